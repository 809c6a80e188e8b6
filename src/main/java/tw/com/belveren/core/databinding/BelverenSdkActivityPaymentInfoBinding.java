/*
 * Declares a typed handle for each id-bearing view of the payment-info layout, four nested
 * bindings for its included TWQR items, and the static entry points that create the binding. Every
 * inflate overload hands the layout id, an optional parent and a binding component to
 * ViewDataBinding.inflateInternal. Every bind overload wraps a view that is already inflated. The
 * deprecated overloads take an explicit component, while the others pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills all final fields once through
 * the protected constructor, so callers can read them but never reassign them.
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


import tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout;
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout;
import tw.com.belveren.core.ui.RowAlert;
import tw.com.belveren.core.ui.RowPayerPayee;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Abstract base exposing each id-bearing view of belveren_sdk_activity_payment_info as a final
 * field. The concrete subclass supplies these views through the protected constructor.
 */
public abstract class BelverenSdkActivityPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirmPayment;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final PaymentMethodSelectedLayout clPaymentMethod;

  @NonNull
  public final PPEditText edtAmount;

  @NonNull
  public final ImageView ivLogoPoweredBy;

  @NonNull
  public final LinearLayout llTwqr;

  @NonNull
  public final LinearLayout llWalletAndBonus;

  @NonNull
  public final BonusSwitchLayout lyBonus;

  @NonNull
  public final LinearLayout lyInputAmount;

  @NonNull
  public final RowPayerPayee lyPayerPayee;

  /**
   * Unlike the view fields above, the four TWQR item fields hold child bindings of the included
   * belveren_sdk_layout_twqr_item layout. Their views are reached through each child's own fields,
   * and the subclass refreshes the children together with this binding.
   */
  @NonNull
  public final BelverenSdkLayoutTwqrItemBinding lyTwqrItem1;

  @NonNull
  public final BelverenSdkLayoutTwqrItemBinding lyTwqrItem2;

  @NonNull
  public final BelverenSdkLayoutTwqrItemBinding lyTwqrItem3;

  @NonNull
  public final BelverenSdkLayoutTwqrItemBinding lyTwqrItem4;

  @NonNull
  public final RowAlert rowAlertEscrow;

  @NonNull
  public final RowAlert rowAlertMixcartTip;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChargeFee;

  @NonNull
  public final TextView tvInsufficientBalance;

  @NonNull
  public final TextView txtNt;

  @NonNull
  public final View viewWalletAndBonusDivider;

  /**
   * _localFieldCount sizes the table of observable slots whose changes this binding listens to;
   * the subclass passes 4, one per TWQR item binding. Views arrive already cast, in the parameter
   * order shown, and are assigned without checks.
   */
  protected BelverenSdkActivityPaymentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirmPayment, ConstraintLayout clAmount,
      PaymentMethodSelectedLayout clPaymentMethod, PPEditText edtAmount, ImageView ivLogoPoweredBy,
      LinearLayout llTwqr, LinearLayout llWalletAndBonus, BonusSwitchLayout lyBonus,
      LinearLayout lyInputAmount, RowPayerPayee lyPayerPayee,
      BelverenSdkLayoutTwqrItemBinding lyTwqrItem1, BelverenSdkLayoutTwqrItemBinding lyTwqrItem2,
      BelverenSdkLayoutTwqrItemBinding lyTwqrItem3, BelverenSdkLayoutTwqrItemBinding lyTwqrItem4,
      RowAlert rowAlertEscrow, RowAlert rowAlertMixcartTip, ToolbarLayout toolbarLayout,
      TextView tvAmount, TextView tvChargeFee, TextView tvInsufficientBalance, TextView txtNt,
      View viewWalletAndBonusDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPayment = btnConfirmPayment;
    this.clAmount = clAmount;
    this.clPaymentMethod = clPaymentMethod;
    this.edtAmount = edtAmount;
    this.ivLogoPoweredBy = ivLogoPoweredBy;
    this.llTwqr = llTwqr;
    this.llWalletAndBonus = llWalletAndBonus;
    this.lyBonus = lyBonus;
    this.lyInputAmount = lyInputAmount;
    this.lyPayerPayee = lyPayerPayee;
    this.lyTwqrItem1 = lyTwqrItem1;
    this.lyTwqrItem2 = lyTwqrItem2;
    this.lyTwqrItem3 = lyTwqrItem3;
    this.lyTwqrItem4 = lyTwqrItem4;
    this.rowAlertEscrow = rowAlertEscrow;
    this.rowAlertMixcartTip = rowAlertMixcartTip;
    this.toolbarLayout = toolbarLayout;
    this.tvAmount = tvAmount;
    this.tvChargeFee = tvChargeFee;
    this.tvInsufficientBalance = tvInsufficientBalance;
    this.txtNt = txtNt;
    this.viewWalletAndBonusDivider = viewWalletAndBonusDivider;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; when root is given it also supplies
   * layout params. component lets the caller replace the default binding component that binding
   * adapters use.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPaymentInfoBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_info, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPaymentInfoBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_info, null, false, component);
  }

  @Deprecated
  public static BelverenSdkActivityPaymentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout's id ties the view to belveren_sdk_activity_payment_info. The cast fails
    // if the returned binding is of another type.
    return (BelverenSdkActivityPaymentInfoBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_info);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the cast expects
   * the binding registered for this layout id.
   */
  public static BelverenSdkActivityPaymentInfoBinding bind(@NonNull View view) {
    return (BelverenSdkActivityPaymentInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_info);
  }

  /**
   * Equivalent to the four-argument form with a null root, attachToRoot false and the default
   * component.
   */
  @NonNull
  public static BelverenSdkActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityPaymentInfoBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the deprecated four-argument form, but always with the default component.
   */
  @NonNull
  public static BelverenSdkActivityPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityPaymentInfoBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_activity_payment_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
