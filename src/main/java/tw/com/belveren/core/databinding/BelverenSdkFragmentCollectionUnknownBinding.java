/*
 * Gives typed access to the header view of the collection unknown layout, which has no model or
 * presenter variables. The inflate overloads build the view tree from the layout resource and bind
 * it in one step, while bind wraps a view tree that already exists; either way the result is the
 * concrete subclass the library creates for this layout.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class BelverenSdkFragmentCollectionUnknownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  protected BelverenSdkFragmentCollectionUnknownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view found during binding and kept for the binding's lifetime.
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static BelverenSdkFragmentCollectionUnknownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root, yet the binding, not root, is
    // returned.
    return ViewDataBinding.<BelverenSdkFragmentCollectionUnknownBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_unknown, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentCollectionUnknownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentCollectionUnknownBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkFragmentCollectionUnknownBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the root view to a container itself.
    return ViewDataBinding.<BelverenSdkFragmentCollectionUnknownBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_unknown, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentCollectionUnknownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentCollectionUnknownBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_unknown, null, false, component);
  }

  public static BelverenSdkFragmentCollectionUnknownBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout resource for the cast to hold.
    return (BelverenSdkFragmentCollectionUnknownBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_unknown);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentCollectionUnknownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentCollectionUnknownBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_unknown);
  }
}
