/*
 * Exposes the two view handles of the nationality screen, a toolbar and a frame layout. Static
 * factories either inflate R.layout.belveren_sdk_activity_nationality or bind an existing view of
 * it. Unlike the other bindings here, it carries no view model or bindable variable, so it serves
 * only for view lookup.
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

public abstract class BelverenSdkActivityNationalityBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the subclass's bindings array.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * The views arrive already cast; BelverenSdkActivityNationalityBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected BelverenSdkActivityNationalityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The deprecated variants accept an explicit component and pass it straight through; the rest
   * use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BelverenSdkActivityNationalityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_activity_nationality, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkActivityNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BelverenSdkActivityNationalityBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_activity_nationality, null, false, component);
  }

  @Deprecated
  public static BelverenSdkActivityNationalityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view instead of inflating one.
    return (BelverenSdkActivityNationalityBinding)bind(component, view, R.layout.belveren_sdk_activity_nationality);
  }

  @NonNull
  public static BelverenSdkActivityNationalityBinding bind(@NonNull View v) {
    return (BelverenSdkActivityNationalityBinding) bind(DataBindingUtil.getDefaultComponent(), v, R.layout.belveren_sdk_activity_nationality);
  }

  @NonNull
  public static BelverenSdkActivityNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityNationalityBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_nationality, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<BelverenSdkActivityNationalityBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_nationality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
