/*
 * Binds the views of one layout to typed fields. A static table gives each view id a slot, and the
 * constructor has ViewDataBinding walk the tree into a 16-slot array. It passes the slots up to
 * the superclass, then schedules a first bind. The layout carries no variables or observed fields,
 * so the dirty flag only records whether that pending pass has run, and executeBindings just
 * clears it. Every read and write of the flag holds the instance lock.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class BelverenSdkFragmentPayPayTwPaymentResultBindingImpl extends BelverenSdkFragmentPayPayTwPaymentResultBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts whose bindings must be
     * created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds
            ;
    static {
        // Slot 0 is kept for the root, so ids take slots 1 to 15. A new view needs the next free
        // slot and a larger count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.iv_result, 2);
        sViewsWithIds.put(R.id.tv_result_title, 3);
        sViewsWithIds.put(R.id.tv_trade_amount, 4);
        sViewsWithIds.put(R.id.ll_payment_info, 5);
        sViewsWithIds.put(R.id.row_transfer_time, 6);
        sViewsWithIds.put(R.id.row_merchant_name, 7);
        sViewsWithIds.put(R.id.row_merchant_trade_no, 8);
        sViewsWithIds.put(R.id.row_feed_back_bonus, 9);
        sViewsWithIds.put(R.id.ll_total_amount, 10);
        sViewsWithIds.put(R.id.row_exchange_rate, 11);
        sViewsWithIds.put(R.id.row_real_amount, 12);
        sViewsWithIds.put(R.id.row_discount_amount, 13);
        sViewsWithIds.put(R.id.row_failed_reason, 14);
        sViewsWithIds.put(R.id.btn_switch_paypay_result, 15);
    }

    public BelverenSdkFragmentPayPayTwPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the highest slot, 15, plus one. mapBindings walks root once and puts
        // each view whose id is in the table into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentPayPayTwPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. Each cast reads the slot the id
        // table assigned, so bindings[15] is the view with id btn_switch_paypay_result.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[13]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[11]
            , (tw.com.belveren.core.ui.RowViewRemark) bindings[14]
            , (tw.com.belveren.core.ui.RowViewRemark) bindings[9]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[7]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[8]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[12]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[6]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // main is slot 0, the layout root. Its marker tag is cleared, then setRootTag records this
        // binding on root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending pass, and requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
