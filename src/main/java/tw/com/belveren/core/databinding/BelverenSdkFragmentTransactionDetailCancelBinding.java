/*
 * Declares the typed view holder for the transaction-detail cancel layout: one public final field
 * for each view with an id, plus a bindable TransactionDetailCancelModel. Instances come from the
 * static inflate and bind factories, which pass the layout resource and a binding component to
 * ViewDataBinding. A concrete subclass supplies setModel. getModel returns the last stored model,
 * or null before one is set.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.TransactionDetailCancelModel;

public abstract class BelverenSdkFragmentTransactionDetailCancelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCathayBonusTitle;

  @NonNull
  public final TextView tvDiscountBonusTitle;

  @NonNull
  public final TextView tvMerchantNameTitle;

  @NonNull
  public final TextView tvPayAmountTitle;

  @NonNull
  public final TextView tvPayAmountValue;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTradeAmountTitle;

  @NonNull
  public final TextView tvTradeNoTitle;

  @NonNull
  public final TextView tvTransactionDateTitle;

  @NonNull
  public final TextView tvTransactionStatusTitle;

  @NonNull
  public final TextView tvTransactionStatusValue;

  @NonNull
  public final TextView tvTransactionTypeTitle;

  @Bindable
  protected TransactionDetailCancelModel mModel;

  /**
   * Only a subclass calls this, with views already found in the inflated layout. _localFieldCount
   * is the number of observable fields that the subclass tracks.
   */
  protected BelverenSdkFragmentTransactionDetailCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llListItem, RecyclerView rvList, TextView tvBonus,
      TextView tvCathayBonusTitle, TextView tvDiscountBonusTitle, TextView tvMerchantNameTitle,
      TextView tvPayAmountTitle, TextView tvPayAmountValue, TextView tvPaymentTypeTitle,
      TextView tvTips, TextView tvTradeAmountTitle, TextView tvTradeNoTitle,
      TextView tvTransactionDateTitle, TextView tvTransactionStatusTitle,
      TextView tvTransactionStatusValue, TextView tvTransactionTypeTitle) {
    // The base class receives the component, the root view and the field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llListItem = llListItem;
    this.rvList = rvList;
    this.tvBonus = tvBonus;
    this.tvCathayBonusTitle = tvCathayBonusTitle;
    this.tvDiscountBonusTitle = tvDiscountBonusTitle;
    this.tvMerchantNameTitle = tvMerchantNameTitle;
    this.tvPayAmountTitle = tvPayAmountTitle;
    this.tvPayAmountValue = tvPayAmountValue;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.tvTips = tvTips;
    this.tvTradeAmountTitle = tvTradeAmountTitle;
    this.tvTradeNoTitle = tvTradeNoTitle;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTransactionStatusTitle = tvTransactionStatusTitle;
    this.tvTransactionStatusValue = tvTransactionStatusValue;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
  }

  public abstract void setModel(@Nullable TransactionDetailCancelModel model);

  @Nullable
  public TransactionDetailCancelModel getModel() {
    // Returns the stored field as is, with no rebind or copy.
    return mModel;
  }

  @NonNull
  public static BelverenSdkFragmentTransactionDetailCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot set to true, the inflated view
    // is also added to root.
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailCancelBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_cancel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentTransactionDetailCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container and the view is left unattached.
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailCancelBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_cancel, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkFragmentTransactionDetailCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.belveren_sdk_fragment_transaction_detail_cancel directly with the given
    // component.
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailCancelBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_cancel, root, attachToRoot, component);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkFragmentTransactionDetailCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-less inflate above, but with the caller's component in place of the
    // default one.
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailCancelBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_cancel, null, false, component);
  }

  public static BelverenSdkFragmentTransactionDetailCancelBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout, using DataBindingUtil's
    // default component; the cast relies on the layout id given here.
    return (BelverenSdkFragmentTransactionDetailCancelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_transaction_detail_cancel);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BelverenSdkFragmentTransactionDetailCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of belveren_sdk_fragment_transaction_detail_cancel, since the
    // layout id is fixed here.
    return (BelverenSdkFragmentTransactionDetailCancelBinding)bind(component, view, R.layout.belveren_sdk_fragment_transaction_detail_cancel);
  }
}
