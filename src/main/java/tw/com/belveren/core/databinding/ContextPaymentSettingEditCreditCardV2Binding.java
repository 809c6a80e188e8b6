/*
 * Gives typed access to the four RowViewSingle rows of layout
 * context_payment_setting_edit_credit_card_v2. The static inflate overloads create a new view tree
 * from that layout, and the bind overloads attach to an existing one. In both cases
 * ViewDataBinding builds the concrete subclass, which finds the rows and passes them to the
 * protected constructor. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowViewSingle;

public abstract class ContextPaymentSettingEditCreditCardV2Binding extends ViewDataBinding {
  @NonNull
  public final RowViewSingle lyCreditCardItem;

  @NonNull
  public final RowViewSingle lyDeleteCreditCard;

  @NonNull
  public final RowViewSingle lyEditCreditCardAlias;

  @NonNull
  public final RowViewSingle lyEditCreditCardExpireDate;

  /**
   * All four parameters share the RowViewSingle type, so a caller that swaps two of them still
   * compiles but wires the wrong row to the field.
   */
  protected ContextPaymentSettingEditCreditCardV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RowViewSingle lyCreditCardItem, RowViewSingle lyDeleteCreditCard,
      RowViewSingle lyEditCreditCardAlias, RowViewSingle lyEditCreditCardExpireDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyCreditCardItem = lyCreditCardItem;
    this.lyDeleteCreditCard = lyDeleteCreditCard;
    this.lyEditCreditCardAlias = lyEditCreditCardAlias;
    this.lyEditCreditCardExpireDate = lyEditCreditCardExpireDate;
  }

  @NonNull
  @Deprecated
  public static ContextPaymentSettingEditCreditCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated overload with an explicit component. The cast names the type outright, where the
    // non-deprecated overloads let the type argument do it.
    return (ContextPaymentSettingEditCreditCardV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.context_payment_setting_edit_credit_card_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContextPaymentSettingEditCreditCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ContextPaymentSettingEditCreditCardV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.context_payment_setting_edit_credit_card_v2, null, false, component);
  }

  @Deprecated
  public static ContextPaymentSettingEditCreditCardV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated; binds an existing view with the given component instead of the default one.
    return (ContextPaymentSettingEditCreditCardV2Binding)bind(component, view, R.layout.context_payment_setting_edit_credit_card_v2);
  }

  public static ContextPaymentSettingEditCreditCardV2Binding bind(@NonNull View view) {
    return (ContextPaymentSettingEditCreditCardV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.context_payment_setting_edit_credit_card_v2);
  }

  public static ContextPaymentSettingEditCreditCardV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ContextPaymentSettingEditCreditCardV2Binding>inflateInternal(inflater, R.layout.context_payment_setting_edit_credit_card_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ContextPaymentSettingEditCreditCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContextPaymentSettingEditCreditCardV2Binding>inflateInternal(inflater, R.layout.context_payment_setting_edit_credit_card_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
