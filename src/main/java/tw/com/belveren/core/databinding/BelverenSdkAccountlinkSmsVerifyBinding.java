/*
 * Declares the data-binding type for the belveren_sdk_accountlink_sms_verify layout, holding six
 * views as final fields that a generated subclass fills in through the constructor. Each static
 * inflate and bind overload goes through ViewDataBinding's inflateInternal or its inherited static
 * bind with this layout's id. The overloads marked deprecated take the binding component from the
 * caller; the others use DataBindingUtil.getDefaultComponent(). The instance returned is whichever
 * subclass the binding mapper creates for this layout id.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class BelverenSdkAccountlinkSmsVerifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonRestart;
    @NonNull
    public final ToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvWarning;
    @NonNull
    public final TextView txtHint;
    @NonNull
    public final PPEditText verifyCode;
    @NonNull
    public final TextView webAuthCode;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The subclass in this
     * document passes 0 because it observes nothing.
     */
    protected BelverenSdkAccountlinkSmsVerifyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView buttonRestart, ToolbarLayout toolbarLayout,
            TextView tvWarning, TextView txtHint, PPEditText verifyCode, TextView webAuthCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRestart = buttonRestart;
        this.toolbarLayout = toolbarLayout;
        this.tvWarning = tvWarning;
        this.txtHint = txtHint;
        this.verifyCode = verifyCode;
        this.webAuthCode = webAuthCode;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkAccountlinkSmsVerifyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (BelverenSdkAccountlinkSmsVerifyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_accountlink_sms_verify, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkAccountlinkSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BelverenSdkAccountlinkSmsVerifyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_accountlink_sms_verify, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BelverenSdkAccountlinkSmsVerifyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view, checking it against this layout's id and using the
        // component the caller gives.
        return (BelverenSdkAccountlinkSmsVerifyBinding) ViewDataBinding.bind(component, view,
                R.layout.belveren_sdk_accountlink_sms_verify);
    }

    @NonNull
    public static BelverenSdkAccountlinkSmsVerifyBinding bind(@NonNull View view) {
        // Works like the deprecated bind but with the default component set through
        // DataBindingUtil. Both resolve to ViewDataBinding's static bind.
        return (BelverenSdkAccountlinkSmsVerifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_accountlink_sms_verify);
    }

    @NonNull
    public static BelverenSdkAccountlinkSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root comes back unattached.
        return ViewDataBinding.<BelverenSdkAccountlinkSmsVerifyBinding>inflateInternal(inflater, R.layout.belveren_sdk_accountlink_sms_verify, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelverenSdkAccountlinkSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<BelverenSdkAccountlinkSmsVerifyBinding>inflateInternal(inflater, R.layout.belveren_sdk_accountlink_sms_verify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
