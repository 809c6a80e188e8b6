/*
 * Declares the binding for the credit card setting list item. It holds eight views of
 * belveren_sdk_payment_setting_credit_card_item as final fields and declares no data variables.
 * The inflate overloads build the layout, optionally under a parent, and the bind overloads wrap a
 * view already built from it. The forms without a component argument use DataBindingUtil's default
 * component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class BelverenSdkPaymentSettingCreditCardItemBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once by the constructor. A subclass must pass the views in the
   * constructor's parameter order, or fields would hold the wrong views or fail the casts.
   */
  @NonNull
  public final ImageView imgCreditType;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat lyBankName;

  @NonNull
  public final ConstraintLayout lyCreditCardItem;

  @NonNull
  public final TextView tvCreditCardDesc;

  @NonNull
  public final TextView tvCreditCardLastNo;

  @NonNull
  public final TextView tvCreditCardState;

  @NonNull
  public final TextView tvCreditCardTitle;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass reserves for change
   * listening.
   */
  protected BelverenSdkPaymentSettingCreditCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCreditType, LinearLayoutCompat linearLayout,
      LinearLayoutCompat lyBankName, ConstraintLayout lyCreditCardItem,
      TextView tvCreditCardDesc, TextView tvCreditCardLastNo, TextView tvCreditCardState,
      TextView tvCreditCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCreditType = imgCreditType;
    this.linearLayout = linearLayout;
    this.lyBankName = lyBankName;
    this.lyCreditCardItem = lyCreditCardItem;
    this.tvCreditCardDesc = tvCreditCardDesc;
    this.tvCreditCardLastNo = tvCreditCardLastNo;
    this.tvCreditCardState = tvCreditCardState;
    this.tvCreditCardTitle = tvCreditCardTitle;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static BelverenSdkPaymentSettingCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkPaymentSettingCreditCardItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_payment_setting_credit_card_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelverenSdkPaymentSettingCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates belveren_sdk_payment_setting_credit_card_item using the given component, which these
    // overloads accept as a plain Object.
    return ViewDataBinding.<BelverenSdkPaymentSettingCreditCardItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_payment_setting_credit_card_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root stays detached and has no container layout parameters.
   */
  @NonNull
  public static BelverenSdkPaymentSettingCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkPaymentSettingCreditCardItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_payment_setting_credit_card_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelverenSdkPaymentSettingCreditCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkPaymentSettingCreditCardItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_payment_setting_credit_card_item, null, false, component);
  }

  /**
   * The cast assumes the view came from this layout, so the binding found for it is of this class.
   */
  public static BelverenSdkPaymentSettingCreditCardItemBinding bind(@NonNull View view) {
    return (BelverenSdkPaymentSettingCreditCardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_payment_setting_credit_card_item);
  }

  @Deprecated
  public static BelverenSdkPaymentSettingCreditCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was already inflated from belveren_sdk_payment_setting_credit_card_item.
    return (BelverenSdkPaymentSettingCreditCardItemBinding)bind(component, view, R.layout.belveren_sdk_payment_setting_credit_card_item);
  }
}
