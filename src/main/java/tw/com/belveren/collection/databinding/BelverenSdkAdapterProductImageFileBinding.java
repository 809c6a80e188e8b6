/*
 * Declares the binding type for belveren_sdk_adapter_product_image_file: a card with an image
 * view, plus the model and presenter variables, built and bound through static factories.
 * BelverenSdkAdapterProductImageFileBindingImpl supplies the setters and the click wiring. Each
 * factory passes this layout id to ViewDataBinding, which resolves it through the merged mapper in
 * androidx.databinding.DataBinderMapperImpl and returns the Impl typed as this class.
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
import tw.com.belveren.collection.model.AdapterProductImageFileModel;
import tw.com.belveren.collection.presenter.AdapterProductImageFilePresenter;

public abstract class BelverenSdkAdapterProductImageFileBinding extends ViewDataBinding {

    /**
     * The view with id cardview, taken from slot 2 of the Impl's mapped array.
     */
    @NonNull
    public final CardView cardview;

    /**
     * The view with id image_view, from slot 3. executeBindings sets no image on it, so any photo
     * shown comes from code outside this binding.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Model variable; the Impl stores it, but its bindings never read it.
     */
    @Bindable
    protected AdapterProductImageFileModel mMModel;
    /**
     * Presenter variable; the Impl reads it when the tile is clicked.
     */
    @Bindable
    protected AdapterProductImageFilePresenter mMPresenter;

    /**
     * The two views arrive already mapped from the Impl's constructor and stay fixed for the life
     * of the binding.
     */
    protected BelverenSdkAdapterProductImageFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CardView cardview, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.imageView = imageView;
    }

    public abstract void setMModel(@Nullable AdapterProductImageFileModel MModel);

    public abstract void setMPresenter(@Nullable AdapterProductImageFilePresenter MPresenter);

    @Nullable
    public AdapterProductImageFileModel getMModel() {
        return mMModel;
    }

    @Nullable
    public AdapterProductImageFilePresenter getMPresenter() {
        return mMPresenter;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductImageFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates belveren_sdk_adapter_product_image_file and optionally attaches it to root.
        return ViewDataBinding.<BelverenSdkAdapterProductImageFileBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_file, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkAdapterProductImageFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkAdapterProductImageFileBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_file, null, false, component);
    }

    @Deprecated
    public static BelverenSdkAdapterProductImageFileBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkAdapterProductImageFileBinding)bind(component, view, R.layout.belveren_sdk_adapter_product_image_file);
    }

    /**
     * Binds a view already inflated from this layout, using the default component from
     * DataBindingUtil.
     */
    public static BelverenSdkAdapterProductImageFileBinding bind(View view) {
        return (BelverenSdkAdapterProductImageFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_product_image_file);
    }

    public static BelverenSdkAdapterProductImageFileBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkAdapterProductImageFileBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_file, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a RecyclerView parent and attachToParent false, the row takes the parent's layout
     * params and is attached later by the RecyclerView.
     */
    public static BelverenSdkAdapterProductImageFileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<BelverenSdkAdapterProductImageFileBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_image_file, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
