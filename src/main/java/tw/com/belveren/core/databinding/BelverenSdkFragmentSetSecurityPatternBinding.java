/*
 * Abstract binding for the pattern-lock setup layout, belveren_sdk_fragment_set_security_pattern.
 * It exposes the layout's pattern view and four text views as fields, holds the bindable model and
 * presenter, and offers static factories. Those factories either inflate the layout or bind an
 * existing view of it, returning an instance of this type. Subclasses supply setModel and
 * setPresenter. The getters return whatever those setters last stored, and null before the first
 * call.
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


import tw.com.lanrifen.patternlock.PatternView;
import tw.com.belveren.core.R;
import tw.com.belveren.core.verify.model.SetSecurityPatternModel;
import tw.com.belveren.core.verify.presenter.BaseSetSecurityPatternPresenter;

public abstract class BelverenSdkFragmentSetSecurityPatternBinding extends ViewDataBinding {

    @NonNull
    public final PatternView plPattern;

    @NonNull
    public final TextView tvEPaymentAccount;

    @NonNull
    public final TextView tvInputPwdTitle;

    @NonNull
    public final TextView tvPwdHint;

    @NonNull
    public final TextView tvPwdTitle;


    @Bindable
    protected SetSecurityPatternModel mModel;

    @Bindable
    protected BaseSetSecurityPatternPresenter mPresenter;

    /**
     * _localFieldCount is passed on to ViewDataBinding and sets how many observable fields a
     * subclass may register by index.
     */
    protected BelverenSdkFragmentSetSecurityPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          PatternView plPattern, TextView tvEPaymentAccount, TextView tvInputPwdTitle,
                                                          TextView tvPwdHint, TextView tvPwdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plPattern = plPattern;
        this.tvEPaymentAccount = tvEPaymentAccount;
        this.tvInputPwdTitle = tvInputPwdTitle;
        this.tvPwdHint = tvPwdHint;
        this.tvPwdTitle = tvPwdTitle;
    }

    /**
     * These are the entry points for attaching data. getModel and getPresenter only read the
     * protected fields, so the fields are null until a setter has stored a value.
     */
    public abstract void setModel(@Nullable final SetSecurityPatternModel model);
    public abstract void setPresenter(@Nullable final BaseSetSecurityPatternPresenter presenter);

    @Nullable
    public SetSecurityPatternModel getModel() {
        return mModel;
    }

    @Nullable
    public BaseSetSecurityPatternPresenter getPresenter() {
        return mPresenter;
    }

    @Deprecated
    @NonNull
    public static BelverenSdkFragmentSetSecurityPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root, attaching it when attachToRoot is true, and casts the
        // result. The given bindingComponent is passed through to the binding.
        return (BelverenSdkFragmentSetSecurityPatternBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_set_security_pattern, root,
            attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BelverenSdkFragmentSetSecurityPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so root layout params from a container are not applied and the
        // view is not attached.
        return (BelverenSdkFragmentSetSecurityPatternBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_set_security_pattern, null,
            false, bindingComponent);
    }

    @Deprecated
    public static BelverenSdkFragmentSetSecurityPatternBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one, using the
        // supplied component.
        return (BelverenSdkFragmentSetSecurityPatternBinding)bind(bindingComponent, view, R.layout.belveren_sdk_fragment_set_security_pattern);
    }

    public static BelverenSdkFragmentSetSecurityPatternBinding bind(@NonNull View view) {
        // Same as the overload above, but with DataBindingUtil's default component, which is
        // whatever the app has set as default, possibly null.
        return (BelverenSdkFragmentSetSecurityPatternBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_set_security_pattern);
    }

    public static BelverenSdkFragmentSetSecurityPatternBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, using the default component.
        return ViewDataBinding.<BelverenSdkFragmentSetSecurityPatternBinding>inflateInternal(layoutInflater, R.layout.belveren_sdk_fragment_set_security_pattern, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkFragmentSetSecurityPatternBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                                                      boolean z) {
        // z is the attachToRoot flag. When true, the inflated view is added to viewGroup.
        return ViewDataBinding.<BelverenSdkFragmentSetSecurityPatternBinding>inflateInternal(layoutInflater, R.layout.belveren_sdk_fragment_set_security_pattern, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
