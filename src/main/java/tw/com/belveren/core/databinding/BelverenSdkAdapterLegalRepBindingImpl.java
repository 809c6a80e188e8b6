/*
 * Keeps one legal-representative row in step with a LegalRepAdapterModel and sends its events to a
 * LegalRepAdapterPresenter. Setters and observed ObservableField changes set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, and
 * re-reads and re-applies only the parts whose bits are set. Text typed into the name and phone
 * edits flows back into the model's cname and cellPhone fields through two inverse listeners.
 * Focus, after-text and click events reach the presenter through small wrapper objects that are
 * reused across passes. Each observed field's dirty bit matches the local id used in
 * updateRegistration and onFieldChange, so those places must change together.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;

/**
 * Implements the click Listener so the click callback created in the constructor, given this
 * binding and source id 1, can reach _internalCallbackOnClick.
 */
public class BelverenSdkAdapterLegalRepBindingImpl extends BelverenSdkAdapterLegalRepBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings looks for no included layouts and no id-only views;
     * every view it returns is a tagged, bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the model's header text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2 is shown or hidden from the model's isDelete value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * mboundView3 carries the click listener that leads to the presenter's onDelete.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView6 is the phone edit, two-way bound to the model's cellPhone field.
     */
    @NonNull
    private final tw.com.belveren.core.ui.component.PPEditText mboundView6;
    /**
     * mboundView7 shows the model's cellPhoneWarning text.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback64;
    /**
     * These three wrappers are created on the first pass that has a presenter and then kept; later
     * passes only swap the presenter inside them through setValue.
     */
    private OnFocusChangeListenerImpl mMPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener;
    private AfterTextChangedImpl mMPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mMPresenterAfterCellPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * Maps the 8 tagged views of the inflated layout, indices 0 to 7, into an array before handing
     * off to the private constructor.
     */
    public BelverenSdkAdapterLegalRepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterLegalRepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 4 and 5 are the name edit and its warning text, which the base class keeps as
        // public fields; 6 is the number of observable slots, local ids 0 to 5, used by
        // updateRegistration.
        super(bindingComponent, root, 6
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once the view has been captured, so the layout's
        // binding markers do not remain on the views.
        this.cnameEdit.setTag(null);
        this.cnameWarningText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (tw.com.belveren.core.ui.component.PPEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback64 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Must come after the views and the callback are assigned, since the pass it schedules
        // uses them; its bit 0x100 makes every branch of executeBindings run.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than adding to them. Every mask in executeBindings
     * includes 0x100, so one full pass reapplies everything, including the click listener, which
     * only this bit sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change until the pass that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not use; a value of the
     * wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.register.model.LegalRepAdapterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and sets 0x40, which selects the listener wiring block; the views only
     * change on the next executeBindings, not here.
     */
    public void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    /**
     * Sets 0x80, which is part of every model mask (0x181 to 0x1a0). A new model therefore
     * re-reads all six fields and moves all six registrations to the new model's fields.
     */
    public void setMModel(@Nullable tw.com.belveren.core.register.model.LegalRepAdapterModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    /**
     * Local id i maps to dirty bit 1 << i. For example, a change in cname (id 4) sets 0x10, and
     * the next pass re-reads only cname and resets only the name edit's text; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelCellPhoneWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelCnameWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelIsDelete((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMModelCname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelCellPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the field dirty; any other field id returns
     * false and leaves the flags alone. The other five handlers follow the same rule, each with
     * its own bit.
     */
    private boolean onChangeMModelCellPhoneWarning(androidx.databinding.ObservableField<java.lang.String> MModelCellPhoneWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelHeader(androidx.databinding.ObservableField<java.lang.String> MModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelCnameWarning(androidx.databinding.ObservableField<java.lang.String> MModelCnameWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 from isDelete drives only the visibility of mboundView2.
     */
    private boolean onChangeMModelIsDelete(androidx.databinding.ObservableField<java.lang.Boolean> MModelIsDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelCname(androidx.databinding.ObservableField<java.lang.String> MModelCname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelCellPhone(androidx.databinding.ObservableField<java.lang.String> MModelCellPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads the model and presenter values selected by the dirty
     * bits into locals, then applies them to views under the same masks, so a view is touched only
     * when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelCellPhoneWarningGet = null;
        java.lang.String mModelHeaderGet = null;
        // The presenter and model are read once into locals, so the whole pass works with one of
        // each even if a setter runs meanwhile.
        tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter mPresenter = mMPresenter;
        java.lang.String mModelCnameWarningGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCnameWarning = null;
        java.lang.Boolean mModelIsDeleteGet = null;
        tw.com.belveren.core.register.model.LegalRepAdapterModel mModel = mMModel;
        java.lang.String mModelCnameGet = null;
        java.lang.String mModelCellPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCname = null;
        android.view.View.OnFocusChangeListener mPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mModelIsDelete = null;
        androidx.databinding.ObservableField<java.lang.String> mModelHeader = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCellPhoneWarning = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        int mModelIsDeleteViewGONEViewVISIBLE = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mPresenterAfterCellPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCellPhone = null;

        // 0x140 is the presenter bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x140L) != 0) {



                // With a null presenter the three locals stay null, so the apply block below
                // clears the focus listener and both after-text callbacks.
                if (mPresenter != null) {
                    // read mPresenter::onFocusCNameChange
                    mPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener = ((this.mMPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener == null) ? (this.mMPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : this.mMPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener).setValue(mPresenter);
                    // read mPresenter::afterCNameChanged
                    mPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((this.mMPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (this.mMPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : this.mMPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter);
                    // read mPresenter::afterCellPhoneChanged
                    mPresenterAfterCellPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((this.mMPresenterAfterCellPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (this.mMPresenterAfterCellPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : this.mMPresenterAfterCellPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter);
                }
        }
        // 0x1bf covers the six field bits, the model bit and the full-invalidate bit; if none is
        // set, no model value is read.
        if ((dirtyFlags & 0x1bfL) != 0) {


                // Each sub-block tests its own field bit plus 0x180, the model and full-invalidate
                // bits.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (mModel != null) {
                            // read mModel.cellPhoneWarning
                            mModelCellPhoneWarning = mModel.getCellPhoneWarning();
                        }
                        // Called even when the field is null, which drops any old registration for
                        // id 0, so a field from a replaced model no longer reports here.
                        updateRegistration(0, mModelCellPhoneWarning);


                        // A null model or null field leaves the text null, and setText then shows
                        // the view as empty.
                        if (mModelCellPhoneWarning != null) {
                                // read mModel.cellPhoneWarning.get()
                                mModelCellPhoneWarningGet = mModelCellPhoneWarning.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (mModel != null) {
                            // read mModel.header
                            mModelHeader = mModel.getHeader();
                        }
                        updateRegistration(1, mModelHeader);


                        if (mModelHeader != null) {
                                // read mModel.header.get()
                                mModelHeaderGet = mModelHeader.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (mModel != null) {
                            // read mModel.cnameWarning
                            mModelCnameWarning = mModel.getCnameWarning();
                        }
                        updateRegistration(2, mModelCnameWarning);


                        if (mModelCnameWarning != null) {
                                // read mModel.cnameWarning.get()
                                mModelCnameWarningGet = mModelCnameWarning.get();
                        }
                }
                // safeUnbox turns a null Boolean into false, so a missing model or field hides
                // mboundView2: null or false gives View.GONE, and true gives View.VISIBLE.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (mModel != null) {
                            // read mModel.isDelete
                            mModelIsDelete = mModel.isDelete();
                        }
                        updateRegistration(3, mModelIsDelete);


                        if (mModelIsDelete != null) {
                                // read mModel.isDelete.get()
                                mModelIsDeleteGet = mModelIsDelete.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mModel.isDelete.get())
                        boolean mModelIsDeleteGetAndroidxDatabindingViewDataBindingSafeUnboxMModelIsDeleteGet = androidx.databinding.ViewDataBinding.safeUnbox(mModelIsDeleteGet);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(mModelIsDeleteGetAndroidxDatabindingViewDataBindingSafeUnboxMModelIsDeleteGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mModel.isDelete.get()) ? View.VISIBLE : View.GONE
                        mModelIsDeleteViewGONEViewVISIBLE = ((mModelIsDeleteGetAndroidxDatabindingViewDataBindingSafeUnboxMModelIsDeleteGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (mModel != null) {
                            // read mModel.cname
                            mModelCname = mModel.getCname();
                        }
                        updateRegistration(4, mModelCname);


                        if (mModelCname != null) {
                                // read mModel.cname.get()
                                mModelCnameGet = mModelCname.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (mModel != null) {
                            // read mModel.cellPhone
                            mModelCellPhone = mModel.getCellPhone();
                        }
                        updateRegistration(5, mModelCellPhone);


                        if (mModelCellPhone != null) {
                                // read mModel.cellPhone.get()
                                mModelCellPhoneGet = mModelCellPhone.get();
                        }
                }
        }
        // Re-wires the name edit's focus listener and both text watchers. The inverse listeners
        // passed here are never null, so each edit keeps a watcher that writes typed text to the
        // model even without a presenter.
        if ((dirtyFlags & 0x140L) != 0) {

            this.cnameEdit.setOnFocusChangeListener(mPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cnameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , cnameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterCellPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , mboundView6androidTextAttrChanged);
        }
        // Typing writes cname, and that change brings the same text back here; the library setText
        // skips text equal to what the view already shows, so the write-back does not loop.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnameEdit, mModelCnameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnameWarningText, mModelCnameWarningGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelHeaderGet);
        }
        // The visibility value was computed in the isDelete sub-block, and the same 0x188 mask
        // guards both.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView2.setVisibility(mModelIsDeleteViewGONEViewVISIBLE);
        }
        // Set only on a full invalidate, because the callback object never changes and reads the
        // presenter itself at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView3.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mModelCellPhoneGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mModelCellPhoneWarningGet);
        }
    }
    /**
     * Runs when the name edit's text changes. It copies the current text into the model's cname
     * field, and does nothing if the model or that field is null at that moment.
     */
    private  InverseBindingListener cnameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.cname.get()
            //         is mModel.cname.set((java.lang.String) callbackArg_0)
            
            
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cnameEdit);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.register.model.LegalRepAdapterModel mModel = mMModel;
            // mModel.cname != null
            boolean mModelCnameJavaLangObjectNull = false;
            // mModel.cname
            androidx.databinding.ObservableField<java.lang.String> mModelCname = null;


            // The model is read once into a local above, so this check and the write below use the
            // same model.
            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelCname = mModel.getCname();

                mModelCnameJavaLangObjectNull = (mModelCname) != (null);
                if (mModelCnameJavaLangObjectNull) {




                    // Setting the field notifies this binding on local id 4, which schedules
                    // another pass; that pass finds the text already matching.
                    mModelCname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the name listener, but for mboundView6 and the model's cellPhone field (local id
     * 5).
     */
    private  InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.cellPhone.get()
            //         is mModel.cellPhone.set((java.lang.String) callbackArg_0)
            
            
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.register.model.LegalRepAdapterModel mModel = mMModel;
            // mModel.cellPhone != null
            boolean mModelCellPhoneJavaLangObjectNull = false;
            // mModel.cellPhone
            androidx.databinding.ObservableField<java.lang.String> mModelCellPhone = null;


            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelCellPhone = mModel.getCellPhone();

                mModelCellPhoneJavaLangObjectNull = (mModelCellPhone) != (null);
                if (mModelCellPhoneJavaLangObjectNull) {




                    mModelCellPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Each click on mboundView3 arrives here. The presenter is read at click time, so the current
     * one receives onDelete even before a pass runs, and a null presenter makes the click do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter presenter = mMPresenter;


        // Presenter != null
        if (presenter != null) {
            presenter.onDelete();
        }
    }
    /**
     * Wraps a presenter as a focus listener. setValue returns null for a null presenter, so
     * executeBindings hands the view null instead of a wrapper with no presenter to call.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter value;
        public OnFocusChangeListenerImpl setValue(tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1)  { 
            this.value.onFocusCNameChange(arg0, arg1);
        }
    }
    /**
     * Forwards the phone edit's after-text events to afterCellPhoneChanged, with the same null
     * rule in setValue.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter value;
        public AfterTextChangedImpl1 setValue(tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0)  { 
            this.value.afterCellPhoneChanged(arg0);
        }
    }
    /**
     * Forwards the name edit's after-text events to afterCNameChanged, with the same null rule in
     * setValue.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter value;
        public AfterTextChangedImpl setValue(tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0)  { 
            this.value.afterCNameChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
