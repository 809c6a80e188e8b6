/*
 * Wires the views of the mix-cart subscribe result layout to the fields of its abstract parent and
 * forwards binding work to the nested failed-reason binding. The static tables tell mapBindings
 * which slot of a 13-entry array each view lands in, and the private constructor passes those
 * slots to the parent in the order it expects. A single dirty-flag word, guarded by synchronizing
 * on this, records whether a rebind is due. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass the call on to the nested binding, so both stay in step.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class ItemMixCartSubscribeResultBindingImpl extends ItemMixCartSubscribeResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 0 for the root layout, 1 for the included binding, and 2 through
        // 12 for the views looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include inside the view at slot 0 goes to slot 1 and is built from the
        // util_failed_reason layout.
        sIncludes.setIncludes(0, 
            new String[] {"util_failed_reason"},
            new int[] {1},
            new int[] {R.layout.util_failed_reason});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot. For example, include_auth_amount is stored at 3, so the
        // constructor passes bindings[3] as includeAuthAmount.
        sViewsWithIds.put(R.id.include_auth_item, 2);
        sViewsWithIds.put(R.id.include_auth_amount, 3);
        sViewsWithIds.put(R.id.include_auth_cycle, 4);
        sViewsWithIds.put(R.id.include_auth_method, 5);
        sViewsWithIds.put(R.id.include_auth_time, 6);
        sViewsWithIds.put(R.id.include_auth_serial_num, 7);
        sViewsWithIds.put(R.id.include_auth_platform, 8);
        sViewsWithIds.put(R.id.include_auth_pay_limit, 9);
        sViewsWithIds.put(R.id.cl_load_more, 10);
        sViewsWithIds.put(R.id.tv_load_more, 11);
        sViewsWithIds.put(R.id.iv_load_more, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMixCartSubscribeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMixCartSubscribeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer id 0 for the included binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[3]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[4]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[2]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[5]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[9]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[8]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[7]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[6]
            , (tw.com.belveren.core.databinding.UtilFailedReasonBinding) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the included binding as contained by this one, so it is rebound as part of
        // this binding's pass.
        setContainedBinding(this.includeFailedReason);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone means a full rebind is pending; assigning it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        includeFailedReason.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFailedReason.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since this class has no bindable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFailedReason.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFailedReason((UtilFailedReasonBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included layout dirty when any of its properties change
    private boolean onChangeIncludeFailedReason(UtilFailedReasonBinding includeFailedReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression here depends on a variable, so the only work after clearing the flags
            // is running the included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFailedReason);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFailedReason
        flag 1 (0x2L): null
    flag mapping end*/
}
