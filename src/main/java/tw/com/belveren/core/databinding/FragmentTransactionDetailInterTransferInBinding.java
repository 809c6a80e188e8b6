/*
 * Holds the views and the model slot for the transfer-in transaction detail screen, and provides
 * the ways to obtain one. The static inflate methods build the layout
 * fragment_transaction_detail_inter_transfer_in, and the static bind methods attach to a view
 * already inflated from it. Both return the concrete subclass that the data binding library picks
 * for that layout id. The title views and the two row containers are final references fixed at
 * construction. Callers obtain the binding, call setModel, and the subclass copies the model's
 * observable values into the views.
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


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.TransactionDetailInterTransferModel;

/**
 * transfer_in
 */
public abstract class FragmentTransactionDetailInterTransferInBinding extends ViewDataBinding {
  /**
   * Container of the balance row. It and the other public views are set once in the constructor
   * from the subclass's view lookup, and they stay non-null for the binding's life.
   */
  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlChargeFee;

  @NonNull
  public final TextView tvBelverenBalanceTitle;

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
   * Model whose observable properties the subclass reads on each rebind. It changes only through
   * setModel, so getModel returns null until the first call.
   */
  @Bindable
  protected TransactionDetailInterTransferModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track with change
   * listeners. The subclass passes one slot per model property it observes.
   */
  protected FragmentTransactionDetailInterTransferInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBalance, RelativeLayout rlChargeFee,
      TextView tvBelverenBalanceTitle, TextView tvRemarkTitle, TextView tvTradeNoTitle,
      TextView tvTransactionDateTitle, TextView tvTransactionStatusTitle,
      TextView tvTransactionTypeTitle, TextView tvTransferAmountTitle,
      TextView tvTransferChargeFeeTitle, TextView tvTransferInTitle, TextView tvTransferOutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBalance = rlBalance;
    this.rlChargeFee = rlChargeFee;
    this.tvBelverenBalanceTitle = tvBelverenBalanceTitle;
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
   * Implementations store the model, mark every model-derived value as stale and schedule a rebind
   * rather than writing views at once.
   */
  public abstract void setModel(@Nullable TransactionDetailInterTransferModel model);

  @Nullable
  public TransactionDetailInterTransferModel getModel() {
    return mModel;
  }

  /**
   * Hands the given component to inflation, so binding adapters come from it instead of the
   * default component. root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionDetailInterTransferInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDetailInterTransferInBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_inter_transfer_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionDetailInterTransferInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionDetailInterTransferInBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_inter_transfer_in, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the given component for
   * adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentTransactionDetailInterTransferInBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionDetailInterTransferInBinding) bind(component, view, R.layout.fragment_transaction_detail_inter_transfer_in);
  }

  /**
   * Same as the two-argument bind, but uses the default component from DataBindingUtil.
   */
  @NonNull public static FragmentTransactionDetailInterTransferInBinding bind(
      @NonNull View view) {
    return (FragmentTransactionDetailInterTransferInBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transaction_detail_inter_transfer_in);
  }

  /**
   * Use this when the caller attaches the root itself, for example by returning it from a
   * fragment's view creation.
   */
  @NonNull public static FragmentTransactionDetailInterTransferInBinding
      inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTransactionDetailInterTransferInBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_inter_transfer_in, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the layout should take its layout params from root. With attachToRoot true, the
   * root view is also added to root.
   */
  @NonNull public static FragmentTransactionDetailInterTransferInBinding
      inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
    return ViewDataBinding.<FragmentTransactionDetailInterTransferInBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_inter_transfer_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
