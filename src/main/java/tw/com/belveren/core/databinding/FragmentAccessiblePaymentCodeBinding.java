/*
 * Exposes the views of the fragment_accessible_payment_code layout as public final fields and
 * holds two bindable variables: a PaymentQRCodeViewModel and a nullable Integer resource id for
 * the payment-layout shimmer. Callers get an instance through the static inflate or bind
 * factories. Every factory passes R.layout.fragment_accessible_payment_code to the ViewDataBinding
 * helpers, so the binding returned always matches this layout. The two setters are abstract: a
 * subclass stores the value in the protected field and schedules a rebind, while the getters here
 * only read those fields back.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import tw.com.belveren.core.R;
import tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel;
import tw.com.belveren.core.ui.autofit.AutoFitTextView;
import tw.com.belveren.core.ui.component.ProgressBonus;

public abstract class FragmentAccessiblePaymentCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView barcode;

  @NonNull
  public final SwitchMaterial bonusSwitch;

  @NonNull
  public final ConstraintLayout bonusSwitchAlert;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnBackHome;

  @NonNull
  public final AppCompatTextView btnDirections;

  @NonNull
  public final ImageView closeInvoiceUI;

  @NonNull
  public final MaterialButton getCarrierInfo;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgBonusIcon;

  @NonNull
  public final AppCompatImageView imgCode;

  @NonNull
  public final AppCompatImageView invoiceBarcode;

  @NonNull
  public final FrameLayout invoiceMask;

  @NonNull
  public final TextView invoiceTxt;

  @NonNull
  public final LinearLayout invoiceUI;

  @NonNull
  public final NestedScrollView layContent;

  @NonNull
  public final LinearLayout layOneInvoice;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBonus progressBonus;

  @NonNull
  public final AppCompatImageView qrcode;

  @NonNull
  public final ShimmerFrameLayout qrcodeShimmerLayout;

  @NonNull
  public final ShimmerFrameLayout selectPaymentmethod;

  @NonNull
  public final TextView switchPaymentWarning;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtBarcode;

  @NonNull
  public final TextView txtBig;

  @NonNull
  public final AutoFitTextView txtBonus;

  @NonNull
  public final AutoFitTextView txtBonusAmount;

  @NonNull
  public final AppCompatTextView txtBonusTitle;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final AppCompatTextView txtMaintainTag;

  @NonNull
  public final AutoFitTextView txtPaymentCode;

  @NonNull
  public final AppCompatTextView txtPaymentCodeName;

  @NonNull
  public final View vBonusLine;

  /**
   * Backing field for the view model variable; only the subclass setter writes it, so it stays
   * null until setMViewModel has been called.
   */
  @Bindable
  protected PaymentQRCodeViewModel mMViewModel;

  /**
   * Backing field for the shimmer layout resource id, boxed as Integer so that it can be null
   * while no id has been set.
   */
  @Bindable
  protected Integer mPaymentLayoutShimmerResId;

  /**
   * Receives every view already located by the subclass and stores it unchanged. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass will track, so the superclass
   * can size its observer slots before any registration.
   */
  protected FragmentAccessiblePaymentCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView3, AppCompatImageView barcode,
      SwitchMaterial bonusSwitch, ConstraintLayout bonusSwitchAlert, AppCompatImageView btnBack,
      MaterialButton btnBackHome, AppCompatTextView btnDirections, ImageView closeInvoiceUI,
      MaterialButton getCarrierInfo, AppCompatImageView imgArrow, AppCompatImageView imgBonusIcon,
      AppCompatImageView imgCode, AppCompatImageView invoiceBarcode, FrameLayout invoiceMask,
      TextView invoiceTxt, LinearLayout invoiceUI, NestedScrollView layContent,
      LinearLayout layOneInvoice, LinearLayout mainLayout, ProgressBonus progressBonus,
      AppCompatImageView qrcode, ShimmerFrameLayout qrcodeShimmerLayout,
      ShimmerFrameLayout selectPaymentmethod, TextView switchPaymentWarning, TextView textView5,
      ConstraintLayout toolbar, TextView txtBarcode, TextView txtBig, AutoFitTextView txtBonus,
      AutoFitTextView txtBonusAmount, AppCompatTextView txtBonusTitle, TextView txtLogo,
      AppCompatTextView txtMaintainTag, AutoFitTextView txtPaymentCode,
      AppCompatTextView txtPaymentCodeName, View vBonusLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.barcode = barcode;
    this.bonusSwitch = bonusSwitch;
    this.bonusSwitchAlert = bonusSwitchAlert;
    this.btnBack = btnBack;
    this.btnBackHome = btnBackHome;
    this.btnDirections = btnDirections;
    this.closeInvoiceUI = closeInvoiceUI;
    this.getCarrierInfo = getCarrierInfo;
    this.imgArrow = imgArrow;
    this.imgBonusIcon = imgBonusIcon;
    this.imgCode = imgCode;
    this.invoiceBarcode = invoiceBarcode;
    this.invoiceMask = invoiceMask;
    this.invoiceTxt = invoiceTxt;
    this.invoiceUI = invoiceUI;
    this.layContent = layContent;
    this.layOneInvoice = layOneInvoice;
    this.mainLayout = mainLayout;
    this.progressBonus = progressBonus;
    this.qrcode = qrcode;
    this.qrcodeShimmerLayout = qrcodeShimmerLayout;
    this.selectPaymentmethod = selectPaymentmethod;
    this.switchPaymentWarning = switchPaymentWarning;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.txtBarcode = txtBarcode;
    this.txtBig = txtBig;
    this.txtBonus = txtBonus;
    this.txtBonusAmount = txtBonusAmount;
    this.txtBonusTitle = txtBonusTitle;
    this.txtLogo = txtLogo;
    this.txtMaintainTag = txtMaintainTag;
    this.txtPaymentCode = txtPaymentCode;
    this.txtPaymentCodeName = txtPaymentCodeName;
    this.vBonusLine = vBonusLine;
  }

  /**
   * Implemented by the subclass, which records the model in mMViewModel and marks the dependent
   * bindings dirty; null is accepted.
   */
  public abstract void setMViewModel(@Nullable PaymentQRCodeViewModel mViewModel);

  /**
   * Returns the last value handed to setMViewModel, or null before the first call; reading it
   * triggers no binding work.
   */
  @Nullable
  public PaymentQRCodeViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Implemented by the subclass in the same way as setMViewModel; null is accepted.
   */
  public abstract void setPaymentLayoutShimmerResId(@Nullable Integer paymentLayoutShimmerResId);

  @Nullable
  public Integer getPaymentLayoutShimmerResId() {
    return mPaymentLayoutShimmerResId;
  }

  /**
   * Inflates the layout under an explicit binding component. When attachToRoot is false, a
   * non-null root is still used by the inflater to build layout params for the new root view.
   */
  @NonNull
  @Deprecated
  public static FragmentAccessiblePaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessiblePaymentCodeBinding>inflateInternal(inflater, R.layout.fragment_accessible_payment_code, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentAccessiblePaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccessiblePaymentCodeBinding>inflateInternal(inflater, R.layout.fragment_accessible_payment_code, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the given component; the cast
   * assumes the view came from fragment_accessible_payment_code.
   */
  @Deprecated
  public static FragmentAccessiblePaymentCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccessiblePaymentCodeBinding)bind(component, view, R.layout.fragment_accessible_payment_code);
  }

  /**
   * Same lookup as the overload above, with the component taken from
   * DataBindingUtil.getDefaultComponent().
   */
  public static FragmentAccessiblePaymentCodeBinding bind(@NonNull View view) {
    return (FragmentAccessiblePaymentCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_accessible_payment_code);
  }

  /**
   * Shortest form: no parent, not attached, default component; equivalent to the four-argument
   * inflate called with null, false and getDefaultComponent().
   */
  public static FragmentAccessiblePaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAccessiblePaymentCodeBinding>inflateInternal(inflater, R.layout.fragment_accessible_payment_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Counterpart of the deprecated four-argument inflate; root and attachToRoot behave the same,
   * and only the component comes from DataBindingUtil.getDefaultComponent().
   */
  public static FragmentAccessiblePaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAccessiblePaymentCodeBinding>inflateInternal(inflater, R.layout.fragment_accessible_payment_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
