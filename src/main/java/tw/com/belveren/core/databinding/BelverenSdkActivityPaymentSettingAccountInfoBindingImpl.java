/*
 * Connects an inflated account-info payment-setting layout to typed view fields, with no variables
 * and no observed data. The public constructor collects the views into a ten-slot array, hands
 * them to the parent constructor, and marks the binding dirty. A rebind only clears that dirty
 * mark, because there are no expressions to apply.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.R;

public class BelverenSdkActivityPaymentSettingAccountInfoBindingImpl extends BelverenSdkActivityPaymentSettingAccountInfoBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and is not
        // listed, so the listed slots run from 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.accountlink, 2);
        sViewsWithIds.put(R.id.edtBankAccount, 3);
        sViewsWithIds.put(R.id.txt_error, 4);
        sViewsWithIds.put(R.id.postUI, 5);
        sViewsWithIds.put(R.id.issue_type_radiogroup, 6);
        sViewsWithIds.put(R.id.issue_type_radiobutton1, 7);
        sViewsWithIds.put(R.id.issue_type_radiobutton2, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BelverenSdkActivityPaymentSettingAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityPaymentSettingAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed model fields. This layout has none, which is why
        // onFieldChange answers false. The views are passed in the parent's parameter order, not
        // slot order: slot 2 comes first and slot 9 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root, so the
        // binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending bind so that the first executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets. It stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and becomes
            // true again after each invalidateAll.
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
            // Nothing is pushed to views, so a rebind just resets the flags, and
            // hasPendingBindings then answers false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
