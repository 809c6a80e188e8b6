/*
 * Builds the binding for the credit-card card layout by collecting seven views into an indexed
 * array, the root and card through layout tags and the rest through ids, and then handing them to
 * the parent constructor. A dirty flag under the instance lock tracks whether a rebind is pending.
 * Because the layout has no variables or expressions, setVariable keeps nothing and
 * executeBindings only clears the flag.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.R;

public class ItemLayoutPaymentMethodCardCreditCardBindingImpl extends ItemLayoutPaymentMethodCardCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table for mapBindings; slots 0 and 1 are held by the root and the card, which
        // are found by tag.
        sViewsWithIds.put(R.id.include_card_disable, 2);
        sViewsWithIds.put(R.id.ly_context, 3);
        sViewsWithIds.put(R.id.img_credit_card_type, 4);
        sViewsWithIds.put(R.id.tv_last_no, 5);
        sViewsWithIds.put(R.id.tv_payment_method_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutPaymentMethodCardCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 7 covers slots 0 through 6, and no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutPaymentMethodCardCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: imgCreditCardType is
        // second but read from bindings[4], and includeCardDisable is third, from bindings[2].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (tw.com.belveren.core.ui.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tagged views are cleared of their tag after capture, then the root is tagged with this
        // binding through setRootTag.
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the all-ones starting flag to 0x1 and schedules the first rebind.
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
            // Reads under the same lock used by the writers of the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable id without storing any value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated, so the rebind only clears the flag and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
