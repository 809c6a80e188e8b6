/*
 * Keeps a form's views in step with a page model made of ObservableField values, and routes user
 * actions to a presenter. Setting the model or the presenter, or any observed field changing, sets
 * a bit in mDirtyFlags under synchronized(this) and requests a rebind. executeBindings then takes
 * and clears those bits and re-reads only the model fields whose own bit, the model bit or the
 * full-refresh bit is set. It re-registers observers on those fields and writes the results into
 * edit texts, warning texts and one layout's visibility. Typing in the cname, email, uniformNumber
 * and uniformID edits flows back into the model through four inverse listeners, while clicks,
 * focus and after-text events reach the presenter through numbered callbacks and small listener
 * stubs.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

/**
 * The class itself receives all seven click callbacks it builds, which is why it implements
 * OnClickListener.Listener. Its pending work is held as bits in mDirtyFlags, which are decoded by
 * the mapping at the end of the class.
 */
public class BelverenSdkFragmentAuthIdentityForeignerBindingImpl extends BelverenSdkFragmentAuthIdentityForeignerBinding implements OnClickListener.Listener {

    /**
     * Set to null below, so mapBindings has no included layouts to resolve for this view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding slots for views that have an id but no binding expression.
     * mapBindings uses it to place them in slots 23 to 30, after the slots of the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, scrollView1 lands in bindings[23], which the private constructor casts to a
        // ScrollView and passes to the superclass.
        sViewsWithIds.put(R.id.scrollView1, 23);
        sViewsWithIds.put(R.id.uniform_type_radiogroup, 24);
        sViewsWithIds.put(R.id.uniform_type_radioButton1, 25);
        sViewsWithIds.put(R.id.uniform_type_radioButton2, 26);
        sViewsWithIds.put(R.id.residency_front_img, 27);
        sViewsWithIds.put(R.id.cname_text, 28);
        sViewsWithIds.put(R.id.residency_reverse_img, 29);
        sViewsWithIds.put(R.id.bottom_layout, 30);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no id and are reached only through these fields. mboundView11 is the click
     * target that calls nationalityIDLayoutOnClick, and mboundView12 shows nationalityIDWarning.
     */
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    /**
     * mboundView18 is the click target for birthDayLayoutOnClick, and mboundView19 shows
     * birthDayWarning.
     */
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.TextView mboundView19;
    /**
     * Shows uniformIDWarning.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Shows uniformNumberWarning.
     */
    private final android.widget.TextView mboundView21;
    /**
     * Click target that calls uniformIssueDateLayoutOnClick; mboundView5 below shows
     * uniformIssueDateWarning.
     */
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    /**
     * Click target that calls uniformExpireDateLayoutOnClick; mboundView9 below shows
     * uniformExpireDateWarning.
     */
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private OnFocusChangeListenerImpl mMPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener;
    /**
     * Listener stubs cached across rebinds. executeBindings creates each one the first time a
     * non-null presenter is bound, and afterwards only calls setValue on it. A presenter change
     * therefore swaps the target without allocating a new listener.
     */
    private AfterTextChangedImpl mMPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Cached stub whose afterTextChanged feeds uniformidEdit's text to afterUniformIDChanged.
     */
    private AfterTextChangedImpl1 mMPresenterAfterUniformIDChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Cached stub whose afterTextChanged feeds uniformNumberEdit's text to
     * afterUniformNumberChanged.
     */
    private AfterTextChangedImpl2 mMPresenterAfterUniformNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cnameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on cnameEdit whenever its text changes. It copies the edit's
        // current text into mModel.cname so the model follows what the user types.
        @Override
        public void onChange() {
            // Inverse of mModel.cname.get()
            //         is mModel.cname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cnameEdit);
            // localize variables for thread safety
            // mModel.cname
            androidx.databinding.ObservableField<java.lang.String> mModelCname = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.cname != null
            boolean mModelCnameJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.register.model.AuthIdentityForeignerPageModel mModel = mMModel;



            // With no model bound, the typed text is dropped; the same happens below if the model
            // has no cname field.
            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                // The field object is fetched again on every change rather than cached, so a
                // replaced model takes effect at once.
                mModelCname = mModel.getCname();

                mModelCnameJavaLangObjectNull = (mModelCname) != (null);
                if (mModelCnameJavaLangObjectNull) {




                    // set makes the ObservableField notify with BR._all, which reaches
                    // onChangeMModelCname, sets bit 15 and schedules a rebind. That rebind writes
                    // the same text back, and TextViewBindingAdapter.setText skips text equal to
                    // what the view already shows, so the round trip ends there.
                    mModelCname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the cname listener, but for etEmail and mModel.email. It is attached
        // only on a full refresh, because etEmail's watcher has no presenter part that could
        // change.
        @Override
        public void onChange() {
            // Inverse of mModel.email.get()
            //         is mModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // mModel
            tw.com.belveren.core.register.model.AuthIdentityForeignerPageModel mModel = mMModel;
            // mModel.email
            androidx.databinding.ObservableField<java.lang.String> mModelEmail = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.email != null
            boolean mModelEmailJavaLangObjectNull = false;



            // A null model or a null email field means the typed text goes nowhere.
            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelEmail = mModel.getEmail();

                mModelEmailJavaLangObjectNull = (mModelEmail) != (null);
                if (mModelEmailJavaLangObjectNull) {




                    // The resulting BR._all notification sets bit 4 (0x10) and rebinds etEmail
                    // with the value it already shows.
                    mModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener uniformNumberEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for uniformNumberEdit and mModel.uniformNumber. Its watcher is rebuilt
        // whenever the presenter changes, because the same watcher also carries
        // afterUniformNumberChanged.
        @Override
        public void onChange() {
            // Inverse of mModel.uniformNumber.get()
            //         is mModel.uniformNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(uniformNumberEdit);
            // localize variables for thread safety
            // mModel.uniformNumber
            androidx.databinding.ObservableField<java.lang.String> mModelUniformNumber = null;
            // mModel.uniformNumber != null
            boolean mModelUniformNumberJavaLangObjectNull = false;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.register.model.AuthIdentityForeignerPageModel mModel = mMModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelUniformNumber = mModel.getUniformNumber();

                mModelUniformNumberJavaLangObjectNull = (mModelUniformNumber) != (null);
                if (mModelUniformNumberJavaLangObjectNull) {




                    // Notifies with BR._all, which sets bit 14 (0x4000) through
                    // onChangeMModelUniformNumber.
                    mModelUniformNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener uniformidEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for uniformidEdit and mModel.uniformID; it shares its watcher with
        // afterUniformIDChanged.
        @Override
        public void onChange() {
            // Inverse of mModel.uniformID.get()
            //         is mModel.uniformID.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(uniformidEdit);
            // localize variables for thread safety
            // mModel.uniformID != null
            boolean mModelUniformIDJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.register.model.AuthIdentityForeignerPageModel mModel = mMModel;
            // mModel.uniformID
            androidx.databinding.ObservableField<java.lang.String> mModelUniformID = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelUniformID = mModel.getUniformID();

                mModelUniformIDJavaLangObjectNull = (mModelUniformID) != (null);
                if (mModelUniformIDJavaLangObjectNull) {




                    // Notifies with BR._all, which sets bit 10 (0x400) through
                    // onChangeMModelUniformID.
                    mModelUniformID.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callbacks
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Click callbacks are final and built once in the constructor. _internalCallbackOnClick reads
     * mMPresenter at click time, so these callbacks stay valid when the presenter is replaced and
     * are attached to views only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback111;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 31-slot array, indices 0
     * to 30, with the bound views and the views listed in sViewsWithIds.
     */
    public BelverenSdkFragmentAuthIdentityForeignerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array, passes the typed views to the superclass and keeps the unnamed ones
     * in mboundView fields. It then creates the click callbacks and requests the first full bind.
     */
    private BelverenSdkFragmentAuthIdentityForeignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 tells the superclass how many observable fields this binding may register. It
        // matches localFieldId 0 to 16, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 17
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[15]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ScrollView) bindings[23]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[3]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (android.widget.RadioGroup) bindings[24]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            );
        // The tags on these views served only to locate them during mapBindings, so each tag is
        // cleared once its view is held in a field.
        this.birthdayEdit.setTag(null);
        this.buttonDetermine.setTag(null);
        this.cnameEdit.setTag(null);
        this.cnameWarningText.setTag(null);
        this.emailWarningText.setTag(null);
        this.etEmail.setTag(null);
        // The root RelativeLayout sits in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nationalityIdEdit.setTag(null);
        this.uniformExpireDateEdit.setTag(null);
        this.uniformExpireDateLayout.setTag(null);
        this.uniformIssueDateEdit.setTag(null);
        this.uniformNumberEdit.setTag(null);
        this.uniformidEdit.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback112 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 5);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 issue
        // date layout, 2 expire date layout, 3 nationality ID layout, 4 cnameEdit, 5 birthday
        // layout, 6 uniformNumberEdit, 7 buttonDetermine. The numbers in the field names are not
        // these ids, so match by id, not by name.
        mCallback108 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mCallback113 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 6);
        mCallback109 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        mCallback114 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 7);
        mCallback110 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback111 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 4);
        // Must come after the callbacks exist, because the first executeBindings attaches them to
        // views.
        invalidateAll();
    }

    /**
     * Forces a full rebind. On the next executeBindings, all model sections run, the presenter
     * listeners are rebuilt, and the one-time click and email wiring is applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 19 alone is enough: every mask tested in
                // executeBindings includes 0x80000. For example, 0x80000 & 0xc0001 is non-zero, so
                // uniformIssueDate is read, and 0x80000 & 0xa0000 is non-zero, so the presenter
                // listeners are rebuilt.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including right after construction, until executeBindings
     * has taken and cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and field handlers hold when they set
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set a variable by its BR id. It dispatches to the typed setters and returns
     * false for ids this binding does not declare. A value of the wrong type for a known id fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.register.model.AuthIdentityForeignerPageModel) variable);
        }
        else {
            // Unknown ids leave the fields and flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, marks bit 17 (0x20000) and schedules a rebind. Bit 17 is outside
     * 0xdffff, so no model field is re-read. Only the 0xa0000 blocks run, rebuilding the focus
     * listener and the text watchers on cnameEdit, uniformNumberEdit and uniformidEdit. Click
     * routing needs no rebind because it reads mMPresenter when clicked.
     */
    public void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding's own mPresenter property before the rebind is
        // requested.
        notifyPropertyChanged(BR.mPresenter);
        // requestRebind does nothing more while a rebind is already pending, so setting both
        // variables in a row leads to one pass that covers bits 17 and 18.
        super.requestRebind();
    }
    /**
     * Stores the model, marks bit 18 (0x40000) and schedules a rebind. Every model section mask
     * includes 0x40000, so all 17 fields are read from the new model and re-registered. A null
     * model leaves every read null: the old fields are unregistered, each bound text is set to
     * null and the expire date layout becomes GONE.
     */
    public void setMModel(@Nullable tw.com.belveren.core.register.model.AuthIdentityForeignerPageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    /**
     * Called when a field registered under localFieldId notifies. It picks the handler for that
     * id, and a true result asks for a rebind. These ids must stay in step with the first argument
     * of each updateRegistration call and with the flag bits; for example, id 15 is mModel.cname
     * and bit 0x8000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelUniformIssueDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelUniformNumberWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelUniformIssueDateWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelEmailWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelIsShowUniformExpireDateLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMModelNationality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMModelUniformIDWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMModelUniformExpireDateWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMModelCnameWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMModelUniformID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMModelUniformExpireDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeMModelNationalityIDWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeMModelBirthDayWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeMModelUniformNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeMModelCname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeMModelBirthDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 16 is ignored and triggers no rebind.
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id an ObservableField reports from set, and
     * marks its own bit. Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeMModelUniformIssueDate(androidx.databinding.ObservableField<java.lang.String> MModelUniformIssueDate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0 matches only the 0xc0001 section, so only uniformIssueDateEdit is
                        // rewritten.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelUniformNumberWarning(androidx.databinding.ObservableField<java.lang.String> MModelUniformNumberWarning, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelUniformIssueDateWarning(androidx.databinding.ObservableField<java.lang.String> MModelUniformIssueDateWarning, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelEmailWarning(androidx.databinding.ObservableField<java.lang.String> MModelEmailWarning, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelEmail(androidx.databinding.ObservableField<java.lang.String> MModelEmail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles the one Boolean field; its bit 5 (0x20) drives the visibility of
     * uniformExpireDateLayout rather than a text.
     */
    private boolean onChangeMModelIsShowUniformExpireDateLayout(androidx.databinding.ObservableField<java.lang.Boolean> MModelIsShowUniformExpireDateLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelNationality(androidx.databinding.ObservableField<java.lang.String> MModelNationality, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelUniformIDWarning(androidx.databinding.ObservableField<java.lang.String> MModelUniformIDWarning, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelUniformExpireDateWarning(androidx.databinding.ObservableField<java.lang.String> MModelUniformExpireDateWarning, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelCnameWarning(androidx.databinding.ObservableField<java.lang.String> MModelCnameWarning, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelUniformID(androidx.databinding.ObservableField<java.lang.String> MModelUniformID, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelUniformExpireDate(androidx.databinding.ObservableField<java.lang.String> MModelUniformExpireDate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelNationalityIDWarning(androidx.databinding.ObservableField<java.lang.String> MModelNationalityIDWarning, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelBirthDayWarning(androidx.databinding.ObservableField<java.lang.String> MModelBirthDayWarning, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelUniformNumber(androidx.databinding.ObservableField<java.lang.String> MModelUniformNumber, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) is what the cname inverse listener causes after each keystroke, through its
     * set on mModel.cname.
     */
    private boolean onChangeMModelCname(androidx.databinding.ObservableField<java.lang.String> MModelCname, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMModelBirthDay(androidx.databinding.ObservableField<java.lang.String> MModelBirthDay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies every pending change in one pass. It first copies and clears mDirtyFlags, then
     * re-reads and re-registers each model field whose mask matches, and last writes the values
     * read into the views whose masks match. Locals for sections that did not run stay null, but
     * each write block uses the same mask as its read section, so those nulls never reach a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a field that changes while bindings
        // run sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelUniformIssueDateGet = null;
        android.view.View.OnFocusChangeListener mMPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBirthDay = null;
        // The presenter and model are read once into locals, so the whole pass works with one
        // pair; a setter running meanwhile only sets a bit for the next pass.
        tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter mPresenter = mMPresenter;
        tw.com.belveren.core.register.model.AuthIdentityForeignerPageModel mModel = mMModel;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformIssueDate = null;
        java.lang.String mModelUniformIssueDateWarningGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelEmailWarning = null;
        java.lang.String mModelEmailWarningGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformNumberWarning = null;
        androidx.databinding.ObservableField<java.lang.String> mModelEmail = null;
        java.lang.String mModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mModelIsShowUniformExpireDateLayout = null;
        java.lang.Boolean mModelIsShowUniformExpireDateLayoutGet = null;
        // Holds the unboxed Boolean; ViewDataBinding.safeUnbox turns null into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxMModelIsShowUniformExpireDateLayoutGet = false;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformIDWarning = null;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformIssueDateWarning = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCname = null;
        java.lang.String mModelBirthDayGet = null;
        java.lang.String mModelUniformIDGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformExpireDate = null;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformID = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCnameWarning = null;
        // Visibility to apply to uniformExpireDateLayout, either VISIBLE or GONE.
        int mModelIsShowUniformExpireDateLayoutViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformNumber = null;
        java.lang.String mModelUniformIDWarningGet = null;
        java.lang.String mModelCnameWarningGet = null;
        java.lang.String mModelUniformExpireDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelNationalityIDWarning = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged cnameEditandroidTextAddTextChangedListenerMPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String mModelCnameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelUniformExpireDateWarning = null;
        java.lang.String mModelUniformExpireDateWarningGet = null;
        java.lang.String mModelNationalityIDWarningGet = null;
        java.lang.String mModelNationalityGet = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged uniformNumberEditandroidTextAddTextChangedListenerMPresenterAfterUniformNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged uniformidEditandroidTextAddTextChangedListenerMPresenterAfterUniformIDChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.ObservableField<java.lang.String> mModelNationality = null;
        java.lang.String mModelUniformNumberWarningGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBirthDayWarning = null;
        java.lang.String mModelBirthDayWarningGet = null;
        // Holds mModel.uniformNumber.get(); this is the value written into uniformNumberEdit.
        java.lang.String mModelUniformNumberMModelCnameBirthDayGet = null;

        // Presenter-dependent listeners are rebuilt only when the presenter changed (bit 17) or on
        // a full refresh (bit 19). With a null presenter they stay null, so cnameEdit loses its
        // focus listener and the three watchers keep only their inverse listeners.
        if ((dirtyFlags & 0xa0000L) != 0) {

                // Each stub is created on first use and repointed through setValue afterwards.
                // setValue returns the stub itself because the presenter here is non-null.
                if (mPresenter != null) {
                    // read mPresenter::onFocusCNameChange
                    mMPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener = (((this.mMPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener == null) ? (this.mMPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : this.mMPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener).setValue(mPresenter));
                    // read mPresenter::afterCNameChanged
                    cnameEditandroidTextAddTextChangedListenerMPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((this.mMPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (this.mMPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : this.mMPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
                    // read mPresenter::afterUniformIDChanged
                    uniformidEditandroidTextAddTextChangedListenerMPresenterAfterUniformIDChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((this.mMPresenterAfterUniformIDChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (this.mMPresenterAfterUniformIDChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : this.mMPresenterAfterUniformIDChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
                    // read mPresenter::afterUniformNumberChanged
                    uniformNumberEditandroidTextAddTextChangedListenerMPresenterAfterUniformNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((this.mMPresenterAfterUniformNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (this.mMPresenterAfterUniformNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2()) : this.mMPresenterAfterUniformNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter));
                }
        }
        // 0xdffff covers bits 0 to 16, 18 and 19 but leaves out bit 17, so a change to the
        // presenter alone skips all model reads. Inside, each section tests its own bit together
        // with 0xc0000, the model and full-refresh bits.
        if ((dirtyFlags & 0xdffffL) != 0) {


            // Example: after mModel.uniformIssueDate.set(...) the flags are 0x1. Both 0x1 &
            // 0xdffff and 0x1 & 0xc0001 are non-zero, so this section runs, while 0x1 & 0xc0002 is
            // zero, so the uniformNumberWarning section is skipped.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (mModel != null) {
                        // read mModel.uniformIssueDate
                        mModelUniformIssueDate = mModel.getUniformIssueDate();
                    }
                    // Observes the current field object under id 0 and replaces whatever was
                    // registered there before, so a replaced model stops notifying through its old
                    // field. Passing null only clears the registration.
                    updateRegistration(0, mModelUniformIssueDate);


                    // A model that returns no field object leaves the value null, and the edit is
                    // then cleared.
                    if (mModelUniformIssueDate != null) {
                        // read mModel.uniformIssueDate.get()
                        mModelUniformIssueDateGet = mModelUniformIssueDate.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (mModel != null) {
                        // read mModel.uniformNumberWarning
                        mModelUniformNumberWarning = mModel.getUniformNumberWarning();
                    }
                    updateRegistration(1, mModelUniformNumberWarning);


                    if (mModelUniformNumberWarning != null) {
                        // read mModel.uniformNumberWarning.get()
                        mModelUniformNumberWarningGet1 = mModelUniformNumberWarning.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (mModel != null) {
                        // read mModel.uniformIssueDateWarning
                        mModelUniformIssueDateWarning = mModel.getUniformIssueDateWarning();
                    }
                    updateRegistration(2, mModelUniformIssueDateWarning);


                    if (mModelUniformIssueDateWarning != null) {
                        // read mModel.uniformIssueDateWarning.get()
                        mModelUniformIssueDateWarningGet = mModelUniformIssueDateWarning.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (mModel != null) {
                        // read mModel.emailWarning
                        mModelEmailWarning = mModel.getEmailWarning();
                    }
                    updateRegistration(3, mModelEmailWarning);


                    if (mModelEmailWarning != null) {
                        // read mModel.emailWarning.get()
                        mModelEmailWarningGet = mModelEmailWarning.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (mModel != null) {
                        // read mModel.email
                        mModelEmail = mModel.getEmail();
                    }
                    updateRegistration(4, mModelEmail);


                    if (mModelEmail != null) {
                        // read mModel.email.get()
                        mModelEmailGet = mModelEmail.get();
                    }
            }
            // Turns the Boolean field into a visibility value rather than a text.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (mModel != null) {
                        // read mModel.isShowUniformExpireDateLayout
                        mModelIsShowUniformExpireDateLayout = mModel.isShowUniformExpireDateLayout();
                    }
                    // Registering under id 5 means toggling this field later sets bit 5 through
                    // onChangeMModelIsShowUniformExpireDateLayout.
                    updateRegistration(5, mModelIsShowUniformExpireDateLayout);


                    if (mModelIsShowUniformExpireDateLayout != null) {
                        // read mModel.isShowUniformExpireDateLayout.get()
                        mModelIsShowUniformExpireDateLayoutGet = mModelIsShowUniformExpireDateLayout.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mModel.isShowUniformExpireDateLayout.get())
                    androidxDatabindingViewDataBindingSafeUnboxMModelIsShowUniformExpireDateLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(mModelIsShowUniformExpireDateLayoutGet);
                    // Repeats the section's own test, then records in the local copy which branch
                    // was chosen: bit 21 (0x200000) for VISIBLE and bit 20 (0x100000) for GONE.
                    // The local copy is never written back to mDirtyFlags.
                    if((dirtyFlags & 0xc0020L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxMModelIsShowUniformExpireDateLayoutGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        // Example: a field holding null or false makes safeUnbox return false and
                        // so gives GONE; only TRUE gives VISIBLE.
                        mModelIsShowUniformExpireDateLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMModelIsShowUniformExpireDateLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (mModel != null) {
                        // read mModel.nationality
                        mModelNationality = mModel.getNationality();
                    }
                    updateRegistration(6, mModelNationality);


                    if (mModelNationality != null) {
                        // read mModel.nationality.get()
                        mModelNationalityGet = mModelNationality.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (mModel != null) {
                        // read mModel.uniformIDWarning
                        mModelUniformIDWarning = mModel.getUniformIDWarning();
                    }
                    updateRegistration(7, mModelUniformIDWarning);


                    if (mModelUniformIDWarning != null) {
                        // read mModel.uniformIDWarning.get()
                        mModelUniformIDWarningGet = mModelUniformIDWarning.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (mModel != null) {
                        // read mModel.uniformExpireDateWarning
                        mModelUniformExpireDateWarning = mModel.getUniformExpireDateWarning();
                    }
                    updateRegistration(8, mModelUniformExpireDateWarning);


                    if (mModelUniformExpireDateWarning != null) {
                        // read mModel.uniformExpireDateWarning.get()
                        mModelUniformExpireDateWarningGet = mModelUniformExpireDateWarning.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (mModel != null) {
                        // read mModel.cnameWarning
                        mModelCnameWarning = mModel.getCnameWarning();
                    }
                    updateRegistration(9, mModelCnameWarning);


                    if (mModelCnameWarning != null) {
                        // read mModel.cnameWarning.get()
                        mModelCnameWarningGet = mModelCnameWarning.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (mModel != null) {
                        // read mModel.uniformID
                        mModelUniformID = mModel.getUniformID();
                    }
                    updateRegistration(10, mModelUniformID);


                    if (mModelUniformID != null) {
                        // read mModel.uniformID.get()
                        mModelUniformIDGet = mModelUniformID.get();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (mModel != null) {
                        // read mModel.uniformExpireDate
                        mModelUniformExpireDate = mModel.getUniformExpireDate();
                    }
                    updateRegistration(11, mModelUniformExpireDate);


                    if (mModelUniformExpireDate != null) {
                        // read mModel.uniformExpireDate.get()
                        mModelUniformExpireDateGet = mModelUniformExpireDate.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (mModel != null) {
                        // read mModel.nationalityIDWarning
                        mModelNationalityIDWarning = mModel.getNationalityIDWarning();
                    }
                    updateRegistration(12, mModelNationalityIDWarning);


                    if (mModelNationalityIDWarning != null) {
                        // read mModel.nationalityIDWarning.get()
                        mModelNationalityIDWarningGet = mModelNationalityIDWarning.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (mModel != null) {
                        // read mModel.birthDayWarning
                        mModelBirthDayWarning = mModel.getBirthDayWarning();
                    }
                    updateRegistration(13, mModelBirthDayWarning);


                    if (mModelBirthDayWarning != null) {
                        // read mModel.birthDayWarning.get()
                        mModelBirthDayWarningGet = mModelBirthDayWarning.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (mModel != null) {
                        // read mModel.uniformNumber
                        mModelUniformNumber = mModel.getUniformNumber();
                    }
                    updateRegistration(14, mModelUniformNumber);


                    if (mModelUniformNumber != null) {
                        // read mModel.uniformNumber.get()
                        mModelUniformNumberMModelCnameBirthDayGet = mModelUniformNumber.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (mModel != null) {
                        // read mModel.cname
                        mModelCname = mModel.getCname();
                    }
                    updateRegistration(15, mModelCname);


                    if (mModelCname != null) {
                        // read mModel.cname.get()
                        mModelCnameGet = mModelCname.get();
                    }
            }
            // Its mask is 0xd0000, bit 16 with the model and full-refresh bits. Because bit 16 is
            // the highest field bit, the hex form differs from the masks starting with 0xc above.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (mModel != null) {
                        // read mModel.birthDay
                        mModelBirthDay = mModel.getBirthDay();
                    }
                    // Id 16 is the last of the 17 observation slots declared in the constructor.
                    updateRegistration(16, mModelBirthDay);


                    if (mModelBirthDay != null) {
                        // read mModel.birthDay.get()
                        mModelBirthDayGet = mModelBirthDay.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xd0000L) != 0) {
            // All writes come after all reads, so the views receive values from a single snapshot
            // of the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayEdit, mModelBirthDayGet);
        }
        // Runs only on a full refresh, because the click callbacks never change and etEmail's
        // watcher has no presenter part.
        if ((dirtyFlags & 0x80000L) != 0) {
            // buttonDetermine gets source id 7, which calls onDetermine.
            this.buttonDetermine.setOnClickListener(mCallback114);
            this.cnameEdit.setOnClickListener(mCallback111);
            // Gives etEmail a watcher whose only job is to call etEmailandroidTextAttrChanged,
            // keeping mModel.email in step with the edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback110);
            this.mboundView18.setOnClickListener(mCallback112);
            this.mboundView4.setOnClickListener(mCallback108);
            this.mboundView8.setOnClickListener(mCallback109);
            this.uniformNumberEdit.setOnClickListener(mCallback113);
        }
        // Attaches the listeners built at the top of this method. For cnameEdit, uniformNumberEdit
        // and uniformidEdit, one watcher serves both the presenter's after-text callback and the
        // inverse listener that updates the model.
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.cnameEdit.setOnFocusChangeListener(mMPresenterOnFocusCNameChangeAndroidViewViewOnFocusChangeListener);
            // TextViewBindingAdapter.setTextWatcher removes the watcher it earlier added to this
            // view before adding the new one, so repeated presenter changes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cnameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, cnameEditandroidTextAddTextChangedListenerMPresenterAfterCNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, cnameEditandroidTextAttrChanged);
                // Same pairing for uniformNumberEdit and uniformidEdit. With a null presenter the
                // after-text part is null, and only the model updates remain.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.uniformNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            uniformNumberEditandroidTextAddTextChangedListenerMPresenterAfterUniformNumberChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, uniformNumberEditandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.uniformidEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            uniformidEditandroidTextAddTextChangedListenerMPresenterAfterUniformIDChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, uniformidEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so writing back the value the user just typed neither moves the cursor nor fires the
            // watchers again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnameEdit, mModelCnameGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnameWarningText, mModelCnameWarningGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailWarningText, mModelEmailWarningGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, mModelEmailGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mModelNationalityIDWarningGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mModelBirthDayWarningGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelUniformIDWarningGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mModelUniformNumberWarningGet1);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mModelUniformIssueDateWarningGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mModelUniformExpireDateWarningGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalityIdEdit, mModelNationalityGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniformExpireDateEdit, mModelUniformExpireDateGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // Applies the visibility computed in the 0xc0020 section; both use the same mask, so
            // the value is always the freshly computed one.
            this.uniformExpireDateLayout.setVisibility(mModelIsShowUniformExpireDateLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniformIssueDateEdit, mModelUniformIssueDateGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniformNumberEdit, mModelUniformNumberMModelCnameBirthDayGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniformidEdit, mModelUniformIDGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id given in the constructor. Each case reads
        // mMPresenter once into a local and drops the click when no presenter is bound.
        switch(sourceId) {
            // Id 1, from mboundView4.
            case 1: {
                // localize variables for thread safety
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter mPresenter = mMPresenter;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.uniformIssueDateLayoutOnClick();
                }
                break;
            }
            // Id 6, from uniformNumberEdit.
            case 6: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.onClickUniformNumber();
                }
                break;
            }
            // Id 2, from mboundView8.
            case 2: {
                // localize variables for thread safety
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter mPresenter = mMPresenter;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.uniformExpireDateLayoutOnClick();
                }
                break;
            }
            // Id 7, from buttonDetermine.
            case 7: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.onDetermine();
                }
                break;
            }
            // Id 3, from mboundView11.
            case 3: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.nationalityIDLayoutOnClick();
                }
                break;
            }
            // Id 4, from cnameEdit, which therefore reports both clicks and focus changes to the
            // presenter.
            case 4: {
                // localize variables for thread safety
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter mPresenter = mMPresenter;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.onClickCName();
                }
                break;
            }
            // Id 5, from mboundView18.
            case 5: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;



                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.birthDayLayoutOnClick();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Focus listener stub for cnameEdit; value is the presenter it forwards to.
         */
        private tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter value;
        public OnFocusChangeListenerImpl setValue(tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter value) {
            this.value = value;
            // Returns null when given null, so the binding attaches no listener at all; otherwise
            // returns this so the call can feed straight into the view setter.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Calls the presenter without a null check; the stub is attached only after setValue
            // received a non-null presenter.
            this.value.onFocusCNameChange( arg0,  arg1);
        }
    }
    /**
     * After-text stub for cnameEdit, run by the same watcher that updates mModel.cname.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter value;
        public AfterTextChangedImpl setValue(tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited Editable to afterCNameChanged.
            this.value.afterCNameChanged( arg0);
        }
    }
    /**
     * Counterpart for uniformidEdit's watcher, with the same null-return rule in setValue.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter value;
        public AfterTextChangedImpl1 setValue(tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterUniformIDChanged( arg0);
        }
    }
    /**
     * Counterpart for uniformNumberEdit's watcher, with the same null-return rule in setValue.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter value;
        public AfterTextChangedImpl2 setValue(tw.com.belveren.core.register.presenter.AuthIdentityForeignerPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterUniformNumberChanged( arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.uniformIssueDate
        flag 1 (0x2L): mModel.uniformNumberWarning
        flag 2 (0x4L): mModel.uniformIssueDateWarning
        flag 3 (0x8L): mModel.emailWarning
        flag 4 (0x10L): mModel.email
        flag 5 (0x20L): mModel.isShowUniformExpireDateLayout
        flag 6 (0x40L): mModel.nationality
        flag 7 (0x80L): mModel.uniformIDWarning
        flag 8 (0x100L): mModel.uniformExpireDateWarning
        flag 9 (0x200L): mModel.cnameWarning
        flag 10 (0x400L): mModel.uniformID
        flag 11 (0x800L): mModel.uniformExpireDate
        flag 12 (0x1000L): mModel.nationalityIDWarning
        flag 13 (0x2000L): mModel.birthDayWarning
        flag 14 (0x4000L): mModel.uniformNumber
        flag 15 (0x8000L): mModel.cname
        flag 16 (0x10000L): mModel.birthDay
        flag 17 (0x20000L): mPresenter
        flag 18 (0x40000L): mModel
        flag 19 (0x80000L): null
        flag 20 (0x100000L): mModel.isShowUniformExpireDateLayout == true? android.view.View.VISIBLE : android.view.View.GONE
        flag 21 (0x200000L): mModel.isShowUniformExpireDateLayout == true? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
