/*
 * Connects the edit-ACL payment setting layout to its binding: one walk of the view tree finds the
 * root and nine views by id, and the private constructor casts them and hands them to
 * ContextPaymentSettingEditAclBinding. The layout has no variables or expressions. The cycle of
 * invalidateAll, requestRebind and executeBindings therefore only sets and clears a dirty flag and
 * never writes to a view.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

@SuppressWarnings("unchecked")
public class ContextPaymentSettingEditAclBindingImpl extends ContextPaymentSettingEditAclBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the highest slot 9 plus the root gives the array size of 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_edit_acl_mask, 1);
        sViewsWithIds.put(R.id.ly_edit_acl_header, 2);
        sViewsWithIds.put(R.id.tv_acl_name, 3);
        sViewsWithIds.put(R.id.img_close_edit_acl, 4);
        sViewsWithIds.put(R.id.img_bank, 5);
        sViewsWithIds.put(R.id.tv_last_no, 6);
        sViewsWithIds.put(R.id.goToStoredACL, 7);
        sViewsWithIds.put(R.id.goToWithdraw, 8);
        sViewsWithIds.put(R.id.set_trash_accountlink, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContextPaymentSettingEditAclBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-element array by the table above. If a layout
        // view's type differs from its cast in the private constructor, that cast throws
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContextPaymentSettingEditAclBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example, slot 7
        // goes first and slot 1 goes last. The 0 is the number of observed local fields, and there
        // are none here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to recognise it, before setRootTag stores
        // this binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
            // Any nonzero value counts as pending, whether it is the all-ones initial value or the
            // 0x1 that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id gets true.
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
