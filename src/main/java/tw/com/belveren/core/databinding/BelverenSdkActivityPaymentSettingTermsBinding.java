/*
 * Declares the view fields and factory methods for the payment-setting terms layout: a confirm
 * TextView, a CheckBox, a ToolbarLayout and a WebView. A concrete subclass locates the views and
 * passes them to the constructor. Every inflate overload goes through
 * ViewDataBinding.inflateInternal, and every bind overload goes through ViewDataBinding.bind, each
 * with R.layout.belveren_sdk_activity_payment_setting_terms. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkActivityPaymentSettingTermsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox chkDefault;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final WebView wvTerms;

  /**
   * Stores the views already located by the subclass, so each final field is set before a caller
   * can read it.
   */
  protected BelverenSdkActivityPaymentSettingTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, CheckBox chkDefault, ToolbarLayout toolbarLayout,
      WebView wvTerms) {
    // The local field count tells the base class how many observable fields may be registered; the
    // terms subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.chkDefault = chkDefault;
    this.toolbarLayout = toolbarLayout;
    this.wvTerms = wvTerms;
  }

  /**
   * The deprecated overloads inflate or bind belveren_sdk_activity_payment_setting_terms directly,
   * with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingTermsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingTermsBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_terms, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingTermsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingTermsBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_terms, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentSettingTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts it to this type.
    return (BelverenSdkActivityPaymentSettingTermsBinding)bind(component, view, R.layout.belveren_sdk_activity_payment_setting_terms);
  }

  /**
   * Same as the deprecated bind, but uses the default binding component from DataBindingUtil.
   */
  public static BelverenSdkActivityPaymentSettingTermsBinding bind(View view) {
    return (BelverenSdkActivityPaymentSettingTermsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_payment_setting_terms);
  }

  public static BelverenSdkActivityPaymentSettingTermsBinding inflate(LayoutInflater inflater)
   {
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingTermsBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_terms, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The boolean decides whether the inflated root is attached to the given parent.
   */
  public static BelverenSdkActivityPaymentSettingTermsBinding inflate(LayoutInflater inflater,
      ViewGroup view, boolean args) {
    return ViewDataBinding.<BelverenSdkActivityPaymentSettingTermsBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_setting_terms, view, args, DataBindingUtil.getDefaultComponent());
  }
}
