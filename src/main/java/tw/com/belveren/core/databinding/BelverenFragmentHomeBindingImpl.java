/*
 * Builds the home binding from a layout that has already been inflated. mapBindings collects the
 * views that have ids into an array indexed by sViewsWithIds, and the private constructor casts
 * each slot to its field type. mDirtyFlags records whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it. No variables or observed fields exist,
 * so setVariable and onFieldChange change nothing.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

/**
 * Concrete binding for belveren_fragment_home. executeBindings only clears the dirty flags, so a
 * binding pass writes no values into the views.
 */
public class BelverenFragmentHomeBindingImpl extends BelverenFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because it holds
     * the layout root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id toolbarLayout lands in slot 1, which the constructor below
        // casts to ToolbarLayout for the toolbarLayout field.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.ly_announce, 3);
        sViewsWithIds.put(R.id.tv_announce, 4);
        sViewsWithIds.put(R.id.ly_shortcut_function, 5);
        sViewsWithIds.put(R.id.btn_scanner, 6);
        sViewsWithIds.put(R.id.btn_payment_code, 7);
        sViewsWithIds.put(R.id.btn_transfer, 8);
        sViewsWithIds.put(R.id.btn_receive, 9);
        sViewsWithIds.put(R.id.ly_promote, 10);
        sViewsWithIds.put(R.id.ly_left_btn_monthly_promote, 11);
        sViewsWithIds.put(R.id.img_left, 12);
        sViewsWithIds.put(R.id.ly_right_upgrade, 13);
        sViewsWithIds.put(R.id.img_right, 14);
        sViewsWithIds.put(R.id.ad_layout, 15);
        sViewsWithIds.put(R.id.lyJpPromote, 16);
        sViewsWithIds.put(R.id.recycler_view_home_items, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public BelverenFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root in slot 0 plus the 17 ids listed above in slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match sViewsWithIds; bindings[15] is ad_layout, cast to AdViewUtil and
     * passed first because the base constructor takes views in name order.
     */
    private BelverenFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tw.com.belveren.core.ui.ad.AdViewUtil) bindings[15]
            , (tw.com.belveren.core.ui.ColumnItem) bindings[7]
            , (tw.com.belveren.core.ui.ColumnItem) bindings[9]
            , (tw.com.belveren.core.ui.ColumnItem) bindings[6]
            , (tw.com.belveren.core.ui.ColumnItem) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view so it can be found from the view later.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit stands for everything being stale; it replaces the all-ones starting
            // value, since the field initializer runs before this constructor body calls
            // invalidateAll.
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
        // Reports every variable id as handled but stores nothing, since this binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
