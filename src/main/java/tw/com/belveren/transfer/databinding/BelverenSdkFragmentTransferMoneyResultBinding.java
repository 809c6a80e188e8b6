/*
 * Declares the view fields, the model and presenter variables, and the factory methods for the
 * transfer-money result layout. A generated subclass implements setModel and setPresenter, which
 * store into the protected mModel and mPresenter that the getters return. The static inflate and
 * bind methods create or attach the binding through ViewDataBinding. They use either the default
 * DataBindingUtil component or one the caller gives.
 */
package tw.com.belveren.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.transfer.model.TransferMoneyResultModel;
import tw.com.belveren.transfer.transfer.presenter.TransferMoneyResultPresenter;

/**
 * Abstract, so instances come only from the static factories through a concrete subclass.
 */
public abstract class BelverenSdkFragmentTransferMoneyResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final ScrollView svBody;
    @NonNull
    public final TextView tvBtnOk;
    @NonNull
    public final TextView tvRemarkTitle;
    @NonNull
    public final TextView tvResultMsg;
    @NonNull
    public final TextView tvResultTitle;
    @NonNull
    public final TextView tvTransactionDateTitle;
    @NonNull
    public final TextView tvTransferAmount;
    @NonNull
    public final TextView tvTransferInAccountTitle;
    @NonNull
    public final TextView tvTransferInNameTitle;
    @NonNull
    public final TextView tvTransferOutAccountBalanceTitle;
    // variables
    @Bindable
    protected TransferMoneyResultModel mModel;
    /**
     * Both variables are written only by the subclass setters. The getters return whatever was
     * last set, or null before any set.
     */
    @Bindable
    protected TransferMoneyResultPresenter mPresenter;

    /**
     * _localFieldCount is the number of observables the subclass tracks and is passed to
     * ViewDataBinding. The view arguments come from the subclass's mapped binding array.
     */
    protected BelverenSdkFragmentTransferMoneyResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivResult
        , LinearLayout llBottomBtn
        , ScrollView svBody
        , TextView tvBtnOk
        , TextView tvRemarkTitle
        , TextView tvResultMsg
        , TextView tvResultTitle
        , TextView tvTransactionDateTitle
        , TextView tvTransferAmount
        , TextView tvTransferInAccountTitle
        , TextView tvTransferInNameTitle
        , TextView tvTransferOutAccountBalanceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResult = ivResult;
        this.llBottomBtn = llBottomBtn;
        this.svBody = svBody;
        this.tvBtnOk = tvBtnOk;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvResultMsg = tvResultMsg;
        this.tvResultTitle = tvResultTitle;
        this.tvTransactionDateTitle = tvTransactionDateTitle;
        this.tvTransferAmount = tvTransferAmount;
        this.tvTransferInAccountTitle = tvTransferInAccountTitle;
        this.tvTransferInNameTitle = tvTransferInNameTitle;
        this.tvTransferOutAccountBalanceTitle = tvTransferOutAccountBalanceTitle;
    }

    /**
     * Abstract so the implementation can mark its own dirty state and request a rebind when the
     * model changes.
     */
    public abstract void setModel(@Nullable TransferMoneyResultModel Model);
    /**
     * Returns the last model given to setModel, or null.
     */
    public TransferMoneyResultModel getModel() {
        return mModel;
    }

    public abstract void setPresenter(@Nullable TransferMoneyResultPresenter Presenter);
    public TransferMoneyResultPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated view is added to root.
     */
    @Nullable
    public static BelverenSdkFragmentTransferMoneyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentTransferMoneyResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transfer_money_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @Nullable
    public static BelverenSdkFragmentTransferMoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentTransferMoneyResultBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transfer_money_result, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout with the default component. The cast assumes
     * the layout maps to this binding class.
     */
    @Nullable
    public static BelverenSdkFragmentTransferMoneyResultBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentTransferMoneyResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_transfer_money_result);
    }

    /**
     * Inflates R.layout.belveren_sdk_fragment_transfer_money_result directly through
     * inflateInternal with the given component. The cast fails if that layout binds to another
     * class.
     */
    @Nullable
    @Deprecated
    public static BelverenSdkFragmentTransferMoneyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkFragmentTransferMoneyResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_transfer_money_result, root, attachToRoot, component);
    }

    /**
     * Deprecated variant with a caller-given component, no parent and no attaching.
     */
    @Nullable
    @Deprecated
    public static BelverenSdkFragmentTransferMoneyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkFragmentTransferMoneyResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_transfer_money_result, null, false, component);
    }

    /**
     * Deprecated bind that uses a caller-given component instead of the default one.
     */
    @Nullable
    @Deprecated
    public static BelverenSdkFragmentTransferMoneyResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentTransferMoneyResultBinding)bind(component, view, R.layout.belveren_sdk_fragment_transfer_money_result);
    }
}
