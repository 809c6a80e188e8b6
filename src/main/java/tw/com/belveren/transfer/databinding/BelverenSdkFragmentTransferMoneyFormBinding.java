/*
 * Declares the abstract data binding for the transfer-money form screen. It holds final references
 * to the form's named views and the model and presenter bound to them, plus static factories that
 * inflate the form layout or bind an existing view and cast the result to this type. Subclasses
 * implement setModel and setPresenter to fill mModel and mPresenter, which the getters return.
 */
package tw.com.belveren.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import de.hdodenhof.circleimageview.CircleImageView;

import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.transfer.model.TransferMoneyFormModel;
import tw.com.belveren.transfer.transfer.presenter.TransferMoneyFormPresenter;

public abstract class BelverenSdkFragmentTransferMoneyFormBinding extends ViewDataBinding {


    /**
     * These are filled only through the subclass setters. getModel and getPresenter return them as
     * they stand, so they return null until a value is set.
     */
    @Bindable
    protected TransferMoneyFormModel mModel;

    @Bindable
    protected TransferMoneyFormPresenter mPresenter;

    /**
     * Each view field is assigned once in the constructor from the views the subclass passes in,
     * and being final it cannot be reassigned afterwards.
     */
    public final EditText etRemark;
    public final EditText etTransferAmount;
    public final CircleImageView ivProfilePicture;
    public final RelativeLayout rlInputTransferAmount;
    public final RelativeLayout rlRemark;
    public final RelativeLayout rlTransferAmount;
    public final RelativeLayout rlTransferInAccountInfo;
    public final RelativeLayout rlTransferOutAccountInfo;
    public final TextView tvBtnSubmit;
    public final TextView tvRemarkCharLimit;
    public final TextView tvRemarkTitle;
    public final TextView tvToPickTransferInAccount;
    public final TextView tvToTopUp;
    public final TextView tvTransferAmountPrefix;
    public final TextView tvTransferAmountTitle;
    public final TextView tvTransferInAccountTitle;
    public final TextView tvTransferOutAccount;
    public final TextView tvTransferOutAccountTitle;

    /**
     * _localFieldCount is the number of observable-field slots the subclass will register. It is
     * passed straight to ViewDataBinding, followed by one argument per view field in declaration
     * order.
     */
    protected BelverenSdkFragmentTransferMoneyFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRemark
        , EditText etTransferAmount
        , CircleImageView ivProfilePicture
        , RelativeLayout rlInputTransferAmount
        , RelativeLayout rlRemark
        , RelativeLayout rlTransferAmount
        , RelativeLayout rlTransferInAccountInfo
        , RelativeLayout rlTransferOutAccountInfo
        , TextView tvBtnSubmit
        , TextView tvRemarkCharLimit
        , TextView tvRemarkTitle
        , TextView tvToPickTransferInAccount
        , TextView tvToTopUp
        , TextView tvTransferAmountPrefix
        , TextView tvTransferAmountTitle
        , TextView tvTransferInAccountTitle
        , TextView tvTransferOutAccount
        , TextView tvTransferOutAccountTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.etTransferAmount = etTransferAmount;
        this.ivProfilePicture = ivProfilePicture;
        this.rlInputTransferAmount = rlInputTransferAmount;
        this.rlRemark = rlRemark;
        this.rlTransferAmount = rlTransferAmount;
        this.rlTransferInAccountInfo = rlTransferInAccountInfo;
        this.rlTransferOutAccountInfo = rlTransferOutAccountInfo;
        this.tvBtnSubmit = tvBtnSubmit;
        this.tvRemarkCharLimit = tvRemarkCharLimit;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvToPickTransferInAccount = tvToPickTransferInAccount;
        this.tvToTopUp = tvToTopUp;
        this.tvTransferAmountPrefix = tvTransferAmountPrefix;
        this.tvTransferAmountTitle = tvTransferAmountTitle;
        this.tvTransferInAccountTitle = tvTransferInAccountTitle;
        this.tvTransferOutAccount = tvTransferOutAccount;
        this.tvTransferOutAccountTitle = tvTransferOutAccountTitle;
    }

    public abstract void setModel(@Nullable TransferMoneyFormModel Model);

    public abstract void setPresenter(@Nullable TransferMoneyFormPresenter Presenter);

    @Nullable
    public TransferMoneyFormModel getModel() {
        return mModel;
    }

    @Nullable
    public TransferMoneyFormPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * This inflates R.layout.belveren_sdk_fragment_transfer_money_form with an explicit binding
     * component. The cast fails if that layout maps to another binding class.
     */
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentTransferMoneyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkFragmentTransferMoneyFormBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.belveren.transfer.R.layout.belveren_sdk_fragment_transfer_money_form, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument deprecated inflate with no parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentTransferMoneyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkFragmentTransferMoneyFormBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tw.com.belveren.transfer.R.layout.belveren_sdk_fragment_transfer_money_form, null, false, component);
    }

    /**
     * Binds an already inflated view of the form layout, using an explicit binding component
     * instead of the default one.
     */
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentTransferMoneyFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentTransferMoneyFormBinding)androidx.databinding.ViewDataBinding.bind(component, view, tw.com.belveren.transfer.R.layout.belveren_sdk_fragment_transfer_money_form);
    }

    /**
     * Uses DataBindingUtil's default component. The deprecated overload above takes the component
     * explicitly.
     */
    public static BelverenSdkFragmentTransferMoneyFormBinding bind(View view) {
        return (BelverenSdkFragmentTransferMoneyFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_transfer_money_form);
    }

    @NonNull
    public static BelverenSdkFragmentTransferMoneyFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root view is not attached to any
        // container.
        return ViewDataBinding.<BelverenSdkFragmentTransferMoneyFormBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transfer_money_form, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelverenSdkFragmentTransferMoneyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null for the inflated view to be added to
        // it.
        return ViewDataBinding.<BelverenSdkFragmentTransferMoneyFormBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transfer_money_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
