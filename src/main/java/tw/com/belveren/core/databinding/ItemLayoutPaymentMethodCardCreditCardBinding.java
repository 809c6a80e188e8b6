/*
 * Exposes typed references to the views of the item_layout_payment_method_card_credit_card layout,
 * and offers static factories that inflate that layout or wrap a view already inflated from it.
 * Every factory hands this one layout resource to a ViewDataBinding helper, which creates the
 * concrete subclass, and the subclass passes the located views into the constructor here. From
 * then on the final fields point at those same views. Overloads that omit the component fall back
 * to DataBindingUtil's default, and the deprecated overloads take it explicitly.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.CustomTextView;

public abstract class ItemLayoutPaymentMethodCardCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgCreditCardType;

  /**
   * Kept as a plain View, so only View methods can be reached on this part of the card.
   */
  @NonNull
  public final View includeCardDisable;

  /**
   * Typed as ConstraintLayout here, whereas the base card binding holds its lyContext as a plain
   * View.
   */
  @NonNull
  public final ConstraintLayout lyContext;

  @NonNull
  public final CustomTextView tvLastNo;

  @NonNull
  public final TextView tvPaymentMethodName;

  /**
   * The concrete subclass must pass the views in this parameter order; _localFieldCount is the
   * number of observable fields ViewDataBinding will track.
   */
  protected ItemLayoutPaymentMethodCardCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imgCreditCardType, View includeCardDisable,
      ConstraintLayout lyContext, CustomTextView tvLastNo, TextView tvPaymentMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgCreditCardType = imgCreditCardType;
    this.includeCardDisable = includeCardDisable;
    this.lyContext = lyContext;
    this.tvLastNo = tvLastNo;
    this.tvPaymentMethodName = tvPaymentMethodName;
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaymentMethodCardCreditCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout and adds it to parent only if attachToParent is true, passing along the
    // component as given.
    return ViewDataBinding.<ItemLayoutPaymentMethodCardCreditCardBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_credit_card, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaymentMethodCardCreditCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller is left to add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemLayoutPaymentMethodCardCreditCardBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_credit_card, null, false, component);
  }

  @Deprecated
  public static ItemLayoutPaymentMethodCardCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast holds only if the view was inflated from this
    // layout.
    return (ItemLayoutPaymentMethodCardCreditCardBinding)bind(component, view, R.layout.item_layout_payment_method_card_credit_card);
  }

  public static ItemLayoutPaymentMethodCardCreditCardBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return (ItemLayoutPaymentMethodCardCreditCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_payment_method_card_credit_card);
  }

  public static ItemLayoutPaymentMethodCardCreditCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parentless, unattached inflate, but with the default component.
    return ViewDataBinding.<ItemLayoutPaymentMethodCardCreditCardBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_credit_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutPaymentMethodCardCreditCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent-aware inflate, with the default component in place of an explicit one.
    return ViewDataBinding.<ItemLayoutPaymentMethodCardCreditCardBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_credit_card, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
