/*
 * Connects the login screen's views to a LoginPageModel and a LoginPagePresenter through Android
 * data binding. Setters and observable-field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, then pushes
 * just the affected values and listeners into the views. Text typed into the phone field flows
 * back into the model through an inverse listener, while focus changes, text changes and clicks on
 * the determine button are forwarded to the presenter. The model's two observable fields are
 * watched under local ids 0 and 1, which onFieldChange maps back to dirty bits.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkFragmentLoginBindingImpl extends BelverenSdkFragmentLoginBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts; it is passed to mapBindings
     * together with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are located by resource id rather than by binding tag get fixed slots in the
        // bindings array; bottom_layout goes to slot 4, which the private constructor hands to the
        // superclass.
        sViewsWithIds.put(R.id.bottom_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Taken from slot 1; it is both read by the inverse listener and written with the model's
     * phone number.
     */
    @NonNull
    private final tw.com.belveren.core.ui.component.PPEditText phoneNumberEdit;
    /**
     * Taken from slot 2; it shows mModel.phoneNumberWarning.
     */
    @NonNull
    private final android.widget.TextView warningView;
    /**
     * Single click dispatcher for the determine button, created with source id 1 and routed to
     * _internalCallbackOnClick with this binding as its listener.
     */
    @Nullable
    private final android.view.View.OnClickListener determineClickListener;
    @NonNull
    private androidx.databinding.InverseBindingListener phoneNumberEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.phoneNumber.get()
            //         is mModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEdit);
            // localize variables for thread safety
            // mModel.phoneNumber != null
            boolean mModelPhoneNumberJavaLangObjectNull = false;
            // mModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> mModelPhoneNumber = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.register.model.LoginPageModel mModel = mMModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelPhoneNumber = mModel.getPhoneNumber();

                mModelPhoneNumberJavaLangObjectNull = (mModelPhoneNumber) != (null);
                if (mModelPhoneNumberJavaLangObjectNull) {




                    // Setting the field fires its change notification, which reaches onFieldChange
                    // case 1, marks bit 0x2 and schedules a pass that writes the value back to the
                    // view.
                    mModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reused across rebinds; setValue repoints it at the current presenter instead of a new
     * watcher being allocated each pass.
     */
    @Nullable
    private tw.com.belveren.core.databinding.BelverenSdkFragmentLoginBindingImpl.AfterTextChangedImpl phoneNumberTextWatcher;
    /**
     * Reused the same way as phoneNumberTextWatcher, for focus changes on the phone field.
     */
    @Nullable
    private tw.com.belveren.core.databinding.BelverenSdkFragmentLoginBindingImpl.OnFocusChangeListenerImpl phoneNumberFocusListener;

    public BelverenSdkFragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected: the tagged views fill 0 to 3 and bottom_layout fills 4 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching local ids 0
        // and 1 used with updateRegistration; slots 4 and 3 become the superclass's views.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The views were located through their layout tags, and those tags are cleared once the
        // references are held.
        this.buttonDetermine.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneNumberEdit = (tw.com.belveren.core.ui.component.PPEditText) bindings[1];
        this.phoneNumberEdit.setTag(null);
        this.warningView = (android.widget.TextView) bindings[2];
        this.warningView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        determineClickListener = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set, and because every mask tested in executeBindings includes
        // 0x10, the first pass binds every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough, since 0x10 alone satisfies each mask
                // (0x17, 0x15, 0x16, 0x18 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; bits are cleared only there.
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
            setMModel((tw.com.belveren.core.register.model.LoginPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.register.presenter.LoginPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.register.model.LoginPageModel Model) {
        // The field is assigned before bit 0x4 is marked, so the pass that follows reads the new
        // model; 0x4 lies in masks 0x15 and 0x16, so both model fields are re-read and
        // re-registered.
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.LoginPagePresenter Presenter) {
        // Bit 0x8 falls only in mask 0x18, so a new presenter rewires the focus and text listeners
        // but leaves the displayed text alone.
        this.mMPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for
        // phoneNumberWarning and 1 for phoneNumber; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelPhoneNumberWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelPhoneNumberWarning(androidx.databinding.ObservableField<java.lang.String> MModelPhoneNumberWarning, int fieldId) {
        // Only whole-value notifications, which ObservableField.set sends as BR._all, mark the
        // view dirty; returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> MModelPhoneNumber, int fieldId) {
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
        // Copying and zeroing the flags under the lock means changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mModel
        tw.com.belveren.core.register.model.LoginPageModel mModel = mMModel;
        // mModel.phoneNumberWarning
        androidx.databinding.ObservableField<java.lang.String> mModelPhoneNumberWarning = null;
        // mPresenter
        tw.com.belveren.core.register.presenter.LoginPagePresenter mPresenter = mMPresenter;
        java.lang.String mModelPhoneNumberGet = null;
        java.lang.String mModelPhoneNumberWarningGet = null;
        tw.com.belveren.core.databinding.BelverenSdkFragmentLoginBindingImpl.AfterTextChangedImpl mPresenterAfterPhoneNumberChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChangedNull = null;
        tw.com.belveren.core.databinding.BelverenSdkFragmentLoginBindingImpl.OnFocusChangeListenerImpl mPresenterOnFocusChangeAndroidViewViewOnFocusChangeListenerNull = null;
        // mModel.phoneNumber
        androidx.databinding.ObservableField<java.lang.String> mModelPhoneNumber = null;


        // 0x17 covers the warning (0x1), phone number (0x2), model (0x4) and initial (0x10) bits;
        // after setMModel the flags are 0x4, and 0x4 & 0x17 is non-zero, so both inner blocks run.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (mModel != null) {
                    // read mModel.phoneNumberWarning
                    mModelPhoneNumberWarning = mModel.getPhoneNumberWarning();
                }
                // Registration runs even when the field is null, which drops the watch on the
                // field of any earlier model.
                updateRegistration(0, mModelPhoneNumberWarning);

                if (mModelPhoneNumberWarning != null) {
                    // read mModel.phoneNumberWarning.get()
                    mModelPhoneNumberWarningGet = mModelPhoneNumberWarning.get();
                }
            }


            if ((dirtyFlags & 0x16L) != 0) {

                if (mModel != null) {
                    // read mModel.phoneNumber
                    mModelPhoneNumber = mModel.getPhoneNumber();
                }
                // Re-registering under local id 1 keeps onFieldChange case 1 tied to the current
                // phoneNumber field.
                updateRegistration(1, mModelPhoneNumber);

                if (mModelPhoneNumber != null) {
                    // read mModel.phoneNumber.get()
                    mModelPhoneNumberGet = mModelPhoneNumber.get();
                }
            }
        }
        // Runs for a new presenter (0x8) or the first pass (0x10); with a null presenter both
        // locals stay null, so the views below get null listeners.
        if ((dirtyFlags & 0x18L) != 0) {



                if (mPresenter != null) {
                    // read mPresenter::onFocusChange
                    mPresenterOnFocusChangeAndroidViewViewOnFocusChangeListenerNull = (((phoneNumberFocusListener == null) ? (phoneNumberFocusListener = new tw.com.belveren.core.databinding.BelverenSdkFragmentLoginBindingImpl.OnFocusChangeListenerImpl()) : phoneNumberFocusListener).setValue(mPresenter));
                    // read mPresenter::afterPhoneNumberChanged
                    mPresenterAfterPhoneNumberChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChangedNull = (((phoneNumberTextWatcher == null) ? (phoneNumberTextWatcher = new tw.com.belveren.core.databinding.BelverenSdkFragmentLoginBindingImpl.AfterTextChangedImpl()) : phoneNumberTextWatcher).setValue(mPresenter));
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click dispatcher never changes, so it is attached only when bit 0x10 is set.
            this.buttonDetermine.setOnClickListener(determineClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.phoneNumberEdit.setOnFocusChangeListener(mPresenterOnFocusChangeAndroidViewViewOnFocusChangeListenerNull);
            // One call installs both the presenter's after-text callback and the inverse listener,
            // so typed text still reaches the model when the presenter is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mPresenterAfterPhoneNumberChangedAndroidxDatabindingAdapterTextViewBindingAdapterAfterTextChangedNull, phoneNumberEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // mModelPhoneNumberGet stays null when the model or its phoneNumber field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEdit, mModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mModelPhoneNumberWarningGet stays null when the model or its warning field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningView, mModelPhoneNumberWarningGet);
        }
    }

    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private tw.com.belveren.core.register.presenter.LoginPagePresenter value;
        public OnFocusChangeListenerImpl setValue(tw.com.belveren.core.register.presenter.LoginPagePresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller hand the result straight to the
            // view, where null removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Forwards each focus change of the phone field to the presenter from the last
            // setValue call.
            this.value.onFocusChange(arg0, arg1); 
        }
    }

    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.register.presenter.LoginPagePresenter value;
        public AfterTextChangedImpl setValue(tw.com.belveren.core.register.presenter.LoginPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the presenter once the phone field's text has changed.
            this.value.afterPhoneNumberChanged(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.register.presenter.LoginPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;



        // sourceId is not checked, since the constructor creates only one dispatcher with this
        // binding as its listener; a null presenter turns the click into a no-op.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {


            mPresenter.onDetermine();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.phoneNumberWarning
        flag 1 (0x2L): mModel.phoneNumber
        flag 2 (0x4L): mModel
        flag 3 (0x8L): mPresenter
        flag 4 (0x10L): null
    flag mapping end*/
}
