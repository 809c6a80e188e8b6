/*
 * Fills in the e-bike binding from an inflated view tree. mapBindings gathers the root and the
 * toolbar into a two-slot array, and the constructor passes both to the parent. The single dirty
 * flag is set by invalidateAll and cleared by executeBindings, with no data bound in between.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class ActivityEbikeBindingImpl extends ActivityEbikeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar takes index 1; index 0 is the root.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
    }

    private long mDirtyFlags = -1L;

    public ActivityEbikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: root at 0, toolbarLayout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityEbikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes the parent's layout_2 field, so no separate
        // root field is kept here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
        );

        // Clears the root's mapping tag; setRootTag then tags the root with this binding instead.
        this.layout_2.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag is enough, since there are no variables or observed fields to track
            // separately.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
