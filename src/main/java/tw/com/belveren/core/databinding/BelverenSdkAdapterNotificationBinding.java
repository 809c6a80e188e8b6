/*
 * Wraps the notification row layout: it inflates or binds that layout and hands back an object
 * whose six final fields hold the layout's views, so callers reach them without view lookups.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with the same layout
 * resource. The deprecated forms take a caller-supplied binding component, and the others fall
 * back to DataBindingUtil's default component. A subclass finds and casts the views, then passes
 * them through the protected constructor.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class BelverenSdkAdapterNotificationBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never reassigned, so a reference
     * taken from it stays valid for the life of this binding.
     */
    @NonNull
    public final ImageView imgIsRead;

    @NonNull
    public final ImageView imgType;

    @NonNull
    public final LinearLayout lyMessage;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTypeName;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it will track.
     * The six views arrive already found and cast by the subclass, in the order the parameters
     * list them.
     */
    protected BelverenSdkAdapterNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   ImageView imgIsRead, ImageView imgType, LinearLayout lyMessage,
                                                   TextView tvCreateTime, TextView tvSubject, TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIsRead = imgIsRead;
        this.imgType = imgType;
        this.lyMessage = lyMessage;
        this.tvCreateTime = tvCreateTime;
        this.tvSubject = tvSubject;
        this.tvTypeName = tvTypeName;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkAdapterNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so this method always inflates the notification row
        // whatever component is passed.
        return ViewDataBinding.<BelverenSdkAdapterNotificationBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_notification, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkAdapterNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the four-argument form with no parent and attachToRoot false, so the root is
        // left detached and gets no layout params from a parent.
        return ViewDataBinding.<BelverenSdkAdapterNotificationBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_notification, null, false, component);
    }

    @Deprecated
    public static BelverenSdkAdapterNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike the inflate methods, this wraps a view that was already inflated from this layout
        // instead of creating a new one.
        return (BelverenSdkAdapterNotificationBinding)bind(component, view, R.layout.belveren_sdk_adapter_notification);
    }

    public static BelverenSdkAdapterNotificationBinding bind(View view) {
        // Uses the default component, so it behaves like the deprecated bind with a null-free
        // component argument taken from DataBindingUtil.
        return (BelverenSdkAdapterNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_notification);
    }

    public static BelverenSdkAdapterNotificationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkAdapterNotificationBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_notification, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a container as parent with attachToParent false gives the root layout params from
     * that parent but leaves it unattached, for example a list row that the caller adds later.
     */
    public static BelverenSdkAdapterNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<BelverenSdkAdapterNotificationBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_notification, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
