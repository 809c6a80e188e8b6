/*
 * Holds typed references to the views of the collection success layout, including a bottom layout
 * and a confirm button, plus a page model and presenter, and offers static factories that inflate
 * or bind that layout. Each factory hands the same layout resource to ViewDataBinding, with the
 * default component from DataBindingUtil unless a deprecated overload is given one. The model and
 * presenter sit in protected fields read by the getters. Only the subclass setters assign them.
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
import tw.com.belveren.core.wallet.collection.model.CollectionSuccessPageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionSuccessPagePresenter;

public abstract class BelverenSdkFragmentCollectionSuccessBinding extends ViewDataBinding {

    /**
     * Page model read by getMModel; only the subclass setter writes it.
     */
    @Bindable
    protected CollectionSuccessPageModel mMModel;
    @Bindable
    protected CollectionSuccessPagePresenter mMPresenter;
    /**
     * Views of the layout, resolved once by the subclass constructor so callers reach them without
     * a lookup.
     */
    public final LinearLayout bottomLayout;
    public final TextView buttonDetermine;
    public final LinearLayout headerLayout;
    public final TextView messageText;
    public final LinearLayout regLayout;
    public final LinearLayout statusLayout;
    public final TextView statusText;

    /**
     * _localFieldCount is passed through to ViewDataBinding to size its observable-registration
     * slots.
     */
    protected BelverenSdkFragmentCollectionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         LinearLayout bottomLayout, TextView buttonDetermine, LinearLayout headerLayout, TextView messageText, LinearLayout regLayout, LinearLayout statusLayout, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        this.regLayout = regLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    public abstract void setMModel(@Nullable CollectionSuccessPageModel mModel);

    public CollectionSuccessPageModel getMModel() {
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable CollectionSuccessPagePresenter mPresenter);

    public CollectionSuccessPagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * The deprecated overloads accept a caller-chosen binding component in place of the default
     * one and otherwise behave like the overloads below.
     */
    @Deprecated
    public static BelverenSdkFragmentCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success, root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkFragmentCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success, null, false, component);
    }

    @Deprecated
    public static BelverenSdkFragmentCollectionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentCollectionSuccessBinding) bind(component, view, R.layout.belveren_sdk_fragment_collection_success);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one,
     * using the default component from DataBindingUtil.
     */
    public static BelverenSdkFragmentCollectionSuccessBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentCollectionSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_success);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    public static BelverenSdkFragmentCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkFragmentCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
