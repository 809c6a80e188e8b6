/*
 * Creates and binds the select-product-type layout: every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the overloads differ only
 * in parent, attach flag and binding component. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated.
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


import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Abstract binding for belveren_sdk_activity_select_product_type. It exposes frameLayout and
 * toolbarLayout, which are assigned once in the constructor and never change.
 */
public abstract class BelverenSdkActivitySelectProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Protected, so callers get instances through the static factories; _localFieldCount is handed
   * on to ViewDataBinding unchanged.
   */
  protected BelverenSdkActivitySelectProductTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivitySelectProductTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view comes
    // back unattached, as LayoutInflater does.
    return ViewDataBinding.<BelverenSdkActivitySelectProductTypeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_select_product_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivitySelectProductTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<BelverenSdkActivitySelectProductTypeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_select_product_type, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivitySelectProductTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to have been inflated from belveren_sdk_activity_select_product_type.
    return (BelverenSdkActivitySelectProductTypeBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_activity_select_product_type);
  }

  public static BelverenSdkActivitySelectProductTypeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default binding component instead
    // of a passed one.
    return (BelverenSdkActivitySelectProductTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_activity_select_product_type);
  }

  public static BelverenSdkActivitySelectProductTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with the default component.
    return ViewDataBinding.<BelverenSdkActivitySelectProductTypeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_select_product_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkActivitySelectProductTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated counterpart of the component overload at the top.
    return ViewDataBinding.<BelverenSdkActivitySelectProductTypeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_select_product_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
