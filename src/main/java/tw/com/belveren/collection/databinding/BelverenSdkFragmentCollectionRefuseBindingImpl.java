/*
 * Binds the refuse-page layout to a CollectionRefusePageModel and a CollectionRefusePagePresenter.
 * The Spanned value in the model's reg1 ObservableField fills the bound TextView, and a tap on
 * that TextView calls the presenter's onOpenEmail. Setters and field callbacks set bits in
 * mDirtyFlags under the binding's lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step and updates only the views whose bits are set.
 */
package tw.com.belveren.collection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;
import tw.com.belveren.collection.generated.callback.OnClickListener;

public class BelverenSdkFragmentCollectionRefuseBindingImpl extends BelverenSdkFragmentCollectionRefuseBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slot 0 is the root and
        // slot 1 is the bound TextView, and mapBindings finds both by tag, not through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.reg_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public BelverenSdkFragmentCollectionRefuseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must be one more than the highest slot index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentCollectionRefuseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, used as local field 0 for reg1 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Sets only bit 0x8, so the first executeBindings both attaches the click listener and
        // sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or reg1 change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false instead of throwing.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.collection.model.CollectionRefusePageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.collection.presenter.CollectionRefusePagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.collection.model.CollectionRefusePageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb in executeBindings, so the text is read again from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.collection.presenter.CollectionRefusePagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Bit 0x4 is outside mask 0xb and is not 0x8, so a presenter change alone updates no
            // view; taps read mMPresenter at the moment they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelReg1((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelReg1(androidx.databinding.ObservableField<android.text.Spanned> MModelReg1, int fieldId) {
        // Only BR._all marks the field dirty, and that is the id ObservableField sends when set is
        // called. Any other id returns false.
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
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.collection.presenter.CollectionRefusePagePresenter mPresenter = mMPresenter;
        tw.com.belveren.collection.model.CollectionRefusePageModel mModel = mMModel;
        android.text.Spanned mModelRegGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> mModelReg1 = null;

        // Mask 0xb covers reg1 (0x1), model (0x2) and invalidate (0x8). For example, dirtyFlags
        // 0x4 gives 0x4 & 0xb = 0, so the text is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mModel != null) {
                    // read mModel.reg1
                    mModelReg1 = mModel.getReg1();
                }
                // Runs even when mModelReg1 is null, which drops the listener on any earlier
                // field; a null model or field sets the text to null.
                updateRegistration(0, mModelReg1);


                if (mModelReg1 != null) {
                    // read mModel.reg1.get()
                    mModelRegGet = mModelReg1.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full invalidation, because the listener object never changes.
            this.mboundView1.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelRegGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.collection.presenter.CollectionRefusePagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // A null presenter makes the tap do nothing.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onOpenEmail();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.reg1
        flag 1 (0x2L): mModel
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
