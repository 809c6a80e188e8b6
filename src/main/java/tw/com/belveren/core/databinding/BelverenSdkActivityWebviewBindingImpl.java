/*
 * Binds the webview layout, which has no variables or observables. It maps the root LinearLayout,
 * the toolbar and the frame container from three slots and keeps one dirty bit for the base class.
 * A rebind only resets that bit, because no view depends on data.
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

public class BelverenSdkActivityWebviewBindingImpl extends BelverenSdkActivityWebviewBinding {

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId){
        // No observable slots are registered (count 0), so this has nothing to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so the id is ignored and true is returned for any id.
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
        // Slot 1 holds the toolbar and slot 2 the frame container; slot 0 holds the root.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
    }

    public BelverenSdkActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
				, sIncludes, sViewsWithIds));
    }

    private BelverenSdkActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ToolbarLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x1 makes the first rebind pending, and executeBindings clears it.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Instance fields
    private long mDirtyFlags = 0xffffffffffffffffL;

}
