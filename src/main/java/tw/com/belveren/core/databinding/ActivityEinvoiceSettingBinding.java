/*
 * Exposes the e-invoice setting screen as a binding with eight view references and one bindable
 * view-model variable. A subclass passes the views in through the protected constructor and
 * implements setViewModel. Static factories inflate the activity_einvoice_setting layout or bind
 * an existing view through ViewDataBinding, which resolves the layout to its concrete binding
 * class. The overloads vary only by parent, attach flag and binding component. The deprecated ones
 * take the component explicitly, and the others use the DataBindingUtil default. getViewModel
 * returns whatever was last stored, which is null until setViewModel is called.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


/**
 * Declares every view field final and non-null, so the references are fixed for the life of the
 * binding once construction completes.
 */
public abstract class ActivityEinvoiceSettingBinding extends ViewDataBinding {

    // variables
    @NonNull
    public final android.widget.TextView btnDetermine;
    /**
     * The edit text whose content ActivityEinvoiceSettingBindingImpl keeps in step with the view
     * model, in both directions.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edInvoice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBird;
    @NonNull
    public final android.widget.LinearLayout layBottom;
    @NonNull
    public final tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout;
    /**
     * The text view that ActivityEinvoiceSettingBindingImpl fills from the view model's error
     * message.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtErrorMsg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtInputTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtMsg;
    /**
     * The field is protected and marked bindable; the subclass's setViewModel writes it and
     * notifies the BR.viewModel property.
     */
    @Bindable
    protected tw.com.belveren.core.member.carrier.ppinvoice.EInvoiceSettingViewModel mViewModel;

    // methods
    protected ActivityEinvoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnDetermine
            , androidx.appcompat.widget.AppCompatEditText edInvoice
            , androidx.appcompat.widget.AppCompatImageView imgBird
            , android.widget.LinearLayout layBottom
            , tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout
            , androidx.appcompat.widget.AppCompatTextView txtErrorMsg
            , androidx.appcompat.widget.AppCompatTextView txtInputTitle
            , androidx.appcompat.widget.AppCompatTextView txtMsg
    ) {
        // The local field count reserves observable slots in the base class; the subclass passes
        // 3, one for each LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetermine = btnDetermine;
        this.edInvoice = edInvoice;
        this.imgBird = imgBird;
        this.layBottom = layBottom;
        this.toolbarLayout = toolbarLayout;
        this.txtErrorMsg = txtErrorMsg;
        this.txtInputTitle = txtInputTitle;
        this.txtMsg = txtMsg;
    }

    /**
     * Implementations store the view model and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable tw.com.belveren.core.member.carrier.ppinvoice.EInvoiceSettingViewModel viewModel);

    @Nullable
    public tw.com.belveren.core.member.carrier.ppinvoice.EInvoiceSettingViewModel getViewModel() {
        // Returns the stored reference as is, with no rebind and no null check.
        return mViewModel;
    }

    /**
     * Inflates activity_einvoice_setting against root with an explicit component; with
     * attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityEinvoiceSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot
            , @Nullable Object component
    ) {
            return androidx.databinding.ViewDataBinding
        .<tw.com.belveren.core.databinding.ActivityEinvoiceSettingBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_einvoice_setting, root, attachToRoot, component);
        }

    /**
     * Inflates with no parent and no attach, using the given component.
     */
    @NonNull
    @Deprecated
    public static ActivityEinvoiceSettingBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable Object component
    ) {
        return androidx.databinding.ViewDataBinding
        .<tw.com.belveren.core.databinding.ActivityEinvoiceSettingBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_einvoice_setting, null, false, component);
        }

    @NonNull
    @Deprecated
    public static ActivityEinvoiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view with an explicit component and casts the base-class result.
        return (ActivityEinvoiceSettingBinding)bind(component, view, tw.com.belveren.core.R.layout.activity_einvoice_setting);
        }

    @NonNull
    public static ActivityEinvoiceSettingBinding bind(@NonNull View view) {
        // Binds an existing view using the default component from DataBindingUtil.
        return (ActivityEinvoiceSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.activity_einvoice_setting);
        }

    @NonNull
    public static ActivityEinvoiceSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parent-less inflation with the default component.
        return ViewDataBinding.<ActivityEinvoiceSettingBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_einvoice_setting, null, false, DataBindingUtil.getDefaultComponent());
        }

    @NonNull
    public static ActivityEinvoiceSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates into root, attaching if requested, with the default component.
        return ViewDataBinding.<ActivityEinvoiceSettingBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_einvoice_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
}
