/*
 * Concrete binding for the add-image layout: it places one click listener on the inner layout and
 * forwards each click to the presenter's onAddPhoto. The listener is created once in the
 * constructor and attached in executeBindings only when bit 0x4 is set, which only invalidateAll
 * does. setMPresenter sets bit 0x2 and requests a rebind, but executeBindings does no view work
 * for that bit. Because the click handler reads mMPresenter at click time, a new presenter takes
 * effect without reattaching the listener.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.wallet.collection.model.AdapterProductImageAddModel;
import tw.com.belveren.core.wallet.collection.presenter.AdapterProductImageAddPresenter;

public class BelverenSdkAdapterProductImageAddBindingImpl extends BelverenSdkAdapterProductImageAddBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout maps no ids and has no included layouts, so mapBindings
        // finds both views by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;

    public BelverenSdkAdapterProductImageAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots hold the root layout at index 0 and the clickable inner layout at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterProductImageAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags are cleared after mapping; each view is now held in a final field instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        // Must run after mCallback89 is created, because it schedules the executeBindings that
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the word to the listener bit only. For example, the next executeBindings
                // sees 0x4 & 0x4 != 0 and sets the click listener again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from the last invalidateAll or setMPresenter,
            // until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id. An unknown id leaves both fields alone and returns false, while a
        // matching id with a value of the wrong type fails the cast with ClassCastException.
        if (BR.mModel == variableId) {
            setMModel((AdapterProductImageAddModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((AdapterProductImageAddPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable AdapterProductImageAddModel MModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // reads no model.
        this.mMModel = MModel;
    }
    public void setMPresenter(@Nullable AdapterProductImageAddPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter, but executeBindings tests only 0x4. With flags of 0x2
            // alone, 0x2 & 0x4 = 0, so the rebind clears the word and touches no view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks added through addOnPropertyChangedCallback that the presenter
        // changed, before the rebind is requested.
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
            // Copying and clearing under one lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AdapterProductImageAddPresenter mPresenter = mMPresenter;

        if ((dirtyFlags & 0x4L) != 0) {
            // Attaches the same listener instance on each full invalidation; presenter-only
            // changes never reach this line.
            this.mboundView1.setOnClickListener(mCallback89);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        AdapterProductImageAddPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // sourceId is not read because this binding creates one listener only. When no presenter
        // is set, the click is ignored.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onAddPhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
