/*
 * Implements the account-link info binding: it finds the views, pushes the model's bankAccount,
 * verifyCode and txtbirthDay observable strings into their text views, and forwards clicks on
 * verifyCode to the presenter. All state is one bit mask, mDirtyFlags, guarded by
 * synchronized(this): setters and observable callbacks set bits and call requestRebind, and
 * executeBindings later takes and clears the mask, then refreshes only the views whose bits are
 * set. The three observables are watched through local field slots 0, 1 and 2, which
 * updateRegistration rebinds each time the model is read, so swapping the model moves the
 * listeners to the new fields.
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

public class BelverenSdkActivityAclInfoWithBirthdayBindingImpl extends BelverenSdkActivityAclInfoWithBirthdayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings binds nothing beyond this layout.
        sIncludes = null;
        // Maps each view ID without a binding expression to its index in the bindings array;
        // indices 0 to 3 (root, txtbirthDay, bankAccount, verifyCode) are found through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.selectBirthDay, 5);
        sViewsWithIds.put(R.id.txt_error1, 6);
        sViewsWithIds.put(R.id.txt_error, 7);
        sViewsWithIds.put(R.id.txt_error2, 8);
        sViewsWithIds.put(R.id.VerifyImg, 9);
        sViewsWithIds.put(R.id.renew, 10);
        sViewsWithIds.put(R.id.ChkAgree, 11);
        sViewsWithIds.put(R.id.btn_ok, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback137;

    public BelverenSdkActivityAclInfoWithBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 13 entries, one for each index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityAclInfoWithBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count matching the three observable slots used in
        // executeBindings; the casts reorder the array entries into the base constructor's
        // parameter list.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[3]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views,
        // leaving the tags free once the views are held in fields.
        this.bankAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtbirthDay.setTag(null);
        this.verifyCode.setTag(null);
        // Marks the root so a later bind or DataBindingUtil.getBinding on the same view returns
        // this instance instead of creating another.
        setRootTag(root);
        // listeners
        mCallback137 = new OnClickListener(this, 1);
        // Runs last, after the click callback with source id 1 exists, so the first binding pass
        // sets the listener and all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in: 0x20 is part of every mask
                // executeBindings tests, so this one bit forces a full refresh and any narrower
                // bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this binding has no nested bindings to
     * ask.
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
     * Dispatches on the BR id; an unknown id returns false and changes nothing, while a value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoModel mModel) {
        this.mMModel = mModel;
        synchronized(this) {
            // Bit 0x8 is in all three text masks (0x29, 0x2a, 0x2c), so a new model, even null,
            // re-reads and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoPresenter mPresenter) {
        this.mMPresenter = mPresenter;
        synchronized(this) {
            // Bit 0x10 is in none of the masks executeBindings tests, so a new presenter causes a
            // pass that writes no view; the click handler picks the presenter up from mMPresenter
            // when it fires.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 bankAccount, 1 verifyCode, 2
     * txtbirthDay); returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelBankAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelTxtbirthDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelBankAccount(androidx.databinding.ObservableField<java.lang.String> MModelBankAccount, int fieldId) {
        // Only a whole-value change, BR._all as sent by ObservableField.set, dirties the view; any
        // other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> MModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTxtbirthDay(androidx.databinding.ObservableField<java.lang.String> MModelTxtbirthDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, so a change arriving while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelBankAccountGet = null;
        java.lang.String mModelTxtbirthDayGet = null;
        tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoModel mModel = mMModel;
        java.lang.String mModelVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBankAccount = null;
        java.lang.String mModelBankAccountGet1 = null;
        tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoPresenter mPresenter = mMPresenter;
        androidx.databinding.ObservableField<java.lang.String> mModelVerifyCode = null;
        java.lang.String mModelTxtbirthDayGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> mModelTxtbirthDay = null;

        // 0x2f covers the three field bits, the model bit and full invalidation; only the
        // presenter bit 0x10 is left out, since no text depends on it.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: bankAccount.set("123") sets bit 0x1; 0x1 & 0x29 is nonzero, so only this
            // block and the bankAccount setText run, while the verifyCode and birthday blocks are
            // skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (mModel != null) {
                        // read mModel.bankAccount
                        mModelBankAccount = mModel.getBankAccount();
                    }
                    // Called even when the model or field is null: with null it drops the listener
                    // on slot 0, and with a different object it moves the listener there, so an
                    // old model's field stops triggering rebinds.
                    updateRegistration(0, mModelBankAccount);


                    if (mModelBankAccount != null) {
                        // read mModel.bankAccount.get()
                        mModelBankAccountGet1 = mModelBankAccount.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (mModel != null) {
                        // read mModel.verifyCode
                        mModelVerifyCode = mModel.getVerifyCode();
                    }
                    updateRegistration(1, mModelVerifyCode);


                    if (mModelVerifyCode != null) {
                        // read mModel.verifyCode.get()
                        mModelVerifyCodeGet = mModelVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (mModel != null) {
                        // read mModel.txtbirthDay
                        mModelTxtbirthDay = mModel.getTxtbirthDay();
                    }
                    updateRegistration(2, mModelTxtbirthDay);


                    if (mModelTxtbirthDay != null) {
                        // read mModel.txtbirthDay.get()
                        mModelTxtbirthDayGet1 = mModelTxtbirthDay.get();
                    }
            }
                // When the block that fills one of these was skipped it stays null, but the
                // matching setText is skipped too because it tests the same mask.
                mModelBankAccountGet = mModelBankAccountGet1;
                mModelTxtbirthDayGet = mModelTxtbirthDayGet1;
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text
            // contents are unchanged, so a repeat pass leaves an edited field's cursor alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccount, mModelBankAccountGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtbirthDay, mModelTxtbirthDayGet);
        }
        // The listener is attached only on full invalidation; it needs no re-attaching when the
        // presenter changes because the callback reads the presenter at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.verifyCode.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCode, mModelVerifyCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Receives clicks from mCallback137; sourceId is not checked because that callback, built with
     * id 1, is the only one.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // Copying mMPresenter into a local before the null test keeps a concurrent
        // setMPresenter(null) from clearing it between the check and the call; a null presenter
        // makes the click a no-op.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onVerifyFocused();
        }
    }
}
