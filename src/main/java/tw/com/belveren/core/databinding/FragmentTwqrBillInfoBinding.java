/*
 * Holds typed references to the views of R.layout.fragment_twqr_bill_info and offers static
 * factories that produce a binding for that layout. Each inflate overload calls
 * ViewDataBinding.inflateInternal with the layout, and each bind overload maps an already inflated
 * view. The concrete subclass, such as FragmentTwqrBillInfoBindingImpl, passes the located views
 * into the constructor. No bindable variable is declared, so the class exposes views only.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.RowViewSecondary;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Abstract because the generated subclass supplies executeBindings and the dirty-state handling,
 * while callers work with this type.
 */
public abstract class FragmentTwqrBillInfoBinding extends ViewDataBinding {

    /**
     * Every view field is final, marked non-null, and assigned exactly once in the constructor
     * from the subclass's bindings array.
     */
    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final ImageView imgBirdBody;

    @NonNull
    public final ImageView imgBirdHands;

    @NonNull
    public final LinearLayoutCompat lyBillAmount;

    @NonNull
    public final LinearLayoutCompat lyBillDetail;

    @NonNull
    public final LinearLayoutCompat lyBottom;

    @NonNull
    public final LinearLayoutCompat lyContents;

    @NonNull
    public final RowViewSecondary rowChargeFee;

    @NonNull
    public final RowViewSecondary rowDeadline;

    @NonNull
    public final RowViewSecondary rowTaxID;

    @NonNull
    public final RowViewSecondary rowTaxNo;

    @NonNull
    public final RowViewSecondary rowType;

    @NonNull
    public final ToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvBillAmount;

    @NonNull
    public final TextView tvBillAmountTitle;

    @NonNull
    public final TextView tvBillTitle;

    @NonNull
    public final TextView tvBillsNums;

    @NonNull
    public final AppCompatTextView tvNote;

    @NonNull
    public final TextView tvPendingBills;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and
     * FragmentTwqrBillInfoBindingImpl passes 0. Parameter order must match the subclass's argument
     * order, because same-typed views, such as the five RowViewSecondary rows, could be swapped
     * with no compile error.
     */
    protected FragmentTwqrBillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnNext, ImageView imgBirdBody, ImageView imgBirdHands,
        LinearLayoutCompat lyBillAmount, LinearLayoutCompat lyBillDetail,
        LinearLayoutCompat lyBottom, LinearLayoutCompat lyContents, RowViewSecondary rowChargeFee,
        RowViewSecondary rowDeadline, RowViewSecondary rowTaxID, RowViewSecondary rowTaxNo,
        RowViewSecondary rowType, ToolbarLayout toolbarLayout, TextView tvBillAmount,
        TextView tvBillAmountTitle, TextView tvBillTitle, TextView tvBillsNums,
        AppCompatTextView tvNote, TextView tvPendingBills) {
        // The base constructor must run first; the view fields are assigned only afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imgBirdBody = imgBirdBody;
        this.imgBirdHands = imgBirdHands;
        this.lyBillAmount = lyBillAmount;
        this.lyBillDetail = lyBillDetail;
        this.lyBottom = lyBottom;
        this.lyContents = lyContents;
        this.rowChargeFee = rowChargeFee;
        this.rowDeadline = rowDeadline;
        this.rowTaxID = rowTaxID;
        this.rowTaxNo = rowTaxNo;
        this.rowType = rowType;
        this.toolbarLayout = toolbarLayout;
        this.tvBillAmount = tvBillAmount;
        this.tvBillAmountTitle = tvBillAmountTitle;
        this.tvBillTitle = tvBillTitle;
        this.tvBillsNums = tvBillsNums;
        this.tvNote = tvNote;
        this.tvPendingBills = tvPendingBills;
    }

    /**
     * When root is non-null it supplies layout parameters for the top view, and with attachToRoot
     * true the inflated tree is also added to it.
     */
    @NonNull
    public static FragmentTwqrBillInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set.
        return ViewDataBinding.<FragmentTwqrBillInfoBinding>inflateInternal(inflater, R.layout.fragment_twqr_bill_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the top view gets no parent layout parameters and the caller must
     * attach it.
     */
    @NonNull
    public static FragmentTwqrBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentTwqrBillInfoBinding>inflateInternal(inflater, R.layout.fragment_twqr_bill_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads inflate R.layout.fragment_twqr_bill_info directly.
     * The component is passed through untyped.
     */
    @Deprecated
    @NonNull
    public static FragmentTwqrBillInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTwqrBillInfoBinding>inflateInternal(inflater, R.layout.fragment_twqr_bill_info, root, attachToRoot, component);
    }

    /**
     * Same as the single-argument form but with a caller-chosen component.
     */
    @Deprecated
    @NonNull
    public static FragmentTwqrBillInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTwqrBillInfoBinding>inflateInternal(inflater, R.layout.fragment_twqr_bill_info, null, false, component);
    }

    /**
     * Expects view to be the top view of an inflated fragment_twqr_bill_info; the cast assumes the
     * mapper returns this type.
     */
    public static FragmentTwqrBillInfoBinding bind(@NonNull View view) {
        return (FragmentTwqrBillInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_twqr_bill_info);
    }

    /**
     * Like bind(View) but uses the given component instead of the default one.
     */
    @Deprecated
    public static FragmentTwqrBillInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentTwqrBillInfoBinding)bind(component, view, R.layout.fragment_twqr_bill_info);
    }
}
