/*
 * Declares the six view references of the add-payment-setting result layout and static factories
 * that inflate or bind R.layout.activity_payment_setting_add_result into this type. The concrete
 * subclass locates the views in the inflated tree and passes them to the protected constructor,
 * which stores each in a public final field. Component-taking overloads are deprecated, and the
 * rest use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityPaymentSettingAddResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnOrange;
    @NonNull
    public final android.widget.ImageView imgDodoStatus;
    @NonNull
    public final android.widget.LinearLayout lyBottomBtn;
    @NonNull
    public final tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Argument order must match the subclass's casts. btnOrange, tvMessage and tvTitle are all
     * TextViews, so a swap would compile but wire the wrong view.
     */
    protected ActivityPaymentSettingAddResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnOrange, android.widget.ImageView imgDodoStatus, android.widget.LinearLayout lyBottomBtn, tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout, android.widget.TextView tvMessage, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOrange = btnOrange;
        this.imgDodoStatus = imgDodoStatus;
        this.lyBottomBtn = lyBottomBtn;
        this.toolbarLayout = toolbarLayout;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
    /**
     * Casts the result of inflateInternal to this type. root and attachToRoot act as in
     * LayoutInflater.inflate.
     */
    @Deprecated
    public static ActivityPaymentSettingAddResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPaymentSettingAddResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_setting_add_result, root, attachToRoot, component);
    }
    /**
     * No parent and no attaching, so the caller adds getRoot() to a hierarchy.
     */
    @Deprecated
    public static ActivityPaymentSettingAddResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPaymentSettingAddResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_setting_add_result, null, false, component);
    }
    @Deprecated
    public static ActivityPaymentSettingAddResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaymentSettingAddResultBinding) bind(component, view, R.layout.activity_payment_setting_add_result);
    }
    /**
     * Wraps an inflated view. The layout id tells bind which binding class to build.
     */
    public static ActivityPaymentSettingAddResultBinding bind(@NonNull View view) {
        return (ActivityPaymentSettingAddResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_payment_setting_add_result);
    }
    public static ActivityPaymentSettingAddResultBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPaymentSettingAddResultBinding>inflateInternal(inflater, R.layout.activity_payment_setting_add_result, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static ActivityPaymentSettingAddResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPaymentSettingAddResultBinding>inflateInternal(inflater, R.layout.activity_payment_setting_add_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
