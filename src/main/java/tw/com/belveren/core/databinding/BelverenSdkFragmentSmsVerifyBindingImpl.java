/*
 * Keeps the SMS verification screen's views in step with an SMS page model and a presenter.
 * Setting the model or the presenter, or a change in any of five observable model fields, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose masks match. On each pass it re-registers the model's
 * observable fields under local ids 0 to 4, which is how onFieldChange hears of later changes.
 * Presenter methods are reached through two reusable listener wrappers and a click callback that
 * reads the current presenter only when the click happens.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implements the callback Listener so that mCallback81 can route clicks on the restart button back
 * into _internalCallbackOnClick with source id 1.
 */
public class BelverenSdkFragmentSmsVerifyBindingImpl extends BelverenSdkFragmentSmsVerifyBinding
        implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txtHint is the only view registered here, at slot 5 of the bindings array; the
        // constructor hands that slot to the superclass.
        sViewsWithIds.put(R.id.txtHint, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final tw.com.belveren.core.ui.component.PPEditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnFocusChangeListenerImpl mMPresenterOnFocusChangeAndroidViewViewOnFocusChangeListener;
    private AfterTextChangedImpl mMPresenterAfterSmsOTPChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback81;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public BelverenSdkFragmentSmsVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 6 slots. Slots 0 to 3 become the
        // mboundView fields, and slots 4 and 5 go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BelverenSdkFragmentSmsVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable field ids, matching cases 0 to 4 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.buttonRestart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tw.com.belveren.core.ui.component.PPEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so that the binding can later be found again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback81 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets every view, including the
        // click listener, which only the 0x80 bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 falls inside every mask that executeBindings
            // tests. Bit map: 0x1 warning, 0x2 auth code, 0x4 restart text, 0x8 restart enabled,
            // 0x10 OTP, 0x20 presenter, 0x40 model, 0x80 everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the presenter and the model, so the caller learns
        // that this layout has no such variable. A wrong object type for a known id fails at the
        // cast.
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.verify.presenter.SMSVerifyPagePresenter) variable);
        } else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.verify.model.SMSVerifyPageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.verify.presenter.SMSVerifyPagePresenter MPresenter) {
        // The field is stored before the bit is set, so the rebind requested below sees the new
        // presenter. The 0x20 bit reaches only the listener wiring under mask 0xa0.
        this.mMPresenter = MPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.verify.model.SMSVerifyPageModel MModel) {
        // 0x40 is inside every model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new model refreshes
        // all five model-driven view updates and re-registers every field.
        this.mMModel = MModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. An unknown id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMModelSmsOTPWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeMModelAuthCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeMModelRestartButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeMModelRestartButtonEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeMModelSmsOTP((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMModelSmsOTPWarning(androidx.databinding.ObservableField<java.lang.String> MModelSmsOTPWarning, int fieldId) {
        // Only whole-object notifications count, and ObservableField reports its value changes as
        // BR._all. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMModelAuthCode(androidx.databinding.ObservableField<java.lang.String> MModelAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 drives both the auth-code text and the visibility of its view.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMModelRestartButtonText(androidx.databinding.ObservableField<java.lang.String> MModelRestartButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 refreshes only the restart button's text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMModelRestartButtonEnabled(androidx.databinding.ObservableField<java.lang.Boolean> MModelRestartButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 refreshes only the restart button's enabled state.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMModelSmsOTP(androidx.databinding.ObservableField<java.lang.String> MModelSmsOTP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 refreshes only the OTP input's text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags in one locked step, so a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelSmsOTPWarningGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelSmsOTPWarning = null;
        boolean modelSmsOTPWarning = false;
        java.lang.String mModelAuthCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelAuthCode = null;
        boolean modelAuthCode = false;
        boolean mModelRestartButtonEnabledGetValue = false;
        java.lang.String mModelSmsOTPGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelRestartButtonText = null;
        boolean modelRestartButtonText = false;
        java.lang.String mModelRestartButtonTextGet = null;
        int modelAuthCodeEmptyVisibilityViewGONEViewVISIBLE = 0;
        // The variables are read once into locals so the whole pass uses one presenter and one
        // model.
        tw.com.belveren.core.verify.presenter.SMSVerifyPagePresenter mMPresenter = this.mMPresenter;
        tw.com.belveren.core.verify.model.SMSVerifyPageModel mMModel = this.mMModel;
        androidx.databinding.ObservableField<java.lang.Boolean> mModelRestartButtonEnabled = null;
        boolean modelRestartButtonEnabled = false;
        boolean modelSmsOTP = false;
        androidx.databinding.ObservableField<java.lang.String> mModelSmsOTP = null;
        OnFocusChangeListenerImpl mMPresenterOnFocusChangeAndroidViewViewOnFocusChangeListener = null;
        boolean modelAuthCodeEmpty = false;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mMPresenterAfterSmsOTPChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        if ((dirtyFlags & 0xa0L) != 0) {
            // When the presenter is null, both listener locals stay null, so the input view
            // further down receives null listeners and drops the old ones.
            if (mMPresenter != null) {
                // read presenter::onFocusChange
                if (this.mMPresenterOnFocusChangeAndroidViewViewOnFocusChangeListener == null) {
                    this.mMPresenterOnFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null presenter, so the same
                // listener object is reused when the presenter is swapped.
                mMPresenterOnFocusChangeAndroidViewViewOnFocusChangeListener = this.mMPresenterOnFocusChangeAndroidViewViewOnFocusChangeListener.setValue(mMPresenter);
                // read presenter::afterSmsOTPChanged
                if (this.mMPresenterAfterSmsOTPChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    this.mMPresenterAfterSmsOTPChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                }
                mMPresenterAfterSmsOTPChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = this.mMPresenterAfterSmsOTPChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(mMPresenter);
            }
        }
        // 0xdf covers every bit except the presenter's 0x20, so a change to the presenter alone
        // skips every model read.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: a change to the warning field alone gives dirtyFlags 0x1, which matches
            // 0xc1 but none of 0xc2, 0xc4, 0xc8 or 0xd0, so only this block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read model != null
                    modelSmsOTPWarning = mMModel != null;

                    // read model != null ? model.getSmsOTPWarning() : null
                    mModelSmsOTPWarning = ((modelSmsOTPWarning) ? (mMModel.getSmsOTPWarning()) : (null));


                // Attaches the observer for local id 0 to the current field; a null field removes
                // the old registration, so a replaced model's field stops driving this view.
                updateRegistration(0, mModelSmsOTPWarning);


                if (mModelSmsOTPWarning != null) {
                    // read model.getSmsOTPWarning().get()
                    mModelSmsOTPWarningGet = mModelSmsOTPWarning.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read model != null
                    modelAuthCode = mMModel != null;

                    // read model != null ? model.getAuthCode() : null
                    mModelAuthCode = ((modelAuthCode) ? (mMModel.getAuthCode()) : (null));


                updateRegistration(1, mModelAuthCode);


                if (mModelAuthCode != null) {
                    // read model.getAuthCode().get()
                    mModelAuthCodeGet = mModelAuthCode.get();
                }


                // read model.getAuthCode().get().empty
                modelAuthCodeEmpty = android.text.TextUtils.isEmpty(mModelAuthCodeGet);
            // TextUtils.isEmpty treats null and "" alike. A null auth code gives GONE below, while
            // "123" gives VISIBLE.
            if((dirtyFlags & 0xc2L) != 0) {
                if(modelAuthCodeEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read model.getAuthCode().get().empty ? View.GONE : View.VISIBLE
                modelAuthCodeEmptyVisibilityViewGONEViewVISIBLE = ((modelAuthCodeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read model != null
                    modelRestartButtonText = mMModel != null;

                    // read model != null ? model.getRestartButtonText() : null
                    mModelRestartButtonText = ((modelRestartButtonText) ? (mMModel.getRestartButtonText()) : (null));


                updateRegistration(2, mModelRestartButtonText);


                if (mModelRestartButtonText != null) {
                    // read model.getRestartButtonText().get()
                    mModelRestartButtonTextGet = mModelRestartButtonText.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read model != null
                    modelRestartButtonEnabled = mMModel != null;

                    // read model != null ? model.getRestartButtonEnabled() : null
                    mModelRestartButtonEnabled = ((modelRestartButtonEnabled) ? (mMModel.getRestartButtonEnabled()) : (null));


                // Below, a missing model, a missing field or a null value all unbox to false,
                // which leaves the restart button disabled.
                updateRegistration(3, mModelRestartButtonEnabled);




                    // read model.getRestartButtonEnabled().get()
                    mModelRestartButtonEnabledGetValue = ViewDataBinding.safeUnbox(mModelRestartButtonEnabled != null ? mModelRestartButtonEnabled.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read model != null
                    modelSmsOTP = mMModel != null;

                    // read model != null ? model.getSmsOTP() : null
                    mModelSmsOTP = ((modelSmsOTP) ? (mMModel.getSmsOTP()) : (null));


                // Local id 4 ties the OTP field to onChangeMModelSmsOTP.
                updateRegistration(4, mModelSmsOTP);


                if (mModelSmsOTP != null) {
                    // read model.getSmsOTP().get()
                    mModelSmsOTPGet = mModelSmsOTP.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs for a change to the enabled field (0x8), a new model, or a full invalidation.
            this.buttonRestart.setEnabled(mModelRestartButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on a full invalidation. The callback object never changes and reads
            // the presenter when clicked, so a presenter swap needs no new listener.
            this.buttonRestart.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRestart, mModelRestartButtonTextGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView1.setOnFocusChangeListener(mMPresenterOnFocusChangeAndroidViewViewOnFocusChangeListener);
            // The before-change and on-change hooks are null and only the after-change hook goes
            // to the presenter; when that hook is null as well, the old watcher is removed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mMPresenterAfterSmsOTPChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids resetting the cursor while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelSmsOTPGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelSmsOTPWarningGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mModelAuthCodeGet);
            // Shown only when the auth code is non-empty (worked example above the visibility
            // calculation).
            this.mboundView3.setVisibility(modelAuthCodeEmptyVisibilityViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        tw.com.belveren.core.verify.presenter.SMSVerifyPagePresenter mMPresenter = this.mMPresenter;
        // presenter != null
        boolean mMPresenterJavaLangObjectNull = false;



        // The presenter is read at click time; a click while no presenter is set does nothing.
        mMPresenterJavaLangObjectNull = (mMPresenter) != (null);
        if (mMPresenterJavaLangObjectNull) {



            mMPresenter.onSMSRestart();
        }
    }
    // callback impls
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private tw.com.belveren.core.verify.presenter.SMSVerifyPagePresenter value;
        public OnFocusChangeListenerImpl setValue(tw.com.belveren.core.verify.presenter.SMSVerifyPagePresenter value) {
            this.value = value;
            // Returns null for a null presenter, so executeBindings never installs a wrapper whose
            // onFocusChange would call through a null presenter.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // value is non-null whenever this wrapper is installed, because setValue hands out the
            // wrapper only for a non-null presenter.
            this.value.onFocusChange(arg0, arg1); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.verify.presenter.SMSVerifyPagePresenter value;
        public AfterTextChangedImpl setValue(tw.com.belveren.core.verify.presenter.SMSVerifyPagePresenter value) {
            this.value = value;
            // Same null rule as the focus wrapper: a null presenter yields no watcher instead of
            // one that would fail.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterSmsOTPChanged(arg0); 
        }
    }
}
