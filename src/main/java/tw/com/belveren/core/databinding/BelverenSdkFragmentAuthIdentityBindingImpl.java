/*
 * Connects a form layout to an AuthIdentityPageModel and an AuthIdentityPagePresenter: six text
 * inputs are bound two-way to the model's ObservableField strings, six warning fields are shown
 * one-way in text views, and five clickable views forward to presenter methods. Model or presenter
 * changes and field notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and touches only the views whose bits, or
 * the model, presenter or full-refresh bits, are set. Typing in an input runs an inverse listener
 * that writes the text back into the model field. That field's notification then marks the same
 * bit again, so the next pass writes equal text back to the view. mDirtyFlags is the shared state
 * and is read and written only under the instance lock.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.AuthIdentityPageModel;

/**
 * Implements the click Listener so that each of the five OnClickListener objects made in the
 * constructor can call _internalCallbackOnClick back with its own source id.
 */
public class BelverenSdkFragmentAuthIdentityBindingImpl extends BelverenSdkFragmentAuthIdentityBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, keyed by view id, with the slot in
     * the bindings array where mapBindings should store each one, from 18 to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView1, 18);
        sViewsWithIds.put(R.id.tipview, 19);
        sViewsWithIds.put(R.id.cname_text, 20);
        sViewsWithIds.put(R.id.issue_type_radiogroup, 21);
        sViewsWithIds.put(R.id.issue_type_radiobutton1, 22);
        sViewsWithIds.put(R.id.issue_type_radiobutton2, 23);
        sViewsWithIds.put(R.id.issue_type_radiobutton3, 24);
        sViewsWithIds.put(R.id.bottom_layout, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views carry bindings but are not passed to the base class, so they are kept here from
     * bindings slots 0, 3, 9, 10, 12, 13, 15 and 16.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private AfterTextChangedImpl cnameTextWatcher;
    /**
     * With cnameTextWatcher above and cnameFocusChangeListener below, these wrappers are created
     * on the first executeBindings pass that sees a non-null presenter. Later passes reuse them
     * and only repoint them with setValue, so each pass does not allocate new listeners.
     */
    private AfterTextChangedImpl1 idnoTextWatcher;
    private OnFocusChangeListenerImpl cnameFocusChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener birthDayEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher attached to birthDayEdit when its text changes, and copies
        // the view's current text into mModel.birthDay.
        @Override
        public void onChange() {
            // Inverse of mMModel.birthDay.get()
            String mMModelBirthDayGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthDayEdit);
            // mMModel
            AuthIdentityPageModel mMModel = BelverenSdkFragmentAuthIdentityBindingImpl.this.mMModel;

            // Reads the outer mMModel once into a local. If no model or no birthDay field is set
            // yet, the typed text is not stored anywhere.
            if (mMModel != null) {
                // mMModel.birthDay
                androidx.databinding.ObservableField<java.lang.String> mMModelBirthDay = mMModel.getBirthDay();

                if (mMModelBirthDay != null) {
                    // set notifies the registered field (local id 11), which marks flag 0x800. The
                    // next pass then sets the same text on birthDayEdit, and
                    // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
                    mMModelBirthDay.set(mMModelBirthDayGet);
                }
            }
        }
    };
    /**
     * Writes cnameEdit's text into mModel.cname (local id 11 -> flag 0x400 on notify). The watcher
     * that calls this also carries the presenter's afterCNameChanged, so the model already holds
     * the new text when that callback runs.
     */
    private androidx.databinding.InverseBindingListener cnameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMModel.cname.get()
            String mMModelCnameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cnameEdit);
            // mMModel
            AuthIdentityPageModel mMModel = BelverenSdkFragmentAuthIdentityBindingImpl.this.mMModel;

            if (mMModel != null) {
                // mMModel.cname
                androidx.databinding.ObservableField<java.lang.String> mMModelCname = mMModel.getCname();

                if (mMModelCname != null) {
                    mMModelCname.set(mMModelCnameGet);
                }
            }
        }
    };
    /**
     * Writes etEmail's text into mModel.email. For example, typing "a" sets email to "a",
     * onFieldChange case 2 marks 0x4, and only the email block of executeBindings runs again.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMModel.email.get()
            String mMModelEmailGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // mMModel
            AuthIdentityPageModel mMModel = BelverenSdkFragmentAuthIdentityBindingImpl.this.mMModel;

            if (mMModel != null) {
                // mMModel.email
                androidx.databinding.ObservableField<java.lang.String> mMModelEmail = mMModel.getEmail();

                if (mMModelEmail != null) {
                    mMModelEmail.set(mMModelEmailGet);
                }
            }
        }
    };
    /**
     * Writes idnoEdit's text into mModel.idno, whose notification marks flag 0x80. It shares a
     * watcher with the presenter's afterIDNOChanged callback.
     */
    private androidx.databinding.InverseBindingListener idnoEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMModel.idno.get()
            String mMModelIdnoGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idnoEdit);
            // mMModel
            AuthIdentityPageModel mMModel = BelverenSdkFragmentAuthIdentityBindingImpl.this.mMModel;

            if (mMModel != null) {
                // mMModel.idno
                androidx.databinding.ObservableField<java.lang.String> mMModelIdno = mMModel.getIdno();

                if (mMModelIdno != null) {
                    mMModelIdno.set(mMModelIdnoGet);
                }
            }
        }
    };
    /**
     * Writes issueDateEdit's text into mModel.issueDate, whose notification marks flag 0x40.
     */
    private androidx.databinding.InverseBindingListener issueDateEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMModel.issueDate.get()
            String mMModelIssueDateGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(issueDateEdit);
            // mMModel
            AuthIdentityPageModel mMModel = BelverenSdkFragmentAuthIdentityBindingImpl.this.mMModel;

            if (mMModel != null) {
                // mMModel.issueDate
                androidx.databinding.ObservableField<java.lang.String> mMModelIssueDate = mMModel.getIssueDate();

                if (mMModelIssueDate != null) {
                    mMModelIssueDate.set(mMModelIssueDateGet);
                }
            }
        }
    };
    /**
     * Writes issueLocEdit's text into mModel.issueLoc, whose notification marks flag 0x20.
     */
    private androidx.databinding.InverseBindingListener issueLocEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMModel.issueLoc.get()
            String mMModelIssueLocGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(issueLocEdit);
            // mMModel
            AuthIdentityPageModel mMModel = BelverenSdkFragmentAuthIdentityBindingImpl.this.mMModel;

            if (mMModel != null) {
                // mMModel.issueLoc
                androidx.databinding.ObservableField<java.lang.String> mMModelIssueLoc = mMModel.getIssueLoc();

                if (mMModelIssueLoc != null) {
                    mMModelIssueLoc.set(mMModelIssueLocGet);
                }
            }
        }
    };

    // OnClickListeners
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Each callback holds its source id, 1 to 5 as set in the constructor, and that id selects the
     * case in _internalCallbackOnClick. The numbers in the field names do not decide which
     * presenter method runs.
     */
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback178;
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback175;

    /**
     * mapBindings walks the inflated view tree into a 26-slot array: slots 0 to 17 for bound views
     * and 18 to 25 for the views listed in sViewsWithIds.
     */
    public BelverenSdkFragmentAuthIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Splits out the bindings array so the base class and this class can pick views from the same
     * mapping.
     */
    private BelverenSdkFragmentAuthIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is how many observable local field ids this binding uses, 0 to 11, which match
        // the cases of onFieldChange and the first argument of updateRegistration.
        super(bindingComponent, root, 12
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[6]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[11]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.ScrollView) bindings[18]
            , (tw.com.belveren.core.ui.component.TipView) bindings[19]
            );
        // Bound views are found through their layout tags while mapping, so the tags are cleared
        // once every view has been stored in a field.
        this.birthDayEdit.setTag(null);
        this.btnCamera.setTag(null);
        this.buttonDetermine.setTag(null);
        this.cnameEdit.setTag(null);
        this.cnameWarningText.setTag(null);
        this.emailWarningText.setTag(null);
        this.etEmail.setTag(null);
        this.idnoEdit.setTag(null);
        this.issueDateEdit.setTag(null);
        this.issueLocEdit.setTag(null);
        // The root layout is slot 0. The other mboundView casts below must match the view types at
        // those slots or the constructor throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback176 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback177 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 4);
        mCallback178 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 5);
        mCallback174 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mCallback175 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with flag 14 and schedules the first
        // full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0x4000,
                // 0x5000, 0x6fff and each 0x60xx) contains bit 0x4000. That one bit therefore
                // forces every block, including one-time listener setup, to run again.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including flags set by onFieldChange that no pass has consumed yet, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids this layout declares. A value of the wrong type
     * for either id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.register.model.AuthIdentityPageModel) variable);
        }
        else {
            // An unknown id is reported as unhandled, so the caller can tell that the layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter MPresenter) {
        // A null presenter is accepted, and the next pass then removes the focus listener and the
        // presenter text callbacks from cnameEdit and idnoEdit.
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Flag 12 falls only inside masks 0x5000 and 0x6fff-free checks, so a new presenter
            // rewires only the cname and idno listeners. Click callbacks read mMPresenter when
            // clicked, so they need no rebind.
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of the binding itself learn that the variable changed before the rebind
        // happens.
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    @Override
    public void setMModel(@Nullable tw.com.belveren.core.register.model.AuthIdentityPageModel MModel) {
        // Replacing the model does not copy any data; the next pass reads every field from the new
        // model.
        this.mMModel = MModel;
        synchronized(this) {
            // Flag 13 (0x2000) is part of every 0x60xx mask. One setMModel call makes all twelve
            // field blocks re-read their field, re-register it and push its text.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a field registered through updateRegistration notifies. localFieldId is the
        // id given at registration, which tells which model field changed, and the cast matches
        // what was registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelIssueDateWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelEmailWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelIssueLocWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelIdnoWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelIssueLoc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMModelIssueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMModelIdno((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMModelCnameWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMModelBirthDayWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMModelCname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMModelBirthDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 11 never reaches a handler, so no flag is set and no rebind follows.
        return false;
    }
    /**
     * Handles local id 0. Like each onChange handler below it, it marks one flag only when the
     * notification carries BR._all.
     */
    private boolean onChangeMModelIssueDateWarning(androidx.databinding.ObservableField<java.lang.String> MModelIssueDateWarning, int fieldId) {
        // ObservableField.set notifies with BR._all. A notification for any other property id
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the flag just set.
            return true;
        }
        return false;
    }
    /**
     * Local id 1 -> flag 0x2, which refreshes emailWarningText.
     */
    private boolean onChangeMModelEmailWarning(androidx.databinding.ObservableField<java.lang.String> MModelEmailWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 -> flag 0x4, which rewrites etEmail, including after the user's own edit comes
     * back through the inverse listener.
     */
    private boolean onChangeMModelEmail(androidx.databinding.ObservableField<java.lang.String> MModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 -> flag 0x8, shown in mboundView16.
     */
    private boolean onChangeMModelIssueLocWarning(androidx.databinding.ObservableField<java.lang.String> MModelIssueLocWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 -> flag 0x10, shown in mboundView3.
     */
    private boolean onChangeMModelIdnoWarning(androidx.databinding.ObservableField<java.lang.String> MModelIdnoWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 -> flag 0x20 for issueLocEdit.
     */
    private boolean onChangeMModelIssueLoc(androidx.databinding.ObservableField<java.lang.String> MModelIssueLoc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 -> flag 0x40 for issueDateEdit.
     */
    private boolean onChangeMModelIssueDate(androidx.databinding.ObservableField<java.lang.String> MModelIssueDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 -> flag 0x80 for idnoEdit.
     */
    private boolean onChangeMModelIdno(androidx.databinding.ObservableField<java.lang.String> MModelIdno, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 -> flag 0x100 for cnameWarningText.
     */
    private boolean onChangeMModelCnameWarning(androidx.databinding.ObservableField<java.lang.String> MModelCnameWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 -> flag 0x200, shown in mboundView10.
     */
    private boolean onChangeMModelBirthDayWarning(androidx.databinding.ObservableField<java.lang.String> MModelBirthDayWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 -> flag 0x400 for cnameEdit.
     */
    private boolean onChangeMModelCname(androidx.databinding.ObservableField<java.lang.String> MModelCname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 -> flag 0x800 for birthDayEdit.
     */
    private boolean onChangeMModelBirthDay(androidx.databinding.ObservableField<java.lang.String> MModelBirthDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending flags and clears them in one locked step. Changes that arrive while
        // this pass runs set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables into locals once, so a concurrent setter cannot swap them partway
        // through the pass.
        tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter mPresenter = mMPresenter;
        java.lang.String mModelEmailWarningGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCnameWarning = null;
        java.lang.String mModelIssueLocWarningGet = null;
        java.lang.String mModelEmailGet = null;
        java.lang.String mModelIssueDateWarningGet = null;
        java.lang.String mModelIssueLocGet = null;
        java.lang.String mModelIdnoGet = null;
        java.lang.String mModelBirthDayGet = null;
        tw.com.belveren.core.register.model.AuthIdentityPageModel mModel = mMModel;
        java.lang.String mModelCnameWarningGet = null;
        java.lang.String mModelBirthDayWarningGet = null;
        java.lang.String mModelIssueDateGet1 = null;
        java.lang.String mModelCnameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCname = null;
        androidx.databinding.ObservableField<java.lang.String> mModelIssueDateWarning = null;
        androidx.databinding.ObservableField<java.lang.String> mModelIdnoWarning = null;
        androidx.databinding.ObservableField<java.lang.String> mModelEmailWarning = null;
        androidx.databinding.ObservableField<java.lang.String> mModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> mModelIssueLoc = null;
        androidx.databinding.ObservableField<java.lang.String> mModelIssueLocWarning = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBirthDay = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBirthDayWarning = null;
        androidx.databinding.ObservableField<java.lang.String> mModelIssueDate = null;
        androidx.databinding.ObservableField<java.lang.String> mModelIdno = null;
        java.lang.String mModelIdnoWarningGet = null;
        OnFocusChangeListenerImpl mPresenterOnFocusCNameChange = null;
        AfterTextChangedImpl mPresenterAfterCNameChanged = null;
        AfterTextChangedImpl1 mPresenterAfterIDNOChanged = null;

        // 0x5000 is the presenter flag plus the full-refresh flag. Model field changes never
        // rebuild the presenter listener wrappers.
        if ((dirtyFlags & 0x5000L) != 0) {

                // When the presenter is null these three locals stay null. The 0x5000 block below
                // then sets null listeners, which removes the presenter callbacks from cnameEdit
                // and idnoEdit.
                if (mPresenter != null) {
                    // read mPresenter::onFocusCNameChange
                    mPresenterOnFocusCNameChange = ((cnameFocusChangeListener == null) ? (cnameFocusChangeListener = new OnFocusChangeListenerImpl()) : cnameFocusChangeListener).setValue(mPresenter);
                    // read mPresenter::afterCNameChanged
                    mPresenterAfterCNameChanged = ((cnameTextWatcher == null) ? (cnameTextWatcher = new AfterTextChangedImpl()) : cnameTextWatcher).setValue(mPresenter);
                    // read mPresenter::afterIDNOChanged
                    mPresenterAfterIDNOChanged = ((idnoTextWatcher == null) ? (idnoTextWatcher = new AfterTextChangedImpl1()) : idnoTextWatcher).setValue(mPresenter);
                }
        }
        // 0x6fff is flags 0 to 11 plus the model and full-refresh flags, so a presenter-only
        // change skips every model read.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Each 0x60xx mask is its own field flag plus 0x2000 and 0x4000. For example,
            // dirtyFlags 0x1 from an issueDateWarning notification runs only this block, while
            // 0x2000 runs all twelve.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (mModel != null) {
                        // read mModel.issueDateWarning
                        mModelIssueDateWarning = mModel.getIssueDateWarning();
                    }
                    // Runs even when the field is null, so a model without this field, or no
                    // model, drops the registration to the old field and stops its notifications
                    // from marking flag 0.
                    updateRegistration(0, mModelIssueDateWarning);


                    // A null field leaves the text null, and the view is then set to null text.
                    if (mModelIssueDateWarning != null) {
                        // read mModel.issueDateWarning.get()
                        mModelIssueDateWarningGet = mModelIssueDateWarning.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (mModel != null) {
                        // read mModel.emailWarning
                        mModelEmailWarning = mModel.getEmailWarning();
                    }
                    updateRegistration(1, mModelEmailWarning);


                    if (mModelEmailWarning != null) {
                        // read mModel.emailWarning.get()
                        mModelEmailWarningGet = mModelEmailWarning.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (mModel != null) {
                        // read mModel.email
                        mModelEmail = mModel.getEmail();
                    }
                    updateRegistration(2, mModelEmail);


                    if (mModelEmail != null) {
                        // read mModel.email.get()
                        mModelEmailGet = mModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (mModel != null) {
                        // read mModel.issueLocWarning
                        mModelIssueLocWarning = mModel.getIssueLocWarning();
                    }
                    updateRegistration(3, mModelIssueLocWarning);


                    if (mModelIssueLocWarning != null) {
                        // read mModel.issueLocWarning.get()
                        mModelIssueLocWarningGet = mModelIssueLocWarning.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (mModel != null) {
                        // read mModel.idnoWarning
                        mModelIdnoWarning = mModel.getIdnoWarning();
                    }
                    updateRegistration(4, mModelIdnoWarning);


                    if (mModelIdnoWarning != null) {
                        // read mModel.idnoWarning.get()
                        mModelIdnoWarningGet = mModelIdnoWarning.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (mModel != null) {
                        // read mModel.issueLoc
                        mModelIssueLoc = mModel.getIssueLoc();
                    }
                    // Registers the current issueLoc field under local id 5, so typing in
                    // issueLocEdit reaches onChangeMModelIssueLoc.
                    updateRegistration(5, mModelIssueLoc);


                    if (mModelIssueLoc != null) {
                        // read mModel.issueLoc.get()
                        mModelIssueLocGet = mModelIssueLoc.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (mModel != null) {
                        // read mModel.issueDate
                        mModelIssueDate = mModel.getIssueDate();
                    }
                    updateRegistration(6, mModelIssueDate);


                    if (mModelIssueDate != null) {
                        // read mModel.issueDate.get()
                        mModelIssueDateGet1 = mModelIssueDate.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (mModel != null) {
                        // read mModel.idno
                        mModelIdno = mModel.getIdno();
                    }
                    // Registers idno under local id 7. It is read again here because its inverse
                    // listener may have changed it since the last pass.
                    updateRegistration(7, mModelIdno);


                    if (mModelIdno != null) {
                        // read mModel.idno.get()
                        mModelIdnoGet = mModelIdno.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (mModel != null) {
                        // read mModel.cnameWarning
                        mModelCnameWarning = mModel.getCnameWarning();
                    }
                    updateRegistration(8, mModelCnameWarning);


                    if (mModelCnameWarning != null) {
                        // read mModel.cnameWarning.get()
                        mModelCnameWarningGet = mModelCnameWarning.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (mModel != null) {
                        // read mModel.birthDayWarning
                        mModelBirthDayWarning = mModel.getBirthDayWarning();
                    }
                    updateRegistration(9, mModelBirthDayWarning);


                    if (mModelBirthDayWarning != null) {
                        // read mModel.birthDayWarning.get()
                        mModelBirthDayWarningGet = mModelBirthDayWarning.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (mModel != null) {
                        // read mModel.cname
                        mModelCname = mModel.getCname();
                    }
                    // Registers cname under local id 10, matching case 10 in onFieldChange.
                    updateRegistration(10, mModelCname);


                    if (mModelCname != null) {
                        // read mModel.cname.get()
                        mModelCnameGet = mModelCname.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (mModel != null) {
                        // read mModel.birthDay
                        mModelBirthDay = mModel.getBirthDay();
                    }
                    // Registers birthDay under local id 11, the field written by
                    // birthDayEditandroidTextAttrChanged.
                    updateRegistration(11, mModelBirthDay);


                    if (mModelBirthDay != null) {
                        // read mModel.birthDay.get()
                        mModelBirthDayGet = mModelBirthDay.get();
                    }
            }
        }
        // The view writes below use the same masks as the reads above, so a view is only written
        // in a pass that also read its value.
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDayEdit, mModelBirthDayGet);
        }
        // Only full invalidation reaches this block, because these listeners depend on no
        // variable. Click callbacks look up mMPresenter when clicked instead.
        if ((dirtyFlags & 0x4000L) != 0) {

            // birthDayEdit, etEmail, issueDateEdit and issueLocEdit get only the inverse listener.
            // Each setTextWatcher call replaces the watcher this adapter attached to that view
            // before.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthDayEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthDayEditandroidTextAttrChanged);
            // btnCamera goes to source id 1, which calls onScanIDCard(true).
            this.btnCamera.setOnClickListener(mCallback174);
            // buttonDetermine goes to source id 5, which calls onDetermine.
            this.buttonDetermine.setOnClickListener(mCallback178);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueDateEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, issueDateEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.issueLocEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, issueLocEditandroidTextAttrChanged);
            // The three layout containers go to source ids 3, 4 and 2, for the issue date, issue
            // location and birth day clicks.
            this.mboundView12.setOnClickListener(mCallback176);
            this.mboundView15.setOnClickListener(mCallback177);
            this.mboundView9.setOnClickListener(mCallback175);
        }
        // Runs when the presenter or everything is dirty. The null locals from a missing presenter
        // detach the presenter callbacks while the inverse listeners stay attached.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.cnameEdit.setOnFocusChangeListener(mPresenterOnFocusCNameChange);
            // cnameEdit's one watcher carries both the presenter's afterCNameChanged and the
            // inverse listener. Both are set again together, so setting the presenter never drops
            // the two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cnameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterCNameChanged, cnameEditandroidTextAttrChanged);
            // Same pairing for idnoEdit with afterIDNOChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idnoEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterIDNOChanged, idnoEditandroidTextAttrChanged);
        }
        // cname text is pushed only for flag 0x400 or a model or full refresh. Edits that came
        // back through the inverse listener arrive here with unchanged text.
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnameEdit, mModelCnameGet);
        }
        // Warnings are one-way: no inverse listener exists for any warning view, so nothing the
        // user does writes a warning field.
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnameWarningText, mModelCnameWarningGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailWarningText, mModelEmailWarningGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, mModelEmailGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idnoEdit, mModelIdnoGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueDateEdit, mModelIssueDateGet1);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueLocEdit, mModelIssueLocGet);
        }
        // The birth day warning is shown in mboundView10, from slot 10.
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mModelBirthDayWarningGet);
        }
        // The issue date warning goes to mboundView13.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mModelIssueDateWarningGet);
        }
        // The issue location warning goes to mboundView16.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mModelIssueLocWarningGet);
        }
        // The ID number warning goes to mboundView3.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mModelIdnoWarningGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. An id outside 1
        // to 5 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter mPresenter = mMPresenter;

                // A click before a presenter is set, or after it is set to null, does nothing.
                if (mPresenter != null) {
                    // Source id 1, from btnCamera, always passes true.
                    mPresenter.onScanIDCard(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter mPresenter = mMPresenter;

                if (mPresenter != null) {
                    // Source id 2, from mboundView9.
                    mPresenter.birthDayLayoutOnClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter mPresenter = mMPresenter;

                if (mPresenter != null) {
                    // Source id 3, from mboundView12.
                    mPresenter.issueDateLayoutOnClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter mPresenter = mMPresenter;

                if (mPresenter != null) {
                    // Source id 4, from mboundView15.
                    mPresenter.issueLocLayoutOnClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter mPresenter = mMPresenter;

                if (mPresenter != null) {
                    // Source id 5, from buttonDetermine.
                    mPresenter.onDetermine();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.issueDateWarning
        flag 1 (0x2L): mModel.emailWarning
        flag 2 (0x4L): mModel.email
        flag 3 (0x8L): mModel.issueLocWarning
        flag 4 (0x10L): mModel.idnoWarning
        flag 5 (0x20L): mModel.issueLoc
        flag 6 (0x40L): mModel.issueDate
        flag 7 (0x80L): mModel.idno
        flag 8 (0x100L): mModel.cnameWarning
        flag 9 (0x200L): mModel.birthDayWarning
        flag 10 (0x400L): mModel.cname
        flag 11 (0x800L): mModel.birthDay
        flag 12 (0x1000L): mPresenter
        flag 13 (0x2000L): mModel
        flag 14 (0x4000L): null
    flag mapping end*/
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Set by executeBindings on each presenter pass, and reused across presenters instead of
         * replaced.
         */
        private tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter value;
        /**
         * Returns null for a null presenter so the caller's local stays null and no listener is
         * attached. A non-null presenter returns this same wrapper.
         */
        public OnFocusChangeListenerImpl setValue(tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) { 
            // Only reached while attached to cnameEdit, and it is attached only after setValue
            // returned this for a non-null presenter.
            this.value.onFocusCNameChange(view, hasFocus); 
        }
    }
    /**
     * Adapts the presenter's afterCNameChanged to the AfterTextChanged callback that
     * setTextWatcher pairs with cnameEdit's inverse listener.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter value;
        public AfterTextChangedImpl setValue(tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter value) {
            this.value = value;
            // The null return keeps a missing presenter from attaching an after-text callback.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) { 
            this.value.afterCNameChanged(editable); 
        }
    }
    /**
     * Same adapter as AfterTextChangedImpl, but it forwards to afterIDNOChanged for idnoEdit. The
     * second class exists because each callback calls a different presenter method.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter value;
        public AfterTextChangedImpl1 setValue(tw.com.belveren.core.register.presenter.AuthIdentityPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) { 
            // Receives the Editable from idnoEdit's watcher after the inverse listener has already
            // stored the text in mModel.idno.
            this.value.afterIDNOChanged(editable); 
        }
    }
}
