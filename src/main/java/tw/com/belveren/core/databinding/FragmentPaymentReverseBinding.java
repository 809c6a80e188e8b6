/*
 * Declares typed, final references to the 24 views of the fragment_payment_reverse layout, plus
 * two bindable variables: a nullable Integer resource id and a PaymentReverseViewModel. The
 * constructor only stores the views it receives. Both setters are abstract, so applying the
 * variables to views falls to the subclass that data binding creates for this layout. Callers
 * reach that subclass through the static inflate and bind helpers, which differ only in how the
 * parent, the attachment and the binding component are chosen.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import tw.com.belveren.core.R;
import tw.com.belveren.core.component.bonus.BelverenCathayBonus;
import tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout;
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout;
import tw.com.belveren.core.payment.reversescan.view.viewmodel.PaymentReverseViewModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Binding for the layout of the reverse-scan payment screen.
 */
public abstract class FragmentPaymentReverseBinding extends ViewDataBinding {
  /**
   * Each public view field is final and is set once in the constructor from the matching argument.
   */
  @NonNull
  public final MaterialButton btnCarrier;

  @NonNull
  public final MaterialButton btnFamilyPay;

  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final AppCompatImageView imgBarcode;

  @NonNull
  public final AppCompatImageView imgQrcode;

  @NonNull
  public final BelverenCathayBonus lyCathayBonus;

  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final BonusSwitchLayout lyFamiBonus;

  @NonNull
  public final ConstraintLayout lyHeaderButtons;

  @NonNull
  public final ConstraintLayout lyPaymentBarcode;

  @NonNull
  public final PaymentMethodSelectedLayout lyPaymentMethod;

  @NonNull
  public final LinearLayout lyPaymentMethodContent;

  @NonNull
  public final LinearLayout lyRegion;

  /**
   * The four ShimmerFrameLayout fields are typed as the shimmer library's container, so callers
   * can use its start and stop methods without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBarcode;

  @NonNull
  public final ShimmerFrameLayout shimmerBarcodeTv;

  @NonNull
  public final ShimmerFrameLayout shimmerQrcode;

  @NonNull
  public final ShimmerFrameLayout shimmerTimer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvBarcodeState;

  @NonNull
  public final AppCompatTextView tvPaymentCodeSecurityNotice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 viewPager2PaymentMethodCard;

  /**
   * A boxed Integer, so it can hold null as well as any resource id.
   */
  @Bindable
  protected Integer mPaymentLayoutShimmerResId;

  /**
   * Both bindable fields stay null until their abstract setters run. The getters return them
   * unchanged, so a fresh binding reports null for each.
   */
  @Bindable
  protected PaymentReverseViewModel mMViewModel;

  /**
   * The argument order must match the order in which the subclass passes its casts. Several
   * parameters share a type, such as the three MaterialButtons or the four ShimmerFrameLayouts, so
   * swapping two of them would still compile but bind the wrong view.
   */
  protected FragmentPaymentReverseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCarrier, MaterialButton btnFamilyPay, MaterialButton btnHome,
      AppCompatImageView imgBarcode, AppCompatImageView imgQrcode,
      BelverenCathayBonus lyCathayBonus, ConstraintLayout lyContent, BonusSwitchLayout lyFamiBonus,
      ConstraintLayout lyHeaderButtons, ConstraintLayout lyPaymentBarcode,
      PaymentMethodSelectedLayout lyPaymentMethod, LinearLayout lyPaymentMethodContent,
      LinearLayout lyRegion, ShimmerFrameLayout shimmerBarcode, ShimmerFrameLayout shimmerBarcodeTv,
      ShimmerFrameLayout shimmerQrcode, ShimmerFrameLayout shimmerTimer, TabLayout tabLayout,
      ToolbarLayout toolbarLayout, TextView tvBarcode, TextView tvBarcodeState,
      AppCompatTextView tvPaymentCodeSecurityNotice, TextView tvTime,
      ViewPager2 viewPager2PaymentMethodCard) {
    // The local field count goes straight to ViewDataBinding, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCarrier = btnCarrier;
    this.btnFamilyPay = btnFamilyPay;
    this.btnHome = btnHome;
    this.imgBarcode = imgBarcode;
    this.imgQrcode = imgQrcode;
    this.lyCathayBonus = lyCathayBonus;
    this.lyContent = lyContent;
    this.lyFamiBonus = lyFamiBonus;
    this.lyHeaderButtons = lyHeaderButtons;
    this.lyPaymentBarcode = lyPaymentBarcode;
    this.lyPaymentMethod = lyPaymentMethod;
    this.lyPaymentMethodContent = lyPaymentMethodContent;
    this.lyRegion = lyRegion;
    this.shimmerBarcode = shimmerBarcode;
    this.shimmerBarcodeTv = shimmerBarcodeTv;
    this.shimmerQrcode = shimmerQrcode;
    this.shimmerTimer = shimmerTimer;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvBarcode = tvBarcode;
    this.tvBarcodeState = tvBarcodeState;
    this.tvPaymentCodeSecurityNotice = tvPaymentCodeSecurityNotice;
    this.tvTime = tvTime;
    this.viewPager2PaymentMethodCard = viewPager2PaymentMethodCard;
  }

  public abstract void setPaymentLayoutShimmerResId(@Nullable Integer paymentLayoutShimmerResId);

  @Nullable
  public Integer getPaymentLayoutShimmerResId() {
    return mPaymentLayoutShimmerResId;
  }

  public abstract void setMViewModel(@Nullable PaymentReverseViewModel mViewModel);

  @Nullable
  public PaymentReverseViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the binding component explicitly; the others substitute
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_reverse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and no layout
    // parameters from a parent are applied to it.
    return ViewDataBinding.<FragmentPaymentReverseBinding>inflateInternal(inflater, R.layout.fragment_payment_reverse, null, false, component);
  }

  @Deprecated
  public static FragmentPaymentReverseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentReverseBinding) bind(component, view, R.layout.fragment_payment_reverse);
  }

  public static FragmentPaymentReverseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null; otherwise the inflated tree is
    // returned detached.
    return ViewDataBinding.<FragmentPaymentReverseBinding>inflateInternal(inflater, R.layout.fragment_payment_reverse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPaymentReverseBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPaymentReverseBinding>inflateInternal(inflater, R.layout.fragment_payment_reverse, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_payment_reverse; the result of the shared bind is cast
   * to this type.
   */
  public static FragmentPaymentReverseBinding bind(View view) {
    return (FragmentPaymentReverseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_reverse);
  }
}
