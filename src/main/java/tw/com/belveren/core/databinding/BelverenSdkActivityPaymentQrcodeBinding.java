/*
 * Declares typed, final references to the views of the payment QR code screen layout, plus two
 * observable binding variables: a view model and a shimmer layout resource id. Every static
 * inflate and bind helper goes through ViewDataBinding with that one layout id. Each either
 * inflates a new view tree or attaches to an existing one, and returns the concrete binding the
 * data binding library creates for it. Variables are read here, but writing them is left abstract,
 * so the concrete subclass can mark them dirty and schedule a rebind before views update.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel;
import tw.com.belveren.core.ui.CustomClickSwitch;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.ProgressBonusV2;
import tw.com.belveren.core.ui.component.TipView;

/**
 * Abstract binding for R.layout.belveren_sdk_activity_payment_qrcode. Every view field is final and
 * set once in the constructor, so a binding keeps the same view references for its whole life.
 */
public abstract class BelverenSdkActivityPaymentQrcodeBinding extends ViewDataBinding {
  public final AppCompatImageView appCompatImageView3;

  public final AppCompatImageView barcode;

  public final CustomClickSwitch bonusSwitch;

  public final ConstraintLayout bonusSwitchAlert;

  public final ImageView bottomBackground;

  public final ImageView btnHome;

  public final TextView btnSaveInvoice;

  public final ImageView closeInvoiceUI;

  public final View divider;

  public final AppCompatEditText edPPInvoice;

  public final ConstraintLayout footer;

  public final MaterialButton getCarrierInfo;

  public final ImageView imgCode;

  public final AppCompatImageView invoiceBarcode;

  public final FrameLayout invoiceMask;

  public final TextView invoiceTxt;

  public final LinearLayout invoiceUI;

  public final LinearLayout layAddPPInvoice;

  public final NestedScrollView layContent;

  public final LinearLayout layOneInvoice;

  public final LinearLayout mainLayout;

  public final ProgressBonusV2 progressBonus;

  public final AppCompatImageView qrcode;

  /**
   * qrcodeShimmerLayout and selectPaymentmethod are ShimmerFrameLayouts, which draw a shimmer
   * animation over their children while shimmering is started.
   */
  public final ShimmerFrameLayout qrcodeShimmerLayout;

  public final ShimmerFrameLayout selectPaymentmethod;

  public final MaterialButton switchMyFamipay;

  public final TextView switchPaymentWarning;

  public final TextView textView5;

  public final TipView tipview;

  public final ToolbarLayout toolbarLayout;

  public final AppCompatTextView tvBonus;

  public final AppCompatTextView tvSoonPoints;

  public final TextView txtBarcode;

  public final TextView txtBig;

  public final AppCompatTextView txtBonusAmount;

  public final AppCompatTextView txtBonusIcon;

  public final AppCompatTextView txtErrorMsg;

  public final AppCompatTextView txtInputTitle;

  public final TextView txtLogo;

  public final AppCompatTextView txtPaymentCode;

  public final TextView txtPaymentCodeName;

  @Bindable
  protected PaymentQRCodeViewModel mMViewModel;

  /**
   * Boxed Integer, so this variable reads as null before it is set instead of defaulting to a
   * number.
   */
  @Bindable
  protected Integer mPaymentLayoutShimmerResId;

  /**
   * Only stores view references. bindingComponent and localFieldCount go to ViewDataBinding, where
   * localFieldCount sizes the table of observable fields a subclass can register. The view
   * arguments arrive already resolved from the inflated tree.
   */
  protected BelverenSdkActivityPaymentQrcodeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView3, AppCompatImageView barcode, CustomClickSwitch bonusSwitch, ConstraintLayout bonusSwitchAlert, ImageView bottomBackground, ImageView btnHome, TextView btnSaveInvoice, ImageView closeInvoiceUI, View divider, AppCompatEditText edPPInvoice, ConstraintLayout footer, MaterialButton getCarrierInfo, ImageView imgCode, AppCompatImageView invoiceBarcode, FrameLayout invoiceMask, TextView invoiceTxt, LinearLayout invoiceUI, LinearLayout layAddPPInvoice, NestedScrollView layContent, LinearLayout layOneInvoice, LinearLayout mainLayout, ProgressBonusV2 progressBonus, AppCompatImageView qrcode, ShimmerFrameLayout qrcodeShimmerLayout, ShimmerFrameLayout selectPaymentmethod, MaterialButton switchMyFamipay, TextView switchPaymentWarning, TextView textView5, TipView tipview, ToolbarLayout toolbarLayout, AppCompatTextView tvBonus, AppCompatTextView tvSoonPoints, TextView txtBarcode, TextView txtBig, AppCompatTextView txtBonusAmount, AppCompatTextView txtBonusIcon, AppCompatTextView txtErrorMsg, AppCompatTextView txtInputTitle, TextView txtLogo, AppCompatTextView txtPaymentCode, TextView txtPaymentCodeName) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.barcode = barcode;
    this.bonusSwitch = bonusSwitch;
    this.bonusSwitchAlert = bonusSwitchAlert;
    this.bottomBackground = bottomBackground;
    this.btnHome = btnHome;
    this.btnSaveInvoice = btnSaveInvoice;
    this.closeInvoiceUI = closeInvoiceUI;
    this.divider = divider;
    this.edPPInvoice = edPPInvoice;
    this.footer = footer;
    this.getCarrierInfo = getCarrierInfo;
    this.imgCode = imgCode;
    this.invoiceBarcode = invoiceBarcode;
    this.invoiceMask = invoiceMask;
    this.invoiceTxt = invoiceTxt;
    this.invoiceUI = invoiceUI;
    this.layAddPPInvoice = layAddPPInvoice;
    this.layContent = layContent;
    this.layOneInvoice = layOneInvoice;
    this.mainLayout = mainLayout;
    this.progressBonus = progressBonus;
    this.qrcode = qrcode;
    this.qrcodeShimmerLayout = qrcodeShimmerLayout;
    this.selectPaymentmethod = selectPaymentmethod;
    this.switchMyFamipay = switchMyFamipay;
    this.switchPaymentWarning = switchPaymentWarning;
    this.textView5 = textView5;
    this.tipview = tipview;
    this.toolbarLayout = toolbarLayout;
    this.tvBonus = tvBonus;
    this.tvSoonPoints = tvSoonPoints;
    this.txtBarcode = txtBarcode;
    this.txtBig = txtBig;
    this.txtBonusAmount = txtBonusAmount;
    this.txtBonusIcon = txtBonusIcon;
    this.txtErrorMsg = txtErrorMsg;
    this.txtInputTitle = txtInputTitle;
    this.txtLogo = txtLogo;
    this.txtPaymentCode = txtPaymentCode;
    this.txtPaymentCodeName = txtPaymentCodeName;
  }

  /**
   * Getters return whatever the last setter stored, or null if none has run; reading them never
   * triggers binding.
   */
  public PaymentQRCodeViewModel getMViewModel() {
    return mMViewModel;
  }

  public Integer getPaymentLayoutShimmerResId() {
    return mPaymentLayoutShimmerResId;
  }

  /**
   * Abstract so the implementation can store the value, flag it dirty and request a rebind; views
   * update later, when pending bindings execute, not during this call.
   */
  public abstract void setMViewModel(PaymentQRCodeViewModel viewModel);

  public abstract void setPaymentLayoutShimmerResId(Integer paymentLayoutShimmerResId);

  /**
   * Takes an explicit binding component, while the newer overloads below use
   * DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only supplies layout
   * params for the inflated root.
   */
  @Deprecated
  public static BelverenSdkActivityPaymentQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (BelverenSdkActivityPaymentQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_qrcode, root, attachToRoot, component);
  }

  @Deprecated
  public static BelverenSdkActivityPaymentQrcodeBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the layout's root layout params are not applied until the caller adds
    // the view to a container.
    return (BelverenSdkActivityPaymentQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_qrcode, null, false, component);
  }

  @Deprecated
  public static BelverenSdkActivityPaymentQrcodeBinding bind(View view, Object component) {
    return (BelverenSdkActivityPaymentQrcodeBinding)bind(component, view, R.layout.belveren_sdk_activity_payment_qrcode);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static BelverenSdkActivityPaymentQrcodeBinding bind(View view) {
      return (BelverenSdkActivityPaymentQrcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_payment_qrcode);
  }

  /**
   * Returns a detached tree; the caller must attach binding.getRoot() itself, for example via
   * setContentView.
   */
  public static BelverenSdkActivityPaymentQrcodeBinding inflate(LayoutInflater inflater) {
      return ViewDataBinding.<BelverenSdkActivityPaymentQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_qrcode, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument deprecated form, but with the default component.
   */
  public static BelverenSdkActivityPaymentQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<BelverenSdkActivityPaymentQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_qrcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
