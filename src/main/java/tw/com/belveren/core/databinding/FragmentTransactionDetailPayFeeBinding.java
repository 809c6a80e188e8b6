/*
 * Declares the abstract binding for the pay-fee transaction detail layout. It holds the layout's
 * id-bearing views as public final fields and a bindable TransactionDetailPayFeeViewModel. Static
 * factories inflate or bind R.layout.fragment_transaction_detail_pay_fee and return the result
 * typed as this class. A concrete subclass supplies setViewModel and the expression bindings.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

/**
 * Every view field is assigned once in the constructor, from views the subclass has already
 * located.
 */
public abstract class FragmentTransactionDetailPayFeeBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView imgRemark;
    @NonNull public final android.view.View lineRemark;
    @NonNull public final android.widget.TextView tvBonusAmountTitle;
    @NonNull public final android.widget.TextView tvFailedReason;
    @NonNull public final android.widget.TextView tvHandlingCharge;
    @NonNull public final android.widget.TextView tvMerchantNameTitle;
    @NonNull public final android.widget.TextView tvPayAmountTitle;
    @NonNull public final android.widget.TextView tvPayAmountValue;
    @NonNull public final android.widget.TextView tvPayFeeRemark;
    @NonNull public final android.widget.TextView tvPaymentTypeTitle;
    @NonNull public final android.widget.TextView tvRemarkTitle;
    @NonNull public final android.widget.TextView tvTradeAmountTitle;
    @NonNull public final android.widget.TextView tvTradeNoTitle;
    @NonNull public final android.widget.TextView tvTransactionDateTitle;
    @NonNull public final android.widget.TextView tvTransactionStatusTitle;
    @NonNull public final android.widget.TextView tvTransactionTypeTitle;
    /**
     * Protected so a subclass can store the value it receives in setViewModel; null until a view
     * model is stored.
     */
    @Bindable protected tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailPayFeeViewModel mViewModel;

    protected FragmentTransactionDetailPayFeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgRemark
        , android.view.View lineRemark
        , android.widget.TextView tvBonusAmountTitle
        , android.widget.TextView tvFailedReason
        , android.widget.TextView tvHandlingCharge
        , android.widget.TextView tvMerchantNameTitle
        , android.widget.TextView tvPayAmountTitle
        , android.widget.TextView tvPayAmountValue
        , android.widget.TextView tvPayFeeRemark
        , android.widget.TextView tvPaymentTypeTitle
        , android.widget.TextView tvRemarkTitle
        , android.widget.TextView tvTradeAmountTitle
        , android.widget.TextView tvTradeNoTitle
        , android.widget.TextView tvTransactionDateTitle
        , android.widget.TextView tvTransactionStatusTitle
        , android.widget.TextView tvTransactionTypeTitle
    ) {
        // _localFieldCount is forwarded from the subclass, which counts the fields it observes;
        // the base class uses it to size its per-field listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRemark = imgRemark;
        this.lineRemark = lineRemark;
        this.tvBonusAmountTitle = tvBonusAmountTitle;
        this.tvFailedReason = tvFailedReason;
        this.tvHandlingCharge = tvHandlingCharge;
        this.tvMerchantNameTitle = tvMerchantNameTitle;
        this.tvPayAmountTitle = tvPayAmountTitle;
        this.tvPayAmountValue = tvPayAmountValue;
        this.tvPayFeeRemark = tvPayFeeRemark;
        this.tvPaymentTypeTitle = tvPaymentTypeTitle;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvTradeAmountTitle = tvTradeAmountTitle;
        this.tvTradeNoTitle = tvTradeNoTitle;
        this.tvTransactionDateTitle = tvTransactionDateTitle;
        this.tvTransactionStatusTitle = tvTransactionStatusTitle;
        this.tvTransactionTypeTitle = tvTransactionTypeTitle;
    }

    /**
     * Abstract: the subclass decides how a new view model is stored and which bindings it marks
     * dirty.
     */
    public abstract void setViewModel(@Nullable tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailPayFeeViewModel viewModel);

    /**
     * Returns the reference last stored in mViewModel, or null if none has been stored.
     */
    @Nullable
    public tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailPayFeeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Full-control form: the parent, attach flag and binding component go straight to
     * inflateInternal together with this layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentTransactionDetailPayFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentTransactionDetailPayFeeBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_pay_fee, root, attachToRoot, bindingComponent);
    }

    /**
     * Simplest form: it inflates with no parent and the default binding component, through the
     * two-argument overload below.
     */
    @NonNull
    public static FragmentTransactionDetailPayFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form but with the default binding component; with attachToRoot
     * true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentTransactionDetailPayFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and false for attach, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static FragmentTransactionDetailPayFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentTransactionDetailPayFeeBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail_pay_fee, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static FragmentTransactionDetailPayFeeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fetches the binding for view against this layout id through the base class and casts the
     * result to this type.
     */
    @Deprecated
    public static FragmentTransactionDetailPayFeeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentTransactionDetailPayFeeBinding)bind(bindingComponent, view, R.layout.fragment_transaction_detail_pay_fee);
    }

}
