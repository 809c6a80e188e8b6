/*
 * Declares the eight view references of the payment-carrier layout and static factories that
 * inflate or bind R.layout.activity_payment_carrier into this type. The concrete subclass finds
 * the views in the inflated tree and hands them to the protected constructor, which stores each
 * one in a public final field. Overloads taking a component are deprecated, and the others use
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ActivityPaymentCarrierBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnCarrierExit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCarrier;
    @NonNull
    public final android.widget.ImageView imgDodo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyCarrierContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyCarrierHeader;
    @NonNull
    public final android.widget.LinearLayout lyContext;
    @NonNull
    public final android.widget.TextView tvCarrierCode;
    @NonNull
    public final android.view.View viewOutside;
    /**
     * The argument order must match the casts in the subclass constructor. Two ImageViews and two
     * ConstraintLayouts appear here, so swapping a pair would still compile but would wire the
     * wrong view.
     */
    protected ActivityPaymentCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnCarrierExit, androidx.appcompat.widget.AppCompatImageView imgCarrier, android.widget.ImageView imgDodo, androidx.constraintlayout.widget.ConstraintLayout lyCarrierContent, androidx.constraintlayout.widget.ConstraintLayout lyCarrierHeader, android.widget.LinearLayout lyContext, android.widget.TextView tvCarrierCode, android.view.View viewOutside) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCarrierExit = btnCarrierExit;
        this.imgCarrier = imgCarrier;
        this.imgDodo = imgDodo;
        this.lyCarrierContent = lyCarrierContent;
        this.lyCarrierHeader = lyCarrierHeader;
        this.lyContext = lyContext;
        this.tvCarrierCode = tvCarrierCode;
        this.viewOutside = viewOutside;
    }
    /**
     * Casts the result of inflateInternal to this type. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @Deprecated
    public static ActivityPaymentCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPaymentCarrierBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_carrier, root, attachToRoot, component);
    }
    /**
     * No parent and no attaching, so the caller places getRoot() in a view hierarchy.
     */
    @Deprecated
    public static ActivityPaymentCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPaymentCarrierBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_carrier, null, false, component);
    }
    @Deprecated
    public static ActivityPaymentCarrierBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaymentCarrierBinding) bind(component, view, R.layout.activity_payment_carrier);
    }
    /**
     * Binds an already inflated view. The layout id tells bind which binding class to build for
     * it.
     */
    public static ActivityPaymentCarrierBinding bind(@NonNull View view) {
        return (ActivityPaymentCarrierBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_carrier);
    }
    public static ActivityPaymentCarrierBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPaymentCarrierBinding>inflateInternal(inflater, R.layout.activity_payment_carrier, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated tree.
     */
    public static ActivityPaymentCarrierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPaymentCarrierBinding>inflateInternal(inflater, R.layout.activity_payment_carrier, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
