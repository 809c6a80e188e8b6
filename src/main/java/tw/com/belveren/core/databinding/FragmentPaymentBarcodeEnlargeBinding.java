/*
 * Holds typed references to the seven views of the fragment_payment_barcode_enlarge layout and
 * offers static factories that inflate or bind it through ViewDataBinding. It declares no bindable
 * variables or setters, so nothing in this class feeds data into the views. Any barcode, QR code
 * or text content is applied by the caller through the public fields after the factory returns.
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
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class FragmentPaymentBarcodeEnlargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final LinearLayoutCompat lyBarcode;

  @NonNull
  public final ConstraintLayout lyContext;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBarcode;

  /**
   * Receives views already located by the binding runtime and stores them in the final fields;
   * _localFieldCount comes from the concrete subclass.
   */
  protected FragmentPaymentBarcodeEnlargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBarcode, ImageView imgIcon, ImageView imgQrcode,
      LinearLayoutCompat lyBarcode, ConstraintLayout lyContext, ToolbarLayout toolbarLayout,
      TextView tvBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBarcode = imgBarcode;
    this.imgIcon = imgIcon;
    this.imgQrcode = imgQrcode;
    this.lyBarcode = lyBarcode;
    this.lyContext = lyContext;
    this.toolbarLayout = toolbarLayout;
    this.tvBarcode = tvBarcode;
  }

  /**
   * Overload taking an explicit binding component; root supplies layout parameters, and
   * attachToRoot says whether the view is also added to it.
   */
  @Deprecated
  public static FragmentPaymentBarcodeEnlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBarcodeEnlargeBinding>inflateInternal(inflater, R.layout.fragment_payment_barcode_enlarge, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPaymentBarcodeEnlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBarcodeEnlargeBinding>inflateInternal(inflater, R.layout.fragment_payment_barcode_enlarge, null, false, component);
  }

  /**
   * Binds an existing root view of this layout with the given component and casts the result to
   * this type.
   */
  @Deprecated
  public static FragmentPaymentBarcodeEnlargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentBarcodeEnlargeBinding)bind(component, view, R.layout.fragment_payment_barcode_enlarge);
  }

  /**
   * Inflates with no parent and no attachment, using the default component; the caller must add
   * getRoot() to a container itself.
   */
  public static FragmentPaymentBarcodeEnlargeBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentPaymentBarcodeEnlargeBinding>inflateInternal(inflater, R.layout.fragment_payment_barcode_enlarge, null, false, DataBindingUtil.getDefaultComponent());
    }

  /**
   * Uses the default component; z decides whether the inflated root is added to viewGroup straight
   * away.
   */
  public static FragmentPaymentBarcodeEnlargeBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean z) {
        return ViewDataBinding.<FragmentPaymentBarcodeEnlargeBinding>inflateInternal(inflater, R.layout.fragment_payment_barcode_enlarge, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static FragmentPaymentBarcodeEnlargeBinding bind(View view) {
        return (FragmentPaymentBarcodeEnlargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_barcode_enlarge);
  }
}
