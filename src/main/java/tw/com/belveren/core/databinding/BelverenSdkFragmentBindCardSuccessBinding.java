/*
 * Declares the views and bindable variables of the bind-card success layout and the static ways to
 * create a binding for it. Every factory passes R.layout.belveren_sdk_fragment_bind_card_success
 * to a shared ViewDataBinding inflate or bind helper, which builds the concrete subclass. Setting
 * the model or presenter is left to that subclass, while the getters here just return the stored
 * fields.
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
import tw.com.belveren.core.other.model.BindCardSuccessPageModel;
import tw.com.belveren.core.other.presenter.BindCardSuccessPagePresenter;

public abstract class BelverenSdkFragmentBindCardSuccessBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes in both views after mapping them from the layout.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  /**
   * The subclass setters write these fields, and the layout can refer to them as variables.
   */
  @Bindable
  protected BindCardSuccessPageModel mMModel;

  @Bindable
  protected BindCardSuccessPagePresenter mMPresenter;

  /**
   * _localFieldCount is the number of observable-field slots the subclass tracks, and it goes
   * straight to ViewDataBinding.
   */
  protected BelverenSdkFragmentBindCardSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
  }

  /**
   * Each implementation decides whether storing a model sets dirty bits and triggers a rebind.
   */
  public abstract void setMModel(@Nullable BindCardSuccessPageModel mModel);

  @Nullable
  public BindCardSuccessPageModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable BindCardSuccessPagePresenter mPresenter);

  @Nullable
  public BindCardSuccessPagePresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentBindCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated variants take an explicit binding component; the non-deprecated ones below
    // use DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<BelverenSdkFragmentBindCardSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_card_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentBindCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<BelverenSdkFragmentBindCardSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_card_success, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentBindCardSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated success layout, since the layout id
    // decides which binding is built.
    return (BelverenSdkFragmentBindCardSuccessBinding)bind(component, view, R.layout.belveren_sdk_fragment_bind_card_success);
  }

  public static BelverenSdkFragmentBindCardSuccessBinding bind(View view) {
    // Same as the deprecated bind, but with the default component.
    return (BelverenSdkFragmentBindCardSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_bind_card_success);
  }

  @NonNull
  public static BelverenSdkFragmentBindCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with the default component.
    return ViewDataBinding.<BelverenSdkFragmentBindCardSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_card_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentBindCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<BelverenSdkFragmentBindCardSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_card_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
