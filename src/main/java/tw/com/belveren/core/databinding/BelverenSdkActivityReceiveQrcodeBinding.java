/*
 * Gives the receive-QR-code screen typed handles to its toolbar and a FrameLayout. Every static
 * factory passes this layout's id to ViewDataBinding, which inflates or wraps the views and
 * returns the concrete subclass. No model or presenter is held, so after creation callers only
 * work with the two views.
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
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Binding for R.layout.belveren_sdk_activity_receive_qrcode. It holds two final view references and
 * declares no bindable variables.
 */
public abstract class BelverenSdkActivityReceiveQrcodeBinding extends ViewDataBinding {
    /**
     * A plain FrameLayout field, which callers can use as a container for content they add at
     * runtime.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ToolbarLayout toolbarLayout;

    /**
     * Subclasses must pass the frame and the toolbar in this order. Both parameters have different
     * types, so a swap would fail to compile rather than bind the wrong view.
     */
    protected BelverenSdkActivityReceiveQrcodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frameLayout, ToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Uses a caller-supplied binding component and attaches the result to root only when
     * attachToRoot is true. The result is cast to this binding type.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkActivityReceiveQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_receive_qrcode, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the given component.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BelverenSdkActivityReceiveQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_receive_qrcode, null, false, component);
    }

    /**
     * Wraps an existing view from this layout, looked up by this layout's id, using the given
     * component.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityReceiveQrcodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BelverenSdkActivityReceiveQrcodeBinding)bind(component, view, R.layout.belveren_sdk_activity_receive_qrcode);
    }

    /**
     * Wraps an existing view from this layout using DataBindingUtil.getDefaultComponent(), which
     * may be null.
     */
    @NonNull
    public static BelverenSdkActivityReceiveQrcodeBinding bind(@NonNull View view) {
        return (BelverenSdkActivityReceiveQrcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_receive_qrcode);
    }

    /**
     * Detached inflation with the default component, the usual way to create the screen's content
     * view.
     */
    @NonNull
    public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkActivityReceiveQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_receive_qrcode, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation under a parent with the default component. root supplies layout parameters even
     * when attachToRoot is false.
     */
    @NonNull
    public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkActivityReceiveQrcodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_receive_qrcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
