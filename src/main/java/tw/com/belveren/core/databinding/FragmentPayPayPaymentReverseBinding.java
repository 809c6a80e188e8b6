/*
 * Holds typed references to the views of the fragment_pay_pay_payment_reverse layout plus two
 * bindable variables, and offers static inflate and bind factories that route through
 * ViewDataBinding. FragmentPayPayPaymentReverseBindingImpl extends this class: it implements the
 * two abstract setters and decides which views refresh when the view model or its LiveData change.
 * Callers set the view model after inflation. Until then the views show what a null view model
 * binds, for example btnHome is GONE and the barcode text is null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.component.bonus.BelverenCathayBonus;
import tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout;
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout;
import tw.com.belveren.core.payment.reversescan.view.viewmodel.PayPayPaymentReverseViewModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class FragmentPayPayPaymentReverseBinding extends ViewDataBinding {
  /**
   * Shown only when the view model's home-button LiveData holds true; the binding sets it GONE
   * otherwise, including while that value or the view model is null.
   */
  @NonNull
  public final MaterialButton btnHome;

  /**
   * Receives the barcode image drawn from the view model's barcode string; the same string is also
   * set as text on a TextView that has no field here.
   */
  @NonNull
  public final AppCompatImageView imgBarcode;

  @NonNull
  public final ImageView imgHivexLogo;

  @NonNull
  public final AppCompatImageView imgQrcode;

  @NonNull
  public final BelverenCathayBonus lyCathayBonus;

  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final BonusSwitchLayout lyFamiBonus;

  @NonNull
  public final ConstraintLayout lyPaymentBarcode;

  @NonNull
  public final PaymentMethodSelectedLayout lyPaymentMethod;

  @NonNull
  public final LinearLayout lyPaymentMethodContent;

  @NonNull
  public final LinearLayout lyRegion;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * These three shimmer layouts share one on/off value, which is true while either the barcode or
   * the member payment info is loading.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBarcode;

  @NonNull
  public final ShimmerFrameLayout shimmerBarcodeTv;

  @NonNull
  public final ShimmerFrameLayout shimmerQrcode;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBarcodeState;

  @NonNull
  public final TextView tvExchangeDescription;

  @NonNull
  public final TextView tvExchangeInfo;

  /**
   * Shows the remaining countdown, which the view model feeds as a Long and a minute-second
   * binding adapter formats; the value may be null.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The Impl stores this without marking anything dirty and never reads it while binding, so
   * setting it changes no view; only the getter reflects it.
   */
  @Bindable
  protected Integer mPaymentLayoutShimmerResId;

  /**
   * Source of every LiveData this layout observes; while it is null, all bound views take their
   * default values.
   */
  @Bindable
  protected PayPayPaymentReverseViewModel mMViewModel;

  /**
   * Receives views already located by the binding runtime; _localFieldCount is the number of
   * LiveData observer slots the subclass uses, six in the Impl.
   */
  protected FragmentPayPayPaymentReverseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHome, AppCompatImageView imgBarcode,
      ImageView imgHivexLogo, AppCompatImageView imgQrcode, BelverenCathayBonus lyCathayBonus,
      ConstraintLayout lyContent, BonusSwitchLayout lyFamiBonus, ConstraintLayout lyPaymentBarcode,
      PaymentMethodSelectedLayout lyPaymentMethod, LinearLayout lyPaymentMethodContent,
      LinearLayout lyRegion, NestedScrollView scrollView, ShimmerFrameLayout shimmerBarcode,
      ShimmerFrameLayout shimmerBarcodeTv, ShimmerFrameLayout shimmerQrcode,
      ToolbarLayout toolbarLayout, TextView tvBarcodeState, TextView tvExchangeDescription,
      TextView tvExchangeInfo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.imgBarcode = imgBarcode;
    this.imgHivexLogo = imgHivexLogo;
    this.imgQrcode = imgQrcode;
    this.lyCathayBonus = lyCathayBonus;
    this.lyContent = lyContent;
    this.lyFamiBonus = lyFamiBonus;
    this.lyPaymentBarcode = lyPaymentBarcode;
    this.lyPaymentMethod = lyPaymentMethod;
    this.lyPaymentMethodContent = lyPaymentMethodContent;
    this.lyRegion = lyRegion;
    this.scrollView = scrollView;
    this.shimmerBarcode = shimmerBarcode;
    this.shimmerBarcodeTv = shimmerBarcodeTv;
    this.shimmerQrcode = shimmerQrcode;
    this.toolbarLayout = toolbarLayout;
    this.tvBarcodeState = tvBarcodeState;
    this.tvExchangeDescription = tvExchangeDescription;
    this.tvExchangeInfo = tvExchangeInfo;
    this.tvTime = tvTime;
  }

  public abstract void setPaymentLayoutShimmerResId(@Nullable Integer paymentLayoutShimmerResId);

  @Nullable
  public Integer getPaymentLayoutShimmerResId() {
    return mPaymentLayoutShimmerResId;
  }

  /**
   * The Impl marks the view model dirty, notifies observers of BR.mViewModel and schedules a
   * rebind, so all six LiveData are re-read and re-registered on the new instance.
   */
  public abstract void setMViewModel(@Nullable PayPayPaymentReverseViewModel mViewModel);

  @Nullable
  public PayPayPaymentReverseViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Overload taking an explicit binding component; root supplies layout parameters, and
   * attachToRoot says whether the inflated view is also added to it.
   */
  @Deprecated
  public static FragmentPayPayPaymentReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayPayPaymentReverseBinding>inflateInternal(inflater, R.layout.fragment_pay_pay_payment_reverse, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not resolved against
   * any container.
   */
  @Deprecated
  public static FragmentPayPayPaymentReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayPayPaymentReverseBinding>inflateInternal(inflater, R.layout.fragment_pay_pay_payment_reverse, null, false, component);
  }

  /**
   * Binds an existing root view of this layout with the given component and casts the result to
   * this type.
   */
  @Deprecated
  public static FragmentPayPayPaymentReverseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPayPayPaymentReverseBinding)bind(component, view, R.layout.fragment_pay_pay_payment_reverse);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component; the caller
   * must add getRoot() to a container itself.
   */
  public static FragmentPayPayPaymentReverseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentPayPayPaymentReverseBinding>inflateInternal(inflater, R.layout.fragment_pay_pay_payment_reverse, null, false, DataBindingUtil.getDefaultComponent());
    }

  /**
   * Uses the default binding component; z decides whether the inflated root is added to viewGroup
   * straight away.
   */
  public static FragmentPayPayPaymentReverseBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean z) {
        return ViewDataBinding.<FragmentPayPayPaymentReverseBinding>inflateInternal(inflater, R.layout.fragment_pay_pay_payment_reverse, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static FragmentPayPayPaymentReverseBinding bind(View view) {
        return (FragmentPayPayPaymentReverseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pay_pay_payment_reverse);
  }
}
