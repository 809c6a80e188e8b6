/*
 * Declares the view handle for the payment-setting-result layout: six final view fields filled by
 * the protected constructor, plus static inflate and bind factories. Every factory goes through
 * ViewDataBinding with this layout's resource id. inflate creates new views, while bind wraps a
 * tree already inflated from the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component from the
 * caller. No variables are declared, so the fields are the only way callers reach the views.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Base binding for belveren_sdk_activity_payment_setting_result. All six views have ids and are
 * passed in non-null.
 */
public abstract class BelverenSdkActivityPaymentSettingResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOrangeUp;

  @NonNull
  public final TextView btnWhiteDown;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  protected BelverenSdkActivityPaymentSettingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOrangeUp, TextView btnWhiteDown, ImageView imgStatus,
      ToolbarLayout toolbarLayout, TextView txtMsg, TextView txtTitle) {
    // The superclass keeps the component and root and sizes its tracking for _localFieldCount
    // observed fields. The implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrangeUp = btnOrangeUp;
    this.btnWhiteDown = btnWhiteDown;
    this.imgStatus = imgStatus;
    this.toolbarLayout = toolbarLayout;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is forwarded untouched and may be null.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and is returned unattached.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_result, null, false, component);
  }

  public static BelverenSdkActivityPaymentSettingResultBinding bind(@NonNull View view) {
    // Casts the result of ViewDataBinding.bind to this type. The view is expected to be the
    // layout's root.
    return (BelverenSdkActivityPaymentSettingResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_payment_setting_result);
  }

  @Deprecated
  public static BelverenSdkActivityPaymentSettingResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same as above, but with the caller's component.
    return (BelverenSdkActivityPaymentSettingResultBinding)bind(component, view, R.layout.belveren_sdk_activity_payment_setting_result);
  }

  public static BelverenSdkActivityPaymentSettingResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component. The caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityPaymentSettingResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params. When it is true, root
    // becomes the parent.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
