/*
 * Base binding type for the user upgrade screen. It exposes the toolbar and frame container of
 * layout belveren_sdk_activity_user_upgrade as public final fields. Its static inflate and bind
 * methods delegate to ViewDataBinding and cast the result to this type. The deprecated ones take
 * an explicit component, and the others use DataBindingUtil's default one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Define methods required for inflating the layout, and getting the root view.
 */
public abstract class BelverenSdkActivityUserUpgradeBinding extends ViewDataBinding {
  /**
   * View with id frame_layout; the subclass passes it from slot 2 of its binding array.
   */
  public final FrameLayout frameLayout;

  public final ToolbarLayout toolbarLayout;

  /**
   * The subclass resolves both views before calling this and supplies its own observable slot
   * count.
   */
  protected BelverenSdkActivityUserUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout,
      ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Deprecated form with an explicit component; attachToParent decides whether the inflated root
   * is added to parent.
   */
  @Deprecated
  public static BelverenSdkActivityUserUpgradeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    return (BelverenSdkActivityUserUpgradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_user_upgrade, parent, attachToParent, component);
  }

  /**
   * This method receives the specified component and doesn't use the parent.
   */
  @Deprecated
  public static BelverenSdkActivityUserUpgradeBinding inflate(
      LayoutInflater inflater, Object component) {
    return (BelverenSdkActivityUserUpgradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_user_upgrade, null, false, component);
  }

  /**
   * Casts whatever binding the library returns for this layout, so view must be the root of
   * belveren_sdk_activity_user_upgrade.
   */
  @Deprecated
  public static BelverenSdkActivityUserUpgradeBinding bind(View view,
      Object component) {
    return (BelverenSdkActivityUserUpgradeBinding)bind(component, view, R.layout.belveren_sdk_activity_user_upgrade);
  }

  /**
   * Same as the deprecated bind, but with DataBindingUtil's current default component.
   */
  public static BelverenSdkActivityUserUpgradeBinding bind(View view) {
    return (BelverenSdkActivityUserUpgradeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_user_upgrade);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  public static BelverenSdkActivityUserUpgradeBinding inflate(
      LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityUserUpgradeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_user_upgrade, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller give a parent for layout parameters and choose whether to attach the root to
   * it.
   */
  public static BelverenSdkActivityUserUpgradeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<BelverenSdkActivityUserUpgradeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_user_upgrade, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

}
