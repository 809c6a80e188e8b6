/*
 * Concrete binding for the expired-home layout: its constructor collects the root and three ID'd
 * views in one pass over the tree, hands them to the parent's final fields and marks the binding
 * dirty. With no variables or observed fields, a rebind only clears mDirtyFlags and never writes
 * to any view.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tw.com.belveren.core.R;

public class BelverenSdkFragmentResidenceExpiredHomeBindingImpl extends BelverenSdkFragmentResidenceExpiredHomeBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root LinearLayout, so the IDs take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.lyCapture, 2);
        sViewsWithIds.put(R.id.lyUpload, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public BelverenSdkFragmentResidenceExpiredHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentResidenceExpiredHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the parent's parameter order, e.g. lyCapture comes from
        // slot 2 and toolbarLayout from slot 1.
        super(bindingComponent, root, 0
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[2]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[3]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // Clearing the flag makes hasPendingBindings return false until invalidateAll sets it
            // again.
            mDirtyFlags = 0;
        }
    }
}
