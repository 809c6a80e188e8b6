/*
 * Wraps the failure page layout and exposes its header, status, message, button and bottom views
 * as final fields alongside model and presenter slots. Instances come from the static factories,
 * which pass the layout id to ViewDataBinding. BelverenSdkFragmentCollectionFailBindingImpl below
 * implements the setters, shows the model's failure message and sends taps on buttonDetermine to
 * the presenter.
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
import tw.com.belveren.collection.model.CollectionFailPageModel;
import tw.com.belveren.collection.presenter.CollectionFailPagePresenter;

/**
 * Typed handle over belveren_sdk_fragment_collection_fail. The model and presenter slots stay null
 * until their setters run.
 */
public abstract class BelverenSdkFragmentCollectionFailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * The Impl attaches its click callback here on a full bind, and that callback calls
     * onDetermine on whatever presenter is current.
     */
    @NonNull
    public final TextView buttonDetermine;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout regLayout;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView statusText;
    /**
     * The Impl reads failStatusMessage from this on each bind; when it is null, null is passed as
     * the message text.
     */
    @Bindable
    protected CollectionFailPageModel mMModel;
    /**
     * Read at tap time rather than at bind time, so replacing the presenter takes effect on the
     * next tap without a rebind.
     */
    @Bindable
    protected CollectionFailPagePresenter mMPresenter;

    /**
     * The Impl passes 1 as _localFieldCount, for the one observable message field it watches.
     */
    protected BelverenSdkFragmentCollectionFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomLayout, TextView buttonDetermine, LinearLayout headerLayout, TextView messageText,
        LinearLayout regLayout, LinearLayout statusLayout, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        this.regLayout = regLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    /**
     * The Impl's version stores the model, raises its dirty bit, notifies BR.mModel and requests a
     * rebind.
     */
    public abstract void setMModel(@Nullable CollectionFailPageModel mModel);

    @Nullable
    public CollectionFailPageModel getMModel() {
        return mMModel;
    }

    /**
     * The Impl's version raises a bit that no view update depends on, so setting a presenter never
     * changes what the views show.
     */
    public abstract void setMPresenter(@Nullable CollectionFailPagePresenter mPresenter);

    @Nullable
    public CollectionFailPagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
     * supplies layout params.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail, null, false, component);
    }

    /**
     * The cast holds only when view was inflated from this layout.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionFailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (BelverenSdkFragmentCollectionFailBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_fail);
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one has been set.
     */
    public static BelverenSdkFragmentCollectionFailBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentCollectionFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_fail);
    }

    public static BelverenSdkFragmentCollectionFailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate, with the default component.
     */
    public static BelverenSdkFragmentCollectionFailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
