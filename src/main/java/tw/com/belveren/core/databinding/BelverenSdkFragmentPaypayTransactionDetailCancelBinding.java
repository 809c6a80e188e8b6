/*
 * Gives the cancelled-transaction detail layout typed view fields plus a bindable model slot on
 * top of ViewDataBinding. The static `inflate` and `bind` methods all pass this layout's resource
 * ID to the base class helpers, together with either a caller-supplied binding component or the
 * one from `DataBindingUtil`. The class is abstract: a subclass must implement `setModel`, while
 * `getModel` simply reads the protected field.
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
import tw.com.belveren.core.transactionhistory.model.TransactionDetailCancelPayPayModel;

public abstract class BelverenSdkFragmentPaypayTransactionDetailCancelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llListItem;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvExchangeRateTitle;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  @NonNull
  public final TextView tvRealAmountTitle;

  @NonNull
  public final TextView tvTradeAmountTitle;

  @NonNull
  public final TextView tvTransactionBranchNameTitle;

  @NonNull
  public final TextView tvTransactionDateTitle;

  @NonNull
  public final TextView tvTransactionMerchantNameTitle;

  @NonNull
  public final TextView tvTransactionMerchantNoTitle;

  @NonNull
  public final TextView tvTransactionStatusTitle;

  @NonNull
  public final TextView tvTransactionStatusValue;

  @NonNull
  public final TextView tvTransactionTypeTitle;

  @Bindable
  protected TransactionDetailCancelPayPayModel mModel;

  /**
   * Protected so that only subclasses can build it. The component, root view and local field count
   * go straight to ViewDataBinding, and each view reference is stored in a final field.
   */
  protected BelverenSdkFragmentPaypayTransactionDetailCancelBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llListItem, RecyclerView rvList,
      TextView tvExchangeRateTitle, TextView tvPaymentTypeTitle, TextView tvRealAmountTitle,
      TextView tvTradeAmountTitle, TextView tvTransactionBranchNameTitle,
      TextView tvTransactionDateTitle, TextView tvTransactionMerchantNameTitle,
      TextView tvTransactionMerchantNoTitle, TextView tvTransactionStatusTitle,
      TextView tvTransactionStatusValue, TextView tvTransactionTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llListItem = llListItem;
    this.rvList = rvList;
    this.tvExchangeRateTitle = tvExchangeRateTitle;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.tvRealAmountTitle = tvRealAmountTitle;
    this.tvTradeAmountTitle = tvTradeAmountTitle;
    this.tvTransactionBranchNameTitle = tvTransactionBranchNameTitle;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTransactionMerchantNameTitle = tvTransactionMerchantNameTitle;
    this.tvTransactionMerchantNoTitle = tvTransactionMerchantNoTitle;
    this.tvTransactionStatusTitle = tvTransactionStatusTitle;
    this.tvTransactionStatusValue = tvTransactionStatusValue;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
  }

  /**
   * Accepts null, so both `getModel` and any layout expressions that read the model must handle a
   * missing model.
   */
  public abstract void setModel(@Nullable TransactionDetailCancelPayPayModel model);

  @Nullable
  public TransactionDetailCancelPayPayModel getModel() {
    // Returns whatever was last stored in `mModel`, which can be null.
    return mModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentPaypayTransactionDetailCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This deprecated overload takes an explicit component typed as Object. `attachToRoot` is
    // passed through unchanged, so attaching is left to the base class helper.
    return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailCancelBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_paypay_transaction_detail_cancel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentPaypayTransactionDetailCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailCancelBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_paypay_transaction_detail_cancel, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentPaypayTransactionDetailCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base `bind` returns a general ViewDataBinding, so the result is cast to this type; the
    // layout ID tells the base class which binding to build for the view.
    return (BelverenSdkFragmentPaypayTransactionDetailCancelBinding)bind(component, view, R.layout.belveren_sdk_fragment_paypay_transaction_detail_cancel);
  }

  @NonNull
  public static BelverenSdkFragmentPaypayTransactionDetailCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses `DataBindingUtil.getDefaultComponent()` in place of an explicit component; the root is
    // neither parented nor attached.
    return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailCancelBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_paypay_transaction_detail_cancel, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentPaypayTransactionDetailCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike a hand-written attach step, the `attachToParent` flag is handed to `inflateInternal`
    // together with the default component.
    return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailCancelBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_paypay_transaction_detail_cancel, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentPaypayTransactionDetailCancelBinding bind(@NonNull View rootView) {
    // Binds an already-inflated view with the default component; the cast relies on the view
    // having been inflated from this same layout.
    return (BelverenSdkFragmentPaypayTransactionDetailCancelBinding) bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.belveren_sdk_fragment_paypay_transaction_detail_cancel);
  }
}
