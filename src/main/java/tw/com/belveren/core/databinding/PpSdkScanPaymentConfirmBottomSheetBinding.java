/*
 * Gives typed access to the six views of the payment-confirmation bottom sheet, created either by
 * inflating R.layout.pp_sdk_scan_payment_confirm_bottom_sheet or by wrapping a view already
 * inflated from it. Every factory passes that layout id to ViewDataBinding, which returns the
 * concrete subclass. The constructor only stores the view references it is handed. The class has
 * no bindable variables, so callers work on the fields directly, for example setting text on
 * tvTotalAmount or click listeners on the two buttons.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowViewSecondary;

public abstract class PpSdkScanPaymentConfirmBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirmPay;

  @NonNull
  public final RowViewSecondary rowChargeFee;

  @NonNull
  public final RowViewSecondary rowTradeAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The subclass passes each view already cast; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected PpSdkScanPaymentConfirmBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnConfirmPay,
      RowViewSecondary rowChargeFee, RowViewSecondary rowTradeAmount, TextView tvTitle,
      TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirmPay = btnConfirmPay;
    this.rowChargeFee = rowChargeFee;
    this.rowTradeAmount = rowTradeAmount;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Takes the binding component as an untyped Object and casts the result. root supplies layout
   * params, and when attachToRoot is true it also receives the inflated view.
   */
  @NonNull
  @Deprecated
  public static PpSdkScanPaymentConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PpSdkScanPaymentConfirmBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pp_sdk_scan_payment_confirm_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Never attaches, because root is null, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  @Deprecated
  public static PpSdkScanPaymentConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PpSdkScanPaymentConfirmBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pp_sdk_scan_payment_confirm_bottom_sheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PpSdkScanPaymentConfirmBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PpSdkScanPaymentConfirmBottomSheetBinding)bind(component, view, R.layout.pp_sdk_scan_payment_confirm_bottom_sheet);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component
   * from DataBindingUtil.
   */
  @NonNull
  public static PpSdkScanPaymentConfirmBottomSheetBinding bind(@NonNull View view) {
    return (PpSdkScanPaymentConfirmBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pp_sdk_scan_payment_confirm_bottom_sheet);
  }

  /**
   * With no parent, the layout params declared on the root in XML are not applied; use the
   * three-argument form when the sheet must size against a container.
   */
  @NonNull
  public static PpSdkScanPaymentConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PpSdkScanPaymentConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.pp_sdk_scan_payment_confirm_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PpSdkScanPaymentConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PpSdkScanPaymentConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.pp_sdk_scan_payment_confirm_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
