/*
 * Declares the binding for a list item that holds one Button. It keeps the button, a bindable
 * button model and a presenter, and leaves to a subclass how each variable reaches the view. Every
 * static inflate and bind overload resolves to belveren_sdk_list_payment_confirm_buttons. The
 * overloads without a component argument use DataBindingUtil's default component, and the others
 * pass the given component through.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.accessible.originalpayment.adapter.PaymentConfirmButtonConfigModel;
import tw.com.belveren.core.accessible.originalpayment.presenter.PaymentConfirmButtonsPresenter;

public abstract class BelverenSdkListPaymentConfirmButtonsBinding extends ViewDataBinding {

  /**
   * The only view the layout exposes. It is fixed at construction from the view the subclass
   * located.
   */
  @NonNull
  public final Button btnItem;

  @Bindable
  protected PaymentConfirmButtonConfigModel mModel;

  @Bindable
  protected PaymentConfirmButtonsPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * shown subclass passes 1.
   */
  protected BelverenSdkListPaymentConfirmButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItem = btnItem;
  }

  /**
   * In BelverenSdkListPaymentConfirmButtonsBindingImpl this marks the model dirty and schedules a
   * rebind of the label.
   */
  public abstract void setModel(@Nullable PaymentConfirmButtonConfigModel model);

  @Nullable
  public PaymentConfirmButtonConfigModel getModel() {
    return mModel;
  }

  /**
   * The subclass decides whether a new presenter causes a rebind; the shown implementation only
   * stores it.
   */
  public abstract void setPresenter(@Nullable PaymentConfirmButtonsPresenter presenter);

  @Nullable
  public PaymentConfirmButtonsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static BelverenSdkListPaymentConfirmButtonsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkListPaymentConfirmButtonsBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_payment_confirm_buttons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelverenSdkListPaymentConfirmButtonsBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates belveren_sdk_list_payment_confirm_buttons using the given component, which these
    // overloads accept as a plain Object.
    return ViewDataBinding.<BelverenSdkListPaymentConfirmButtonsBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_payment_confirm_buttons, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view stays detached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static BelverenSdkListPaymentConfirmButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkListPaymentConfirmButtonsBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_payment_confirm_buttons, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelverenSdkListPaymentConfirmButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkListPaymentConfirmButtonsBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_payment_confirm_buttons, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast assumes the binding found for that
   * view is of this type.
   */
  public static BelverenSdkListPaymentConfirmButtonsBinding bind(@NonNull View view) {
    return (BelverenSdkListPaymentConfirmButtonsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_list_payment_confirm_buttons);
  }

  @Deprecated
  public static BelverenSdkListPaymentConfirmButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was already inflated from belveren_sdk_list_payment_confirm_buttons.
    return (BelverenSdkListPaymentConfirmButtonsBinding)bind(component, view, R.layout.belveren_sdk_list_payment_confirm_buttons);
  }
}
