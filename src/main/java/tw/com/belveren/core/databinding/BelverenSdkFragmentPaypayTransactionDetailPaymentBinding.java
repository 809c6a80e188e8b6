/*
 * Declares the eleven title TextView fields, the bindable model field and the static factories for
 * the payment-detail layout, leaving the actual binding of the model to a subclass through
 * setModel. The constructor only stores the views handed to it, and the inflate and bind methods
 * all go through the base ViewDataBinding for the same layout resource.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.transactionhistory.model.TransactionDetailPaymentPayPayModel;

public abstract class BelverenSdkFragmentPaypayTransactionDetailPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExchangeRateTitle;

  @NonNull
  public final TextView tvFeedbackBonusTitle;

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
  public final TextView tvTransactionTypeTitle;

  @Bindable
  protected TransactionDetailPaymentPayPayModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners for; the views arrive already found and are only stored.
   */
  protected BelverenSdkFragmentPaypayTransactionDetailPaymentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvExchangeRateTitle, TextView tvFeedbackBonusTitle,
      TextView tvPaymentTypeTitle, TextView tvRealAmountTitle, TextView tvTradeAmountTitle,
      TextView tvTransactionBranchNameTitle, TextView tvTransactionDateTitle,
      TextView tvTransactionMerchantNameTitle, TextView tvTransactionMerchantNoTitle,
      TextView tvTransactionStatusTitle, TextView tvTransactionTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExchangeRateTitle = tvExchangeRateTitle;
    this.tvFeedbackBonusTitle = tvFeedbackBonusTitle;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
    this.tvRealAmountTitle = tvRealAmountTitle;
    this.tvTradeAmountTitle = tvTradeAmountTitle;
    this.tvTransactionBranchNameTitle = tvTransactionBranchNameTitle;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTransactionMerchantNameTitle = tvTransactionMerchantNameTitle;
    this.tvTransactionMerchantNoTitle = tvTransactionMerchantNoTitle;
    this.tvTransactionStatusTitle = tvTransactionStatusTitle;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
  }

  /**
   * Implemented by the concrete binding, which decides how the model reaches the views.
   */
  public abstract void setModel(@Nullable TransactionDetailPaymentPayPayModel Model);

  @Nullable
  public TransactionDetailPaymentPayPayModel getModel() {
    return mModel;
  }

  @NonNull
  public static BelverenSdkFragmentPaypayTransactionDetailPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
    // root or root only supplies layout parameters.
    return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailPaymentBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentPaypayTransactionDetailPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the given component through instead of the default one.
    return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailPaymentBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_payment, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkFragmentPaypayTransactionDetailPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailPaymentBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_payment, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentPaypayTransactionDetailPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailPaymentBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_payment, null, false, component);
  }

  public static BelverenSdkFragmentPaypayTransactionDetailPaymentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component, and casts the
    // result to this class.
    return (BelverenSdkFragmentPaypayTransactionDetailPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_payment);
  }

  @Deprecated
  public static BelverenSdkFragmentPaypayTransactionDetailPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same as the one-argument bind but with the caller's component.
    return (BelverenSdkFragmentPaypayTransactionDetailPaymentBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_paypay_transaction_detail_payment);
  }
}
