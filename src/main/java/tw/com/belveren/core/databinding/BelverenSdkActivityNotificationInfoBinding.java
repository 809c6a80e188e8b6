/*
 * Declares the typed view handle for the notification-info layout and the static ways to obtain
 * one. The inflate overloads create new views from the layout resource through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that was already inflated
 * from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component from the
 * caller. A subclass supplies the views once, through the protected constructor, and they stay
 * fixed in final fields.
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
 * Base binding for belveren_sdk_activity_notification_info. It holds the two views that have ids,
 * and both are non-null.
 */
public abstract class BelverenSdkActivityNotificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  protected BelverenSdkActivityNotificationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ToolbarLayout toolbarLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityNotificationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is forwarded as given and may be null. When attachToRoot is false, root only
    // supplies layout params for the inflated views.
    return ViewDataBinding.<BelverenSdkActivityNotificationInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_notification_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityNotificationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<BelverenSdkActivityNotificationInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_notification_info, null, false, component);
  }

  public static BelverenSdkActivityNotificationInfoBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout, and the result is cast to this type.
    return (BelverenSdkActivityNotificationInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_notification_info);
  }

  @Deprecated
  public static BelverenSdkActivityNotificationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same as the single-argument bind, but with the caller's component instead of the default
    // one.
    return (BelverenSdkActivityNotificationInfoBinding)bind(component, view, R.layout.belveren_sdk_activity_notification_info);
  }

  public static BelverenSdkActivityNotificationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the parentless component overload, but uses the default component.
    return ViewDataBinding.<BelverenSdkActivityNotificationInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_notification_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkActivityNotificationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as a child.
    return ViewDataBinding.<BelverenSdkActivityNotificationInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_notification_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
