/*
 * Holds typed references to the views of the collection fail-review layout, together with the page
 * model and presenter variables that the layout declares, so callers can reach views without
 * looking them up by id. Callers get an instance from the static inflate or bind factories. All of
 * them resolve to the same layout resource and return the concrete subclass that the data binding
 * runtime picks. The view fields are fixed at construction, and the model and presenter change
 * only through the subclass setters.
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
import tw.com.belveren.core.wallet.collection.model.CollectionFailReviewPageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionFailReviewPagePresenter;

public abstract class BelverenSdkFragmentCollectionFailReviewBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null because the subclass passes in views it has already
     * found in the inflated hierarchy, so later reads need no lookup or null check.
     */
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
     * Marked bindable so the model and presenter can also be set by variable id, and the abstract
     * setters below decide whether a new value schedules a rebind.
     */
    @Bindable
    protected CollectionFailReviewPageModel mMModel;
    @Bindable
    protected CollectionFailReviewPagePresenter mMPresenter;

    /**
     * Only the subclass calls this. _localFieldCount tells the base class how many observable
     * fields it may watch, and the views must arrive already cast and in this parameter order.
     */
    protected BelverenSdkFragmentCollectionFailReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, TextView messageText, LinearLayout regLayout, LinearLayout statusLayout, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        this.regLayout = regLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    /**
     * Left abstract so the subclass controls what storing a new model does, such as setting dirty
     * bits or requesting a rebind.
     */
    public abstract void setMModel(@Nullable CollectionFailReviewPageModel mModel);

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
     * The deprecated forms take the binding component explicitly instead of using the global
     * default from DataBindingUtil.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionFailReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail_review, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionFailReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail_review, null, false, component);
    }

    @Deprecated
    public static BelverenSdkFragmentCollectionFailReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentCollectionFailReviewBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_fail_review);
    }

    /**
     * Expects a view that was already inflated from this layout, and reuses the default component.
     */
    @NonNull
    public static BelverenSdkFragmentCollectionFailReviewBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentCollectionFailReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_fail_review);
    }

    /**
     * With no parent, the layout params of the root element are not resolved against any
     * container, as LayoutInflater does with a null root.
     */
    @NonNull
    public static BelverenSdkFragmentCollectionFailReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail_review, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets the root's layout params be resolved against it, and attachToRoot
     * decides whether the view is also added to it.
     */
    @NonNull
    public static BelverenSdkFragmentCollectionFailReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionFailReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
