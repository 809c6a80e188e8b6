/*
 * Declares the binding type for the transparent page layout, which exposes no views or variables
 * beyond the root. Its static inflate and bind methods are the entry points. The short forms
 * supply the default DataBindingComponent and forward to the deprecated Object-typed overloads,
 * which resolve the layout resource through ViewDataBinding.inflateInternal or cast the result of
 * ViewDataBinding.bind.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class BelverenSdkFragmentTransparentPageBinding extends ViewDataBinding {
  /**
   * The count of observable local fields is passed straight through, and the subclass uses 0.
   */
  protected BelverenSdkFragmentTransparentPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BelverenSdkFragmentTransparentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_transparent_page, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentTransparentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentTransparentPageBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transparent_page, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkFragmentTransparentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentTransparentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentTransparentPageBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transparent_page, null, false, component);
  }

  public static BelverenSdkFragmentTransparentPageBinding bind(@NonNull View view) {
    // Expects a view inflated from the transparent page layout and returns it as this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelverenSdkFragmentTransparentPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (BelverenSdkFragmentTransparentPageBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_transparent_page);
  }
}
