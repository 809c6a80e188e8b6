/*
 * Abstract base for the sub-type row layout: it holds the CheckedTextView, the bindable model and
 * presenter fields, and the static entry points that inflate or bind the layout. The setters are
 * abstract so the concrete binding can set its own dirty bits and schedule a rebind, while the
 * getters return the stored fields. Every factory reaches inflateInternal or bind with the same
 * layout id, and the overloads not marked deprecated supply DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeModel;
import tw.com.belveren.core.wallet.collection.presenter.AdapterProductSubTypePresenter;

public abstract class BelverenSdkAdapterProductSubTypeBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkedTextView;
    @Bindable
    protected AdapterProductSubTypeModel mMModel;
    @Bindable
    protected AdapterProductSubTypePresenter mMPresenter;

    /**
     * The local field count tells ViewDataBinding how many observable registration slots to
     * reserve; the concrete binding passes 2, one per model field it watches.
     */
    protected BelverenSdkAdapterProductSubTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckedTextView checkedTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedTextView = checkedTextView;
    }
    public abstract void setMModel(@Nullable AdapterProductSubTypeModel MModel);
    @Nullable
    public AdapterProductSubTypeModel getMModel() {
        return mMModel;
    }
    public abstract void setMPresenter(@Nullable AdapterProductSubTypePresenter MPresenter);
    @Nullable
    public AdapterProductSubTypePresenter getMPresenter() {
        return mMPresenter;
    }
    /**
     * This deprecated overload takes the binding component explicitly and inflates
     * belveren_sdk_adapter_product_sub_type through inflateInternal.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductSubTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkAdapterProductSubTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout root's layout params are not applied and the view is returned
     * unattached.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductSubTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkAdapterProductSubTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type, null, false, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductSubTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (BelverenSdkAdapterProductSubTypeBinding)bind(component, view, R.layout.belveren_sdk_adapter_product_sub_type);
    }
    @NonNull
    public static BelverenSdkAdapterProductSubTypeBinding bind(@NonNull View view) {
        return (BelverenSdkAdapterProductSubTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_product_sub_type);
    }
    @NonNull
    public static BelverenSdkAdapterProductSubTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkAdapterProductSubTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToParent is false the parent only provides layout params and the caller adds the
     * view itself, which is how RecyclerView adapters must inflate rows.
     */
    @NonNull
    public static BelverenSdkAdapterProductSubTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<BelverenSdkAdapterProductSubTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
