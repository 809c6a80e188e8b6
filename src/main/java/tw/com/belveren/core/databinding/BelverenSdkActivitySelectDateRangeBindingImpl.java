/*
 * Concrete BelverenSdkActivitySelectDateRangeBinding: sViewsWithIds sends five view ids to slots 1
 * to 5 of the bindings array, the root taking slot 0, and the private constructor passes those
 * slots to the base class. Two variables, presenter and model, arrive through setVariable by BR id
 * or through their setters; each setter stores the value, raises its own dirty bit, notifies
 * listeners of that property and requests a rebind. The bits are 0x1 presenter, 0x2 model and 0x4
 * whole binding, and executeBindings takes and clears them under the lock.
 */
package tw.com.belveren.core.databinding;
import tw.com.belveren.core.R;
import tw.com.belveren.core.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class BelverenSdkActivitySelectDateRangeBindingImpl extends BelverenSdkActivitySelectDateRangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match the position and cast in the private constructor; for example
        // rl_body at 3 becomes the RelativeLayout argument.
        sViewsWithIds.put(R.id.ll_bottom_btn, 1);
        sViewsWithIds.put(R.id.llSelectDateRange, 2);
        sViewsWithIds.put(R.id.rl_body, 3);
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.tvBtnDisapprove, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BelverenSdkActivitySelectDateRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivitySelectDateRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, flag 2 in the mapping below, the whole-binding bit, not the
                // per-variable bits.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than presenter or model, so the caller learns the
        // variable was not taken; a value of the wrong type fails at the cast.
        if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.transactionhistory.presenter.SelectDateRangePresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((tw.com.belveren.core.transactionhistory.model.SelectDateRangeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable tw.com.belveren.core.transactionhistory.presenter.SelectDateRangePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps a pending model bit alongside this one; setting both before a rebind
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.SelectDateRangeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the snapshot and the reset share one lock, a setter running at the same time
            // either lands before the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
