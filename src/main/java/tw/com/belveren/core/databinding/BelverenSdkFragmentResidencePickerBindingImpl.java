/*
 * Concrete binding for the residence-picker layout. mapBindings fills a six-slot array with the
 * root at slot 0 and five ID'd views at slots 1 to 5. The private constructor casts and reorders
 * them into the parent's parameters, then marks the binding dirty. No variables or observed fields
 * exist, so rebinding only resets mDirtyFlags.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tw.com.belveren.core.R;

public class BelverenSdkFragmentResidencePickerBindingImpl extends BelverenSdkFragmentResidencePickerBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * cardFrontPhoto takes slot 3 and cardBackPhoto slot 4; the private constructor passes slot 4
     * before slot 3 to match the parent's back-then-front order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.alertTips, 2);
        sViewsWithIds.put(R.id.cardFrontPhoto, 3);
        sViewsWithIds.put(R.id.cardBackPhoto, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BelverenSdkFragmentResidencePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentResidencePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, so onFieldChange never has anything to react
        // to.
        super(bindingComponent, root, 0
            , (tw.com.belveren.core.ui.RowAlert) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (tw.com.belveren.core.component.PhotoCard) bindings[4]
            , (tw.com.belveren.core.component.PhotoCard) bindings[3]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only pending work is the single rebind, which
                // changes no view.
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
       // Returns false for every change, telling the parent that no rebind is needed.
       return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
