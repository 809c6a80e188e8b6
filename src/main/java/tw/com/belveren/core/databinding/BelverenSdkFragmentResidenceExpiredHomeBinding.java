/*
 * Gives typed access to the three views of the belveren_sdk_fragment_residence_expired_home layout
 * and offers static factories that either inflate that layout or bind a view already inflated from
 * it. Each factory hands the layout id to ViewDataBinding, which builds the matching subclass and
 * passes the looked-up views into the protected constructor. The non-deprecated factories fill in
 * DataBindingUtil's default component, while the deprecated ones take the component from the
 * caller.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowActionBasic;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Binding for belveren_sdk_fragment_residence_expired_home. Its three view fields are final and set
 * once by the subclass constructor, so they never change for the life of the binding.
 */
public abstract class BelverenSdkFragmentResidenceExpiredHomeBinding extends ViewDataBinding {
    public final RowActionBasic lyCapture;

    public final RowActionBasic lyUpload;

    public final ToolbarLayout toolbarLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; BelverenSdkFragmentResidenceExpiredHomeBindingImpl passes 0 because the layout
     * declares no variables.
     */
    protected BelverenSdkFragmentResidenceExpiredHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RowActionBasic lyCapture, RowActionBasic lyUpload,
        ToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyCapture = lyCapture;
        this.lyUpload = lyUpload;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.inflate.
     */
    @Deprecated
    public static BelverenSdkFragmentResidenceExpiredHomeBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_expired_home,
            root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @Deprecated
    public static BelverenSdkFragmentResidenceExpiredHomeBinding inflate(
        LayoutInflater inflater, Object component) {
        return ViewDataBinding.<BelverenSdkFragmentResidenceExpiredHomeBinding>inflateInternal(
            inflater, R.layout.belveren_sdk_fragment_residence_expired_home, null, false,
            component);
    }

    @Deprecated
    public static BelverenSdkFragmentResidenceExpiredHomeBinding bind(View view,
        Object component) {
        return (BelverenSdkFragmentResidenceExpiredHomeBinding)bind(component, view, R.layout.belveren_sdk_fragment_residence_expired_home);
    }

    /**
     * The cast assumes view was inflated from this layout, since the layout id passed along tells
     * ViewDataBinding which binding class to build.
     */
    public static BelverenSdkFragmentResidenceExpiredHomeBinding bind(View view) {
        return (BelverenSdkFragmentResidenceExpiredHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_residence_expired_home);
    }

    public static BelverenSdkFragmentResidenceExpiredHomeBinding inflate(
        LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentResidenceExpiredHomeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_expired_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkFragmentResidenceExpiredHomeBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentResidenceExpiredHomeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_expired_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
