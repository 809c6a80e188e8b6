/*
 * Shows a collection-failure message and passes the confirm button's click to a presenter. Setting
 * the model, or a change to its failStatusMessage field, marks a dirty bit and schedules a rebind.
 * executeBindings then reads the message and writes it into the TextView at slot 1. The presenter
 * plays no part in binding passes and is read only when the button is clicked.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;

/**
 * Bits of mDirtyFlags: 0x1 failStatusMessage field changed, 0x2 model set, 0x4 presenter set, 0x8
 * full invalidation.
 */
public class BelverenSdkFragmentCollectionFailBindingImpl extends BelverenSdkFragmentCollectionFailBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id take slots 3 to 8 of the 9-slot bindings array; slots 0 to 2 are
        // the bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.belveren.core.R.id.header_layout, 3);
        sViewsWithIds.put(tw.com.belveren.core.R.id.status_layout, 4);
        sViewsWithIds.put(tw.com.belveren.core.R.id.message_text, 5);
        sViewsWithIds.put(tw.com.belveren.core.R.id.status_text, 6);
        sViewsWithIds.put(tw.com.belveren.core.R.id.reg_layout, 7);
        sViewsWithIds.put(tw.com.belveren.core.R.id.bottom_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback208;

    public BelverenSdkFragmentCollectionFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentCollectionFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, failStatusMessage in slot 0. The message TextView at slot 1
        // is kept privately as mboundView1, since the base class has no field for it.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback208 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first pass attaches the button's listener and
        // sets the message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings contains it.
                mDirtyFlags = 0x8L;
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
        // Accepts only the mModel and mPresenter ids; any other id returns false and the value is
        // ignored.
        boolean variableSet = true;
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.wallet.collection.model.CollectionFailPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.wallet.collection.presenter.CollectionFailPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.wallet.collection.model.CollectionFailPageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so a new model, or null, rereads its message and
            // re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.wallet.collection.presenter.CollectionFailPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Bit 0x4 is in no mask, so this changes no view; the click handler reads mMPresenter
            // when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelFailStatusMessage((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelFailStatusMessage(androidx.databinding.ObservableField<android.text.Spanned> MModelFailStatusMessage, int fieldId) {
        // Only BR._all, which ObservableField.set reports, marks the message dirty; other ids
        // return false.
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
        // Flags are taken and cleared under the lock, so a change arriving mid-pass schedules a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.wallet.collection.model.CollectionFailPageModel mModel = mMModel;
        android.text.Spanned mModelFailStatusMessageGet = null;
        tw.com.belveren.core.wallet.collection.presenter.CollectionFailPagePresenter mPresenter = mMPresenter;
        androidx.databinding.ObservableField<android.text.Spanned> mModelFailStatusMessage = null;

        // Mask 0xb is full invalidation 0x8, model 0x2 or message field 0x1. A null model or null
        // field leaves the message null, which shows as empty text.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mModel != null) {
                    // read mModel.failStatusMessage
                    mModelFailStatusMessage = mModel.getFailStatusMessage();
                }
                updateRegistration(0, mModelFailStatusMessage);


                if (mModelFailStatusMessage != null) {
                    // read mModel.failStatusMessage.get()
                    mModelFailStatusMessageGet = mModelFailStatusMessage.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is attached only on full invalidation; it is a field of this
            // binding, so it survives model and presenter changes.
            this.buttonDetermine.setOnClickListener(mCallback208);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setText takes the Spanned as a CharSequence, so its styling spans are shown as
            // given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelFailStatusMessageGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.wallet.collection.presenter.CollectionFailPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // sourceId is not checked because only one callback exists; a null presenter makes the
        // click do nothing.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }
}
