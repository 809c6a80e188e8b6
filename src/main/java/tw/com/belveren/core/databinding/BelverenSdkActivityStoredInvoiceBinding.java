/*
 * Abstract binding for the stored-invoice screen that exposes seven views as public final fields
 * and holds one bindable TopUpInvoiceModel. Every static inflate and bind overload targets
 * belveren_sdk_activity_stored_invoice and differs only in parent handling and which binding
 * component is passed. BelverenSdkActivityStoredInvoiceBindingImpl supplies the constructor
 * arguments from its mapped view array and implements setMModel.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.topup.model.TopUpInvoiceModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Binding for belveren_sdk_activity_stored_invoice. It holds the toolbar, availability panel, QR
 * code image and limit info, plus a nullable TopUpInvoiceModel variable.
 */
public abstract class BelverenSdkActivityStoredInvoiceBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are in string order, unlike the slot order of the Impl's id
   * table, so positional arguments must be checked against names.
   */
  @NonNull
  public final TextView AvailableTopUp;

  @NonNull
  public final FrameLayout layAvailable;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final LinearLayout layQRcode;

  /**
   * The binding never assigns this image view's drawable; the Impl's executeBindings writes to no
   * view.
   */
  @NonNull
  public final AppCompatImageView qrcode;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtLimitinfo;

  @Bindable
  protected TopUpInvoiceModel mMModel;

  /**
   * The Impl passes 0 observables and the views in this parameter order, e.g. qrcode from slot 5
   * and toolbarLayout from slot 1.
   */
  protected BelverenSdkActivityStoredInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AvailableTopUp, FrameLayout layAvailable,
      LinearLayout layInfo, LinearLayout layQRcode, AppCompatImageView qrcode,
      ToolbarLayout toolbarLayout, TextView txtLimitinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AvailableTopUp = AvailableTopUp;
    this.layAvailable = layAvailable;
    this.layInfo = layInfo;
    this.layQRcode = layQRcode;
    this.qrcode = qrcode;
    this.toolbarLayout = toolbarLayout;
    this.txtLimitinfo = txtLimitinfo;
  }

  /**
   * Implemented in BelverenSdkActivityStoredInvoiceBindingImpl.
   */
  public abstract void setMModel(@Nullable TopUpInvoiceModel mModel);

  /**
   * Returns the last model stored by setMModel, or null before the first call.
   */
  @Nullable
  public TopUpInvoiceModel getMModel() {
    return mMModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityStoredInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated: passes the caller's component object to inflateInternal instead of the default
    // one, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<BelverenSdkActivityStoredInvoiceBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityStoredInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityStoredInvoiceBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_invoice, null, false, component);
  }

  @NonNull
  public static BelverenSdkActivityStoredInvoiceBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating; the view must come from this layout for
    // the cast to hold.
    return (BelverenSdkActivityStoredInvoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_stored_invoice);
  }

  @Deprecated
  public static BelverenSdkActivityStoredInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityStoredInvoiceBinding) bind(component, view, R.layout.belveren_sdk_activity_stored_invoice);
  }

  @NonNull
  public static BelverenSdkActivityStoredInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until it is added
    // to a container.
    return ViewDataBinding.<BelverenSdkActivityStoredInvoiceBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_invoice, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityStoredInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Recommended overload: parent supplies layout parameters even when attachToParent is false.
    return ViewDataBinding.<BelverenSdkActivityStoredInvoiceBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_stored_invoice, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
