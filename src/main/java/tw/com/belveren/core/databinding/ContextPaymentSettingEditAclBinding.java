/*
 * Base binding type for the context_payment_setting_edit_acl layout, holding nine view references
 * as public final fields and offering static factories that inflate the layout or wrap an existing
 * view. The protected constructor only stores the views a subclass hands it, in the declared
 * parameter order; nothing here observes data or declares variables. Each factory delegates to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless a deprecated overload
 * supplies the component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ContextPaymentSettingEditAclBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout goToStoredACL;

  @NonNull
  public final FrameLayout goToWithdraw;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgCloseEditAcl;

  @NonNull
  public final LinearLayout lyEditAclHeader;

  @NonNull
  public final FrameLayout setTrashAccountlink;

  @NonNull
  public final TextView tvAclName;

  @NonNull
  public final TextView tvLastNo;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewEditAclMask;

  /**
   * The parameter order must match what a subclass passes; the two leading FrameLayouts and the
   * two trailing TextViews share types, so swapping either pair compiles but binds the wrong
   * views.
   */
  protected ContextPaymentSettingEditAclBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout goToStoredACL, FrameLayout goToWithdraw, ImageView imgBank,
      ImageView imgCloseEditAcl, LinearLayout lyEditAclHeader, FrameLayout setTrashAccountlink,
      TextView tvAclName, TextView tvLastNo, View viewEditAclMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToStoredACL = goToStoredACL;
    this.goToWithdraw = goToWithdraw;
    this.imgBank = imgBank;
    this.imgCloseEditAcl = imgCloseEditAcl;
    this.lyEditAclHeader = lyEditAclHeader;
    this.setTrashAccountlink = setTrashAccountlink;
    this.tvAclName = tvAclName;
    this.tvLastNo = tvLastNo;
    this.viewEditAclMask = viewEditAclMask;
  }

  @NonNull
  @Deprecated
  public static ContextPaymentSettingEditAclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root, which may be null, only
    // supplies layout parameters.
    return (ContextPaymentSettingEditAclBinding)ViewDataBinding.inflateInternal(inflater, R.layout.context_payment_setting_edit_acl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContextPaymentSettingEditAclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContextPaymentSettingEditAclBinding)ViewDataBinding.inflateInternal(inflater, R.layout.context_payment_setting_edit_acl, null, false, component);
  }

  @Deprecated
  public static ContextPaymentSettingEditAclBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContextPaymentSettingEditAclBinding)bind(component, view, R.layout.context_payment_setting_edit_acl);
  }

  @NonNull
  public static ContextPaymentSettingEditAclBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned tree is left for the caller to
    // attach.
    return ViewDataBinding.<ContextPaymentSettingEditAclBinding>inflateInternal(inflater, R.layout.context_payment_setting_edit_acl, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContextPaymentSettingEditAclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContextPaymentSettingEditAclBinding>inflateInternal(inflater, R.layout.context_payment_setting_edit_acl, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ContextPaymentSettingEditAclBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ContextPaymentSettingEditAclBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.context_payment_setting_edit_acl);
  }
}
