/*
 * Declares the binding for a nationality list row: it exposes the row's name TextView and holds
 * the model and presenter that a concrete subclass applies in its setters. Each static inflate and
 * bind method resolves to the same layout resource; they differ only in parent, attachment and
 * data binding component. The non-deprecated ones use DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.util.nationality.model.NationalityItemAdapterModel;
import tw.com.belveren.core.util.nationality.presenter.NationalityItemAdapterPresenter;

/**
 * Subclasses implement setMModel and setMPresenter, and the getters here just return the protected
 * fields those setters fill.
 */
public abstract class BelverenSdkAdapterNationalityBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and nameText
     * comes from the view array the subclass maps.
     */
    protected BelverenSdkAdapterNationalityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setMModel(@Nullable NationalityItemAdapterModel MModel);

    @Nullable
    public NationalityItemAdapterModel getMModel() {
        return mMModel;
    }

    public abstract void setMPresenter(@Nullable NationalityItemAdapterPresenter MPresenter);

    @Nullable
    public NationalityItemAdapterPresenter getMPresenter() {
        return mMPresenter;
    }

    @Bindable
    @Nullable
    protected NationalityItemAdapterModel mMModel;
    @Bindable
    @Nullable
    protected NationalityItemAdapterPresenter mMPresenter;

    /**
     * Inflates belveren_sdk_adapter_nationality through a data binding component. A null component
     * uses the default.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkAdapterNationalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkAdapterNationalityBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_nationality, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkAdapterNationalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkAdapterNationalityBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_nationality, null, false, component);
    }

    /**
     * Uses the default component, so the result matches what the non-deprecated inflate methods
     * produce for the same layout.
     */
    public static BelverenSdkAdapterNationalityBinding bind(@NonNull View view) {
        return (BelverenSdkAdapterNationalityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_nationality);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    public static BelverenSdkAdapterNationalityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkAdapterNationalityBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_nationality, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given, LayoutInflater uses it for the root's layout params even when
     * attachToRoot is false.
     */
    public static BelverenSdkAdapterNationalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkAdapterNationalityBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_nationality, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BelverenSdkAdapterNationalityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of belveren_sdk_adapter_nationality, or the binding returned
        // cannot be of this type.
        return (BelverenSdkAdapterNationalityBinding)bind(component, view, R.layout.belveren_sdk_adapter_nationality);
    }
}
