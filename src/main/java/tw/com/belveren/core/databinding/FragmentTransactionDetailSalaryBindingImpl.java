/*
 * Keeps the salary transaction-detail views in step with a TransactionDetailSalaryViewModel whose
 * twelve MutableLiveData properties each own one bit in mDirtyFlags. A property change reaches
 * onFieldChange, which sets that property's bit. setViewModel sets bit 12 and invalidateAll sets
 * bit 13, and every recompute mask includes both. executeBindings takes a snapshot of the bits,
 * re-reads only the properties whose bits are set, re-registers their LiveData observers, and then
 * writes the text, color and visibility of the matching views. Every read and write of mDirtyFlags
 * after construction happens inside synchronized(this).
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class FragmentTransactionDetailSalaryBindingImpl extends FragmentTransactionDetailSalaryBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ten title view ids to slots 13–22 of the bindings array, and the private
     * constructor casts those slots into the parent's title fields. Slots 0–12 hold the views this
     * class binds itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_transaction_type_title, 13);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 14);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 15);
        sViewsWithIds.put(R.id.tv_agency_payment_unb_title, 16);
        sViewsWithIds.put(R.id.tv_transfer_out_title, 17);
        sViewsWithIds.put(R.id.tv_transfer_in_title, 18);
        sViewsWithIds.put(R.id.tv_transfer_amount_title, 19);
        sViewsWithIds.put(R.id.tv_transfer_balance_title, 20);
        sViewsWithIds.put(R.id.tv_trade_no_title, 21);
        sViewsWithIds.put(R.id.tv_remark_title, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows the transaction type name and is refreshed by bit 0.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Hidden with mboundView11 when the remark is empty and shown otherwise, both driven by bit 8.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Its visibility follows the same remark rule as mboundView10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows the remark text, bit 8.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the status label and takes its text color from the status value, bit 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the transaction date, bit 10.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the agency payment UBN, bit 5.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the agency payment account and organisation name joined by a newline, bits 3 and 4.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the in-account name and the in-account joined by a newline, bits 2 and 9.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the agency payment amount, bit 7.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the balance, bit 6.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the trade number, bit 11.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root tree once and fills a 23-slot array: slots 0–12 for the views
     * held here and 13–22 for the ids listed in sViewsWithIds.
     */
    public FragmentTransactionDetailSalaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * 12 is the number of LiveData observer slots, ids 0–11, which must match the cases in
     * onFieldChange and the ids given to updateLiveDataRegistration. The title slots are passed in
     * the parent's parameter order, not in slot order, so slot 16 comes first.
     */
    private FragmentTransactionDetailSalaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that let mapBindings find this view; the same step follows each view
        // lookup below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so that the first executeBindings pass
        // has all its views and recomputes every property.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 13 alone instead of OR-ing it in. Every mask in
     * executeBindings includes 0x2000, so the next pass recomputes all properties and any dropped
     * bits lose nothing. It also replaces the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, after a change was recorded and before
        // executeBindings has cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is accepted. Any other id returns false with no side
        // effect, and an object of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailSalaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailSalaryViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 is in every mask, so a new view model, or null, makes all twelve properties
            // be re-read and their observers moved to the new LiveData objects.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners on this binding that the view model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case n handles the
        // LiveData registered in slot n and sets bit 1 << n. For example, a tradeNo change arrives
        // as 11 and sets 0x800. Any id outside 0–11 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransactionTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTransactionStatus((androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.constant.ApiTransactionStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelTransactionInAccountName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAgencyPaymentAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAgencyPaymentOrgName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAgencyPaymentUBN((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBelveRenBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAgencyPaymentAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAgencyPaymentRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTransactionInAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTransactionDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTradeNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTransactionTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransactionTypeName, int fieldId) {
        // Only a whole-object notification, with fieldId equal to BR._all, marks the bit. A true
        // result reports that this binding needs a rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 later drives both the label text and the text color of mboundView2.
     */
    private boolean onChangeViewModelTransactionStatus(androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.constant.ApiTransactionStatus> ViewModelTransactionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 shares a mask with bit 9, so a change to the in-account name also re-reads the
     * in-account.
     */
    private boolean onChangeViewModelTransactionInAccountName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransactionInAccountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgencyPaymentAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgencyPaymentAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 shares a mask with bit 3, so a change to the organisation name also re-reads the
     * account.
     */
    private boolean onChangeViewModelAgencyPaymentOrgName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgencyPaymentOrgName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgencyPaymentUBN(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgencyPaymentUBN, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBelveRenBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBelveRenBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgencyPaymentAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgencyPaymentAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 controls three views: the remark text and the visibility of mboundView10 and
     * mboundView11.
     */
    private boolean onChangeViewModelAgencyPaymentRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgencyPaymentRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionInAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransactionInAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransactionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradeNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTradeNo, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives while this
        // pass runs sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at 0, false or null and keeps that value when the view model or one of
        // its LiveData objects is null, so the view is then given null text.
        int viewModelTransactionStatusResIdLabel = 0;
        int viewModelTransactionStatusColorResId = 0;
        java.lang.String viewModelAgencyPaymentAccountJavaLangObjectNullableJavaLangStringViewModelAgencyPaymentOrgNameJavaLangObjectNullableJavaLangStringStringBuilder = null;
        boolean textUtilsIsEmptyViewModelAgencyPaymentRemark = false;
        int textUtilsIsEmptyViewModelAgencyPaymentRemarkViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTransactionStatusGetContextGetStringViewModelTransactionStatusResIdLabel = null;
        java.lang.String viewModelTransactionInAccountNameJavaLangObjectNullableJavaLangStringViewModelTransactionInAccountJavaLangObjectNullableJavaLangStringStringBuilder = null;
        java.lang.String viewModelAgencyPaymentUBNJavaLangObjectNullableJavaLangString = null;
        java.lang.String viewModelAgencyPaymentOrgNameJavaLangObjectNullableJavaLangString = null;
        java.lang.String viewModelAgencyPaymentAmountJavaLangObjectNullableJavaLangString = null;
        java.lang.String viewModelBelveRenBalanceJavaLangObjectNullableJavaLangString = null;
        java.lang.String viewModelTradeNoJavaLangObjectNullableJavaLangString = null;
        java.lang.String viewModelAgencyPaymentRemarkJavaLangObjectNullableJavaLangString = null;
        java.lang.String viewModelTransactionDateJavaLangObjectNullableJavaLangString = null;
        java.lang.String viewModelTransactionTypeName = null;
        java.lang.String viewModelTransactionInAccountNameJavaLangObjectNullableJavaLangString = null;
        java.lang.String viewModelTransactionInAccountJavaLangObjectNullableJavaLangString = null;
        // The field is read once into a local so the whole pass works from one view model even if
        // setViewModel runs in the meantime.
        tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailSalaryViewModel viewModel = mViewModel;
        java.lang.String viewModelAgencyPaymentAccountJavaLangObjectNullableJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransactionTypeName1 = null;
        androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.constant.ApiTransactionStatus> viewModelTransactionStatus = null;
        tw.com.belveren.core.api.constant.ApiTransactionStatus viewModelTransactionStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransactionInAccountName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAgencyPaymentAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransactionInAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAgencyPaymentOrgName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAgencyPaymentUBN = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBelveRenBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAgencyPaymentAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAgencyPaymentRemark = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransactionDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTradeNo = null;

        // 0x3fff covers bits 0–13. If none are set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 is bit 0 plus bits 12 and 13, for a new view model or invalidateAll. Every
            // block below follows this pattern with different low bits.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.transactionTypeName
                        viewModelTransactionTypeName1 = viewModel.getTransactionTypeName();
                    }
                    // Points slot 0 at the current LiveData, or clears the slot when it is null,
                    // so a later value change comes back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelTransactionTypeName1);


                    if (viewModelTransactionTypeName1 != null) {
                        // read viewModel.transactionTypeName.getValue()
                        viewModelTransactionTypeName = viewModelTransactionTypeName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.transactionStatus
                        viewModelTransactionStatus = viewModel.getTransactionStatus();
                    }
                    updateLiveDataRegistration(1, viewModelTransactionStatus);


                    if (viewModelTransactionStatus != null) {
                        // read viewModel.transactionStatus.getValue()
                        viewModelTransactionStatusGetValue = viewModelTransactionStatus.getValue();
                    }


                    // The label resource and the color resource both come from the status value,
                    // and the label string is resolved through the root view's context.
                    if (viewModelTransactionStatusGetValue != null) {
                        // read viewModel.transactionStatus.getValue().resIdLabel
                        viewModelTransactionStatusResIdLabel = viewModelTransactionStatusGetValue.getResIdLabel();
                        // read viewModel.transactionStatus.getValue().colorResId
                        viewModelTransactionStatusColorResId = viewModelTransactionStatusGetValue.getColorResId();
                    }


                    // read context.getString(viewModel.transactionStatus.getValue().resIdLabel)
                    viewModelTransactionStatusGetContextGetStringViewModelTransactionStatusResIdLabel = getRoot().getContext().getString(viewModelTransactionStatusResIdLabel);
            }
            // 0x3204 joins bits 2 and 9 because mboundView6 shows both values. A change to either
            // re-reads both: name "A" and account "123" give "A\n123".
            if ((dirtyFlags & 0x3204L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.transactionInAccountName
                        viewModelTransactionInAccountName = viewModel.getTransactionInAccountName();
                        // read viewModel.transactionInAccount
                        viewModelTransactionInAccount = viewModel.getTransactionInAccount();
                    }
                    // Both slots are re-registered on every run of this block, including when only
                    // one of the two LiveData objects changed.
                    updateLiveDataRegistration(2, viewModelTransactionInAccountName);
                    updateLiveDataRegistration(9, viewModelTransactionInAccount);


                    if (viewModelTransactionInAccountName != null) {
                        // read viewModel.transactionInAccountName.getValue()
                        viewModelTransactionInAccountNameJavaLangObjectNullableJavaLangString = viewModelTransactionInAccountName.getValue();
                    }
                    if (viewModelTransactionInAccount != null) {
                        // read viewModel.transactionInAccount.getValue()
                        viewModelTransactionInAccountJavaLangObjectNullableJavaLangString = viewModelTransactionInAccount.getValue();
                    }


                    // name and account on two lines
                    viewModelTransactionInAccountNameJavaLangObjectNullableJavaLangStringViewModelTransactionInAccountJavaLangObjectNullableJavaLangStringStringBuilder = viewModelTransactionInAccountNameJavaLangObjectNullableJavaLangString + "\n" + viewModelTransactionInAccountJavaLangObjectNullableJavaLangString;
            }
            // Bits 3 and 4 (0x8 | 0x10) feed mboundView5: the account first, the organisation name second.
            if ((dirtyFlags & 0x3018L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agencyPaymentAccount
                        viewModelAgencyPaymentAccount = viewModel.getAgencyPaymentAccount();
                        // read viewModel.agencyPaymentOrgName
                        viewModelAgencyPaymentOrgName = viewModel.getAgencyPaymentOrgName();
                    }
                    // Both slots are refreshed together because both values are read again to
                    // build the combined text for mboundView5.
                    updateLiveDataRegistration(3, viewModelAgencyPaymentAccount);
                    updateLiveDataRegistration(4, viewModelAgencyPaymentOrgName);


                    if (viewModelAgencyPaymentAccount != null) {
                        // read viewModel.agencyPaymentAccount.getValue()
                        viewModelAgencyPaymentAccountJavaLangObjectNullableJavaLangString = viewModelAgencyPaymentAccount.getValue();
                    }
                    if (viewModelAgencyPaymentOrgName != null) {
                        // read viewModel.agencyPaymentOrgName.getValue()
                        viewModelAgencyPaymentOrgNameJavaLangObjectNullableJavaLangString = viewModelAgencyPaymentOrgName.getValue();
                    }


                    // account and organisation name on two lines
                    viewModelAgencyPaymentAccountJavaLangObjectNullableJavaLangStringViewModelAgencyPaymentOrgNameJavaLangObjectNullableJavaLangStringStringBuilder = viewModelAgencyPaymentAccountJavaLangObjectNullableJavaLangString + "\n" + viewModelAgencyPaymentOrgNameJavaLangObjectNullableJavaLangString;
            }
            // Bit 5 refreshes only mboundView4.
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agencyPaymentUBN
                        viewModelAgencyPaymentUBN = viewModel.getAgencyPaymentUBN();
                    }
                    updateLiveDataRegistration(5, viewModelAgencyPaymentUBN);


                    if (viewModelAgencyPaymentUBN != null) {
                        // read viewModel.agencyPaymentUBN.getValue()
                        viewModelAgencyPaymentUBNJavaLangObjectNullableJavaLangString = viewModelAgencyPaymentUBN.getValue();
                    }
            }
            // Bit 6 refreshes only mboundView8.
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.belveRenBalance
                        viewModelBelveRenBalance = viewModel.getBelveRenBalance();
                    }
                    updateLiveDataRegistration(6, viewModelBelveRenBalance);


                    if (viewModelBelveRenBalance != null) {
                        // read viewModel.belveRenBalance.getValue()
                        viewModelBelveRenBalanceJavaLangObjectNullableJavaLangString = viewModelBelveRenBalance.getValue();
                    }
            }
            // Bit 7 refreshes only mboundView7.
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agencyPaymentAmount
                        viewModelAgencyPaymentAmount = viewModel.getAgencyPaymentAmount();
                    }
                    updateLiveDataRegistration(7, viewModelAgencyPaymentAmount);


                    if (viewModelAgencyPaymentAmount != null) {
                        // read viewModel.agencyPaymentAmount.getValue()
                        viewModelAgencyPaymentAmountJavaLangObjectNullableJavaLangString = viewModelAgencyPaymentAmount.getValue();
                    }
            }
            // TextUtils.isEmpty treats null and "" alike. A remark of "" or null gives View.GONE
            // for mboundView10 and mboundView11, and "bonus" gives View.VISIBLE.
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agencyPaymentRemark
                        viewModelAgencyPaymentRemark = viewModel.getAgencyPaymentRemark();
                    }
                    updateLiveDataRegistration(8, viewModelAgencyPaymentRemark);


                    if (viewModelAgencyPaymentRemark != null) {
                        // read viewModel.agencyPaymentRemark.getValue()
                        viewModelAgencyPaymentRemarkJavaLangObjectNullableJavaLangString = viewModelAgencyPaymentRemark.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.agencyPaymentRemark.getValue())
                    textUtilsIsEmptyViewModelAgencyPaymentRemark = android.text.TextUtils.isEmpty(viewModelAgencyPaymentRemarkJavaLangObjectNullableJavaLangString);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(textUtilsIsEmptyViewModelAgencyPaymentRemark) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.agencyPaymentRemark.getValue()) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyViewModelAgencyPaymentRemarkViewGONEViewVISIBLE = textUtilsIsEmptyViewModelAgencyPaymentRemark ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Bit 10 refreshes only mboundView3.
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.transactionDate
                        viewModelTransactionDate = viewModel.getTransactionDate();
                    }
                    updateLiveDataRegistration(10, viewModelTransactionDate);


                    if (viewModelTransactionDate != null) {
                        // read viewModel.transactionDate.getValue()
                        viewModelTransactionDateJavaLangObjectNullableJavaLangString = viewModelTransactionDate.getValue();
                    }
            }
            // Bit 11 refreshes only mboundView9.
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tradeNo
                        viewModelTradeNo = viewModel.getTradeNo();
                    }
                    updateLiveDataRegistration(11, viewModelTradeNo);


                    if (viewModelTradeNo != null) {
                        // read viewModel.tradeNo.getValue()
                        viewModelTradeNoJavaLangObjectNullableJavaLangString = viewModelTradeNo.getValue();
                    }
            }
        }
        // The write phase reuses the read phase's masks, so a view is written only when the values
        // it shows were recomputed in this same pass.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTransactionTypeName);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // GONE takes the view out of layout instead of only hiding it, so the remark rows use
            // no space when the remark is empty.
            this.mboundView10.setVisibility(textUtilsIsEmptyViewModelAgencyPaymentRemarkViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(textUtilsIsEmptyViewModelAgencyPaymentRemarkViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAgencyPaymentRemarkJavaLangObjectNullableJavaLangString);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTransactionStatusGetContextGetStringViewModelTransactionStatusResIdLabel);
            // The color resource id goes to the app's own setTextColorRes adapter alongside the
            // label set above.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setTextColorRes(this.mboundView2, viewModelTransactionStatusColorResId);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTransactionDateJavaLangObjectNullableJavaLangString);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAgencyPaymentUBNJavaLangObjectNullableJavaLangString);
        }
        if ((dirtyFlags & 0x3018L) != 0) {

            // Written whenever bit 3 or bit 4 is set, because the combined text depends on both
            // values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAgencyPaymentAccountJavaLangObjectNullableJavaLangStringViewModelAgencyPaymentOrgNameJavaLangObjectNullableJavaLangStringStringBuilder);
        }
        if ((dirtyFlags & 0x3204L) != 0) {

            // Written whenever bit 2 or bit 9 is set, for the same reason.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTransactionInAccountNameJavaLangObjectNullableJavaLangStringViewModelTransactionInAccountJavaLangObjectNullableJavaLangStringStringBuilder);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAgencyPaymentAmountJavaLangObjectNullableJavaLangString);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBelveRenBalanceJavaLangObjectNullableJavaLangString);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The trade number is the last value written. No write depends on another, so the
            // order of these blocks does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTradeNoJavaLangObjectNullableJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transactionTypeName
        flag 1 (0x2L): viewModel.transactionStatus
        flag 2 (0x4L): viewModel.transactionInAccountName
        flag 3 (0x8L): viewModel.agencyPaymentAccount
        flag 4 (0x10L): viewModel.agencyPaymentOrgName
        flag 5 (0x20L): viewModel.agencyPaymentUBN
        flag 6 (0x40L): viewModel.belveRenBalance
        flag 7 (0x80L): viewModel.agencyPaymentAmount
        flag 8 (0x100L): viewModel.agencyPaymentRemark
        flag 9 (0x200L): viewModel.transactionInAccount
        flag 10 (0x400L): viewModel.transactionDate
        flag 11 (0x800L): viewModel.tradeNo
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): TextUtils.isEmpty(viewModel.agencyPaymentRemark.getValue()) ? View.GONE : View.VISIBLE == View.VISIBLE
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.agencyPaymentRemark.getValue()) ? View.GONE : View.VISIBLE == View.GONE
    flag mapping end*/
}
