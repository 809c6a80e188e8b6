/*
 * Declares the typed handle for the belveren_sdk_ui_custom_toast layout. Callers inflate or bind
 * the layout through the static factories. Each factory hands the layout id to ViewDataBinding,
 * which creates the binding object for that layout and returns it cast to this type. The
 * constructor only stores the text view that the concrete subclass has already located, so txtMsg
 * is set once and never reassigned.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

/**
 * Base binding for the belveren_sdk_ui_custom_toast layout. It exposes one text view and has no
 * binding variables.
 */
public abstract class BelverenSdkUiCustomToastBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView txtMsg;

    /**
     * Called only by the concrete subclass, with the views it has already found. _localFieldCount
     * is the number of observable fields that subclass watches.
     */
    protected BelverenSdkUiCustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView txtMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtMsg = txtMsg;
    }

    /**
     * The deprecated overloads pass the given component through to inflation. The non-deprecated
     * overloads below use DataBindingUtil.getDefaultComponent() instead.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkUiCustomToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkUiCustomToastBinding>inflateInternal(inflater, R.layout.belveren_sdk_ui_custom_toast, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkUiCustomToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<BelverenSdkUiCustomToastBinding>inflateInternal(inflater, R.layout.belveren_sdk_ui_custom_toast, null, false, component);
    }

    @Deprecated
    public static BelverenSdkUiCustomToastBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkUiCustomToastBinding)bind(component, view, R.layout.belveren_sdk_ui_custom_toast);
    }

    /**
     * The view must be the root of an inflated belveren_sdk_ui_custom_toast layout, because the
     * lookup is keyed by that layout id.
     */
    public static BelverenSdkUiCustomToastBinding bind(View view) {
        return (BelverenSdkUiCustomToastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_ui_custom_toast);
    }

    public static BelverenSdkUiCustomToastBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkUiCustomToastBinding>inflateInternal(inflater, R.layout.belveren_sdk_ui_custom_toast, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkUiCustomToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkUiCustomToastBinding>inflateInternal(inflater, R.layout.belveren_sdk_ui_custom_toast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
