/*
 * Exposes typed references to the four views of the item_layout_payment_method_card_base layout,
 * and offers static factories that inflate that layout or wrap a view already inflated from it.
 * Each factory passes this layout resource to a ViewDataBinding helper, which builds the concrete
 * subclass, and the subclass feeds the found views into the constructor here. Overloads without a
 * component use DataBindingUtil's default component, and the deprecated ones take the component
 * directly.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ItemLayoutPaymentMethodCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Held only as a View; nothing typed is exposed beneath it.
   */
  @NonNull
  public final View includeCardDisable;

  /**
   * Typed as plain View here, unlike the ConstraintLayout field of the same name in the other card
   * bindings, so only View methods are available on it.
   */
  @NonNull
  public final View lyContext;

  @NonNull
  public final TextView tvPaymentMethodName;

  /**
   * Subclasses must pass the views in exactly this order; _localFieldCount sets how many
   * observable fields ViewDataBinding tracks.
   */
  protected ItemLayoutPaymentMethodCardBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, View includeCardDisable, View lyContext,
      TextView tvPaymentMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.includeCardDisable = includeCardDisable;
    this.lyContext = lyContext;
    this.tvPaymentMethodName = tvPaymentMethodName;
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaymentMethodCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and attaches it to parent only when attachToParent is true, using the
    // component exactly as passed.
    return ViewDataBinding.<ItemLayoutPaymentMethodCardBaseBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_base, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaymentMethodCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemLayoutPaymentMethodCardBaseBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_base, null, false, component);
  }

  @Deprecated
  public static ItemLayoutPaymentMethodCardBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view, and the cast relies on that view having been inflated from this
    // layout.
    return (ItemLayoutPaymentMethodCardBaseBinding)bind(component, view, R.layout.item_layout_payment_method_card_base);
  }

  public static ItemLayoutPaymentMethodCardBaseBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return (ItemLayoutPaymentMethodCardBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_payment_method_card_base);
  }

  public static ItemLayoutPaymentMethodCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLayoutPaymentMethodCardBaseBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_base, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutPaymentMethodCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated four-argument inflate, with the default component in place of an
    // explicit one.
    return ViewDataBinding.<ItemLayoutPaymentMethodCardBaseBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_base, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
