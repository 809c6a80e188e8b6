/*
 * Concrete binding for the not-applied layout. It locates five views, keeps the model as a plain
 * reference, and wires buttonDetermine to the presenter's onDetermine. The click path runs through
 * one OnClickListener created with source id 1, which calls back into _internalCallbackOnClick on
 * this object. The listener is attached during the first executeBindings after invalidateAll and
 * reads the presenter at click time, so a later presenter swap takes effect without any rebind.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.wallet.collection.model.CollectionNotAppliedPageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionNotAppliedPagePresenter;

public class BelverenSdkFragmentCollectionNotAppliedBindingImpl extends BelverenSdkFragmentCollectionNotAppliedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no bound attributes are listed. buttonDetermine is slot 1 and is found
        // through its binding tag instead, which is why it does not appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback37;

    public BelverenSdkFragmentCollectionNotAppliedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the button at 1, and the listed ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentCollectionNotAppliedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag that was used to locate the button during mapBindings.
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        // Runs after the callback is created, because the pass it schedules is the one that
        // attaches mCallback37 to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is the only bit executeBindings tests, and it is
                // what gets the click listener attached.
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

    /**
     * Stores the model only. The layout reads nothing from it, so no rebind is scheduled.
     */
    public void setMModel(@Nullable CollectionNotAppliedPageModel MModel) {
        this.mMModel = MModel;
    }

    /**
     * Sets dirty bit 0x2, notifies observers of BR.mPresenter, and asks for a rebind. Because
     * executeBindings tests only 0x4, that pass changes no view.
     */
    public void setMPresenter(@Nullable CollectionNotAppliedPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setter running on another thread
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4, so the listener is set. After only
        // setMPresenter they are 0x2, 0x2 & 0x4 is 0, and the button keeps the listener it already
        // has.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallback37);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        CollectionNotAppliedPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // sourceId is not checked because mCallback37, with id 1, is the only callback routed
        // here. A tap while no presenter is set does nothing.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
