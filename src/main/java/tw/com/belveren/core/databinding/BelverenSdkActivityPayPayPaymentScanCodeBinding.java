/*
 * Holds final references to the views of the scan-code amount layout and provides the static
 * factories that create them. Every inflate and bind variant uses the same layout resource and
 * passes the work to ViewDataBinding. ViewDataBinding builds the concrete subclass, which looks up
 * the views and hands them to the protected constructor. The deprecated variants take an explicit
 * binding component, and the others fetch DataBindingUtil.getDefaultComponent(). The constructor
 * assigns each field exactly once, so a binding always points at the views of the single inflation
 * that produced it.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout;
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout;
import tw.com.belveren.core.ui.RowPayerPayee;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/** Data binding for the scan-code payment amount screen: amount input,
 * currency tip, bonus switch, payer/payee row, and the next-step button. */
@SuppressWarnings("unchecked")
public abstract class BelverenSdkActivityPayPayPaymentScanCodeBinding extends ViewDataBinding {

    /**
     * Filled from slot 3 (R.id.cl_amount) of the subclass's id table. Fields are listed
     * alphabetically rather than in layout order, so match each field to its slot by id, not by
     * position.
     */
    @NonNull
    public final ConstraintLayout clAmount;

    @NonNull
    public final PaymentMethodSelectedLayout clPaymentMethod;

    /**
     * Filled from slot 6 (R.id.edt_amount). It is the third constructor argument even though it
     * sits later in the layout.
     */
    @NonNull
    public final PPEditText edtAmount;

    @NonNull
    public final LinearLayout llCurrencyTip;

    @NonNull
    public final LinearLayout llWalletAndBonus;

    @NonNull
    public final BonusSwitchLayout lyBonus;

    @NonNull
    public final RowPayerPayee lyPayerPayee;

    @NonNull
    public final ToolbarLayout toolbarLayout;

    /**
     * tvCurrency, tvCurrencyTip, tvNext, txtAmount and txtYen are all TextView, filled from slots
     * 7, 13, 14, 4 and 5.
     */
    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvCurrencyTip;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtYen;

    @NonNull
    public final View viewWalletAndBonusDivider;

    /**
     * Every parameter after _localFieldCount is positional, and several share a type. Swapping two
     * TextView arguments would still compile but would silently bind the wrong views.
     * _localFieldCount is the number of observable fields the subclass tracks, and it goes
     * straight to ViewDataBinding.
     */
    protected BelverenSdkActivityPayPayPaymentScanCodeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clAmount, PaymentMethodSelectedLayout clPaymentMethod,
        PPEditText edtAmount, LinearLayout llCurrencyTip, LinearLayout llWalletAndBonus,
        BonusSwitchLayout lyBonus, RowPayerPayee lyPayerPayee, ToolbarLayout toolbarLayout,
        TextView tvCurrency, TextView tvCurrencyTip, TextView tvNext, TextView txtAmount,
        TextView txtYen, View viewWalletAndBonusDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAmount = clAmount;
        this.clPaymentMethod = clPaymentMethod;
        this.edtAmount = edtAmount;
        this.llCurrencyTip = llCurrencyTip;
        this.llWalletAndBonus = llWalletAndBonus;
        this.lyBonus = lyBonus;
        this.lyPayerPayee = lyPayerPayee;
        this.toolbarLayout = toolbarLayout;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyTip = tvCurrencyTip;
        this.tvNext = tvNext;
        this.txtAmount = txtAmount;
        this.txtYen = txtYen;
        this.viewWalletAndBonusDivider = viewWalletAndBonusDivider;
    }

    /**
     * Inflates belveren_sdk_activity_pay_pay_payment_scan_code with an explicit binding component.
     * root and attachToRoot follow the usual LayoutInflater rules.
     */
    @Deprecated
    @NonNull
    public static BelverenSdkActivityPayPayPaymentScanCodeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkActivityPayPayPaymentScanCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument deprecated form with a null parent. The view is therefore not
     * attached, and no parent layout params are applied to its root.
     */
    @Deprecated
    @NonNull
    public static BelverenSdkActivityPayPayPaymentScanCodeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkActivityPayPayPaymentScanCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast holds only if the view came from
     * belveren_sdk_activity_pay_pay_payment_scan_code.
     */
    @Deprecated
    public static BelverenSdkActivityPayPayPaymentScanCodeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (BelverenSdkActivityPayPayPaymentScanCodeBinding)bind(component, view, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code);
    }

    /**
     * Use this to attach to a view inflated elsewhere, for example by setContentView. It uses the
     * app-wide default component.
     */
    @NonNull
    public static BelverenSdkActivityPayPayPaymentScanCodeBinding bind(@NonNull View view) {
        return (BelverenSdkActivityPayPayPaymentScanCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code);
    }

    /**
     * Inflates the layout detached with the default component. The caller must add getRoot() to a
     * parent itself.
     */
    @NonNull
    public static BelverenSdkActivityPayPayPaymentScanCodeBinding inflate(
        @NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkActivityPayPayPaymentScanCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Non-deprecated counterpart of the four-argument inflate, with the explicit component
     * replaced by the default one.
     */
    @NonNull
    public static BelverenSdkActivityPayPayPaymentScanCodeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkActivityPayPayPaymentScanCodeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_pay_pay_payment_scan_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
