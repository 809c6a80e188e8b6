/*
 * Binds the add-payment-method-type dialog layout to typed view fields. The public constructor has
 * mapBindings fill an 11-slot array from the view tree using the static id table. The private
 * constructor then hands slots 1 to 10 to the parent and keeps slot 0, the root LinearLayout. No
 * variables or observed fields are tracked, so the dirty flags only record that a binding pass is
 * due, and executeBindings clears them.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.R;

public class DialogAddPaymentMethodTypeBindingImpl extends DialogAddPaymentMethodTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_column, 1);
        sViewsWithIds.put(R.id.ly_add_acl, 2);
        sViewsWithIds.put(R.id.img_add_acl, 3);
        sViewsWithIds.put(R.id.tv_add_acl_title, 4);
        sViewsWithIds.put(R.id.tv_add_acl_max_count, 5);
        sViewsWithIds.put(R.id.ly_add_credit_card, 6);
        sViewsWithIds.put(R.id.img_add_credit_card, 7);
        sViewsWithIds.put(R.id.tv_add_credit_card_title, 8);
        sViewsWithIds.put(R.id.tv_add_credit_card_max_count, 9);
        sViewsWithIds.put(R.id.tv_cancel_add_tool, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAddPaymentMethodTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must exceed the highest slot index in sViewsWithIds, which is 10. A smaller
        // count would leave a view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAddPaymentMethodTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false. Casts follow the parent's parameter order, not slot order: bindings[3]
        // is the first ImageView argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind request runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used here, and any nonzero value makes hasPendingBindings report
                // true.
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
        synchronized(this) {
            // Nothing is written to views, so a pass only clears the flags until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, while nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }
    }
