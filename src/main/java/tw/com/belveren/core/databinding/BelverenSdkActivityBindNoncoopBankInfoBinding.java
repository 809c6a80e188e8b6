/*
 * Gives typed access to the nine views of a bank info form, among them a PPEditText named
 * edtBankAccount, a CheckBox with its own error TextView, and a TextView named btnOk. Static
 * factories inflate the layout or bind an existing view of it. All factories pass this layout's id
 * to ViewDataBinding; the deprecated overloads take an explicit component and the others use
 * DataBindingUtil's default.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Binding for the belveren_sdk_activity_bind_noncoop_bank_info layout. It holds nine views, all
 * final and all set only in the constructor.
 */
public abstract class BelverenSdkActivityBindNoncoopBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountlink;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxError;

  /**
   * The only field typed as PPEditText; every other text field is a TextView or a CheckBox.
   */
  @NonNull
  public final PPEditText edtBankAccount;

  /**
   * Typed as a plain TextView, so unlike edtBankAccount it exposes no PPEditText members.
   */
  @NonNull
  public final TextView edtBranchCode;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtError1;

  /**
   * Typed as a bare View, so only View methods are reachable through it.
   */
  @NonNull
  public final View vPasswordSettingsDivider1;

  /**
   * Parameters follow field order, not the slot order of the implementation, which passes, for
   * example, slot 9 as btnOk and slot 1 as toolbarLayout. A subclass must match each view to its
   * parameter by name.
   */
  protected BelverenSdkActivityBindNoncoopBankInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountlink, TextView btnOk, CheckBox checkbox,
      TextView checkboxError, PPEditText edtBankAccount, TextView edtBranchCode,
      ToolbarLayout toolbarLayout, TextView txtError1, View vPasswordSettingsDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountlink = accountlink;
    this.btnOk = btnOk;
    this.checkbox = checkbox;
    this.checkboxError = checkboxError;
    this.edtBankAccount = edtBankAccount;
    this.edtBranchCode = edtBranchCode;
    this.toolbarLayout = toolbarLayout;
    this.txtError1 = txtError1;
    this.vPasswordSettingsDivider1 = vPasswordSettingsDivider1;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only lends layout parameters and
   * the tree stays detached. The component is handed on unchanged.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityBindNoncoopBankInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BelverenSdkActivityBindNoncoopBankInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_bind_noncoop_bank_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityBindNoncoopBankInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BelverenSdkActivityBindNoncoopBankInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_bind_noncoop_bank_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of building a new tree.
   */
  @Deprecated
  public static BelverenSdkActivityBindNoncoopBankInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityBindNoncoopBankInfoBinding)bind(component, view, R.layout.belveren_sdk_activity_bind_noncoop_bank_info);
  }

  public static BelverenSdkActivityBindNoncoopBankInfoBinding bind(View paramView) {
    return (BelverenSdkActivityBindNoncoopBankInfoBinding) bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.belveren_sdk_activity_bind_noncoop_bank_info);
  }

  /**
   * Detached inflate with the default component; the caller attaches the returned root.
   */
  public static BelverenSdkActivityBindNoncoopBankInfoBinding inflate(
      LayoutInflater paramLayoutInflater) {
    return ViewDataBinding.<BelverenSdkActivityBindNoncoopBankInfoBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_activity_bind_noncoop_bank_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkActivityBindNoncoopBankInfoBinding inflate(
      LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return ViewDataBinding.<BelverenSdkActivityBindNoncoopBankInfoBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_activity_bind_noncoop_bank_info, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
