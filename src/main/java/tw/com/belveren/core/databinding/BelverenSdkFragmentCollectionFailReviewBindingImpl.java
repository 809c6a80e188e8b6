/*
 * Concrete binding for the fail-review layout. It finds its six views by slot number, stores them
 * in the base fields, and keeps the model and presenter as plain references. No layout expression
 * reads either variable, so executeBindings only clears the dirty flags and never touches a view.
 * Variables arrive through the typed setters or through setVariable, which routes them by variable
 * id.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.wallet.collection.model.CollectionFailReviewPageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionFailReviewPagePresenter;

public class BelverenSdkFragmentCollectionFailReviewBindingImpl extends BelverenSdkFragmentCollectionFailReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.status_layout, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.reg_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BelverenSdkFragmentCollectionFailReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every view once and passes the array on, so the base fields can stay final.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentCollectionFailReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. Each index must match the table
        // above; for example, message_text is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag is cleared first, and setRootTag then replaces it with this
        // binding so later lookups on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set here. executeBindings does not test it and just resets
                // the flags to 0.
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
        if (BR.mModel == variableId) {
            setMModel((CollectionFailReviewPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((CollectionFailReviewPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so
     * hasPendingBindings is unaffected.
     */
    public void setMModel(@Nullable CollectionFailReviewPageModel MModel) {
        this.mMModel = MModel;
    }

    public void setMPresenter(@Nullable CollectionFailReviewPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
