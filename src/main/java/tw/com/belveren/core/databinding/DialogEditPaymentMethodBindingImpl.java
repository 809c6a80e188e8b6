/*
 * Binds the edit-payment-method dialog, which includes two sub-layouts besides a cancel TextView.
 * mapBindings fills a 4-slot array: slot 0 is the root LinearLayout, slots 1 and 2 hold the nested
 * bindings of the includes, and slot 3 holds tvCancel. Both nested bindings are registered as
 * contained bindings. Invalidation, pending checks, the lifecycle owner and binding passes are
 * then forwarded to them. A whole-binding change in either child sets a dirty bit here through
 * onFieldChange, and executeBindings clears the bits and runs the children's pending work.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class DialogEditPaymentMethodBindingImpl extends DialogEditPaymentMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places both includes directly under slot 0, the root. It assigns
        // them slots 1 and 2, pairing each slot by position with its tag and layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"context_payment_setting_edit_acl_v2", "context_payment_setting_edit_credit_card_v2"},
            new int[] {1, 2},
            new int[] {R.layout.context_payment_setting_edit_acl_v2,
                R.layout.context_payment_setting_edit_credit_card_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_cancel takes the only remaining slot, 3, so the array needs 4 slots.
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogEditPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogEditPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observed slot per child. Slot 0 is the credit-card
        // binding and slot 1 is the Acl binding, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (tw.com.belveren.core.databinding.ContextPaymentSettingEditAclV2Binding) bindings[1]
            , (tw.com.belveren.core.databinding.ContextPaymentSettingEditCreditCardV2Binding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registers each child so its changes come back through onFieldChange. This must follow
        // the super call, which sets these fields.
        setContainedBinding(this.lyIncludeEditAcl);
        setContainedBinding(this.lyIncludeEditCreditCard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit. Bits 0x1 and 0x2 are set when the credit-card or
                // Acl child reports a change.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so the whole tree rebinds, not only this level.
        lyIncludeEditAcl.invalidateAll();
        lyIncludeEditCreditCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the dialog report pending even when this binding's own flags are
        // clear.
        if (lyIncludeEditAcl.hasPendingBindings()) {
            return true;
        }
        if (lyIncludeEditCreditCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so any LiveData they observe follows this dialog's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lyIncludeEditAcl.setLifecycleOwner(lifecycleOwner);
        lyIncludeEditCreditCard.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeLyIncludeEditCreditCard(tw.com.belveren.core.databinding.ContextPaymentSettingEditCreditCardV2Binding LyIncludeEditCreditCard, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty. Any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyIncludeEditAcl(tw.com.belveren.core.databinding.ContextPaymentSettingEditAclV2Binding LyIncludeEditAcl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, and executeBindingsOn only executes a
            // child that has pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyIncludeEditAcl);
        executeBindingsOn(lyIncludeEditCreditCard);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration order: 0 is the credit-card child and 1 is the Acl
        // child. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyIncludeEditCreditCard((tw.com.belveren.core.databinding.ContextPaymentSettingEditCreditCardV2Binding) object, fieldId);
            case 1 :
                return onChangeLyIncludeEditAcl((tw.com.belveren.core.databinding.ContextPaymentSettingEditAclV2Binding) object, fieldId);
        }
        return false;
    }
    }
