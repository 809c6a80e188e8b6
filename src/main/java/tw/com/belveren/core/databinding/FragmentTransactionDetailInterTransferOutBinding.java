/*
 * Holds the views and the model slot for the transfer-out transaction detail screen, built from
 * fragment_transaction_detail_inter_transfer_out and bound to the same
 * TransactionDetailInterTransferModel type as the transfer-in binding. Unlike the transfer-in
 * binding, it exposes only the nine title views and no balance or charge-fee row containers.
 * Callers obtain it through inflate or bind, then call setModel. The concrete subclass picked for
 * the layout id copies the model's values into the views, and getModel returns the last model set,
 * or null before that.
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


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.TransactionDetailInterTransferModel;

/**
 * transfer_out
 */
public abstract class FragmentTransactionDetailInterTransferOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTradeNoTitle;

  @NonNull
  public final TextView tvTransactionDateTitle;

  @NonNull
  public final TextView tvTransactionStatusTitle;

  @NonNull
  public final TextView tvTransactionTypeTitle;

  @NonNull
  public final TextView tvTransferAmountTitle;

  @NonNull
  public final TextView tvTransferChargeFeeTitle;

  @NonNull
  public final TextView tvTransferInTitle;

  @NonNull
  public final TextView tvTransferOutTitle;

  /**
   * Model the subclass reads on each rebind. It changes only through setModel, so it is null until
   * the first call.
   */
  @Bindable
  protected TransactionDetailInterTransferModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change listeners.
   * The title views are fixed here and stay non-null.
   */
  protected FragmentTransactionDetailInterTransferOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRemarkTitle, TextView tvTradeNoTitle,
      TextView tvTransactionDateTitle, TextView tvTransactionStatusTitle,
      TextView tvTransactionTypeTitle, TextView tvTransferAmountTitle,
      TextView tvTransferChargeFeeTitle, TextView tvTransferInTitle, TextView tvTransferOutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTradeNoTitle = tvTradeNoTitle;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTransactionStatusTitle = tvTransactionStatusTitle;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
    this.tvTransferAmountTitle = tvTransferAmountTitle;
    this.tvTransferChargeFeeTitle = tvTransferChargeFeeTitle;
    this.tvTransferInTitle = tvTransferInTitle;
    this.tvTransferOutTitle = tvTransferOutTitle;
  }

  /**
   * Implementations store the model, mark model-derived values stale and schedule a rebind rather
   * than writing views immediately.
   */
  public abstract void setModel(@Nullable TransactionDetailInterTransferModel model);

  @Nullable
  public TransactionDetailInterTransferModel getModel() {
    return mModel;
  }

  /**
   * Uses the given component for binding adapters. root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionDetailInterTransferOutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDetailInterTransferOutBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_inter_transfer_out, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionDetailInterTransferOutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDetailInterTransferOutBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_inter_transfer_out, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the given component for adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionDetailInterTransferOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionDetailInterTransferOutBinding) bind(component, view, R.layout.fragment_transaction_detail_inter_transfer_out);
  }

  /**
   * Same as the two-argument bind, but with DataBindingUtil's default component.
   */
  @NonNull public static FragmentTransactionDetailInterTransferOutBinding bind(
      @NonNull View view) {
    return (FragmentTransactionDetailInterTransferOutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transaction_detail_inter_transfer_out);
  }

  /**
   * Use this when the caller attaches the root itself.
   */
  @NonNull public static FragmentTransactionDetailInterTransferOutBinding
      inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTransactionDetailInterTransferOutBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_inter_transfer_out, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies the layout params. With attachToRoot true, the inflated view is also added
   * to root.
   */
  @NonNull public static FragmentTransactionDetailInterTransferOutBinding
      inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
    return ViewDataBinding.<FragmentTransactionDetailInterTransferOutBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_inter_transfer_out, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
