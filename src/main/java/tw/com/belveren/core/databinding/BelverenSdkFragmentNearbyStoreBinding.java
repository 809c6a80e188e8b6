package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appGuard.andJni.JniLib1701329127;

import tw.com.belveren.core.R;

/**
 * Binding for the belveren_sdk_fragment_nearby_store layout. It exposes a single view and declares
 * no bindable variables.
 */
public abstract class BelverenSdkFragmentNearbyStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected BelverenSdkFragmentNearbyStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The deprecated overloads pass the binding component through. The two-argument form uses no
   * parent and does not attach.
   */
  @Deprecated
  public static BelverenSdkFragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentNearbyStoreBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_nearby_store, root, attachToRoot, component);
  }

  @Deprecated
  public static BelverenSdkFragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentNearbyStoreBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_nearby_store, null, false, component);
  }

  @Deprecated
  public static BelverenSdkFragmentNearbyStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentNearbyStoreBinding)bind(component, view, R.layout.belveren_sdk_fragment_nearby_store);
  }

  /**
   * Forwards to JniLib1701329127.cL with a fixed number for each entry point. The result is cast,
   * so a returned object of another type throws ClassCastException.
   */
  public static BelverenSdkFragmentNearbyStoreBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentNearbyStoreBinding) JniLib1701329127.cL(view, 2573);
  }

  public static BelverenSdkFragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return (BelverenSdkFragmentNearbyStoreBinding) JniLib1701329127.cL(inflater, 2574);
  }

  public static BelverenSdkFragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (BelverenSdkFragmentNearbyStoreBinding) JniLib1701329127.cL(inflater, root, attachToRoot, 2575);
  }
}
