/*
 * Declares the typed view references and the two bindable variables for the select-product-type
 * layout, including its search field, search and clear icons, RecyclerView and confirm button. The
 * static inflate and bind methods build or attach a binding for that one layout resource, either
 * with a caller-supplied data binding component or with DataBindingUtil's default component. A
 * subclass provides setMModel and setMPresenter, which callers use after inflating or binding to
 * supply data and event handling.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.SelectProductTypePageModel;
import tw.com.belveren.collection.presenter.SelectProductTypePagePresenter;

public abstract class BelverenSdkFragmentSelectProductTypeBinding extends ViewDataBinding {

    /**
     * Subclasses store the current model and presenter here; the getters return whatever was last
     * set, which is null until a setter runs.
     */
    @Bindable
    protected SelectProductTypePageModel mMModel;
    @Bindable
    protected SelectProductTypePagePresenter mMPresenter;
    /**
     * Each view field is assigned once in the constructor and never reassigned.
     */
    public final LinearLayout bottomLayout;
    public final TextView buttonDetermine;
    public final ImageView clearSearchImage;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final EditText searchEdit;
    public final ImageView searchImage;

    /**
     * The subclass passes the views it found in the inflated layout; localFieldCount is how many
     * observable slots it tracks.
     */
    protected BelverenSdkFragmentSelectProductTypeBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView buttonDetermine
        , android.widget.ImageView clearSearchImage
        , android.widget.LinearLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.EditText searchEdit
        , android.widget.ImageView searchImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.clearSearchImage = clearSearchImage;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.searchImage = searchImage;
    }

    public SelectProductTypePageModel getMModel() {
        return mMModel;
    }

    public SelectProductTypePagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * The deprecated overloads pass the component to inflateInternal, always with
     * belveren_sdk_fragment_select_product_type.
     */
    @Deprecated
    public static BelverenSdkFragmentSelectProductTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BelverenSdkFragmentSelectProductTypeBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.belveren_sdk_fragment_select_product_type, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @Deprecated
    public static BelverenSdkFragmentSelectProductTypeBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (BelverenSdkFragmentSelectProductTypeBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.belveren_sdk_fragment_select_product_type, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout, using the component that is passed
     * in.
     */
    @Deprecated
    public static BelverenSdkFragmentSelectProductTypeBinding bind(View view, Object component) {
        return (BelverenSdkFragmentSelectProductTypeBinding) bind(component, view,
                R.layout.belveren_sdk_fragment_select_product_type);
    }

    /**
     * Same as the deprecated bind but with DataBindingUtil's default component.
     */
    public static BelverenSdkFragmentSelectProductTypeBinding bind(View view) {
        return (BelverenSdkFragmentSelectProductTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_select_product_type);
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container.
     */
    public static BelverenSdkFragmentSelectProductTypeBinding inflate(LayoutInflater layoutInflater) {
        return ViewDataBinding.<BelverenSdkFragmentSelectProductTypeBinding>inflateInternal(layoutInflater, R.layout.belveren_sdk_fragment_select_product_type, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static BelverenSdkFragmentSelectProductTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentSelectProductTypeBinding>inflateInternal(layoutInflater, R.layout.belveren_sdk_fragment_select_product_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The model and presenter are set separately, so the binding may hold one of them while the
     * other is still null.
     */
    public abstract void setMModel(SelectProductTypePageModel model);

    public abstract void setMPresenter(SelectProductTypePagePresenter presenter);
}
