/*
 * Abstract base for the sub-type item layout: it exposes the ImageView and the name TextView,
 * keeps the bindable model and presenter fields, and offers static inflate and bind entry points
 * for that layout. The concrete binding implements both setters so each can set its own dirty bit
 * and request a rebind. All factories pass the same layout id to inflateInternal or bind, and the
 * overloads not marked deprecated use DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeItemModel;
import tw.com.belveren.core.wallet.collection.presenter.AdapterProductSubTypeItemPresenter;

public abstract class BelverenSdkAdapterProductSubTypeItemBinding extends ViewDataBinding {
    /**
     * Public and final so adapter code can reach the views directly; both are filled once, from
     * the bindings array, in the subclass constructor.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected AdapterProductSubTypeItemModel mMModel;
    @Bindable
    protected AdapterProductSubTypeItemPresenter mMPresenter;

    /**
     * The subclass passes 1 here, one slot for its single observable, the model's name field.
     */
    protected BelverenSdkAdapterProductSubTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
    }
    public abstract void setMModel(@Nullable AdapterProductSubTypeItemModel MModel);
    @Nullable
    public AdapterProductSubTypeItemModel getMModel() {
        return mMModel;
    }
    public abstract void setMPresenter(@Nullable AdapterProductSubTypeItemPresenter MPresenter);
    @Nullable
    public AdapterProductSubTypeItemPresenter getMPresenter() {
        return mMPresenter;
    }
    /**
     * This deprecated overload takes the binding component explicitly and inflates
     * belveren_sdk_adapter_product_sub_type_item through inflateInternal.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductSubTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkAdapterProductSubTypeItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type_item, root, attachToRoot, component);
    }
    /**
     * With a null parent the view comes back detached, and its root layout params are dropped.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductSubTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkAdapterProductSubTypeItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductSubTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkAdapterProductSubTypeItemBinding)bind(component, view, R.layout.belveren_sdk_adapter_product_sub_type_item);
    }
    /**
     * Binds a view that already exists instead of inflating a new one.
     */
    @NonNull
    public static BelverenSdkAdapterProductSubTypeItemBinding bind(@NonNull View view) {
        return (BelverenSdkAdapterProductSubTypeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_product_sub_type_item);
    }
    @NonNull
    public static BelverenSdkAdapterProductSubTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkAdapterProductSubTypeItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type_item, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * parent supplies the layout params, and attachToParent true also adds the view to it.
     */
    @NonNull
    public static BelverenSdkAdapterProductSubTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<BelverenSdkAdapterProductSubTypeItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
