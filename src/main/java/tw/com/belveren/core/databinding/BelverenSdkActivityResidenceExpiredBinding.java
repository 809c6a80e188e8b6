/*
 * Gives the residence-expired screen a typed handle to the FragmentContainerView it hosts. Each
 * static factory passes this layout's id to ViewDataBinding, which inflates or wraps the tree and
 * returns the concrete subclass. The constructor stores the container once. Hosting code then
 * places fragments into that view.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;


import tw.com.belveren.core.R;

/**
 * Binding for R.layout.belveren_sdk_activity_residence_expired. Its only view reference is a
 * FragmentContainerView, and it has no bindable variables.
 */
public abstract class BelverenSdkActivityResidenceExpiredBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView container;

    /**
     * Called by subclasses with the container already located. _localFieldCount is the number of
     * observable fields the superclass should track.
     */
    protected BelverenSdkActivityResidenceExpiredBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Uses an explicit binding component and adds the tree to root only when attachToRoot is true.
     * The result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityResidenceExpiredBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (BelverenSdkActivityResidenceExpiredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_residence_expired, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, using the given component.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityResidenceExpiredBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkActivityResidenceExpiredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_residence_expired, null, false, component);
    }

    /**
     * Wraps a view that already came from this layout, looked up by this layout's id, using the
     * supplied component.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityResidenceExpiredBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BelverenSdkActivityResidenceExpiredBinding)bind(component, view, R.layout.belveren_sdk_activity_residence_expired);
    }

    /**
     * Wraps an existing view using DataBindingUtil.getDefaultComponent(), which is null unless a
     * default has been set.
     */
    @NonNull
    public static BelverenSdkActivityResidenceExpiredBinding bind(@NonNull View view) {
        return (BelverenSdkActivityResidenceExpiredBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_residence_expired);
    }

    /**
     * Detached inflation with the default component, suited to passing the root to setContentView.
     */
    @NonNull
    public static BelverenSdkActivityResidenceExpiredBinding inflate(
            @NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkActivityResidenceExpiredBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_residence_expired, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a parent for layout parameters and attaches only if attachToRoot is true.
     */
    @NonNull
    public static BelverenSdkActivityResidenceExpiredBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkActivityResidenceExpiredBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_residence_expired, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
