/*
 * Declares the view handles of the new payment result screen and its NewPaymentResultViewModel
 * slot. Static factories inflate R.layout.belveren_sdk_activity_new_payment_result or bind a view
 * already inflated from it. includeContext is itself a BelverenSdkContextNewPaymentResultBinding,
 * so views in that part of the layout are reached through it rather than directly. setViewModel is
 * left to a subclass, while getViewModel only reads back what was stored.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.payment.result.NewPaymentResultViewModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkActivityNewPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgResult;

  /**
   * A nested binding object rather than a view; its fields must be reached one level down.
   */
  @NonNull
  public final BelverenSdkContextNewPaymentResultBinding includeContext;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final LinearLayout scrollview;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @Bindable
  protected NewPaymentResultViewModel mViewModel;

  /**
   * _localFieldCount counts the observable fields the subclass watches; all views and the nested
   * binding arrive already constructed.
   */
  protected BelverenSdkActivityNewPaymentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgResult,
      BelverenSdkContextNewPaymentResultBinding includeContext, LinearLayout lyHeader,
      LinearLayout scrollview, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgResult = imgResult;
    this.includeContext = includeContext;
    this.lyHeader = lyHeader;
    this.scrollview = scrollview;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable NewPaymentResultViewModel viewModel);

  @Nullable
  public NewPaymentResultViewModel getViewModel() {
    // Returns null until setViewModel stores a model.
    return mViewModel;
  }

  /**
   * The deprecated overloads take an explicit binding component; the others fall back to
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityNewPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BelverenSdkActivityNewPaymentResultBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_activity_new_payment_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkActivityNewPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BelverenSdkActivityNewPaymentResultBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_activity_new_payment_result, null, false, component);
  }

  @Deprecated
  public static BelverenSdkActivityNewPaymentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view rather than creating one.
    return (BelverenSdkActivityNewPaymentResultBinding)bind(component, view, R.layout.belveren_sdk_activity_new_payment_result);
  }

  @NonNull
  public static BelverenSdkActivityNewPaymentResultBinding bind(@NonNull View v) {
    return (BelverenSdkActivityNewPaymentResultBinding) bind(DataBindingUtil.getDefaultComponent(), v, R.layout.belveren_sdk_activity_new_payment_result);
  }

  @NonNull
  public static BelverenSdkActivityNewPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityNewPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_new_payment_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityNewPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false the view is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<BelverenSdkActivityNewPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_new_payment_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
