/*
 * Holds typed references to the views of R.layout.fragment_wallet together with a bindable
 * WalletViewModel, and offers static inflate and bind factories for that layout. The subclass
 * produced for the layout passes the located views into the constructor and implements
 * setMViewModel. getMViewModel reads back whatever mMViewModel holds. Each factory routes through
 * ViewDataBinding with the same layout id, differing only in parent, attachment and
 * DataBindingComponent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.ColumnItem;
import tw.com.belveren.core.ui.RowActionBasic;
import tw.com.belveren.core.ui.SystemBarPaddingNestedScrollView;
import tw.com.belveren.core.wallet.mywallet.WalletViewModel;

/**
 * Abstract so that a concrete subclass supplies setMViewModel and the binding logic.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {

    /**
     * Every view field is final, marked non-null, and assigned once in the constructor.
     */
    @NonNull
    public final ColumnItem btnReceive;

    @NonNull
    public final ColumnItem btnSave;

    @NonNull
    public final ColumnItem btnTransfer;

    @NonNull
    public final ColumnItem btnWithdraw;

    @NonNull
    public final ImageView imgBird;

    @NonNull
    public final RowActionBasic lyAutoPay;

    @NonNull
    public final RowActionBasic lyBonusDetail;

    @NonNull
    public final RowActionBasic lyCommercialPaymentQrcode;

    @NonNull
    public final RowActionBasic lyCommercialPaymentSetting;

    @NonNull
    public final RowActionBasic lyCoupon;

    @NonNull
    public final LinearLayout lyFunctions;

    @NonNull
    public final RowActionBasic lyMonthQuota;

    @NonNull
    public final RowActionBasic lyPaymentTools;

    @NonNull
    public final ConstraintLayout lyBelverenAccount;

    @NonNull
    public final RowActionBasic lyTransactionRecord;

    @NonNull
    public final SystemBarPaddingNestedScrollView scrollView;

    @NonNull
    public final TextView tvAccountName;

    @NonNull
    public final TextView tvAutoPay;

    @NonNull
    public final TextView tvBonus;

    @NonNull
    public final TextView tvCommercialPayment;

    @NonNull
    public final TextView tvWalletFunction;

    @Bindable
    protected WalletViewModel mMViewModel;

    /**
     * Parameter order must match the subclass's argument order, because same-typed views, such as
     * the eight RowActionBasic rows or the four ColumnItem buttons, could be swapped with no
     * compile error.
     */
    protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColumnItem btnReceive, ColumnItem btnSave, ColumnItem btnTransfer, ColumnItem btnWithdraw,
        ImageView imgBird, RowActionBasic lyAutoPay, RowActionBasic lyBonusDetail,
        RowActionBasic lyCommercialPaymentQrcode, RowActionBasic lyCommercialPaymentSetting,
        RowActionBasic lyCoupon, LinearLayout lyFunctions, RowActionBasic lyMonthQuota,
        RowActionBasic lyPaymentTools, ConstraintLayout lyBelverenAccount,
        RowActionBasic lyTransactionRecord, SystemBarPaddingNestedScrollView scrollView,
        TextView tvAccountName, TextView tvAutoPay, TextView tvBonus, TextView tvCommercialPayment,
        TextView tvWalletFunction) {
        // The base constructor runs first, and the fields are assigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReceive = btnReceive;
        this.btnSave = btnSave;
        this.btnTransfer = btnTransfer;
        this.btnWithdraw = btnWithdraw;
        this.imgBird = imgBird;
        this.lyAutoPay = lyAutoPay;
        this.lyBonusDetail = lyBonusDetail;
        this.lyCommercialPaymentQrcode = lyCommercialPaymentQrcode;
        this.lyCommercialPaymentSetting = lyCommercialPaymentSetting;
        this.lyCoupon = lyCoupon;
        this.lyFunctions = lyFunctions;
        this.lyMonthQuota = lyMonthQuota;
        this.lyPaymentTools = lyPaymentTools;
        this.lyBelverenAccount = lyBelverenAccount;
        this.lyTransactionRecord = lyTransactionRecord;
        this.scrollView = scrollView;
        this.tvAccountName = tvAccountName;
        this.tvAutoPay = tvAutoPay;
        this.tvBonus = tvBonus;
        this.tvCommercialPayment = tvCommercialPayment;
        this.tvWalletFunction = tvWalletFunction;
    }

    /**
     * Implemented by the subclass; null is permitted by the annotation.
     */
    public abstract void setMViewModel(@Nullable WalletViewModel mViewModel);

    /**
     * Returns the last value stored in mMViewModel, or null if none has been stored.
     */
    @Nullable
    public WalletViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * Uses the default DataBindingComponent. When root is non-null it supplies layout parameters,
     * and with attachToRoot true it also receives the inflated tree.
     */
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the top view gets no parent layout parameters and is not attached.
     */
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed to inflateInternal untyped.
     */
    @Deprecated
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads inflate R.layout.fragment_wallet directly.
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
    }

    /**
     * Uses a caller-chosen component with no parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
    }

    /**
     * Expects view to be the top view of an inflated fragment_wallet; the cast assumes the mapper
     * returns this type.
     */
    public static FragmentWalletBinding bind(@NonNull View view) {
        return (FragmentWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wallet);
    }

    /**
     * Like bind(View) but uses the given component instead of the default one.
     */
    @Deprecated
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
    }
}
