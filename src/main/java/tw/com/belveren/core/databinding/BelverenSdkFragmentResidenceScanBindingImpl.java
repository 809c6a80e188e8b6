/*
 * Connects the residence-scan layout's views to the typed fields of the abstract binding. A static
 * table gives each view id a slot in the array that mapBindings fills, and the private constructor
 * casts those slots into the superclass constructor. The layout binds no variables or observables,
 * so its only binding state is a single dirty flag. invalidateAll sets the flag and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package tw.com.belveren.core.databinding;

import android.view.View;


import tw.com.belveren.core.R;

public class BelverenSdkFragmentResidenceScanBindingImpl extends BelverenSdkFragmentResidenceScanBinding  {

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change can
        // never trigger a rebind here.
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, but nothing is stored because this layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots start at 1 because slot 0 holds the root layout. Adding an id needs a new slot and
        // a larger array size in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();


        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(R.id.vCameraMask, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivSample, 5);
        sViewsWithIds.put(R.id.vCaptureArea, 6);
        sViewsWithIds.put(R.id.tvTips, 7);
        sViewsWithIds.put(R.id.btnCapture, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // No bound variables; only the full-rebind flag is tracked.
    private long mDirtyFlags = -1L;

    public BelverenSdkFragmentResidenceScanBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 9 covers the root at slot 0 plus the eight ids in slots 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentResidenceScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, btnCapture
        // is passed first but read from slot 8, so each cast must match the view type at its slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (tw.com.belveren.core.component.BelverenCameraMask) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, which hasPendingBindings and
        // executeBindings also take.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
