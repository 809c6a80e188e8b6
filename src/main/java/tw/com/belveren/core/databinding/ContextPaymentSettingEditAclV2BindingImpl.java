/*
 * Concrete binding for context_payment_setting_edit_acl_v2 that finds its five views through
 * ViewDataBinding.mapBindings and has no variables to bind. The root LinearLayout, in slot 0, is
 * itself the public field lyBindBankSetting, so no separate root field is kept. A single dirty
 * bit, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class ContextPaymentSettingEditAclV2BindingImpl extends ContextPaymentSettingEditAclV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4 in the order bank info, top-up, withdraw, delete; the private
        // constructor must read the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_bank_info, 1);
        sViewsWithIds.put(R.id.ly_top_up, 2);
        sViewsWithIds.put(R.id.ly_withdraw, 3);
        sViewsWithIds.put(R.id.ly_delete_acl, 4);
    }

    public ContextPaymentSettingEditAclV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContextPaymentSettingEditAclV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the arguments follow the superclass parameter list:
        // bindings[1] is lyBankInfo, bindings[0] is the root lyBindBankSetting, bindings[4] is
        // lyDeleteAcl, bindings[2] is lyTopUp and bindings[3] is lyWithdraw.
        super(bindingComponent, root, 0
            , (tw.com.belveren.core.ui.RowViewSingle) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (tw.com.belveren.core.ui.RowViewSingle) bindings[4]
            , (tw.com.belveren.core.ui.RowViewSingle) bindings[2]
            , (tw.com.belveren.core.ui.RowViewSingle) bindings[3]
            );
        this.lyBindBankSetting.setTag(null);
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
