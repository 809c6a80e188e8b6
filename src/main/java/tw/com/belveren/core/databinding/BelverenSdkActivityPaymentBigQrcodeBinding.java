/*
 * Exposes the views of the payment QR code layout and its bindable QR code model as typed fields.
 * Callers get an instance either from an inflate overload, which inflates the layout, or from
 * bind, which wraps a view already inflated from it. Both paths pass the layout id to
 * ViewDataBinding, which returns the concrete subclass for that layout. The model lives in mMModel
 * and is written through the abstract setMModel, whose implementation also schedules a refresh of
 * the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.accessible.originalpayment.model.PaymentQRcodeModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Binding for R.layout.belveren_sdk_activity_payment_big_qrcode. The six view fields are final and
 * set once by the constructor, so they always point at the views of the layout this binding was
 * created from.
 */
public abstract class BelverenSdkActivityPaymentBigQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcode;

  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout qrcodeLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtBarcode;

  @Bindable
  protected PaymentQRcodeModel mMModel;

  /**
   * _localFieldCount tells the base class how many observable fields of the model it may watch at
   * once. The view arguments become the final fields and cannot be swapped later, so they must
   * come from the inflated layout.
   */
  protected BelverenSdkActivityPaymentBigQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView barcode, LinearLayout barcodeLayout, TextView btnClose,
      LinearLayout qrcodeLayout, ToolbarLayout toolbarLayout, TextView txtBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.barcodeLayout = barcodeLayout;
    this.btnClose = btnClose;
    this.qrcodeLayout = qrcodeLayout;
    this.toolbarLayout = toolbarLayout;
    this.txtBarcode = txtBarcode;
  }

  /**
   * Implementations store the model, which may be null, and request a rebind rather than updating
   * the views inline.
   */
  public abstract void setMModel(@Nullable PaymentQRcodeModel mModel);

  @Nullable
  public PaymentQRcodeModel getMModel() {
    return mMModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BelverenSdkActivityPaymentBigQrcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityPaymentBigQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_big_qrcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static BelverenSdkActivityPaymentBigQrcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityPaymentBigQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_big_qrcode, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityPaymentBigQrcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the caller's binding component in place of the default one.
    return ViewDataBinding.<BelverenSdkActivityPaymentBigQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_big_qrcode, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityPaymentBigQrcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityPaymentBigQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_payment_big_qrcode, null, false, component);
  }

  /**
   * The view must come from this same layout; the layout id tells the binding library which
   * implementation to build around it.
   */
  @NonNull
  public static BelverenSdkActivityPaymentBigQrcodeBinding bind(@NonNull View view) {
    return (BelverenSdkActivityPaymentBigQrcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_payment_big_qrcode);
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkActivityPaymentBigQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityPaymentBigQrcodeBinding) ViewDataBinding.<BelverenSdkActivityPaymentBigQrcodeBinding>bind(component, view, R.layout.belveren_sdk_activity_payment_big_qrcode);
  }
}
