/*
 * Base binding type for the payment-reverse layout. It exposes no view fields, only the root
 * through the inherited API. Its static factories inflate or bind
 * R.layout.activity_payment_reverse through ViewDataBinding and cast the result to this type.
 * Overloads with an explicit component are deprecated, and the rest use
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

public abstract class ActivityPaymentReverseBinding extends ViewDataBinding {
    /**
     * Passes the slot count straight to ViewDataBinding, as there are no fields to set.
     */
    protected ActivityPaymentReverseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Deprecated
    public static ActivityPaymentReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPaymentReverseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_reverse, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent or attaching, so the caller adds getRoot() to a hierarchy.
     */
    @Deprecated
    public static ActivityPaymentReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPaymentReverseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_reverse, null, false, component);
    }
    @Deprecated
    public static ActivityPaymentReverseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaymentReverseBinding) bind(component, view, R.layout.activity_payment_reverse);
    }
    /**
     * Wraps an already inflated view. The layout id tells bind which binding class to build.
     */
    public static ActivityPaymentReverseBinding bind(@NonNull View view) {
        return (ActivityPaymentReverseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_reverse);
    }
    public static ActivityPaymentReverseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPaymentReverseBinding>inflateInternal(inflater, R.layout.activity_payment_reverse, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * If attachToRoot is false, root only supplies layout parameters.
     */
    public static ActivityPaymentReverseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPaymentReverseBinding>inflateInternal(inflater, R.layout.activity_payment_reverse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
