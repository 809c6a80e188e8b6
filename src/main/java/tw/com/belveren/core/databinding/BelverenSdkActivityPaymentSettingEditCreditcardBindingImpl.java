/*
 * Binds the edit-credit-card layout to a PaymentSettingEditCreditCardModel in both directions. The
 * constructor maps the inflated views into an array, hands them to the base binding, and marks
 * everything dirty. setMModel and changes to the model's alias and authCode fields set bits in
 * mDirtyFlags. executeBindings reads and clears those bits to choose which edit texts to refresh
 * and whether to attach text watchers. When the user types, the two InverseBindingListener fields
 * copy the text back into the model's ObservableFields, which sets the matching bit for the next
 * pass.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkActivityPaymentSettingEditCreditcardBindingImpl extends BelverenSdkActivityPaymentSettingEditCreditcardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 2
        // (the alias and auth-code edit texts) have no entry because mapBindings finds them
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.AliasUI, 4);
        sViewsWithIds.put(R.id.errorAlias, 5);
        sViewsWithIds.put(R.id.edtAuthUI, 6);
        sViewsWithIds.put(R.id.mmSpinner, 7);
        sViewsWithIds.put(R.id.yySpinner, 8);
        sViewsWithIds.put(R.id.tv_date_deline, 9);
        sViewsWithIds.put(R.id.errorAuthCode, 10);
        sViewsWithIds.put(R.id.btn_ok, 11);
        sViewsWithIds.put(R.id.txtNote, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public BelverenSdkActivityPaymentSettingEditCreditcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 through 12, and 12 is the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityPaymentSettingEditCreditcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one slot each for the alias and authCode fields
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[7]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.edtAlias.setTag(null);
        this.edtAuthCode.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first executeBindings fills both texts and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A variable of the wrong type for mModel fails the cast. Unknown ids return false and
        // change nothing.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.paymentsetting.model.PaymentSettingEditCreditCardModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.paymentsetting.presenter.PaymentSettingEditCreditCardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.paymentsetting.model.PaymentSettingEditCreditCardModel Model) {
        // Bit 0x4 forces both alias and authCode to be re-read from the new model in the next
        // pass.
        this.mMModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.paymentsetting.presenter.PaymentSettingEditCreditCardPresenter Presenter) {
        // Only stores the presenter. No binding expression reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mMPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateRegistration, 0 for alias and 1 for
        // authCode. Any other id returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelAlias((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelAuthCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelAlias(androidx.databinding.ObservableField<java.lang.String> MModelAlias, int fieldId) {
        // An ObservableField reports its changes with BR._all, so only that id marks the field
        // dirty and returns true to ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelAuthCode(androidx.databinding.ObservableField<java.lang.String> MModelAuthCode, int fieldId) {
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
            // Copying and zeroing under the lock keeps, for the next pass, any bits set by changes
            // that arrive during this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelAliasGet = null;
        java.lang.String mModelAuthCodeGet = null;
        // Reading the model once means both fields come from the same object even if setMModel
        // runs meanwhile.
        tw.com.belveren.core.paymentsetting.model.PaymentSettingEditCreditCardModel mModel = mMModel;

        // 0x17 joins the alias mask 0x15 and the authCode mask 0x16, so the reads are skipped only
        // when no relevant bit is set.
        if ((dirtyFlags & 0x17L) != 0) {


            // The alias is re-read on a full rebind, a new model or an alias change
            // (0x10|0x4|0x1). For example, after setMModel alone the flags are 0x4, and 0x4 & 0x15
            // is 0x4, so the alias is refreshed; authCode is refreshed too through 0x16.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read mModel.alias
                    androidx.databinding.ObservableField<java.lang.String> mModelAlias = null;
                    if (mModel != null) {
                        mModelAlias = mModel.getAlias();
                    }

                    // Moves the observer in slot 0 to the current alias field, or to none when it
                    // is null, so later sets on that field reach onChangeMModelAlias.
                    updateRegistration(0, mModelAlias);

                    if (mModelAlias != null) {
                        // read mModel.alias.get()
                        mModelAliasGet = mModelAlias.get();
                    }
            }


            if ((dirtyFlags & 0x16L) != 0) {
                    // read mModel.authCode
                    androidx.databinding.ObservableField<java.lang.String> mModelAuthCode = null;
                    if (mModel != null) {
                        mModelAuthCode = mModel.getAuthCode();
                    }

                    updateRegistration(1, mModelAuthCode);

                    if (mModelAuthCode != null) {
                        // read mModel.authCode.get()
                        mModelAuthCodeGet = mModelAuthCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAlias, mModelAliasGet);
        }
        // Watchers are attached only on a full rebind. With flags of 0x4 from setMModel, 0x4 &
        // 0x10 is 0, so the existing watchers stay.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAlias, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAliasTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAuthCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAuthCodeTextAttrChanged);
        }
        // An authCode-only change (0x2) updates just this edit text and leaves the alias
        // untouched.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAuthCode, mModelAuthCodeGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener edtAliasTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the alias text changes. It copies the text into the model's alias field, and
        // drops it if there is no model or the field is null.
        @Override
        public void onChange() {
            // Inverse of mModel.alias.get()
            //         is mModel.alias.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAlias);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.paymentsetting.model.PaymentSettingEditCreditCardModel mModel = mMModel;
            // mModel.alias
            androidx.databinding.ObservableField<java.lang.String> mModelAlias = null;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelAlias = mModel.getAlias();
                if ((mModelAlias) != (null)) {
                    // Setting the field fires onChangeMModelAlias, so bit 0x1 is set and the next
                    // pass writes this same text back to edtAlias.
                    mModelAlias.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the alias listener for the auth code: it stores edtAuthCode's text in the model's
     * authCode field, which then marks bit 0x2.
     */
    private androidx.databinding.InverseBindingListener edtAuthCodeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.authCode.get()
            //         is mModel.authCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAuthCode);
            // localize variables for thread safety
            // mModel.authCode
            androidx.databinding.ObservableField<java.lang.String> mModelAuthCode = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.paymentsetting.model.PaymentSettingEditCreditCardModel mModel = mMModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelAuthCode = mModel.getAuthCode();
                if ((mModelAuthCode) != (null)) {
                    mModelAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag: 0x1 alias, 0x2 authCode, 0x4 model, 0x10 full rebind
    private  long mDirtyFlags = -1L;
}
