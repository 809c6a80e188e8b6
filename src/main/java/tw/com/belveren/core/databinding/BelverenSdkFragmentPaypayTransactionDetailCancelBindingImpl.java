/*
 * Keeps the views of the cancel-detail screen in step with a TransactionDetailCancelPayPayModel
 * whose values are twelve observable fields. setModel and invalidateAll set bits in mDirtyFlags
 * and ask for a rebind. A change in one of the model's fields arrives through onFieldChange, which
 * turns its registration slot into one bit. executeBindings later takes and clears those bits
 * under the lock, rereads only the model fields whose own bit or a whole-model bit is set,
 * re-registers listeners on them and writes the values into the matching TextViews. The flag
 * mapping at the end of the class names the source of each bit.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkFragmentPaypayTransactionDetailCancelBindingImpl extends BelverenSdkFragmentPaypayTransactionDetailCancelBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; these ids fill slots 12
        // to 23, and the private constructor reads each slot back with the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_list_item, 12);
        sViewsWithIds.put(R.id.tv_transaction_merchant_name_title, 13);
        sViewsWithIds.put(R.id.tv_transaction_branch_name_title, 14);
        sViewsWithIds.put(R.id.tv_transaction_merchant_no_title, 15);
        sViewsWithIds.put(R.id.tv_transaction_type_title, 16);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 17);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 18);
        sViewsWithIds.put(R.id.tv_payment_type_title, 19);
        sViewsWithIds.put(R.id.tv_trade_amount_title, 20);
        sViewsWithIds.put(R.id.tv_exchange_rate_title, 21);
        sViewsWithIds.put(R.id.tv_real_amount_title, 22);
        sViewsWithIds.put(R.id.rv_list, 23);
    }

    /**
     * Bits 0 to 11 mark changed model fields, bit 12 a new model and bit 13 a full invalidate; the
     * starting value of -1 marks everything pending until the constructor's invalidateAll replaces
     * it with 0x2000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views reached only through their slot in the bindings array, each named after that slot
     * number; slot 5 is handed to the superclass constructor instead and is used below as
     * tvTransactionStatusValue.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;


    public BelverenSdkFragmentPaypayTransactionDetailCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 24-slot array with one slot per tracked view by walking root; sViewsWithIds
        // supplies slots 12 to 23 and no included layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentPaypayTransactionDetailCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable fields this binding can listen to, matching
        // registration slots 0 to 11 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTransactionStatusValue.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind so the views get their values even before any model change
        // is reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, since bit 13 alone is enough: every section mask in
        // executeBindings includes 0x2000, so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bit 13 right after construction, and false only
            // after executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.model, so a caller can tell that the
     * variable is not part of this layout; an object of another type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.transactionhistory.model.TransactionDetailCancelPayPayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.TransactionDetailCancelPayPayModel Model) {
        // The field is written before the flag so the coming pass reads the new model; bit 0x1000
        // is in every section mask, so every view is refreshed from it, and a null model yields
        // null text in each view.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these
        // numbers must match those calls one to one; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTransactionDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTransactionStatus((androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus>) object, fieldId);
            case 2 :
                return onChangeModelRefundDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelExchangeRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPayAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTradeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelBranchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelPaymentType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeModelPaymentTypeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelMerchantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelMerchantTradeNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelTransactionType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with BR._all, so only that notice sets this field's bit
     * and returns true to ask for a rebind; any other field id is ignored and returns false.
     */
    private boolean onChangeModelTransactionDate(androidx.databinding.ObservableField<java.lang.String> ModelTransactionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransactionStatus(androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus> ModelTransactionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefundDesc(androidx.databinding.ObservableField<java.lang.String> ModelRefundDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExchangeRate(androidx.databinding.ObservableField<java.lang.String> ModelExchangeRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayAmount(androidx.databinding.ObservableField<java.lang.String> ModelPayAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTradeAmount(androidx.databinding.ObservableField<java.lang.String> ModelTradeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBranchName(androidx.databinding.ObservableField<java.lang.String> ModelBranchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like every handler here, slot n sets bit 1 shifted left by n; for slot 7 that is 0x80.
     */
    private boolean onChangeModelPaymentType(androidx.databinding.ObservableField<java.lang.Integer> ModelPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentTypeDesc(androidx.databinding.ObservableField<java.lang.String> ModelPaymentTypeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMerchantName(androidx.databinding.ObservableField<java.lang.String> ModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMerchantTradeNo(androidx.databinding.ObservableField<java.lang.String> ModelMerchantTradeNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransactionType(androidx.databinding.ObservableField<java.lang.String> ModelTransactionType, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock as the setters means a change that
        // lands while the views are being written sets a fresh bit and leads to another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ModelRefundDescEmpty1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxPaymentTypeValue = 0;
        java.lang.String ModelTransactionStatusGetResIdLabelTransactionStatusTvTransactionStatusGetContextGetStringTransactionStatusGetResIdLabel = null;
        java.lang.String modelTransactionDateGet = null;
        java.lang.String modelRefundDescGet = null;
        java.lang.String modelTransactionTypeGet = null;
        int modelRefundDescVisibilityGone = 0;
        int transactionStatusColorResId = 0;
        int transactionStatusResIdLabel = 0;
        java.lang.String modelExchangeRateGet = null;
        java.lang.String modelPayAmountGet = null;
        java.lang.String modelTradeAmountGet = null;
        // The model is read once into a local, so a single pass uses one model even if setModel
        // runs meanwhile.
        tw.com.belveren.core.transactionhistory.model.TransactionDetailCancelPayPayModel Model = mModel;
        java.lang.String modelPaymentTypeDescGet = null;
        java.lang.String modelBranchNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTransactionDate = null;
        java.lang.String paymentTypeLabelText = null;
        java.lang.String modelMerchantNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelRefundDesc = null;
        androidx.databinding.ObservableField<java.lang.String> modelExchangeRate = null;
        java.lang.String modelMerchantTradeNoGet = null;
        androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus> transactionStatus = null;
        androidx.databinding.ObservableField<java.lang.String> merchantName = null;
        androidx.databinding.ObservableField<java.lang.String> merchantTradeNo = null;
        androidx.databinding.ObservableField<java.lang.String> ModelPayAmount = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTradeAmount = null;
        androidx.databinding.ObservableField<java.lang.String> paymentTypeDesc = null;
        tw.com.belveren.core.api.constant.ApiTransactionStatus modelTransactionStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelBranchName = null;
        java.lang.Integer ModelPaymentTypeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelPaymentType = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTransactionType = null;

        // 0x3fff covers bits 0 to 13, every source bit that can be set from outside this method.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each section runs when its own field bit, bit 12 or bit 13 is set; a change to
            // merchantName alone gives 0x200, which matches only the 0x3200 section, so every
            // other value stays null here and its view is left alone by the matching mask below.
            if ((dirtyFlags & 0x3001L) != 0) {
                        if (Model != null) {
                            // read Model.transactionDate
                            modelTransactionDate = Model.getTransactionDate();
                        }
                        // Re-registers slot 0 on the current field object so a replaced model's
                        // field stops sending changes; with a null model this passes null and the
                        // slot listens to nothing.
                        updateRegistration(0, modelTransactionDate);


                        // A null model or a null field leaves the value null, and the view is then
                        // given null text.
                        if (modelTransactionDate != null) {
                            // read Model.transactionDate.get()
                            modelTransactionDateGet = modelTransactionDate.get();
                        }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                        if (Model != null) {
                            // read Model.transactionStatus
                            transactionStatus = Model.getTransactionStatus();
                        }
                        updateRegistration(1, transactionStatus);


                        if (transactionStatus != null) {
                            // read Model.transactionStatus.get()
                            modelTransactionStatusGet = transactionStatus.get();
                        }


                        // With no status both resource ids stay 0, so the label text becomes null
                        // and 0 is passed on as the colour resource.
                        if (modelTransactionStatusGet != null) {
                            // read Model.transactionStatus.get().getColorResId()
                            transactionStatusColorResId = modelTransactionStatusGet.getColorResId();
                            // read Model.transactionStatus.get().getResIdLabel()
                            transactionStatusResIdLabel = modelTransactionStatusGet.getResIdLabel();
                        }


                        // read the label text of Model.transactionStatus.get()
                        ModelTransactionStatusGetResIdLabelTransactionStatusTvTransactionStatusGetContextGetStringTransactionStatusGetResIdLabel = transactionStatusResIdLabel != 0 ? getRoot().getContext().getString(transactionStatusResIdLabel) : null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing or empty refundDesc hides
            // its view with GONE and any other text shows it with VISIBLE.
            if ((dirtyFlags & 0x3004L) != 0) {
                        if (Model != null) {
                            // read Model.refundDesc
                            modelRefundDesc = Model.getRefundDesc();
                        }
                        updateRegistration(2, modelRefundDesc);


                        if (modelRefundDesc != null) {
                            // read Model.refundDesc.get()
                            modelRefundDescGet = modelRefundDesc.get();
                        }
                    // read Model.refundDesc.get().isEmpty()
                    ModelRefundDescEmpty1 = android.text.TextUtils.isEmpty(modelRefundDescGet);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(ModelRefundDescEmpty1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read Model.refundDesc.get().isEmpty() ? View.GONE : View.VISIBLE
                        modelRefundDescVisibilityGone = ModelRefundDescEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Same pattern as the sections above: read the field, re-register its slot, then read
            // its value if the field exists.
            if ((dirtyFlags & 0x3008L) != 0) {
                        if (Model != null) {
                            // read Model.exchangeRate
                            modelExchangeRate = Model.getExchangeRate();
                        }
                        updateRegistration(3, modelExchangeRate);


                        if (modelExchangeRate != null) {
                            // read Model.exchangeRate.get()
                            modelExchangeRateGet = modelExchangeRate.get();
                        }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                        if (Model != null) {
                            // read Model.payAmount
                            ModelPayAmount = Model.getPayAmount();
                        }
                        updateRegistration(4, ModelPayAmount);


                        if (ModelPayAmount != null) {
                            // read Model.payAmount.get()
                            modelPayAmountGet = ModelPayAmount.get();
                        }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                        if (Model != null) {
                            // read Model.tradeAmount
                            ModelTradeAmount = Model.getTradeAmount();
                        }
                        updateRegistration(5, ModelTradeAmount);


                        if (ModelTradeAmount != null) {
                            // read Model.tradeAmount.get()
                            modelTradeAmountGet = ModelTradeAmount.get();
                        }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                        if (Model != null) {
                            // read Model.branchName
                            ModelBranchName = Model.getBranchName();
                        }
                        updateRegistration(6, ModelBranchName);


                        if (ModelBranchName != null) {
                            // read Model.branchName.get()
                            modelBranchNameGet = ModelBranchName.get();
                        }
            }
            // paymentType and paymentTypeDesc share one section with mask 0x3180 because both feed
            // the single text of mboundView8, so a change to either rebuilds the whole string.
            if ((dirtyFlags & 0x3180L) != 0) {
                        if (Model != null) {
                            // read Model.paymentType
                            ModelPaymentType = Model.getPaymentType();
                            // read Model.paymentTypeDesc
                            paymentTypeDesc = Model.getPaymentTypeDesc();
                        }
                        // Slots 7 and 8 are re-registered together, so both fields keep their
                        // listeners whichever one fired.
                        updateRegistration(7, ModelPaymentType);
                        updateRegistration(8, paymentTypeDesc);


                        // safeUnbox turns a null Integer into 0, and the number is used as a
                        // string resource id; the text is that string, a line break, then the
                        // description, so a label "A" and a description "B" give "A\nB".
                        if (ModelPaymentType != null) {
                            // read Model.paymentType.get()
                            ModelPaymentTypeGet = ModelPaymentType.get();
                        }
                        if (paymentTypeDesc != null) {
                            // read Model.paymentTypeDesc.get()
                            modelPaymentTypeDescGet = paymentTypeDesc.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Model.paymentType.get())
                        androidxDatabindingViewDataBindingSafeUnboxPaymentTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelPaymentTypeGet);


                        // payment type label followed by a line break
                        paymentTypeLabelText = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxPaymentTypeValue) + "\n";


                        // payment type label, line break, then Model.paymentTypeDesc.get()
                        paymentTypeLabelText = paymentTypeLabelText + modelPaymentTypeDescGet;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                        if (Model != null) {
                            // read Model.merchantName
                            merchantName = Model.getMerchantName();
                        }
                        updateRegistration(9, merchantName);


                        if (merchantName != null) {
                            // read Model.merchantName.get()
                            modelMerchantNameGet = merchantName.get();
                        }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                        if (Model != null) {
                            // read Model.merchantTradeNo
                            merchantTradeNo = Model.getMerchantTradeNo();
                        }
                        updateRegistration(10, merchantTradeNo);


                        if (merchantTradeNo != null) {
                            // read Model.merchantTradeNo.get()
                            modelMerchantTradeNoGet = merchantTradeNo.get();
                        }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                        if (Model != null) {
                            // read Model.transactionType
                            ModelTransactionType = Model.getTransactionType();
                        }
                        updateRegistration(11, ModelTransactionType);


                        if (ModelTransactionType != null) {
                            // read Model.transactionType.get()
                            modelTransactionTypeGet = ModelTransactionType.get();
                        }
            }
        }
        // Views are written only after all values are read, each behind the same mask as the
        // section that read it, so a view is touched only when its source or the whole model
        // changed.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMerchantNameGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelExchangeRateGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelPayAmountGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelBranchNameGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMerchantTradeNoGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTransactionTypeGet);
        }
        // Text and visibility are written together, so the view is hidden exactly when the text
        // just set is null or empty.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRefundDescGet);
            this.mboundView6.setVisibility(modelRefundDescVisibilityGone);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelTransactionDateGet);
        }
        // Gets the combined payment type label and description built in the 0x3180 section.
        if ((dirtyFlags & 0x3180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, paymentTypeLabelText);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelTradeAmountGet);
        }
        // The status view needs both text and colour; the project's setTextColorRes adapter
        // receives 0 when no status is present.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionStatusValue, ModelTransactionStatusGetResIdLabelTransactionStatusTvTransactionStatusGetContextGetStringTransactionStatusGetResIdLabel);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setTextColorRes(this.tvTransactionStatusValue, transactionStatusColorResId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Model.transactionDate
        flag 1 (0x2L): Model.transactionStatus
        flag 2 (0x4L): Model.refundDesc
        flag 3 (0x8L): Model.exchangeRate
        flag 4 (0x10L): Model.payAmount
        flag 5 (0x20L): Model.tradeAmount
        flag 6 (0x40L): Model.branchName
        flag 7 (0x80L): Model.paymentType
        flag 8 (0x100L): Model.paymentTypeDesc
        flag 9 (0x200L): Model.merchantName
        flag 10 (0x400L): Model.merchantTradeNo
        flag 11 (0x800L): Model.transactionType
        flag 12 (0x1000L): model
        flag 13 (0x2000L): null
        flag 14 (0x4000L): Model.refundDesc.get() not empty, View.VISIBLE
        flag 15 (0x8000L): Model.refundDesc.get() empty, View.GONE
    flag mapping end*/
}
