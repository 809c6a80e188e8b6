/*
 * Binds a fee-payment transaction detail screen to a TransactionDetailPayFeeViewModel by copying
 * fifteen LiveData values into the text, text colour and visibility of views in the inflated
 * layout. Setting the view model, or a change in any observed LiveData, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the object lock
 * and updates only the views whose masks overlap them. Each pass that touches a LiveData fetches
 * it again from the view model and registers it under a fixed local field id, which onFieldChange
 * maps back to its bit. The constructor must end with invalidateAll so that the first pass fills
 * every view.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Views reached only through this class are kept as mboundView fields, named after their slot in
 * the bindings array, while the other views go to the superclass constructor. In mDirtyFlags, bits
 * 0x1 through 0x4000 match local field ids 0 through 14, 0x8000 marks a new view model and 0x10000
 * asks for a full refresh. Bits from 0x20000 upward are set only on the local copy inside
 * executeBindings, where they record which side of a null or empty test was taken.
 */
public class FragmentTransactionDetailPayFeeBindingImpl extends FragmentTransactionDetailPayFeeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that are only looked up by id.
     * Slots 22 to 35 follow slots 0 to 21, which hold the views that take bound values, and
     * together they fill the 36 slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once in the static initializer before any instance exists, and only read after
        // that.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put fixes a slot number that the private constructor reads back by index, so moving
        // a view to another slot here means changing its cast there as well.
        sViewsWithIds.put(R.id.tv_transaction_type_title, 22);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 23);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 24);
        sViewsWithIds.put(R.id.tv_trade_amount_title, 25);
        sViewsWithIds.put(R.id.tvHandlingCharge, 26);
        sViewsWithIds.put(R.id.tv_bonus_amount_title, 27);
        sViewsWithIds.put(R.id.tv_payment_type_title, 28);
        sViewsWithIds.put(R.id.tv_pay_amount_title, 29);
        sViewsWithIds.put(R.id.tv_merchant_name_title, 30);
        sViewsWithIds.put(R.id.tv_trade_no_title, 31);
        sViewsWithIds.put(R.id.tvFailedReason, 32);
        sViewsWithIds.put(R.id.tv_remark_title, 33);
        sViewsWithIds.put(R.id.line_remark, 34);
        sViewsWithIds.put(R.id.img_remark, 35);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Receives the type name text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Row container whose visibility follows whether the failed reason string is empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Container shown or hidden by whether the detail remark value is null.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Container shown or hidden by whether the Spanned pay fee remark is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Row container whose visibility follows whether the handling charge string is empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Row container whose visibility follows whether the bonus value is null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // ----------------------------------------------------------------

    public FragmentTransactionDetailPayFeeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 36 views, indexed by the
        // slots that sViewsWithIds and the bound views use. The private constructor then casts
        // that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings and fixes each view reference once, since every view
     * field is final.
     */
    private FragmentTransactionDetailPayFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable local fields, ids 0 to 14, which
        // updateLiveDataRegistration and onFieldChange use. The casts must follow the parameter
        // order of the superclass constructor, so swapping two of them would give views the wrong
        // names without any compile error when both are TextViews.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // mapBindings has already located each bound view, so its tag is reset to null here.
        // setRootTag then ties the root view to this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These two superclass fields also receive bound text in executeBindings, so their tags
        // are cleared in the same way as the mboundView fields.
        this.tvPayAmountValue.setTag(null);
        this.tvPayFeeRemark.setTag(null);
        setRootTag(root);
        // Runs last so that every final field above is assigned before the first rebind is
        // requested. It replaces the all-ones starting value of mDirtyFlags with the single
        // full-refresh bit.
        invalidateAll();
    }

    /**
     * This assigns 0x10000 rather than ORing it, so any pending bits are dropped. That loses
     * nothing, because every mask built from input bits in executeBindings includes 0x10000, and
     * the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own bits, since there are no child bindings to ask. Any set bit
     * counts as pending until executeBindings copies the field and sets it to zero.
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
     * Only the viewModel variable id is accepted. Any other id leaves the binding unchanged and
     * returns false. A non-null object of another type makes the cast throw ClassCastException,
     * while null passes through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailPayFeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x8000 is set, so the rebind that follows reads the new
     * object. A null view model is allowed: every LiveData fetch is then skipped and each view
     * gets what its null branch yields. For example, the bonus row is hidden while the failed
     * reason row stays visible.
     */
    @Override
    public void setViewModel(@Nullable tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailPayFeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged tells any outside observer of this binding that the variable
        // changed, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given in updateLiveDataRegistration, and the handler it selects sets
     * bit 1 shifted left by that id. For example, id 3 sets 0x8. All three places must stay in
     * step. Any id outside 0 to 14 returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBonusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelTradeAmountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFailedReasonLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPayFeeRemarkLiveData((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeViewModelPlusTradeNoLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMerchantNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPayFeeDetailRemarkLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatusLiveData((androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.constant.ApiTransactionStatus>) object, fieldId);
            case 8 :
                return onChangeViewModelTransactionDateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPaymentTypeLiveData((androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.constant.ApiPaymentType>) object, fieldId);
            case 10 :
                return onChangeViewModelPaymentTypeDescLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHandlingChargeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDiscountBonusText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPayAmountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTypeNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 (id 0) only when fieldId is BR._all, which is the field id that a LiveData
     * value change reports. Returning true signals that a rebind is needed. The handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelBonusLiveData(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelBonusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 (id 1) feeds only the trade amount text in mboundView4.
     */
    private boolean onChangeViewModelTradeAmountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTradeAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 (id 2) drives the failed reason text in mboundView16 and the shared visibility of
     * mboundView15 and mboundView17.
     */
    private boolean onChangeViewModelFailedReasonLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFailedReasonLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 (id 3) drives the Spanned text of tvPayFeeRemark and the visibility of mboundView20.
     */
    private boolean onChangeViewModelPayFeeRemarkLiveData(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelPayFeeRemarkLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 (id 4) feeds the text of mboundView14.
     */
    private boolean onChangeViewModelPlusTradeNoLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlusTradeNoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (id 5) feeds the merchant name text in mboundView13.
     */
    private boolean onChangeViewModelMerchantNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMerchantNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 (id 6) drives the detail remark text in mboundView19 and the visibility of
     * mboundView18.
     */
    private boolean onChangeViewModelPayFeeDetailRemarkLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayFeeDetailRemarkLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 (id 7) drives both the label text and the text colour of mboundView2.
     */
    private boolean onChangeViewModelStatusLiveData(androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.constant.ApiTransactionStatus> ViewModelStatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 (id 8) feeds the transaction date text in mboundView3.
     */
    private boolean onChangeViewModelTransactionDateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransactionDateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 (id 9) shares mask 0x18600 with the description bit 0x400, so a change to either
     * rebuilds the combined payment text.
     */
    private boolean onChangeViewModelPaymentTypeLiveData(androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.constant.ApiPaymentType> ViewModelPaymentTypeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (id 10) is the description half of the combined payment text in mboundView11.
     */
    private boolean onChangeViewModelPaymentTypeDescLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentTypeDescLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 (id 11) drives the handling charge text in mboundView6 and the visibility of
     * mboundView5 and mboundView7.
     */
    private boolean onChangeViewModelHandlingChargeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHandlingChargeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 (id 12) is observed through a plain LiveData rather than a MutableLiveData, and
     * it feeds mboundView9.
     */
    private boolean onChangeViewModelDiscountBonusText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountBonusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 (id 13) feeds the text of tvPayAmountValue.
     */
    private boolean onChangeViewModelPayAmountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (id 14) feeds the type name text in mboundView1.
     */
    private boolean onChangeViewModelTypeNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it fetches values and derives texts and visibilities into locals.
     * Then it writes them to views, and both phases are gated by the same masks. A view whose mask
     * misses the dirty bits keeps its earlier content.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets a new bit and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTradeAmountLiveData = null;
        int viewModelFailedReasonLiveDataEmptyViewGONEViewVISIBLE = 0;
        int colorResId = 0;
        java.lang.String viewModelPlusTradeNoLiveData = null;
        java.lang.String viewModelMerchantNameLiveData = null;
        java.lang.String viewModelPayFeeDetailRemarkLiveData = null;
        int viewModelPayFeeDetailRemarkLiveDataNullViewGONEViewVISIBLE = 0;
        tw.com.belveren.core.api.constant.ApiTransactionStatus viewModelStatusLiveData = null;
        java.lang.String viewModelTransactionDateLiveData = null;
        tw.com.belveren.core.api.constant.ApiPaymentType viewModelPaymentTypeLiveData = null;
        java.lang.String viewModelFailedReasonLiveData = null;
        java.lang.String viewModelHandlingChargeLiveData = null;
        int viewModelHandlingChargeLiveDataEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDiscountBonusTextGetValue = null;
        java.lang.String viewModelPaymentTypeDescLiveData = null;
        java.lang.String viewModelPayAmountLiveData = null;
        java.lang.String typeNameText = null;
        // mViewModel is read once so that the whole pass works on one object, even if setViewModel
        // runs during the pass.
        tw.com.belveren.core.transactionhistory.viewmodel.TransactionDetailPayFeeViewModel viewModel = mViewModel;
        android.text.Spanned viewModelPayFeeRemarkLiveData = null;
        java.lang.String statusText = null;
        java.lang.String paymentTypeText = null;
        java.lang.String paymentTypeLabelNewLine = null;
        int viewModelPayFeeRemarkLiveDataNullViewGONEViewVISIBLE = 0;
        int viewModelBonusLiveDataNullViewGONEViewVISIBLE = 0;
        boolean viewModelBonusLiveDataGetValueIsNull = false;
        boolean viewModelFailedReasonLiveDataEmpty = false;
        boolean viewModelPayFeeRemarkLiveDataGetValueIsNull = false;
        boolean viewModelPayFeeDetailRemarkLiveDataGetValueIsNull = false;
        boolean viewModelStatusLiveDataGetValueIsNull = false;
        boolean viewModelHandlingChargeLiveDataEmpty = false;
        int viewModelStatusLiveDataGetValueResIdLabel = 0;
        int viewModelPaymentTypeLiveDataGetValueResIdLabel = 0;
        java.lang.Long viewModelBonusLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelBonusLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTradeAmountLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFailedReasonLiveData1 = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelPayFeeRemarkLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlusTradeNoLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMerchantNameLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayFeeDetailRemarkLiveData1 = null;
        androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.constant.ApiTransactionStatus> viewModelStatusLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransactionDateLiveData1 = null;
        androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.constant.ApiPaymentType> viewModelPaymentTypeLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentTypeDescLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHandlingChargeLiveData1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDiscountBonusText1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayAmountLiveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeNameLiveData1 = null;

        // 0x1ffff covers the seventeen input bits, 0x1 through 0x10000. The branch bits above them
        // can only be set further down in this pass.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 combines full refresh 0x10000, new view model 0x8000 and bonus bit 0x1, so
            // this section runs again when any of the three is set. Each section below uses the
            // same form with its own bit.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusLiveData
                        viewModelBonusLiveData = viewModel.getBonusLiveData();
                    }
                    // Called even when the LiveData is null, so that slot 0 follows whatever
                    // object the current view model returns. This registration is what later sends
                    // a value change to onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelBonusLiveData);


                    if (viewModelBonusLiveData != null) {
                        // read viewModel.bonusLiveData.getValue()
                        viewModelBonusLiveDataGetValue = viewModelBonusLiveData.getValue();
                    }


                    // read viewModel.bonusLiveData.getValue() == null
                    viewModelBonusLiveDataGetValueIsNull = (viewModelBonusLiveDataGetValue) == (null);
                    // Records the branch in the local copy: 0x4000000 for a null bonus, otherwise
                    // 0x2000000. Only the presence of a value matters. Null hides mboundView8 and
                    // mboundView10, while any value, even 0, shows them. The shown text comes from
                    // discountBonusText.
                    if((dirtyFlags & 0x18001L) != 0) {
                        if(viewModelBonusLiveDataGetValueIsNull) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read viewModel.bonusLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelBonusLiveDataNullViewGONEViewVISIBLE = ((viewModelBonusLiveDataGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The trade amount string is passed through unchanged, and a null LiveData or value
            // leaves the text null.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeAmountLiveData
                        viewModelTradeAmountLiveData1 = viewModel.getTradeAmountLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelTradeAmountLiveData1);


                    if (viewModelTradeAmountLiveData1 != null) {
                        // read viewModel.tradeAmountLiveData.getValue()
                        viewModelTradeAmountLiveData = viewModelTradeAmountLiveData1.getValue();
                    }
            }

            // The failed reason is fetched and tested for emptiness to decide the row visibility.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failedReasonLiveData
                        viewModelFailedReasonLiveData1 = viewModel.getFailedReasonLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelFailedReasonLiveData1);


                    if (viewModelFailedReasonLiveData1 != null) {
                        // read viewModel.failedReasonLiveData.getValue()
                        viewModelFailedReasonLiveData = viewModelFailedReasonLiveData1.getValue();
                    }


                    // isEmpty is called only on a non-null value, so null keeps the flag false and
                    // maps to VISIBLE. Traced: "" gives GONE, "abc" gives VISIBLE, and null gives
                    // VISIBLE with null text.
                    if (viewModelFailedReasonLiveData != null) {
                        // read viewModel.failedReasonLiveData.getValue().isEmpty()
                        viewModelFailedReasonLiveDataEmpty = viewModelFailedReasonLiveData.isEmpty();
                    }
                    if((dirtyFlags & 0x18004L) != 0) {
                        if(viewModelFailedReasonLiveDataEmpty) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read viewModel.failedReasonLiveData.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelFailedReasonLiveDataEmptyViewGONEViewVISIBLE = ((viewModelFailedReasonLiveDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The pay fee remark is a Spanned and is later set as a CharSequence, so its spans
            // reach tvPayFeeRemark. Only a null value hides mboundView20.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payFeeRemarkLiveData
                        viewModelPayFeeRemarkLiveData1 = viewModel.getPayFeeRemarkLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelPayFeeRemarkLiveData1);


                    if (viewModelPayFeeRemarkLiveData1 != null) {
                        // read viewModel.payFeeRemarkLiveData.getValue()
                        viewModelPayFeeRemarkLiveData = viewModelPayFeeRemarkLiveData1.getValue();
                    }


                    // read viewModel.payFeeRemarkLiveData.getValue() == null
                    viewModelPayFeeRemarkLiveDataGetValueIsNull = (viewModelPayFeeRemarkLiveData) == (null);
                    if((dirtyFlags & 0x18008L) != 0) {
                        if(viewModelPayFeeRemarkLiveDataGetValueIsNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read viewModel.payFeeRemarkLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelPayFeeRemarkLiveDataNullViewGONEViewVISIBLE = ((viewModelPayFeeRemarkLiveDataGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The value is fetched and passed to mboundView14 unchanged.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plusTradeNoLiveData
                        viewModelPlusTradeNoLiveData1 = viewModel.getPlusTradeNoLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelPlusTradeNoLiveData1);


                    if (viewModelPlusTradeNoLiveData1 != null) {
                        // read viewModel.plusTradeNoLiveData.getValue()
                        viewModelPlusTradeNoLiveData = viewModelPlusTradeNoLiveData1.getValue();
                    }
            }

            // The merchant name is fetched and passed to mboundView13 unchanged.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.merchantNameLiveData
                        viewModelMerchantNameLiveData1 = viewModel.getMerchantNameLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelMerchantNameLiveData1);


                    if (viewModelMerchantNameLiveData1 != null) {
                        // read viewModel.merchantNameLiveData.getValue()
                        viewModelMerchantNameLiveData = viewModelMerchantNameLiveData1.getValue();
                    }
            }

            // This section uses a null test, not an empty test, so an empty detail remark still
            // shows mboundView18 with blank text.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payFeeDetailRemarkLiveData
                        viewModelPayFeeDetailRemarkLiveData1 = viewModel.getPayFeeDetailRemarkLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelPayFeeDetailRemarkLiveData1);


                    if (viewModelPayFeeDetailRemarkLiveData1 != null) {
                        // read viewModel.payFeeDetailRemarkLiveData.getValue()
                        viewModelPayFeeDetailRemarkLiveData = viewModelPayFeeDetailRemarkLiveData1.getValue();
                    }


                    // read viewModel.payFeeDetailRemarkLiveData.getValue() == null
                    viewModelPayFeeDetailRemarkLiveDataGetValueIsNull = (viewModelPayFeeDetailRemarkLiveData) == (null);
                    if((dirtyFlags & 0x18040L) != 0) {
                        if(viewModelPayFeeDetailRemarkLiveDataGetValueIsNull) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read viewModel.payFeeDetailRemarkLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelPayFeeDetailRemarkLiveDataNullViewGONEViewVISIBLE = ((viewModelPayFeeDetailRemarkLiveDataGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The status enum supplies both a colour resource and a label resource. The label is
            // only resolved after the branch bit is known.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusLiveData
                        viewModelStatusLiveData1 = viewModel.getStatusLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelStatusLiveData1);


                    if (viewModelStatusLiveData1 != null) {
                        // read viewModel.statusLiveData.getValue()
                        viewModelStatusLiveData = viewModelStatusLiveData1.getValue();
                    }


                    // The colour is read only for a non-null status. Otherwise colorResId stays 0
                    // and is still passed to setTextColorRes.
                    if (viewModelStatusLiveData != null) {
                        // read viewModel.statusLiveData.getValue().getColorResId()
                        colorResId = viewModelStatusLiveData.getColorResId();
                    }


                    // read viewModel.statusLiveData.getValue() == null
                    viewModelStatusLiveDataGetValueIsNull = (viewModelStatusLiveData) == (null);
                    // 0x80000 marks a non-null status. The block after this section tests that bit
                    // before calling getString, while 0x100000 marks the null case.
                    if((dirtyFlags & 0x18080L) != 0) {
                        if(viewModelStatusLiveDataGetValueIsNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
            }

            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionDateLiveData
                        viewModelTransactionDateLiveData1 = viewModel.getTransactionDateLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelTransactionDateLiveData1);


                    if (viewModelTransactionDateLiveData1 != null) {
                        // read viewModel.transactionDateLiveData.getValue()
                        viewModelTransactionDateLiveData = viewModelTransactionDateLiveData1.getValue();
                    }
            }

            // The mask 0x18600 includes both 0x200 and 0x400, so the type and the description are
            // fetched, registered and combined together whenever either one changes.
            if ((dirtyFlags & 0x18600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentTypeLiveData
                        viewModelPaymentTypeLiveData1 = viewModel.getPaymentTypeLiveData();
                        // read viewModel.paymentTypeDescLiveData
                        viewModelPaymentTypeDescLiveData1 = viewModel.getPaymentTypeDescLiveData();
                    }
                    // Both slots are registered on every pass through this section, so a new view
                    // model moves both observations at once.
                    updateLiveDataRegistration(9, viewModelPaymentTypeLiveData1);
                    updateLiveDataRegistration(10, viewModelPaymentTypeDescLiveData1);


                    if (viewModelPaymentTypeLiveData1 != null) {
                        // read viewModel.paymentTypeLiveData.getValue()
                        viewModelPaymentTypeLiveData = viewModelPaymentTypeLiveData1.getValue();
                    }
                    if (viewModelPaymentTypeDescLiveData1 != null) {
                        // read viewModel.paymentTypeDescLiveData.getValue()
                        viewModelPaymentTypeDescLiveData = viewModelPaymentTypeDescLiveData1.getValue();
                    }


                    // The label is looked up with context.getString only for a non-null type. The
                    // text is then label + "\n" + description: label "L" and description "D" give
                    // "L\nD". A null type gives "\nD", and Java string concatenation turns a null
                    // description into the four letters null.
                    if (viewModelPaymentTypeLiveData != null) {
                        // read viewModel.paymentTypeLiveData.getValue().getResIdLabel()
                        viewModelPaymentTypeLiveDataGetValueResIdLabel = viewModelPaymentTypeLiveData.getResIdLabel();
                    }


                    // read context.getString(viewModel.paymentTypeLiveData.getValue().getResIdLabel()) + ("\n")
                    paymentTypeLabelNewLine = ((viewModelPaymentTypeLiveData == null) ? ("") : (getRoot().getContext().getString(viewModelPaymentTypeLiveDataGetValueResIdLabel))) + ("\n");
                    // read (context.getString(viewModel.paymentTypeLiveData.getValue().getResIdLabel()) + ("\n")) + (viewModel.paymentTypeDescLiveData.getValue())
                    paymentTypeText = (paymentTypeLabelNewLine) + (viewModelPaymentTypeDescLiveData);
            }

            // The handling charge is tested the same way as the failed reason. An empty string
            // hides mboundView5 and mboundView7, while null skips isEmpty and leaves them VISIBLE.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.handlingChargeLiveData
                        viewModelHandlingChargeLiveData1 = viewModel.getHandlingChargeLiveData();
                    }
                    updateLiveDataRegistration(11, viewModelHandlingChargeLiveData1);


                    if (viewModelHandlingChargeLiveData1 != null) {
                        // read viewModel.handlingChargeLiveData.getValue()
                        viewModelHandlingChargeLiveData = viewModelHandlingChargeLiveData1.getValue();
                    }


                    if (viewModelHandlingChargeLiveData != null) {
                        // read viewModel.handlingChargeLiveData.getValue().isEmpty()
                        viewModelHandlingChargeLiveDataEmpty = viewModelHandlingChargeLiveData.isEmpty();
                    }
                    if((dirtyFlags & 0x18800L) != 0) {
                        if(viewModelHandlingChargeLiveDataEmpty) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // read viewModel.handlingChargeLiveData.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelHandlingChargeLiveDataEmptyViewGONEViewVISIBLE = ((viewModelHandlingChargeLiveDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The discount bonus text is fetched and used as it is. It is separate from the bonus
            // value, which only controls visibility.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountBonusText
                        viewModelDiscountBonusText1 = viewModel.getDiscountBonusText();
                    }
                    updateLiveDataRegistration(12, viewModelDiscountBonusText1);


                    if (viewModelDiscountBonusText1 != null) {
                        // read viewModel.discountBonusText.getValue()
                        viewModelDiscountBonusTextGetValue = viewModelDiscountBonusText1.getValue();
                    }
            }

            // The pay amount is fetched and passed to tvPayAmountValue unchanged.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payAmountLiveData
                        viewModelPayAmountLiveData1 = viewModel.getPayAmountLiveData();
                    }
                    updateLiveDataRegistration(13, viewModelPayAmountLiveData1);


                    if (viewModelPayAmountLiveData1 != null) {
                        // read viewModel.payAmountLiveData.getValue()
                        viewModelPayAmountLiveData = viewModelPayAmountLiveData1.getValue();
                    }
            }

            // The type name is fetched and passed to mboundView1 unchanged.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeNameLiveData
                        viewModelTypeNameLiveData1 = viewModel.getTypeNameLiveData();
                    }
                    updateLiveDataRegistration(14, viewModelTypeNameLiveData1);


                    if (viewModelTypeNameLiveData1 != null) {
                        // read viewModel.typeNameLiveData.getValue()
                        typeNameText = viewModelTypeNameLiveData1.getValue();
                    }
            }
        }
        // Runs only when the branch bit shows the status is non-null, so getString is never called
        // with the 0 left over from a null status.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModelStatusLiveData != null) {
                    // read viewModel.statusLiveData.getValue().getResIdLabel()
                    viewModelStatusLiveDataGetValueResIdLabel = viewModelStatusLiveData.getResIdLabel();
                }
                // read context.getString(viewModel.statusLiveData.getValue().getResIdLabel())
                statusText = getRoot().getContext().getString(viewModelStatusLiveDataGetValueResIdLabel);
        }
        // A null status gives "". A non-null status keeps the label resolved just above.
        if ((dirtyFlags & 0x18080L) != 0) {

                // read viewModel.statusLiveData.getValue() == null ? "" : context.getString(viewModel.statusLiveData.getValue().getResIdLabel())
                statusText = ((viewModelStatusLiveDataGetValueIsNull) ? ("") : (statusText));
        }
        // The write phase starts here. Each block reuses the mask of the compute section that
        // filled its locals, so a view is written only with values computed in this pass.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, typeNameText);
        }
        // Both views take the same value, so the bonus row and its companion view always appear or
        // disappear together.
        if ((dirtyFlags & 0x18001L) != 0) {

            this.mboundView10.setVisibility(viewModelBonusLiveDataNullViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelBonusLiveDataNullViewGONEViewVISIBLE);
        }
        // mboundView11 gets the combined payment text, which may span two lines because of the
        // "\n" built above.
        if ((dirtyFlags & 0x18600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, paymentTypeText);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMerchantNameLiveData);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelPlusTradeNoLiveData);
        }
        // mboundView15 and mboundView17 share one visibility, while mboundView16 receives the
        // reason text even when that text is hidden.
        if ((dirtyFlags & 0x18004L) != 0) {

            this.mboundView15.setVisibility(viewModelFailedReasonLiveDataEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelFailedReasonLiveData);
            this.mboundView17.setVisibility(viewModelFailedReasonLiveDataEmptyViewGONEViewVISIBLE);
        }
        // mboundView18 is hidden only for a null detail remark, and mboundView19 gets the text as
        // it is.
        if ((dirtyFlags & 0x18040L) != 0) {

            this.mboundView18.setVisibility(viewModelPayFeeDetailRemarkLiveDataNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelPayFeeDetailRemarkLiveData);
        }
        // Text and colour are written together. The colour goes through the project's
        // ViewBindingAdapter.setTextColorRes with colorResId, which is 0 when the status is null.
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statusText);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setTextColorRes(this.mboundView2, colorResId);
        }
        // The container visibility and the Spanned text of tvPayFeeRemark change together under
        // the pay fee remark mask.
        if ((dirtyFlags & 0x18008L) != 0) {

            this.mboundView20.setVisibility(viewModelPayFeeRemarkLiveDataNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayFeeRemark, viewModelPayFeeRemarkLiveData);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTransactionDateLiveData);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTradeAmountLiveData);
        }
        // mboundView5 and mboundView7 share the empty-test visibility, and mboundView6 gets the
        // raw handling charge string.
        if ((dirtyFlags & 0x18800L) != 0) {

            this.mboundView5.setVisibility(viewModelHandlingChargeLiveDataEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHandlingChargeLiveData);
            this.mboundView7.setVisibility(viewModelHandlingChargeLiveDataEmptyViewGONEViewVISIBLE);
        }
        // mboundView9 shows the discount bonus text, while its row visibility was set from the
        // bonus value above.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDiscountBonusTextGetValue);
        }
        // tvPayAmountValue is written only when the pay amount bit, a new view model or a full
        // refresh is pending.
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmountValue, viewModelPayAmountLiveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
