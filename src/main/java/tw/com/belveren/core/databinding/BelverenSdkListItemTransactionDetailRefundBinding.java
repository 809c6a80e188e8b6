/*
 * Declares the abstract binding for the refund detail list item layout. It holds final references
 * to six of the layout's views and a bindable `mModel` field. Every static `inflate` and `bind`
 * overload calls `ViewDataBinding.inflateInternal` or `bind` with the layout
 * `belveren_sdk_list_item_transaction_detail_refund`. The deprecated overloads take an explicit
 * binding component, and the others use `DataBindingUtil.getDefaultComponent()`. `setModel` is
 * abstract, so a subclass decides how assigning a model schedules a rebind; `getModel` only
 * returns the stored field.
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
import tw.com.belveren.core.transactionhistory.model.TransactionDetailRefundItemModel;

public abstract class BelverenSdkListItemTransactionDetailRefundBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from element 0 of its mapped view array.
   */
  @NonNull
  public final RelativeLayout rlListItemRoot;

  @NonNull
  public final TextView tvRefundAmountTitle;

  @NonNull
  public final TextView tvRefundDate;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvReturnBonusDate;

  @NonNull
  public final TextView tvReturnBonusTitle;

  @Bindable
  protected TransactionDetailRefundItemModel mModel;

  /**
   * `_localFieldCount` sizes the base class's table of observed model fields. The subclass passes
   * 7, one slot for each observable property it tracks, and its `onFieldChange` handles ids 0 to
   * 6.
   */
  protected BelverenSdkListItemTransactionDetailRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlListItemRoot, TextView tvRefundAmountTitle,
      TextView tvRefundDate, TextView tvRemarkTitle, TextView tvReturnBonusDate,
      TextView tvReturnBonusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlListItemRoot = rlListItemRoot;
    this.tvRefundAmountTitle = tvRefundAmountTitle;
    this.tvRefundDate = tvRefundDate;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvReturnBonusDate = tvReturnBonusDate;
    this.tvReturnBonusTitle = tvReturnBonusTitle;
  }

  /**
   * Accepts null; with no model, the subclass binds empty text and hidden rows.
   */
  public abstract void setModel(@Nullable TransactionDetailRefundItemModel model);

  @Nullable
  public TransactionDetailRefundItemModel getModel() {
    return mModel;
  }

  /**
   * With `attachToRoot` true, the inflated layout is added to `root`; with false, `root` only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkListItemTransactionDetailRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkListItemTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_transaction_detail_refund, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkListItemTransactionDetailRefundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent and `false` mean the layout is not attached, and its root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<BelverenSdkListItemTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_transaction_detail_refund, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkListItemTransactionDetailRefundBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return (BelverenSdkListItemTransactionDetailRefundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_list_item_transaction_detail_refund);
  }

  @NonNull
  public static BelverenSdkListItemTransactionDetailRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkListItemTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_transaction_detail_refund, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelverenSdkListItemTransactionDetailRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkListItemTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_transaction_detail_refund, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkListItemTransactionDetailRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkListItemTransactionDetailRefundBinding)bind(component, view, R.layout.belveren_sdk_list_item_transaction_detail_refund);
  }
}
