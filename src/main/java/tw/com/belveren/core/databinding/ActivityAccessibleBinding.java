/*
 * Gives typed access to the views of the activity_accessible layout, here only its toolbar, and
 * provides static factories that inflate or bind that layout. Every factory hands the same layout
 * id to ViewDataBinding, and the non-deprecated ones use DataBindingUtil's default component, so
 * the object returned is the concrete binding registered for that layout.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class ActivityAccessibleBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Subclasses pass in views already found in the inflated tree; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected ActivityAccessibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityAccessibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is added under root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityAccessibleBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_accessible, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccessibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root view comes back detached.
    return ViewDataBinding.<ActivityAccessibleBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_accessible, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityAccessibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessibleBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_accessible, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccessibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessibleBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_accessible, null, false, component);
  }

  @NonNull
  public static ActivityAccessibleBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast holds only if the view's tree came from
    // activity_accessible.
    return (ActivityAccessibleBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.activity_accessible);
  }

  @Deprecated
  @NonNull
  public static ActivityAccessibleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccessibleBinding)bind(component, view, tw.com.belveren.core.R.layout.activity_accessible);
  }
}
