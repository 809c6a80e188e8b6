/*
 * Exposes typed references to the views of the item_layout_payment_method_card_acl layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory hands the same layout resource to a ViewDataBinding helper. That helper builds the
 * concrete subclass, and the subclass passes the found views to the constructor here, after which
 * the final fields stay fixed for the binding's lifetime. The overloads without a component
 * argument use DataBindingUtil's default component, while the deprecated ones take the component
 * explicitly.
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

public abstract class ItemLayoutPaymentMethodCardAclBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgBankLogo;

  /**
   * Held as a plain View, so code that works with this part of the card has only View methods on
   * it here.
   */
  @NonNull
  public final View includeCardDisable;

  @NonNull
  public final ConstraintLayout lyContext;

  @NonNull
  public final CustomTextView tvLastNo;

  @NonNull
  public final TextView tvPaymentMethodName;

  /**
   * Receives views already located in the inflated tree, and subclasses must pass them in this
   * parameter order; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ItemLayoutPaymentMethodCardAclBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imgBankLogo, View includeCardDisable,
      ConstraintLayout lyContext, CustomTextView tvLastNo, TextView tvPaymentMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgBankLogo = imgBankLogo;
    this.includeCardDisable = includeCardDisable;
    this.lyContext = lyContext;
    this.tvLastNo = tvLastNo;
    this.tvPaymentMethodName = tvPaymentMethodName;
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaymentMethodCardAclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and adds it to parent only when attachToParent is true; the component is
    // typed Object and is passed through as given.
    return ViewDataBinding.<ItemLayoutPaymentMethodCardAclBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_acl, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPaymentMethodCardAclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemLayoutPaymentMethodCardAclBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_acl, null, false, component);
  }

  @Deprecated
  public static ItemLayoutPaymentMethodCardAclBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast assumes the view came from this same
    // layout resource.
    return (ItemLayoutPaymentMethodCardAclBinding)bind(component, view, R.layout.item_layout_payment_method_card_acl);
  }

  public static ItemLayoutPaymentMethodCardAclBinding bind(@NonNull View view) {
    // Same lookup as the deprecated bind, but with the default component taken from
    // DataBindingUtil, which is null unless one was set.
    return (ItemLayoutPaymentMethodCardAclBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_payment_method_card_acl);
  }

  public static ItemLayoutPaymentMethodCardAclBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the parentless deprecated inflate, it neither attaches nor uses a parent, but it takes
    // the component from DataBindingUtil.
    return ViewDataBinding.<ItemLayoutPaymentMethodCardAclBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_acl, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutPaymentMethodCardAclBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ItemLayoutPaymentMethodCardAclBinding>inflateInternal(inflater, R.layout.item_layout_payment_method_card_acl, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
