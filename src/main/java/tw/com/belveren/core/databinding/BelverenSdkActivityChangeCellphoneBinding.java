/*
 * Gives typed access to the toolbar and the RelativeLayout container of the change-cellphone
 * screen, and supplies static factories that inflate that layout or bind a view already inflated
 * from it. Each factory hands the layout id to ViewDataBinding. The deprecated overloads carry a
 * caller-chosen component; the rest use DataBindingUtil's default.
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
 * Binding for the belveren_sdk_activity_change_cellphone layout. It holds a container and a
 * toolbar, both final and both set once in the constructor.
 */
public abstract class BelverenSdkActivityChangeCellphoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFragmentContainer;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Reached only from a subclass, which supplies the views found in the inflated tree; the
   * implementation here passes a local field count of 0.
   */
  protected BelverenSdkActivityChangeCellphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlFragmentContainer, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFragmentContainer = rlFragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * attachToRoot decides whether the new tree joins root or only takes its layout parameters; the
   * component goes through unchanged.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BelverenSdkActivityChangeCellphoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_change_cellphone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BelverenSdkActivityChangeCellphoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_change_cellphone, null, false, component);
  }

  /**
   * Attaches a binding to an existing view of this layout without inflating anything.
   */
  @Deprecated
  public static BelverenSdkActivityChangeCellphoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityChangeCellphoneBinding)bind(component, view, R.layout.belveren_sdk_activity_change_cellphone);
  }

  /**
   * Default-component version of the bind above.
   */
  public static BelverenSdkActivityChangeCellphoneBinding bind(View paramView) {
    return (BelverenSdkActivityChangeCellphoneBinding) bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.belveren_sdk_activity_change_cellphone);
  }

  /**
   * Detached inflate with the default component; attaching the returned root is left to the
   * caller.
   */
  public static BelverenSdkActivityChangeCellphoneBinding inflate(LayoutInflater paramLayoutInflater) {
    return ViewDataBinding.<BelverenSdkActivityChangeCellphoneBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_activity_change_cellphone, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same root and attach rules as the deprecated four-argument form, but with the default
   * component.
   */
  public static BelverenSdkActivityChangeCellphoneBinding inflate(
      LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return ViewDataBinding.<BelverenSdkActivityChangeCellphoneBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_activity_change_cellphone, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
