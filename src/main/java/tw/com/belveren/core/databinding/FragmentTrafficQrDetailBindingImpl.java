/*
 * Concrete binding for the fragment_traffic_qr_detail layout whose only job is to find views. Ten
 * ids map to slots 1 to 10 of an eleven-slot array filled by mapBindings, slot 0 is the root
 * ConstraintLayout, and the constructor passes the slots to the base class. With no variables or
 * LiveData, the single dirty bit set by invalidateAll is simply cleared by executeBindings.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class FragmentTrafficQrDetailBindingImpl extends FragmentTrafficQrDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the indexes read in the constructor. bt7Days is slot 3 and
        // bt30Days slot 4, yet the constructor passes slot 4 first because the base parameter list
        // starts with bt30Days.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.llQueryRange, 2);
        sViewsWithIds.put(R.id.bt7Days, 3);
        sViewsWithIds.put(R.id.bt30Days, 4);
        sViewsWithIds.put(R.id.btCustom, 5);
        sViewsWithIds.put(R.id.queryPicker, 6);
        sViewsWithIds.put(R.id.srRefresh, 7);
        sViewsWithIds.put(R.id.rvTrafficQrDetail, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
        sViewsWithIds.put(R.id.btQuery, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrafficQrDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficQrDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 local fields means nothing is observed; each cast must match the type of
        // the base constructor parameter in that position.
        super(bindingComponent, root, 0
            , (tw.com.belveren.core.component.button.PickerButton) bindings[4]
            , (tw.com.belveren.core.component.button.PickerButton) bindings[3]
            , (tw.com.belveren.core.component.button.PickerButton) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (tw.com.belveren.core.component.widget.QueryRangePicker) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 in place of its all-ones initial value, so one pass is
        // requested.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is accepted without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a field to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only the flag is cleared, after which hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
