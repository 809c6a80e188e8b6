/*
 * Base type for the SMS verification layout's binding. It exposes the restart button and hint text
 * views as fields and holds bindable model and presenter slots, which subclasses fill through
 * abstract setters. Static factories inflate or bind the SMS verification layout, either with the
 * default component from DataBindingUtil or with a caller-supplied one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.verify.model.SMSVerifyPageModel;
import tw.com.belveren.core.verify.presenter.SMSVerifyPagePresenter;

public abstract class BelverenSdkFragmentSmsVerifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonRestart;
    @NonNull
    public final TextView txtHint;

    /**
     * Holds the value most recently stored by a concrete setMModel; getMModel returns it as is.
     */
    @Bindable
    protected SMSVerifyPageModel mMModel;

    @Bindable
    protected SMSVerifyPagePresenter mMPresenter;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
     * the subclass will watch.
     */
    protected BelverenSdkFragmentSmsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonRestart, TextView txtHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRestart = buttonRestart;
        this.txtHint = txtHint;
    }

    /**
     * Abstract because storing the model, marking it dirty and requesting a rebind depend on the
     * concrete binding.
     */
    public abstract void setMModel(@Nullable SMSVerifyPageModel mModel);

    @Nullable
    public SMSVerifyPageModel getMModel() {
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable SMSVerifyPagePresenter mPresenter);

    @Nullable
    public SMSVerifyPagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    public static BelverenSdkFragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentSmsVerifyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_sms_verify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so any layout params a parent would supply are
     * not applied.
     */
    @NonNull
    public static BelverenSdkFragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentSmsVerifyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_sms_verify, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BelverenSdkFragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads inflate belveren_sdk_fragment_sms_verify directly with the given
        // binding component.
        return (BelverenSdkFragmentSmsVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_sms_verify, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BelverenSdkFragmentSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BelverenSdkFragmentSmsVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_sms_verify, null, false, component);
    }

    /**
     * Binds a view that was already inflated from the SMS verification layout, using the default
     * component.
     */
    public static BelverenSdkFragmentSmsVerifyBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentSmsVerifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_sms_verify);
    }

    @Deprecated
    public static BelverenSdkFragmentSmsVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of belveren_sdk_fragment_sms_verify using the given
        // component.
        return (BelverenSdkFragmentSmsVerifyBinding)bind(component, view, R.layout.belveren_sdk_fragment_sms_verify);
    }
}
