/*
 * Declares the abstract binding for the transaction history list item layout. It keeps final
 * references to seven views and two independent bindable variables, `mViewModel` and
 * `mRecordInfo`, each with an abstract setter for a subclass and a getter that returns the stored
 * field. Every static `inflate` and `bind` overload passes the layout
 * `belveren_sdk_list_item_transaction_history` to `ViewDataBinding`. The deprecated overloads take
 * an explicit binding component, and the others use `DataBindingUtil.getDefaultComponent()`.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.api.res.model.item.TransactionRecord;
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel;

public abstract class BelverenSdkListItemTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final ConstraintLayout rlListItemRoot;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final AppCompatTextView tvTransactionDate;

  @NonNull
  public final AppCompatTextView tvTransactionName;

  @NonNull
  public final AppCompatTextView tvTransactionType;

  @Bindable
  protected TransactionRecordViewModel mViewModel;

  /**
   * Holds the transaction record shown by this row. It is set separately from the view model, so
   * either can be null while the other is present.
   */
  @Bindable
  protected TransactionRecord mRecordInfo;

  /**
   * `_localFieldCount` sizes the base class's table of observed fields for the subclass. The seven
   * view references are stored unchanged from the subclass's mapped views.
   */
  protected BelverenSdkListItemTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layBottom, LinearLayout layTop,
      ConstraintLayout rlListItemRoot, TextView tvTransactionAmount,
      AppCompatTextView tvTransactionDate, AppCompatTextView tvTransactionName,
      AppCompatTextView tvTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layBottom = layBottom;
    this.layTop = layTop;
    this.rlListItemRoot = rlListItemRoot;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionName = tvTransactionName;
    this.tvTransactionType = tvTransactionType;
  }

  /**
   * Accepts null; the subclass decides how a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable TransactionRecordViewModel viewModel);

  @Nullable
  public TransactionRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null; assigning a record does not change `mViewModel`.
   */
  public abstract void setRecordInfo(@Nullable TransactionRecord recordInfo);

  @Nullable
  public TransactionRecord getRecordInfo() {
    return mRecordInfo;
  }

  @Deprecated
  @NonNull
  public static BelverenSdkListItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that binds with the given component instead of the default one.
    return ViewDataBinding.<BelverenSdkListItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_transaction_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so root layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static BelverenSdkListItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkListItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_transaction_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout and casts the result to this type.
   */
  @NonNull
  public static BelverenSdkListItemTransactionHistoryBinding bind(@NonNull View view) {
    return (BelverenSdkListItemTransactionHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_list_item_transaction_history);
  }

  /**
   * Passing a parent with `attachToRoot` false gives correct layout parameters without adding the
   * view, which suits list adapters.
   */
  @NonNull
  public static BelverenSdkListItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkListItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_transaction_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelverenSdkListItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkListItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_transaction_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkListItemTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkListItemTransactionHistoryBinding)bind(component, view, R.layout.belveren_sdk_list_item_transaction_history);
  }
}
