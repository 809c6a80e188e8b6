/*
 * Holds direct references to the nine identified views of a result screen and binds no variables,
 * so its rebinding cycle only clears dirty state. The public constructor lets mapBindings fill a
 * ten-slot array from the root view. It then passes slots 1 to 9 to the parent class in the order
 * that class declares its views, tags the root and schedules a first bind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class BelverenSdkActivityStoredResultBindingImpl extends BelverenSdkActivityStoredResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its index in the bindings array; slot 0 is the root layout,
        // which is why ten slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_result, 1);
        sViewsWithIds.put(R.id.tv_top_up_status, 2);
        sViewsWithIds.put(R.id.Amount, 3);
        sViewsWithIds.put(R.id.ll_success, 4);
        sViewsWithIds.put(R.id.row_source, 5);
        sViewsWithIds.put(R.id.row_time, 6);
        sViewsWithIds.put(R.id.row_balance, 7);
        sViewsWithIds.put(R.id.txtFailMsg, 8);
        sViewsWithIds.put(R.id.addOk, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BelverenSdkActivityStoredResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityStoredResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (tw.com.belveren.core.ui.RowItemPaymentResult) bindings[7]
            , (tw.com.belveren.core.ui.RowItemPaymentResult) bindings[5]
            , (tw.com.belveren.core.ui.RowItemPaymentResult) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's own tag and then calling setRootTag lets the library later find this
        // binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here, so a full invalidation just marks the binding dirty
                // until executeBindings clears it.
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
        // No variables are declared, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, since there are no expressions to
            // evaluate; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
