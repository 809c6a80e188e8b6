/*
 * Declares typed references to five views of the transaction history layout and two bindable
 * variables, a presenter and a model, plus static methods that inflate or attach that layout and
 * return the binding. The constructor takes views already resolved by an implementing subclass,
 * which also supplies setPresenter and setModel. The getters return whatever those setters last
 * stored, or null before either is called.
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
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.TransactionHistoryModel;
import tw.com.belveren.core.transactionhistory.presenter.TransactionHistoryPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkActivityTransactionHistoryBinding extends ViewDataBinding {
  /**
   * View fields are final and declared non-null, assigned once by the constructor and unchanged
   * afterwards.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * Both variables are bindable and stay null until the subclass's setters store them.
   */
  @Bindable
  protected TransactionHistoryPresenter mPresenter;

  @Bindable
  protected TransactionHistoryModel mModel;

  /**
   * Views arrive already found in the layout, in the same order as the fields above;
   * _localFieldCount sizes the parent's observable slots.
   */
  protected BelverenSdkActivityTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlFilter, RecyclerView rvList,
      ToolbarLayout toolbarLayout, TextView tvEmptyHint, TextView tvTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFilter = rlFilter;
    this.rvList = rvList;
    this.toolbarLayout = toolbarLayout;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTransactionType = tvTransactionType;
  }

  /**
   * The subclass stores the presenter and decides how it reaches the layout's views.
   */
  public abstract void setPresenter(@Nullable TransactionHistoryPresenter presenter);

  @Nullable
  public TransactionHistoryPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass stores the model; getModel reads back the same field.
   */
  public abstract void setModel(@Nullable TransactionHistoryModel model);

  @Nullable
  public TransactionHistoryModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component; root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static BelverenSdkActivityTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityTransactionHistoryBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_transaction_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root view.
   */
  @NonNull
  public static BelverenSdkActivityTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityTransactionHistoryBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_transaction_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller supplies the component, typed only as Object.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityTransactionHistoryBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_transaction_history, root, attachToRoot, component);
  }

  /**
   * Parentless inflation with a caller-supplied component.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityTransactionHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityTransactionHistoryBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_transaction_history, null, false, component);
  }

  /**
   * Wraps an existing view with the default component, checking it against this layout's id.
   */
  public static BelverenSdkActivityTransactionHistoryBinding bind(@NonNull View view) {
    return (BelverenSdkActivityTransactionHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_transaction_history);
  }

  @Deprecated
  public static BelverenSdkActivityTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from belveren_sdk_activity_transaction_history.
    return (BelverenSdkActivityTransactionHistoryBinding)bind(component, view, R.layout.belveren_sdk_activity_transaction_history);
  }
}
