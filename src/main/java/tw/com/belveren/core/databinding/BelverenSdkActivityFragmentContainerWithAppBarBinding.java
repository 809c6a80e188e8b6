/*
 * All factories use R.layout.belveren_sdk_activity_fragment_container_with_app_bar. inflate
 * variants create the view through inflateInternal, and bind variants attach a binding to a view
 * that already exists and cast the result. Overloads that take no component use DataBindingUtil's
 * default component; the ones that take a component are deprecated. The constructor only stores
 * the two views that the subclass has mapped.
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
 * Abstract binding for belveren_sdk_activity_fragment_container_with_app_bar. It exposes the
 * toolbar and the RelativeLayout that hosts fragments, and the generated Impl supplies the binding
 * logic.
 */
public abstract class BelverenSdkActivityFragmentContainerWithAppBarBinding extends ViewDataBinding {
  public final RelativeLayout rlFragmentContainer;

  public final ToolbarLayout toolbarLayout;

  protected BelverenSdkActivityFragmentContainerWithAppBarBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout rlFragmentContainer,
      ToolbarLayout toolbarLayout) {
    // _localFieldCount is passed up so the base class sizes its observable slots for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFragmentContainer = rlFragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityFragmentContainerWithAppBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; with attachToRoot false the view is
    // created with root as its parent but is not added to it.
    return ViewDataBinding.<BelverenSdkActivityFragmentContainerWithAppBarBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_fragment_container_with_app_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityFragmentContainerWithAppBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must place getRoot() in
    // a hierarchy.
    return ViewDataBinding.<BelverenSdkActivityFragmentContainerWithAppBarBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_fragment_container_with_app_bar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityFragmentContainerWithAppBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityFragmentContainerWithAppBarBinding)bind(component, view, R.layout.belveren_sdk_activity_fragment_container_with_app_bar);
  }

  @NonNull
  public static BelverenSdkActivityFragmentContainerWithAppBarBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout and uses the default component.
    return (BelverenSdkActivityFragmentContainerWithAppBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_fragment_container_with_app_bar);
  }

  @NonNull
  public static BelverenSdkActivityFragmentContainerWithAppBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument inflate, except that it uses the default component.
    return ViewDataBinding.<BelverenSdkActivityFragmentContainerWithAppBarBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_fragment_container_with_app_bar, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityFragmentContainerWithAppBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument inflate, except that it uses the default component.
    return ViewDataBinding.<BelverenSdkActivityFragmentContainerWithAppBarBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_fragment_container_with_app_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
