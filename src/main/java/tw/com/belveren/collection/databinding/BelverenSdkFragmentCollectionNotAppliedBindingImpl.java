/*
 * Concrete binding for the not-applied page: it locates the views of the inflated layout, wires
 * the confirm button to the presenter, and tracks pending work in a bit mask of dirty flags.
 * Setters and invalidateAll set bits and request a rebind. executeBindings later takes and clears
 * the mask under the instance lock and applies only the changes those bits select. Clicks go
 * through a numbered callback object that routes back into _internalCallbackOnClick, which reads
 * the presenter at the moment of the click.
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;
import tw.com.belveren.collection.generated.callback.OnClickListener;
import tw.com.belveren.collection.model.CollectionNotAppliedPageModel;
import tw.com.belveren.collection.presenter.CollectionNotAppliedPagePresenter;

public class BelverenSdkFragmentCollectionNotAppliedBindingImpl extends BelverenSdkFragmentCollectionNotAppliedBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to their slot in the bindings array,
     * slots 2 to 4. Slot 0 is the root and slot 1 the tagged button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the single
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;

    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback26;

    static {
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
    }

    public BelverenSdkFragmentCollectionNotAppliedBindingImpl(
            @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 is the size of the bindings array, one slot for each view index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BelverenSdkFragmentCollectionNotAppliedBindingImpl(
            final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[2],
                (android.widget.TextView) bindings[3]);
        // Clears the binding tag that located the button during mapping.
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit executeBindings acts on in
                // this class.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x2 that executeBindings
            // does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so a caller can tell
        // whether the id belongs here.
        if (BR.mModel == variableId) {
            setMModel((CollectionNotAppliedPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((CollectionNotAppliedPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable CollectionNotAppliedPageModel MModel) {
        this.mMModel = MModel;
    }

    @Override
    public void setMPresenter(@Nullable CollectionNotAppliedPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Marks bit 0x2, but executeBindings does not rewire the button for it. The click
            // callback reads mMPresenter when the click happens, so a new presenter takes effect
            // without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes made while the views update set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionNotAppliedPagePresenter mPresenter = mMPresenter;
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind. It holds no presenter reference, so
            // swapping presenters needs no rewiring.
            this.buttonDetermine.setOnClickListener(mCallback26);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        CollectionNotAppliedPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // A click before any presenter is set, or after null is set, does nothing.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }
    /* flag mapping
        flag 1 (0x2L): mPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
