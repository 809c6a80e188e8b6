/*
 * Declares the data-binding type for belveren_sdk_activity_accountlink_bank_info_check: nine views
 * as final fields filled in by a generated subclass, plus a bindable model and presenter. Callers
 * set the model and presenter through the abstract setters, which the subclass implements to mark
 * its state dirty and schedule a rebind where needed. The getters just return the stored
 * references. The static inflate and bind overloads go through ViewDataBinding with this layout's
 * id. The deprecated ones take a component from the caller, and the rest use
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoCheckModel;
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoCheckPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkActivityAccountlinkBankInfoCheckBinding extends ViewDataBinding {
    @NonNull
    public final TextView ACLBankAccount;
    @NonNull
    public final TextView Idno;
    @NonNull
    public final TextView LinkType;
    @NonNull
    public final TextView birthDay;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView belveRenAccount;
    @NonNull
    public final RecyclerView recyclerViewNotices;
    @NonNull
    public final TextView titleIdno;
    @NonNull
    public final ToolbarLayout toolbarLayout;

    /**
     * The parameter order must match the casts in the generated subclass, which passes
     * _localFieldCount 5 for the five observable model fields it watches.
     */
    protected BelverenSdkActivityAccountlinkBankInfoCheckBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView aCLBankAccount, TextView idno, TextView linkType, TextView birthDay,
            TextView btnOk, TextView belveRenAccount, RecyclerView recyclerViewNotices, TextView titleIdno,
            ToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ACLBankAccount = aCLBankAccount;
        this.Idno = idno;
        this.LinkType = linkType;
        this.birthDay = birthDay;
        this.btnOk = btnOk;
        this.belveRenAccount = belveRenAccount;
        this.recyclerViewNotices = recyclerViewNotices;
        this.titleIdno = titleIdno;
        this.toolbarLayout = toolbarLayout;
    }

    @Bindable
    protected AccountLinkBankInfoCheckModel mMModel;

    /**
     * Only stored; no bound expression in the subclass reads it, so setting it triggers no rebind.
     */
    @Bindable
    protected AccountLinkBankInfoCheckPresenter mMPresenter;

    /**
     * Implemented by the subclass. A null model leaves every model-backed TextView with null text
     * after the next pass.
     */
    public abstract void setMModel(@Nullable AccountLinkBankInfoCheckModel mModel);
    @Nullable
    public AccountLinkBankInfoCheckModel getMModel() {
        return mMModel;
    }

    /**
     * Implemented by the subclass as a plain assignment.
     */
    public abstract void setMPresenter(@Nullable AccountLinkBankInfoCheckPresenter mPresenter);
    @Nullable
    public AccountLinkBankInfoCheckPresenter getMPresenter() {
        return mMPresenter;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkActivityAccountlinkBankInfoCheckBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Deprecated path where the caller supplies the binding component.
        return (BelverenSdkActivityAccountlinkBankInfoCheckBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_activity_accountlink_bank_info_check, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkActivityAccountlinkBankInfoCheckBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkActivityAccountlinkBankInfoCheckBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_activity_accountlink_bank_info_check, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BelverenSdkActivityAccountlinkBankInfoCheckBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view of this layout with the given component.
        return (BelverenSdkActivityAccountlinkBankInfoCheckBinding) ViewDataBinding.bind(component, view,
                R.layout.belveren_sdk_activity_accountlink_bank_info_check);
    }

    @NonNull
    public static BelverenSdkActivityAccountlinkBankInfoCheckBinding bind(@NonNull View view) {
        // Uses the default component and resolves to ViewDataBinding's static bind, as the
        // deprecated overload does.
        return (BelverenSdkActivityAccountlinkBankInfoCheckBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_accountlink_bank_info_check);
    }

    @NonNull
    public static BelverenSdkActivityAccountlinkBankInfoCheckBinding inflate(
            @NonNull LayoutInflater inflater) {
        // There is no parent, so the root is returned unattached.
        return ViewDataBinding.<BelverenSdkActivityAccountlinkBankInfoCheckBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_accountlink_bank_info_check, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelverenSdkActivityAccountlinkBankInfoCheckBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the layout is added to root before the binding is returned.
        return ViewDataBinding.<BelverenSdkActivityAccountlinkBankInfoCheckBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_accountlink_bank_info_check, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
