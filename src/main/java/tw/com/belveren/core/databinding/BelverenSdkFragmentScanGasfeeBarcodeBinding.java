/*
 * Exposes the gas-fee barcode scanning layout as a data binding with public, non-null fields for
 * its views. These include three check images, a capture container and crop view, five mask
 * images, a SurfaceView preview, a scan line, a description block, a hint text, a flash icon, a
 * toolbar and a subtitle. The binding also carries one bindable GasFeeScannerViewModel variable.
 * The getter reads the stored field, and the setter is left abstract for a concrete subclass.
 * Static inflate and bind methods create or attach the binding through ViewDataBinding using this
 * layout's resource id. Only the deprecated overloads take a caller-supplied component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.scanner.gas.viewmodel.GasFeeScannerViewModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Abstract because both view mapping and setMViewModel must come from a subclass.
 */
public abstract class BelverenSdkFragmentScanGasfeeBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeCheckImage1;

  @NonNull
  public final ImageView barcodeCheckImage2;

  @NonNull
  public final ImageView barcodeCheckImage3;

  @NonNull
  public final ConstraintLayout captureContainer;

  @NonNull
  public final ConstraintLayout captureCropView;

  @NonNull
  public final ImageView captureMaskBottom;

  @NonNull
  public final ImageView captureMaskLeft;

  @NonNull
  public final ImageView captureMaskRight;

  @NonNull
  public final ImageView captureMaskToolbar;

  @NonNull
  public final ImageView captureMaskTop;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final TextView gasScannerTextHint;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Holds the current view model for the layout's binding expressions. It is null until
   * setMViewModel assigns it, and the setter must store it here for getMViewModel to return it.
   */
  @Bindable
  protected GasFeeScannerViewModel mMViewModel;

  /**
   * The subclass must pass all seventeen views in exactly this order, already cast to the declared
   * types. The three check images come first and the subtitle comes last.
   */
  protected BelverenSdkFragmentScanGasfeeBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView barcodeCheckImage1, ImageView barcodeCheckImage2,
      ImageView barcodeCheckImage3, ConstraintLayout captureContainer,
      ConstraintLayout captureCropView, ImageView captureMaskBottom, ImageView captureMaskLeft,
      ImageView captureMaskRight, ImageView captureMaskToolbar, ImageView captureMaskTop,
      SurfaceView capturePreview, ImageView captureScanLine, RelativeLayout descriptionLayout,
      TextView gasScannerTextHint, ImageView ivFlash, ToolbarLayout toolbarLayout,
      TextView tvSubtitle) {
    // The local field count passed up tells ViewDataBinding how many observable fields the
    // subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeCheckImage1 = barcodeCheckImage1;
    this.barcodeCheckImage2 = barcodeCheckImage2;
    this.barcodeCheckImage3 = barcodeCheckImage3;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.captureMaskToolbar = captureMaskToolbar;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.descriptionLayout = descriptionLayout;
    this.gasScannerTextHint = gasScannerTextHint;
    this.ivFlash = ivFlash;
    this.toolbarLayout = toolbarLayout;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Implementations are expected to store the model in mMViewModel and schedule a rebind so the
   * layout picks up the new values. A null model is allowed.
   */
  public abstract void setMViewModel(@Nullable GasFeeScannerViewModel viewModel);

  @Nullable
  public GasFeeScannerViewModel getMViewModel() {
    // Returns the last model stored by the subclass, or null if none has been set.
    return mMViewModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentScanGasfeeBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and optionally adds it to root. The component is supplied by the caller.
    return ViewDataBinding.<BelverenSdkFragmentScanGasfeeBarcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_gasfee_barcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentScanGasfeeBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component-taking variant that always returns a detached layout.
    return ViewDataBinding.<BelverenSdkFragmentScanGasfeeBarcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_gasfee_barcode, null, false, component);
  }

  @Deprecated
  @Nullable
  public static BelverenSdkFragmentScanGasfeeBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated, using the caller's component. The cast assumes the
    // view came from this layout.
    return (BelverenSdkFragmentScanGasfeeBarcodeBinding)bind(component, view, R.layout.belveren_sdk_fragment_scan_gasfee_barcode);
  }

  @NonNull
  public static BelverenSdkFragmentScanGasfeeBarcodeBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view with the default component.
    return (BelverenSdkFragmentScanGasfeeBarcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_scan_gasfee_barcode);
  }

  @NonNull
  public static BelverenSdkFragmentScanGasfeeBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, so the caller must add the root view to a
    // parent.
    return ViewDataBinding.<BelverenSdkFragmentScanGasfeeBarcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_gasfee_barcode, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentScanGasfeeBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets the layout parameters resolve against the parent. The layout is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<BelverenSdkFragmentScanGasfeeBarcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_gasfee_barcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
