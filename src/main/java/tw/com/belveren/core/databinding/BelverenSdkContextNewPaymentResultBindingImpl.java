/*
 * Keeps the payment result screen in step with nine string LiveData values from a
 * NewPaymentResultViewModel. Each LiveData has a local field id from 0 to 8 and its own dirty bit.
 * The model has bit 0x200, and a full refresh has bit 0x400. A model change or a LiveData emission
 * sets its bit under the object lock and requests a rebind. executeBindings then snapshots and
 * clears the bits, re-reads and re-registers only the affected LiveData, and pushes the values
 * into the matching rows. Every mask used there is a field bit OR 0x600, so replacing the model or
 * invalidating redraws every row.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkContextNewPaymentResultBindingImpl extends BelverenSdkContextNewPaymentResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings returns 18 slots. Slot 0 is the root. Slots 1–10 are views that receive
        // values and are found by their binding tags. Slots 11–17 are reached only through these
        // ids, such as rowNote and the button, which get no values from the model.
        sViewsWithIds.put(R.id.tv_payment_result_title, 11);
        sViewsWithIds.put(R.id.ly_payment_result_info_top, 12);
        sViewsWithIds.put(R.id.ly_payment_result_info_medium, 13);
        sViewsWithIds.put(R.id.ly_payment_result_note, 14);
        sViewsWithIds.put(R.id.rowNote, 15);
        sViewsWithIds.put(R.id.btn_additional, 16);
        sViewsWithIds.put(R.id.ad_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The unnamed row in slot 2 shows the transfer time. It has no field in the base class, so
     * this class keeps it.
     */
    @NonNull
    private final tw.com.belveren.core.ui.RowViewBasic mboundView2;

    public BelverenSdkContextNewPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BelverenSdkContextNewPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots match the local field ids 0–8 that onFieldChange handles. The
        // casts follow the base constructor's parameter order, so each slot number shows which
        // view fills which field; for example, slot 17 becomes adView and slot 1 becomes
        // tvPaymentResultTitleAmount.
        super(bindingComponent, root, 9
            , (tw.com.belveren.core.ui.ad.AdViewUtil) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[9]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[7]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[8]
            , (tw.com.belveren.core.ui.RowViewRemark) bindings[5]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[3]
            , (tw.com.belveren.core.ui.RowViewRemark) bindings[15]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[4]
            , (tw.com.belveren.core.ui.RowViewRemark) bindings[10]
            , (tw.com.belveren.core.ui.RowViewBasic) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping frees each bound view's tag slot, which held the marker
        // used to find it. Views reached only by id are left alone.
        this.mboundView0.setTag(null);
        this.mboundView2 = (tw.com.belveren.core.ui.RowViewBasic) bindings[2];
        this.mboundView2.setTag(null);
        this.rowCathayBonus.setTag(null);
        this.rowCharge.setTag(null);
        this.rowDiscountAmount.setTag(null);
        this.rowFeedBackBonus.setTag(null);
        this.rowMerchantName.setTag(null);
        this.rowPayFeeName.setTag(null);
        this.rowPaymentResultFailed.setTag(null);
        this.rowTradeAmount.setTag(null);
        this.tvPaymentResultTitleAmount.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the refresh bit set. Every mask in
                // executeBindings includes 0x400, so one pass re-reads all nine LiveData values.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after the
            // last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mViewModel id is accepted. For any other id nothing is stored and false is
        // returned, telling the caller the variable does not belong to this layout.
        if (BR.mViewModel == variableId) {
            setMViewModel((tw.com.belveren.core.payment.result.NewPaymentResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable tw.com.belveren.core.payment.result.NewPaymentResultViewModel MViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model. A null model is allowed: the next pass unregisters all nine LiveData and
        // gives every row null.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Listeners are notified first, then the rebind is scheduled. The views themselves change
        // later, in executeBindings, not in this call.
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so case n must
        // match registration n. A mismatch would set the wrong dirty bit and refresh the wrong
        // row.
        switch (localFieldId) {
            case 0 :
                // Each cast holds only while every slot is registered with a
                // MutableLiveData<String>, as executeBindings does.
                return onChangeMViewModelTransferTimeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMViewModelTradeAmountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMViewModelCathayBonusDiscountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMViewModelFailMsgLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMViewModelRealAmountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMViewModelDiscountAmtLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMViewModelMerchantNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMViewModelChargeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMViewModelFeedBackBonusLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0–8 changes nothing and returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeMViewModelTransferTimeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelTransferTimeLiveData, int fieldId) {
        // LiveData changes are reported with BR._all. Setting bit 0x1 and returning true lets the
        // base class schedule a rebind that reaches the transfer time row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelTradeAmountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelTradeAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCathayBonusDiscountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelCathayBonusDiscountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelFailMsgLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelFailMsgLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelRealAmountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelRealAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelDiscountAmtLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelDiscountAmtLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMerchantNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelMerchantNameLiveData, int fieldId) {
        // Bit 0x40 refreshes two rows, merchant name and pay fee name, because both read this one
        // value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelChargeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelChargeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelFeedBackBonusLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelFeedBackBonusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and zeroing the bits under the lock means a change that arrives while
        // views update sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelTransferTimeLiveData = null;
        java.lang.String mViewModelTransferTimeLiveDataGetValue = null;
        java.lang.String mViewModelChargeLiveDataGetValue = null;
        java.lang.String mViewModelFeedBackBonusLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMerchantNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelTradeAmountLiveData = null;
        java.lang.String mViewModelTradeAmountLiveDataGetValue = null;
        java.lang.String mViewModelFailMsgLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelRealAmountLiveData = null;
        java.lang.String mViewModelMerchantNameLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelFeedBackBonusLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelDiscountAmtLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelChargeLiveData = null;
        java.lang.String mViewModelCathayBonusDiscountLiveDataGetValue = null;
        java.lang.String mViewModelDiscountAmtLiveDataGetValue = null;
        java.lang.String mViewModelRealAmountLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelFailMsgLiveData = null;
        // The model is read once, so every block in this pass sees the same instance even if
        // setMViewModel runs meanwhile.
        tw.com.belveren.core.payment.result.NewPaymentResultViewModel mViewModel = mMViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelCathayBonusDiscountLiveData = null;

        // 0x7ff covers all eleven bits. When none is set, the read phase is skipped, and because
        // every later mask lies inside 0x7ff, no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: with only 0x40 dirty, 0x40 & 0x601 is 0, so this block is skipped, while
            // the 0x640 block further down re-reads the merchant name.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (mViewModel != null) {
                        // read viewModel.transferTimeLiveData
                        mViewModelTransferTimeLiveData = mViewModel.getTransferTimeLiveData();
                    }
                    // Re-registering on each pass moves the observer to the current model's
                    // LiveData. With a null model this passes null, and the slot stops observing.
                    updateLiveDataRegistration(0, mViewModelTransferTimeLiveData);


                    // A null model or an unset LiveData leaves the value null, and the row below
                    // is then given null.
                    if (mViewModelTransferTimeLiveData != null) {
                        // read viewModel.transferTimeLiveData.getValue()
                        mViewModelTransferTimeLiveDataGetValue = mViewModelTransferTimeLiveData.getValue();
                    }
            }
            // Each of the nine blocks repeats this pattern with its own bit and slot; trade
            // amount, for example, uses mask 0x602 and slot 1.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.tradeAmountLiveData
                        mViewModelTradeAmountLiveData = mViewModel.getTradeAmountLiveData();
                    }
                    updateLiveDataRegistration(1, mViewModelTradeAmountLiveData);


                    if (mViewModelTradeAmountLiveData != null) {
                        // read viewModel.tradeAmountLiveData.getValue()
                        mViewModelTradeAmountLiveDataGetValue = mViewModelTradeAmountLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.cathayBonusDiscountLiveData
                        mViewModelCathayBonusDiscountLiveData = mViewModel.getCathayBonusDiscountLiveData();
                    }
                    updateLiveDataRegistration(2, mViewModelCathayBonusDiscountLiveData);


                    if (mViewModelCathayBonusDiscountLiveData != null) {
                        // read viewModel.cathayBonusDiscountLiveData.getValue()
                        mViewModelCathayBonusDiscountLiveDataGetValue = mViewModelCathayBonusDiscountLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.failMsgLiveData
                        mViewModelFailMsgLiveData = mViewModel.getFailMsgLiveData();
                    }
                    updateLiveDataRegistration(3, mViewModelFailMsgLiveData);


                    if (mViewModelFailMsgLiveData != null) {
                        // read viewModel.failMsgLiveData.getValue()
                        mViewModelFailMsgLiveDataGetValue = mViewModelFailMsgLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.realAmountLiveData
                        mViewModelRealAmountLiveData = mViewModel.getRealAmountLiveData();
                    }
                    updateLiveDataRegistration(4, mViewModelRealAmountLiveData);


                    if (mViewModelRealAmountLiveData != null) {
                        // read viewModel.realAmountLiveData.getValue()
                        mViewModelRealAmountLiveDataGetValue = mViewModelRealAmountLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.discountAmtLiveData
                        mViewModelDiscountAmtLiveData = mViewModel.getDiscountAmtLiveData();
                    }
                    updateLiveDataRegistration(5, mViewModelDiscountAmtLiveData);


                    if (mViewModelDiscountAmtLiveData != null) {
                        // read viewModel.discountAmtLiveData.getValue()
                        mViewModelDiscountAmtLiveDataGetValue = mViewModelDiscountAmtLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.merchantNameLiveData
                        mViewModelMerchantNameLiveData = mViewModel.getMerchantNameLiveData();
                    }
                    updateLiveDataRegistration(6, mViewModelMerchantNameLiveData);


                    if (mViewModelMerchantNameLiveData != null) {
                        // read viewModel.merchantNameLiveData.getValue()
                        mViewModelMerchantNameLiveDataGetValue = mViewModelMerchantNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.chargeLiveData
                        mViewModelChargeLiveData = mViewModel.getChargeLiveData();
                    }
                    updateLiveDataRegistration(7, mViewModelChargeLiveData);


                    if (mViewModelChargeLiveData != null) {
                        // read viewModel.chargeLiveData.getValue()
                        mViewModelChargeLiveDataGetValue = mViewModelChargeLiveData.getValue();
                    }
            }
            // 0x700 is bit 0x100 plus 0x600. Its slot 8 is the last of the nine declared in the
            // constructor.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.feedBackBonusLiveData
                        mViewModelFeedBackBonusLiveData = mViewModel.getFeedBackBonusLiveData();
                    }
                    updateLiveDataRegistration(8, mViewModelFeedBackBonusLiveData);


                    if (mViewModelFeedBackBonusLiveData != null) {
                        // read viewModel.feedBackBonusLiveData.getValue()
                        mViewModelFeedBackBonusLiveDataGetValue = mViewModelFeedBackBonusLiveData.getValue();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a row is written only when its
        // value was just re-read. Otherwise the local would still be null and would blank the row.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView2.setContent(mViewModelTransferTimeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.rowCathayBonus.setContent(mViewModelCathayBonusDiscountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.rowCharge.setContent(mViewModelChargeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.rowDiscountAmount.setContent(mViewModelDiscountAmtLiveDataGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.rowFeedBackBonus.setContent(mViewModelFeedBackBonusLiveDataGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.rowMerchantName.setContent(mViewModelMerchantNameLiveDataGetValue);
            // rowPayFeeName is filled from the merchant name LiveData, not from a separate value.
            this.rowPayFeeName.setContent(mViewModelMerchantNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The failure message goes into the row's note through setNote, while the other rows
            // use setContent.
            this.rowPaymentResultFailed.setNote(mViewModelFailMsgLiveDataGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.rowTradeAmount.setContent(mViewModelTradeAmountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The headline amount is a plain TextView, so it goes through the standard text
            // adapter rather than a row setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentResultTitleAmount, mViewModelRealAmountLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.transferTimeLiveData
        flag 1 (0x2L): mViewModel.tradeAmountLiveData
        flag 2 (0x4L): mViewModel.cathayBonusDiscountLiveData
        flag 3 (0x8L): mViewModel.failMsgLiveData
        flag 4 (0x10L): mViewModel.realAmountLiveData
        flag 5 (0x20L): mViewModel.discountAmtLiveData
        flag 6 (0x40L): mViewModel.merchantNameLiveData
        flag 7 (0x80L): mViewModel.chargeLiveData
        flag 8 (0x100L): mViewModel.feedBackBonusLiveData
        flag 9 (0x200L): mViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
