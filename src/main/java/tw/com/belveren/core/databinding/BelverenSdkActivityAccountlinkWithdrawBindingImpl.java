/*
 * Wires the withdraw layout to an AccountLinkWithdrawModel and an AccountLinkWithdrawPresenter. It
 * tracks what needs refreshing in the mDirtyFlags bitmask. Setters, observable-field callbacks and
 * invalidateAll raise flags and request a rebind. executeBindings then rereads only the flagged
 * model fields, re-registers them in observable slots 0–4 and pushes their text into the views.
 * Four inverse listeners copy user edits from HandlingCharge, edtAmount, mboundView2 and
 * selectBank back into the matching ObservableField. The edtAmount watcher also forwards
 * afterTextChanged to the presenter through the reusable AfterTextChangedImpl.
 */
package tw.com.belveren.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkActivityAccountlinkWithdrawBindingImpl extends BelverenSdkActivityAccountlinkWithdrawBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indexes in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 24 are found by id. Slots 0 to 5 are the views that carry binding
        // expressions, which mapBindings finds separately. Numbers here must therefore stay out of
        // 0–5 and below the 25 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.bindAccountList, 7);
        sViewsWithIds.put(R.id.txtBankType, 8);
        sViewsWithIds.put(R.id.edt_foucs, 9);
        sViewsWithIds.put(R.id.edtError, 10);
        sViewsWithIds.put(R.id.fl_HandlingCharge, 11);
        sViewsWithIds.put(R.id.line_HandlingCharge, 12);
        sViewsWithIds.put(R.id.btn_ok, 13);
        sViewsWithIds.put(R.id.checkAlert, 14);
        sViewsWithIds.put(R.id.TotalCoins, 15);
        sViewsWithIds.put(R.id.belveRenAccount, 16);
        sViewsWithIds.put(R.id.bankInfo, 17);
        sViewsWithIds.put(R.id.txtAmount, 18);
        sViewsWithIds.put(R.id.alertHandlingCharge, 19);
        sViewsWithIds.put(R.id.txtHandlingCharge, 20);
        sViewsWithIds.put(R.id.txtDate, 21);
        sViewsWithIds.put(R.id.ll_bottom_btn, 22);
        sViewsWithIds.put(R.id.btnCancel, 23);
        sViewsWithIds.put(R.id.btnCheck, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows mModel.AllTotalCoins and writes edits back to it through
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows mModel.Amount as Spanned text, one way only. It has no watcher, so text changes here
     * never reach the model.
     */
    @NonNull
    private final TextView mboundView5;
    // listeners
    private InverseBindingListener HandlingChargeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of HandlingCharge changes and copies that text into
        // mModel.HandlingCharge. If the model or that field is null, the edit is dropped and
        // nothing is stored.
        @Override
        public void onChange() {
            // Inverse of mModel.HandlingCharge
            //         is mModel.setHandlingCharge((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(HandlingCharge);
            // localize variables for thread safety
            // mModel.HandlingCharge
            androidx.databinding.ObservableField<java.lang.String> mModelHandlingCharge = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.paymentsetting.model.AccountLinkWithdrawModel mModel = mMModel;
            // mModel.HandlingCharge != null
            boolean mModelHandlingChargeJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModelHandlingCharge = mModel.getHandlingCharge();

                mModelHandlingChargeJavaLangObjectNull = (mModelHandlingCharge) != (null);
                if (mModelHandlingChargeJavaLangObjectNull) {




                    mModelHandlingCharge.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtAmount's text into mModel.EdtAmount; a null model or field drops it. The set
        // fires the field's callback, which sets flag 0x1. The next pass then rereads EdtAmount
        // and writes it back into edtAmount.
        @Override
        public void onChange() {
            // Inverse of mModel.EdtAmount
            //         is mModel.setEdtAmount((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtAmount);
            // localize variables for thread safety
            // mModel
            tw.com.belveren.core.paymentsetting.model.AccountLinkWithdrawModel mModel = mMModel;
            // mModel.EdtAmount
            androidx.databinding.ObservableField<java.lang.String> mModelEdtAmount = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.EdtAmount != null
            boolean mModelEdtAmountJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModelEdtAmount = mModel.getEdtAmount();

                mModelEdtAmountJavaLangObjectNull = (mModelEdtAmount) != (null);
                if (mModelEdtAmountJavaLangObjectNull) {




                    mModelEdtAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView2's text into mModel.AllTotalCoins, with the same null handling as the
        // other inverse listeners.
        @Override
        public void onChange() {
            // Inverse of mModel.AllTotalCoins
            //         is mModel.setAllTotalCoins((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.AllTotalCoins
            androidx.databinding.ObservableField<java.lang.String> mModelAllTotalCoins = null;
            // mModel
            tw.com.belveren.core.paymentsetting.model.AccountLinkWithdrawModel mModel = mMModel;
            // mModel.AllTotalCoins != null
            boolean mModelAllTotalCoinsJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModelAllTotalCoins = mModel.getAllTotalCoins();

                mModelAllTotalCoinsJavaLangObjectNull = (mModelAllTotalCoins) != (null);
                if (mModelAllTotalCoinsJavaLangObjectNull) {




                    mModelAllTotalCoins.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener selectBankandroidTextAttrChanged = new InverseBindingListener() {
        // Copies selectBank's text into mModel.BankInfo. A null model or null BankInfo field drops
        // the edit.
        @Override
        public void onChange() {
            // Inverse of mModel.BankInfo
            //         is mModel.setBankInfo((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(selectBank);
            // localize variables for thread safety
            // mModel.BankInfo
            androidx.databinding.ObservableField<java.lang.String> mModelBankInfo = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.paymentsetting.model.AccountLinkWithdrawModel mModel = mMModel;
            // mModel.BankInfo != null
            boolean mModelBankInfoJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModelBankInfo = mModel.getBankInfo();

                mModelBankInfoJavaLangObjectNull = (mModelBankInfo) != (null);
                if (mModelBankInfoJavaLangObjectNull) {




                    mModelBankInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Created lazily on the first pass that has a non-null presenter, then reused on later passes,
     * with setValue swapping the presenter it forwards to.
     */
    private AfterTextChangedImpl mMPresenterAfterEdtAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    /**
     * mapBindings walks the root view and fills a 25-slot array, using view tags for slots 0–5 and
     * sViewsWithIds for slots 6–24.
     */
    public BelverenSdkActivityAccountlinkWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityAccountlinkWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0–4 in onFieldChange. Each cast
        // index must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags used to find the bound views once they are in hand.
        this.HandlingCharge.setTag(null);
        this.edtAmount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.selectBank.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full bind, so views get model values as soon as a model is set and
        // the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 is set, yet every branch mask in executeBindings includes 0x80. A
                // full pass therefore rereads all five fields and reinstalls all four text
                // watchers. The assignment also discards any other pending flags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, between a change being recorded and
            // executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for ids this layout does not declare. An object of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.paymentsetting.presenter.AccountLinkWithdrawPresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.paymentsetting.model.AccountLinkWithdrawModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMPresenter(@Nullable tw.com.belveren.core.paymentsetting.presenter.AccountLinkWithdrawPresenter mPresenter) {
        this.mMPresenter = mPresenter;
        synchronized(this) {
            // Flag 0x20 appears only in the 0xa0 mask, so a presenter change reinstalls
            // edtAmount's watcher without rereading any model field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    public void setMModel(@Nullable tw.com.belveren.core.paymentsetting.model.AccountLinkWithdrawModel mModel) {
        this.mMModel = mModel;
        synchronized(this) {
            // Flag 0x40 is in all five read masks (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new model
            // therefore causes every field to be reread and re-registered, and every bound text
            // view to be set again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 EdtAmount, 1 AllTotalCoins, 2
        // HandlingCharge, 3 BankInfo, 4 Amount. An unknown slot returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelEdtAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelAllTotalCoins((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelHandlingCharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelBankInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelAmount((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelEdtAmount(androidx.databinding.ObservableField<java.lang.String> MModelEdtAmount, int fieldId) {
        // Only whole-field notifications set the flag. Returning true tells the base class a
        // rebind is needed; any other property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelAllTotalCoins(androidx.databinding.ObservableField<java.lang.String> MModelAllTotalCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelHandlingCharge(androidx.databinding.ObservableField<java.lang.String> MModelHandlingCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelBankInfo(androidx.databinding.ObservableField<java.lang.String> MModelBankInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelAmount(androidx.databinding.ObservableField<android.text.Spanned> MModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then raises a fresh flag and another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelEdtAmountGet = null;
        tw.com.belveren.core.paymentsetting.presenter.AccountLinkWithdrawPresenter mPresenter = mMPresenter;
        java.lang.String mModelAllTotalCoinsGet = null;
        tw.com.belveren.core.paymentsetting.model.AccountLinkWithdrawModel mModel = mMModel;
        androidx.databinding.ObservableField<java.lang.String> mModelEdtAmount = null;
        java.lang.String mModelHandlingChargeGet = null;
        android.text.Spanned mModelAmountGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> mModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> mModelAllTotalCoins = null;
        androidx.databinding.ObservableField<java.lang.String> mModelHandlingCharge = null;
        java.lang.String mModelBankInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBankInfo = null;

        // 0xdf is every flag except 0x20, so a presenter-only change skips all model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is full (0x80), model (0x40) or EdtAmount (0x1). For example, after the user
            // types into edtAmount only 0x1 is set. This block and the setText at the 0xc1 check
            // then run, and the other four fields are neither read nor set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (mModel != null) {
                        // read mModel.EdtAmount
                        mModelEdtAmount = mModel.getEdtAmount();
                    }
                    // Points slot 0 at the current field, or at nothing when the model or field is
                    // null. A replaced model's old field then stops triggering rebinds.
                    updateRegistration(0, mModelEdtAmount);


                    if (mModelEdtAmount != null) {
                        // read mModel.EdtAmount.get()
                        mModelEdtAmountGet = mModelEdtAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mModel != null) {
                        // read mModel.AllTotalCoins
                        mModelAllTotalCoins = mModel.getAllTotalCoins();
                    }
                    updateRegistration(1, mModelAllTotalCoins);


                    if (mModelAllTotalCoins != null) {
                        // read mModel.AllTotalCoins.get()
                        mModelAllTotalCoinsGet = mModelAllTotalCoins.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mModel != null) {
                        // read mModel.HandlingCharge
                        mModelHandlingCharge = mModel.getHandlingCharge();
                    }
                    updateRegistration(2, mModelHandlingCharge);


                    if (mModelHandlingCharge != null) {
                        // read mModel.HandlingCharge.get()
                        mModelHandlingChargeGet = mModelHandlingCharge.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (mModel != null) {
                        // read mModel.BankInfo
                        mModelBankInfo = mModel.getBankInfo();
                    }
                    updateRegistration(3, mModelBankInfo);


                    if (mModelBankInfo != null) {
                        // read mModel.BankInfo.get()
                        mModelBankInfoGet = mModelBankInfo.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (mModel != null) {
                        // read mModel.Amount
                        mModelAmount = mModel.getAmount();
                    }
                    updateRegistration(4, mModelAmount);


                    if (mModelAmount != null) {
                        // read mModel.Amount.get()
                        mModelAmountGet = mModelAmount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            // Null text is passed on as is when the model or its HandlingCharge field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.HandlingCharge, mModelHandlingChargeGet);
        }
        // The four inverse listeners never change, so their watchers are installed only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.HandlingCharge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , HandlingChargeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , selectBankandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, mModelEdtAmountGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // edtAmount's watcher carries both the presenter after-callback and the inverse
            // listener. It is reinstalled when the presenter changes (0x20) or on a full pass
            // (0x80). A null presenter yields a null after-callback, while the inverse listener
            // stays attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(((mPresenter) == null) ? (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null : (((mMPresenterAfterEdtAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mMPresenterAfterEdtAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mMPresenterAfterEdtAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(mPresenter)))
            , edtAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelAllTotalCoinsGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Spanned keeps any formatting spans that the model's Amount text carries.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mModelAmountGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectBank, mModelBankInfoGet);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * Presenter that receives afterTextChanged; it is replaced on each pass that reinstalls
         * edtAmount's watcher.
         */
        private tw.com.belveren.core.paymentsetting.presenter.AccountLinkWithdrawPresenter value;
        /**
         * Returns null instead of this when the presenter is null, so the adapter gets no
         * after-callback rather than one that would dereference null.
         */
        public AfterTextChangedImpl setValue(tw.com.belveren.core.paymentsetting.presenter.AccountLinkWithdrawPresenter value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Forwards the edited Editable of edtAmount to the presenter.
            this.value.afterEdtAmountChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.EdtAmount
        flag 1 (0x2L): mModel.AllTotalCoins
        flag 2 (0x4L): mModel.HandlingCharge
        flag 3 (0x8L): mModel.BankInfo
        flag 4 (0x10L): mModel.Amount
        flag 5 (0x20L): mPresenter
        flag 6 (0x40L): mModel
        flag 7 (0x80L): null
    flag mapping end*/
}
