/*
 * Declares the binding type for the withdrawal transaction detail layout. It holds a bindable,
 * nullable TransactionDetailWithdrawalModel and offers static ways to inflate the layout or bind
 * an existing view. The shorter forms fill in the default DataBindingComponent and forward to the
 * deprecated overloads that take the component as an Object. Those overloads inflate the layout
 * resource through ViewDataBinding.inflateInternal or cast the result of ViewDataBinding.bind. The
 * concrete subclass supplies setModel and writes mModel.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class BelverenSdkFragmentTransactionDetailWithdrawalBinding extends ViewDataBinding {
  @Bindable
  protected tw.com.belveren.core.transactionhistory.model.TransactionDetailWithdrawalModel mModel;

  /**
   * The local field count tells the base class how many observable fields to track, and the
   * subclass passes 0.
   */
  protected BelverenSdkFragmentTransactionDetailWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind, and null is accepted.
   */
  public abstract void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.TransactionDetailWithdrawalModel model);

  @Nullable
  public tw.com.belveren.core.transactionhistory.model.TransactionDetailWithdrawalModel getModel() {
    return mModel;
  }

  @NonNull
  public static BelverenSdkFragmentTransactionDetailWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_transaction_detail_withdrawal, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentTransactionDetailWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailWithdrawalBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkFragmentTransactionDetailWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false. The root view is returned detached
    // and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentTransactionDetailWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailWithdrawalBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_withdrawal, null, false, component);
  }

  public static BelverenSdkFragmentTransactionDetailWithdrawalBinding bind(@NonNull View view) {
    // Works on a view already inflated from the withdrawal layout, and the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelverenSdkFragmentTransactionDetailWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (BelverenSdkFragmentTransactionDetailWithdrawalBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transaction_detail_withdrawal);
  }
}
