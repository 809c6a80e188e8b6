/*
 * Declares the binding type for the login page layout. It exposes bottomLayout and buttonDetermine
 * as public final fields and holds a bindable LoginPageModel and LoginPagePresenter. The static
 * inflate and bind factories tie every instance to R.layout.belveren_sdk_fragment_login. The
 * abstract setters leave dirty tracking and rebinding to a subclass, while the getters return the
 * protected fields as stored.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.LoginPageModel;
import tw.com.belveren.core.register.presenter.LoginPagePresenter;

public abstract class BelverenSdkFragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView buttonDetermine;
    @Bindable
    protected LoginPageModel mMModel;
    @Bindable
    protected LoginPagePresenter mMPresenter;

    /**
     * Receives the two views already looked up and cast by a subclass. _localFieldCount sizes the
     * base class's observable registrations.
     */
    protected BelverenSdkFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , TextView buttonDetermine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
    }
    @Nullable
    public LoginPageModel getMModel() {
        return mMModel;
    }

    /**
     * Abstract so that an implementation can mark itself dirty and request a rebind when the model
     * changes.
     */
    public abstract void setMModel(@Nullable LoginPageModel mModel);
    @Nullable
    public LoginPagePresenter getMPresenter() {
        return mMPresenter;
    }

    public abstract void setMPresenter(@Nullable LoginPagePresenter mPresenter);

    @NonNull
    public static BelverenSdkFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated
        // layout's top view.
        return ViewDataBinding.<BelverenSdkFragmentLoginBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkFragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_login, root, attachToRoot, component);
    }
    @NonNull
    public static BelverenSdkFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // view group.
        return ViewDataBinding.<BelverenSdkFragmentLoginBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_login, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkFragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_login, null, false, component);
    }
    @NonNull
    public static BelverenSdkFragmentLoginBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the login layout, using the default binding
        // component.
        return (BelverenSdkFragmentLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_login);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentLoginBinding)bind(component, view, R.layout.belveren_sdk_fragment_login);
    }
}
