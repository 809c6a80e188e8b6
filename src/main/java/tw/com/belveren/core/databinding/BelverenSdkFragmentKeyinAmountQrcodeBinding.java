/*
 * Gives the key-in amount QR code layout a typed holder: six view references found in that layout,
 * a page model and a presenter, plus static factories that inflate the layout or bind an already
 * inflated root. The constructor is the only place the views are assigned, so a subclass must find
 * them first and pass them in the declared order. The variables change only through the abstract
 * setters; each getter returns the last stored value, or null before any set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.wallet.collection.model.KeyInAmountQRCodePageModel;
import tw.com.belveren.core.wallet.collection.presenter.KeyInAmountQRCodePagePresenter;

/**
 * Base binding for belveren_sdk_fragment_keyin_amount_qrcode. It only stores six views and two
 * variables; a subclass decides how they drive the views.
 */
public abstract class BelverenSdkFragmentKeyinAmountQrcodeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Protected so the subclass setter can write it; getMModel hands it back unchanged.
     */
    @Bindable
    protected KeyInAmountQRCodePageModel mMModel;
    /**
     * Stored and read back the same way as the model, through setMPresenter and getMPresenter.
     */
    @Bindable
    protected KeyInAmountQRCodePagePresenter mMPresenter;

    /**
     * The view fields are final and marked non-null, so each one must be a real view of the layout
     * when the constructor runs.
     */
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout layHint;
    @NonNull
    public final LinearLayout layInfo;
    @NonNull
    public final ImageView qrcodeImage;
    @NonNull
    public final ConstraintLayout qrcodeLayout;
    @NonNull
    public final TextView textView;

    /**
     * The view parameters follow the order bottomLayout, layHint, layInfo, qrcodeImage,
     * qrcodeLayout, textView. Swapping two of the same type, such as the three LinearLayouts,
     * would still compile but store the wrong view in each field.
     */
    protected BelverenSdkFragmentKeyinAmountQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout, LinearLayout layHint, LinearLayout layInfo, ImageView qrcodeImage
        , ConstraintLayout qrcodeLayout, TextView textView) {
        // Hands on the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.layHint = layHint;
        this.layInfo = layInfo;
        this.qrcodeImage = qrcodeImage;
        this.qrcodeLayout = qrcodeLayout;
        this.textView = textView;
    }


    /**
     * Abstract so that the implementing class decides what a new model marks for redrawing.
     */
    public abstract void setMModel(@Nullable KeyInAmountQRCodePageModel MModel);

    @Nullable
    public KeyInAmountQRCodePageModel getMModel() {
        return mMModel;
    }

    /**
     * Abstract for the same reason as setMModel, here for the presenter.
     */
    public abstract void setMPresenter(@Nullable KeyInAmountQRCodePagePresenter MPresenter);

    @Nullable
    public KeyInAmountQRCodePagePresenter getMPresenter() {
        return mMPresenter;
    }

    @NonNull
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view and becomes its parent when
        // attachToRoot is true. The default component from DataBindingUtil is used.
        return ViewDataBinding.<BelverenSdkFragmentKeyinAmountQrcodeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_keyin_amount_qrcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller supplies the component as an Object, so the result needs a cast.
        return (BelverenSdkFragmentKeyinAmountQrcodeBinding)ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_keyin_amount_qrcode, root, attachToRoot, component);
    }
    @NonNull
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the returned root has no parent until the
        // caller adds it.
        return ViewDataBinding.<BelverenSdkFragmentKeyinAmountQrcodeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_keyin_amount_qrcode, null, false, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkFragmentKeyinAmountQrcodeBinding)ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_keyin_amount_qrcode, null, false, component);
    }
    @NonNull
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding bind(@NonNull View view) {
        // The view should be the root inflated from this layout id; the default component is used
        // and the result is cast to this class.
        return (BelverenSdkFragmentKeyinAmountQrcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_keyin_amount_qrcode);
    }
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentKeyinAmountQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Same as the single-argument bind, but with a caller-supplied component typed as Object.
        return (BelverenSdkFragmentKeyinAmountQrcodeBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_keyin_amount_qrcode);
    }

}
