/*
 * Holds typed references to the views of the collection refuse layout, together with a page model
 * and a presenter, and offers static factories that inflate or bind that layout. Each factory
 * hands the same layout resource to ViewDataBinding, which returns the binding instance for that
 * layout. The default component comes from DataBindingUtil unless a deprecated overload is given
 * one. The model and presenter live in protected fields that the getters read, but only a subclass
 * can assign them, and its setters also flag the views for a rebind.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.wallet.collection.model.CollectionRefusePageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionRefusePagePresenter;

public abstract class BelverenSdkFragmentCollectionRefuseBinding extends ViewDataBinding {

    /**
     * Page model read by getMModel; the subclass's setter writes it and marks the dependent views
     * dirty.
     */
    @Bindable
    protected CollectionRefusePageModel mMModel;
    @Bindable
    protected CollectionRefusePagePresenter mMPresenter;
    /**
     * Views of the layout that carry ids, resolved once by the subclass constructor so callers
     * reach them without a lookup.
     */
    public final LinearLayout headerLayout;
    public final TextView messageText;
    public final LinearLayout regLayout;
    public final LinearLayout statusLayout;
    public final TextView statusText;

    /**
     * _localFieldCount is passed through to ViewDataBinding to size its observable-registration
     * slots; the subclass passes how many observables it watches.
     */
    protected BelverenSdkFragmentCollectionRefuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        LinearLayout headerLayout, TextView messageText, LinearLayout regLayout, LinearLayout statusLayout, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        this.regLayout = regLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    public abstract void setMModel(@Nullable CollectionRefusePageModel mModel);

    public CollectionRefusePageModel getMModel() {
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable CollectionRefusePagePresenter mPresenter);

    public CollectionRefusePagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * The deprecated overloads accept a caller-chosen binding component in place of the default
     * one and otherwise behave like the overloads below.
     */
    @Deprecated
    public static BelverenSdkFragmentCollectionRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_refuse, root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkFragmentCollectionRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_refuse, null, false, component);
    }

    @Deprecated
    public static BelverenSdkFragmentCollectionRefuseBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentCollectionRefuseBinding) bind(component, view, R.layout.belveren_sdk_fragment_collection_refuse);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one,
     * using the default component from DataBindingUtil.
     */
    public static BelverenSdkFragmentCollectionRefuseBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentCollectionRefuseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_refuse);
    }

    public static BelverenSdkFragmentCollectionRefuseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionRefuseBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_refuse, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    public static BelverenSdkFragmentCollectionRefuseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionRefuseBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_refuse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
