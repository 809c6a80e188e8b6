/*
 * Gives typed access to the toolbar and frame container of belveren_sdk_activity_app_scheme. The
 * constructor only stores the two views handed over by the implementation, and each static inflate
 * or bind overload forwards to ViewDataBinding with this layout's resource ID, using either the
 * given component or DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

/**
 * Typed view holder for belveren_sdk_activity_app_scheme. It exposes only the toolbar and the frame
 * container and has no bindable variables.
 */
public abstract class BelverenSdkActivityAppSchemeBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this container, so whatever it shows is added from code.
   */
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout;

  /**
   * The implementation passes 0 for _localFieldCount because it watches no observable.
   */
  protected BelverenSdkActivityAppSchemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout frameLayout,
      tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Deprecated overloads take an explicit component object; the undeprecated ones below substitute
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityAppSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityAppSchemeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_app_scheme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityAppSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityAppSchemeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_app_scheme, null, false, component);
  }

  /**
   * Wraps a view that already has this layout instead of inflating a new one.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityAppSchemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityAppSchemeBinding)bind(component, view, R.layout.belveren_sdk_activity_app_scheme);
  }

  @NonNull
  public static BelverenSdkActivityAppSchemeBinding bind(@Nullable View view) {
    return (BelverenSdkActivityAppSchemeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_app_scheme);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() into the
   * hierarchy.
   */
  @NonNull
  public static BelverenSdkActivityAppSchemeBinding inflate(@Nullable LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityAppSchemeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_app_scheme, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout parameters; attachToRoot decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static BelverenSdkActivityAppSchemeBinding inflate(@Nullable LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityAppSchemeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_app_scheme, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
