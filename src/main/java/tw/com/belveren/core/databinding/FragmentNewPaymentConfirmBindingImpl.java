/*
 * Concrete binding for the new-payment confirmation layout. It fills a fifteen-slot array from the
 * view tree and passes those views to its superclass in constructor order. It has no variables and
 * observes no fields, so it keeps a single dirty bit and its binding pass writes nothing, only
 * clearing that bit.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.R;

public class FragmentNewPaymentConfirmBindingImpl extends FragmentNewPaymentConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 14. Slot 0 is the root LinearLayout, which is why the array size
        // is 15.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.tv_escrow_notice, 2);
        sViewsWithIds.put(R.id.rowPayerPayee, 3);
        sViewsWithIds.put(R.id.ly_order_info, 4);
        sViewsWithIds.put(R.id.tv_order_title, 5);
        sViewsWithIds.put(R.id.tv_currency, 6);
        sViewsWithIds.put(R.id.tv_order_amount, 7);
        sViewsWithIds.put(R.id.tv_exchange_info, 8);
        sViewsWithIds.put(R.id.row_payment_method, 9);
        sViewsWithIds.put(R.id.row_discount, 10);
        sViewsWithIds.put(R.id.tv_exchange_description, 11);
        sViewsWithIds.put(R.id.ly_order_countdown, 12);
        sViewsWithIds.put(R.id.tv_order_payment_countdown_timer, 13);
        sViewsWithIds.put(R.id.btn_payment, 14);
    }

    public FragmentNewPaymentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewPaymentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: btnPayment comes from slot 14 and
        // tvOrderTitle from slot 5. Each cast must therefore pair the right slot with the right
        // parameter. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (tw.com.belveren.core.ui.RowViewSecondary) bindings[10]
            , (tw.com.belveren.core.ui.RowPayerPayee) bindings[3]
            , (tw.com.belveren.core.ui.RowViewSecondary) bindings[9]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root's tag is reset, since the root is the one view not looked up by id.
        this.newPaymentConfirm.setTag(null);
        setRootTag(root);
        // Called last so the bit is set only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can require a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // The pass only resets the flag, so hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
