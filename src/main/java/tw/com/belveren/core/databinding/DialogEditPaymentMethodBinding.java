/*
 * Declares the typed view fields of the edit-payment-method dialog layout and the static entry
 * points that create a binding for it. lyIncludeEditAcl and lyIncludeEditCreditCard hold the
 * bindings of included sub-layouts rather than their root views, while tvCancel is a plain
 * TextView. Every inflate and bind overload passes R.layout.dialog_edit_payment_method to the
 * library, which returns the concrete binding. The overloads that are not deprecated use the
 * default binding component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class DialogEditPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ContextPaymentSettingEditAclV2Binding lyIncludeEditAcl;

  @NonNull
  public final ContextPaymentSettingEditCreditCardV2Binding lyIncludeEditCreditCard;

  @NonNull
  public final TextView tvCancel;

  /**
   * Fields are final and set only here, so a subclass must pass the bindings and view in this
   * parameter order. _localFieldCount tells the parent how many observed slots to allocate.
   */
  protected DialogEditPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContextPaymentSettingEditAclV2Binding lyIncludeEditAcl,
      ContextPaymentSettingEditCreditCardV2Binding lyIncludeEditCreditCard, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyIncludeEditAcl = lyIncludeEditAcl;
    this.lyIncludeEditCreditCard = lyIncludeEditCreditCard;
    this.tvCancel = tvCancel;
  }

  @NonNull
  @Deprecated
  public static DialogEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogEditPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_edit_payment_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<DialogEditPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_edit_payment_method, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated. The cast assumes it came from
    // dialog_edit_payment_method.
    return (DialogEditPaymentMethodBinding)bind(component, view, R.layout.dialog_edit_payment_method);
  }

  public static DialogEditPaymentMethodBinding bind(View view) {
    // Uses the default component set through DataBindingUtil in place of an explicit one.
    return (DialogEditPaymentMethodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_edit_payment_method);
  }

  public static DialogEditPaymentMethodBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<DialogEditPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_edit_payment_method, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parameter b is attachToRoot: when true, the inflated tree is added to container.
   */
  public static DialogEditPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean b) {
    return ViewDataBinding.<DialogEditPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_edit_payment_method, container, b, DataBindingUtil.getDefaultComponent());
  }
}
