/*
 * Concrete binding for the payment-carrier layout that locates nine views and binds no data. The
 * constructor maps the inflated tree into nine slots, passes slots 1 to 8 to the parent's fields,
 * keeps slot 0 as the private root and calls invalidateAll. executeBindings only clears the dirty
 * bit.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class ActivityPaymentCarrierBindingImpl extends ActivityPaymentCarrierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices cast in the private constructor. The root
        // takes slot 0 and needs no ID.
        sViewsWithIds.put(R.id.ly_context, 1);
        sViewsWithIds.put(R.id.ly_carrier_header, 2);
        sViewsWithIds.put(R.id.btn_carrier_exit, 3);
        sViewsWithIds.put(R.id.ly_carrier_content, 4);
        sViewsWithIds.put(R.id.img_carrier, 5);
        sViewsWithIds.put(R.id.tv_carrier_code, 6);
        sViewsWithIds.put(R.id.view_outside, 7);
        sViewsWithIds.put(R.id.img_dodo, 8);
    }
    /**
     * Root ConstraintLayout. The parent type has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaymentCarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight IDs above, so the highest index is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag after the slots are filled.
        this.mboundView0.setTag(null);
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
    /**
     * Starts as all ones and is replaced by 0x1 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
