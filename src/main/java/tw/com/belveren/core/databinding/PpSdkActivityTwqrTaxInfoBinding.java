/*
 * Typed handle for the pp_sdk_activity_twqr_tax_info layout. It exposes no child views and no
 * variables, so its only use is to inflate the layout or bind an existing view and then reach the
 * root through getRoot(). Each static factory passes the same layout id to ViewDataBinding and
 * casts the result to this type.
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

public abstract class PpSdkActivityTwqrTaxInfoBinding extends ViewDataBinding {
    /**
     * Passes the subclass's observed-field count straight through; there are no view fields to
     * store.
     */
    protected PpSdkActivityTwqrTaxInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    @Deprecated
    public static PpSdkActivityTwqrTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component typed as Object. The other overloads
        // fall back to DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<PpSdkActivityTwqrTaxInfoBinding>inflateInternal(inflater, R.layout.pp_sdk_activity_twqr_tax_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PpSdkActivityTwqrTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PpSdkActivityTwqrTaxInfoBinding>inflateInternal(inflater, R.layout.pp_sdk_activity_twqr_tax_info, null, false, component);
    }

    @Deprecated
    public static PpSdkActivityTwqrTaxInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, since the lookup is
        // keyed by its layout id.
        return (PpSdkActivityTwqrTaxInfoBinding)bind(component, view, R.layout.pp_sdk_activity_twqr_tax_info);
    }

    public static PpSdkActivityTwqrTaxInfoBinding bind(View view) {
        return (PpSdkActivityTwqrTaxInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pp_sdk_activity_twqr_tax_info);
    }

    public static PpSdkActivityTwqrTaxInfoBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<PpSdkActivityTwqrTaxInfoBinding>inflateInternal(inflater, R.layout.pp_sdk_activity_twqr_tax_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PpSdkActivityTwqrTaxInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<PpSdkActivityTwqrTaxInfoBinding>inflateInternal(inflater, R.layout.pp_sdk_activity_twqr_tax_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
