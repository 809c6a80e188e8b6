/*
 * Holds typed references to the views of the service-policy registration layout and to its two
 * bindable variables, a page model and a presenter. The static factories either inflate that
 * layout or attach to a view that already holds it, and return the concrete binding the data
 * binding library builds for it. Callers then hand over the model and presenter through the
 * abstract setters, and the subclass decides which of them causes a rebind. The getters return the
 * last values stored in the protected fields, including null.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.RegisterServicePolicyPageModel;
import tw.com.belveren.core.register.presenter.RegisterServicePolicyPagePresenter;

public abstract class BelverenSdkFragmentRegisterServicePolicyBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so callers can use it
   * directly without a null check.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewInfoProgressBar;

  /**
   * Written only through the subclass setter; this class never reads it beyond the getter.
   */
  @Bindable
  protected RegisterServicePolicyPageModel mMModel;

  @Bindable
  protected RegisterServicePolicyPagePresenter mMPresenter;

  /**
   * Takes views the subclass has already found, plus the number of observable fields the subclass
   * tracks, and passes the component, root and count to ViewDataBinding before storing the views.
   */
  protected BelverenSdkFragmentRegisterServicePolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine, WebView webview,
      ProgressBar webviewInfoProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
    this.webview = webview;
    this.webviewInfoProgressBar = webviewInfoProgressBar;
  }

  public abstract void setMModel(@Nullable RegisterServicePolicyPageModel mModel);

  @Nullable
  public RegisterServicePolicyPageModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable RegisterServicePolicyPagePresenter mPresenter);

  @Nullable
  public RegisterServicePolicyPagePresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Marked deprecated because it takes an explicit binding component rather than the default one;
   * when attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentRegisterServicePolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BelverenSdkFragmentRegisterServicePolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_register_service_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentRegisterServicePolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BelverenSdkFragmentRegisterServicePolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_register_service_policy, null, false, component);
  }

  /**
   * Finds or creates the binding for a view that already holds this layout; the cast relies on the
   * view really having been inflated from it.
   */
  @Deprecated
  public static BelverenSdkFragmentRegisterServicePolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentRegisterServicePolicyBinding)bind(component, view, R.layout.belveren_sdk_fragment_register_service_policy);
  }

  /**
   * Same as the deprecated bind, but it uses DataBindingUtil's default component.
   */
  public static BelverenSdkFragmentRegisterServicePolicyBinding bind(@NonNull View view) {
      return (BelverenSdkFragmentRegisterServicePolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_register_service_policy);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  public static BelverenSdkFragmentRegisterServicePolicyBinding inflate(@NonNull LayoutInflater inflater) {
      return ViewDataBinding.<BelverenSdkFragmentRegisterServicePolicyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_register_service_policy, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentRegisterServicePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<BelverenSdkFragmentRegisterServicePolicyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_register_service_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
