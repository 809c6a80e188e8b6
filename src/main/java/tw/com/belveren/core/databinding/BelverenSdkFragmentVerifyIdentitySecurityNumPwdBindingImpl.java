/*
 * Binds the numeric-password verification screen's views to a VerifySecurityNumPwdModel and routes
 * two clicks to a VerifySecurityNumPwdPresenter. Setters and observable-field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, recomputes just the affected expressions, and pushes text and visibility into
 * the views. The three model fields are watched through updateRegistration slots 0 to 2, whose
 * change events come back through onFieldChange. Edits to tvPwdHint flow back into
 * model.numPwdHint through the inverse listener, and clicks arrive at _internalCallbackOnClick
 * tagged with a source id.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implements the click Listener so both OnClickListener instances forward to
 * _internalCallbackOnClick together with the source id they were created with.
 */
public class BelverenSdkFragmentVerifyIdentitySecurityNumPwdBindingImpl extends BelverenSdkFragmentVerifyIdentitySecurityNumPwdBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by resource id to slots 5, 6 and 7 of the bindings array; slots 0 to 4
        // are filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline14, 5);
        sViewsWithIds.put(R.id.tv_pwd_title, 6);
        sViewsWithIds.put(R.id.nkplSecurityDwp, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Each callback is created once in the constructor and attached to its view in the 0x20 block
     * of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public BelverenSdkFragmentVerifyIdentitySecurityNumPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, slots 0 to 7, which covers the highest index 7
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentVerifyIdentitySecurityNumPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding watches, matching
        // updateRegistration slots 0, 1 and 2 and the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (tw.com.lanrifen.keyboard.NativeKeyboardPasswordLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located these views through their tags; the tags are cleared once each view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.tvEPaymentAccount.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvPwdHint.setTag(null);
        this.tvToVerifyBiometric.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback99 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Source id 2 (mCallback99) goes on tvToVerifyBiometric and id 1 (mCallback98) on
        // tvForgetPwd; _internalCallbackOnClick switches on these same ids.
        mCallback98 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x20 so the first executeBindings computes every expression and attaches the
        // listeners; this replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests (0x29, 0x2a, 0x2c and 0x20),
                // so this single bit forces a full rebind and assigning it, rather than OR-ing,
                // loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by a field change that executeBindings has not
            // yet processed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller learns the variable does not belong to this
        // layout; a value of the wrong type for model or presenter fails the cast.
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

    @Override
    public void setModel(@Nullable tw.com.belveren.core.verify.model.VerifySecurityNumPwdModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so a new model recomputes and re-registers
            // all three fields but skips the 0x20 listener block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x10, so a new presenter changes no view; the
            // click handlers read mPresenter when clicked, so it applies from the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the biometric flag, 1 the
        // hint, 2 the account; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowToSecurityBiometric((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelNumPwdHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelUserAccount((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowToSecurityBiometric(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowToSecurityBiometric, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) mark the
        // field dirty; other property ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: setting model.showToSecurityBiometric sets 0x1, which only mask
                    // 0x29 contains, so the next pass recomputes just tvToVerifyBiometric's
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumPwdHint(androidx.databinding.ObservableField<java.lang.String> ModelNumPwdHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0x2a, so a hint change touches tvPwdHint alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserAccount(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelUserAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x2c, so an account change touches tvEPaymentAccount
                    // alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        tw.com.belveren.core.verify.model.VerifySecurityNumPwdModel Model = mModel;
        // presenter
        tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdPresenter Presenter = mPresenter;
        // model.numPwdHint
        androidx.databinding.ObservableField<java.lang.String> ModelNumPwdHint = null;
        // model.showToSecurityBiometric
        androidx.databinding.ObservableField<java.lang.Boolean> ModelShowToSecurityBiometric = null;
        int ModelShowToSecurityBiometricTvToVerifyBiometricAndroidViewVISIBLEViewGONE = 0;
        // model.showToSecurityBiometric.get()
        java.lang.Boolean ModelShowToSecurityBiometricGet = null;
        // model.userAccount
        tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelUserAccount = null;
        boolean modelNumPwdHintJavaLangStringIsEmpty = false;
        // model.userAccount.get()
        java.lang.String ModelUserAccountGet = null;
        int modelNumPwdHintTvPwdHintAndroidViewVISIBLEViewINVISIBLE = 0;
        int modelUserAccountTvEPaymentAccountAndroidViewVISIBLEViewGONE = 0;
        java.lang.String tvEPaymentAccountAndroidResourcesGetStringRStringPpSdkFormatWithBlankModelUserAccountGetJavaLangString = null;
        // model.numPwdHint.get()
        java.lang.String modelNumPwdHintGet = null;
        boolean modelShowToSecurityBiometricSafeUnbox = false;
        boolean modelUserAccountGetIsEmpty = false;

        // 0x2f covers bits 0x1 to 0x8 plus 0x20; a pass triggered only by the presenter bit 0x10
        // skips all expression work.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (Model != null) {
                        // read model.showToSecurityBiometric
                        ModelShowToSecurityBiometric = Model.getShowToSecurityBiometric();
                    }
                // Moves slot 0's observer onto the current field object; with a null model the
                // field is null and slot 0 stops observing.
                updateRegistration(0, ModelShowToSecurityBiometric);


                    // A missing model or field leaves the Boolean null, which safeUnbox turns into
                    // false, so tvToVerifyBiometric ends up GONE.
                    if (ModelShowToSecurityBiometric != null) {
                        // read model.showToSecurityBiometric.get()
                        ModelShowToSecurityBiometricGet = ModelShowToSecurityBiometric.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.showToSecurityBiometric.get())
                    modelShowToSecurityBiometricSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ModelShowToSecurityBiometricGet);
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelShowToSecurityBiometricSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read model.showToSecurityBiometric.get() ? View.VISIBLE : View.GONE
                ModelShowToSecurityBiometricTvToVerifyBiometricAndroidViewVISIBLEViewGONE = ((modelShowToSecurityBiometricSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x2aL) != 0) {

                    if (Model != null) {
                        // read model.numPwdHint
                        ModelNumPwdHint = Model.getNumPwdHint();
                    }
                // Moves slot 1's observer onto the current numPwdHint field, or stops observing
                // when it is null.
                updateRegistration(1, ModelNumPwdHint);


                    // A null or empty hint makes tvPwdHint INVISIBLE, which keeps its layout
                    // space, unlike the GONE used for the account and biometric views.
                    if (ModelNumPwdHint != null) {
                        // read model.numPwdHint.get()
                        modelNumPwdHintGet = ModelNumPwdHint.get();
                    }


                    // read TextUtils.isEmpty(model.numPwdHint.get())
                    modelNumPwdHintJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(modelNumPwdHintGet);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(modelNumPwdHintJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read TextUtils.isEmpty(model.numPwdHint.get()) ? View.INVISIBLE : View.VISIBLE
                modelNumPwdHintTvPwdHintAndroidViewVISIBLEViewINVISIBLE = ((modelNumPwdHintJavaLangStringIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x2cL) != 0) {

                    if (Model != null) {
                        // read model.userAccount
                        ModelUserAccount = Model.getUserAccount();
                    }
                // Moves slot 2's observer onto the current userAccount field, or stops observing
                // when it is null.
                updateRegistration(2, ModelUserAccount);


                    // The account text formats pp_sdk_format_with_blank with two arguments, the
                    // pp_sdk_plus_pay_account_number string and the raw account value; a null or
                    // empty account still gets text, but the view is set GONE.
                    if (ModelUserAccount != null) {
                        // read model.userAccount.get()
                        ModelUserAccountGet = ModelUserAccount.get();
                    }


                    // read TextUtils.isEmpty(model.userAccount.get())
                    modelUserAccountGetIsEmpty = android.text.TextUtils.isEmpty(ModelUserAccountGet);
                    // read tvEPaymentAccount.getResources().getString(R.string.pp_sdk_format_with_blank, tvEPaymentAccount.getResources().getString(R.string.pp_sdk_plus_pay_account_number), model.userAccount.get())
                    tvEPaymentAccountAndroidResourcesGetStringRStringPpSdkFormatWithBlankModelUserAccountGetJavaLangString = tvEPaymentAccount.getResources().getString(R.string.pp_sdk_format_with_blank, tvEPaymentAccount.getResources().getString(R.string.pp_sdk_plus_pay_account_number), ModelUserAccountGet);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(modelUserAccountGetIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read TextUtils.isEmpty(model.userAccount.get()) ? View.GONE : View.VISIBLE
                modelUserAccountTvEPaymentAccountAndroidViewVISIBLEViewGONE = ((modelUserAccountGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            // Each write block runs only when its bits are set, so a change to one field rewrites
            // only that field's views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEPaymentAccount, tvEPaymentAccountAndroidResourcesGetStringRStringPpSdkFormatWithBlankModelUserAccountGetJavaLangString);
            this.tvEPaymentAccount.setVisibility(modelUserAccountTvEPaymentAccountAndroidViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation (0x20); setModel and field changes
        // never re-attach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvForgetPwd.setOnClickListener(mCallback98);
            // Passes tvPwdHintandroidTextAttrChanged as the text-changed inverse listener so edits
            // in tvPwdHint are written back into model.numPwdHint; the before, on and after hooks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPwdHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPwdHintandroidTextAttrChanged);
            this.tvToVerifyBiometric.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so pushing
            // an equal value does not feed the inverse listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwdHint, modelNumPwdHintGet);
            this.tvPwdHint.setVisibility(modelNumPwdHintTvPwdHintAndroidViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.tvToVerifyBiometric.setVisibility(ModelShowToSecurityBiometricTvToVerifyBiometricAndroidViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callbacks were created: 2 for the biometric link, 1
        // for forget-password; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdPresenter Presenter = mPresenter;



                // A click before setPresenter, or after the presenter is set to null, is dropped
                // without effect.
                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    Presenter.toSecurityBiometric();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdPresenter Presenter = mPresenter;



                // Same null guard as the biometric case, so a forget-password click with no
                // presenter does nothing.
                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    Presenter.toForgetSecurityNumPwd();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tvPwdHintandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvPwdHint's text changes; reads the current text and stores it into
        // model.numPwdHint, dropping it when the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of model.numPwdHint.get()
            //         is model.numPwdHint.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPwdHint);
            // localize variables for thread safety
            // model
            tw.com.belveren.core.verify.model.VerifySecurityNumPwdModel Model = mModel;
            // model.numPwdHint != null
            boolean ModelNumPwdHintJavaLangObjectNull = false;
            // model != null
            boolean ModelJavaLangObjectNull = false;
            // model.numPwdHint
            androidx.databinding.ObservableField<java.lang.String> ModelNumPwdHint = null;



            // mModel is copied to a local first, so the null check and the later use see the same
            // object even if setModel runs in between.
            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {


                // read model.numPwdHint
                ModelNumPwdHint = Model.getNumPwdHint();



                    // read model.numPwdHint != null
                    ModelNumPwdHintJavaLangObjectNull = (ModelNumPwdHint) != (null);
                if (ModelNumPwdHintJavaLangObjectNull) {




                        // When the value differs, ObservableField.set notifies observers, which
                        // returns through onFieldChange slot 1 and marks 0x2 for a tvPwdHint
                        // rebind.
                        ModelNumPwdHint.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showToSecurityBiometric
        flag 1 (0x2L): model.numPwdHint
        flag 2 (0x4L): model.userAccount
        flag 3 (0x8L): model
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(model.userAccount.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(model.userAccount.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(model.numPwdHint.get()) ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(model.numPwdHint.get()) ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): ViewDataBinding.safeUnbox(model.showToSecurityBiometric.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ViewDataBinding.safeUnbox(model.showToSecurityBiometric.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
