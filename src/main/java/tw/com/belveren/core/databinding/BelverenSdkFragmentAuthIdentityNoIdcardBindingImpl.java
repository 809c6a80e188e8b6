/*
 * Binds an identity-entry screen's views to a page model and presenter. Four text inputs are bound
 * both ways and four warning labels one way. Setters and observable-field callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes those bits and touches just
 * the views whose bits are set. Text typed into the inputs flows back to the model through the
 * inverse listeners. Presenter hooks for focus, text edits and two clicks go through small
 * forwarding objects and the numbered click callbacks. The dirty mask is the shared state, guarded
 * by synchronizing on this binding.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x80 mark the eight model fields in slot order (idno,
 * cnameWarning, emailWarning, email, birthDayWarning, cname, idnoWarning, birthDay), 0x100 a new
 * presenter, 0x200 a new model and 0x400 a full rebind. Implementing the click Listener lets the
 * click callback objects call back into _internalCallbackOnClick with their source id.
 */
public class BelverenSdkFragmentAuthIdentityNoIdcardBindingImpl extends BelverenSdkFragmentAuthIdentityNoIdcardBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to resolve.
        sIncludes = null;
        // Views that have ids but no expressions; each maps to the slot where mapBindings stores
        // it (11 to 13), and the constructor hands those slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView1, 11);
        sViewsWithIds.put(R.id.cname_text, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnFocusChangeListenerImpl mMPresenterOnFocusCNameChangeComTwComBelverenCoreUiComponentPPEditTextAndroidViewViewOnFocusChangeListener;
    /**
     * Cached forwarding objects, created on the first rebind that has a presenter and reused
     * afterwards, so later rebinds only swap the presenter they call.
     */
    @Nullable
    private AfterTextChangedImpl mMPresenterAfterCNameChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private AfterTextChangedImpl1 mMPresenterAfterIDNOChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged;
    /**
     * Two-way path for the birth-day input: on each text change it copies the view's text into
     * model.birthDay. A null model or a null field drops the edit silently. Setting the field
     * notifies its observer, which marks bit 0x80 and leads to a rebind that writes the text back
     * into the view.
     */
    private androidx.databinding.InverseBindingListener birthDayEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.birthDay.get()
            //         is model.birthDay.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthDayEdit);
            // localize variables for thread safety
            // model
            tw.com.belveren.core.register.model.AuthIdentityNoIDCardPageModel model = mMModel;
            // model.birthDay
            androidx.databinding.ObservableField<java.lang.String> modelBirthDay = null;

            if (model != null) {
                modelBirthDay = model.getBirthDay();

                if (modelBirthDay != null) {
                    modelBirthDay.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same inverse path for the name input into model.cname; its watcher also carries the
     * presenter's after-change hook and is rebuilt under mask 0x500.
     */
    private androidx.databinding.InverseBindingListener cnameEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.cname.get()
            //         is model.cname.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cnameEdit);
            // localize variables for thread safety
            // model
            tw.com.belveren.core.register.model.AuthIdentityNoIDCardPageModel model = mMModel;
            // model.cname
            androidx.databinding.ObservableField<java.lang.String> modelCname = null;

            if (model != null) {
                modelCname = model.getCname();

                if (modelCname != null) {
                    modelCname.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse path for the email input into model.email; its watcher has no presenter hook, so it
     * is attached only on a full rebind (bit 0x400).
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email.get()
            //         is model.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // model
            tw.com.belveren.core.register.model.AuthIdentityNoIDCardPageModel model = mMModel;
            // model.email
            androidx.databinding.ObservableField<java.lang.String> modelEmail = null;

            if (model != null) {
                modelEmail = model.getEmail();

                if (modelEmail != null) {
                    modelEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse path for the id-number input into model.idno, paired with the presenter's
     * afterIDNOChanged hook in the same watcher.
     */
    private androidx.databinding.InverseBindingListener idnoEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.idno.get()
            //         is model.idno.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idnoEdit);
            // localize variables for thread safety
            // model.idno
            androidx.databinding.ObservableField<java.lang.String> modelIdno = null;
            // model
            tw.com.belveren.core.register.model.AuthIdentityNoIDCardPageModel model = mMModel;

            if (model != null) {
                modelIdno = model.getIdno();

                if (modelIdno != null) {
                    modelIdno.set(callbackArg_0);
                }
            }
        }
    };
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Click listeners for the confirm button (source id 2) and the birth-day row (source id 1).
     * They hold no presenter and read the current one only when clicked, so they never need
     * rebuilding.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter value;
        /**
         * Stores the presenter and returns this, or null when the presenter is null, so that a
         * caller assigning the result to a view clears the listener rather than leaving one with
         * no target.
         */
        public OnFocusChangeListenerImpl setValue(tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0,boolean arg1) {
            // Forwards the view and its new focus state to the presenter's name-focus handler.
            this.value.onFocusCNameChange(arg0,arg1);
        }
    }
    /**
     * Forwards after-text events from the name input to the presenter.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter value;
        public AfterTextChangedImpl setValue(tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterCNameChanged(arg0);
        }
    }
    /**
     * Kept apart from AfterTextChangedImpl because it calls a different presenter method,
     * afterIDNOChanged, for the id-number input.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter value;
        public AfterTextChangedImpl1 setValue(tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterIDNOChanged(arg0);
        }
    }

    public BelverenSdkFragmentAuthIdentityNoIdcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root's views into a 14-slot array (indices 0 to 13): the tagged views plus
        // the three id-only ones from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentAuthIdentityNoIdcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching registration ids 0 to 7 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 8
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[3]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[8]
            , (android.widget.ScrollView) bindings[11]
            );
        // Once mapBindings has filled the array, the layout tags are no longer needed, so each
        // bound view's tag is reset to null.
        this.birthDayEdit.setTag(null);
        this.buttonDetermine.setTag(null);
        this.cnameEdit.setTag(null);
        this.cnameWarningText.setTag(null);
        this.emailWarningText.setTag(null);
        this.etEmail.setTag(null);
        this.idnoEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        mCallback2 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with just 0x400. Every mask in executeBindings
        // contains 0x400, so the first pass reads all fields, sets every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since bit 0x400 already covers the work of
                // every other bit.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including one set by a setter before the first rebind
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored. A wrong object type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.register.model.AuthIdentityNoIDCardPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter MPresenter) {
        // Marks 0x100, which on its own passes only the presenter masks (0x500). Presenter
        // listeners are rebuilt, and model fields are not re-read.
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of the binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    @Override
    public void setMModel(@Nullable tw.com.belveren.core.register.model.AuthIdentityNoIDCardPageModel MModel) {
        // 0x200 is in every model mask (0x601 through 0x680), so a new model re-reads and
        // re-registers all eight fields on the next rebind. Listeners are not re-attached.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 is idno, 5 is cname and so
        // on. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelIdno((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelCnameWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelEmailWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelBirthDayWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelCname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMModelIdnoWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMModelBirthDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelIdno(androidx.databinding.ObservableField<java.lang.String> MModelIdno, int fieldId) {
        // Only a whole-object change counts, and ObservableField.set notifies with BR._all, so
        // each set of idno marks bit 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, so the next pass refreshes cnameWarningText only.
     */
    private boolean onChangeMModelCnameWarning(androidx.databinding.ObservableField<java.lang.String> MModelCnameWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, refreshing emailWarningText.
     */
    private boolean onChangeMModelEmailWarning(androidx.databinding.ObservableField<java.lang.String> MModelEmailWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, refreshing the etEmail text.
     */
    private boolean onChangeMModelEmail(androidx.databinding.ObservableField<java.lang.String> MModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, refreshing the birth-day warning label (mboundView7).
     */
    private boolean onChangeMModelBirthDayWarning(androidx.databinding.ObservableField<java.lang.String> MModelBirthDayWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, refreshing the cnameEdit text.
     */
    private boolean onChangeMModelCname(androidx.databinding.ObservableField<java.lang.String> MModelCname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40, refreshing the id-number warning label (mboundView9).
     */
    private boolean onChangeMModelIdnoWarning(androidx.databinding.ObservableField<java.lang.String> MModelIdnoWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80, refreshing the birthDayEdit text.
     */
    private boolean onChangeMModelBirthDay(androidx.databinding.ObservableField<java.lang.String> MModelBirthDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A change that arrives while the views are being set lands
        // in the fresh mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null when the model or its field is null, and the view is then given
        // null.
        java.lang.String modelIdnoGet = null;
        java.lang.String modelCnameWarningGet = null;
        java.lang.String modelEmailWarningGet = null;
        java.lang.String modelEmailGet = null;
        java.lang.String modelBirthDayWarningGet = null;
        java.lang.String modelCnameGet = null;
        java.lang.String modelIdnoWarningGet = null;
        java.lang.String modelBirthDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelIdno = null;
        androidx.databinding.ObservableField<java.lang.String> modelCnameWarning = null;
        androidx.databinding.ObservableField<java.lang.String> modelEmailWarning = null;
        androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> modelBirthDayWarning = null;
        androidx.databinding.ObservableField<java.lang.String> modelCname = null;
        androidx.databinding.ObservableField<java.lang.String> modelIdnoWarning = null;
        androidx.databinding.ObservableField<java.lang.String> modelBirthDay = null;
        OnFocusChangeListenerImpl mPresenterOnFocusCNameChange = null;
        AfterTextChangedImpl mPresenterAfterCNameChanged = null;
        AfterTextChangedImpl1 mPresenterAfterIDNOChanged = null;
        // Both variables are read once into locals so that a setter running concurrently cannot
        // swap them during the pass.
        tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter mPresenter = mMPresenter;
        tw.com.belveren.core.register.model.AuthIdentityNoIDCardPageModel mModel = mMModel;

        // Rebuilt on a new presenter or a full rebind. With a null presenter the three locals stay
        // null and the views lose those listeners below.
        if ((dirtyFlags & 0x500L) != 0) {
            if (mPresenter != null) {
                // read mPresenter::onFocusCNameChange
                mPresenterOnFocusCNameChange = (((this.mMPresenterOnFocusCNameChangeComTwComBelverenCoreUiComponentPPEditTextAndroidViewViewOnFocusChangeListener == null) ? (this.mMPresenterOnFocusCNameChangeComTwComBelverenCoreUiComponentPPEditTextAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : this.mMPresenterOnFocusCNameChangeComTwComBelverenCoreUiComponentPPEditTextAndroidViewViewOnFocusChangeListener).setValue(mPresenter));
                // read mPresenter::afterCNameChanged
                mPresenterAfterCNameChanged = (((this.mMPresenterAfterCNameChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged == null) ? (this.mMPresenterAfterCNameChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : this.mMPresenterAfterCNameChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
                // read mPresenter::afterIDNOChanged
                mPresenterAfterIDNOChanged = (((this.mMPresenterAfterIDNOChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged == null) ? (this.mMPresenterAfterIDNOChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : this.mMPresenterAfterIDNOChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
            }
        }

        // Outer gate 0x6ff: any field bit, a new model or a full rebind. A change of presenter
        // alone skips all model reads.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // Example: idno.set marks 0x1, so only this block and the idnoEdit setText below run
            // (0x1 & 0x601). With 0x200 from setMModel, all eight blocks run.
            if ((dirtyFlags & 0x601L) != 0) {
                if (mModel != null) {
                    // read model.idno
                    modelIdno = mModel.getIdno();
                }
                // Called even when modelIdno is null, so slot 0 tracks whatever field the current
                // model exposes and stops observing the previous model's field.
                updateRegistration(0, modelIdno);

                if (modelIdno != null) {
                    // read model.idno.get()
                    modelIdnoGet = modelIdno.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (mModel != null) {
                    // read model.cnameWarning
                    modelCnameWarning = mModel.getCnameWarning();
                }
                updateRegistration(1, modelCnameWarning);

                if (modelCnameWarning != null) {
                    // read model.cnameWarning.get()
                    modelCnameWarningGet = modelCnameWarning.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (mModel != null) {
                    // read model.emailWarning
                    modelEmailWarning = mModel.getEmailWarning();
                }
                updateRegistration(2, modelEmailWarning);

                if (modelEmailWarning != null) {
                    // read model.emailWarning.get()
                    modelEmailWarningGet = modelEmailWarning.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (mModel != null) {
                    // read model.email
                    modelEmail = mModel.getEmail();
                }
                updateRegistration(3, modelEmail);

                if (modelEmail != null) {
                    // read model.email.get()
                    modelEmailGet = modelEmail.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (mModel != null) {
                    // read model.birthDayWarning
                    modelBirthDayWarning = mModel.getBirthDayWarning();
                }
                updateRegistration(4, modelBirthDayWarning);

                if (modelBirthDayWarning != null) {
                    // read model.birthDayWarning.get()
                    modelBirthDayWarningGet = modelBirthDayWarning.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (mModel != null) {
                    // read model.cname
                    modelCname = mModel.getCname();
                }
                updateRegistration(5, modelCname);

                if (modelCname != null) {
                    // read model.cname.get()
                    modelCnameGet = modelCname.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (mModel != null) {
                    // read model.idnoWarning
                    modelIdnoWarning = mModel.getIdnoWarning();
                }
                updateRegistration(6, modelIdnoWarning);

                if (modelIdnoWarning != null) {
                    // read model.idnoWarning.get()
                    modelIdnoWarningGet = modelIdnoWarning.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (mModel != null) {
                    // read model.birthDay
                    modelBirthDay = mModel.getBirthDay();
                }
                // Slot 7 matches case 7 in onFieldChange and bit 0x80, the same bit
                // birthDayEdittextandroidTextAttrChanged ends up setting.
                updateRegistration(7, modelBirthDay);

                if (modelBirthDay != null) {
                    // read model.birthDay.get()
                    modelBirthDayGet = modelBirthDay.get();
                }
            }
        }

        // View writes use the same masks as the reads above, so a view is set only when its value
        // was fetched in this pass.
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDayEdit, modelBirthDayGet);
        }
        // Bit 0x400 alone: the birth-day and email watchers and both click listeners depend on
        // nothing that changes, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthDayEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthDayEdittextandroidTextAttrChanged);
            this.buttonDetermine.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        // Name and id-number watchers combine the presenter hook with the inverse listener, so
        // they are re-attached whenever the presenter changes.
        if ((dirtyFlags & 0x500L) != 0) {
            this.cnameEdit.setOnFocusChangeListener(mPresenterOnFocusCNameChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cnameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterCNameChanged, cnameEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idnoEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterIDNOChanged, idnoEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnameEdit, modelCnameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnameWarningText, modelCnameWarningGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailWarningText, modelEmailWarningGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, modelEmailGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idnoEdit, modelIdnoGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelBirthDayWarningGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelIdnoWarningGet);
        }
    }
    // callback impls
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterNotNull = false;
        switch(sourceId) {
            // Source id 2 comes from mCallback3 on buttonDetermine. The presenter is read into a
            // local, so the call goes to that object; with no presenter the click does nothing.
            case 2: {
                // localize variables for thread safety
                // mMPresenter != null
                presenterNotNull = (mMPresenter) != (null);
                // mMPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter mPresenter = mMPresenter;
                if (presenterNotNull) {
                    mPresenter.onDetermine();
                }
                break;
            }
            // Source id 1 comes from mCallback2 on the birth-day row (mboundView6). Any other id
            // falls through and does nothing.
            case 1: {
                // localize variables for thread safety
                // mMPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityNoIDCardPagePresenter mPresenter = mMPresenter;
                // mMPresenter != null
                presenterNotNull = (mMPresenter) != (null);
                if (presenterNotNull) {
                    mPresenter.birthDayLayoutOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
