/*
 * Declares the typed view for belveren_sdk_adapter_home_payment_not_payment: five views reachable
 * by id, plus a HomePaymentAdapterNotPaymentModel and a HomePaymentAdapterNotPaymentPresenter. The
 * constructor fills the view fields once, from arguments a subclass supplies. The two variables
 * sit in protected fields. BelverenSdkAdapterHomePaymentNotPaymentBindingImpl writes them through
 * the abstract setters and schedules a rebind, and the getters read them back. All static inflate
 * and bind overloads resolve this one layout resource through ViewDataBinding and cast the result,
 * with or without an explicit binding component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import tw.com.belveren.core.R;
import tw.com.belveren.core.main.model.HomePaymentAdapterNotPaymentModel;
import tw.com.belveren.core.main.presenter.HomePaymentAdapterNotPaymentPresenter;

/**
 * Abstract binding for belveren_sdk_adapter_home_payment_not_payment. It exposes five views by id
 * plus a model and a presenter variable.
 */
public abstract class BelverenSdkAdapterHomePaymentNotPaymentBinding extends ViewDataBinding {
    /**
     * Each view field is final and set only in the constructor, so it keeps referring to the same
     * view from the inflated layout for the life of the binding.
     */
    @NonNull
    public final ImageView bear2Image;

    @NonNull
    public final ImageView bearImage;

    @NonNull
    public final View lineView;

    @NonNull
    public final ImageView paymentBarcodeImage;

    @NonNull
    public final LinearLayout paymentLayout;

    @Bindable
    protected HomePaymentAdapterNotPaymentModel mMModel;

    /**
     * The presenter is bindable under BR.mPresenter. The Impl reads it only when a click arrives.
     */
    @Bindable
    protected HomePaymentAdapterNotPaymentPresenter mMPresenter;

    /**
     * Arguments arrive from the Impl, taken from binding slots 8, 7, 6, 5 and 4 in that order.
     * Three of them are ImageViews, so swapping two would still compile but would point the fields
     * at the wrong views.
     */
    protected BelverenSdkAdapterHomePaymentNotPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView bear2Image, ImageView bearImage, View lineView, ImageView paymentBarcodeImage,
          LinearLayout paymentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bear2Image = bear2Image;
        this.bearImage = bearImage;
        this.lineView = lineView;
        this.paymentBarcodeImage = paymentBarcodeImage;
        this.paymentLayout = paymentLayout;
    }

    /**
     * The Impl stores the value, marks it dirty and requests a rebind. Null is accepted, and the
     * bound visibility then treats the flag as false.
     */
    public abstract void setMModel(@Nullable HomePaymentAdapterNotPaymentModel mModel);

    @Nullable
    public HomePaymentAdapterNotPaymentModel getMModel() {
        // Returns the last value given to setMModel, or null before any call.
        return mMModel;
    }

    /**
     * Setting the presenter rewrites no view. The Impl reads the field at click time, so a new
     * presenter takes effect on the next click.
     */
    public abstract void setMPresenter(
            @Nullable HomePaymentAdapterNotPaymentPresenter mPresenter);

    @Nullable
    public HomePaymentAdapterNotPaymentPresenter getMPresenter() {
        // Returns the last value given to setMPresenter, or null before any call.
        return mMPresenter;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static BelverenSdkAdapterHomePaymentNotPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params. With attachToRoot false, the caller adds the view itself.
        return ViewDataBinding.<BelverenSdkAdapterHomePaymentNotPaymentBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_not_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    public static BelverenSdkAdapterHomePaymentNotPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without container layout params.
        return ViewDataBinding.<BelverenSdkAdapterHomePaymentNotPaymentBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_not_payment, null, false, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    public static BelverenSdkAdapterHomePaymentNotPaymentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return (BelverenSdkAdapterHomePaymentNotPaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_home_payment_not_payment);
    }

    @Deprecated
    public static BelverenSdkAdapterHomePaymentNotPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form that takes the binding component explicitly instead of the default.
        return (BelverenSdkAdapterHomePaymentNotPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_not_payment, root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkAdapterHomePaymentNotPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation with an explicitly supplied component.
        return (BelverenSdkAdapterHomePaymentNotPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_not_payment, null, false, component);
    }

    @Deprecated
    public static BelverenSdkAdapterHomePaymentNotPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view with an explicitly supplied component.
        return (BelverenSdkAdapterHomePaymentNotPaymentBinding)bind(component, view, R.layout.belveren_sdk_adapter_home_payment_not_payment);
    }
}
