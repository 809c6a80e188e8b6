/*
 * Base binding type for the user competence screen. It holds the layout's toolbar and frame
 * container as public fields and offers static inflate and bind entry points. Each entry point
 * goes through ViewDataBinding with layout belveren_sdk_activity_user_competence and casts the
 * result to this type. The non-deprecated ones use DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Define methods required for inflating the layout, and getting the root view.
 */
public abstract class BelverenSdkActivityUserCompetenceBinding extends ViewDataBinding {
  /**
   * View with id frame_layout, handed in by the subclass from its slot array.
   */
  public final FrameLayout frameLayout;

  public final ToolbarLayout toolbarLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views are resolved
   * before this runs, so they are final and set once.
   */
  protected BelverenSdkActivityUserCompetenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout,
      ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Deprecated form that takes the binding component as an Object; with attachToParent true the
   * inflated root is added to parent.
   */
  @Deprecated
  public static BelverenSdkActivityUserCompetenceBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    return (BelverenSdkActivityUserCompetenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_user_competence, parent, attachToParent, component);
  }

  /**
   * This method receives the specified component and doesn't use the parent.
   */
  @Deprecated
  public static BelverenSdkActivityUserCompetenceBinding inflate(
      LayoutInflater inflater, Object component) {
    return (BelverenSdkActivityUserCompetenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_user_competence, null, false, component);
  }

  /**
   * view must be the root of an inflated belveren_sdk_activity_user_competence layout for the cast
   * to succeed.
   */
  @Deprecated
  public static BelverenSdkActivityUserCompetenceBinding bind(View view,
      Object component) {
    return (BelverenSdkActivityUserCompetenceBinding)bind(component, view, R.layout.belveren_sdk_activity_user_competence);
  }

  /**
   * Uses whatever default component is set on DataBindingUtil at call time.
   */
  public static BelverenSdkActivityUserCompetenceBinding bind(View view) {
    return (BelverenSdkActivityUserCompetenceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_user_competence);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML have no parent to apply
   * to.
   */
  public static BelverenSdkActivityUserCompetenceBinding inflate(
      LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityUserCompetenceBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_user_competence, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but the caller chooses the parent and whether the root is
   * attached to it.
   */
  public static BelverenSdkActivityUserCompetenceBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<BelverenSdkActivityUserCompetenceBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_user_competence, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

}
