/*
 * Keeps one sub-type row in step with its model: the CheckedTextView's checked state follows the
 * model's productSubTypeCheck observable and its text follows productSubTypeName. Replacing the
 * model sets bit 0x4, a change inside either observable arrives through onFieldChange as 0x1 or
 * 0x2, and invalidateAll sets 0x10. executeBindings then reads the model, moves the observable
 * registrations and updates only the properties whose mask matches. The check field uses slot 0
 * and the name field slot 1, and these numbers must agree between executeBindings and
 * onFieldChange.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;

public class BelverenSdkAdapterProductSubTypeBindingImpl extends BelverenSdkAdapterProductSubTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so both views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BelverenSdkAdapterProductSubTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 the CheckedTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterProductSubTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.checkedTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so a full invalidation refreshes both
                // the checked state and the text.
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
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.wallet.collection.presenter.AdapterProductSubTypePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x4 is in both the 0x15 and 0x16 masks, so a new model re-reads both observables and
            // moves both registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable tw.com.belveren.core.wallet.collection.presenter.AdapterProductSubTypePresenter MPresenter) {
        this.mMPresenter = MPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelProductSubTypeCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMModelProductSubTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelProductSubTypeCheck(androidx.databinding.ObservableField<java.lang.Boolean> MModelProductSubTypeCheck, int fieldId) {
        // Only BR._all counts as a change of the field's value; any other property id returns
        // false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelProductSubTypeName(androidx.databinding.ObservableField<java.lang.String> MModelProductSubTypeName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // productSubTypeCheck
        androidx.databinding.ObservableField<java.lang.Boolean> mModelProductSubTypeCheck = null;
        // productSubTypeName
        androidx.databinding.ObservableField<java.lang.String> mModelProductSubTypeName = null;
        // model.productSubTypeName != null
        boolean mModelJavaLangObjectNull = false;
        // model
        tw.com.belveren.core.wallet.collection.model.AdapterProductSubTypeModel mModel = mMModel;
        // model.productSubTypeName.get()
        java.lang.String mModelProductSubTypeNameGet = null;
        // model.productSubTypeCheck.get()
        boolean mModelProductSubTypeCheckGet = false;
        // model.productSubTypeCheck != null
        boolean mModelProductSubTypeCheckJavaLangObjectNull = false;

        // 0x17 is 0x10 | 0x4 | 0x2 | 0x1, so any model-related bit enters here, while the
        // presenter bit 0x8 alone does not.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is 0x10 | 0x4 | 0x1; if only the name changed, dirty is 0x2 and 0x2 & 0x15 is
            // 0, so the check value is neither re-read nor reapplied.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (mModel != null) {
                        // read model.productSubTypeCheck
                        mModelProductSubTypeCheck = mModel.getProductSubTypeCheck();
                    }
                    // Runs even when the model or its field is null, so any listener left on the
                    // previous observable is dropped.
                    updateRegistration(0, mModelProductSubTypeCheck);


                    // read model.productSubTypeCheck != null
                    mModelProductSubTypeCheckJavaLangObjectNull = (mModelProductSubTypeCheck) != (null);
                    // A null field leaves the default false, and safeUnbox turns a null Boolean
                    // into false, so the box shows unchecked in both cases.
                    if (mModelProductSubTypeCheckJavaLangObjectNull) {




                        // read model.productSubTypeCheck.get()
                        mModelProductSubTypeCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(mModelProductSubTypeCheck.get());
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (mModel != null) {
                        // read model.productSubTypeName
                        mModelProductSubTypeName = mModel.getProductSubTypeName();
                    }
                    // Slot 1 must match case 1 in onFieldChange, which sets 0x2 for this field.
                    updateRegistration(1, mModelProductSubTypeName);


                    if ((dirtyFlags & 0x16L) != 0) {
                        // read model.productSubTypeName != null
                        mModelJavaLangObjectNull = (mModelProductSubTypeName) != (null);
                        if (mModelJavaLangObjectNull) {




                            // read model.productSubTypeName.get()
                            mModelProductSubTypeNameGet = mModelProductSubTypeName.get();
                        }
                    }
            }
        }
        // Views are written after all reads, using each value or its default from above.
        if ((dirtyFlags & 0x15L) != 0) {

            this.checkedTextView.setChecked(mModelProductSubTypeCheckGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // With no model or no name field, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedTextView, mModelProductSubTypeNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
