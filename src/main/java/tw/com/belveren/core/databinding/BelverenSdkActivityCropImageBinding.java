/*
 * Every factory uses R.layout.belveren_sdk_activity_crop_image. The inflate overloads go through
 * inflateInternal, and the bind overloads cast the result of ViewDataBinding.bind. The overloads
 * that take no component use DataBindingUtil's default component, and the ones that take a
 * component are deprecated.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Abstract binding for belveren_sdk_activity_crop_image that exposes its two mapped views. The
 * generated Impl subclass supplies the binding logic.
 */
public abstract class BelverenSdkActivityCropImageBinding extends ViewDataBinding {
  public final RelativeLayout rlFragmentContainer;

  public final ToolbarLayout toolbarLayout;

  protected BelverenSdkActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFragmentContainer, ToolbarLayout toolbarLayout) {
    // _localFieldCount is the number of observable slots the subclass will register; the two views
    // are stored as they were mapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFragmentContainer = rlFragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed straight to inflateInternal, so attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<BelverenSdkActivityCropImageBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_crop_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a hierarchy itself.
    return ViewDataBinding.<BelverenSdkActivityCropImageBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_crop_image, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (BelverenSdkActivityCropImageBinding)bind(component, view, R.layout.belveren_sdk_activity_crop_image);
  }

  @NonNull
  public static BelverenSdkActivityCropImageBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the app-wide default component.
    return (BelverenSdkActivityCropImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_crop_image);
  }

  @NonNull
  public static BelverenSdkActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityCropImageBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_crop_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument deprecated overload, except that it uses the default component.
    return ViewDataBinding.<BelverenSdkActivityCropImageBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_crop_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
