/*
 * Keeps the number-password verification screen in step with a VerifySecurityNumPwdModel and
 * routes its three text-link clicks to a VerifySecurityNumPwdPresenter. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the four model fields, re-registers
 * listeners on them and pushes text and visibility to the views. A full invalidation also installs
 * the click callbacks and a text watcher whose inverse listener copies the hint view's text back
 * into the model. Clicks arrive through _internalCallbackOnClick, keyed by a numeric source id.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.verify.model.VerifySecurityNumPwdModel;

public class BelverenSdkFragmentVerifySecurityNumPwdBindingImpl extends BelverenSdkFragmentVerifySecurityNumPwdBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. mapBindings stores each one at the
        // given index of the bindings array, so indices 6 to 9 here, the root at 0 and the bound
        // views at 1 to 5 together fill the 10 slots requested by the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_pwd_title, 6);
        sViewsWithIds.put(R.id.tv_pwd_title, 7);
        sViewsWithIds.put(R.id.nkplSecurityDwp, 8);
        sViewsWithIds.put(R.id.iv_small_logo, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvPwdHintTextAttrChanged = new InverseBindingListener() {
        // Runs when the hint view's text changes. It copies the displayed text into the model's
        // numPwdHint field, and does nothing when either the model or that field is null. The set
        // call fires onChangeModelNumPwdHint, and the rebind that follows writes the same text
        // back to the view.
        @Override
        public void onChange() {
            // Inverse of model.getNumPwdHint().get()
            java.lang.String modelNumPwdHintGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPwdHint);
            // model.getNumPwdHint()
            androidx.databinding.ObservableField<java.lang.String> modelNumPwdHint = null;
            // model.getNumPwdHint() != null
            boolean modelNumPwdHintJavaLangObjectNull = false;
            // model
            VerifySecurityNumPwdModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNumPwdHint = model.getNumPwdHint();

                modelNumPwdHintJavaLangObjectNull = (modelNumPwdHint) != (null);
                if (modelNumPwdHintJavaLangObjectNull) {




                    modelNumPwdHint.set(((java.lang.String) (modelNumPwdHintGet)));
                }
            }
        }
    };
    // Listeners
    private final android.view.View.OnClickListener callbackToVerifyPattern;
    /**
     * Each listener wraps this binding with a source id, and that id selects the case in
     * _internalCallbackOnClick: 1 is forget password, 2 is pattern and 3 is biometric.
     */
    private final android.view.View.OnClickListener callbackToVerifyBiometric;
    private final android.view.View.OnClickListener callbackForgetPwd;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BelverenSdkFragmentVerifySecurityNumPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are filled from the inflated root, using the tagged bound views and the
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentVerifySecurityNumPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable model fields this binding can watch, matching slots 0
        // to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (tw.com.lanrifen.keyboard.NativeKeyboardPasswordLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings needed the binding tags only to locate these views, so they are cleared here
        // to free each view's tag.
        this.mboundView0.setTag(null);
        this.tvEPaymentAccount.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvPwdHint.setTag(null);
        this.tvToVerifyBiometric.setTag(null);
        this.tvToVerifyPattern.setTag(null);
        setRootTag(root);
        // listeners
        this.callbackToVerifyPattern = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        this.callbackToVerifyBiometric = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        this.callbackForgetPwd = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // listeners.
        invalidateAll();
    }

    /**
     * In mDirtyFlags, 0x1, 0x2, 0x4 and 0x8 mark the biometric flag, hint, pattern flag and user
     * id fields, 0x10 a new model, 0x20 a new presenter and 0x40 a full invalidation. Setting only
     * 0x40 is enough, because every field mask in executeBindings includes it; for example 0x40 &
     * 0x52 = 0x40, which is nonzero. 0x40 alone also gates listener installation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x20 from a presenter change that updates no
        // view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any variable id other than model or presenter, the value is ignored and false is
        // returned.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.verify.model.VerifySecurityNumPwdModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable tw.com.belveren.core.verify.model.VerifySecurityNumPwdModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of all four field masks, so a new model re-reads every field and moves
            // the observable registrations to that model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x20 lies outside the 0x5f mask, so a new presenter changes no view. It takes effect
            // because _internalCallbackOnClick reads mPresenter at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // biometric flag, 1 the hint, 2 the pattern flag and 3 the user id. Returning true reports
        // that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowToSecurityBiometric((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelNumPwdHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelShowToSecurityPattern((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelUserMID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowToSecurityBiometric(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowToSecurityBiometric, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty. Any other property id is ignored, and the three handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumPwdHint(androidx.databinding.ObservableField<java.lang.String> ModelNumPwdHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowToSecurityPattern(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowToSecurityPattern, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserMID(androidx.databinding.ObservableField<java.lang.String> ModelUserMID, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves every field null, which gives blank text and hides all four
        // conditional views.
        tw.com.belveren.core.verify.model.VerifySecurityNumPwdModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowToSecurityBiometric = null;
        androidx.databinding.ObservableField<java.lang.String> modelNumPwdHint = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowToSecurityPattern = null;
        int modelShowToSecurityBiometricViewGONEViewVISIBLE = 0;
        int modelNumPwdHintViewGONEViewVISIBLE = 0;
        boolean modelNumPwdHintIsEmpty = false;
        java.lang.String modelNumPwdHintGet = null;
        int modelShowToSecurityPatternViewGONEViewVISIBLE = 0;
        int modelUserMIDViewGONEViewVISIBLE = 0;
        boolean modelShowToSecurityBiometricGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelUserMID = null;
        boolean modelShowToSecurityPatternGet = false;
        java.lang.String modelUserMIDGet = null;
        java.lang.String tvEPaymentAccountAndroidStringPpSdkMemberIdStringModelUserMIDGet = null;

        // 0x5f covers the four field bits, the model bit and the invalidation bit, so a change of
        // 0x20 alone skips every field read.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.getShowToSecurityBiometric()
                        modelShowToSecurityBiometric = model.getShowToSecurityBiometric();
                    }
                    // Registering a null field drops any earlier listener in slot 0, so a replaced
                    // or cleared model stops driving this binding.
                    updateRegistration(0, modelShowToSecurityBiometric);

                    // read model.getShowToSecurityBiometric().get()
                    modelShowToSecurityBiometricGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShowToSecurityBiometric != null ? modelShowToSecurityBiometric.get() : null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelShowToSecurityBiometricGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.getShowToSecurityBiometric().get() ? View.VISIBLE : View.GONE
                    modelShowToSecurityBiometricViewGONEViewVISIBLE = ((modelShowToSecurityBiometricGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.getNumPwdHint()
                        modelNumPwdHint = model.getNumPwdHint();
                    }
                    updateRegistration(1, modelNumPwdHint);

                    if (modelNumPwdHint != null) {
                        // read model.getNumPwdHint().get()
                        modelNumPwdHintGet = modelNumPwdHint.get();
                    }
                    // read android.text.TextUtils.isEmpty(model.getNumPwdHint().get())
                    modelNumPwdHintIsEmpty = android.text.TextUtils.isEmpty(modelNumPwdHintGet);
                if((dirtyFlags & 0x52L) != 0) {
                    if(modelNumPwdHintIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(model.getNumPwdHint().get()) ? View.GONE : View.VISIBLE
                    modelNumPwdHintViewGONEViewVISIBLE = ((modelNumPwdHintIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.getShowToSecurityPattern()
                        modelShowToSecurityPattern = model.getShowToSecurityPattern();
                    }
                    updateRegistration(2, modelShowToSecurityPattern);

                    // read model.getShowToSecurityPattern().get()
                    modelShowToSecurityPatternGet = androidx.databinding.ViewDataBinding.safeUnbox(modelShowToSecurityPattern != null ? modelShowToSecurityPattern.get() : null);
                if((dirtyFlags & 0x54L) != 0) {
                    if(modelShowToSecurityPatternGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.getShowToSecurityPattern().get() ? View.VISIBLE : View.GONE
                    modelShowToSecurityPatternViewGONEViewVISIBLE = ((modelShowToSecurityPatternGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x58L) != 0) {

                        if (model != null) {
                            // read model.getUserMID()
                            modelUserMID = model.getUserMID();
                        }
                        updateRegistration(3, modelUserMID);

                        if (modelUserMID != null) {
                            // read model.getUserMID().get()
                            modelUserMIDGet = modelUserMID.get();
                        }

                        // read tvEPaymentAccount.getResources().getString(R.string.pp_sdk_member_id_string_format, model.getUserMID().get())
                        tvEPaymentAccountAndroidStringPpSdkMemberIdStringModelUserMIDGet = tvEPaymentAccount.getResources().getString(R.string.pp_sdk_member_id_string_format, modelUserMIDGet);

                        // read android.text.TextUtils.isEmpty(model.getUserMID().get())
                        boolean modelUserMIDGetIsEmpty = android.text.TextUtils.isEmpty(modelUserMIDGet);
                    if((dirtyFlags & 0x58L) != 0) {
                        if(modelUserMIDGetIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(model.getUserMID().get()) ? View.GONE : View.VISIBLE
                        modelUserMIDViewGONEViewVISIBLE = ((modelUserMIDGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x58L) != 0) {

            // Views are written only for groups whose bits are set, so an unrelated field change
            // leaves this view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEPaymentAccount, tvEPaymentAccountAndroidStringPpSdkMemberIdStringModelUserMIDGet);
            this.tvEPaymentAccount.setVisibility(modelUserMIDViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached once per full invalidation, not on every field change. The
            // watcher carries only the inverse listener, with no before, on or after callbacks.
            this.tvForgetPwd.setOnClickListener(callbackForgetPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPwdHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPwdHintTextAttrChanged);
            this.tvToVerifyBiometric.setOnClickListener(callbackToVerifyBiometric);
            this.tvToVerifyPattern.setOnClickListener(callbackToVerifyPattern);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the round trip through tvPwdHintTextAttrChanged from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwdHint, modelNumPwdHintGet);
            this.tvPwdHint.setVisibility(modelNumPwdHintViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.tvToVerifyBiometric.setVisibility(modelShowToSecurityBiometricViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.tvToVerifyPattern.setVisibility(modelShowToSecurityPatternViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdPresenter presenter = mPresenter;


        // The presenter is read once above. If none is set, every click is dropped without effect.
        switch(sourceId) {
            case 2: {
                // read presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {



                    // read presenter.toSecurityPattern()
                    presenter.toSecurityPattern();
                }
                break;
            }
            case 3: {
                // read presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {



                    // read presenter.toSecurityBiometric()
                    presenter.toSecurityBiometric();
                }
                break;
            }
            case 1: {
                // read presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {



                    // read presenter.toForgetSecurityNumPwd()
                    presenter.toForgetSecurityNumPwd();
                }
                break;
            }
        }
    }
}
