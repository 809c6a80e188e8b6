/*
 * Gives typed access to the single image view of the belveren_sdk_fragment_nearby_store layout and
 * declares no bindable variables, so there is nothing to set after inflating. Each static helper
 * passes that layout id to ViewDataBinding and casts the result to this type. The deprecated
 * helpers take an explicit binding component, and the others use the default one from
 * DataBindingUtil.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

/**
 * Binding for the belveren_sdk_fragment_nearby_store layout. It exposes a single view and declares
 * no bindable variables.
 */
public abstract class BelverenSdkFragmentNearbyStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Stores the image view as passed; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BelverenSdkFragmentNearbyStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @Deprecated
  public static BelverenSdkFragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentNearbyStoreBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_nearby_store, root, attachToRoot, component);
  }

  @Deprecated
  public static BelverenSdkFragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<BelverenSdkFragmentNearbyStoreBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_nearby_store, null, false, component);
  }

  @Deprecated
  public static BelverenSdkFragmentNearbyStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout.
    return (BelverenSdkFragmentNearbyStoreBinding)bind(component, view, R.layout.belveren_sdk_fragment_nearby_store);
  }

  public static BelverenSdkFragmentNearbyStoreBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentNearbyStoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_nearby_store);
  }

  public static BelverenSdkFragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return ViewDataBinding.<BelverenSdkFragmentNearbyStoreBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_nearby_store, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentNearbyStoreBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_nearby_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
