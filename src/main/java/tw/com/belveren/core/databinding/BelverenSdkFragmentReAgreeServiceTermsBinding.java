/*
 * Declares the binding type for the fragment where service terms are agreed to again. It exposes a
 * confirm TextView, a WebView and a ProgressBar as final fields, and holds a bindable page model
 * and presenter. Subclasses write the variables through the abstract setters. The static inflate
 * and bind overloads resolve this layout's resource id with either the caller's binding component
 * or the default one.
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

public abstract class BelverenSdkFragmentReAgreeServiceTermsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonDetermine;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Progress indicator found at slot 3. No binding expression in the subclass touches it.
   */
  @NonNull
  public final android.widget.ProgressBar webviewInfoProgressBar;

  /**
   * Page model last given to setMModel. It is null until set.
   */
  @Bindable
  protected tw.com.belveren.core.register.model.ReAgreeServiceTermsPageModel mMModel;

  /**
   * The presenter last given to setMPresenter. The subclass's click callback reads this field at
   * click time, so whichever presenter is stored when the user taps is the one called.
   */
  @Bindable
  protected tw.com.belveren.core.register.presenter.ReAgreeServiceTermsPagePresenter mMPresenter;

  /**
   * The subclass passes the views in slot order: button from 1, WebView from 2, ProgressBar from
   * 3.
   */
  protected BelverenSdkFragmentReAgreeServiceTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView buttonDetermine, android.webkit.WebView webview, android.widget.ProgressBar webviewInfoProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetermine = buttonDetermine;
    this.webview = webview;
    this.webviewInfoProgressBar = webviewInfoProgressBar;
  }

  /**
   * Implementations store the model, mark its dirty bit, notify listeners and schedule a rebind.
   */
  public abstract void setMModel(@Nullable tw.com.belveren.core.register.model.ReAgreeServiceTermsPageModel mModel);

  @Nullable
  public tw.com.belveren.core.register.model.ReAgreeServiceTermsPageModel getMModel() {
    return mMModel;
  }

  /**
   * Implementations store the presenter the same way, using a separate dirty bit.
   */
  public abstract void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.ReAgreeServiceTermsPagePresenter mPresenter);

  @Nullable
  public tw.com.belveren.core.register.presenter.ReAgreeServiceTermsPagePresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  public static BelverenSdkFragmentReAgreeServiceTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.belveren_sdk_fragment_re_agree_service_terms, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentReAgreeServiceTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates belveren_sdk_fragment_re_agree_service_terms. The result is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BelverenSdkFragmentReAgreeServiceTermsBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_re_agree_service_terms, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkFragmentReAgreeServiceTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentReAgreeServiceTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: root is null and attachToRoot is false.
    return ViewDataBinding.<BelverenSdkFragmentReAgreeServiceTermsBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_re_agree_service_terms, null, false, component);
  }

  public static BelverenSdkFragmentReAgreeServiceTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelverenSdkFragmentReAgreeServiceTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this same layout, and the cast expects this binding
    // type.
    return (BelverenSdkFragmentReAgreeServiceTermsBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_re_agree_service_terms);
  }
}
