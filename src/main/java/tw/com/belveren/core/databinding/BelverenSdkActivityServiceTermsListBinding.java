/*
 * Declares the binding type for the service-terms list activity layout. It exposes a RecyclerView
 * and a toolbar as final fields and holds two bindable variables, a list model and a presenter.
 * Subclasses write the variables through the abstract setters, and the plain getters read them
 * back. The static inflate and bind overloads resolve this layout's resource id and either the
 * caller's binding component or the default one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class BelverenSdkActivityServiceTermsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTermList;

  @NonNull
  public final tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout;

  /**
   * Holds the model last passed to setMModel. The getter reads it without taking a lock, so a read
   * on another thread may briefly return the previous value.
   */
  @Bindable
  protected tw.com.belveren.core.member.serviceterm.ServiceTermsListModel mMModel;

  /**
   * The presenter last passed to setMPresenter. It is null until one is set.
   */
  @Bindable
  protected tw.com.belveren.core.member.serviceterm.ServiceTermsListPresenter mMPresenter;

  /**
   * The subclass passes the child views in slot order: the RecyclerView from slot 1, then the
   * toolbar from slot 2.
   */
  protected BelverenSdkActivityServiceTermsListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTermList, tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTermList = rvTermList;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the value, mark its dirty bit, notify property listeners and schedule a
   * rebind.
   */
  public abstract void setMModel(@Nullable tw.com.belveren.core.member.serviceterm.ServiceTermsListModel mModel);

  @Nullable
  public tw.com.belveren.core.member.serviceterm.ServiceTermsListModel getMModel() {
    return mMModel;
  }

  /**
   * Same contract as setMModel, but for the presenter variable and its own dirty bit.
   */
  public abstract void setMPresenter(@Nullable tw.com.belveren.core.member.serviceterm.ServiceTermsListPresenter mPresenter);

  @Nullable
  public tw.com.belveren.core.member.serviceterm.ServiceTermsListPresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  public static BelverenSdkActivityServiceTermsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and the deprecated overload below accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_activity_service_terms_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityServiceTermsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates belveren_sdk_activity_service_terms_list and returns its binding. The root view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<BelverenSdkActivityServiceTermsListBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms_list, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkActivityServiceTermsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, going through the overload that passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityServiceTermsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityServiceTermsListBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms_list, null, false, component);
  }

  public static BelverenSdkActivityServiceTermsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelverenSdkActivityServiceTermsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this same layout. The cast relies on the lookup yielding this
    // binding type.
    return (BelverenSdkActivityServiceTermsListBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_activity_service_terms_list);
  }
}
