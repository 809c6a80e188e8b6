/*
 * Holds typed references to the views of the collection policy layout: a web view with its
 * progress bar, a checkbox, and a confirm button inside a bottom bar, plus the page model and
 * presenter variables. The static factories inflate or bind that one layout resource and return
 * the runtime's concrete subclass, which keeps the checkbox in step with the model and sends taps
 * to the presenter. The view fields are set once by the subclass constructor, and the model and
 * presenter change only through the setters.
 */
package tw.com.belveren.core.databinding;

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


import tw.com.belveren.core.R;
import tw.com.belveren.core.wallet.collection.model.CollectionPolicyPageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionPolicyPagePresenter;

public abstract class BelverenSdkFragmentCollectionPolicyBinding extends ViewDataBinding {
    /**
     * All five views arrive already cast from the inflated hierarchy and are never null, so
     * webview and webviewInfoProgressBar can be configured directly by whoever holds this binding.
     */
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
    /**
     * Bindable so both variables can also be set by id. The model's checkPolicy field is what
     * drives the checkbox state.
     */
    @Bindable
    protected CollectionPolicyPageModel mMModel;
    @Bindable
    protected CollectionPolicyPagePresenter mMPresenter;

    /**
     * Only the subclass calls this, passing the number of observable fields it watches and the
     * views in this parameter order.
     */
    protected BelverenSdkFragmentCollectionPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine, CheckBox checkbox, WebView webview, ProgressBar webviewInfoProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.buttonDetermine = buttonDetermine;
        this.checkbox = checkbox;
        this.webview = webview;
        this.webviewInfoProgressBar = webviewInfoProgressBar;
    }

    /**
     * The subclass implementation sets a dirty bit and requests a rebind, so the checkbox follows
     * the new model on the next pass.
     */
    public abstract void setMModel(@Nullable CollectionPolicyPageModel mModel);

    @Nullable
    public CollectionPolicyPageModel getMModel() {
        return mMModel;
    }

    /**
     * The subclass implementation records the change, but the click callbacks read the presenter
     * at tap time anyway.
     */
    public abstract void setMPresenter(@Nullable CollectionPolicyPagePresenter mPresenter);

    @Nullable
    public CollectionPolicyPagePresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * The deprecated forms take the binding component explicitly instead of using the global
     * default from DataBindingUtil.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionPolicyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_policy, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentCollectionPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionPolicyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_policy, null, false, component);
    }

    @Deprecated
    public static BelverenSdkFragmentCollectionPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentCollectionPolicyBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_policy);
    }

    /**
     * Expects a view that was already inflated from this layout, and uses the default component.
     */
    @NonNull
    public static BelverenSdkFragmentCollectionPolicyBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentCollectionPolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_policy);
    }

    /**
     * With no parent, the root element's layout params are not resolved against any container, as
     * LayoutInflater does with a null root.
     */
    @NonNull
    public static BelverenSdkFragmentCollectionPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionPolicyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_policy, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets the root's layout params be resolved against it, and attachToRoot
     * decides whether the view is also added to it.
     */
    @NonNull
    public static BelverenSdkFragmentCollectionPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentCollectionPolicyBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
