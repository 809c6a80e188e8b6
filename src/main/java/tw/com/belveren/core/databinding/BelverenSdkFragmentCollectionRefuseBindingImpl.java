/*
 * Drives the refuse page views from a model and presenter by tracking what changed in a bit mask
 * and applying only the affected updates on the next rebind. Setters and the observable callback
 * set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes
 * and clears the mask, re-reads the model's reg1 observable, re-registers for its changes and
 * copies its text into the one bound TextView. Clicks on that TextView go through a shared
 * callback into _internalCallbackOnClick, which forwards to the presenter current at click time.
 */
package tw.com.belveren.core.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.wallet.collection.model.CollectionRefusePageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionRefusePagePresenter;

public class BelverenSdkFragmentCollectionRefuseBindingImpl extends BelverenSdkFragmentCollectionRefuseBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means reg1 contents changed, 0x2 model replaced, 0x4 presenter replaced, 0x8 full
     * refresh. The starting value of -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback40;

    static {
        sIncludes = null;
        // Index 0 is the root and 1 is the TextView bound by expressions; the ids of the other
        // views map to slots 2 through 6, which the constructor reads back in the order its super
        // call expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.reg_layout, 6);
    }

    public BelverenSdkFragmentCollectionRefuseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the bound TextView and the five id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentCollectionRefuseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, the one the model's reg1 observable is registered in.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the bound views are cleared once mapping has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-refresh bit, which the masks
                // in executeBindings treat as covering both the text and the listener.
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
        boolean variableSet = true;
        // Returns false for any id other than the model or presenter, leaving the binding
        // unchanged.
        if (BR.mModel == variableId) {
            setMModel((CollectionRefusePageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((CollectionRefusePagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable CollectionRefusePageModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable CollectionRefusePagePresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot reports no change.
                return onChangeMModelReg1((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelReg1(androidx.databinding.ObservableField<android.text.Spanned> MModelReg1, int fieldId) {
        // Only a notification for all properties marks reg1 dirty; a notification naming a single
        // property id returns false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionRefusePageModel mModel = mMModel;
        android.text.Spanned reg1MModelRegGet = null;
        CollectionRefusePagePresenter mPresenter = mMPresenter;

        // 0xb combines 0x1, 0x2 and 0x8, so the text is refreshed after a reg1 change, a new model
        // or a full refresh. After only setMPresenter the mask is 0x4, and 0x4 & 0xb is 0, so the
        // text is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<Spanned> mModelReg1 = null;
            if (mModel != null) {
                // read mModel.reg1
                mModelReg1 = mModel.getReg1();
            }
            // Registering on every pass moves the listener to whatever ObservableField the current
            // model holds; a null model passes null and drops the old registration.
            updateRegistration(0, mModelReg1);
            if (mModelReg1 != null) {
                reg1MModelRegGet = mModelReg1.get();
            }
        }
        // The listener object never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // reg1MModelRegGet stays null when the model or its field is null, so in that case the
            // text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reg1MModelRegGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        CollectionRefusePagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // The presenter is read at click time, so a presenter set after binding takes effect
        // without a rebind; with none set, the click is ignored.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onOpenEmail();
        }
    }
}
