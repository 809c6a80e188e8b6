/*
 * Gives typed access to the views of the payment setting account info layout: an account link, an
 * OK button, a bank account edit field, a two-button issue-type radio group, a container, a
 * toolbar and an error text. Its static methods either inflate that layout or bind an existing
 * view of it, and return the binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Abstract: the data binding library chooses the concrete subclass from the layout id passed to
 * inflateInternal or bind, so callers hold this type only.
 */
public abstract class BelverenSdkActivityPaymentSettingAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountlink;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final PPEditText edtBankAccount;

  @NonNull
  public final AppCompatRadioButton issueTypeRadiobutton1;

  @NonNull
  public final AppCompatRadioButton issueTypeRadiobutton2;

  @NonNull
  public final RadioGroup issueTypeRadiogroup;

  @NonNull
  public final LinearLayout postUI;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtError;

  /**
   * The subclass supplies the views it found, and _localFieldCount is the number of observable
   * slots it will track. The fields are final, so they always refer to the views of this one
   * inflation.
   */
  protected BelverenSdkActivityPaymentSettingAccountInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView accountlink, TextView btnOk, PPEditText edtBankAccount,
      AppCompatRadioButton issueTypeRadiobutton1, AppCompatRadioButton issueTypeRadiobutton2,
      RadioGroup issueTypeRadiogroup, LinearLayout postUI, ToolbarLayout toolbarLayout,
      TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountlink = accountlink;
    this.btnOk = btnOk;
    this.edtBankAccount = edtBankAccount;
    this.issueTypeRadiobutton1 = issueTypeRadiobutton1;
    this.issueTypeRadiobutton2 = issueTypeRadiobutton2;
    this.issueTypeRadiogroup = issueTypeRadiogroup;
    this.postUI = postUI;
    this.toolbarLayout = toolbarLayout;
    this.txtError = txtError;
  }

  /**
   * Deprecated overload that takes an explicit component. The overload with the same parent and
   * attach arguments below does the same thing with the default component.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingAccountInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates belveren_sdk_activity_payment_setting_account_info and returns its binding, using
    // the given component and the given parent and attach choice.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingAccountInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_account_info, root, attachToRoot, component);
  }

  /**
   * A null parent and false mean the view is not attached, and the layout's root gets no layout
   * params from a parent.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingAccountInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingAccountInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_account_info, null, false, component);
  }

  /**
   * The view must already be the root of this layout; the layout id tells bind which binding class
   * to create for it.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityPaymentSettingAccountInfoBinding)bind(component, view, R.layout.belveren_sdk_activity_payment_setting_account_info);
  }

  /**
   * Same as the overload above, but with the default component.
   */
  @NonNull
  public static BelverenSdkActivityPaymentSettingAccountInfoBinding bind(@NonNull View view) {
    return (BelverenSdkActivityPaymentSettingAccountInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_payment_setting_account_info);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  public static BelverenSdkActivityPaymentSettingAccountInfoBinding inflate(
      LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingAccountInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_account_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is not null, its layout params apply to the inflated view; attachToRoot also decides
   * whether the view is added to root.
   */
  public static BelverenSdkActivityPaymentSettingAccountInfoBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingAccountInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_account_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
