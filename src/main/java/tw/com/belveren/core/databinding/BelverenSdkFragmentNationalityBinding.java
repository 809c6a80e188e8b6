/*
 * Declares the typed view holder for the nationality page layout. Each view that code needs is
 * kept as a public final field set once in the constructor, and the page's model and presenter sit
 * in bindable fields that subclasses assign through the abstract setters. The static inflate and
 * bind helpers all target belveren_sdk_fragment_nationality and cast the object built for that
 * layout to this type. The deprecated overloads take an explicit binding component, and the others
 * use DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.component.PPEditText;
import tw.com.belveren.core.util.nationality.model.NationalityPageModel;
import tw.com.belveren.core.util.nationality.presenter.NationalityPagePresenter;

public abstract class BelverenSdkFragmentNationalityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView clearSearchImage;

    @NonNull
    public final LinearLayout lyHeader;

    @NonNull
    public final RecyclerView nationalityRecyclerview;

    @NonNull
    public final PPEditText searchEdit;

    @NonNull
    public final ImageView searchImage;

    @Bindable
    protected NationalityPageModel mMModel;

    @Bindable
    protected NationalityPagePresenter mMPresenter;

    /**
     * _localFieldCount sets how many observable fields the subclass can watch; the views arrive
     * already located by the subclass.
     */
    protected BelverenSdkFragmentNationalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowImage, ImageView clearSearchImage, LinearLayout lyHeader,
        RecyclerView nationalityRecyclerview, PPEditText searchEdit, ImageView searchImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.clearSearchImage = clearSearchImage;
        this.lyHeader = lyHeader;
        this.nationalityRecyclerview = nationalityRecyclerview;
        this.searchEdit = searchEdit;
        this.searchImage = searchImage;
    }

    /**
     * Implementations must store the model in mMModel and request a rebind, since getMModel only
     * reads that field.
     */
    public abstract void setMModel(@Nullable NationalityPageModel Model);

    @Nullable
    public NationalityPageModel getMModel() {
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable NationalityPagePresenter Presenter);

    @Nullable
    public NationalityPagePresenter getMPresenter() {
        return mMPresenter;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentNationalityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return ViewDataBinding.<BelverenSdkFragmentNationalityBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_nationality, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentNationalityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentNationalityBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_nationality, null, false, component);
    }

    @Deprecated
    public static BelverenSdkFragmentNationalityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which layout the view came from; the cast assumes
        // view was inflated from belveren_sdk_fragment_nationality.
        return (BelverenSdkFragmentNationalityBinding)bind(component, view, R.layout.belveren_sdk_fragment_nationality);
    }

    public static BelverenSdkFragmentNationalityBinding bind(@NonNull View view)
    {
        return (BelverenSdkFragmentNationalityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_nationality);
    }

    public static BelverenSdkFragmentNationalityBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container.
        return ViewDataBinding.<BelverenSdkFragmentNationalityBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_nationality, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkFragmentNationalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return ViewDataBinding.<BelverenSdkFragmentNationalityBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_nationality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
