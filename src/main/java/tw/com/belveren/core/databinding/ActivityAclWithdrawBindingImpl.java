/*
 * Concrete binding for activity_acl_withdraw that finds 19 views in one pass, including an
 * included confirm-withdraw layout whose binding it holds as a child. A long dirty mask tracks the
 * work: invalidateAll sets bit 0x2 and also invalidates the child, a change reported by the child
 * sets bit 0x1, and executeBindings clears the mask and then runs the child's pending bindings.
 * Lifecycle owner and pending state are forwarded to the child, so the parent and the child behave
 * as one binding.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.belveren.core.BR;

public class ActivityAclWithdrawBindingImpl extends ActivityAclWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: index 0 is the root, 1 is the include, and 2 to 18 are the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Under the root at index 0, the include named include_layout_confirm_withdraw is bound
        // with that layout's own binding and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_confirm_withdraw"},
            new int[] {1},
            new int[] {tw.com.belveren.core.R.layout.include_layout_confirm_withdraw});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, and the constructor reads the same slot numbers back, so
        // changing a slot here means changing its matching cast below.
        sViewsWithIds.put(tw.com.belveren.core.R.id.toolbarLayout, 2);
        sViewsWithIds.put(tw.com.belveren.core.R.id.ly_bank_info, 3);
        sViewsWithIds.put(tw.com.belveren.core.R.id.tv_bank_type, 4);
        sViewsWithIds.put(tw.com.belveren.core.R.id.tvSelectBankName, 5);
        sViewsWithIds.put(tw.com.belveren.core.R.id.tvSelectBankNameEn, 6);
        sViewsWithIds.put(tw.com.belveren.core.R.id.tvAccountLast5No, 7);
        sViewsWithIds.put(tw.com.belveren.core.R.id.imgArrow, 8);
        sViewsWithIds.put(tw.com.belveren.core.R.id.tv_all_total_coins, 9);
        sViewsWithIds.put(tw.com.belveren.core.R.id.ly_input_amount, 10);
        sViewsWithIds.put(tw.com.belveren.core.R.id.ed_amount, 11);
        sViewsWithIds.put(tw.com.belveren.core.R.id.edtError, 12);
        sViewsWithIds.put(tw.com.belveren.core.R.id.ly_handling_charge, 13);
        sViewsWithIds.put(tw.com.belveren.core.R.id.tv_handling_charge, 14);
        sViewsWithIds.put(tw.com.belveren.core.R.id.view_handle_charge, 15);
        sViewsWithIds.put(tw.com.belveren.core.R.id.ly_bottom_btn, 16);
        sViewsWithIds.put(tw.com.belveren.core.R.id.tv_total_cost, 17);
        sViewsWithIds.put(tw.com.belveren.core.R.id.btn_ok, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAclWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAclWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding.
        super(bindingComponent, root, 1
            , (tw.com.belveren.core.databinding.IncludeLayoutConfirmWithdrawBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            );
        // Marks the included binding as contained in this one, so it is rebound as part of this
        // binding rather than on its own.
        setContainedBinding(this.alertWithdrawConfirm);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it; for example, a mask of 0x1
                // left by a child change becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidating only the parent would leave the included views stale.
        alertWithdrawConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the parent's mask, so a clean parent with a dirty child still
        // reports pending work.
        if (alertWithdrawConfirm.hasPendingBindings()) {
            return true;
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
        // Only local field 0, the included binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertWithdrawConfirm((tw.com.belveren.core.databinding.IncludeLayoutConfirmWithdrawBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        alertWithdrawConfirm.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeAlertWithdrawConfirm(tw.com.belveren.core.databinding.IncludeLayoutConfirmWithdrawBinding AlertWithdrawConfirm, int fieldId) {
        // Only a change to the whole binding (BR._all) counts: it sets bit 0x1 and returns true to
        // signal that a rebind is needed, while a specific field id returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child runs after the mask is cleared so its views update in the same pass; this
        // layout sets nothing else.
        executeBindingsOn(alertWithdrawConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AlertWithdrawConfirm
        flag mapping end*/
}
