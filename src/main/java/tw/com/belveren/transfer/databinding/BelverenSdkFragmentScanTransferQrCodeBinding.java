/*
 * Declares the typed binding for the scan-transfer QR code layout. It exposes its views as public
 * final fields and keeps one bindable ScanTransferQRCodePresenter. Its static inflate and bind
 * methods create or attach a binding for R.layout.belveren_sdk_fragment_scan_transfer_qr_code.
 * They hand the work to ViewDataBinding, which returns an instance of the concrete subclass. The
 * subclass supplies setPresenter and does the actual binding.
 */
package tw.com.belveren.transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.transfer.R;

public abstract class BelverenSdkFragmentScanTransferQrCodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView captureMaskBottom;
    @NonNull
    public final android.widget.ImageView captureMaskLeft;
    @NonNull
    public final android.widget.ImageView captureMaskRight;
    @NonNull
    public final android.widget.ImageView captureMaskToolbar;
    @NonNull
    public final android.widget.ImageView captureMaskTop;
    @NonNull
    public final android.view.SurfaceView capturePreview;
    @NonNull
    public final android.widget.ImageView captureScanLine;
    @NonNull
    public final android.widget.RelativeLayout descriptionLayout;
    @NonNull
    public final tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.ImageView ivFlash;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.RelativeLayout captureContainer;
    @NonNull
    public final android.widget.RelativeLayout captureCropView;

    /**
     * Holds the presenter last passed to the subclass's setPresenter; it is null until one is set.
     */
    @Bindable
    protected tw.com.belveren.transfer.transfer.presenter.ScanTransferQRCodePresenter mPresenter;

    /**
     * Subclasses pass the views positionally, so the order here, which differs from the field
     * order above, must stay in step with the subclass's call. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected BelverenSdkFragmentScanTransferQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout captureContainer
        , android.widget.RelativeLayout captureCropView
        , android.widget.ImageView captureMaskBottom
        , android.widget.ImageView captureMaskLeft
        , android.widget.ImageView captureMaskRight
        , android.widget.ImageView captureMaskToolbar
        , android.widget.ImageView captureMaskTop
        , android.view.SurfaceView capturePreview
        , android.widget.ImageView captureScanLine
        , android.widget.RelativeLayout descriptionLayout
        , android.widget.ImageView ivFlash
        , tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout
        , android.widget.TextView tvSubtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.ivFlash = ivFlash;
        this.toolbarLayout = toolbarLayout;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * The concrete subclass stores the presenter and schedules a rebind. The getter below only
     * returns the stored value.
     */
    public abstract void setPresenter(@Nullable tw.com.belveren.transfer.transfer.presenter.ScanTransferQRCodePresenter Presenter);
    @Nullable
    public tw.com.belveren.transfer.transfer.presenter.ScanTransferQRCodePresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static BelverenSdkFragmentScanTransferQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentScanTransferQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_transfer_qr_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentScanTransferQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkFragmentScanTransferQrCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_transfer_qr_code, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentScanTransferQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkFragmentScanTransferQrCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_transfer_qr_code, null, false, component);
    }

    /**
     * Attaches to an already inflated view, which is expected to be the root of this layout, using
     * the given component.
     */
    @Deprecated
    public static BelverenSdkFragmentScanTransferQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentScanTransferQrCodeBinding) bind(component, view, R.layout.belveren_sdk_fragment_scan_transfer_qr_code);
    }
    @NonNull
    public static BelverenSdkFragmentScanTransferQrCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentScanTransferQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_scan_transfer_qr_code, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the deprecated bind, but with the default binding component.
     */
    public static BelverenSdkFragmentScanTransferQrCodeBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentScanTransferQrCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_scan_transfer_qr_code);
    }
}
