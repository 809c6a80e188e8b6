/*
 * Declares typed view handles for belveren_sdk_activity_login_register and the static entry points
 * that inflate or bind it. Each factory sends the fixed layout resource to the base class's
 * inflateInternal or bind and casts the result to this abstract type, so callers never name the
 * concrete binding class.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Base binding for belveren_sdk_activity_login_register. It exposes the frame layout and toolbar as
 * non-null views and declares no bindable variables.
 */
public abstract class BelverenSdkActivityLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the subclass in
   * this document passes 0. The views arrive already located and cast by the subclass and are
   * stored as given.
   */
  protected BelverenSdkActivityLoginRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With root
    // null, the layout params of the XML root are not applied.
    return ViewDataBinding.<BelverenSdkActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_login_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so nothing is attached and the caller places
    // the returned root itself.
    return ViewDataBinding.<BelverenSdkActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_login_register, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityLoginRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // belveren_sdk_activity_login_register.
    return (BelverenSdkActivityLoginRegisterBinding)bind(component, view, R.layout.belveren_sdk_activity_login_register);
  }

  @NonNull
  public static BelverenSdkActivityLoginRegisterBinding bind(@NonNull View view) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, or null when none
    // has been registered.
    return (BelverenSdkActivityLoginRegisterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_login_register);
  }

  @NonNull
  public static BelverenSdkActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_login_register, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets its layout params apply to the inflated tree even when attachToRoot is
    // false.
    return ViewDataBinding.<BelverenSdkActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_login_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
