/*
 * Declares the view handles and the two bindable variables, a PaymentMethodSelectModel and a
 * PaymentMethodSelectPresenter, for the payment-method selection layout. Static inflate and bind
 * overloads hand the layout id to ViewDataBinding, which returns the concrete subclass. The
 * deprecated forms take an explicit binding component and the rest use the default one. Views are
 * fixed at construction, while the variables are set later through the abstract setters and read
 * back through the getters.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.accessible.originalpayment.model.PaymentMethodSelectModel;
import tw.com.belveren.core.accessible.originalpayment.presenter.PaymentMethodSelectPresenter;

/**
 * Base binding for belveren_sdk_activity_payment_method_select, with two bindable variables, mModel
 * and mPresenter.
 */
public abstract class BelverenSdkActivityPaymentMethodSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout paymentmmethodui;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout selectMask;

  @NonNull
  public final LinearLayout selectPaymentMethod;

  @NonNull
  public final AppCompatTextView tvTopup;

  /**
   * Backing fields for the two bindable variables, null until set. The getters return them
   * unchanged, and the subclass writes them through the abstract setters.
   */
  @Bindable
  protected PaymentMethodSelectModel mMModel;

  @Bindable
  protected PaymentMethodSelectPresenter mMPresenter;

  /**
   * The subclass passes 1 as _localFieldCount along with the views already cast; each view is
   * stored once.
   */
  protected BelverenSdkActivityPaymentMethodSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout header, ImageView imgClose, LinearLayout paymentmmethodui,
      ScrollView scrollView, FrameLayout selectMask, LinearLayout selectPaymentMethod,
      AppCompatTextView tvTopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imgClose = imgClose;
    this.paymentmmethodui = paymentmmethodui;
    this.scrollView = scrollView;
    this.selectMask = selectMask;
    this.selectPaymentMethod = selectPaymentMethod;
    this.tvTopup = tvTopup;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so views driven by the
   * model refresh on the next binding pass.
   */
  public abstract void setMModel(@Nullable PaymentMethodSelectModel MModel);

  @Nullable
  public PaymentMethodSelectModel getMModel() {
    return mMModel;
  }

  /**
   * The subclass only stores the presenter; setting it does not by itself trigger a rebind.
   */
  public abstract void setMPresenter(@Nullable PaymentMethodSelectPresenter MPresenter);

  @Nullable
  public PaymentMethodSelectPresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Deprecated: the caller supplies the binding component, and attachToRoot true adds the inflated
   * tree to root.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentMethodSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPaymentMethodSelectBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_method_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentMethodSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPaymentMethodSelectBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_method_select, null, false, component);
  }

  /**
   * Deprecated form that binds an existing view with a caller-supplied component; the cast expects
   * the binding registered for this layout id.
   */
  @Deprecated
  public static BelverenSdkActivityPaymentMethodSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityPaymentMethodSelectBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_method_select);
  }

  /**
   * Default-component counterpart of the deprecated bind above.
   */
  public static BelverenSdkActivityPaymentMethodSelectBinding bind(@NonNull View view) {
    return (BelverenSdkActivityPaymentMethodSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_method_select);
  }

  /**
   * Detached inflation with the default component; the caller attaches getRoot() itself.
   */
  @NonNull
  public static BelverenSdkActivityPaymentMethodSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityPaymentMethodSelectBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_method_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Default-component counterpart of the deprecated four-argument inflate.
   */
  @NonNull
  public static BelverenSdkActivityPaymentMethodSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityPaymentMethodSelectBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_method_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
