/*
 * Binds an item model's observable name to a text view and turns clicks on an inner layout into a
 * delete request on the presenter. Setters and name-field changes set bits in mDirtyFlags and
 * request a rebind. executeBindings consumes those bits under the lock, reads and re-registers the
 * name field when needed, and writes the text. The click listener is attached only on a full
 * invalidation and looks up the presenter at click time, so swapping presenters takes effect
 * without a rebind.
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;

public class BelverenSdkAdapterProductSubTypeItemBindingImpl extends BelverenSdkAdapterProductSubTypeItemBinding implements tw.com.belveren.collection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view has no binding expression, so it is found by id and placed at index 3 of
        // the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback22;

    public BelverenSdkAdapterProductSubTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the inner clickable LinearLayout, 2 the name
        // text and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterProductSubTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model's name field.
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
        mCallback22 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the click listener, and it also lies in the
                // text mask 0xb.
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
            setMModel((tw.com.belveren.collection.model.AdapterProductSubTypeItemModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.collection.presenter.AdapterProductSubTypeItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.collection.model.AdapterProductSubTypeItemModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // 0x2 lies in mask 0xb, so a new model, or null, rewrites the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.collection.presenter.AdapterProductSubTypeItemPresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in neither mask, so the rebind this requests writes nothing to the views. The
            // presenter matters only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name field that executeBindings registers.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelName(ObservableField<String> MModelName, int fieldId) {
        // Only a whole-field notification (BR._all) marks the name bit.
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
            // Zeroing the flags inside the lock lets a change during this pass schedule a later
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        tw.com.belveren.collection.model.AdapterProductSubTypeItemModel mModel = mMModel;
        tw.com.belveren.collection.presenter.AdapterProductSubTypeItemPresenter mPresenter = mMPresenter;
        java.lang.String mModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelName = null;

        // 0xb is 0x8 | 0x2 | 0x1, so a full invalidation, a new model or a name change each
        // re-read the name.
        if ((dirtyFlags & 0xbL) != 0) {


                    if (mModel != null) {
                        // read mModel.name
                        mModelName = mModel.getName();
                    }
                    // A null field drops the slot's listener, and a new field gets one, so only
                    // the current model's name triggers rebinds.
                    updateRegistration(0, mModelName);


                    if (mModelName != null) {
                        // read mModel.name.get()
                        mModelNameGet = mModelName.get();
                    }
        }
        // Only a full invalidation attaches the listener. Since mCallback22 never changes, later
        // passes skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model or name field passes null, leaving the text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mModelNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.collection.presenter.AdapterProductSubTypeItemPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        // With no presenter set, a click does nothing.
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDelete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.name
        flag 1 (0x2L): mModel
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
