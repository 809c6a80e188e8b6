/*
 * Holds final references to the sixteen views of the scan-code confirmation layout and provides
 * the static factories that create them. Each inflate or bind variant names the same layout
 * resource and lets ViewDataBinding construct the subclass. That subclass looks up the views by id
 * and passes them to the protected constructor. The deprecated variants accept an explicit binding
 * component, while the rest use DataBindingUtil.getDefaultComponent(). The fields are assigned
 * once in the constructor and never change afterwards.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowViewBasic;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/** Data binding for the scan-code payment confirmation screen: merchant card,
 * invoice/payment-method/currency/amount rows, and confirm/reset buttons. */
@SuppressWarnings("unchecked")
public abstract class BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding extends ViewDataBinding {

    /**
     * Filled from slot 16 (R.id.btn_confirm_payment), which is last in the id table. It comes
     * first here because fields are ordered alphabetically.
     */
    @NonNull
    public final MaterialButton btnConfirmPayment;

    /**
     * Filled from slot 15 (R.id.btnReset).
     */
    @NonNull
    public final MaterialButton btnReset;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Filled from slot 8 (R.id.img_logo).
     */
    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llMessage;

    /**
     * rowCurrency, rowInvoiceId, rowPaymentMethod and rowRealAmount are all RowViewBasic, filled
     * from slots 12, 10, 11 and 13. Because they share a type, reordering their arguments would
     * compile and swap the rows.
     */
    @NonNull
    public final RowViewBasic rowCurrency;

    @NonNull
    public final RowViewBasic rowInvoiceId;

    @NonNull
    public final RowViewBasic rowPaymentMethod;

    @NonNull
    public final RowViewBasic rowRealAmount;

    @NonNull
    public final ToolbarLayout toolbarLayout;

    /**
     * tvBranchName, tvMerchantName, tvTradeAmount and txtAmountSign are all TextView, filled from
     * slots 5, 4, 6 and 7.
     */
    @NonNull
    public final TextView tvBranchName;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvTradeAmount;

    @NonNull
    public final TextView txtAmountSign;

    /**
     * Arguments are matched to fields purely by position. The two MaterialButton parameters come
     * first, so swapping them would wire the confirm field to the reset button. _localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    protected BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding(Object _bindingComponent,
        View _root, int _localFieldCount, MaterialButton btnConfirmPayment,
        MaterialButton btnReset, CardView cardView, ConstraintLayout constraintLayout,
        ImageView imgLogo, LinearLayout linearLayout, LinearLayout llMessage,
        RowViewBasic rowCurrency, RowViewBasic rowInvoiceId, RowViewBasic rowPaymentMethod,
        RowViewBasic rowRealAmount, ToolbarLayout toolbarLayout, TextView tvBranchName,
        TextView tvMerchantName, TextView tvTradeAmount, TextView txtAmountSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmPayment = btnConfirmPayment;
        this.btnReset = btnReset;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.imgLogo = imgLogo;
        this.linearLayout = linearLayout;
        this.llMessage = llMessage;
        this.rowCurrency = rowCurrency;
        this.rowInvoiceId = rowInvoiceId;
        this.rowPaymentMethod = rowPaymentMethod;
        this.rowRealAmount = rowRealAmount;
        this.toolbarLayout = toolbarLayout;
        this.tvBranchName = tvBranchName;
        this.tvMerchantName = tvMerchantName;
        this.tvTradeAmount = tvTradeAmount;
        this.txtAmountSign = txtAmountSign;
    }

    @Deprecated
    @NonNull
    public static BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates belveren_sdk_activity_pay_pay_payment_scan_code_confirm with an explicit binding
        // component. root and attachToRoot follow the usual LayoutInflater rules.
        return ViewDataBinding.<BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code_confirm, root, attachToRoot, component);
    }

    /**
     * Inflates the layout detached, with no parent layout params, using the given component.
     */
    @Deprecated
    @NonNull
    public static BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code_confirm, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast holds only if the view came from
     * belveren_sdk_activity_pay_pay_payment_scan_code_confirm.
     */
    @Deprecated
    public static BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding)bind(component, view, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code_confirm);
    }

    /**
     * Use this to attach to a view inflated elsewhere, for example by setContentView. It uses the
     * default component.
     */
    @NonNull
    public static BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding bind(@NonNull View view) {
        return (BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code_confirm);
    }

    /**
     * Inflates the layout detached with the default component. The caller adds getRoot() to a
     * parent.
     */
    @NonNull
    public static BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding inflate(
        @NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Non-deprecated counterpart of the four-argument inflate, with the default component in place
     * of an explicit one.
     */
    @NonNull
    public static BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkActivityPayPayPaymentScanCodeConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
