/*
 * Builds the account-link and credit-card row binding. It collects the root and eight id-tagged
 * views into a nine-slot array, casts each slot into the parent's view fields, and keeps a single
 * dirty flag. The constructor calls invalidateAll last, so the flag is set and a rebind is
 * requested before any caller uses the binding. executeBindings only clears the flag, and
 * hasPendingBindings reports it, both under the instance lock.
 */
package tw.com.belveren.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.R;

public class ItemLayoutPaymentListMothodAccountLinkAndCreditCardBindingImpl extends ItemLayoutPaymentListMothodAccountLinkAndCreditCardBinding  {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slot indexes in the array mapBindings returns; eight ids plus the root
        // at slot 0 give the length 9.
        sViewsWithIds.put(R.id.ly_payment_method_name, 1);
        sViewsWithIds.put(R.id.rdobtn_account_link_and_credit_card, 2);
        sViewsWithIds.put(R.id.img_payment_tool, 3);
        sViewsWithIds.put(R.id.tv_payment_tool_name, 4);
        sViewsWithIds.put(R.id.tv_payment_tool_desc, 5);
        sViewsWithIds.put(R.id.ly_payment_method_state_and_number, 6);
        sViewsWithIds.put(R.id.tv_payment_tool_disable_tag, 7);
        sViewsWithIds.put(R.id.tv_payment_tool_value, 8);
    }

    /**
     * Set to all ones so a pending state shows before invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutPaymentListMothodAccountLinkAndCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLayoutPaymentListMothodAccountLinkAndCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The cast order matches the parent's alphabetical parameters: imgPaymentTool takes slot 3
        // and tvPaymentToolName takes slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view again.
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
