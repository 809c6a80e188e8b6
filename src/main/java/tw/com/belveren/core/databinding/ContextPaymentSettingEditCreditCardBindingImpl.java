/*
 * Connects the edit-credit-card payment setting layout to its binding: one tree walk collects the
 * root and ten views by id, and the private constructor casts them into the fields of
 * ContextPaymentSettingEditCreditCardBinding. The layout binds no variables, so the dirty flag set
 * by invalidateAll is only cleared by executeBindings. No view is changed after construction.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

@SuppressWarnings("unchecked")
public class ContextPaymentSettingEditCreditCardBindingImpl extends ContextPaymentSettingEditCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10 and the root takes slot 0, which gives the size of 11 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_mask, 1);
        sViewsWithIds.put(R.id.ly_edit_credit_card_header, 2);
        sViewsWithIds.put(R.id.tv_credit_card_alias, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.img_credit_type, 5);
        sViewsWithIds.put(R.id.tv_back_name_and_last_no, 6);
        sViewsWithIds.put(R.id.tv_credit_card_expired, 7);
        sViewsWithIds.put(R.id.ly_edit_credit_card_alias, 8);
        sViewsWithIds.put(R.id.ly_edit_credit_card_expire_date, 9);
        sViewsWithIds.put(R.id.ly_delete_credit_card, 10);
    }
    /**
     * Held only so the constructor can clear its tag. The root must be a LinearLayoutCompat, or
     * the cast in the private constructor throws.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ContextPaymentSettingEditCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContextPaymentSettingEditCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into superclass parameter order: slot 4 becomes imgClose, slot 10
        // becomes lyDeleteCreditCard, and slot 1 becomes viewMask.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one rebind as pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag instead of OR-ing it in, because 0x1 is the only bit this
                // binding ever sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it at once.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists in this layout, so any id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock keeps hasPendingBindings consistent with a
            // concurrent invalidateAll. No view is touched because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
