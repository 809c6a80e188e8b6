/*
 * Holds references to eight views of the my-transfer-QR-code layout, together with a
 * MyTransferQRCodeModel and a MyTransferQRCodePresenter whose setters a concrete subclass must
 * supply. The static inflate overloads build the view tree from that layout resource, and bind
 * wraps a tree already inflated from it. Each returns this type, so callers reach the views
 * directly and pass in the model and presenter afterwards.
 */
package tw.com.belveren.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import de.hdodenhof.circleimageview.CircleImageView;

import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.transfer.model.MyTransferQRCodeModel;
import tw.com.belveren.transfer.transfer.presenter.MyTransferQRCodePresenter;

public abstract class BelverenSdkFragmentMyTransferQrCodeBinding extends ViewDataBinding {
    /**
     * All eight view fields are final and are assigned once in the constructor, in the order of
     * its parameter list.
     */
    public final TextView btnDownload;
    public final CircleImageView ivProfilePicture;
    public final ImageView ivQrCode;
    public final ConstraintLayout llContainer;
    public final TextView tvDisplayName;
    public final TextView tvEPaymentAccount;
    public final TextView tvHint;
    public final TextView tvNote;
    @Bindable
    protected MyTransferQRCodeModel mModel;
    @Bindable
    protected MyTransferQRCodePresenter mPresenter;
    /**
     * The parameter order must match the positions the subclass casts from its bindings array;
     * swapping two TextView arguments would still compile but would attach the wrong views.
     */
    protected BelverenSdkFragmentMyTransferQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDownload, CircleImageView ivProfilePicture, ImageView ivQrCode, ConstraintLayout llContainer,
        TextView tvDisplayName, TextView tvEPaymentAccount, TextView tvHint, TextView tvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.ivProfilePicture = ivProfilePicture;
        this.ivQrCode = ivQrCode;
        this.llContainer = llContainer;
        this.tvDisplayName = tvDisplayName;
        this.tvEPaymentAccount = tvEPaymentAccount;
        this.tvHint = tvHint;
        this.tvNote = tvNote;
    }
    /**
     * Abstract; the subclass decides which dirty bits the setter marks and whether a rebind
     * follows.
     */
    public abstract void setModel(@Nullable MyTransferQRCodeModel model);

    @Nullable
    public MyTransferQRCodeModel getModel() {
        return mModel;
    }

    /**
     * Like setModel, the subclass decides what storing a presenter triggers.
     */
    public abstract void setPresenter(@Nullable MyTransferQRCodePresenter presenter);

    @Nullable
    public MyTransferQRCodePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * attachToRoot takes effect only when root is non-null; in that case the inflated layout is
     * added to root.
     */
    @NonNull
    public static BelverenSdkFragmentMyTransferQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentMyTransferQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_my_transfer_qr_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that takes an explicit component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentMyTransferQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkFragmentMyTransferQrCodeBinding)ViewDataBinding.<BelverenSdkFragmentMyTransferQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_my_transfer_qr_code, root, attachToRoot, component);
    }
    /**
     * With no parent, the root is left detached and gets no layout params from a container.
     */
    @NonNull
    public static BelverenSdkFragmentMyTransferQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentMyTransferQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_my_transfer_qr_code, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentMyTransferQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (BelverenSdkFragmentMyTransferQrCodeBinding)ViewDataBinding.<BelverenSdkFragmentMyTransferQrCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_my_transfer_qr_code, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static BelverenSdkFragmentMyTransferQrCodeBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentMyTransferQrCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_my_transfer_qr_code);
    }
    /**
     * Same as bind above, but with an explicit component.
     */
    @Deprecated
    public static BelverenSdkFragmentMyTransferQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentMyTransferQrCodeBinding)bind(component, view, R.layout.belveren_sdk_fragment_my_transfer_qr_code);
    }
}
