/*
 * Gives typed access to a second payment result layout: a ConstraintLayout root with a toolbar, an
 * ImageView, TextViews, LinearLayouts, RowViewBasic and RowViewRemark rows, and a MaterialButton.
 * The static bind and inflate methods pass the layout id to ViewDataBinding, which builds the
 * concrete binding. That binding hands each view it finds to the protected constructor, which
 * stores it in a public final field. Callers inflate a fresh tree or bind one already inflated
 * from this layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowViewBasic;
import tw.com.belveren.core.ui.RowViewRemark;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkFragmentPayPayTwPaymentResultBinding extends ViewDataBinding {

  @NonNull
  public static BelverenSdkFragmentPayPayTwPaymentResultBinding bind(@NonNull android.view.View view) {
    // The layout id passed here picks the binding type, so the view must be the root of a tree
    // inflated from this layout.
    return (BelverenSdkFragmentPayPayTwPaymentResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_pay_pay_tw_payment_result);
  }

  @NonNull
  public static BelverenSdkFragmentPayPayTwPaymentResultBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<BelverenSdkFragmentPayPayTwPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_tw_payment_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentPayPayTwPaymentResultBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, a non-null parent only supplies the root's layout parameters.
    // With true, the root is added to the parent while inflating.
    return ViewDataBinding.<BelverenSdkFragmentPayPayTwPaymentResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_tw_payment_result, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public final MaterialButton btnSwitchPaypayResult;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llPaymentInfo;

  @NonNull
  public final LinearLayout llTotalAmount;

  /**
   * main is declared like the other fields, but it is the ConstraintLayout that the toolbar, rows
   * and button sit in.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RowViewBasic rowDiscountAmount;

  @NonNull
  public final RowViewBasic rowExchangeRate;

  /**
   * This field and rowFeedBackBonus are RowViewRemark, while the other row fields are
   * RowViewBasic. Code that handles the rows together must allow for both types.
   */
  @NonNull
  public final RowViewRemark rowFailedReason;

  @NonNull
  public final RowViewRemark rowFeedBackBonus;

  @NonNull
  public final RowViewBasic rowMerchantName;

  @NonNull
  public final RowViewBasic rowMerchantTradeNo;

  @NonNull
  public final RowViewBasic rowRealAmount;

  @NonNull
  public final RowViewBasic rowTransferTime;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvTradeAmount;

  /**
   * Sixteen views arrive by position and are assigned in the same order. A caller passing them in
   * another order would store a view in the wrong field.
   */
  protected BelverenSdkFragmentPayPayTwPaymentResultBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton btnSwitchPaypayResult, ImageView ivResult, LinearLayout llPaymentInfo, LinearLayout llTotalAmount,
      ConstraintLayout main, RowViewBasic rowDiscountAmount, RowViewBasic rowExchangeRate, RowViewRemark rowFailedReason,
      RowViewRemark rowFeedBackBonus, RowViewBasic rowMerchantName, RowViewBasic rowMerchantTradeNo, RowViewBasic rowRealAmount,
      RowViewBasic rowTransferTime, ToolbarLayout toolbarLayout, TextView tvResultTitle, TextView tvTradeAmount) {
    super(bindingComponent, root, localFieldCount);
    this.btnSwitchPaypayResult = btnSwitchPaypayResult;
    this.ivResult = ivResult;
    this.llPaymentInfo = llPaymentInfo;
    this.llTotalAmount = llTotalAmount;
    this.main = main;
    this.rowDiscountAmount = rowDiscountAmount;
    this.rowExchangeRate = rowExchangeRate;
    this.rowFailedReason = rowFailedReason;
    this.rowFeedBackBonus = rowFeedBackBonus;
    this.rowMerchantName = rowMerchantName;
    this.rowMerchantTradeNo = rowMerchantTradeNo;
    this.rowRealAmount = rowRealAmount;
    this.rowTransferTime = rowTransferTime;
    this.toolbarLayout = toolbarLayout;
    this.tvResultTitle = tvResultTitle;
    this.tvTradeAmount = tvTradeAmount;
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentPayPayTwPaymentResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Takes an explicit component in place of the default one; otherwise it matches the
    // three-argument inflate.
    return (BelverenSdkFragmentPayPayTwPaymentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_tw_payment_result, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentPayPayTwPaymentResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Takes an explicit component and no parent, so the returned root is left unattached.
    return (BelverenSdkFragmentPayPayTwPaymentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_pay_pay_tw_payment_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentPayPayTwPaymentResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with an explicit component; otherwise it is the same as bind(View).
    return (BelverenSdkFragmentPayPayTwPaymentResultBinding) ViewDataBinding.bind(component, view, R.layout.belveren_sdk_fragment_pay_pay_tw_payment_result);
  }
}
