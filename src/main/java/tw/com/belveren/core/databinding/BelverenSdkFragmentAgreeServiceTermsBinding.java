/*
 * Declares the abstract data binding for the belveren_sdk_fragment_agree_service_terms layout:
 * five public view references and one bindable view model. Every static inflate and bind overload
 * delegates to ViewDataBinding with this layout's resource ID. Each uses either the default
 * component from DataBindingUtil or one the caller supplies. The concrete subclass maps the views,
 * passes them to the constructor and implements the setter.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.other.presenter.AgreeServiceTermsPageViewModel;

public abstract class BelverenSdkFragmentAgreeServiceTermsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  @NonNull
  public final CheckBox cbApprove;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewInfoProgressBar;

  /**
   * Holds the view model set through setMViewModel; getMViewModel returns null until then.
   */
  @Bindable
  protected AgreeServiceTermsPageViewModel mMViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view arguments arrive already resolved from the layout.
   */
  protected BelverenSdkFragmentAgreeServiceTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine, CheckBox cbApprove,
      WebView webview, ProgressBar webviewInfoProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
    this.cbApprove = cbApprove;
    this.webview = webview;
    this.webviewInfoProgressBar = webviewInfoProgressBar;
  }

  /**
   * Implemented by the subclass, which stores the value in mMViewModel.
   */
  public abstract void setMViewModel(@Nullable AgreeServiceTermsPageViewModel mViewModel);

  @Nullable
  public AgreeServiceTermsPageViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static BelverenSdkFragmentAgreeServiceTermsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return ViewDataBinding.<BelverenSdkFragmentAgreeServiceTermsBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_agree_service_terms, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentAgreeServiceTermsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null so the inflated view can be added to it.
    return ViewDataBinding.<BelverenSdkFragmentAgreeServiceTermsBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_agree_service_terms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentAgreeServiceTermsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentAgreeServiceTermsBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_agree_service_terms, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkFragmentAgreeServiceTermsBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component. The cast assumes the view was
    // inflated from this layout.
    return (BelverenSdkFragmentAgreeServiceTermsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_agree_service_terms);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentAgreeServiceTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's ID, so the view should come from
    // belveren_sdk_fragment_agree_service_terms.
    return (BelverenSdkFragmentAgreeServiceTermsBinding)bind(component, view, R.layout.belveren_sdk_fragment_agree_service_terms);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentAgreeServiceTermsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the single-argument inflate, but with the caller's component instead of the default
    // one.
    return ViewDataBinding.<BelverenSdkFragmentAgreeServiceTermsBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_agree_service_terms, null, false, component);
  }
}
