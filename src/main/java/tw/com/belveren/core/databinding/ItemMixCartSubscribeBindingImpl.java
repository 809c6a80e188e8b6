/*
 * Builds the binding for the subscription rows by filling a five-slot array with the tagged root
 * and four rows found by id, then passing the rows to the parent constructor. A dirty flag guarded
 * by the instance lock signals a pending rebind. With no variables or expressions in the layout,
 * setVariable keeps nothing and a rebind only clears the flag.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.R;

public class ItemMixCartSubscribeBindingImpl extends ItemMixCartSubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's row order, item through pay limit, as 1 through 4; slot 0 is
        // the root, found by its tag.
        sViewsWithIds.put(R.id.row_auth_item, 1);
        sViewsWithIds.put(R.id.row_auth_cycle, 2);
        sViewsWithIds.put(R.id.row_auth_amount, 3);
        sViewsWithIds.put(R.id.row_auth_pay_limit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMixCartSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the root plus four rows, and no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMixCartSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: rowAuthAmount takes bindings[3],
        // rowAuthCycle takes [2], rowAuthItem takes [1] and rowAuthPayLimit takes [4].
        super(bindingComponent, root, 0
            , (tw.com.belveren.core.ui.RowViewSecondary) bindings[3]
            , (tw.com.belveren.core.ui.RowViewSecondary) bindings[2]
            , (tw.com.belveren.core.ui.RowViewSecondary) bindings[1]
            , (tw.com.belveren.core.ui.RowViewSecondary) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag here, so it is the only view whose tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flag for 0x1 and requests the first rebind.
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
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the rows, so clearing the flag is the full rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
