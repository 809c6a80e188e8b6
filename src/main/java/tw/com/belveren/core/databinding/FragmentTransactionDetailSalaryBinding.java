/*
 * Declares the typed view binding for the transaction-detail salary layout: it holds ten title
 * TextViews in public final fields and a bindable view model slot. Callers get an instance from a
 * static inflate method, which builds a new view tree from the layout, or from bind, which
 * attaches to a view already inflated from that layout. Each overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. getViewModel reads
 * the protected field that the concrete subclass's setViewModel writes.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailSalaryViewModel;

/**
 * Abstract because setViewModel has no body here; the static factories hand back an instance of a
 * concrete subclass that supplies it.
 */
public abstract class FragmentTransactionDetailSalaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgencyPaymentUnbTitle;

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
  public final TextView tvTransferBalanceTitle;

  @NonNull
  public final TextView tvTransferInTitle;

  @NonNull
  public final TextView tvTransferOutTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set, because the constructor never assigns it.
   */
  @Bindable
  protected TransactionDetailSalaryViewModel mViewModel;

  /**
   * Each TextView argument is stored as given, and _localFieldCount goes to the base class with
   * the component and root view.
   */
  protected FragmentTransactionDetailSalaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAgencyPaymentUnbTitle, TextView tvRemarkTitle,
      TextView tvTradeNoTitle, TextView tvTransactionDateTitle, TextView tvTransactionStatusTitle,
      TextView tvTransactionTypeTitle, TextView tvTransferAmountTitle,
      TextView tvTransferBalanceTitle, TextView tvTransferInTitle, TextView tvTransferOutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgencyPaymentUnbTitle = tvAgencyPaymentUnbTitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTradeNoTitle = tvTradeNoTitle;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTransactionStatusTitle = tvTransactionStatusTitle;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
    this.tvTransferAmountTitle = tvTransferAmountTitle;
    this.tvTransferBalanceTitle = tvTransferBalanceTitle;
    this.tvTransferInTitle = tvTransferInTitle;
    this.tvTransferOutTitle = tvTransferOutTitle;
  }

  /**
   * The implementation stores the view model and schedules a rebind so the bound views refresh;
   * null is accepted.
   */
  public abstract void setViewModel(
      @Nullable TransactionDetailSalaryViewModel viewModel);

  @Nullable
  public TransactionDetailSalaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; a non-null root also supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentTransactionDetailSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return the binding already typed as this
    // class.
    return ViewDataBinding.<FragmentTransactionDetailSalaryBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_salary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root view is neither attached nor
    // given layout parameters from a container.
    return ViewDataBinding.<FragmentTransactionDetailSalaryBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_salary, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from the same layout, instead of inflating a new
   * tree.
   */
  public static FragmentTransactionDetailSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailSalaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the layout id passed here, because the
    // base bind chooses the binding type by that id.
    return (FragmentTransactionDetailSalaryBinding)bind(component, view, R.layout.fragment_transaction_detail_salary);
  }
}
