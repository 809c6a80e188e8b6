/*
 * Declares the typed view handles and the view model slot for the mixed-cart terms screen. It also
 * provides static factories that inflate that layout or attach to a view already inflated from it.
 * Every factory passes R.layout.belveren_sdk_activity_mix_cart_terms, so the returned object
 * always describes that one layout. BelverenSdkActivityMixCartTermsBindingImpl fills the fields
 * and implements setViewModel.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartTermsViewModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkActivityMixCartTermsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final WebView wvTerms;

  @Bindable
  protected MixCartTermsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already cast from the bindings array.
   */
  protected BelverenSdkActivityMixCartTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, ToolbarLayout toolbarLayout, WebView wvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.toolbarLayout = toolbarLayout;
    this.wvTerms = wvTerms;
  }

  public abstract void setViewModel(@Nullable MixCartTermsViewModel viewModel);

  @Nullable
  public MixCartTermsViewModel getViewModel() {
    // Returns null until a view model is set, and null again if one is cleared.
    return mViewModel;
  }

  /**
   * The deprecated overloads take the binding component explicitly; the others supply
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityMixCartTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BelverenSdkActivityMixCartTermsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_activity_mix_cart_terms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkActivityMixCartTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BelverenSdkActivityMixCartTermsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_activity_mix_cart_terms, null, false, component);
  }

  @Deprecated
  public static BelverenSdkActivityMixCartTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists rather than inflating a new one.
    return (BelverenSdkActivityMixCartTermsBinding)bind(component, view, R.layout.belveren_sdk_activity_mix_cart_terms);
  }

  @NonNull
  public static BelverenSdkActivityMixCartTermsBinding bind(@NonNull View v) {
    return (BelverenSdkActivityMixCartTermsBinding) bind(DataBindingUtil.getDefaultComponent(), v, R.layout.belveren_sdk_activity_mix_cart_terms);
  }

  @NonNull
  public static BelverenSdkActivityMixCartTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityMixCartTermsBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_mix_cart_terms, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityMixCartTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<BelverenSdkActivityMixCartTermsBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_mix_cart_terms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
