/*
 * Holds typed references to the views of layout context_payment_setting_edit_acl_v2: a
 * LinearLayout and four RowViewSingle rows. Callers get an instance through the static inflate
 * overloads, which build a new view tree, or through the bind overloads, which wrap an existing
 * one. In both cases ViewDataBinding chooses the concrete subclass that supplies the views to the
 * protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowViewSingle;

public abstract class ContextPaymentSettingEditAclV2Binding extends ViewDataBinding {
  @NonNull
  public final RowViewSingle lyBankInfo;

  @NonNull
  public final LinearLayout lyBindBankSetting;

  @NonNull
  public final RowViewSingle lyDeleteAcl;

  @NonNull
  public final RowViewSingle lyTopUp;

  @NonNull
  public final RowViewSingle lyWithdraw;

  /**
   * Each view is assigned to its final field once. A subclass must pass the views in exactly this
   * parameter order, because four parameters share the RowViewSingle type and a swap would still
   * compile.
   */
  protected ContextPaymentSettingEditAclV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RowViewSingle lyBankInfo, LinearLayout lyBindBankSetting,
      RowViewSingle lyDeleteAcl, RowViewSingle lyTopUp, RowViewSingle lyWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyBankInfo = lyBankInfo;
    this.lyBindBankSetting = lyBindBankSetting;
    this.lyDeleteAcl = lyDeleteAcl;
    this.lyTopUp = lyTopUp;
    this.lyWithdraw = lyWithdraw;
  }

  @NonNull
  @Deprecated
  public static ContextPaymentSettingEditAclV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the component is passed through as given, and when attachToRoot is false root
    // only supplies layout parameters for the new tree.
    return (ContextPaymentSettingEditAclV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.context_payment_setting_edit_acl_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContextPaymentSettingEditAclV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContextPaymentSettingEditAclV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.context_payment_setting_edit_acl_v2, null, false, component);
  }

  @Deprecated
  public static ContextPaymentSettingEditAclV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContextPaymentSettingEditAclV2Binding)bind(component, view, R.layout.context_payment_setting_edit_acl_v2);
  }

  /**
   * Wraps a view tree already inflated from context_payment_setting_edit_acl_v2, using the default
   * component.
   */
  public static ContextPaymentSettingEditAclV2Binding bind(@NonNull View view) {
    return (ContextPaymentSettingEditAclV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.context_payment_setting_edit_acl_v2);
  }

  public static ContextPaymentSettingEditAclV2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ContextPaymentSettingEditAclV2Binding>inflateInternal(inflater, R.layout.context_payment_setting_edit_acl_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Preferred form when a parent is known: root supplies layout parameters, and attachToRoot
   * decides whether the new tree is also added to it.
   */
  public static ContextPaymentSettingEditAclV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContextPaymentSettingEditAclV2Binding>inflateInternal(inflater, R.layout.context_payment_setting_edit_acl_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
