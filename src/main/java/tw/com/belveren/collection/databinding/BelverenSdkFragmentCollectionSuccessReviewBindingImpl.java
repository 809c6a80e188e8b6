/*
 * Connects a RelativeLayout-rooted layout to a model and presenter holder. The constructor maps
 * the root and five views with ids into a six-slot array, passes five of them to the superclass
 * fields, then marks the binding dirty and schedules a rebind. The model and presenter setters
 * only store their references. They set no flag and request no rebind, and executeBindings just
 * clears the flags, so neither variable changes any view. setVariable picks the setter by BR id.
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;

public class BelverenSdkFragmentCollectionSuccessReviewBindingImpl extends BelverenSdkFragmentCollectionSuccessReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. Indices 1 to 5 go to
        // the superclass, and index 0 holds the root.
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

    public BelverenSdkFragmentCollectionSuccessReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array: the root at 0 plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentCollectionSuccessReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which matches
        // onFieldChange returning false. The casts follow the superclass parameter order, not
        // index order: 1, 3, 5, 2, 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than or-ing it in, so any earlier bits, including the
                // all-ones start value, are replaced by this single bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value from before the
            // constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the model and presenter ids. Any other id changes nothing and
        // returns false, so the caller can tell the variable is not part of this layout.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.collection.model.CollectionSuccessReviewPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.collection.presenter.CollectionSuccessReviewPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.collection.model.CollectionSuccessReviewPageModel Model) {
        // Only stores the reference. Unlike a setter that sets a dirty bit, this triggers no
        // rebind.
        this.mMModel = Model;
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.collection.presenter.CollectionSuccessReviewPagePresenter Presenter) {
        this.mMPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind consists only of clearing the flags that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel
        flag 1 (0x2L): mPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
