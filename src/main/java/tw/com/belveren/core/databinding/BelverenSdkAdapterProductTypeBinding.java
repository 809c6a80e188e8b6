/*
 * Abstract base for the product type layout, exposing its arrow ImageView and arrow View plus one
 * bindable model field; unlike the sibling bindings it has no presenter. The subclass implements
 * setMModel, and getMModel returns the stored field. Every static inflate and bind overload
 * targets the same layout id, with either a caller-supplied component or DataBindingUtil's default
 * one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.wallet.collection.model.AdapterProductTypeModel;

public abstract class BelverenSdkAdapterProductTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View arrowView;
    @Bindable
    protected AdapterProductTypeModel mMModel;

    /**
     * The observable field count comes from the subclass, which owns the registration slots.
     */
    protected BelverenSdkAdapterProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowImage, View arrowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.arrowView = arrowView;
    }
    public abstract void setMModel(@Nullable AdapterProductTypeModel MModel);
    @Nullable
    public AdapterProductTypeModel getMModel() {
        return mMModel;
    }
    /**
     * This deprecated overload takes the binding component explicitly and inflates
     * belveren_sdk_adapter_product_type through inflateInternal.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkAdapterProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_type, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkAdapterProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_type, null, false, component);
    }
    /**
     * Deprecated in favour of bind(View), which supplies the default component itself.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkAdapterProductTypeBinding)bind(component, view, R.layout.belveren_sdk_adapter_product_type);
    }
    @NonNull
    public static BelverenSdkAdapterProductTypeBinding bind(@NonNull View view) {
        return (BelverenSdkAdapterProductTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_product_type);
    }
    @NonNull
    public static BelverenSdkAdapterProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkAdapterProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_type, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Adapter code usually passes attachToParent false, so the parent only provides layout params.
     */
    @NonNull
    public static BelverenSdkAdapterProductTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<BelverenSdkAdapterProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_type, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
