/*
 * Concrete binding for the add-friend-from-contacts layout that resolves the root, hint and list
 * views and tracks a single dirty flag. No binding expression reads the presenter, so setPresenter
 * only stores it, and executeBindings does nothing except clear the flags.
 */
package tw.com.belveren.transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.transfer.BR;
import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.transfer.presenter.AddFriendFromContactsPresenter;

public class BelverenSdkFragmentAddFriendFromContactsBindingImpl extends BelverenSdkFragmentAddFriendFromContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the root is slot 0, tv_hint is slot 1 and
        // rv_list is slot 2, which matches the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public BelverenSdkFragmentAddFriendFromContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the number of slots filled: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentAddFriendFromContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses; it marks that a full rebind was requested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field's initial -1 would make this true, and after the constructor's invalidateAll
        // it stays true until executeBindings clears the flags.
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
        // Only BR.presenter is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.presenter == variableId) {
            setPresenter((AddFriendFromContactsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AddFriendFromContactsPresenter Presenter) {
        // No dirty bit or rebind request follows, because no binding expression depends on the
        // presenter.
        this.mPresenter = Presenter;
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
    private  long mDirtyFlags = -1L;
}
