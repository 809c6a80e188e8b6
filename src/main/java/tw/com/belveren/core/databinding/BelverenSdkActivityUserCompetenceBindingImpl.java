/*
 * Binds the user competence layout, which has no variables or observables. It only resolves the
 * root LinearLayout, the toolbar and the frame container into fields, and keeps a dirty flag so
 * the base class can tell when a rebind is pending. executeBindings has no views to update and
 * just clears that flag.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public class BelverenSdkActivityUserCompetenceBindingImpl extends BelverenSdkActivityUserCompetenceBinding {

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId){
        // No observable slots exist here (count 0), so there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables; nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids put the toolbar at slot 1 and the frame container at slot 2; the root takes
        // slot 0.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
    }

    public BelverenSdkActivityUserCompetenceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the toolbar and the frame container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
				, sIncludes, sViewsWithIds));
    }

    private BelverenSdkActivityUserCompetenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ToolbarLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 and requests a rebind, which here only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false after this pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Instance fields
    private long mDirtyFlags = 0xffffffffffffffffL;

}
