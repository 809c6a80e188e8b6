/*
 * Declares the binding type for the belveren_sdk_adapter_product_image_add layout. It keeps the
 * model and presenter variables and offers the static inflate and bind factories, while
 * BelverenSdkAdapterProductImageAddBindingImpl supplies the setters and the view wiring. Each
 * factory hands the layout id to ViewDataBinding, which resolves it through the merged mapper in
 * androidx.databinding.DataBinderMapperImpl, so callers get the Impl typed as this class. The
 * layout exposes no view by id, so there are no public view fields.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.AdapterProductImageAddModel;
import tw.com.belveren.collection.presenter.AdapterProductImageAddPresenter;

public abstract class BelverenSdkAdapterProductImageAddBinding extends ViewDataBinding {

    /**
     * Model variable; the Impl stores it but none of its bindings read it, so it only comes back
     * through getMModel.
     */
    @Bindable
    protected AdapterProductImageAddModel mMModel;
    /**
     * Presenter variable; the Impl reads it when the tile is clicked, not when it binds.
     */
    @Bindable
    protected AdapterProductImageAddPresenter mMPresenter;

    /**
     * _localFieldCount is how many observable fields the binding watches; the Impl passes 0.
     */
    protected BelverenSdkAdapterProductImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMModel(@Nullable AdapterProductImageAddModel MModel);

    public abstract void setMPresenter(@Nullable AdapterProductImageAddPresenter MPresenter);

    @Nullable
    public AdapterProductImageAddModel getMModel() {
        return mMModel;
    }

    @Nullable
    public AdapterProductImageAddPresenter getMPresenter() {
        return mMPresenter;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates belveren_sdk_adapter_product_image_add and optionally attaches it to root.
        return ViewDataBinding.<BelverenSdkAdapterProductImageAddBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_add, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root takes no layout params from one, and the caller must add it to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductImageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkAdapterProductImageAddBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_add, null, false, component);
    }

    @Deprecated
    public static BelverenSdkAdapterProductImageAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkAdapterProductImageAddBinding)bind(component, view, R.layout.belveren_sdk_adapter_product_image_add);
    }

    public static BelverenSdkAdapterProductImageAddBinding bind(View view) {
        return (BelverenSdkAdapterProductImageAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_product_image_add);
    }

    public static BelverenSdkAdapterProductImageAddBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkAdapterProductImageAddBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_add, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a RecyclerView as parent and attachToParent false, the row takes the parent's layout
     * params but is left for the RecyclerView to attach.
     */
    public static BelverenSdkAdapterProductImageAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<BelverenSdkAdapterProductImageAddBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_add, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
