/*
 * Gives typed access to the activity_member_center layout, whose only exposed view is the toolbar.
 * A subclass constructor hands that view in. The static factories either inflate the layout or
 * bind a view that is already inflated, and both routes go through ViewDataBinding. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones let the caller supply a binding component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final afterwards, so it keeps pointing at the same view
   * instance for the life of the binding.
   */
  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return (ActivityMemberCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMemberCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_center, null, false, component);
  }

  @Deprecated
  public static ActivityMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_member_center instead of inflating a
    // new one.
    return (ActivityMemberCenterBinding)bind(component, view, R.layout.activity_member_center);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View view) {
    return (ActivityMemberCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_member_center);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
