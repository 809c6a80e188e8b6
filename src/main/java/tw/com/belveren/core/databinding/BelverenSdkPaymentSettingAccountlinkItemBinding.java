/*
 * Declares the binding for the accountlink item layout. It exposes seven views of
 * belveren_sdk_payment_setting_accountlink_item as final fields and declares no data variables.
 * The inflate overloads build that layout, and the bind overloads wrap a view already built from
 * it. The forms without a component argument use DataBindingUtil's default component.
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

public abstract class BelverenSdkPaymentSettingAccountlinkItemBinding extends ViewDataBinding {

  /**
   * All seven view fields are assigned once by the constructor. The subclass must supply them in
   * the order of the constructor's parameters.
   */
  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ConstraintLayout lyBankName;

  @NonNull
  public final TextView tvAccountLast5No;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameEn;

  @NonNull
  public final TextView tvBankState;

  /**
   * _localFieldCount is 0 in the shown subclass, because nothing observable is bound.
   */
  protected BelverenSdkPaymentSettingAccountlinkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBank, LinearLayoutCompat linearLayout,
      ConstraintLayout lyBankName, TextView tvAccountLast5No, TextView tvBankName,
      TextView tvBankNameEn, TextView tvBankState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBank = imgBank;
    this.linearLayout = linearLayout;
    this.lyBankName = lyBankName;
    this.tvAccountLast5No = tvAccountLast5No;
    this.tvBankName = tvBankName;
    this.tvBankNameEn = tvBankNameEn;
    this.tvBankState = tvBankState;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static BelverenSdkPaymentSettingAccountlinkItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkPaymentSettingAccountlinkItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_payment_setting_accountlink_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelverenSdkPaymentSettingAccountlinkItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates belveren_sdk_payment_setting_accountlink_item using the given component, which these
    // overloads accept as a plain Object.
    return ViewDataBinding.<BelverenSdkPaymentSettingAccountlinkItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_payment_setting_accountlink_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and has no container layout parameters.
   */
  @NonNull
  public static BelverenSdkPaymentSettingAccountlinkItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkPaymentSettingAccountlinkItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_payment_setting_accountlink_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelverenSdkPaymentSettingAccountlinkItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkPaymentSettingAccountlinkItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_payment_setting_accountlink_item, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from this layout, so the binding found for it has this
   * type.
   */
  public static BelverenSdkPaymentSettingAccountlinkItemBinding bind(@NonNull View view) {
    return (BelverenSdkPaymentSettingAccountlinkItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_payment_setting_accountlink_item);
  }

  @Deprecated
  public static BelverenSdkPaymentSettingAccountlinkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was already inflated from belveren_sdk_payment_setting_accountlink_item.
    return (BelverenSdkPaymentSettingAccountlinkItemBinding)bind(component, view, R.layout.belveren_sdk_payment_setting_accountlink_item);
  }
}
