/*
 * Declares the view fields and bound variables for the pattern verification layout. Setting the
 * model and presenter is left to a concrete subclass. The static factories all inflate or bind the
 * same layout resource, either with a binding component supplied by the caller (the deprecated
 * forms) or with DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.lanrifen.patternlock.PatternView;
import tw.com.belveren.core.verify.model.VerifySecurityPatternModel;
import tw.com.belveren.core.verify.presenter.VerifySecurityPatternPresenter;

public abstract class BelverenSdkFragmentVerifySecurityPatternBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgLogo;
    @NonNull
    public final PatternView plPattern;
    @NonNull
    public final RelativeLayout rlBottomButtons;
    @NonNull
    public final TextView tvEPaymentAccount;
    @NonNull
    public final TextView tvInputPwdTitle;
    @NonNull
    public final TextView tvPwdHint;
    @NonNull
    public final TextView tvToVerifyBiometric;
    @NonNull
    public final TextView tvToVerifyNumPwd;

    /**
     * mModel and mPresenter start out null, and the getters return them as they are, so callers
     * must handle null until the setters run.
     */
    @Bindable
    protected VerifySecurityPatternModel mModel;
    @Bindable
    protected VerifySecurityPatternPresenter mPresenter;

    protected BelverenSdkFragmentVerifySecurityPatternBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgLogo
        , PatternView plPattern
        , RelativeLayout rlBottomButtons
        , TextView tvEPaymentAccount
        , TextView tvInputPwdTitle
        , TextView tvPwdHint
        , TextView tvToVerifyBiometric
        , TextView tvToVerifyNumPwd
        ) {
        // _localFieldCount tells the base class how many slots to reserve for observable field
        // listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.plPattern = plPattern;
        this.rlBottomButtons = rlBottomButtons;
        this.tvEPaymentAccount = tvEPaymentAccount;
        this.tvInputPwdTitle = tvInputPwdTitle;
        this.tvPwdHint = tvPwdHint;
        this.tvToVerifyBiometric = tvToVerifyBiometric;
        this.tvToVerifyNumPwd = tvToVerifyNumPwd;
    }
    /**
     * The concrete binding must store the value in mModel, or getModel will not return it; the
     * same holds for setPresenter and mPresenter.
     */
    public abstract void setModel(@Nullable VerifySecurityPatternModel Model) ;
    @Nullable
    public VerifySecurityPatternModel getModel() {
        return mModel;
    }
    public abstract void setPresenter(@Nullable VerifySecurityPatternPresenter Presenter) ;
    @Nullable
    public VerifySecurityPatternPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentVerifySecurityPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot decides whether the inflated layout is added to it.
        return ViewDataBinding.<BelverenSdkFragmentVerifySecurityPatternBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_pattern, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentVerifySecurityPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentVerifySecurityPatternBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_pattern, null, false, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentVerifySecurityPatternBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from this same layout, because bind returns the binding
        // type registered for that layout id.
        return (BelverenSdkFragmentVerifySecurityPatternBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_pattern);
    }
    public static BelverenSdkFragmentVerifySecurityPatternBinding bind(View view) {
        // DataBindingUtil.getDefaultComponent() is null unless the app has installed a default
        // component.
        return (BelverenSdkFragmentVerifySecurityPatternBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_pattern);
    }
    public static BelverenSdkFragmentVerifySecurityPatternBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentVerifySecurityPatternBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_pattern, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static BelverenSdkFragmentVerifySecurityPatternBinding inflate(LayoutInflater inflater,ViewGroup viewGroup,boolean inflateAtAttachRoot) {
        // Behaves like the deprecated four-argument inflate, but with the default component.
        return ViewDataBinding.<BelverenSdkFragmentVerifySecurityPatternBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_verify_security_pattern, viewGroup, inflateAtAttachRoot, DataBindingUtil.getDefaultComponent());
    }
}
