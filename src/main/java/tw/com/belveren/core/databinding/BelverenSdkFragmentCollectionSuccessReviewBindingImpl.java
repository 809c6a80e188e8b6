/*
 * Concrete binding for the collection success review layout: it finds the root and five views by
 * id once, stores the model and presenter, and keeps a set of dirty bits. invalidateAll marks the
 * only bit that starts a pass, and executeBindings clears the bits without writing to any view.
 * The two setters store their values without marking anything dirty.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.wallet.collection.model.CollectionSuccessReviewPageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionSuccessReviewPagePresenter;

public class BelverenSdkFragmentCollectionSuccessReviewBindingImpl extends BelverenSdkFragmentCollectionSuccessReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these fill
        // slots 1 to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.status_layout, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.reg_layout, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public BelverenSdkFragmentCollectionSuccessReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentCollectionSuccessReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor lists its views, not by index: header
        // 1, message 3, reg 5, status layout 2, status text 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x4 before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other id; a non-null value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.mModel == variableId) {
            setMModel((CollectionSuccessReviewPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((CollectionSuccessReviewPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable CollectionSuccessReviewPageModel mModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings stays false after this call if it was false before.
        this.mMModel = mModel;
    }

    public void setMPresenter(@Nullable CollectionSuccessReviewPagePresenter mPresenter) {
        this.mMPresenter = mPresenter;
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
    /* flag mapping
        flag 0 (0x1L): mModel
        flag 1 (0x2L): mPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
