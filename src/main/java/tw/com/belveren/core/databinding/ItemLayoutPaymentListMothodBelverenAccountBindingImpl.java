/*
 * Builds the account row binding by gathering the root and nine id-tagged views into a ten-slot
 * array and casting each slot into the parent's fields. After that, the binding only tracks a
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. All three methods take the instance lock before they touch the
 * flag. No method here writes to any view.
 */
package tw.com.belveren.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.R;

public class ItemLayoutPaymentListMothodBelverenAccountBindingImpl extends ItemLayoutPaymentListMothodBelverenAccountBinding  {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the index where mapBindings stores that view; nine ids plus the root at
        // index 0 make the array length 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_payment_info, 1);
        sViewsWithIds.put(R.id.rdobtn_my_wallet, 2);
        sViewsWithIds.put(R.id.img_my_wallet, 3);
        sViewsWithIds.put(R.id.tv_my_wallet_title, 4);
        sViewsWithIds.put(R.id.tv_my_wallet_amount, 5);
        sViewsWithIds.put(R.id.btn_top_up, 6);
        sViewsWithIds.put(R.id.tv_disable_tag, 7);
        sViewsWithIds.put(R.id.gap_view, 8);
        sViewsWithIds.put(R.id.barrier_end, 9);
    }

    /**
     * All bits are set so the binding reads as pending until invalidateAll narrows the value to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutPaymentListMothodBelverenAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLayoutPaymentListMothodBelverenAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Order follows the parent's parameters, not the indexes: barrierEnd comes first from slot
        // 9, and lyPaymentInfo comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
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
                // Setting the flag before requestRebind makes the scheduled pass see pending work.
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
