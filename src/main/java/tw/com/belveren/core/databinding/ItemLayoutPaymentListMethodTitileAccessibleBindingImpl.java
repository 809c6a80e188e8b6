/*
 * Binds the accessible title row by mapping the layout's view ids to array slots, passing the
 * views found to the parent constructor, and then tracking only whether a rebind is pending.
 * mDirtyFlags is the only mutable state. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock. No method here writes to a view, so a
 * rebind leaves the views as they are.
 */
package tw.com.belveren.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.R;

public class ItemLayoutPaymentListMethodTitileAccessibleBindingImpl extends ItemLayoutPaymentListMethodTitileAccessibleBinding  {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id names a slot in the array that mapBindings fills; slot 0 holds the root, so
        // three ids need an array of length 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TvTitle, 1);
        sViewsWithIds.put(R.id.LyTopup, 2);
        sViewsWithIds.put(R.id.TvTopup, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutPaymentListMethodTitileAccessibleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutPaymentListMethodTitileAccessibleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: LyTopup gets slot 2 and
        // TvTitle gets slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
