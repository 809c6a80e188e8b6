/*
 * Declares the typed view fields and the model holder for the transaction-detail-payment layout,
 * plus static factories that inflate or bind that layout. Each factory passes the layout's
 * resource id to ViewDataBinding, with either the caller's component or DataBindingUtil's default
 * component. The object returned is a concrete subclass that implements setModel.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.transactionhistory.model.TransactionDetailPaymentModel;

/**
 * Base binding for belveren_sdk_fragment_transaction_detail_payment. It exposes the layout's
 * id-bearing views and holds the TransactionDetailPaymentModel variable, while the concrete class
 * supplies setModel.
 */
public abstract class BelverenSdkFragmentTransactionDetailPaymentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout rlPayAmount;
  @NonNull
  public final TextView tvBonus;
  @NonNull
  public final TextView tvCathayBonusTitle;
  @NonNull
  public final TextView tvDiscountBonusTitle;
  @NonNull
  public final TextView tvFeedbackBonusTitle;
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
  public final TextView tvTransactionTypeTitle;
  // variables
  @Bindable
  protected TransactionDetailPaymentModel mModel;

  /**
   * _localFieldCount sets how many observed model fields the superclass tracks. The concrete
   * subclass passes it along with the views found in the inflated tree, in this parameter order.
   */
  protected BelverenSdkFragmentTransactionDetailPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RelativeLayout rlPayAmount
    , TextView tvBonus
    , TextView tvCathayBonusTitle
    , TextView tvDiscountBonusTitle
    , TextView tvFeedbackBonusTitle
    , TextView tvMerchantNameTitle
    , TextView tvPayAmountTitle
    , TextView tvPayAmountValue
    , TextView tvPaymentTypeTitle
    , TextView tvTips
    , TextView tvTradeAmountTitle
    , TextView tvTradeNoTitle
    , TextView tvTransactionDateTitle
    , TextView tvTransactionStatusTitle
    , TextView tvTransactionTypeTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPayAmount = rlPayAmount;
    this.tvBonus = tvBonus;
    this.tvCathayBonusTitle = tvCathayBonusTitle;
    this.tvDiscountBonusTitle = tvDiscountBonusTitle;
    this.tvFeedbackBonusTitle = tvFeedbackBonusTitle;
    this.tvMerchantNameTitle = tvMerchantNameTitle;
    this.tvPayAmountTitle = tvPayAmountTitle;
    this.tvPayAmountValue = tvPayAmountValue;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.tvTips = tvTips;
    this.tvTradeAmountTitle = tvTradeAmountTitle;
    this.tvTradeNoTitle = tvTradeNoTitle;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTransactionStatusTitle = tvTransactionStatusTitle;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
  }
  /**
   * The concrete binding decides how the model reaches the views. getModel only returns mModel as
   * last stored, which is null before any set.
   */
  public abstract void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.TransactionDetailPaymentModel Model);
  @Nullable
  public tw.com.belveren.core.transactionhistory.model.TransactionDetailPaymentModel getModel() {
    return mModel;
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentTransactionDetailPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailPaymentBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_payment, root, attachToRoot, component);
  }
  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentTransactionDetailPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is created detached and without parent layout parameters.
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailPaymentBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_payment, null, false, component);
  }
  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static BelverenSdkFragmentTransactionDetailPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of creating a new one.
    return (BelverenSdkFragmentTransactionDetailPaymentBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_payment);
  }

  /**
   * The non-deprecated overloads use DataBindingUtil.getDefaultComponent() in place of an explicit
   * component.
   */
  public static BelverenSdkFragmentTransactionDetailPaymentBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailPaymentBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_payment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentTransactionDetailPaymentBinding inflate(LayoutInflater inflater,
                                                                          ViewGroup viewGroup, boolean z) {
    // z is the attachToRoot flag, with the same meaning as in the deprecated overload.
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailPaymentBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_payment, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentTransactionDetailPaymentBinding bind(View view) {
    return (BelverenSdkFragmentTransactionDetailPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_payment);
  }
}
