/*
 * Abstract binding for a notification detail layout that exposes its FrameLayout container and
 * ToolbarLayout as public final fields and offers static inflate and bind factories. Every factory
 * passes the same layout resource through the ViewDataBinding helpers, so the returned object is
 * whichever concrete subclass the data binding library pairs with that layout. The overloads
 * differ only in parent, attach flag and binding component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class BelverenSdkActivityNotificationDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout;
    /**
     * Views arrive already cast by the subclass and stay fixed for the binding's lifetime.
     */
    protected BelverenSdkActivityNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Deprecated overloads take the binding component as an untyped Object; the others always use
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<BelverenSdkActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_notification_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_notification_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkActivityNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkActivityNotificationDetailBinding)bind(component, view, R.layout.belveren_sdk_activity_notification_detail);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static BelverenSdkActivityNotificationDetailBinding bind(@NonNull View view) {
        return (BelverenSdkActivityNotificationDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_notification_detail);
    }

    @NonNull
    public static BelverenSdkActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller must attach it.
        return ViewDataBinding.<BelverenSdkActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_notification_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelverenSdkActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkActivityNotificationDetailBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_notification_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
