/*
 * Provides the binding type for the unsupported-code layout. This type exposes no view fields, so
 * callers get only the root view. Each inflate and bind variant names the same layout resource and
 * lets ViewDataBinding create the subclass. The deprecated variants take an explicit binding
 * component, and the others use DataBindingUtil.getDefaultComponent().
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

/** Data binding for the unsupported-code screen; it declares no view fields. */
public abstract class BelverenSdkActivityPayPayUnsupportedCodeBinding extends ViewDataBinding {

    /**
     * With no views to hold, the constructor only forwards _localFieldCount to ViewDataBinding.
     */
    protected BelverenSdkActivityPayPayUnsupportedCodeBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static BelverenSdkActivityPayPayUnsupportedCodeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates belveren_sdk_activity_pay_pay_unsupported_code with an explicit binding
        // component.
        return ViewDataBinding.<BelverenSdkActivityPayPayUnsupportedCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_unsupported_code, root, attachToRoot, component);
    }

    /**
     * Inflates the layout detached with the given component. The root gets no parent layout
     * params.
     */
    @Deprecated
    @NonNull
    public static BelverenSdkActivityPayPayUnsupportedCodeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkActivityPayPayUnsupportedCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_unsupported_code, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast holds only if the view came from
     * belveren_sdk_activity_pay_pay_unsupported_code.
     */
    @Deprecated
    public static BelverenSdkActivityPayPayUnsupportedCodeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (BelverenSdkActivityPayPayUnsupportedCodeBinding)bind(component, view, R.layout.belveren_sdk_activity_pay_pay_unsupported_code);
    }

    /**
     * Use this to attach to a view inflated elsewhere, for example by setContentView. It uses the
     * default component.
     */
    @NonNull
    public static BelverenSdkActivityPayPayUnsupportedCodeBinding bind(@NonNull View view) {
        return (BelverenSdkActivityPayPayUnsupportedCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_pay_pay_unsupported_code);
    }

    /**
     * Inflates the layout detached with the default component. The caller adds getRoot() to a
     * parent.
     */
    @NonNull
    public static BelverenSdkActivityPayPayUnsupportedCodeBinding inflate(
        @NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkActivityPayPayUnsupportedCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_unsupported_code, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Non-deprecated counterpart of the four-argument inflate, using the default component.
     */
    @NonNull
    public static BelverenSdkActivityPayPayUnsupportedCodeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkActivityPayPayUnsupportedCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_unsupported_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
