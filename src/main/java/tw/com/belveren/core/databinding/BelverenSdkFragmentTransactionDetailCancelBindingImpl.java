/*
 * Keeps the views of the transaction-detail-cancel layout in step with a
 * TransactionDetailCancelModel. The constructor maps the inflated view tree into fields and marks
 * everything dirty. setModel and the thirteen observable-change handlers each set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, re-reads only the model values whose bits are set, and re-registers listeners on
 * the observables it read. Last, it writes text, visibility and text color to the matching views.
 * Bit 0x2000 (new model) and bit 0x4000 (full invalidation) are in every group mask, so either one
 * refreshes every view.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkFragmentTransactionDetailCancelBindingImpl extends BelverenSdkFragmentTransactionDetailCancelBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots
     * 16–28 in the bindings array. Slots 0–15 hold views that carry binding expressions and are
     * found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_list_item, 16);
        sViewsWithIds.put(R.id.tv_transaction_type_title, 17);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 18);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 19);
        sViewsWithIds.put(R.id.tv_trade_amount_title, 20);
        sViewsWithIds.put(R.id.tv_discount_bonus_title, 21);
        sViewsWithIds.put(R.id.tvCathayBonusTitle, 22);
        sViewsWithIds.put(R.id.tvTips, 23);
        sViewsWithIds.put(R.id.tv_payment_type_title, 24);
        sViewsWithIds.put(R.id.tv_pay_amount_title, 25);
        sViewsWithIds.put(R.id.tv_merchant_name_title, 26);
        sViewsWithIds.put(R.id.tv_trade_no_title, 27);
        sViewsWithIds.put(R.id.rv_list, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * These views have binding expressions but no id. The number after mboundView is the view's
     * slot in the bindings array, e.g. mboundView12 is bindings[12].
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks root once and fills a 29-slot array (indices 0–28) from the binding tags
     * and sViewsWithIds, then passes it to the private constructor.
     */
    public BelverenSdkFragmentTransactionDetailCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentTransactionDetailCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observable slots. It matches localFieldId 0–12 in onFieldChange and
        // the slot numbers given to updateRegistration in executeBindings. The casts must follow
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        // Each tag is cleared right after the view is captured, which frees the tag that held the
        // marker mapBindings used to find the view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // These three views sit in superclass fields because they have ids, but they also carry
        // expressions, so their tags are cleared the same way.
        this.tvBonus.setTag(null);
        this.tvPayAmountValue.setTag(null);
        this.tvTransactionStatusValue.setTag(null);
        // Ties this binding to root so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind; without it, no model value reaches the views until some
        // field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. Nothing is lost, because
                // 0x4000 is in every group mask that executeBindings checks.
                mDirtyFlags = 0x4000L;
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
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.transactionhistory.model.TransactionDetailCancelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.TransactionDetailCancelModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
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
                return onChangeModelRefundDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelDiscountBonusText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelPayAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelBonus((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 6 :
                return onChangeModelTradeNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelTradeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelPaymentType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelCathayBonus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelPaymentTypeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelMerchantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelTransactionType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets its own bit, 1 << localFieldId (slot 0 → 0x1, slot 9 → 0x200, slot 12 →
     * 0x1000). It acts only on whole-value notifications (BR._all); any other fieldId returns
     * false and triggers nothing.
     */
    private boolean onChangeModelTransactionDate(androidx.databinding.ObservableField<java.lang.String> modelTransactionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransactionStatus(androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus> modelTransactionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefundDesc(androidx.databinding.ObservableField<java.lang.String> modelRefundDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiscountBonusText(androidx.lifecycle.LiveData<java.lang.String> modelDiscountBonusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPayAmount(androidx.databinding.ObservableField<java.lang.String> modelPayAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBonus(androidx.lifecycle.MutableLiveData<java.lang.Long> modelBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTradeNo(androidx.databinding.ObservableField<java.lang.String> modelTradeNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTradeAmount(androidx.databinding.ObservableField<java.lang.String> modelTradeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentType(androidx.databinding.ObservableField<java.lang.Integer> modelPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCathayBonus(androidx.lifecycle.MutableLiveData<java.lang.String> modelCathayBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentTypeDesc(androidx.databinding.ObservableField<java.lang.String> modelPaymentTypeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMerchantName(androidx.databinding.ObservableField<java.lang.String> modelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransactionType(androidx.databinding.ObservableField<java.lang.String> modelTransactionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setModel runs
        // meanwhile.
        tw.com.belveren.core.transactionhistory.model.TransactionDetailCancelModel model = mModel;
        // These defaults stand in when the model or an observable is null: null text, 0 for ids
        // and counts, and false for conditions.
        androidx.databinding.ObservableField<java.lang.String> modelTransactionDate = null;
        java.lang.String modelTransactionDateGet = null;
        androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus> modelTransactionStatus = null;
        tw.com.belveren.core.api.constant.ApiTransactionStatus modelTransactionStatusField = null;
        int modelTransactionStatusColorResId = 0;
        int modelTransactionStatusResIdLabel = 0;
        java.lang.String modelTransactionStatusLabelContextGetStringModelTransactionStatusResIdLabel = null;
        androidx.databinding.ObservableField<java.lang.String> refundDesc = null;
        java.lang.String refundDescGet = null;
        boolean modelRefundDescIsEmpty = false;
        int modelRefundDescIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> discountBonusText = null;
        java.lang.String modelDiscountBonusTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> payAmount = null;
        java.lang.String payAmountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> bonus = null;
        java.lang.Long bonusItem0 = null;
        long modelBonusNullItem0 = 0;
        boolean modelBonusNullItem0NotEquals0 = false;
        int modelBonusNullItem0NotEquals0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> tradeNo = null;
        java.lang.String tradeNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> tradeAmount = null;
        java.lang.String tradeAmountGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> paymentType = null;
        androidx.databinding.ObservableField<java.lang.String> paymentTypeDesc = null;
        java.lang.Integer modelPaymentTypeGet = null;
        java.lang.String modelPaymentTypeDescGet = null;
        int modelPaymentTypeGetBoxInt = 0;
        java.lang.String modelPaymentTypeGetBoxStringContextGetStringModelPaymentTypeGetIntString5Data = null;
        java.lang.String modelPaymentTypeGetBoxStringContextGetStringModelPaymentTypeGetIntString5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> cathayBonus = null;
        java.lang.String cathayBonusGetValue = null;
        boolean cathayBonusIsEmpty = false;
        int cathayBonusIsEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> merchantName = null;
        java.lang.String merchantNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> transactionType = null;
        java.lang.String transactionTypeGet = null;

        // 0x7fff covers every bit from 0x1 to 0x4000; if none is set there is nothing to read.
        // Each group mask below is 0x6000 plus that group's field bits, e.g. 0x6001 means
        // transactionDate changed, a new model was set, or everything was invalidated.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {

                    if (model != null) {
                        // read model.transactionDate
                        modelTransactionDate = model.getTransactionDate();
                    }
                // Points slot 0's listener at the observable just read, or drops it when that is
                // null. After a model swap, edits to the old model's field no longer mark this
                // binding dirty.
                updateRegistration(0, modelTransactionDate);


                if (modelTransactionDate != null) {
                    // read model.transactionDate.get()
                    modelTransactionDateGet = modelTransactionDate.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (model != null) {
                        // read model.transactionStatus
                        modelTransactionStatus = model.getTransactionStatus();
                    }
                updateRegistration(1, modelTransactionStatus);


                if (modelTransactionStatus != null) {
                    // read model.transactionStatus.get()
                    modelTransactionStatusField = modelTransactionStatus.get();
                }


                // The color id and the label id come from the same status value, so the status
                // text and its color always belong together.
                if (modelTransactionStatusField != null) {
                    // read model.transactionStatus.get().getColorResId()
                    modelTransactionStatusColorResId = modelTransactionStatusField.getColorResId();
                    // read model.transactionStatus.get().getResIdLabel()
                    modelTransactionStatusResIdLabel = modelTransactionStatusField.getResIdLabel();
                }
                // read context.getString(model.transactionStatus.get().getResIdLabel())
                modelTransactionStatusLabelContextGetStringModelTransactionStatusResIdLabel = getRoot().getContext().getString(modelTransactionStatusResIdLabel);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (model != null) {
                        // read model.refundDesc
                        refundDesc = model.getRefundDesc();
                    }
                updateRegistration(2, refundDesc);


                if (refundDesc != null) {
                    // read model.refundDesc.get()
                    refundDescGet = refundDesc.get();
                }


                // read TextUtils.isEmpty(model.refundDesc.get())
                modelRefundDescIsEmpty = android.text.TextUtils.isEmpty(refundDescGet);
                // TextUtils.isEmpty treats null and "" alike: either one hides the refund line
                // (GONE), and any other text shows it. The bit 0x100000 or 0x80000 records in the
                // local copy which branch was taken; these bits lie above 0x4000, so they never
                // collide with field or model bits.
                if((dirtyFlags & 0x6004L) != 0) {
                    if(modelRefundDescIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read TextUtils.isEmpty(model.refundDesc.get()) ? View.GONE : View.VISIBLE
                modelRefundDescIsEmptyViewVISIBLEViewGONE = ((modelRefundDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (model != null) {
                        // read model.discountBonusText
                        discountBonusText = model.getDiscountBonusText();
                    }
                // LiveData goes through updateLiveDataRegistration instead of updateRegistration.
                // getValue() is null until a value is set, which gives empty text.
                updateLiveDataRegistration(3, discountBonusText);


                if (discountBonusText != null) {
                    // read model.discountBonusText.getValue()
                    modelDiscountBonusTextGetValue = discountBonusText.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (model != null) {
                        // read model.payAmount
                        payAmount = model.getPayAmount();
                    }
                updateRegistration(4, payAmount);


                if (payAmount != null) {
                    // read model.payAmount.get()
                    payAmountGet = payAmount.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (model != null) {
                        // read model.bonus
                        bonus = model.getBonus();
                    }
                updateLiveDataRegistration(5, bonus);


                if (bonus != null) {
                    // read model.bonus.getValue()
                    bonusItem0 = bonus.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.bonus.getValue())
                modelBonusNullItem0 = ViewDataBinding.safeUnbox(bonusItem0);


                // read ViewDataBinding.safeUnbox(model.bonus.getValue()) != 0
                modelBonusNullItem0NotEquals0 = modelBonusNullItem0 != 0L;
                // safeUnbox maps a null Long to 0, so both "no value" and 0 give GONE; e.g. 150
                // gives VISIBLE. The bit 0x40000 or 0x20000 marks which case was taken.
                if((dirtyFlags & 0x6020L) != 0) {
                    if(modelBonusNullItem0NotEquals0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(model.bonus.getValue()) != 0 ? View.VISIBLE : View.GONE
                modelBonusNullItem0NotEquals0ViewVISIBLEViewGONE = ((modelBonusNullItem0NotEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (model != null) {
                        // read model.tradeNo
                        tradeNo = model.getTradeNo();
                    }
                updateRegistration(6, tradeNo);


                if (tradeNo != null) {
                    // read model.tradeNo.get()
                    tradeNoGet = tradeNo.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (model != null) {
                        // read model.tradeAmount
                        tradeAmount = model.getTradeAmount();
                    }
                updateRegistration(7, tradeAmount);


                if (tradeAmount != null) {
                    // read model.tradeAmount.get()
                    tradeAmountGet = tradeAmount.get();
                }
            }
            // Label and description share one text view, so a change to either paymentType (bit
            // 0x100) or paymentTypeDesc (bit 0x400) re-reads both: 0x6500 = 0x6000 | 0x400 |
            // 0x100.
            if ((dirtyFlags & 0x6500L) != 0) {

                    if (model != null) {
                        // read model.paymentType
                        paymentType = model.getPaymentType();
                        // read model.paymentTypeDesc
                        paymentTypeDesc = model.getPaymentTypeDesc();
                    }
                updateRegistration(8, paymentType);
                updateRegistration(10, paymentTypeDesc);


                // paymentType holds a string resource id. safeUnbox and getString turn it into the
                // label text, e.g. label "A" with description "B" gives "A\nB".
                if (paymentType != null) {
                    // read model.paymentType.get()
                    modelPaymentTypeGet = paymentType.get();
                }
                if (paymentTypeDesc != null) {
                    // read model.paymentTypeDesc.get()
                    modelPaymentTypeDescGet = paymentTypeDesc.get();
                }


                // read ViewDataBinding.safeUnbox(model.paymentType.get())
                modelPaymentTypeGetBoxInt = ViewDataBinding.safeUnbox(modelPaymentTypeGet);
                // read context.getString(ViewDataBinding.safeUnbox(model.paymentType.get()))
                modelPaymentTypeGetBoxStringContextGetStringModelPaymentTypeGetIntString5Data = getRoot().getContext().getString(modelPaymentTypeGetBoxInt);

                // payment type label and description on separate lines
                modelPaymentTypeGetBoxStringContextGetStringModelPaymentTypeGetIntString5 = modelPaymentTypeGetBoxStringContextGetStringModelPaymentTypeGetIntString5Data + '\n' + modelPaymentTypeDescGet;
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (model != null) {
                        // read model.cathayBonus
                        cathayBonus = model.getCathayBonus();
                    }
                updateLiveDataRegistration(9, cathayBonus);


                if (cathayBonus != null) {
                    // read model.cathayBonus.getValue()
                    cathayBonusGetValue = cathayBonus.getValue();
                }


                // A null value leaves cathayBonusIsEmpty false, so the row stays VISIBLE with
                // empty text; only an empty string hides it.
                if (cathayBonusGetValue != null) {
                    // read model.cathayBonus.getValue().isEmpty()
                    cathayBonusIsEmpty = cathayBonusGetValue.isEmpty();
                }
                if((dirtyFlags & 0x6200L) != 0) {
                    if(cathayBonusIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read model.cathayBonus.getValue().isEmpty() ? View.GONE : View.VISIBLE
                cathayBonusIsEmptyViewVISIBLEViewGONE = ((cathayBonusIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (model != null) {
                        // read model.merchantName
                        merchantName = model.getMerchantName();
                    }
                updateRegistration(11, merchantName);


                if (merchantName != null) {
                    // read model.merchantName.get()
                    merchantNameGet = merchantName.get();
                }
            }
            // 0x7000 = 0x6000 | 0x1000, the transactionType bit.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (model != null) {
                        // read model.transactionType
                        transactionType = model.getTransactionType();
                    }
                updateRegistration(12, transactionType);


                if (transactionType != null) {
                    // read model.transactionType.get()
                    transactionTypeGet = transactionType.get();
                }
            }
        }
        // In this apply phase, each view is written only when its group's bits are in the
        // snapshot, using the values read above, so views whose data did not change are left
        // alone. No block reads another block's view, so their order does not matter.
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transactionTypeGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Views 10 and 9 share the cathayBonus visibility, and the value itself goes to
            // tvBonus.
            this.mboundView10.setVisibility(cathayBonusIsEmptyViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(cathayBonusIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, cathayBonusGetValue);
        }
        if ((dirtyFlags & 0x6500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelPaymentTypeGetBoxStringContextGetStringModelPaymentTypeGetIntString5);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, merchantNameGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, tradeNoGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, refundDescGet);
            // Text and visibility of view 3 come from the same refundDesc read, so an empty
            // description is hidden rather than shown blank.
            this.mboundView3.setVisibility(modelRefundDescIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTransactionDateGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tradeAmountGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Views 6 and 7 are shown or hidden together by the bonus test; the bonus number
            // itself is not written to any view here.
            this.mboundView6.setVisibility(modelBonusNullItem0NotEquals0ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelBonusNullItem0NotEquals0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelDiscountBonusTextGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmountValue, payAmountGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionStatusValue, modelTransactionStatusLabelContextGetStringModelTransactionStatusResIdLabel);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setTextColorRes(this.tvTransactionStatusValue, modelTransactionStatusColorResId);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
