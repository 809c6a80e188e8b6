/*
 * Concrete binding for the failure page that keeps a dirty bitmask guarded by this object's lock.
 * Each setter or observed change ORs in a bit and requests a rebind; executeBindings later takes
 * and clears the mask and refreshes only the views whose bits are set. The model's
 * failStatusMessage ObservableField is registered as local field 0, so putting a new value into it
 * triggers onFieldChange and a rebind without calling setMModel again. Taps on buttonDetermine go
 * through mCallback23 to _internalCallbackOnClick, which forwards them to the presenter stored at
 * that moment.
 */
package tw.com.belveren.collection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.CollectionFailPageModel;
import tw.com.belveren.collection.presenter.CollectionFailPagePresenter;

public class BelverenSdkFragmentCollectionFailBindingImpl extends BelverenSdkFragmentCollectionFailBinding implements tw.com.belveren.collection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to slots 3 to 8 of the bindings array; slots 0 to 2 hold the root,
        // the message text and the button, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.message_text, 5);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.reg_layout, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows the failure message; it has no public field, so only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public BelverenSdkFragmentCollectionFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one past the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentCollectionFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding watches: the failStatusMessage field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings matched, now that the views are held in fields.
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root as owned by this binding, which lets later lookups on the root view find
        // it.
        setRootTag(root);
        // listeners
        mCallback23 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 1);
        // Runs after every view field and the click callback are assigned, so the first bind finds
        // them all; source id 1 on the callback is ignored by _internalCallbackOnClick, since it
        // is the only callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is raised only by full invalidation, and since 0xb
                // includes it, the next bind both installs the click listener and rereads the
                // message.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BR.mModel == variableId) {
            setMModel((CollectionFailPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((CollectionFailPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable CollectionFailPageModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // Example: 0x2 & 0xb is nonzero, so the next bind rereads failStatusMessage from the
            // new model and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    public void setMPresenter(@Nullable CollectionFailPagePresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            // 0x4 & 0xb and 0x4 & 0x8 are both zero, so a bind caused only by this leaves the
            // views untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the failStatusMessage observable, is watched; returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelFailStatusMessage((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelFailStatusMessage(androidx.databinding.ObservableField<android.text.Spanned> MModelFailStatusMessage, int fieldId) {
        // ObservableField.set notifies with BR._all, so this branch catches each new message
        // value; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during the bind raises a
        // fresh bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.collection.model.CollectionFailPageModel mModel = mMModel;
        android.text.Spanned mModelFailStatusMessageGet = null;
        tw.com.belveren.collection.presenter.CollectionFailPagePresenter mPresenter = mMPresenter;
        androidx.databinding.ObservableField<android.text.Spanned> mModelFailStatusMessage = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (mModel != null) {
                    // read model.failStatusMessage
                    mModelFailStatusMessage = mModel.getFailStatusMessage();
                }
                // Moves the local field 0 listener to the current model's field and drops the old
                // one; with a null model or field, nothing stays observed.
                updateRegistration(0, mModelFailStatusMessage);


                if (mModelFailStatusMessage != null) {
                    // read model.failStatusMessage.get()
                    mModelFailStatusMessageGet = mModelFailStatusMessage.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on full invalidation; the same listener object is reused each time.
            this.buttonDetermine.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model, field or field value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelFailStatusMessageGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        CollectionFailPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // The presenter is read at tap time; with none set, the tap is ignored.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.failStatusMessage
        flag 1 (0x2L): mModel
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
