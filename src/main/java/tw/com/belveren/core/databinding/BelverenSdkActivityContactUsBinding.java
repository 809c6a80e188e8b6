/*
 * Gives typed access to the toolbar of the contact-us screen, plus two bindable variables, a
 * ContactUsModel and a ContactUsPresenter, for layout expressions to read. The setters are
 * abstract and left to a subclass, while the getters read the protected fields. Static factories
 * inflate or bind the layout using this layout's id.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.other.model.ContactUsModel;
import tw.com.belveren.core.other.presenter.ContactUsPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Binding for the belveren_sdk_activity_contact_us layout. Unlike the other bindings here, it also
 * carries a model and a presenter as bindable variables.
 */
public abstract class BelverenSdkActivityContactUsBinding extends ViewDataBinding {
  /**
   * Starts at Java's default of null until something assigns it; getMModel returns it as is.
   */
  @Bindable
  protected ContactUsModel mMModel;

  /**
   * Follows the same pattern for the presenter, which getMPresenter reads.
   */
  @Bindable
  protected ContactUsPresenter mMPresenter;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Only the toolbar is a view field here; the model and presenter are not passed in and start
   * unset.
   */
  protected BelverenSdkActivityContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implemented by a subclass; the parameter is nullable, so null is a valid value.
   */
  public abstract void setMModel(@Nullable ContactUsModel mModel);

  /**
   * Returns the field directly, so it is null until a model has been assigned.
   */
  @Nullable
  public ContactUsModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable ContactUsPresenter mPresenter);

  @Nullable
  public ContactUsPresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * attachToRoot chooses between adding the tree to root and using root only for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BelverenSdkActivityContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BelverenSdkActivityContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_contact_us, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; nothing new is inflated.
   */
  @Deprecated
  public static BelverenSdkActivityContactUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityContactUsBinding)bind(component, view, R.layout.belveren_sdk_activity_contact_us);
  }

  public static BelverenSdkActivityContactUsBinding bind(View paramView) {
    return (BelverenSdkActivityContactUsBinding) bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.belveren_sdk_activity_contact_us);
  }

  /**
   * Detached inflate with the default component; the caller attaches the returned root.
   */
  public static BelverenSdkActivityContactUsBinding inflate(LayoutInflater paramLayoutInflater) {
    return ViewDataBinding.<BelverenSdkActivityContactUsBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_activity_contact_us, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkActivityContactUsBinding inflate(LayoutInflater paramLayoutInflater,
      ViewGroup paramViewGroup, boolean paramBoolean) {
    return ViewDataBinding.<BelverenSdkActivityContactUsBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_activity_contact_us, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
}
