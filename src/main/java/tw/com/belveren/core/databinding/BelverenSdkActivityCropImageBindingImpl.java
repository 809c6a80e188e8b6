/*
 * Connects the crop-image layout's views to its abstract binding without observing any data. The
 * constructor maps the root, toolbar and container into a three-slot array and passes the two
 * named views up. A single dirty bit lets hasPendingBindings report work until executeBindings
 * clears it.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public class BelverenSdkActivityCropImageBindingImpl extends BelverenSdkActivityCropImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar is slot 1 and container slot 2, with the root at slot 0, so mapBindings is asked
        // for 3 slots.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.rl_fragment_container, 2);
    }

    private final RelativeLayout mboundView0;

    private BelverenSdkActivityCropImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields, because this layout has no observable values to register.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (ToolbarLayout) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BelverenSdkActivityCropImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it just marks that one binding pass is due.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId, even though this binding stores no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
