/*
 * Offers typed access to a toolbar and a FrameLayout, plus static factories that turn the
 * collection layout into a binding, either by inflating it or by wrapping an existing view of it.
 * The factories differ only in root, attach flag and component; all of them pass the same layout
 * id to ViewDataBinding.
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
 * Binding for the belveren_sdk_activity_collection layout. It has the same two view fields as the
 * bind-card result binding, but a different layout resource.
 */
public abstract class BelverenSdkActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Subclass-only constructor. The two views come from the subclass's slot array: frameLayout from
   * slot 2 and toolbarLayout from slot 1.
   */
  protected BelverenSdkActivityCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Adds the tree to root only when attachToRoot is true; with false, root just lends layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BelverenSdkActivityCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BelverenSdkActivityCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_collection, null, false, component);
  }

  /**
   * Builds the binding around an existing view instead of inflating one; the component is passed
   * as given.
   */
  @Deprecated
  public static BelverenSdkActivityCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityCollectionBinding)bind(component, view, R.layout.belveren_sdk_activity_collection);
  }

  public static BelverenSdkActivityCollectionBinding bind(View paramView) {
    return (BelverenSdkActivityCollectionBinding) bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.belveren_sdk_activity_collection);
  }

  /**
   * Detached inflate with the default component; the caller attaches the returned root.
   */
  public static BelverenSdkActivityCollectionBinding inflate(LayoutInflater paramLayoutInflater) {
    return ViewDataBinding.<BelverenSdkActivityCollectionBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_activity_collection, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Default-component version of the deprecated four-argument inflate.
   */
  public static BelverenSdkActivityCollectionBinding inflate(LayoutInflater paramLayoutInflater,
      ViewGroup paramViewGroup, boolean paramBoolean) {
    return ViewDataBinding.<BelverenSdkActivityCollectionBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_activity_collection, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
