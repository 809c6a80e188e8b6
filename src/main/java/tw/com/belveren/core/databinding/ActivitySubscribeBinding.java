/*
 * Base binding type for the activity_subscribe layout, holding its ToolbarLayout and offering
 * static factories that inflate the layout or wrap an existing view. Each factory delegates to
 * ViewDataBinding; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component from the
 * caller.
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
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class ActivitySubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches; the
   * subclass passes it along with the toolbar view it located.
   */
  protected ActivitySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root, which may be null, only
    // supplies layout parameters.
    return (ActivitySubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscribe, null, false, component);
  }

  @Deprecated
  public static ActivitySubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivitySubscribeBinding)bind(component, view, R.layout.activity_subscribe);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySubscribeBinding>inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubscribeBinding bind(@NonNull View view) {
    return (ActivitySubscribeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subscribe);
  }
}
