/*
 * Declares typed references to the ten views of the edit-credit-card payment setting layout, along
 * with the static entry points that produce them. The inflate overloads inflate
 * R.layout.context_payment_setting_edit_credit_card through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a view already inflated from that layout. Either way the result is a
 * concrete subclass, such as ContextPaymentSettingEditCreditCardBindingImpl, whose constructor
 * supplies the views. Each field is final and is assigned once in the constructor, so callers read
 * the views directly after inflation.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ContextPaymentSettingEditCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCreditType;

  @NonNull
  public final FrameLayout lyDeleteCreditCard;

  @NonNull
  public final FrameLayout lyEditCreditCardAlias;

  @NonNull
  public final FrameLayout lyEditCreditCardExpireDate;

  @NonNull
  public final LinearLayout lyEditCreditCardHeader;

  @NonNull
  public final TextView tvBackNameAndLastNo;

  @NonNull
  public final TextView tvCreditCardAlias;

  @NonNull
  public final TextView tvCreditCardExpired;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View viewMask;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * sorted by field name, and a subclass must cast its bindings array entries in that same order.
   */
  protected ContextPaymentSettingEditCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, ImageView imgCreditType,
      FrameLayout lyDeleteCreditCard, FrameLayout lyEditCreditCardAlias,
      FrameLayout lyEditCreditCardExpireDate, LinearLayout lyEditCreditCardHeader,
      TextView tvBackNameAndLastNo, TextView tvCreditCardAlias, TextView tvCreditCardExpired,
      View viewMask) {
    // The superclass must be built before any field is set. The views are then stored as given, so
    // the @NonNull promise on each field holds only if the caller passes real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgCreditType = imgCreditType;
    this.lyDeleteCreditCard = lyDeleteCreditCard;
    this.lyEditCreditCardAlias = lyEditCreditCardAlias;
    this.lyEditCreditCardExpireDate = lyEditCreditCardExpireDate;
    this.lyEditCreditCardHeader = lyEditCreditCardHeader;
    this.tvBackNameAndLastNo = tvBackNameAndLastNo;
    this.tvCreditCardAlias = tvCreditCardAlias;
    this.tvCreditCardExpired = tvCreditCardExpired;
    this.viewMask = viewMask;
  }

  @NonNull
  public static ContextPaymentSettingEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout params, and the new view is not added to it.
    return ViewDataBinding.<ContextPaymentSettingEditCreditCardBinding>inflateInternal(inflater, R.layout.context_payment_setting_edit_credit_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextPaymentSettingEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form, but the caller chooses the component, which may be null.
    return ViewDataBinding.<ContextPaymentSettingEditCreditCardBinding>inflateInternal(inflater, R.layout.context_payment_setting_edit_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ContextPaymentSettingEditCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes of the inflated root are not applied until it
    // is added to a container.
    return ViewDataBinding.<ContextPaymentSettingEditCreditCardBinding>inflateInternal(inflater, R.layout.context_payment_setting_edit_credit_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContextPaymentSettingEditCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContextPaymentSettingEditCreditCardBinding>inflateInternal(inflater, R.layout.context_payment_setting_edit_credit_card, null, false, component);
  }

  public static ContextPaymentSettingEditCreditCardBinding bind(@NonNull View view) {
    // Passes view and this layout id to ViewDataBinding.bind. That call returns the general
    // ViewDataBinding type, so the result is cast.
    return (ContextPaymentSettingEditCreditCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.context_payment_setting_edit_credit_card);
  }

  @Deprecated
  public static ContextPaymentSettingEditCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same as the single-argument bind, but the caller supplies the component instead of the
    // default one.
    return (ContextPaymentSettingEditCreditCardBinding)bind(component, view, R.layout.context_payment_setting_edit_credit_card);
  }
}
