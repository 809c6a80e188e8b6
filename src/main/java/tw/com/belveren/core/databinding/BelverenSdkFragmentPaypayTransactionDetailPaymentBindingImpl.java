/*
 * Binds a TransactionDetailPaymentPayPayModel to a scroll view holding eleven value text views:
 * merchant, branch, trade number, transaction type, status, date, payment type, trade amount,
 * exchange rate, pay amount and feedback bonus. The constructor takes views from the array that
 * mapBindings fills, hands the eleven title views to the base class and marks everything dirty.
 * setModel and the per-field change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the observables whose bits are
 * set, moves its listeners onto them and rewrites only the affected views. mDirtyFlags is the one
 * piece of state shared by the callbacks and the binding pass, and each read or write of it after
 * construction sits inside a synchronized block on this binding.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.TransactionDetailPaymentPayPayModel;

/**
 * The model itself lives in the inherited mModel field; this class adds the view references, the
 * dirty bit bookkeeping and the code that copies model values into the views.
 */
public class BelverenSdkFragmentPaypayTransactionDetailPaymentBindingImpl extends BelverenSdkFragmentPaypayTransactionDetailPaymentBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids of the eleven title views to slots 12 to 22 of the bindings array. Slots 0
     * to 11 are filled from the views' binding tags instead, which the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_transaction_merchant_name_title, 12);
        sViewsWithIds.put(R.id.tv_transaction_branch_name_title, 13);
        sViewsWithIds.put(R.id.tv_transaction_merchant_no_title, 14);
        sViewsWithIds.put(R.id.tv_transaction_type_title, 15);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 16);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 17);
        sViewsWithIds.put(R.id.tv_payment_type_title, 18);
        sViewsWithIds.put(R.id.tv_trade_amount_title, 19);
        sViewsWithIds.put(R.id.tv_exchange_rate_title, 20);
        sViewsWithIds.put(R.id.tv_real_amount_title, 21);
        sViewsWithIds.put(R.id.tv_feedback_bonus_title, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 to mboundView11 are the value views, and each suffix is the view's slot in the
     * bindings array. executeBindings writes each from exactly one model field, for example
     * mboundView5 from the transaction status and mboundView9 from the exchange rate.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 23-slot array: slots 0 to 11 from
     * tagged views and slots 12 to 22 from sViewsWithIds.
     */
    public BelverenSdkFragmentPaypayTransactionDetailPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentPaypayTransactionDetailPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields, matching ids 0 to 11 used by
        // updateRegistration and onFieldChange. The casts must follow the base constructor's
        // parameter order, which is not slot order; for example, slot 20 is passed first.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that was used to locate this view, so only the field reference identifies
        // it from now on.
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
        // Links root to this binding, so the binding can be found again from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show layout defaults until the
        // model or a field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Only schedules the pass; values are read later in executeBindings, not here.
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
        if (BR.model == variableId) {
            setModel((TransactionDetailPaymentPayPayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TransactionDetailPaymentPayPayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its model property changed, separately from
        // refreshing the views.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTransactionDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTransactionStatus((androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus>) object, fieldId);
            case 2 :
                return onChangeModelExchangeRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPayAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTradeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelBranchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelPaymentType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelFeedbackBonusText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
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
     * Reacts only to BR._all, which an ObservableField sends when its whole value is set. Any
     * other fieldId is ignored and returns false, so no rebind follows from it.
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
    private boolean onChangeModelExchangeRate(androidx.databinding.ObservableField<java.lang.String> ModelExchangeRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayAmount(androidx.databinding.ObservableField<java.lang.String> ModelPayAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTradeAmount(androidx.databinding.ObservableField<java.lang.String> ModelTradeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBranchName(androidx.databinding.ObservableField<java.lang.String> ModelBranchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentType(androidx.databinding.ObservableField<java.lang.Integer> ModelPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the LiveData field. Bit 0x80 then causes the next pass to re-read getValue and
     * rewrite mboundView11.
     */
    private boolean onChangeModelFeedbackBonusText(androidx.lifecycle.LiveData<java.lang.String> ModelFeedbackBonusText, int fieldId) {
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
        // The bits are copied and zeroed under the lock. A change that arrives during the pass
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. A section that does not run leaves its values unused, because
        // the matching setText below tests the same mask.
        java.lang.String ModelFeedbackBonusTextGetValue = null;
        java.lang.String ModelTradeAmountGet = null;
        java.lang.String ModelPaymentTypeDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelPaymentTypeDesc = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelPaymentTypeGet = 0;
        java.lang.String ModelExchangeRateGet = null;
        java.lang.String ModelTransactionTypeGet = null;
        java.lang.String ModelBranchNameGet = null;
        java.lang.String ModelPayAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelPayAmount = null;
        androidx.lifecycle.LiveData<java.lang.String> ModelFeedbackBonusText = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTradeAmount = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTransactionType = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTransactionDate = null;
        java.lang.String ModelTransactionDateGet = null;
        java.lang.String ModelMerchantNameGet = null;
        androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus> ModelTransactionStatus = null;
        androidx.databinding.ObservableField<java.lang.Integer> ModelPaymentType = null;
        android.content.Context localizedStringContentContext = null;
        java.lang.String ModelMerchantTradeNoGet = null;
        int ApiTransactionStatusGetResIdLabelModelTransactionStatusGetLocalizedStringLocalizedStringContentContext = 0;
        java.lang.String ModelPaymentTypeDescIdLocalizedStringContentContext = null;
        java.lang.String ModelPaymentTypeGetAndroidxDatabindingViewDataBindingSafeUnboxModelPaymentTypeGetLocalizedStringContentContext = null;
        androidx.databinding.ObservableField<java.lang.String> ModelExchangeRate = null;
        int ModelTransactionStatusGetApiTransactionStatusGetColorResIdModelTransactionStatusGet = 0;
        java.lang.Integer ModelPaymentTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelBranchName = null;
        // The model is read once, so the whole pass works on one model even if setModel runs
        // meanwhile.
        tw.com.belveren.core.transactionhistory.model.TransactionDetailPaymentPayPayModel model = mModel;
        tw.com.belveren.core.api.constant.ApiTransactionStatus ModelTransactionStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMerchantTradeNo = null;
        androidx.databinding.ObservableField<java.lang.String> ModelMerchantName = null;
        boolean modelTransactionStatus5 = false;
        java.lang.String ModelTransactionStatusGetLocalizedString = null;
        java.lang.String ModelTransactionStatusGetLocalizedStringLocalizedStringContentContext = null;

        // 0x3fff covers bits 0 to 13, that is, every field bit plus the model bit and the
        // invalidate bit. Bits 14 and 15 are never set from outside; they are computed during the
        // status section.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3001 is transactionDate (0x1), model (0x1000) and invalidate (0x2000). A change to
            // only the exchange rate (0x4) skips this section and leaves the date view untouched.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (model != null) {
                        // read model.transactionDate
                        ModelTransactionDate = model.getTransactionDate();
                    }
                    // Registers local id 0 on the current observable, or clears the registration
                    // when it is null, so a later set() on it reaches onFieldChange with id 0.
                    updateRegistration(0, ModelTransactionDate);


                    if (ModelTransactionDate != null) {
                        // read model.transactionDate.get()
                        ModelTransactionDateGet = ModelTransactionDate.get();
                    }
            }
            // Besides reading the status, this section derives its colour resource and records
            // whether the status is null for the label step below.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (model != null) {
                        // read model.transactionStatus
                        ModelTransactionStatus = model.getTransactionStatus();
                    }
                    updateRegistration(1, ModelTransactionStatus);


                    if (ModelTransactionStatus != null) {
                        // read model.transactionStatus.get()
                        ModelTransactionStatusGet = ModelTransactionStatus.get();
                    }


                    // A null status leaves the colour id at 0.
                    if (ModelTransactionStatusGet != null) {
                        // read model.transactionStatus.get().getColorResId()
                        ModelTransactionStatusGetApiTransactionStatusGetColorResIdModelTransactionStatusGet = ModelTransactionStatusGet.getColorResId();
                    }


                    // read model.transactionStatus.get() == null
                    modelTransactionStatus5 = (ModelTransactionStatusGet) == (null);
                    // A null status sets bit 0x8000 and a non-null one sets 0x4000. Only 0x4000
                    // runs the label lookup, so getResIdLabel is never called on a null status.
                    if((dirtyFlags & 0x3002L) != 0) {
                        if(modelTransactionStatus5) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (model != null) {
                        // read model.exchangeRate
                        ModelExchangeRate = model.getExchangeRate();
                    }
                    updateRegistration(2, ModelExchangeRate);


                    if (ModelExchangeRate != null) {
                        // read model.exchangeRate.get()
                        ModelExchangeRateGet = ModelExchangeRate.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (model != null) {
                        // read model.payAmount
                        ModelPayAmount = model.getPayAmount();
                    }
                    updateRegistration(3, ModelPayAmount);


                    if (ModelPayAmount != null) {
                        // read model.payAmount.get()
                        ModelPayAmountGet = ModelPayAmount.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (model != null) {
                        // read model.tradeAmount
                        ModelTradeAmount = model.getTradeAmount();
                    }
                    updateRegistration(4, ModelTradeAmount);


                    if (ModelTradeAmount != null) {
                        // read model.tradeAmount.get()
                        ModelTradeAmountGet = ModelTradeAmount.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (model != null) {
                        // read model.branchName
                        ModelBranchName = model.getBranchName();
                    }
                    updateRegistration(5, ModelBranchName);


                    if (ModelBranchName != null) {
                        // read model.branchName.get()
                        ModelBranchNameGet = ModelBranchName.get();
                    }
            }
            // Payment type and its description both feed mboundView7, so 0x3140 joins their bits
            // (0x40 and 0x100), and a change to either rebuilds the combined text.
            if ((dirtyFlags & 0x3140L) != 0) {

                    if (model != null) {
                        // read model.paymentType
                        ModelPaymentType = model.getPaymentType();
                        // read model.paymentTypeDesc
                        ModelPaymentTypeDesc = model.getPaymentTypeDesc();
                    }
                    updateRegistration(6, ModelPaymentType);
                    updateRegistration(8, ModelPaymentTypeDesc);


                    // safeUnbox turns a null Integer into 0, and 0 skips the getString lookup,
                    // giving an empty first line. For example, a type id resolving to a label L
                    // with description D gives "L\nD", while a null type with D gives "\nD".
                    if (ModelPaymentType != null) {
                        // read model.paymentType.get()
                        ModelPaymentTypeGet = ModelPaymentType.get();
                    }
                    if (ModelPaymentTypeDesc != null) {
                        // read model.paymentTypeDesc.get()
                        ModelPaymentTypeDescGet = ModelPaymentTypeDesc.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.paymentType.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelPaymentTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelPaymentTypeGet);
                    // read context.getString(safeUnbox(model.paymentType.get())) + "\n"
                    ModelPaymentTypeDescIdLocalizedStringContentContext = (((androidxDatabindingViewDataBindingSafeUnboxModelPaymentTypeGet != 0) ? getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxModelPaymentTypeGet) : "") + ("\n"));


                    // read context.getString(safeUnbox(model.paymentType.get())) + "\n" + model.paymentTypeDesc.get()
                    ModelPaymentTypeGetAndroidxDatabindingViewDataBindingSafeUnboxModelPaymentTypeGetLocalizedStringContentContext = ((ModelPaymentTypeDescIdLocalizedStringContentContext) + (ModelPaymentTypeDescGet));
            }
            // feedbackBonusText is LiveData, so it is registered through
            // updateLiveDataRegistration and read with getValue, which can be null when no value
            // is held.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (model != null) {
                        // read model.feedbackBonusText
                        ModelFeedbackBonusText = model.getFeedbackBonusText();
                    }
                    updateLiveDataRegistration(7, ModelFeedbackBonusText);


                    if (ModelFeedbackBonusText != null) {
                        // read model.feedbackBonusText.getValue()
                        ModelFeedbackBonusTextGetValue = ModelFeedbackBonusText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (model != null) {
                        // read model.merchantName
                        ModelMerchantName = model.getMerchantName();
                    }
                    updateRegistration(9, ModelMerchantName);


                    if (ModelMerchantName != null) {
                        // read model.merchantName.get()
                        ModelMerchantNameGet = ModelMerchantName.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (model != null) {
                        // read model.merchantTradeNo
                        ModelMerchantTradeNo = model.getMerchantTradeNo();
                    }
                    updateRegistration(10, ModelMerchantTradeNo);


                    if (ModelMerchantTradeNo != null) {
                        // read model.merchantTradeNo.get()
                        ModelMerchantTradeNoGet = ModelMerchantTradeNo.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (model != null) {
                        // read model.transactionType
                        ModelTransactionType = model.getTransactionType();
                    }
                    updateRegistration(11, ModelTransactionType);


                    if (ModelTransactionType != null) {
                        // read model.transactionType.get()
                        ModelTransactionTypeGet = ModelTransactionType.get();
                    }
            }
        }
        // Reached only when the status section ran and found a non-null status, since that section
        // alone sets 0x4000 during this pass.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (ModelTransactionStatusGet != null) {
                    // read model.transactionStatus.get().getResIdLabel()
                    ApiTransactionStatusGetResIdLabelModelTransactionStatusGetLocalizedStringLocalizedStringContentContext = ModelTransactionStatusGet.getResIdLabel();
                }
                // Strings are resolved with the root view's context, so they follow that context's
                // resources and locale.
                localizedStringContentContext = getRoot().getContext();
                // read context.getString(model.transactionStatus.get().getResIdLabel())
                ModelTransactionStatusGetLocalizedString = localizedStringContentContext.getString(ApiTransactionStatusGetResIdLabelModelTransactionStatusGetLocalizedStringLocalizedStringContentContext);
        }

        if ((dirtyFlags & 0x3002L) != 0) {
            // a missing status shows an empty label
            ModelTransactionStatusGetLocalizedStringLocalizedStringContentContext = modelTransactionStatus5 ? "" : ModelTransactionStatusGetLocalizedString;
        }

        // Each write uses the same mask as the section that read its value. An exchange rate
        // change (0x4), for instance, rewrites only mboundView9.
        if ((dirtyFlags & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ModelMerchantNameGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ModelPayAmountGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ModelFeedbackBonusTextGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelBranchNameGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ModelMerchantTradeNoGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ModelTransactionTypeGet);
        }
        // Status text and colour are written together under one mask, so the label and its colour
        // never come from different passes.
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ModelTransactionStatusGetLocalizedStringLocalizedStringContentContext);
            // The colour id is 0 when the status is null; the adapter receives that 0 as it is.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setTextColorRes(this.mboundView5, ModelTransactionStatusGetApiTransactionStatusGetColorResIdModelTransactionStatusGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ModelTransactionDateGet);
        }
        // Shows the two-line text built from the payment type label and its description.
        if ((dirtyFlags & 0x3140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ModelPaymentTypeGetAndroidxDatabindingViewDataBindingSafeUnboxModelPaymentTypeGetLocalizedStringContentContext);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ModelTradeAmountGet);
        }
        // The exchange rate string is shown as read, with no formatting applied here.
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ModelExchangeRateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.transactionDate
        flag 1 (0x2L): model.transactionStatus
        flag 2 (0x4L): model.exchangeRate
        flag 3 (0x8L): model.payAmount
        flag 4 (0x10L): model.tradeAmount
        flag 5 (0x20L): model.branchName
        flag 6 (0x40L): model.paymentType
        flag 7 (0x80L): model.feedbackBonusText
        flag 8 (0x100L): model.paymentTypeDesc
        flag 9 (0x200L): model.merchantName
        flag 10 (0x400L): model.merchantTradeNo
        flag 11 (0x800L): model.transactionType
        flag 12 (0x1000L): model
        flag 13 (0x2000L): null
        flag 14 (0x4000L): model.transactionStatus.get() != null
        flag 15 (0x8000L): model.transactionStatus.get() == null
    flag mapping end*/
}
