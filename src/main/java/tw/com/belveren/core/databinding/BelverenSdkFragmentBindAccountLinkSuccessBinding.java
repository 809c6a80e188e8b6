/*
 * Declares the typed handle for the account-link success page: public bottomLayout and
 * buttonDetermine views, a success-page model and presenter, and static inflate and bind methods
 * keyed to this layout's id. A subclass supplies the two views through the constructor and
 * implements both setters. The getters return whatever is held in the protected fields those
 * setters write.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.other.model.BindAccountLinkSuccessPageModel;
import tw.com.belveren.core.other.presenter.BindAccountLinkSuccessPagePresenter;

/**
 * Binding for the belveren_sdk_fragment_bind_account_link_success layout. It has the same shape as
 * the fail-page binding but is typed to the success model and presenter.
 */
public abstract class BelverenSdkFragmentBindAccountLinkSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  /**
   * The double "M" follows the layout variable name mModel, so the accessors are setMModel and
   * getMModel.
   */
  @Bindable
  protected BindAccountLinkSuccessPageModel mMModel;

  @Bindable
  protected BindAccountLinkSuccessPagePresenter mMPresenter;

  /**
   * The subclass passes both views and its count of observed fields. bottomLayout and
   * buttonDetermine must be given in this order, or the two fields receive each other's views.
   */
  protected BelverenSdkFragmentBindAccountLinkSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
  }

  /**
   * Abstract so the subclass decides how storing a model schedules view updates. Null is accepted.
   */
  public abstract void setMModel(@Nullable BindAccountLinkSuccessPageModel mModel);

  /**
   * Returns the mMModel field, which is null until a setter writes it.
   */
  @Nullable
  public BindAccountLinkSuccessPageModel getMModel() {
    return mMModel;
  }

  /**
   * Null is accepted. Whether clicks then reach anything depends on the subclass's handling of a
   * null presenter.
   */
  public abstract void setMPresenter(@Nullable BindAccountLinkSuccessPagePresenter mPresenter);

  @Nullable
  public BindAccountLinkSuccessPagePresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Takes an explicit component typed as Object and casts the untyped inflateInternal result to
   * this class.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentBindAccountLinkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BelverenSdkFragmentBindAccountLinkSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_fragment_bind_account_link_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentBindAccountLinkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BelverenSdkFragmentBindAccountLinkSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_fragment_bind_account_link_success, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component. A non-null root supplies layout parameters and
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static BelverenSdkFragmentBindAccountLinkSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentBindAccountLinkSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static BelverenSdkFragmentBindAccountLinkSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentBindAccountLinkSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout with an explicit component.
   */
  @Nullable
  @Deprecated
  public static BelverenSdkFragmentBindAccountLinkSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentBindAccountLinkSuccessBinding) bind(component, view,
        R.layout.belveren_sdk_fragment_bind_account_link_success);
  }

  /**
   * Returns a binding for an existing view of this layout rather than inflating one. The result is
   * annotated nullable, so callers should check it.
   */
  @Nullable
  public static BelverenSdkFragmentBindAccountLinkSuccessBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentBindAccountLinkSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_bind_account_link_success);
  }
}
