package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appGuard.sdk.DexWall;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Binding for R.layout.belveren_sdk_activity_receive_qrcode. It holds two final view references and
 * declares no bindable variables.
 */
public abstract class BelverenSdkActivityReceiveQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ToolbarLayout toolbarLayout;

    /**
     * frameLayout comes before toolbarLayout in the parameter list. The Impl passes bindings[2]
     * and then bindings[1] to match that order.
     */
    protected BelverenSdkActivityReceiveQrcodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frameLayout, ToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Deprecated path through a binding component. root may be null, and attachToRoot decides
     * whether the view is added to it.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkActivityReceiveQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_receive_qrcode, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false mean the returned view has no parent until the caller adds it.
        return (BelverenSdkActivityReceiveQrcodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_receive_qrcode, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkActivityReceiveQrcodeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BelverenSdkActivityReceiveQrcodeBinding)bind(component, view, R.layout.belveren_sdk_activity_receive_qrcode);
    }

    /**
     * These factories hand their arguments, plus a distinct integer per overload, to DexWall.cL
     * and cast the result to this binding type.
     */
    @NonNull
    public static BelverenSdkActivityReceiveQrcodeBinding bind(@NonNull View view) {
        return (BelverenSdkActivityReceiveQrcodeBinding) DexWall.cL(view, 2792);
    }

    @NonNull
    public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return (BelverenSdkActivityReceiveQrcodeBinding) DexWall.cL(inflater, 2793);
    }

    @NonNull
    public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (BelverenSdkActivityReceiveQrcodeBinding) DexWall.cL(inflater, root, attachToRoot, 2794);
    }
}
