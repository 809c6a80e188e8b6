/*
 * Declares the binding for the bank-info account-link layout: twelve views are exposed as final
 * fields, along with two bindable variables, a model and a presenter. Getters return the stored
 * variables. The setters are abstract so the concrete subclass can set its own dirty bit and
 * request a rebind when either variable changes. Static factories inflate the layout or bind an
 * existing view from it; every one of them uses the same layout resource and casts to this type.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoModel;
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkActivityAccountlinkBankInfoBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final ImageView VerifyImg;
    @NonNull
    public final EditText bankAccount;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final CheckBox chkDefault;
    @NonNull
    public final ImageView renew;
    @NonNull
    public final FrameLayout selectBirthDay;
    @NonNull
    public final ToolbarLayout toolbarLayout;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtError1;
    @NonNull
    public final TextView txtError2;
    @NonNull
    public final TextView txtbirthDay;
    @NonNull
    public final EditText verifyCode;
    // variables
    @Bindable
    protected AccountLinkBankInfoModel mMModel;
    /**
     * Receives the click on the verify code view. When null, that click does nothing.
     */
    @Bindable
    protected AccountLinkBankInfoPresenter mMPresenter;

    /**
     * The subclass passes 4 as _localFieldCount, one slot for each of the model's observable
     * fields it registers, followed by the views it found in the inflated tree.
     */
    protected BelverenSdkActivityAccountlinkBankInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView VerifyImg,
        EditText bankAccount, TextView btnOk, CheckBox chkDefault, ImageView renew,
        FrameLayout selectBirthDay, ToolbarLayout toolbarLayout, TextView txtError, TextView txtError1,
        TextView txtError2, TextView txtbirthDay, EditText verifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.VerifyImg = VerifyImg;
        this.bankAccount = bankAccount;
        this.btnOk = btnOk;
        this.chkDefault = chkDefault;
        this.renew = renew;
        this.selectBirthDay = selectBirthDay;
        this.toolbarLayout = toolbarLayout;
        this.txtError = txtError;
        this.txtError1 = txtError1;
        this.txtError2 = txtError2;
        this.txtbirthDay = txtbirthDay;
        this.verifyCode = verifyCode;
    }
    //getters
    public AccountLinkBankInfoModel getMModel() {
        // Returns the last value given to setMModel, possibly null; reading it does not start a
        // binding pass.
        return mMModel;
    }
    public AccountLinkBankInfoPresenter getMPresenter() {
        return mMPresenter;
    }


    //setters
    public abstract void setMModel(@Nullable AccountLinkBankInfoModel MModel);
    /**
     * Implementations store the value, set that variable's dirty bit, notify listeners of the
     * property, then request a rebind, so views update on the next pass rather than at once.
     */
    public abstract void setMPresenter(@Nullable AccountLinkBankInfoPresenter MPresenter);


    @NonNull
    @Deprecated
    public static BelverenSdkActivityAccountlinkBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<BelverenSdkActivityAccountlinkBankInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_accountlink_bank_info, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkActivityAccountlinkBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkActivityAccountlinkBankInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_accountlink_bank_info, null, false, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkActivityAccountlinkBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout, since bind looks the binding
        // up by its layout id.
        return (BelverenSdkActivityAccountlinkBankInfoBinding)bind(component, view, R.layout.belveren_sdk_activity_accountlink_bank_info);
    }
    public static BelverenSdkActivityAccountlinkBankInfoBinding bind(View view) {
         // Same lookup as bind(View, Object), using the default component.
         return (BelverenSdkActivityAccountlinkBankInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_accountlink_bank_info);
    }

    public static BelverenSdkActivityAccountlinkBankInfoBinding inflate(LayoutInflater inflater) {
         // Inflates detached, with no parent; the caller must add the root view itself.
         return ViewDataBinding.<BelverenSdkActivityAccountlinkBankInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_accountlink_bank_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkActivityAccountlinkBankInfoBinding inflate(LayoutInflater inflater, ViewGroup viewgroup, boolean attachToRoot) {
         return ViewDataBinding.<BelverenSdkActivityAccountlinkBankInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_accountlink_bank_info, viewgroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
