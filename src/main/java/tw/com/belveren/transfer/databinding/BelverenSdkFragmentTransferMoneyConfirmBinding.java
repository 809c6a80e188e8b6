/*
 * Declares the typed view references and the two bindable variables for the transfer-money
 * confirmation layout, and offers static factories that inflate or bind that layout. A concrete
 * subclass supplies setModel and setPresenter. Callers get an instance through inflate or bind,
 * then set the model and presenter on it.
 */
package tw.com.belveren.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.transfer.model.TransferMoneyConfirmModel;
import tw.com.belveren.transfer.transfer.presenter.TransferMoneyConfirmPresenter;

/**
 * Base binding for belveren_sdk_fragment_transfer_money_confirm. It exposes the views that have
 * ids, plus the model and presenter variables that the implementation binds.
 */
public abstract class BelverenSdkFragmentTransferMoneyConfirmBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout llHead;
    @NonNull
    public final ScrollView svBody;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvDateTitle;
    @NonNull
    public final TextView tvRemarkTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTransferAmountTitle;
    @NonNull
    public final TextView tvTransferInAccountTitle;
    @NonNull
    public final TextView tvTransferOutAccountTitle;
    /**
     * Backing fields for the two variables; only subclasses assign them, and the getters below
     * return whatever was last stored.
     */
    @Bindable
    protected TransferMoneyConfirmModel mModel;
    @Bindable
    protected TransferMoneyConfirmPresenter mPresenter;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * subclass watches; each view argument is stored in its matching public field.
     */
    protected BelverenSdkFragmentTransferMoneyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAmount
        , LinearLayout llBottom
        , RelativeLayout llHead
        , ScrollView svBody
        , TextView tvAmount
        , TextView tvDateTitle
        , TextView tvRemarkTitle
        , TextView tvTitle
        , TextView tvTransferAmountTitle
        , TextView tvTransferInAccountTitle
        , TextView tvTransferOutAccountTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAmount = llAmount;
        this.llBottom = llBottom;
        this.llHead = llHead;
        this.svBody = svBody;
        this.tvAmount = tvAmount;
        this.tvDateTitle = tvDateTitle;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvTitle = tvTitle;
        this.tvTransferAmountTitle = tvTransferAmountTitle;
        this.tvTransferInAccountTitle = tvTransferInAccountTitle;
        this.tvTransferOutAccountTitle = tvTransferOutAccountTitle;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and which views it drives.
     */
    public abstract void setModel(@Nullable TransferMoneyConfirmModel Model);

    @Nullable
    public TransferMoneyConfirmModel getModel() {
        return mModel;
    }

    public abstract void setPresenter(@Nullable TransferMoneyConfirmPresenter Presenter);

    @Nullable
    public TransferMoneyConfirmPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container; the default binding component is used.
     */
    @NonNull
    public static BelverenSdkFragmentTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentTransferMoneyConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transfer_money_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the inflated view is also
     * added to it.
     */
    @NonNull
    public static BelverenSdkFragmentTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentTransferMoneyConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_transfer_money_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but with an explicit binding component instead of the
     * default.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkFragmentTransferMoneyConfirmBinding)inflateInternal(inflater, R.layout.belveren_sdk_fragment_transfer_money_confirm, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentTransferMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkFragmentTransferMoneyConfirmBinding)inflateInternal(inflater, R.layout.belveren_sdk_fragment_transfer_money_confirm, null, false, component);
    }

    /**
     * Builds the binding for a view already inflated from this layout, using the default binding
     * component.
     */
    public static BelverenSdkFragmentTransferMoneyConfirmBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentTransferMoneyConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_transfer_money_confirm);
    }

    @Deprecated
    public static BelverenSdkFragmentTransferMoneyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentTransferMoneyConfirmBinding)bind(component, view, R.layout.belveren_sdk_fragment_transfer_money_confirm);
    }
}
