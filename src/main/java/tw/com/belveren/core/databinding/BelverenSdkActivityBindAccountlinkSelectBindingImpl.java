/*
 * Concrete binding for the account-link select layout. It locates the root FrameLayout and five
 * child views in one mapBindings pass, tags the root, and schedules one rebind; with no variables
 * or expressions, executeBindings only clears the dirty flag and the views stay as inflated.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class BelverenSdkActivityBindAccountlinkSelectBindingImpl extends BelverenSdkActivityBindAccountlinkSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs map to indices 1 to 5; index 0 is the root FrameLayout, so mapBindings allocates 6
        // entries.
        sViewsWithIds.put(R.id.selectPaymentMethod, 1);
        sViewsWithIds.put(R.id.select_mask, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.paymentmmethodui, 4);
        sViewsWithIds.put(R.id.addBank, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BelverenSdkActivityBindAccountlinkSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityBindAccountlinkSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the array into the base constructor's order: addBank from index 5,
        // imgClose 3, paymentmmethodui 4, selectMask 2, selectPaymentMethod 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root, now that the root is held in a
        // field.
        this.mboundView0.setTag(null);
        // Tags the root so DataBindingUtil.getBinding on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, set here and cleared by executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this returns false and no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, as there is no variable field to
        // hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass; hasPendingBindings then returns
        // false.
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
