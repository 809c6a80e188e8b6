/*
 * Holds typed references to the views of the not-applied collection layout: a header, a message
 * text, and a confirm button inside a bottom bar, along with the page model and presenter
 * variables. The static factories inflate or bind that one layout resource and return the
 * runtime's concrete subclass, which connects buttonDetermine to the presenter. The view fields
 * are set once by the subclass constructor, and the model and presenter change only through the
 * setters.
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
import tw.com.belveren.core.wallet.collection.model.CollectionNotAppliedPageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionNotAppliedPagePresenter;

public abstract class BelverenSdkFragmentCollectionNotAppliedBinding extends ViewDataBinding {
    /**
     * The four views arrive already cast from the inflated hierarchy and are never null, so
     * callers can read them directly.
     */
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView buttonDetermine;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView messageText;
    /**
     * Bindable so both variables can also be set by id; only the presenter is used by the layout's
     * click handling.
     */
    @Bindable
    protected CollectionNotAppliedPageModel mMModel;
    @Bindable
    protected CollectionNotAppliedPagePresenter mMPresenter;

    /**
     * Only the subclass calls this, passing the count of observable fields it watches and the
     * views in this parameter order.
     */
    protected BelverenSdkFragmentCollectionNotAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine, LinearLayout headerLayout, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.headerLayout = headerLayout;
        this.messageText = messageText;
    }

    /**
     * Left abstract so the subclass decides whether storing a model schedules a rebind.
     */
    public abstract void setMModel(@Nullable CollectionNotAppliedPageModel mModel);

    @Nullable
    public CollectionNotAppliedPageModel getMModel() {
        return mMModel;
    }

    /**
     * The subclass implementation marks a dirty bit and notifies observers of the presenter id.
     */
    public abstract void setMPresenter(@Nullable CollectionNotAppliedPagePresenter mPresenter);

    @Nullable
    public CollectionNotAppliedPagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * The deprecated forms take the binding component explicitly instead of using the global
     * default from DataBindingUtil.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionNotAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionNotAppliedBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_not_applied, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionNotAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionNotAppliedBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_not_applied, null, false, component);
    }

    @Deprecated
    public static BelverenSdkFragmentCollectionNotAppliedBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentCollectionNotAppliedBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_not_applied);
    }

    /**
     * Expects a view that was already inflated from this layout, and uses the default component.
     */
    @NonNull
    public static BelverenSdkFragmentCollectionNotAppliedBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentCollectionNotAppliedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_not_applied);
    }

    /**
     * With no parent, the root element's layout params are not resolved against any container, as
     * LayoutInflater does with a null root.
     */
    @NonNull
    public static BelverenSdkFragmentCollectionNotAppliedBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionNotAppliedBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_not_applied, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets the root's layout params be resolved against it, and attachToRoot
     * decides whether the view is also added to it.
     */
    @NonNull
    public static BelverenSdkFragmentCollectionNotAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionNotAppliedBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_not_applied, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
