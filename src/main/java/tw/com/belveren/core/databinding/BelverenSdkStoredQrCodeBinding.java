/*
 * Declares the views and the factory methods for the stored QR code layout. Every inflate overload
 * calls ViewDataBinding.inflateInternal with R.layout.belveren_sdk_stored_qr_code, and every bind
 * overload casts the base bind result for that layout. The overloads differ only in the parent,
 * whether to attach to it, and which binding component is used.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Base type for the stored QR code screen. It holds the four views of belveren_sdk_stored_qr_code,
 * each set once by the constructor and never reassigned.
 */
public abstract class BelverenSdkStoredQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtAmount;

  /**
   * _localFieldCount is passed up to the base class as the number of observable slots the subclass
   * watches; the four views are stored as given.
   */
  protected BelverenSdkStoredQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrcode, MaterialButton reset, ToolbarLayout toolbarLayout, TextView txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrcode = qrcode;
    this.reset = reset;
    this.toolbarLayout = toolbarLayout;
    this.txtAmount = txtAmount;
  }

  /**
   * The deprecated overloads take the binding component explicitly, while the others use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static BelverenSdkStoredQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkStoredQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_stored_qr_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkStoredQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned without being
    // attached anywhere.
    return ViewDataBinding.<BelverenSdkStoredQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_stored_qr_code, null, false, component);
  }

  public static BelverenSdkStoredQrCodeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return (BelverenSdkStoredQrCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_stored_qr_code);
  }

  @Deprecated
  public static BelverenSdkStoredQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BelverenSdkStoredQrCodeBinding) bind(component, view, R.layout.belveren_sdk_stored_qr_code);
  }

  public static BelverenSdkStoredQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkStoredQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_stored_qr_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkStoredQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<BelverenSdkStoredQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_stored_qr_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
