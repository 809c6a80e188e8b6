/*
 * Keeps a two-field form in step with a page model and a presenter through androidx data binding.
 * Four ObservableField<String> values on the model fill two edit fields and two warning labels,
 * the uniformidEdit field writes its text back into the model, and two views forward clicks to the
 * presenter. Setters and field observers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. The constructor must create the click listeners before invalidateAll, because the full
 * pass it schedules is what attaches them.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implementing the callback OnClickListener.Listener interface lets both click listeners route
 * into _internalCallbackOnClick, each tagged with its own source id.
 */
public class BelverenSdkFragmentExpireAuthIdentityForeignerBindingImpl extends BelverenSdkFragmentExpireAuthIdentityForeignerBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the ids of views that carry no binding expression, with their slots (7, 8, 9) in
        // the array that mapBindings fills. Slots 0 to 6 hold the root and the expression-bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.residency_front_img, 7);
        sViewsWithIds.put(R.id.img_input, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label at slot 2 showing model.uniformIDWarning.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * View at slot 4 whose clicks reach the presenter's uniformIssueDateLayoutOnClick.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Label at slot 5 showing model.uniformIssueDateWarning.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private AfterTextChangedImpl mPresenterAfterTextChanged;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 (source id 1) is set on mboundView4 and mCallback3 (source id 2) on
     * buttonDetermine. The id picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Reverse direction of the uniformidEdit two-way binding. On each text change it copies the
     * field's text into model.uniformID, and does nothing when the model or its uniformID field is
     * null. Because slot 0 observes that field, the set also raises bit 0x1 and schedules a rebind
     * of the same text.
     */
    private InverseBindingListener uniformIdEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.uniformID.get()
            //         is mModel.uniformID.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(uniformidEdit);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.register.model.ExpireAuthIdentityForeignerPageModel mModel = mMModel;
            // mModel.uniformID != null
            boolean mModelUniformIDJavaLangObjectNull = false;
            // mModel.uniformID
            androidx.databinding.ObservableField<java.lang.String> mModelUniformID = null;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {



                mModelUniformID = mModel.getUniformID();

                mModelUniformIDJavaLangObjectNull = (mModelUniformID) != (null);
                if (mModelUniformIDJavaLangObjectNull) {

                    mModelUniformID.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public BelverenSdkFragmentExpireAuthIdentityForeignerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array, which the private constructor
        // unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentExpireAuthIdentityForeignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves observer slots 0 to 3, one for each ObservableField
        // registered in executeBindings. The six views the base class holds are passed up. The
        // other expression-bound views are kept below as mboundView fields.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[3]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            );
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.uniformIssueDateEdit.setTag(null);
        this.uniformidEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mCallback3 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Must run after mCallback2 and mCallback3 are assigned, since the full pass it schedules
        // attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x40 alone. Every mask tested in
                // executeBindings includes 0x40, so the next pass refreshes every view and
                // attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A variable of the wrong type fails the
        // cast with ClassCastException.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.register.model.ExpireAuthIdentityForeignerPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.register.presenter.ExpireAuthIdentityForeignerPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.register.model.ExpireAuthIdentityForeignerPageModel Model) {
        // The field is stored before the bit is set, so the rebind sees the new model. Bit 0x10
        // re-reads all four model fields, and updateRegistration then moves the observers off the
        // old model's fields.
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.ExpireAuthIdentityForeignerPagePresenter Presenter) {
        // Bit 0x20 is tested only by the 0x60 steps, so a new presenter rewires the text watcher
        // and leaves the other views alone.
        this.mMPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 uniformID, 1 uniformIDWarning,
        // 2 uniformIssueDate, 3 uniformIssueDateWarning. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelUniformID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelUniformIDWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelUniformIssueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelUniformIssueDateWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelUniformID(androidx.databinding.ObservableField<java.lang.String> MModelUniformID, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) counts.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 passes only the 0x52 and 0x5f masks, so the warning text is re-read and mboundView2
     * refreshed.
     */
    private boolean onChangeMModelUniformIDWarning(androidx.databinding.ObservableField<java.lang.String> MModelUniformIDWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelUniformIssueDate(androidx.databinding.ObservableField<java.lang.String> MModelUniformIssueDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelUniformIssueDateWarning(androidx.databinding.ObservableField<java.lang.String> MModelUniformIssueDateWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock before any view work. A change
            // arriving during this pass then sets fresh bits for a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelUniformIDWarningGet = null;
        java.lang.String mModelUniformIDGet = null;
        tw.com.belveren.core.register.model.ExpireAuthIdentityForeignerPageModel mModel = mMModel;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformID;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformIDWarning;
        tw.com.belveren.core.register.presenter.ExpireAuthIdentityForeignerPagePresenter mPresenter = mMPresenter;
        java.lang.String mModelUniformIssueDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformIssueDate;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformIssueDateWarning;
        java.lang.String mModelUniformIssueDateWarningGet = null;
        AfterTextChangedImpl mPresenterAfterTextChangedAndroidDatabindingObservableJavaLangString = null;
        boolean mPresenterJavaLangObjectNull = false;
        boolean mModelJavaLangObjectNull = false;


        // 0x5f covers the four field bits, the model bit and the full-pass bit, that is everything
        // except the presenter bit 0x20.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 = uniformID 0x1 | model 0x10 | full 0x40. For example, typing sets uniformID,
            // so the flags are 0x1. Then 0x1 & 0x51 is non-zero and this field is re-read and
            // re-registered, while the 0x52, 0x54 and 0x58 steps are skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read mModel != null
                    mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {




                    mModelUniformID = mModel.getUniformID();
                }
                else {
                    mModelUniformID = null;
                }

                // With no model this registers null in slot 0, dropping any earlier observer, so a
                // detached model's field no longer triggers rebinds.
                updateRegistration(0, mModelUniformID);


                // If the model or the field is null, the value stays null and the later setText
                // clears uniformidEdit.
                if (mModelJavaLangObjectNull) {
                    if (mModelUniformID != null) {
                        // read mModel.uniformID.get()
                        mModelUniformIDGet = mModelUniformID.get();
                    }
                }
            }
            // Same pattern for the uniformID warning, using observer slot 1.
            if ((dirtyFlags & 0x52L) != 0) {

                    // read mModel != null
                    mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {




                    mModelUniformIDWarning = mModel.getUniformIDWarning();
                }
                else {
                    mModelUniformIDWarning = null;
                }

                updateRegistration(1, mModelUniformIDWarning);


                if (mModelJavaLangObjectNull) {
                    if (mModelUniformIDWarning != null) {
                        // read mModel.uniformIDWarning.get()
                        mModelUniformIDWarningGet = mModelUniformIDWarning.get();
                    }
                }
            }
            // Same pattern for the issue date, using observer slot 2.
            if ((dirtyFlags & 0x54L) != 0) {

                    // read mModel != null
                    mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {




                    mModelUniformIssueDate = mModel.getUniformIssueDate();
                }
                else {
                    mModelUniformIssueDate = null;
                }

                updateRegistration(2, mModelUniformIssueDate);


                if (mModelJavaLangObjectNull) {
                    if (mModelUniformIssueDate != null) {
                        // read mModel.uniformIssueDate.get()
                        mModelUniformIssueDateGet = mModelUniformIssueDate.get();
                    }
                }
            }
            // Same pattern for the issue date warning, using observer slot 3.
            if ((dirtyFlags & 0x58L) != 0) {

                    // read mModel != null
                    mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {




                    mModelUniformIssueDateWarning = mModel.getUniformIssueDateWarning();
                }
                else {
                    mModelUniformIssueDateWarning = null;
                }

                updateRegistration(3, mModelUniformIssueDateWarning);


                if (mModelJavaLangObjectNull) {
                    if (mModelUniformIssueDateWarning != null) {
                        // read mModel.uniformIssueDateWarning.get()
                        mModelUniformIssueDateWarningGet = mModelUniformIssueDateWarning.get();
                    }
                }
            }
        }
        // 0x60 = presenter 0x20 | full 0x40. A model change alone never reaches the text watcher
        // step.
        if ((dirtyFlags & 0x60L) != 0) {



                // read mPresenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
            // A single AfterTextChangedImpl is reused across rebinds, and setValue points it at
            // the current presenter. With a null presenter the local stays null, so only the
            // inverse listener is installed.
            if (mPresenterJavaLangObjectNull) {




                    // reuse the cached watcher, rebound to the current presenter
                    mPresenterAfterTextChangedAndroidDatabindingObservableJavaLangString = (((mPresenterAfterTextChanged == null) ? (mPresenterAfterTextChanged = new AfterTextChangedImpl()) : mPresenterAfterTextChanged).setValue(mPresenter));
            }
        }
        // Each view step tests the same mask as the read that set its local. A view is therefore
        // written only in a pass that just read its value, never with a leftover null.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelUniformIDWarningGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mModelUniformIssueDateWarningGet);
        }
        // The click listeners depend on no variable, so only a full pass attaches them. They read
        // mMPresenter when clicked, so a presenter change needs no reattach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniformIssueDateEdit, mModelUniformIssueDateGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniformidEdit, mModelUniformIDGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Installs one watcher that carries both the presenter's after-text callback and the
            // inverse listener writing back to model.uniformID. The before-text and on-text hooks
            // are left empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.uniformidEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mPresenterAfterTextChangedAndroidDatabindingObservableJavaLangString, (androidx.databinding.InverseBindingListener)uniformIdEditTextChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when mCallback2 (1) and mCallback3 (2) were built. Each branch
        // reads mMPresenter at click time and does nothing without a presenter.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                // mPresenter
                tw.com.belveren.core.register.presenter.ExpireAuthIdentityForeignerPagePresenter mPresenter = mMPresenter;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.uniformIssueDateLayoutOnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                // mPresenter
                tw.com.belveren.core.register.presenter.ExpireAuthIdentityForeignerPagePresenter mPresenter = mMPresenter;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.onDetermine();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Presenter the watcher forwards to; it is set only through setValue.
         */
        private tw.com.belveren.core.register.presenter.ExpireAuthIdentityForeignerPagePresenter value;
        public AfterTextChangedImpl setValue(tw.com.belveren.core.register.presenter.ExpireAuthIdentityForeignerPagePresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller pass null on to setTextWatcher,
            // so no after-text callback is installed.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards each completed edit of uniformidEdit to the presenter.
            this.value.afterUniformIDChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.uniformID
        flag 1 (0x2L): mModel.uniformIDWarning
        flag 2 (0x4L): mModel.uniformIssueDate
        flag 3 (0x8L): mModel.uniformIssueDateWarning
        flag 4 (0x10L): mModel
        flag 5 (0x20L): mPresenter
        flag 6 (0x40L): null
    flag mapping end*/
}
