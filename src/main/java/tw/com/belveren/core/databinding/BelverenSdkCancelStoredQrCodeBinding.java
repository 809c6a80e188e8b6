/*
 * Declares the abstract data binding for the cancel-stored QR code layout, holding six views: the
 * top-up channel and transaction date text, the QR image, a ToolbarLayout, the amount text and the
 * limit info text. It declares no bindable variables. A subclass calls the protected constructor
 * with the views it located, and the static inflate and bind helpers create or attach the binding
 * via ViewDataBinding with either an explicit or the default binding component.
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


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkCancelStoredQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView TopUpChannel;

  @NonNull
  public final TextView TransactionDate;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtLimitinfo;

  protected BelverenSdkCancelStoredQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView TopUpChannel, TextView TransactionDate, ImageView qrcode,
      ToolbarLayout toolbarLayout, TextView txtAmount, TextView txtLimitinfo) {
    // Each view is assigned once to a final field, so the views stay fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.TopUpChannel = TopUpChannel;
    this.TransactionDate = TransactionDate;
    this.qrcode = qrcode;
    this.toolbarLayout = toolbarLayout;
    this.txtAmount = txtAmount;
    this.txtLimitinfo = txtLimitinfo;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkCancelStoredQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkCancelStoredQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_cancel_stored_qr_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkCancelStoredQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkCancelStoredQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_cancel_stored_qr_code, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkCancelStoredQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, whose id picks the
    // binding class.
    return (BelverenSdkCancelStoredQrCodeBinding)bind(component, view, R.layout.belveren_sdk_cancel_stored_qr_code);
  }

  @NonNull
  public static BelverenSdkCancelStoredQrCodeBinding bind(@NonNull View view) {
    return (BelverenSdkCancelStoredQrCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_cancel_stored_qr_code);
  }

  @NonNull
  public static BelverenSdkCancelStoredQrCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the view tree detached; the caller attaches the returned root.
    return ViewDataBinding.<BelverenSdkCancelStoredQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_cancel_stored_qr_code, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkCancelStoredQrCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return ViewDataBinding.<BelverenSdkCancelStoredQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_cancel_stored_qr_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
