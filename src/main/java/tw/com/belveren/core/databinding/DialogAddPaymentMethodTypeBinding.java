/*
 * Gives typed access to ten views of layout dialog_add_payment_method_type: two ConstraintLayouts,
 * two images, five text views and a LinearLayout. The static inflate overloads build a new tree
 * from that layout, and the bind overloads wrap an existing one. ViewDataBinding supplies the
 * concrete subclass that finds the views and passes them to the protected constructor. Overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class DialogAddPaymentMethodTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddAcl;

  @NonNull
  public final ImageView imgAddCreditCard;

  @NonNull
  public final ConstraintLayout lyAddAcl;

  @NonNull
  public final ConstraintLayout lyAddCreditCard;

  @NonNull
  public final TextView tvAddAclMaxCount;

  @NonNull
  public final TextView tvAddAclTitle;

  @NonNull
  public final TextView tvAddCreditCardMaxCount;

  @NonNull
  public final TextView tvAddCreditCardTitle;

  @NonNull
  public final TextView tvCancelAddTool;

  @NonNull
  public final LinearLayout viewColumn;

  /**
   * lyAddAcl and lyAddCreditCard share a type, as do the two images and the five text views, so
   * argument order alone decides which view each field receives. A swap compiles and only shows up
   * at runtime.
   */
  protected DialogAddPaymentMethodTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAddAcl, ImageView imgAddCreditCard,
      ConstraintLayout lyAddAcl, ConstraintLayout lyAddCreditCard, TextView tvAddAclMaxCount,
      TextView tvAddAclTitle, TextView tvAddCreditCardMaxCount, TextView tvAddCreditCardTitle,
      TextView tvCancelAddTool, LinearLayout viewColumn) {
    // The superclass receives the component and root before any field is set; each field is final
    // and assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddAcl = imgAddAcl;
    this.imgAddCreditCard = imgAddCreditCard;
    this.lyAddAcl = lyAddAcl;
    this.lyAddCreditCard = lyAddCreditCard;
    this.tvAddAclMaxCount = tvAddAclMaxCount;
    this.tvAddAclTitle = tvAddAclTitle;
    this.tvAddCreditCardMaxCount = tvAddCreditCardMaxCount;
    this.tvAddCreditCardTitle = tvAddCreditCardTitle;
    this.tvCancelAddTool = tvCancelAddTool;
    this.viewColumn = viewColumn;
  }

  @NonNull
  @Deprecated
  public static DialogAddPaymentMethodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the explicit component replaces the default, and root together with attachToRoot
    // follow LayoutInflater rules.
    return (DialogAddPaymentMethodTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_payment_method_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddPaymentMethodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAddPaymentMethodTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_payment_method_type, null, false, component);
  }

  @Deprecated
  public static DialogAddPaymentMethodTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated form that wraps an existing view with an explicit component.
    return (DialogAddPaymentMethodTypeBinding)bind(component, view, R.layout.dialog_add_payment_method_type);
  }

  public static DialogAddPaymentMethodTypeBinding bind(@NonNull View view) {
    return (DialogAddPaymentMethodTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_payment_method_type);
  }

  public static DialogAddPaymentMethodTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so whoever receives the binding must add getRoot() to a window or
    // container before it can be shown.
    return ViewDataBinding.<DialogAddPaymentMethodTypeBinding>inflateInternal(inflater, R.layout.dialog_add_payment_method_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddPaymentMethodTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred when a parent exists: root supplies layout parameters, and attachToRoot set to
    // true also adds the tree to root.
    return ViewDataBinding.<DialogAddPaymentMethodTypeBinding>inflateInternal(inflater, R.layout.dialog_add_payment_method_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
