/*
 * Holds final references to the 17 views of the payment QR code scan layout, set once by a
 * constructor that a subclass calls with views found in the inflated tree. Static factories either
 * inflate the layout resource or bind an already inflated view through ViewDataBinding, then
 * return the result as this type. Callers use the fields directly to reach the preview surface,
 * the mask views around the crop area and the icons.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

/**
 * Holds the views of layout belveren_sdk_fragment_scan_payment_qr_code. It declares no bindable
 * variables.
 */
public abstract class BelverenSdkFragmentScanPaymentQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgLogoPayPay;

  @NonNull
  public final ImageView ImgLogoBelveRen;

  @NonNull
  public final ImageView ImgLogoTwqr;

  @NonNull
  public final ConstraintLayout captureContainer;

  @NonNull
  public final ConstraintLayout captureCropView;

  /**
   * The mask pieces and the scan line are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View captureMaskBottom;

  @NonNull
  public final View captureMaskLeft;

  @NonNull
  public final View captureMaskRight;

  @NonNull
  public final View captureMaskRoundedCorners;

  @NonNull
  public final View captureMaskTop;

  /**
   * A SurfaceView renders through its own Surface rather than through normal view drawing.
   */
  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final View captureScanLine;

  @NonNull
  public final ImageView ivClosePage;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivScanScope;

  @NonNull
  public final ImageView ivSelectPicture;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameter order is a contract with the subclass's super call. Swapping two views of the same
   * type compiles but points the fields at the wrong views. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected BelverenSdkFragmentScanPaymentQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgLogoPayPay, ImageView ImgLogoBelveRen,
      ImageView ImgLogoTwqr, ConstraintLayout captureContainer,
      ConstraintLayout captureCropView, View captureMaskBottom, View captureMaskLeft,
      View captureMaskRight, View captureMaskRoundedCorners, View captureMaskTop,
      SurfaceView capturePreview, View captureScanLine, ImageView ivClosePage, ImageView ivFlash,
      ImageView ivScanScope, ImageView ivSelectPicture, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgLogoPayPay = ImgLogoPayPay;
    this.ImgLogoBelveRen = ImgLogoBelveRen;
    this.ImgLogoTwqr = ImgLogoTwqr;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.captureMaskRoundedCorners = captureMaskRoundedCorners;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.ivClosePage = ivClosePage;
    this.ivFlash = ivFlash;
    this.ivScanScope = ivScanScope;
    this.ivSelectPicture = ivSelectPicture;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentScanPaymentQrCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id decides which binding inflateInternal builds. This overload takes the
    // component explicitly.
    return ViewDataBinding.<BelverenSdkFragmentScanPaymentQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_payment_qr_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentScanPaymentQrCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentScanPaymentQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_payment_qr_code, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentScanPaymentQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the cast assumes the binding found for that root is of
    // this type.
    return (BelverenSdkFragmentScanPaymentQrCodeBinding)bind(component, view, R.layout.belveren_sdk_fragment_scan_payment_qr_code);
  }

  @NonNull
  public static BelverenSdkFragmentScanPaymentQrCodeBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentScanPaymentQrCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_scan_payment_qr_code);
  }

  @NonNull
  public static BelverenSdkFragmentScanPaymentQrCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached, and the caller must
    // add getRoot() to a container.
    return ViewDataBinding.<BelverenSdkFragmentScanPaymentQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_payment_qr_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentScanPaymentQrCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. The default
    // component from DataBindingUtil stands in for an explicit one.
    return ViewDataBinding.<BelverenSdkFragmentScanPaymentQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_payment_qr_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
