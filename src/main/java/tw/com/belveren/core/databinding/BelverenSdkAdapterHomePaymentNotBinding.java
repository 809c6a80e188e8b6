/*
 * Gives typed access to the belveren_sdk_adapter_home_payment_not layout through the androidx data
 * binding runtime. Callers get an instance by inflating the layout with inflate or by wrapping an
 * already inflated view with bind. Every overload passes the same layout resource to
 * ViewDataBinding, which builds the concrete class and returns it, and the result is then cast to
 * this type. Overloads without a component argument use whatever
 * DataBindingUtil.getDefaultComponent returns, and that may be null when no default has been set.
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

/**
 * Abstract binding for layout belveren_sdk_adapter_home_payment_not. It declares no view fields and
 * no variables, so callers only get the root view.
 */
public abstract class BelverenSdkAdapterHomePaymentNotBinding extends ViewDataBinding {
    /**
     * Only subclasses construct this. _localFieldCount is the number of observable slots the
     * runtime reserves, and BelverenSdkAdapterHomePaymentNotBindingImpl passes zero.
     */
    protected BelverenSdkAdapterHomePaymentNotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @SuppressWarnings("unused")
    @NonNull
    public static BelverenSdkAdapterHomePaymentNotBinding bind(@NonNull View view) {
        // The layout id tells the runtime which binding class to build for this view.
        return (BelverenSdkAdapterHomePaymentNotBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_home_payment_not);
    }

    @NonNull
    public static BelverenSdkAdapterHomePaymentNotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and gets no layout params from
        // a container.
        return ViewDataBinding.<BelverenSdkAdapterHomePaymentNotBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_not, null, false, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unused")
    @NonNull
    public static BelverenSdkAdapterHomePaymentNotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // view itself.
        return ViewDataBinding.<BelverenSdkAdapterHomePaymentNotBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_not, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BelverenSdkAdapterHomePaymentNotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same path as the non-deprecated overloads, but the caller supplies the binding
        // component.
        return (BelverenSdkAdapterHomePaymentNotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_not, root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkAdapterHomePaymentNotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BelverenSdkAdapterHomePaymentNotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_adapter_home_payment_not, null, false, component);
    }

    @Deprecated
    public static BelverenSdkAdapterHomePaymentNotBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view with a caller-chosen component instead of the default one.
        return (BelverenSdkAdapterHomePaymentNotBinding)bind(component, view, R.layout.belveren_sdk_adapter_home_payment_not);
    }
}
