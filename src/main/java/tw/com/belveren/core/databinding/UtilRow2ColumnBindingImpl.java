/*
 * Implements the two-column row: title goes to the first TextView, desc to the second, and
 * lastItem decides whether the divider is shown. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings takes and clears the bits, then updates only the
 * views whose inputs changed. The whole-binding bit 0x8 is set by the constructor through
 * invalidateAll, so that every view is filled on the first pass.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;

public class UtilRow2ColumnBindingImpl extends UtilRow2ColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public UtilRow2ColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 and 2 are the title and desc TextViews, and 3
        // is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UtilRow2ColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        // Clears each binding tag once the views have been collected into fields.
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 forces all three view updates on the next pass.
                mDirtyFlags = 0x8L;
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
        // Returns false for a BR ID that is not desc, title or lastItem, and then nothing is
        // changed.
        boolean variableSet = true;
        if (BR.desc == variableId) {
            setDesc((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.lastItem == variableId) {
            setLastItem((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; only the desc TextView is refreshed because of it.
     */
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which selects the title TextView.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which selects the divider's visibility.
     */
    public void setLastItem(@Nullable Boolean LastItem) {
        this.mLastItem = LastItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lastItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so a setter called during this pass schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desc = mDesc;
        int androidxDatabindingViewDataBindingSafeUnboxLastItemViewGON = 0;
        java.lang.Boolean lastItem = mLastItem;
        java.lang.String title = mTitle;
        boolean lastItemBoolean = false;

        // Mask 0xc combines the lastItem bit 0x4 and the whole-binding bit 0x8. safeUnbox turns
        // null into false.
        if ((dirtyFlags & 0xcL) != 0) {
                    lastItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(lastItem);
            if((dirtyFlags & 0xcL) != 0) {
                if(lastItemBoolean) {
                        // Records which way lastItem resolved in the local flags only; the masks
                        // checked below do not read these bits.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(lastItem) ? View.GONE : 0
                    androidxDatabindingViewDataBindingSafeUnboxLastItemViewGON = ((androidx.databinding.ViewDataBinding.safeUnbox(lastItem)) ? (android.view.View.GONE) : (0));
        }
        // For lastItem TRUE the divider gets View.GONE; for FALSE or null it gets 0, which is
        // View.VISIBLE. For example, setLastItem(null) gives safeUnbox false, so the divider stays
        // visible.
        if ((dirtyFlags & 0xcL) != 0) {

            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLastItemViewGON);
        }
        // Mask 0xa combines the title bit 0x2 and the whole-binding bit 0x8; title goes to the
        // first TextView.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Mask 0x9 combines the desc bit 0x1 and the whole-binding bit 0x8; desc goes to the
        // second TextView.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): title
        flag 2 (0x4L): lastItem
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(lastItem) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(lastItem) is true
    flag mapping end*/
}
