/*
 * Declares the abstract binding for belveren_sdk_activity_collection: two final view fields set by
 * the constructor, plus static inflate and bind factories. Every factory passes
 * R.layout.belveren_sdk_activity_collection to ViewDataBinding. The inflate overloads differ only
 * in parent, attach flag and binding component. The non-deprecated ones use
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component as an
 * argument.
 */
package tw.com.belveren.collection.databinding;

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
 * Abstract binding for belveren_sdk_activity_collection. It exposes the two views that carry ids;
 * instances come from the Impl subclass.
 */
public abstract class BelverenSdkActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The Impl subclass passes 0, since it
   * observes no fields.
   */
  protected BelverenSdkActivityCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so only the inflater, parent, attach flag and component vary
    // between calls.
    return ViewDataBinding.<BelverenSdkActivityCollectionBinding>inflateInternal(inflater, tw.com.belveren.collection.R.layout.belveren_sdk_activity_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a binding whose root view is attached to
    // nothing.
    return ViewDataBinding.<BelverenSdkActivityCollectionBinding>inflateInternal(inflater, tw.com.belveren.collection.R.layout.belveren_sdk_activity_collection, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from belveren_sdk_activity_collection.
    return (BelverenSdkActivityCollectionBinding)bind(component, view, tw.com.belveren.collection.R.layout.belveren_sdk_activity_collection);
  }

  /**
   * Same lookup as the deprecated bind, with the default component filled in. A view from a
   * different layout fails the tag check in getDataBinder or the cast.
   */
  public static BelverenSdkActivityCollectionBinding bind(@NonNull View view) {
    return (BelverenSdkActivityCollectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.collection.R.layout.belveren_sdk_activity_collection);
  }

  public static BelverenSdkActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityCollectionBinding>inflateInternal(inflater, tw.com.belveren.collection.R.layout.belveren_sdk_activity_collection, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when the caller supplies a parent, for example inside an adapter or fragment.
   * The attach flag is passed through unchanged.
   */
  public static BelverenSdkActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityCollectionBinding>inflateInternal(inflater, tw.com.belveren.collection.R.layout.belveren_sdk_activity_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
