/*
 * Holds typed, non-null references to the four views of the main tab-bar layout and offers static
 * factories that inflate that layout or wrap an already-inflated view tree. Every factory calls
 * inflateInternal or bind with the same layout id. The only difference is the parent, the attach
 * flag and whether an explicit or the default binding component is used. This class declares no
 * bindable variables, so there is nothing to set after creation.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.CustomViewPager;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkActivityMainTabbarBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarBackground;

  @NonNull
  public final PageNavigationView tabBar;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stores views already located by the concrete subclass, in this parameter order.
   * _localFieldCount is the number of observable slots the base class should track.
   */
  protected BelverenSdkActivityMainTabbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarBackground, PageNavigationView tabBar,
      ToolbarLayout toolbarLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarBackground = statusBarBackground;
    this.tabBar = tabBar;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  /**
   * These deprecated overloads take an explicit binding component and always inflate
   * belveren_sdk_activity_main_tabbar.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityMainTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityMainTabbarBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_main_tabbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityMainTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityMainTabbarBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_main_tabbar, null, false, component);
  }

  @Deprecated
  public static BelverenSdkActivityMainTabbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the tab-bar layout, using the given component instead of
    // the default one.
    return (BelverenSdkActivityMainTabbarBinding)bind(component, view, R.layout.belveren_sdk_activity_main_tabbar);
  }

  /**
   * Wraps an existing view tree of the tab-bar layout, using DataBindingUtil's current default
   * component.
   */
  public static BelverenSdkActivityMainTabbarBinding bind(@NonNull View view) {
    return (BelverenSdkActivityMainTabbarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_main_tabbar);
  }

  public static BelverenSdkActivityMainTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<BelverenSdkActivityMainTabbarBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_main_tabbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkActivityMainTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the root is not added to
    // it.
    return ViewDataBinding.<BelverenSdkActivityMainTabbarBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_main_tabbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
