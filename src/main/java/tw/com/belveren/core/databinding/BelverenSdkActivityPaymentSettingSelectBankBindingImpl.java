/*
 * Concrete binding for the select-bank layout, which has no variables or binding expressions. The
 * constructor maps the root and four id-tagged views into a five-slot array and passes four of
 * them to the base class. After that, the only state is mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it, so hasPendingBindings reports true until the first bind pass has run.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.R;

public class BelverenSdkActivityPaymentSettingSelectBankBindingImpl extends BelverenSdkActivityPaymentSettingSelectBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take slots 1 to 4, which is why mapBindings is given 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.edtSearch, 2);
        sViewsWithIds.put(R.id.coopbankUI, 3);
        sViewsWithIds.put(R.id.r_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public BelverenSdkActivityPaymentSettingSelectBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityPaymentSettingSelectBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough here; with no expressions, this bit only signals
                // that a pass is owed.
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
        // Accepts no variables: whatever id is passed, nothing is stored and the result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions there is nothing to write to the views; clearing the flags is all a
        // bind pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

}
