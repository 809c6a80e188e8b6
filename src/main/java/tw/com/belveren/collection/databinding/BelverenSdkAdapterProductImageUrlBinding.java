/*
 * Declares the binding type for belveren_sdk_adapter_product_image_url: a card holding an image
 * view, plus the model and presenter variables and the static inflate and bind factories.
 * BelverenSdkAdapterProductImageUrlBindingImpl supplies the setters and the click wiring. Every
 * factory passes this layout id to ViewDataBinding, which resolves it through the merged mapper in
 * androidx.databinding.DataBinderMapperImpl, so the object returned is the Impl seen through this
 * type.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.AdapterProductImageUrlModel;
import tw.com.belveren.collection.presenter.AdapterProductImageUrlPresenter;

public abstract class BelverenSdkAdapterProductImageUrlBinding extends ViewDataBinding {

    /**
     * The view with id cardview, from slot 2 of the Impl's mapped array.
     */
    @NonNull
    public final CardView cardview;

    /**
     * The view with id image_view, from slot 3. The binding never sets an image on it, so whatever
     * it shows is loaded by other code.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Model variable; kept by the Impl, but no binding expression reads it.
     */
    @Bindable
    protected AdapterProductImageUrlModel mMModel;
    /**
     * Presenter variable; read by the Impl only when the tile is clicked.
     */
    @Bindable
    protected AdapterProductImageUrlPresenter mMPresenter;

    /**
     * Receives the two id views already cast by the Impl's constructor; the fields are final, so
     * they cannot be swapped later.
     */
    protected BelverenSdkAdapterProductImageUrlBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CardView cardview, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.imageView = imageView;
    }

    public abstract void setMModel(@Nullable AdapterProductImageUrlModel MModel);

    public abstract void setMPresenter(@Nullable AdapterProductImageUrlPresenter MPresenter);

    @Nullable
    public AdapterProductImageUrlModel getMModel() {
        return mMModel;
    }

    @Nullable
    public AdapterProductImageUrlPresenter getMPresenter() {
        return mMPresenter;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductImageUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates belveren_sdk_adapter_product_image_url and optionally attaches it to root.
        return ViewDataBinding.<BelverenSdkAdapterProductImageUrlBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_url, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductImageUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkAdapterProductImageUrlBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_url, null, false, component);
    }

    /**
     * Takes the component explicitly; the non-deprecated bind below uses DataBindingUtil's default
     * component instead.
     */
    @Deprecated
    public static BelverenSdkAdapterProductImageUrlBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkAdapterProductImageUrlBinding)bind(component, view, R.layout.belveren_sdk_adapter_product_image_url);
    }

    public static BelverenSdkAdapterProductImageUrlBinding bind(View view) {
        return (BelverenSdkAdapterProductImageUrlBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_product_image_url);
    }

    public static BelverenSdkAdapterProductImageUrlBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkAdapterProductImageUrlBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_url, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a RecyclerView as parent with attachToParent false gives the row the parent's layout
     * params while leaving the attach to the RecyclerView.
     */
    public static BelverenSdkAdapterProductImageUrlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<BelverenSdkAdapterProductImageUrlBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_url, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
