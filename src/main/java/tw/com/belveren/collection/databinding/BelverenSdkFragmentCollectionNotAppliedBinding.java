/*
 * Holds typed references to the views of the not-applied page layout, plus two bindable variables,
 * a page model and a presenter, that a concrete subclass renders. Static inflate and bind methods
 * create an instance from this layout, either by inflating it or by attaching to a view already
 * inflated from it, and return it cast to this type. Callers get an instance, then set the
 * presenter and model through the abstract setters. The getters return the protected fields those
 * setters fill.
 */
package tw.com.belveren.collection.databinding;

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

import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.CollectionNotAppliedPageModel;
import tw.com.belveren.collection.presenter.CollectionNotAppliedPagePresenter;

/**
 * Subclasses implement both setters: they store the value in the protected field and decide
 * whether it schedules a rebind of the views.
 */
public abstract class BelverenSdkFragmentCollectionNotAppliedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView buttonDetermine;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView messageText;
    @Bindable
    protected CollectionNotAppliedPageModel mMModel;
    @Bindable
    protected CollectionNotAppliedPagePresenter mMPresenter;

    /**
     * The view arguments arrive already located by the subclass in the inflated hierarchy.
     * _localFieldCount is the number of observable fields the subclass watches, and it is handed
     * unchanged to ViewDataBinding.
     */
    protected BelverenSdkFragmentCollectionNotAppliedBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final LinearLayout bottomLayout, final TextView buttonDetermine,
            final LinearLayout headerLayout, final TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.headerLayout = headerLayout;
        this.messageText = messageText;
    }

    /**
     * Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
     * parameters. Binds with the given component rather than the default one.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionNotAppliedBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionNotAppliedBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_not_applied, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionNotAppliedBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Same as the four-argument form with no parent and no attachment, so the returned root
        // view gets no layout parameters from a container.
        return ViewDataBinding.<BelverenSdkFragmentCollectionNotAppliedBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_not_applied, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionNotAppliedBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must have been inflated from this layout for the result to be this binding
        // type.
        return (BelverenSdkFragmentCollectionNotAppliedBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_not_applied);
    }

    public abstract void setMModel(@Nullable final CollectionNotAppliedPageModel mModel);

    @Nullable
    public CollectionNotAppliedPageModel getMModel() {
        // Null until setMModel has been called with a model.
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable final CollectionNotAppliedPagePresenter mPresenter);

    @Nullable
    public CollectionNotAppliedPagePresenter getMPresenter() {
        // Null until setMPresenter has been called with a presenter.
        return mMPresenter;
    }

    @NonNull
    public static BelverenSdkFragmentCollectionNotAppliedBinding bind(@NonNull final View view) {
        // Passes the default component registered with DataBindingUtil, which is null if none was
        // set.
        return (BelverenSdkFragmentCollectionNotAppliedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_not_applied);
    }

    @NonNull
    public static BelverenSdkFragmentCollectionNotAppliedBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Parentless inflation with the default component, so the caller must attach the root view
        // itself.
        return ViewDataBinding.<BelverenSdkFragmentCollectionNotAppliedBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_not_applied, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelverenSdkFragmentCollectionNotAppliedBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // Mirrors the four-argument inflate but always supplies the default component.
        return ViewDataBinding.<BelverenSdkFragmentCollectionNotAppliedBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_not_applied, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
