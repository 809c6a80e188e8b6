/*
 * Gives typed access to the toolbar and frame container of the bind-card result screen, and
 * supplies static factories that inflate that layout or attach a binding to a view already
 * inflated from it. Each factory hands this layout's id to ViewDataBinding, which builds the
 * binding. The deprecated overloads take a caller-chosen component; the rest use DataBindingUtil's
 * default.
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
 * Binding for the belveren_sdk_activity_bind_card_result layout. Both view fields are final and are
 * set once, from the constructor arguments.
 */
public abstract class BelverenSdkActivityBindCardResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Called only by a subclass, which passes the views it found in the inflated tree.
   * _localFieldCount is how many observable fields that subclass watches, and the implementation
   * in this package passes 0.
   */
  protected BelverenSdkActivityBindCardResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters. The component is passed through as given.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityBindCardResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BelverenSdkActivityBindCardResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_bind_card_result, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and no attaching, so the returned tree has no
   * parent.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityBindCardResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BelverenSdkActivityBindCardResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_bind_card_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new tree, so no new
   * views are created.
   */
  @Deprecated
  public static BelverenSdkActivityBindCardResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityBindCardResultBinding)bind(component, view, R.layout.belveren_sdk_activity_bind_card_result);
  }

  public static BelverenSdkActivityBindCardResultBinding bind(View paramView) {
    return (BelverenSdkActivityBindCardResultBinding) bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.belveren_sdk_activity_bind_card_result);
  }

  /**
   * Detached inflate using the default component; the caller is responsible for attaching the
   * returned root.
   */
  public static BelverenSdkActivityBindCardResultBinding inflate(LayoutInflater paramLayoutInflater) {
    return ViewDataBinding.<BelverenSdkActivityBindCardResultBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_activity_bind_card_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkActivityBindCardResultBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return ViewDataBinding.<BelverenSdkActivityBindCardResultBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_activity_bind_card_result, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
