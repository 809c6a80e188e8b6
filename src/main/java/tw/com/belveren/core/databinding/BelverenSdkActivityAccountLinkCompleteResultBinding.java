/*
 * Exposes the account-link complete result layout's two named views, a FrameLayout and a
 * ToolbarLayout, as final fields, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory passes the same layout resource to
 * ViewDataBinding's inflateInternal or bind, so the object returned is the library's concrete
 * binding for that layout, cast to this type. Factories without a component argument use
 * DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkActivityAccountLinkCompleteResultBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final ToolbarLayout toolbarLayout;

    /**
     * Called by the concrete subclass with views already located in the inflated tree;
     * _localFieldCount is how many observable fields the subclass tracks, which is 0 for this
     * layout's implementation.
     */
    protected BelverenSdkActivityAccountLinkCompleteResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.FrameLayout frameLayout,
        ToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkActivityAccountLinkCompleteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep LayoutInflater's meaning: when attachToRoot is true the
        // inflated tree is added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<BelverenSdkActivityAccountLinkCompleteResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_account_link_complete_result, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkActivityAccountLinkCompleteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkActivityAccountLinkCompleteResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_account_link_complete_result, null, false, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkActivityAccountLinkCompleteResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from this same layout, since bind looks the
        // binding up by this layout id.
        return (BelverenSdkActivityAccountLinkCompleteResultBinding)bind(component, view, R.layout.belveren_sdk_activity_account_link_complete_result);
    }
    public static BelverenSdkActivityAccountLinkCompleteResultBinding bind(View view) {
         // Same lookup as bind(View, Object), but with the default component in place of a
         // caller-supplied one.
         return (BelverenSdkActivityAccountLinkCompleteResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_account_link_complete_result);
    }

    public static BelverenSdkActivityAccountLinkCompleteResultBinding inflate(LayoutInflater inflater) {
         // A null parent with attachToRoot false gives a detached tree; the caller adds the root
         // view itself.
         return ViewDataBinding.<BelverenSdkActivityAccountLinkCompleteResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_account_link_complete_result, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkActivityAccountLinkCompleteResultBinding inflate(LayoutInflater inflater, ViewGroup viewgroup, boolean attachToRoot) {
         return ViewDataBinding.<BelverenSdkActivityAccountLinkCompleteResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_account_link_complete_result, viewgroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
