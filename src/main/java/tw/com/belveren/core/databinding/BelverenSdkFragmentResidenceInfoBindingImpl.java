/*
 * Concrete binding for the residence-info layout. Its public constructor walks the view tree once
 * through mapBindings, collecting the root at slot 0 and fifteen ID'd views at slots 1 to 15. A
 * private constructor then casts each slot and passes it to the parent in that class's
 * alphabetical parameter order. The binding has no variables and no observed fields, so marking it
 * dirty and executing bindings only toggle mDirtyFlags.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tw.com.belveren.core.R;

public class BelverenSdkFragmentResidenceInfoBindingImpl extends BelverenSdkFragmentResidenceInfoBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are not in field order; for example tfUniformID's id maps to slot 4, which the
     * private constructor passes as the twelfth view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.vpPics, 2);
        sViewsWithIds.put(R.id.clContent, 3);
        sViewsWithIds.put(R.id.tfUniformID, 4);
        sViewsWithIds.put(R.id.tfResidenceIssueDate, 5);
        sViewsWithIds.put(R.id.tvExpiryDate, 6);
        sViewsWithIds.put(R.id.rgType, 7);
        sViewsWithIds.put(R.id.tfResidenceExpiryDate, 8);
        sViewsWithIds.put(R.id.tfNationality, 9);
        sViewsWithIds.put(R.id.tfName, 10);
        sViewsWithIds.put(R.id.tfBirthday, 11);
        sViewsWithIds.put(R.id.tfResidenceBackNumber, 12);
        sViewsWithIds.put(R.id.tfEmail, 13);
        sViewsWithIds.put(R.id.llTips, 14);
        sViewsWithIds.put(R.id.btnConfirmData, 15);
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BelverenSdkFragmentResidenceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 sizes the array: fifteen ID'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentResidenceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; if the layout and these casts disagree,
        // a ClassCastException is thrown when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (tw.com.belveren.core.component.radiogroup.BelveRenRadioGroup) bindings[7]
            , (tw.com.belveren.core.component.BelveRenTextField) bindings[11]
            , (tw.com.belveren.core.component.BelveRenTextField) bindings[13]
            , (tw.com.belveren.core.component.BelveRenTextField) bindings[10]
            , (tw.com.belveren.core.component.BelveRenTextField) bindings[9]
            , (tw.com.belveren.core.component.BelveRenTextField) bindings[12]
            , (tw.com.belveren.core.component.BelveRenTextField) bindings[8]
            , (tw.com.belveren.core.component.BelveRenTextField) bindings[5]
            , (tw.com.belveren.core.component.BelveRenTextField) bindings[4]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The root here is a ConstraintLayout; its plain tag is cleared before setRootTag ties
        // root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // No variables exist in this layout, so nothing is stored and any id is reported as set.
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
            mDirtyFlags = 0;
        }
    }
}
