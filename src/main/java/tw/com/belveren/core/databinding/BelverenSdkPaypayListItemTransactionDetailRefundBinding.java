/*
 * Declares the binding type for the refund-detail list row. It holds the root layout and six title
 * text views as final fields and keeps the row's item model in a bindable field. Static inflate
 * and bind factories resolve the concrete binding through this row's layout id. The subclass
 * implements setModel and fills the views from the model.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.PayPayTransactionDetailRefundItemModel;

/**
 * Layout presenter for {@link R.layout#belveren_sdk_paypay_list_item_transaction_detail_refund}.
 */
public abstract class BelverenSdkPaypayListItemTransactionDetailRefundBinding extends ViewDataBinding {

    /**
     * All seven view fields are final and are set exactly once in the constructor, from the views
     * the subclass has mapped.
     */
    @NonNull
    public final RelativeLayout rlListItemRoot;

    @NonNull
    public final TextView tvRefundAmountTitle;

    @NonNull
    public final TextView tvRefundDateTitle;

    @NonNull
    public final TextView tvRefundExchangeRateTitle;

    @NonNull
    public final TextView tvRefundPayAmountTitle;

    @NonNull
    public final TextView tvRemarkTitle;

    @NonNull
    public final TextView tvReturnBonusTitle;

    @Bindable
    protected PayPayTransactionDetailRefundItemModel mModel;

    /**
     * This constructor is typically used by data binding.
     *
     * @param bindingComponent  Used to satisfy the base class
     *                          {@link ViewDataBinding} requirement. This param can be null.
     * @param root              The root for this Layout presenter.
     * @param _localFieldCount  The number of dirty fields for the full view.
     */
    protected BelverenSdkPaypayListItemTransactionDetailRefundBinding(@Nullable Object bindingComponent, @NonNull View root, int _localFieldCount
        , @NonNull RelativeLayout rlListItemRoot
        , @NonNull TextView tvRefundAmountTitle
        , @NonNull TextView tvRefundDateTitle
        , @NonNull TextView tvRefundExchangeRateTitle
        , @NonNull TextView tvRefundPayAmountTitle
        , @NonNull TextView tvRemarkTitle
        , @NonNull TextView tvReturnBonusTitle
    ) {
        // _localFieldCount sets how many observable slots the superclass tracks, so the subclass
        // passes one per model observable it registers.
        super(bindingComponent, root, _localFieldCount);
        this.rlListItemRoot = rlListItemRoot;
        this.tvRefundAmountTitle = tvRefundAmountTitle;
        this.tvRefundDateTitle = tvRefundDateTitle;
        this.tvRefundExchangeRateTitle = tvRefundExchangeRateTitle;
        this.tvRefundPayAmountTitle = tvRefundPayAmountTitle;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvReturnBonusTitle = tvReturnBonusTitle;
    }

    /**
     * Implemented by the subclass, which stores the model, marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable PayPayTransactionDetailRefundItemModel Model);

    @Nullable
    public PayPayTransactionDetailRefundItemModel getModel() {
        return mModel;
    }

    /**
     * The deprecated overloads take an explicit binding component; the non-deprecated ones below
     * use DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @NonNull
    public static BelverenSdkPaypayListItemTransactionDetailRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BelverenSdkPaypayListItemTransactionDetailRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_paypay_list_item_transaction_detail_refund, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BelverenSdkPaypayListItemTransactionDetailRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns the inflated row unattached to any view group.
        return (BelverenSdkPaypayListItemTransactionDetailRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_paypay_list_item_transaction_detail_refund, null, false, bindingComponent);
    }
    @Deprecated
    public static BelverenSdkPaypayListItemTransactionDetailRefundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BelverenSdkPaypayListItemTransactionDetailRefundBinding)bind(bindingComponent, view, R.layout.belveren_sdk_paypay_list_item_transaction_detail_refund);
    }
    @NonNull
    public static BelverenSdkPaypayListItemTransactionDetailRefundBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (BelverenSdkPaypayListItemTransactionDetailRefundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_paypay_list_item_transaction_detail_refund);
    }
    @NonNull
    public static BelverenSdkPaypayListItemTransactionDetailRefundBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the parent only supplies layout parameters and the row is
        // returned unattached.
        return ViewDataBinding.<BelverenSdkPaypayListItemTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_paypay_list_item_transaction_detail_refund, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelverenSdkPaypayListItemTransactionDetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkPaypayListItemTransactionDetailRefundBinding>inflateInternal(inflater, R.layout.belveren_sdk_paypay_list_item_transaction_detail_refund, null, false, DataBindingUtil.getDefaultComponent());
    }
}
