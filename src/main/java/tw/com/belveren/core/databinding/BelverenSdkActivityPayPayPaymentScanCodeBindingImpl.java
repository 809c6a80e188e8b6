/*
 * Builds the scan-code amount binding from an inflated view tree and runs its binding pass. The
 * static table maps each layout id to a slot in the array that mapBindings fills. The private
 * constructor then casts those slots into the parent's final fields. The layout declares no
 * variables or observable fields, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class BelverenSdkActivityPayPayPaymentScanCodeBindingImpl extends BelverenSdkActivityPayPayPaymentScanCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1. The 14 entries plus the root give
        // the 15 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.lyPayerPayee, 2);
        sViewsWithIds.put(R.id.cl_amount, 3);
        sViewsWithIds.put(R.id.txt_amount, 4);
        sViewsWithIds.put(R.id.txt_yen, 5);
        sViewsWithIds.put(R.id.edt_amount, 6);
        sViewsWithIds.put(R.id.tv_currency, 7);
        sViewsWithIds.put(R.id.ll_wallet_and_bonus, 8);
        sViewsWithIds.put(R.id.cl_payment_method, 9);
        sViewsWithIds.put(R.id.view_wallet_and_bonus_divider, 10);
        sViewsWithIds.put(R.id.ly_bonus, 11);
        sViewsWithIds.put(R.id.ll_currency_tip, 12);
        sViewsWithIds.put(R.id.tv_currency_tip, 13);
        sViewsWithIds.put(R.id.tv_next, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BelverenSdkActivityPayPayPaymentScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityPayPayPaymentScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Slots arrive in the parent's field order,
        // not slot order: bindings[3] comes first as clAmount, and bindings[6] comes third as
        // edtAmount.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout) bindings[9]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout) bindings[11]
            , (tw.com.belveren.core.ui.RowPayerPayee) bindings[2]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // The root has no entry in the id table and sits at slot 0. Its tag is cleared, and
        // setRootTag then marks the root with this binding so DataBindingUtil can find it again
        // from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind. hasPendingBindings therefore reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this, so invalidateAll, hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flag to 0. After that,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and any variableId is reported
        // as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
