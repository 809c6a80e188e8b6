/*
 * Abstract binding for the new-payment confirmation layout. It exposes fifteen of the layout's
 * views as public final fields for callers to read and fill in. A subclass locates the views and
 * passes them to the constructor in a fixed order. Static methods inflate the layout or bind an
 * existing view and return the concrete binding as this type. Overloads without a component
 * argument use DataBindingUtil's default component, while the deprecated ones take a component
 * from the caller.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowPayerPayee;
import tw.com.belveren.core.ui.RowViewSecondary;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class FragmentNewPaymentConfirmBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPayment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyOrderCountdown;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyOrderInfo;
    /**
     * FragmentNewPaymentConfirmBindingImpl fills this field with the root LinearLayout from slot
     * 0.
     */
    @NonNull
    public final LinearLayout newPaymentConfirm;
    @NonNull
    public final RowViewSecondary rowDiscount;
    @NonNull
    public final RowPayerPayee rowPayerPayee;
    @NonNull
    public final RowViewSecondary rowPaymentMethod;
    @NonNull
    public final ToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvCurrency;
    /**
     * This field is typed as AppCompatAutoCompleteTextView rather than TextView, so callers get
     * that class's API on it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView tvEscrowNotice;
    @NonNull
    public final TextView tvExchangeDescription;
    @NonNull
    public final TextView tvExchangeInfo;
    @NonNull
    public final TextView tvOrderAmount;
    @NonNull
    public final TextView tvOrderPaymentCountdownTimer;
    @NonNull
    public final TextView tvOrderTitle;
    /**
     * Parameters arrive in alphabetical field order, not layout order. Several share a type: two
     * ConstraintLayouts, two RowViewSecondary and six TextViews. Swapping two views of the same
     * type would still compile but would wire the wrong view, so the subclass must pass each view
     * in its matching position.
     */
    protected FragmentNewPaymentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnPayment, androidx.constraintlayout.widget.ConstraintLayout lyOrderCountdown
        , androidx.constraintlayout.widget.ConstraintLayout lyOrderInfo, LinearLayout newPaymentConfirm
        , RowViewSecondary rowDiscount, RowPayerPayee rowPayerPayee, RowViewSecondary rowPaymentMethod
        , ToolbarLayout toolbarLayout, TextView tvCurrency, androidx.appcompat.widget.AppCompatAutoCompleteTextView tvEscrowNotice
        , TextView tvExchangeDescription, TextView tvExchangeInfo, TextView tvOrderAmount
        , TextView tvOrderPaymentCountdownTimer, TextView tvOrderTitle) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayment = btnPayment;
        this.lyOrderCountdown = lyOrderCountdown;
        this.lyOrderInfo = lyOrderInfo;
        this.newPaymentConfirm = newPaymentConfirm;
        this.rowDiscount = rowDiscount;
        this.rowPayerPayee = rowPayerPayee;
        this.rowPaymentMethod = rowPaymentMethod;
        this.toolbarLayout = toolbarLayout;
        this.tvCurrency = tvCurrency;
        this.tvEscrowNotice = tvEscrowNotice;
        this.tvExchangeDescription = tvExchangeDescription;
        this.tvExchangeInfo = tvExchangeInfo;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderPaymentCountdownTimer = tvOrderPaymentCountdownTimer;
        this.tvOrderTitle = tvOrderTitle;
    }


    @NonNull
    @Deprecated
    public static FragmentNewPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_new_payment_confirm with the caller's component. root may be
        // null, and attachToRoot decides whether the new tree is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_payment_confirm, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNewPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // No parent is given, so layout params from a parent are not applied and the caller
        // attaches the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_payment_confirm, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNewPaymentConfirmBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The bind result is cast to this type, so view should be the root of this layout.
        return (FragmentNewPaymentConfirmBinding)bind(component, view, R.layout.fragment_new_payment_confirm);
    }

    @NonNull
    public static FragmentNewPaymentConfirmBinding bind(@NonNull View view) {
        // Non-deprecated bind form, using the default component.
        return (FragmentNewPaymentConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_payment_confirm);
    }

    @NonNull
    public static FragmentNewPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentNewPaymentConfirmBinding>inflateInternal(inflater, R.layout.fragment_new_payment_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated inflate form for when a parent is known.
        return ViewDataBinding.<FragmentNewPaymentConfirmBinding>inflateInternal(inflater, R.layout.fragment_new_payment_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
