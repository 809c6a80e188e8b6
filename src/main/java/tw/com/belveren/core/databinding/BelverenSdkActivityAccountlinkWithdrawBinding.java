/*
 * Holds typed, non-null references to the views of the withdraw layout, plus the presenter and
 * model variables that the layout's bindings read, and offers static factories that inflate or
 * wrap that layout. BelverenSdkActivityAccountlinkWithdrawBindingImpl extends this class and
 * implements the abstract setters. Those setters store the values in mMPresenter and mMModel and
 * schedule a rebind. The getters only read the two fields back. A caller gets an instance from
 * inflate or bind, then calls setMModel and setMPresenter so the views show model values and user
 * edits flow back into the model.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.paymentsetting.model.AccountLinkWithdrawModel;
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkWithdrawPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkActivityAccountlinkWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView HandlingCharge;

  @NonNull
  public final TextView TotalCoins;

  @NonNull
  public final FrameLayout alertHandlingCharge;

  @NonNull
  public final TextView bankInfo;

  @NonNull
  public final FrameLayout bindAccountList;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FrameLayout checkAlert;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final TextView edtError;

  @NonNull
  public final FrameLayout edtFoucs;

  @NonNull
  public final FrameLayout flHandlingCharge;

  @NonNull
  public final View lineHandlingCharge;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final TextView belveRenAccount;

  @NonNull
  public final TextView selectBank;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBankType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHandlingCharge;

  /**
   * Backing field for the presenter variable. Only the subclass setter writes it, so getMPresenter
   * returns null until setMPresenter is called.
   */
  @Bindable
  protected AccountLinkWithdrawPresenter mMPresenter;

  /**
   * Backing field for the model. The subclass reads it on every bind pass and in every inverse
   * listener, so replacing it through setMModel redirects both what is shown and where user edits
   * are stored.
   */
  @Bindable
  protected AccountLinkWithdrawModel mMModel;

  /**
   * Stores views that the subclass has already located, in exactly this parameter order.
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 5.
   */
  protected BelverenSdkActivityAccountlinkWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView HandlingCharge, TextView TotalCoins,
      FrameLayout alertHandlingCharge, TextView bankInfo, FrameLayout bindAccountList,
      TextView btnCancel, TextView btnCheck, TextView btnOk, FrameLayout checkAlert,
      EditText edtAmount, TextView edtError, FrameLayout edtFoucs, FrameLayout flHandlingCharge,
      View lineHandlingCharge, LinearLayout llBottomBtn, TextView belveRenAccount,
      TextView selectBank, ToolbarLayout toolbarLayout, TextView txtAmount, TextView txtBankType,
      TextView txtDate, TextView txtHandlingCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HandlingCharge = HandlingCharge;
    this.TotalCoins = TotalCoins;
    this.alertHandlingCharge = alertHandlingCharge;
    this.bankInfo = bankInfo;
    this.bindAccountList = bindAccountList;
    this.btnCancel = btnCancel;
    this.btnCheck = btnCheck;
    this.btnOk = btnOk;
    this.checkAlert = checkAlert;
    this.edtAmount = edtAmount;
    this.edtError = edtError;
    this.edtFoucs = edtFoucs;
    this.flHandlingCharge = flHandlingCharge;
    this.lineHandlingCharge = lineHandlingCharge;
    this.llBottomBtn = llBottomBtn;
    this.belveRenAccount = belveRenAccount;
    this.selectBank = selectBank;
    this.toolbarLayout = toolbarLayout;
    this.txtAmount = txtAmount;
    this.txtBankType = txtBankType;
    this.txtDate = txtDate;
    this.txtHandlingCharge = txtHandlingCharge;
  }

  /**
   * The subclass implementation also marks the presenter dirty and requests a rebind. Assigning
   * mMPresenter directly would therefore leave the edtAmount after-text callback unchanged.
   */
  public abstract void setMPresenter(@Nullable AccountLinkWithdrawPresenter mPresenter);

  @Nullable
  public AccountLinkWithdrawPresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Null is accepted. The bound text views then receive null text on the next bind pass, and user
   * edits are dropped because the inverse listeners find no model.
   */
  public abstract void setMModel(@Nullable AccountLinkWithdrawModel mModel);

  @Nullable
  public AccountLinkWithdrawModel getMModel() {
    return mMModel;
  }

  /**
   * These deprecated overloads take an explicit binding component and always inflate
   * belveren_sdk_activity_accountlink_withdraw.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityAccountlinkWithdrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityAccountlinkWithdrawBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_accountlink_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityAccountlinkWithdrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityAccountlinkWithdrawBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_accountlink_withdraw, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the supplied component instead of the
   * default one.
   */
  @Deprecated
  public static BelverenSdkActivityAccountlinkWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityAccountlinkWithdrawBinding)bind(component, view, R.layout.belveren_sdk_activity_accountlink_withdraw);
  }

  /**
   * Wraps an existing view tree of this layout, using the component that DataBindingUtil currently
   * holds as its default.
   */
  public static BelverenSdkActivityAccountlinkWithdrawBinding bind(@NonNull View view) {
    return (BelverenSdkActivityAccountlinkWithdrawBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_accountlink_withdraw);
  }

  public static BelverenSdkActivityAccountlinkWithdrawBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<BelverenSdkActivityAccountlinkWithdrawBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_accountlink_withdraw, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkActivityAccountlinkWithdrawBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root is not added to the given parent, but that parent still
    // supplies the layout params for the root.
    return ViewDataBinding.<BelverenSdkActivityAccountlinkWithdrawBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_accountlink_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
