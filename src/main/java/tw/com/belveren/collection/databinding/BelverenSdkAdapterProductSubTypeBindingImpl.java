/*
 * Binds a sub-type model to a single CheckedTextView: the model's check field drives the checked
 * state and its name field drives the text. Setting the model, or a change in either observable
 * field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, reads only the values whose bits are set, and re-registers listeners
 * on the fields it read. It then writes the matching view properties. The presenter is stored, but
 * no binding reads it.
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.collection.BR;

public class BelverenSdkAdapterProductSubTypeBindingImpl extends BelverenSdkAdapterProductSubTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds both views from
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BelverenSdkAdapterProductSubTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-element array: index 0 is the RelativeLayout root and index 1
        // is the CheckedTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterProductSubTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckedTextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate the views.
        this.checkedTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Without this call, nothing would be written to the views until a setter or a field
        // change marks a bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, rather than ORing them in, with 0x10. That bit falls inside
                // both masks 0x15 and 0x16, so the next pass refreshes both the checked state and
                // the text.
                mDirtyFlags = 0x10L;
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
        // The ids come from BR. Any id this binding does not own returns false, so the caller can
        // tell the variable was not taken.
        if (BR.mModel == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException.
            setMModel((tw.com.belveren.collection.model.AdapterProductSubTypeModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.collection.presenter.AdapterProductSubTypePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.collection.model.AdapterProductSubTypeModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // 0x4 lies inside both masks 0x15 and 0x16, so a new model, or null, refreshes both
            // the checked state and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.collection.presenter.AdapterProductSubTypePresenter Presenter) {
        // Only stores the presenter: no bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mMPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the check field and 1 for
        // the name field. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelProductSubTypeCheck((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeMModelProductSubTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelProductSubTypeCheck(ObservableField<Boolean> MModelProductSubTypeCheck, int fieldId) {
        // Only a whole-field notification (BR._all), which ObservableField.set sends, marks the
        // bit. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelProductSubTypeName(ObservableField<String> MModelProductSubTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and zeroed inside the lock, a change arriving during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.collection.model.AdapterProductSubTypeModel mModel = mMModel;
        boolean mModelProductSubTypeCheckGet = false;
        java.lang.String mModelProductSubTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mModelProductSubTypeCheck = null;
        androidx.databinding.ObservableField<java.lang.String> mModelProductSubTypeName = null;

        // 0x17 is the union of both masks below. If only the presenter bit 0x8 were set, nothing
        // would be read or written.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: a name change sets 0x2, and 0x2 & 0x15 is 0. This block is skipped, and
            // below only the text is rewritten.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (mModel != null) {
                        // read mModel.productSubTypeCheck
                        mModelProductSubTypeCheck = mModel.getProductSubTypeCheck();
                    }
                    // Re-registers slot 0 on the field just read, so a model swap moves the
                    // listener to the new field. A null field leaves the slot without a listener.
                    updateRegistration(0, mModelProductSubTypeCheck);


                    // safeUnbox turns a null Boolean into false, so a null model, field or value
                    // leaves the box unchecked.
                    if (mModelProductSubTypeCheck != null) {
                        // read mModel.productSubTypeCheck.get()
                        mModelProductSubTypeCheckGet = ViewDataBinding.safeUnbox(mModelProductSubTypeCheck.get());
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (mModel != null) {
                        // read mModel.productSubTypeName
                        mModelProductSubTypeName = mModel.getProductSubTypeName();
                    }
                    updateRegistration(1, mModelProductSubTypeName);


                    if (mModelProductSubTypeName != null) {
                        // read mModel.productSubTypeName.get()
                        mModelProductSubTypeNameGet = mModelProductSubTypeName.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a skipped read never pushes the default
        // false or null onto the view.
        if ((dirtyFlags & 0x15L) != 0) {

            this.checkedTextView.setChecked(mModelProductSubTypeCheckGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null model or name field passes null here, leaving the text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedTextView, mModelProductSubTypeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.productSubTypeCheck
        flag 1 (0x2L): mModel.productSubTypeName
        flag 2 (0x4L): mModel
        flag 3 (0x8L): mPresenter
        flag 4 (0x10L): null
    flag mapping end*/
}
