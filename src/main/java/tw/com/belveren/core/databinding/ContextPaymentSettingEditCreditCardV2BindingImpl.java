/*
 * Concrete binding for context_payment_setting_edit_credit_card_v2. The public constructor has
 * ViewDataBinding.mapBindings fill a five-slot array, with the root LinearLayout in slot 0 and the
 * four listed rows in slots 1 to 4. The private constructor passes the rows to the superclass and
 * keeps the root in its own field. The layout has no variables, so a single dirty bit is all the
 * state, set by invalidateAll and cleared by executeBindings.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class ContextPaymentSettingEditCreditCardV2BindingImpl extends ContextPaymentSettingEditCreditCardV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order is card item 1, alias 2, expire date 3, delete 4. The private constructor
        // reads bindings[4] second because lyDeleteCreditCard is the second superclass parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_credit_card_item, 1);
        sViewsWithIds.put(R.id.ly_edit_credit_card_alias, 2);
        sViewsWithIds.put(R.id.ly_edit_credit_card_expire_date, 3);
        sViewsWithIds.put(R.id.ly_delete_credit_card, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ContextPaymentSettingEditCreditCardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContextPaymentSettingEditCreditCardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tw.com.belveren.core.ui.RowViewSingle) bindings[1]
            , (tw.com.belveren.core.ui.RowViewSingle) bindings[4]
            , (tw.com.belveren.core.ui.RowViewSingle) bindings[2]
            , (tw.com.belveren.core.ui.RowViewSingle) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapping used to identify the root, then setRootTag records
        // this binding on the root view.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
