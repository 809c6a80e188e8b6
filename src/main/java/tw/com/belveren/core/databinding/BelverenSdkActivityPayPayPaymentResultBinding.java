/*
 * Declares the binding type for the payment-result layout. Every inflate and bind factory passes
 * this layout's resource id to ViewDataBinding, and those without a component argument use
 * DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

/**
 * Binding for belveren_sdk_activity_pay_pay_payment_result. It exposes a single FrameLayout,
 * fragmentContainer.
 */
public abstract class BelverenSdkActivityPayPayPaymentResultBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass finds.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount is how many observables the subclass may register; the Impl in this package
   * passes 0.
   */
  protected BelverenSdkActivityPayPayPaymentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static BelverenSdkActivityPayPayPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityPayPayPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_payment_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityPayPayPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<BelverenSdkActivityPayPayPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_payment_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object here and passed on unchanged.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityPayPayPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPayPayPaymentResultBinding>inflateInternal(inflater,
        R.layout.belveren_sdk_activity_pay_pay_payment_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkActivityPayPayPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPayPayPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_payment_result, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static BelverenSdkActivityPayPayPaymentResultBinding bind(@NonNull View view) {
    return (BelverenSdkActivityPayPayPaymentResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_pay_pay_payment_result);
  }

  @Deprecated
  public static BelverenSdkActivityPayPayPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (BelverenSdkActivityPayPayPaymentResultBinding)bind(component, view, R.layout.belveren_sdk_activity_pay_pay_payment_result);
  }
}
