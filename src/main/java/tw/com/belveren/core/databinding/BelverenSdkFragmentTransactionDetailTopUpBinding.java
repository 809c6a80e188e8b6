/*
 * Declares the typed binding for the top-up transaction detail layout. It exposes as final fields
 * the layout views that fragment code touches directly, holds the bindable model and presenter
 * variables, and offers static factories that either inflate the layout or bind a view that is
 * already inflated. Setting the variables is abstract, so a subclass decides how changes are
 * tracked and pushed into the views. The getters only return the last values stored in mModel and
 * mPresenter.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.TransactionDetailTopUpModel;
import tw.com.belveren.core.transactionhistory.presenter.TransactionDetailTopUpPresenter;

public abstract class BelverenSdkFragmentTransactionDetailTopUpBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, from the views the subclass pulls out of
   * the inflated hierarchy, so callers can use these views directly without looking them up by id.
   */
  @NonNull
  public final LinearLayout layBalance;

  @NonNull
  public final LinearLayout layRemark;

  @NonNull
  public final LinearLayout layRevokeTopUp;

  @NonNull
  public final TextView tvTopUpAmountTitle;

  @NonNull
  public final TextView tvTopUpBalanceTitle;

  @NonNull
  public final TextView tvTopUpChannelTitle;

  @NonNull
  public final TextView tvTopUpTypeTitle;

  @NonNull
  public final TextView tvTradeNoTitle;

  @NonNull
  public final TextView tvTransactionDateTitle;

  @NonNull
  public final TextView tvTransactionStatusTitle;

  @NonNull
  public final TextView tvTransactionTypeTitle;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtRemark;

  /**
   * Holds the last model passed to setModel. It stays null until one is set, and getModel returns
   * it unchanged.
   */
  @Bindable
  protected TransactionDetailTopUpModel mModel;

  /**
   * Holds the presenter that the subclass reads when the revoke view is clicked, so it can be set
   * before or after the model.
   */
  @Bindable
  protected TransactionDetailTopUpPresenter mPresenter;

  /**
   * The local field count is the number of observables the binding can register listeners on. The
   * subclass passes 12, one for each watched model field.
   */
  protected BelverenSdkFragmentTransactionDetailTopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layBalance, LinearLayout layRemark,
      LinearLayout layRevokeTopUp, TextView tvTopUpAmountTitle, TextView tvTopUpBalanceTitle,
      TextView tvTopUpChannelTitle, TextView tvTopUpTypeTitle, TextView tvTradeNoTitle,
      TextView tvTransactionDateTitle, TextView tvTransactionStatusTitle,
      TextView tvTransactionTypeTitle, TextView txtBalance, TextView txtRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layBalance = layBalance;
    this.layRemark = layRemark;
    this.layRevokeTopUp = layRevokeTopUp;
    this.tvTopUpAmountTitle = tvTopUpAmountTitle;
    this.tvTopUpBalanceTitle = tvTopUpBalanceTitle;
    this.tvTopUpChannelTitle = tvTopUpChannelTitle;
    this.tvTopUpTypeTitle = tvTopUpTypeTitle;
    this.tvTradeNoTitle = tvTradeNoTitle;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
    this.tvTransactionStatusTitle = tvTransactionStatusTitle;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
    this.txtBalance = txtBalance;
    this.txtRemark = txtRemark;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind instead of updating the
   * views immediately.
   */
  public abstract void setModel(@Nullable TransactionDetailTopUpModel model);

  @Nullable
  public TransactionDetailTopUpModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable TransactionDetailTopUpPresenter presenter);

  @Nullable
  public TransactionDetailTopUpPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Deprecated form that takes an explicit binding component. With attachToRoot true the inflated
   * layout is added to root; otherwise root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkFragmentTransactionDetailTopUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailTopUpBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_top_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkFragmentTransactionDetailTopUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailTopUpBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_top_up, null, false, component);
  }

  /**
   * Binds a view hierarchy that was already inflated from this layout, using the default
   * component. The cast assumes the view really comes from this layout.
   */
  public static BelverenSdkFragmentTransactionDetailTopUpBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentTransactionDetailTopUpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_transaction_detail_top_up);
  }

  @Deprecated
  public static BelverenSdkFragmentTransactionDetailTopUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentTransactionDetailTopUpBinding)bind(component, view, R.layout.belveren_sdk_fragment_transaction_detail_top_up);
  }

  /**
   * Inflates with the default component and no parent, so the caller must attach the returned root
   * itself.
   */
  public static BelverenSdkFragmentTransactionDetailTopUpBinding inflate(LayoutInflater inflater)
  {
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailTopUpBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_top_up, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the deprecated three-argument form, but uses the default component instead of one
   * passed in.
   */
  public static BelverenSdkFragmentTransactionDetailTopUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return ViewDataBinding.<BelverenSdkFragmentTransactionDetailTopUpBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transaction_detail_top_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
