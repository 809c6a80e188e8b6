/*
 * Exposes the payment confirmation layout's toolbar, its two button text views and the EscrowUI
 * container as typed fields, along with two bindable variables, a presenter and a confirmation
 * model. Instances come from the inflate overloads, which inflate the layout, or from bind, which
 * wraps a view already inflated from it. In both cases ViewDataBinding returns the concrete
 * subclass for the layout id. Both variables are written through abstract setters that the
 * implementation defines.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.accessible.originalpayment.model.PaymentConfirmModel;
import tw.com.belveren.core.accessible.originalpayment.presenter.PaymentConfirmPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Binding for R.layout.belveren_sdk_activity_payment_confirm. The four view fields are final and
 * set once in the constructor.
 */
public abstract class BelverenSdkActivityPaymentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat EscrowUI;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Returned by getMPresenter; the implementation's setter stores it without scheduling any view
   * refresh.
   */
  @Bindable
  protected PaymentConfirmPresenter mMPresenter;

  /**
   * Source of the observable text fields shown on the screen; the implementation's setter
   * schedules a refresh when it changes.
   */
  @Bindable
  protected PaymentConfirmModel mMModel;

  /**
   * _localFieldCount sets how many of the model's observable fields the base class may watch. The
   * views passed in become the final fields and must come from the inflated layout.
   */
  protected BelverenSdkActivityPaymentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat EscrowUI, TextView btnCancel, TextView btnOk,
      ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EscrowUI = EscrowUI;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setMPresenter(@Nullable PaymentConfirmPresenter mPresenter);

  public abstract void setMModel(@Nullable PaymentConfirmModel mModel);

  @Nullable
  public PaymentConfirmPresenter getMPresenter() {
    return mMPresenter;
  }

  @Nullable
  public PaymentConfirmModel getMModel() {
    return mMModel;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static BelverenSdkActivityPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityPaymentConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static BelverenSdkActivityPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityPaymentConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_confirm, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's binding component in place of the default one.
    return ViewDataBinding.<BelverenSdkActivityPaymentConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_confirm, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPaymentConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_confirm, null, false, component);
  }

  /**
   * The view must come from this same layout; the layout id tells the binding library which
   * implementation to build.
   */
  @NonNull
  public static BelverenSdkActivityPaymentConfirmBinding bind(@NonNull View view) {
    return (BelverenSdkActivityPaymentConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_payment_confirm);
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityPaymentConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityPaymentConfirmBinding) ViewDataBinding.<BelverenSdkActivityPaymentConfirmBinding>bind(component, view, R.layout.belveren_sdk_activity_payment_confirm);
  }
}
