/*
 * Drives one sub-type item: the name TextView follows the model's name observable, and a tap on
 * the inner LinearLayout calls the presenter's onDelete. The bits are 0x1 for a change inside the
 * name field, 0x2 for a new model, 0x4 for a new presenter and 0x8 for invalidateAll.
 * executeBindings re-reads the name under mask 0xb and attaches the click listener only under 0x8.
 * The ImageView is mapped and exposed but never written here, and the presenter is read at click
 * time, which is why its bit is in no mask.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkAdapterProductSubTypeItemBindingImpl extends BelverenSdkAdapterProductSubTypeItemBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ImageView is found by id, at slot 3; the other views are found through binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback153;

    public BelverenSdkAdapterProductSubTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the clickable LinearLayout, 2 the name
        // TextView and 3 the ImageView, so the base constructor takes the image from 3 and the
        // text from 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterProductSubTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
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
            setMModel((tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeItemModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.wallet.collection.presenter.AdapterProductSubTypeItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeItemModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable tw.com.belveren.core.wallet.collection.presenter.AdapterProductSubTypeItemPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // 0x4 is in neither mask: for dirty 0x4, both 0x4 & 0xb and 0x4 & 0x8 are 0, so
            // setting only the presenter changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelName(androidx.databinding.ObservableField<java.lang.String> MModelName, int fieldId) {
        // 0x1 is part of 0xb, so a new value in the name field reapplies the text without
        // reattaching the click listener.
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
        // localize variables for thread safety
        // presenter
        tw.com.belveren.core.wallet.collection.presenter.AdapterProductSubTypeItemPresenter mPresenter = mMPresenter;
        // model
        tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeItemModel mModel = mMModel;
        // model.name
        androidx.databinding.ObservableField<java.lang.String> mModelName = null;
        // model.name != null
        boolean mModelNameJavaLangObjectNull = false;
        // model.name.get()
        java.lang.String mModelNameGet = null;

        // 0xb is 0x8 | 0x2 | 0x1: a full invalidation, a new model or a changed name field.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (mModel != null) {
                        // read model.name
                        mModelName = mModel.getName();
                    }
                    // Slot 0 must match case 0 in onFieldChange; passing null when there is no
                    // model or name field drops the listener on the old field.
                    updateRegistration(0, mModelName);


                    // read model.name != null
                    mModelNameJavaLangObjectNull = (mModelName) != (null);
                    if (mModelNameJavaLangObjectNull) {




                        // read model.name.get()
                        mModelNameGet = mModelName.get();
                    }
            }
        }
        // Only the invalidateAll bit attaches the listener, which then stays in place across later
        // passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mModelNameGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View aView) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.wallet.collection.presenter.AdapterProductSubTypeItemPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // A tap with no presenter set is ignored.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDelete();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
