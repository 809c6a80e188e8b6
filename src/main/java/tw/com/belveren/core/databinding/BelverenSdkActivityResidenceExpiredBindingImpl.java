/*
 * Concrete binding for the residence-expired layout that maps its two views and runs a binding
 * cycle with nothing to evaluate. mapBindings places the ConstraintLayout root at index 0 and the
 * container at index 1, as sViewsWithIds directs. The private constructor passes the container to
 * the parent, keeps the root, and marks the binding dirty. executeBindings then only resets that
 * flag.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import tw.com.belveren.core.R;

public class BelverenSdkActivityResidenceExpiredBindingImpl extends BelverenSdkActivityResidenceExpiredBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the container id to slot 1, because slot 0 always holds the root.
        sViewsWithIds.put(R.id.container, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Begins as -1, meaning all bits are dirty, before invalidateAll narrows it to the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1;
    public BelverenSdkActivityResidenceExpiredBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 2 holds the root and the one mapped view. Adding an id to sViewsWithIds
        // would require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityResidenceExpiredBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Zero observable local fields are declared, consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag used to find the root during mapping. setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to hasPendingBindings and executeBindings on other
        // threads. requestRebind then schedules the pass.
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
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        // Returns true for any id without storing anything, since there are no variables to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable  Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 ends the pending state started in the constructor. There are no view
        // updates to perform.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
