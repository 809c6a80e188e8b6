/*
 * Keeps references to the views of the item_transaction_record layout and two bindable values, a
 * TransactionRecordViewModel and a TransactionRecord. The subclass implements both setters and
 * writes the record into the views. Instances come from the static inflate methods, which build a
 * new tree, or from bind, which wraps an existing one.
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

public abstract class ItemTransactionRecordBinding extends ViewDataBinding {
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

  /**
   * Both bindable fields start null. Each getter returns whatever its setter last stored.
   */
  @Bindable
  protected TransactionRecordViewModel mViewModel;

  @Bindable
  protected TransactionRecord mRecordInfo;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots. Each view
   * argument goes into the final field of the same name.
   */
  protected ItemTransactionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layBottom, LinearLayout layTop, ConstraintLayout rlListItemRoot,
      TextView tvTransactionAmount, AppCompatTextView tvTransactionDate,
      AppCompatTextView tvTransactionName, AppCompatTextView tvTransactionType) {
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
   * ItemTransactionRecordBindingImpl only stores this value and does not request a rebind.
   */
  public abstract void setViewModel(@Nullable TransactionRecordViewModel viewModel);

  @Nullable
  public TransactionRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In ItemTransactionRecordBindingImpl this sets a dirty bit and requests a rebind, so a new
   * record rewrites all bound views.
   */
  public abstract void setRecordInfo(@Nullable TransactionRecord recordInfo);

  @Nullable
  public TransactionRecord getRecordInfo() {
    return mRecordInfo;
  }
  /**
   * Uses the default DataBindingComponent and casts the binding found for this layout to this
   * type.
   */
  public static ItemTransactionRecordBinding bind(@NonNull View view ) { return (ItemTransactionRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_transaction_record); }

  /**
   * Deprecated overload that takes an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionRecordBinding>inflateInternal(inflater, R.layout.item_transaction_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionRecordBinding>inflateInternal(inflater, R.layout.item_transaction_record, null, false, component);
  }
/**
 * No parent, not attached, and the default component.
 */
public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater ) { return ViewDataBinding.<ItemTransactionRecordBinding>inflateInternal(inflater, R.layout.item_transaction_record, null, false, DataBindingUtil.getDefaultComponent()); }

  /**
   * When attachToRoot is true the tree is added to root at once. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<ItemTransactionRecordBinding>inflateInternal(inflater, R.layout.item_transaction_record, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }

  /**
   * Deprecated bind that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static ItemTransactionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransactionRecordBinding)bind(component, view, R.layout.item_transaction_record);
  }
}
