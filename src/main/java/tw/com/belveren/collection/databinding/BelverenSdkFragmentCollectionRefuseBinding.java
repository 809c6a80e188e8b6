/*
 * Holds typed references to the views of the refuse page layout: a header, a message text, a
 * status row with its text, and a reg layout. It also holds the bindable page model and presenter.
 * Static inflate and bind methods create an instance from this layout, by inflating it or by
 * binding an already inflated view, and return it cast to this type. Callers set the presenter and
 * model through the abstract setters. The getters return the protected fields those setters fill,
 * and they are null before any value is set.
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
import tw.com.belveren.collection.model.CollectionRefusePageModel;
import tw.com.belveren.collection.presenter.CollectionRefusePagePresenter;

/**
 * Concrete subclasses supply the two setters and decide how each variable reaches the views.
 */
public abstract class BelverenSdkFragmentCollectionRefuseBinding extends ViewDataBinding {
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
    @Bindable
    protected CollectionRefusePageModel mMModel;
    @Bindable
    protected CollectionRefusePagePresenter mMPresenter;

    /**
     * All five views come already located in the inflated hierarchy. _localFieldCount is forwarded
     * to ViewDataBinding as the number of observable fields the subclass watches.
     */
    protected BelverenSdkFragmentCollectionRefuseBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final LinearLayout headerLayout,
            final TextView messageText, final LinearLayout regLayout,
            final LinearLayout statusLayout, final TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        this.regLayout = regLayout;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    /**
     * Binds with the given component. The layout is added to root only when attachToRoot is true;
     * otherwise root supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionRefuseBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionRefuseBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_refuse, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionRefuseBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Parentless and unattached, so the caller must place the returned root view.
        return ViewDataBinding.<BelverenSdkFragmentCollectionRefuseBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_refuse, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionRefuseBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view passed in must come from the refuse layout for the cast result to be valid.
        return (BelverenSdkFragmentCollectionRefuseBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_refuse);
    }

    public abstract void setMModel(@Nullable final CollectionRefusePageModel mModel);

    @Nullable
    public CollectionRefusePageModel getMModel() {
        // Null until setMModel stores a model.
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable final CollectionRefusePagePresenter mPresenter);

    @Nullable
    public CollectionRefusePagePresenter getMPresenter() {
        // Null until setMPresenter stores a presenter.
        return mMPresenter;
    }

    @NonNull
    public static BelverenSdkFragmentCollectionRefuseBinding bind(@NonNull final View view) {
        // Binds with DataBindingUtil's default component, which is null if none was registered.
        return (BelverenSdkFragmentCollectionRefuseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_refuse);
    }

    @NonNull
    public static BelverenSdkFragmentCollectionRefuseBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Parentless inflation using the default component.
        return ViewDataBinding.<BelverenSdkFragmentCollectionRefuseBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_refuse, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelverenSdkFragmentCollectionRefuseBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // The four-argument inflate with the default component supplied.
        return ViewDataBinding.<BelverenSdkFragmentCollectionRefuseBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_refuse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
