/*
 * Wraps the failure review layout and exposes its header, status, message and reg layout views as
 * final fields alongside model and presenter slots. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, which builds BelverenSdkFragmentCollectionFailReviewBindingImpl
 * below and hands the views to the protected constructor. The getters only read back what the
 * subclass setters stored.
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
import tw.com.belveren.collection.model.CollectionFailReviewPageModel;
import tw.com.belveren.collection.presenter.CollectionFailReviewPagePresenter;

/**
 * Typed handle over belveren_sdk_fragment_collection_fail_review. It exposes layout views and the
 * model and presenter slots, with no clickable view.
 */
public abstract class BelverenSdkFragmentCollectionFailReviewBinding extends ViewDataBinding {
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
     * No view in the Impl reads this, so storing a model changes nothing on screen.
     */
    @Bindable
    protected CollectionFailReviewPageModel mMModel;
    /**
     * Held for getMPresenter; the Impl attaches no listener that uses it.
     */
    @Bindable
    protected CollectionFailReviewPagePresenter mMPresenter;

    /**
     * The Impl passes 0 for _localFieldCount, since it watches no observable.
     */
    protected BelverenSdkFragmentCollectionFailReviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout headerLayout, TextView messageText, LinearLayout regLayout,
        LinearLayout statusLayout, TextView statusText) {
        // ViewDataBinding must receive the root and component before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        this.regLayout = regLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    /**
     * The Impl's version stores the reference without raising a dirty flag or requesting a rebind.
     */
    public abstract void setMModel(@Nullable CollectionFailReviewPageModel mModel);

    /**
     * Null until setMModel stores a model.
     */
    @Nullable
    public CollectionFailReviewPageModel getMModel() {
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable CollectionFailReviewPagePresenter mPresenter);

    @Nullable
    public CollectionFailReviewPagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
     * supplies layout params.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionFailReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail_review, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view has no container layout params.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionFailReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail_review, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionFailReviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view was inflated from this layout.
        return (BelverenSdkFragmentCollectionFailReviewBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_fail_review);
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one has been set.
     */
    public static BelverenSdkFragmentCollectionFailReviewBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentCollectionFailReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_fail_review);
    }

    /**
     * Entry point for callers that attach the root view themselves.
     */
    public static BelverenSdkFragmentCollectionFailReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail_review, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate, with the default component.
     */
    public static BelverenSdkFragmentCollectionFailReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail_review, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
