/*
 * Implements the bonus row binding by collecting its views into six slots and passing five of them
 * to the parent's fields. No variables or expressions are bound, so the dirty-flag cycle only
 * clears its single bit and never writes to a view. The constructor still calls invalidateAll,
 * which keeps hasPendingBindings true until the first executeBindings runs.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class UtilRow2Column2RowWithBonusBindingImpl extends UtilRow2Column2RowWithBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to a slot index, so mapBindings can place views that carry an ID but
        // no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bonus_arrow, 1);
        sViewsWithIds.put(R.id.img_bonus_icon, 2);
        sViewsWithIds.put(R.id.tv_bonus_amount, 3);
        sViewsWithIds.put(R.id.img_bonus_arrow, 4);
        sViewsWithIds.put(R.id.tv_bonus_notice, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UtilRow2Column2RowWithBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout and indexes 1 to 5 come from the ID table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UtilRow2Column2RowWithBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent constructor: slot 4 (img_bonus_arrow) goes
        // before slot 2 (img_bonus_icon), following the table above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the whole-binding bit.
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

    /**
     * With nothing to bind, this pass only resets the flags, so that hasPendingBindings returns
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
