/*
 * Concrete binding for the bank-info layout. It copies four ObservableField<String> values from
 * the model (bank account, verify code, verify image id and birthday text) into text views. Each
 * field is registered, so a change to it sets one dirty bit and schedules a rebind. Clicks on the
 * verifyCode view go to the presenter's onVerifyFocused. mDirtyFlags links the setters, field
 * callbacks and executeBindings: each source owns one bit, and executeBindings takes and clears
 * them under the lock and refreshes only the views whose bits were set.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoModel;
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public class BelverenSdkActivityAccountlinkBankInfoBindingImpl extends BelverenSdkActivityAccountlinkBankInfoBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots 5 to 13. Slots 1 to 4 hold the views that
        // carry bound expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.selectBirthDay, 6);
        sViewsWithIds.put(R.id.txt_error1, 7);
        sViewsWithIds.put(R.id.txt_error, 8);
        sViewsWithIds.put(R.id.txt_error2, 9);
        sViewsWithIds.put(R.id.VerifyImg, 10);
        sViewsWithIds.put(R.id.renew, 11);
        sViewsWithIds.put(R.id.chk_default, 12);
        sViewsWithIds.put(R.id.btn_ok, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 4, a TextView with no id, which shows the model's verifyImgID text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public BelverenSdkActivityAccountlinkBankInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, four views with expressions and nine views with ids only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityAccountlinkBankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, matching the registration slots 0 to 3 used for the four observable
        // fields in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (ToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // Clears the marker tags the layout used to flag these views for binding, now that they
        // are mapped.
        this.bankAccount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtbirthDay.setTag(null);
        this.verifyCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone is enough: 0x40 is part of every mask in executeBindings (0x51,
                // 0x52, 0x54, 0x58 and 0x40), so the next pass rereads all four fields and
                // reattaches the click listener.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id. Unknown ids return false, telling the caller the variable is not part
        // of this layout.
        if (BR.mModel == variableId) {
            setMModel((AccountLinkBankInfoModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((AccountLinkBankInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable AccountLinkBankInfoModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // Bit 0x10 appears in all four text masks, so a new model, or null, causes every field
            // to be reread and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable AccountLinkBankInfoPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Bit 0x20 is in no mask in executeBindings, so the pass it triggers changes no view;
            // the presenter is read only when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    private boolean onChangeMModelBankAccount(androidx.databinding.ObservableField<java.lang.String> MModelBankAccount, int fieldId) {
        // Only BR._all, which ObservableField raises on set, marks bit 0. Returning true tells the
        // base class a rebind is needed, and any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the bank account field, using bit 1 (0x2).
     */
    private boolean onChangeMModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> MModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 2 (0x4).
     */
    private boolean onChangeMModelVerifyImgID(androidx.databinding.ObservableField<java.lang.String> MModelVerifyImgID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 3 (0x8).
     */
    private boolean onChangeMModelTxtbirthDay(androidx.databinding.ObservableField<java.lang.String> MModelTxtbirthDay, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
        // fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelBankAccountGet2 = null;
        java.lang.String mModelVerifyCodeGet2 = null;
        java.lang.String mModelTxtbirthDayGet = null;
        // A local copy, so a concurrent setMModel cannot swap the model partway through this pass.
        tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoModel mModel = mMModel;
        java.lang.String mModelVerifyImgIDGet2 = null;
        androidx.databinding.ObservableField<java.lang.String> mModelVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBankAccount = null;
        androidx.databinding.ObservableField<java.lang.String> mModelTxtbirthDay = null;
        androidx.databinding.ObservableField<java.lang.String> mModelVerifyImgID = null;

        // 0x5f covers bits 0 to 4 and bit 6, every source of text; when only the presenter bit
        // 0x20 is set, all reads are skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is bit 0 (the field changed), bit 4 (the model was replaced) or bit 6 (full
            // invalidate). For example, after setMModel the flags are 0x10, so this branch and the
            // next three all run.
            if ((dirtyFlags & 0x51L) != 0) {
                if (mModel != null) {
                    // read mModel.bankAccount
                    mModelBankAccount = mModel.getBankAccount();
                }
                // Moves local slot 0's listener to the current field object, or removes it when
                // null, so later changes to that field reach onFieldChange case 0.
                updateRegistration(0, mModelBankAccount);
                // With a null model or a null field, the text stays null and the view is cleared.
                if (mModelBankAccount != null) {
                    // read mModel.bankAccount.get()
                    mModelBankAccountGet2 = mModelBankAccount.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (mModel != null) {
                    // read mModel.verifyCode
                    mModelVerifyCode = mModel.getVerifyCode();
                }
                updateRegistration(1, mModelVerifyCode);
                if (mModelVerifyCode != null) {
                    // read mModel.verifyCode.get()
                    mModelVerifyCodeGet2 = mModelVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (mModel != null) {
                    // read mModel.verifyImgID
                    mModelVerifyImgID = mModel.getVerifyImgID();
                }
                updateRegistration(2, mModelVerifyImgID);
                if (mModelVerifyImgID != null) {
                    // read mModel.verifyImgID.get()
                    mModelVerifyImgIDGet2 = mModelVerifyImgID.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (mModel != null) {
                    // read mModel.txtbirthDay
                    mModelTxtbirthDay = mModel.getTxtbirthDay();
                }
                updateRegistration(3, mModelTxtbirthDay);
                if (mModelTxtbirthDay != null) {
                    // read mModel.txtbirthDay.get()
                    mModelTxtbirthDayGet = mModelTxtbirthDay.get();
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged, so an EditText does not lose its cursor on an identical rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccount, mModelBankAccountGet2);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mModelVerifyImgIDGet2);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtbirthDay, mModelTxtbirthDayGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // mCallback30 never changes, so it is attached only on a full invalidate.
            this.verifyCode.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The model field is only read here; text the user types into verifyCode is not copied
            // back to the model by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCode, mModelVerifyCodeGet2);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
         // localize variables for thread safety
         // mPresenter
         AccountLinkBankInfoPresenter mPresenter = mMPresenter;
         // mPresenter != null
         boolean mPresenterJavaLangObjectNull = false;
         
         // The presenter is read when the click happens. A null presenter means the click is
         // ignored, and sourceId is not checked because only one callback exists.
         mPresenterJavaLangObjectNull = (mPresenter) != (null);
         if (mPresenterJavaLangObjectNull) {
             mPresenter.onVerifyFocused();
         }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
     // fieldId is the local slot given to updateRegistration and index is the BR property id. Each
     // cast matches the type registered in that slot.
     switch (fieldId) {
         case 0 :
             return onChangeMModelBankAccount((androidx.databinding.ObservableField<java.lang.String>) object, index);
         case 1 :
             return onChangeMModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, index);
         case 2 :
             return onChangeMModelVerifyImgID((androidx.databinding.ObservableField<java.lang.String>) object, index);
         case 3 :
             return onChangeMModelTxtbirthDay((androidx.databinding.ObservableField<java.lang.String>) object, index);
     }
     return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.bankAccount
        flag 1 (0x2L): mModel.verifyCode
        flag 2 (0x4L): mModel.verifyImgID
        flag 3 (0x8L): mModel.txtbirthDay
        flag 4 (0x10L): mModel
        flag 5 (0x20L): mPresenter
        flag 6 (0x40L): null
    flag mapping end*/
}
