/*
 * Builds the residence-verify binding by mapping six view ids to array slots, casting those slots,
 * and passing them to the abstract parent. There are no variables or observable fields. One dirty
 * flag drives rebinding: it is set by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings, always under the instance lock.
 */
package tw.com.belveren.core.databinding;

import android.view.View;


import tw.com.belveren.core.R;

public class BelverenSdkFragmentResidenceVerifyBindingImpl extends BelverenSdkFragmentResidenceVerifyBinding  {

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never signals a change because no observable fields are tracked.
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id but keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Ids use slots 1 through 6 because slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();


        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.alertTips, 3);
        sViewsWithIds.put(R.id.tvVerifyInfo, 4);
        sViewsWithIds.put(R.id.rvVerifyInfo, 5);
        sViewsWithIds.put(R.id.btnVerify, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // No bound variables; only the full-rebind flag is tracked.
    private long mDirtyFlags = -1L;

    public BelverenSdkFragmentResidenceVerifyBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size 7 is one root slot plus six view slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentResidenceVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent-constructor order differs from slot order. For example, alertTips is passed first
        // from slot 3, and toolbarLayout is read from slot 1.
        super(bindingComponent, root, 0
            , (tw.com.belveren.core.ui.RowAlert) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after its tag has been cleared.
        setRootTag(root);
        // Begins dirty, so the first scheduled rebind clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that the setter and executeBindings use.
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
