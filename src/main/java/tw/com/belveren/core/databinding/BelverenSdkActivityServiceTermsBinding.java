/*
 * Declares the typed entry points for the service-terms activity layout, which exposes no child
 * views or variables. Each inflate overload hands this layout's resource id to inflateInternal,
 * together with either the caller's binding component or the process-wide default one. bind
 * attaches to a view that was already inflated from the same layout. The concrete subclass
 * supplies the dirty-flag and binding behaviour.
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

public abstract class BelverenSdkActivityServiceTermsBinding extends ViewDataBinding {
  /**
   * The local field count passes through to ViewDataBinding, which sizes its table of observed
   * fields from it. The subclass passes 0.
   */
  protected BelverenSdkActivityServiceTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BelverenSdkActivityServiceTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_activity_service_terms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityServiceTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is the newly inflated view. When attachToRoot is true, that
    // view is added to root before returning.
    return ViewDataBinding.<BelverenSdkActivityServiceTermsBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkActivityServiceTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the overload below inflates the layout detached, passing a null root
    // and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityServiceTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityServiceTermsBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms, null, false, component);
  }

  public static BelverenSdkActivityServiceTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelverenSdkActivityServiceTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from belveren_sdk_activity_service_terms. The cast assumes the lookup
    // yields this layout's binding type.
    return (BelverenSdkActivityServiceTermsBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms);
  }
}
