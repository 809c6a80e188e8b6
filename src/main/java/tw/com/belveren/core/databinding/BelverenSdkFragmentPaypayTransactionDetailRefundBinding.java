/*
 * Abstract base for the refund detail layout binding. It holds non-null references to thirteen
 * views (a list container, a RecyclerView, eleven title views and the status value view) along
 * with the bindable model. Static factories inflate or bind the same layout resource and return a
 * binding of this type. Subclasses supply setModel, while getModel only returns the stored field.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.TransactionDetailRefundPayPayModel;

/**
 * Callers should work with this type; the inflate and bind factories produce instances of it for
 * the refund layout.
 */
public abstract class BelverenSdkFragmentPaypayTransactionDetailRefundBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llListItem;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvExchangeRateTitle;
    @NonNull
    public final TextView tvPaymentTypeTitle;
    @NonNull
    public final TextView tvRealAmountTitle;
    @NonNull
    public final TextView tvTradeAmountTitle;
    @NonNull
    public final TextView tvTransactionBranchNameTitle;
    @NonNull
    public final TextView tvTransactionDateTitle;
    @NonNull
    public final TextView tvTransactionMerchantNameTitle;
    @NonNull
    public final TextView tvTransactionMerchantNoTitle;
    @NonNull
    public final TextView tvTransactionStatusTitle;
    @NonNull
    public final TextView tvTransactionStatusValue;
    @NonNull
    public final TextView tvTransactionTypeTitle;
    @Bindable
    protected TransactionDetailRefundPayPayModel mModel;

    /**
     * _localFieldCount sets how many observed fields the base class tracks. Callers must pass the
     * views in this exact parameter order, because the assignments go by position.
     */
    protected BelverenSdkFragmentPaypayTransactionDetailRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llListItem
        , RecyclerView rvList
        , TextView tvExchangeRateTitle
        , TextView tvPaymentTypeTitle
        , TextView tvRealAmountTitle
        , TextView tvTradeAmountTitle
        , TextView tvTransactionBranchNameTitle
        , TextView tvTransactionDateTitle
        , TextView tvTransactionMerchantNameTitle
        , TextView tvTransactionMerchantNoTitle
        , TextView tvTransactionStatusTitle
        , TextView tvTransactionStatusValue
        , TextView tvTransactionTypeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llListItem = llListItem;
        this.rvList = rvList;
        this.tvExchangeRateTitle = tvExchangeRateTitle;
        this.tvPaymentTypeTitle = tvPaymentTypeTitle;
        this.tvRealAmountTitle = tvRealAmountTitle;
        this.tvTradeAmountTitle = tvTradeAmountTitle;
        this.tvTransactionBranchNameTitle = tvTransactionBranchNameTitle;
        this.tvTransactionDateTitle = tvTransactionDateTitle;
        this.tvTransactionMerchantNameTitle = tvTransactionMerchantNameTitle;
        this.tvTransactionMerchantNoTitle = tvTransactionMerchantNoTitle;
        this.tvTransactionStatusTitle = tvTransactionStatusTitle;
        this.tvTransactionStatusValue = tvTransactionStatusValue;
        this.tvTransactionTypeTitle = tvTransactionTypeTitle;
    }

    public abstract void setModel(@Nullable TransactionDetailRefundPayPayModel Model);
    @Nullable
    public TransactionDetailRefundPayPayModel getModel() {
        return mModel;
    }
    /**
     * Inflates belveren_sdk_fragment_paypay_transaction_detail_refund with an explicit binding
     * component. With attachToRoot false, root only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentPaypayTransactionDetailRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_paypay_transaction_detail_refund, root, attachToRoot, component);
    }


    /**
     * Inflates without a parent and without attaching, so the root view's layout parameters are
     * left to whoever adds it later.
     */
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentPaypayTransactionDetailRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_paypay_transaction_detail_refund, null, false, component);
    }


    /**
     * The cast assumes the view was inflated from the refund layout; component chooses the
     * DataBindingComponent used for binding adapters.
     */
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentPaypayTransactionDetailRefundBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentPaypayTransactionDetailRefundBinding) bind(component, view, R.layout.belveren_sdk_fragment_paypay_transaction_detail_refund);
    }
    /**
     * Same as the overload above, but it uses the default component from DataBindingUtil.
     */
    public static BelverenSdkFragmentPaypayTransactionDetailRefundBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentPaypayTransactionDetailRefundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_paypay_transaction_detail_refund);
    }
    /**
     * Inflates with no parent, no attach and the default component.
     */
    public static BelverenSdkFragmentPaypayTransactionDetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_paypay_transaction_detail_refund, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * z is attachToRoot. When it is true the layout is added to viewGroup; when it is false,
     * viewGroup only supplies layout parameters.
     */
    public static BelverenSdkFragmentPaypayTransactionDetailRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        return ViewDataBinding.<BelverenSdkFragmentPaypayTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_paypay_transaction_detail_refund, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
