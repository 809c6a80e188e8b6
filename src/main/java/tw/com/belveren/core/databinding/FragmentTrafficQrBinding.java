/*
 * Declares typed, non-null handles for the fourteen id-bearing views of the fragment_traffic_qr
 * layout, plus static entry points that inflate or bind that layout. Every inflate overload passes
 * R.layout.fragment_traffic_qr to ViewDataBinding.inflateInternal and differs only in parent,
 * attach flag and binding component. Both bind overloads call ViewDataBinding.bind with the same
 * layout id and cast the result. The fields are set once by the constructor, which
 * FragmentTrafficQrBindingImpl calls with views taken from its bindings array.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * No observable variables are declared here, and the concrete subclass in this document passes 0
 * as the local field count.
 */
public abstract class FragmentTrafficQrBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnNeedHelp;

    @NonNull
    public final AppCompatImageView imgQrcode;

    @NonNull
    public final ImageView imgRefreshTrafficQr;

    @NonNull
    public final ImageView ivBelverenLogo;

    @NonNull
    public final LinearLayout llCardNumber;

    @NonNull
    public final PaymentMethodSelectedLayout lyPaymentTool;

    @NonNull
    public final LinearLayout lyPaymentToolsAndBonus;

    @NonNull
    public final Flow lyRefreshCount;

    @NonNull
    public final ConstraintLayout lyTrafficQr;

    @NonNull
    public final NestedScrollView nsContent;

    @NonNull
    public final ToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvRefreshCount;

    @NonNull
    public final TextView tvStatus;

    /**
     * Each argument is stored in the same-named final field. Several parameters share a type
     * (LinearLayout, ImageView, TextView), so a caller that swaps two of them still compiles but
     * fills the wrong fields.
     */
    protected FragmentTrafficQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnNeedHelp, AppCompatImageView imgQrcode, ImageView imgRefreshTrafficQr,
        ImageView ivBelverenLogo, LinearLayout llCardNumber,
        PaymentMethodSelectedLayout lyPaymentTool, LinearLayout lyPaymentToolsAndBonus,
        Flow lyRefreshCount, ConstraintLayout lyTrafficQr, NestedScrollView nsContent,
        ToolbarLayout toolbarLayout, TextView tvCardNumber, TextView tvRefreshCount,
        TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNeedHelp = btnNeedHelp;
        this.imgQrcode = imgQrcode;
        this.imgRefreshTrafficQr = imgRefreshTrafficQr;
        this.ivBelverenLogo = ivBelverenLogo;
        this.llCardNumber = llCardNumber;
        this.lyPaymentTool = lyPaymentTool;
        this.lyPaymentToolsAndBonus = lyPaymentToolsAndBonus;
        this.lyRefreshCount = lyRefreshCount;
        this.lyTrafficQr = lyTrafficQr;
        this.nsContent = nsContent;
        this.toolbarLayout = toolbarLayout;
        this.tvCardNumber = tvCardNumber;
        this.tvRefreshCount = tvRefreshCount;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static FragmentTrafficQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is
        // added to root.
        return ViewDataBinding.<FragmentTrafficQrBinding>inflateInternal(inflater, R.layout.fragment_traffic_qr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrafficQrBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentTrafficQrBinding>inflateInternal(inflater, R.layout.fragment_traffic_qr, null, false, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The component is passed in as a plain Object instead of coming from
     * DataBindingUtil.getDefaultComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentTrafficQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrafficQrBinding>inflateInternal(inflater, R.layout.fragment_traffic_qr, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTrafficQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTrafficQrBinding>inflateInternal(inflater, R.layout.fragment_traffic_qr, null, false, component);
    }

    public static FragmentTrafficQrBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component and the same layout
        // id as inflate.
        return (FragmentTrafficQrBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_traffic_qr);
    }

    @Deprecated
    public static FragmentTrafficQrBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Same as the single-argument bind but with a caller-supplied component.
        return (FragmentTrafficQrBinding)bind(component, view, R.layout.fragment_traffic_qr);
    }
}
