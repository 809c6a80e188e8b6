/*
 * Holds typed references to the views of the policy page layout: a web view with its progress bar,
 * a check box, and a bottom area with a confirm button. It also holds the bindable model and
 * presenter that a concrete subclass renders. Static inflate and bind methods produce an instance
 * from this layout and return it cast to this type. The abstract setters fill the protected fields
 * that the getters return, so values set on the binding are the ones a subclass binds into the
 * check box and click handlers.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.CollectionPolicyPageModel;
import tw.com.belveren.collection.presenter.CollectionPolicyPagePresenter;

/**
 * Subclasses implement the two setters; how each assignment turns into view updates is left to
 * them.
 */
public abstract class BelverenSdkFragmentCollectionPolicyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView buttonDetermine;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final WebView webview;
    @NonNull
    public final ProgressBar webviewInfoProgressBar;
    @Bindable
    protected CollectionPolicyPageModel mMModel;
    @Bindable
    protected CollectionPolicyPagePresenter mMPresenter;

    /**
     * Views are passed in already located by the subclass. _localFieldCount tells ViewDataBinding
     * how many observable fields the subclass registers.
     */
    protected BelverenSdkFragmentCollectionPolicyBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final LinearLayout bottomLayout,
            final TextView buttonDetermine, final CheckBox checkbox, final WebView webview,
            final ProgressBar webviewInfoProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.checkbox = checkbox;
        this.webview = webview;
        this.webviewInfoProgressBar = webviewInfoProgressBar;
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true, and binds with the
     * supplied component in place of the default.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionPolicyBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionPolicyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_policy, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionPolicyBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // No parent and no attachment, so the caller adds the returned root view to a container.
        return ViewDataBinding.<BelverenSdkFragmentCollectionPolicyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_policy, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionPolicyBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // Expects a view inflated from the policy layout; the result is cast to this binding type.
        return (BelverenSdkFragmentCollectionPolicyBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_policy);
    }

    public abstract void setMModel(@Nullable final CollectionPolicyPageModel mModel);

    @Nullable
    public CollectionPolicyPageModel getMModel() {
        // Returns null until a model has been set.
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable final CollectionPolicyPagePresenter mPresenter);

    @Nullable
    public CollectionPolicyPagePresenter getMPresenter() {
        // Returns null until a presenter has been set.
        return mMPresenter;
    }

    @NonNull
    public static BelverenSdkFragmentCollectionPolicyBinding bind(@NonNull final View view) {
        // Uses DataBindingUtil's default component, null when none was registered.
        return (BelverenSdkFragmentCollectionPolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_policy);
    }

    @NonNull
    public static BelverenSdkFragmentCollectionPolicyBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates without a parent using the default component.
        return ViewDataBinding.<BelverenSdkFragmentCollectionPolicyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_policy, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelverenSdkFragmentCollectionPolicyBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // Same as the four-argument inflate with the default component filled in.
        return ViewDataBinding.<BelverenSdkFragmentCollectionPolicyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
