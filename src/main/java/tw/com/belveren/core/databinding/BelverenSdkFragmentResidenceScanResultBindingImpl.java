/*
 * Fills the residence-scan-result binding from its inflated layout. A static id table places each
 * view in an array slot, and the constructor hands the cast views to the abstract parent. Nothing
 * is bound from variables or observables. Binding state is one dirty flag: invalidateAll raises it
 * and requests a rebind, executeBindings lowers it, and hasPendingBindings reads it.
 */
package tw.com.belveren.core.databinding;

import android.view.View;


import tw.com.belveren.core.R;

public class BelverenSdkFragmentResidenceScanResultBindingImpl extends BelverenSdkFragmentResidenceScanResultBinding  {

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, which is consistent with the 0 observable fields passed to
        // the parent.
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without storing anything, because the layout has no
        // variables to accept.
        boolean variableSet = true;
        return variableSet;
    }


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is reserved for the root layout, so the ids take slots 1 through 7.
        sViewsWithIds = new android.util.SparseIntArray();


        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCaptureResult, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.llButtons, 5);
        sViewsWithIds.put(R.id.btnRetake, 6);
        sViewsWithIds.put(R.id.btnConfirrm, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // No bound variables; only the full-rebind flag is tracked.
    private long mDirtyFlags = -1L;

    public BelverenSdkFragmentResidenceScanResultBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 8 is the root slot plus the seven id slots. It must grow whenever the table above
        // gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentResidenceScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in parent-constructor order. For example, btnConfirrm comes first and
        // comes from slot 7, and btnRetake comes from slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view after the root layout's tag is cleared.
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
