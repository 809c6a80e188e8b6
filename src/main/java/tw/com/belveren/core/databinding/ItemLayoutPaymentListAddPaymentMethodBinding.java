/*
 * Holds the icon and title views of the item_layout_payment_list_add_payment_method layout and
 * offers static inflate and bind helpers for it. No bindable variables are declared, so the views
 * are reached directly through the two fields. Every inflate overload calls
 * ViewDataBinding.inflateInternal, and every bind overload calls ViewDataBinding.bind, with this
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ItemLayoutPaymentListAddPaymentMethodBinding extends ViewDataBinding {
  /**
   * Icon view, filled from slot 1 of the implementation's view array.
   */
  @NonNull
  public final ImageView imgIcon;

  /**
   * Title view, filled from slot 2.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the count of observable fields tracked; the implementation passes 0.
   */
  protected ItemLayoutPaymentListAddPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaymentListAddPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemLayoutPaymentListAddPaymentMethodBinding>inflateInternal(inflater, R.layout.item_layout_payment_list_add_payment_method, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaymentListAddPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<ItemLayoutPaymentListAddPaymentMethodBinding>inflateInternal(inflater, R.layout.item_layout_payment_list_add_payment_method, null, false, component);
  }

  @Deprecated
  public static ItemLayoutPaymentListAddPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed through as given, and the view must come from this layout.
    return (ItemLayoutPaymentListAddPaymentMethodBinding)bind(component, view, R.layout.item_layout_payment_list_add_payment_method);
  }

  public static ItemLayoutPaymentListAddPaymentMethodBinding bind(@NonNull View view) {
    // The view must come from this layout, since the result is cast to this type.
    return (ItemLayoutPaymentListAddPaymentMethodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_payment_list_add_payment_method);
  }

  public static ItemLayoutPaymentListAddPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLayoutPaymentListAddPaymentMethodBinding>inflateInternal(inflater, R.layout.item_layout_payment_list_add_payment_method, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutPaymentListAddPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLayoutPaymentListAddPaymentMethodBinding>inflateInternal(inflater, R.layout.item_layout_payment_list_add_payment_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
