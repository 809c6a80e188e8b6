/*
 * Binds a transaction detail screen for a received payment. It holds a model and a presenter,
 * watches each observable the model exposes, and copies their current values into the text and
 * visibility of the bound views in slots 1 to 18. All state flows through one bit mask,
 * mDirtyFlags: setters and change callbacks set bits under a lock, and executeBindings takes and
 * clears the mask, then recomputes and writes only the views whose bits are set. Each observable
 * is registered under a local id from 0 to 16, and its bit is 1 shifted left by that id, so a
 * change on id n arrives at onFieldChange and marks bit n. The refund view's click goes through a
 * generated listener back into this class, which forwards it to the presenter.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implements the generated OnClickListener.Listener so that the listener object built in the
 * constructor can call back into _internalCallbackOnClick with its source id.
 */
public class BelverenSdkFragmentTransactionDetailReceiveBindingImpl extends BelverenSdkFragmentTransactionDetailReceiveBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so the value stays null and is passed to mapBindings as
     * such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no binding expression to their slots in the
     * bindings array, so mapBindings can place them and the private constructor can hand them to
     * the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here start at 19 because slots 0 to 18 hold the bound views that the private
        // constructor reads directly.
        sViewsWithIds.put(R.id.ll_list_item, 19);
        sViewsWithIds.put(R.id.tv_transaction_type_title, 20);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 21);
        sViewsWithIds.put(R.id.tv_customer_name_title, 22);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 23);
        sViewsWithIds.put(R.id.tv_trade_amount_title, 24);
        sViewsWithIds.put(R.id.tv_discount_bonus_title, 25);
        sViewsWithIds.put(R.id.tv_payment_type_title, 26);
        sViewsWithIds.put(R.id.tv_receive_fee_title, 27);
        sViewsWithIds.put(R.id.tv_receive_amount_title, 28);
        sViewsWithIds.put(R.id.tv_trade_no_title, 29);
        sViewsWithIds.put(R.id.tv_escrow_status_title, 30);
        sViewsWithIds.put(R.id.tv_appropriation_date_title, 31);
        // rv_list takes the highest slot, 32, which is why the public constructor asks mapBindings
        // for 33 slots; a new entry above 32 would also need that count raised.
        sViewsWithIds.put(R.id.rv_list, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * From here down, each view field holds one bound view from slots 1 to 18, and only
     * executeBindings writes data to it; the root ScrollView in slot 0 gets no data.
     */
    @NonNull
    private final android.widget.TextView transactionTypeView;
    @NonNull
    private final android.widget.TextView receiveFeeView;
    @NonNull
    private final android.widget.TextView receiveAmountView;
    @NonNull
    private final android.widget.TextView tradeNoView;
    /**
     * escrowDivider and escrowLayout get the same visibility value from showEscrowStatus in one
     * block, so they show or hide together.
     */
    @NonNull
    private final android.view.View escrowDivider;
    @NonNull
    private final android.widget.RelativeLayout escrowLayout;
    @NonNull
    private final android.widget.TextView escrowStatusView;
    @NonNull
    private final android.widget.TextView appropriationDateView;
    /**
     * refundDivider and refundView share the canRefund visibility, and refundView also carries the
     * click listener mCallback95.
     */
    @NonNull
    private final android.view.View refundDivider;
    @NonNull
    private final android.widget.TextView refundView;
    @NonNull
    private final android.widget.TextView transactionStatusView;
    @NonNull
    private final android.widget.TextView customerInfoView;
    @NonNull
    private final android.widget.TextView transactionDateView;
    @NonNull
    private final android.widget.TextView tradeAmountView;
    /**
     * bonusDivider and bonusLayout share the visibility derived from the model's bonus value.
     */
    @NonNull
    private final android.view.View bonusDivider;
    @NonNull
    private final android.widget.RelativeLayout bonusLayout;
    @NonNull
    private final android.widget.TextView discountBonusView;
    @NonNull
    private final android.widget.TextView paymentTypeView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    /**
     * mapBindings walks the root's view tree and fills a 33-slot array, using the layout's binding
     * tags for slots 0 to 18 and sViewsWithIds for slots 19 to 32.
     */
    public BelverenSdkFragmentTransactionDetailReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the superclass is the number of local observable ids, which matches
     * onFieldChange cases 0 to 16; the casts must match the view types the layout declares at each
     * slot.
     */
    private BelverenSdkFragmentTransactionDetailReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that let mapBindings find this view, as is done for each bound view
        // below, leaving the view's tag free once binding is set up.
        this.mboundView0.setTag(null);
        this.transactionTypeView = (android.widget.TextView) bindings[1];
        this.transactionTypeView.setTag(null);
        this.receiveFeeView = (android.widget.TextView) bindings[10];
        this.receiveFeeView.setTag(null);
        this.receiveAmountView = (android.widget.TextView) bindings[11];
        this.receiveAmountView.setTag(null);
        this.tradeNoView = (android.widget.TextView) bindings[12];
        this.tradeNoView.setTag(null);
        this.escrowDivider = (android.view.View) bindings[13];
        this.escrowDivider.setTag(null);
        this.escrowLayout = (android.widget.RelativeLayout) bindings[14];
        this.escrowLayout.setTag(null);
        this.escrowStatusView = (android.widget.TextView) bindings[15];
        this.escrowStatusView.setTag(null);
        this.appropriationDateView = (android.widget.TextView) bindings[16];
        this.appropriationDateView.setTag(null);
        this.refundDivider = (android.view.View) bindings[17];
        this.refundDivider.setTag(null);
        this.refundView = (android.widget.TextView) bindings[18];
        this.refundView.setTag(null);
        this.transactionStatusView = (android.widget.TextView) bindings[2];
        this.transactionStatusView.setTag(null);
        this.customerInfoView = (android.widget.TextView) bindings[3];
        this.customerInfoView.setTag(null);
        this.transactionDateView = (android.widget.TextView) bindings[4];
        this.transactionDateView.setTag(null);
        this.tradeAmountView = (android.widget.TextView) bindings[5];
        this.tradeAmountView.setTag(null);
        this.bonusDivider = (android.view.View) bindings[6];
        this.bonusDivider.setTag(null);
        this.bonusLayout = (android.widget.RelativeLayout) bindings[7];
        this.bonusLayout.setTag(null);
        this.discountBonusView = (android.widget.TextView) bindings[8];
        this.discountBonusView.setTag(null);
        this.paymentTypeView = (android.widget.TextView) bindings[9];
        this.paymentTypeView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback95 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Must come last, after every view field and mCallback95 exist, because it requests the
        // first bind, which reads those fields and attaches the listener.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 19 (0x80000) instead of OR-ing into it; every section mask in
     * executeBindings includes 0x80000, so that one bit forces every value to be reread and every
     * view rewritten, and it is also the only bit that attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the presenter bit 18, which no view
     * section reads.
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
     * Routes a BR variable id to its typed setter and returns false for any other id, telling the
     * caller this layout has no such variable; a value of the wrong type fails its cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.transactionhistory.model.TransactionDetailReceiveModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.transactionhistory.presenter.TransactionDetailReceivePresenter) variable);
        }
        else {
            // Any id other than model or presenter falls through here, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 17 (0x20000), which every section mask includes, so the next
     * pass rereads all seventeen observables from the new model and re-registers each local id
     * against them.
     */
    @Override
    public void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.TransactionDetailReceiveModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // notifyPropertyChanged informs observers of this binding itself; requestRebind then
        // schedules executeBindings to apply the new bit.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 18 (0x40000), which no mask in executeBindings tests, since 0xbffff leaves it out,
     * so changing the presenter rewrites no view; the click callback reads mPresenter when the
     * click happens, so the new presenter takes effect on the next click.
     */
    @Override
    public void setPresenter(@Nullable tw.com.belveren.core.transactionhistory.presenter.TransactionDetailReceivePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id that executeBindings gave each observable through
     * updateRegistration or updateLiveDataRegistration; each cast matches the type registered
     * under that id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTransactionDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelReceiveAmount((tw.com.belveren.core.ui.databinding.observable.MoneyLiveData) object, fieldId);
            case 2 :
                return onChangeModelShowEscrowStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelAppropriationDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTransactionStatus((androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus>) object, fieldId);
            case 5 :
                return onChangeModelCustomerName((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 6 :
                return onChangeModelDiscountBonusText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelCustomerAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelBonus((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 9 :
                return onChangeModelTradeNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelTradeAmount((tw.com.belveren.core.ui.databinding.observable.MoneyLiveData) object, fieldId);
            case 11 :
                return onChangeModelPaymentType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeModelEscrowStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelReceiveFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelPaymentTypeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelCanRefund((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeModelTransactionType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 16 was never registered here, so it marks nothing and reports no
        // change.
        return false;
    }
    /**
     * Each handler like this one marks its bit only when fieldId is BR._all, meaning the whole
     * observable changed, and returns true so a rebind follows; any other field id returns false
     * and leaves the mask untouched. Here id 0 sets bit 0x1.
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
    /**
     * Receive amount is LiveData-backed, registered with updateLiveDataRegistration under id 1,
     * and marks 0x2.
     */
    private boolean onChangeModelReceiveAmount(tw.com.belveren.core.ui.databinding.observable.MoneyLiveData ModelReceiveAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowEscrowStatus(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEscrowStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAppropriationDate(androidx.databinding.ObservableField<java.lang.String> ModelAppropriationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransactionStatus(androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus> ModelTransactionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Customer name marks 0x20, and customer account marks 0x80; the two feed one combined text,
     * so either change rebuilds it.
     */
    private boolean onChangeModelCustomerName(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelCustomerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiscountBonusText(androidx.lifecycle.LiveData<java.lang.String> ModelDiscountBonusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCustomerAccount(androidx.databinding.ObservableField<java.lang.String> ModelCustomerAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBonus(androidx.lifecycle.MutableLiveData<java.lang.Long> ModelBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTradeNo(androidx.databinding.ObservableField<java.lang.String> ModelTradeNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTradeAmount(tw.com.belveren.core.ui.databinding.observable.MoneyLiveData ModelTradeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Payment type (0x800) and its description (0x4000) both feed paymentTypeView through one
     * section.
     */
    private boolean onChangeModelPaymentType(androidx.databinding.ObservableField<java.lang.Integer> ModelPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEscrowStatus(androidx.databinding.ObservableField<java.lang.Integer> ModelEscrowStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReceiveFee(androidx.databinding.ObservableField<java.lang.String> ModelReceiveFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentTypeDesc(androidx.databinding.ObservableField<java.lang.String> ModelPaymentTypeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanRefund(androidx.databinding.ObservableField<java.lang.Boolean> ModelCanRefund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Transaction type uses id 16 and bit 0x10000, the highest observable bit; bits 17 to 19
     * belong to the model, the presenter and invalidateAll.
     */
    private boolean onChangeModelTransactionType(androidx.databinding.ObservableField<java.lang.String> ModelTransactionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it snapshots the mask, recomputes each value group whose bits are
     * set, renews the observable registrations, and then writes only the affected views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change arriving during this pass sets
        // bits in the fresh mask and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every section in this pass works from the same
        // model even if setModel runs meanwhile.
        tw.com.belveren.core.transactionhistory.model.TransactionDetailReceiveModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelTransactionDate = null;
        java.lang.String modelTransactionDateGet = null;
        tw.com.belveren.core.ui.databinding.observable.MoneyLiveData modelReceiveAmount = null;
        java.lang.String modelReceiveAmountValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowEscrowStatus = null;
        java.lang.Boolean modelShowEscrowStatusGet = null;
        int modelShowEscrowStatusViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelAppropriationDate = null;
        java.lang.String modelAppropriationDateGet = null;
        androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus> modelTransactionStatus = null;
        tw.com.belveren.core.api.constant.ApiTransactionStatus modelTransactionStatusGet = null;
        int modelTransactionStatusColorResId = 0;
        int modelTransactionStatusResIdLabel = 0;
        java.lang.String modelTransactionStatusLabelText = null;
        tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField modelCustomerName = null;
        java.lang.String modelCustomerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCustomerAccount = null;
        java.lang.String modelCustomerAccountGet = null;
        java.lang.String modelCustomerNameGetModelCustomerAccountGet = null;
        androidx.lifecycle.LiveData<java.lang.String> modelDiscountBonusText = null;
        java.lang.String modelDiscountBonusTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> modelBonus = null;
        java.lang.Long modelBonusValue = null;
        boolean modelBonusValueLong0L = false;
        int modelBonusValueLong0LViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTradeNo = null;
        java.lang.String modelTradeNoGet = null;
        tw.com.belveren.core.ui.databinding.observable.MoneyLiveData modelTradeAmount = null;
        java.lang.String modelTradeAmountValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelPaymentType = null;
        java.lang.Integer modelPaymentTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPaymentTypeDesc = null;
        java.lang.String modelPaymentTypeDescGet = null;
        java.lang.String modelPaymentTypeGetModelPaymentTypeDesc = null;
        androidx.databinding.ObservableField<java.lang.Integer> modelEscrowStatus = null;
        java.lang.Integer modelEscrowStatusGet = null;
        java.lang.String modelEscrowStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> modelReceiveFee = null;
        java.lang.String modelReceiveFeeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCanRefund = null;
        java.lang.Boolean modelCanRefundGet = null;
        int modelCanRefundViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTransactionType = null;
        java.lang.String modelTransactionTypeGet = null;

        // 0xbffff covers bits 0 to 17 plus bit 19 but not bit 18, so a pass started only by
        // setPresenter computes nothing.
        if ((dirtyFlags & 0xbffffL) != 0) {


            // Each section tests its own bit plus 0x20000 (model) and 0x80000 (invalidateAll); for
            // example 0xa0001 = 0x80000 + 0x20000 + 0x1. The view write below uses the same mask,
            // so a value is written only in a pass that computed it.
            if ((dirtyFlags & 0xa0001L) != 0) {

                    // With no model the observable stays null, the registration for id 0 is
                    // updated with null, and the date view is given null text.
                    if (model != null) {
                        // read model.transactionDate
                        modelTransactionDate = model.getTransactionDate();
                    }
                    // Registering under id 0 routes later changes of this field to onFieldChange
                    // case 0, which sets bit 0x1.
                    updateRegistration(0, modelTransactionDate);


                    if (modelTransactionDate != null) {
                        // read model.transactionDate.get()
                        modelTransactionDateGet = modelTransactionDate.get();
                    }
            }
            // LiveData values are read through getValue and registered with
            // updateLiveDataRegistration, unlike the ObservableField ones read with get.
            if ((dirtyFlags & 0xa0002L) != 0) {

                    if (model != null) {
                        // read model.receiveAmount
                        modelReceiveAmount = model.getReceiveAmount();
                    }
                    updateLiveDataRegistration(1, modelReceiveAmount);


                    if (modelReceiveAmount != null) {
                        // read model.receiveAmount.value
                        modelReceiveAmountValue = modelReceiveAmount.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing model or a null
            // showEscrowStatus hides both escrow views.
            if ((dirtyFlags & 0xa0004L) != 0) {

                    if (model != null) {
                        // read model.showEscrowStatus
                        modelShowEscrowStatus = model.getShowEscrowStatus();
                    }
                    updateRegistration(2, modelShowEscrowStatus);


                    if (modelShowEscrowStatus != null) {
                        // read model.showEscrowStatus.get()
                        modelShowEscrowStatusGet = modelShowEscrowStatus.get();
                    }
                    if ((dirtyFlags & 0xa0004L) != 0) {
                        if (androidx.databinding.ViewDataBinding.safeUnbox(modelShowEscrowStatusGet)) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    // read model.showEscrowStatus.get() ? View.VISIBLE : View.GONE
                    modelShowEscrowStatusViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelShowEscrowStatusGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa0008L) != 0) {

                    if (model != null) {
                        // read model.appropriationDate
                        modelAppropriationDate = model.getAppropriationDate();
                    }
                    updateRegistration(3, modelAppropriationDate);


                    if (modelAppropriationDate != null) {
                        // read model.appropriationDate.get()
                        modelAppropriationDateGet = modelAppropriationDate.get();
                    }
            }
            // The status value supplies both a color resource id and a label resource id; both
            // default to 0 when the status is null, and the label id is resolved to text through
            // the root view's context.
            if ((dirtyFlags & 0xa0010L) != 0) {

                    if (model != null) {
                        // read model.transactionStatus
                        modelTransactionStatus = model.getTransactionStatus();
                    }
                    updateRegistration(4, modelTransactionStatus);


                    if (modelTransactionStatus != null) {
                        // read model.transactionStatus.get()
                        modelTransactionStatusGet = modelTransactionStatus.get();
                    }


                    if (modelTransactionStatusGet != null) {
                        // read model.transactionStatus.get().colorResId
                        modelTransactionStatusColorResId = modelTransactionStatusGet.getColorResId();
                        // read model.transactionStatus.get().resIdLabel
                        modelTransactionStatusResIdLabel = modelTransactionStatusGet.getResIdLabel();
                    }


                    // read getRoot().getContext().getString(model.transactionStatus.get().resIdLabel)
                    modelTransactionStatusLabelText = getRoot().getContext().getString(modelTransactionStatusResIdLabel);
            }
            // One section serves two observables: 0xa00a0 = 0x80000 + 0x20000 + 0x80 + 0x20, so a
            // change to either name or account rebuilds the combined text, e.g. name "A" and
            // account "123" give "A\n123".
            if ((dirtyFlags & 0xa00a0L) != 0) {

                    if (model != null) {
                        // read model.customerName
                        modelCustomerName = model.getCustomerName();
                        // read model.customerAccount
                        modelCustomerAccount = model.getCustomerAccount();
                    }
                    // Name and account keep separate ids, 5 and 7, so each change reaches its own
                    // onFieldChange case and bit.
                    updateRegistration(5, modelCustomerName);
                    updateRegistration(7, modelCustomerAccount);


                    if (modelCustomerName != null) {
                        // read model.customerName.get()
                        modelCustomerNameGet = modelCustomerName.get();
                    }
                    if (modelCustomerAccount != null) {
                        // read model.customerAccount.get()
                        modelCustomerAccountGet = modelCustomerAccount.get();
                    }


                    // read model.customerName.get() + "\n"
                    modelCustomerNameGetModelCustomerAccountGet = modelCustomerNameGet + "\n";


                    // read (model.customerName.get() + "\n") + model.customerAccount.get()
                    modelCustomerNameGetModelCustomerAccountGet = modelCustomerNameGetModelCustomerAccountGet + modelCustomerAccountGet;
            }
            // Only the bonus text comes from discountBonusText; whether the bonus row is shown
            // depends on the bonus value in the section below.
            if ((dirtyFlags & 0xa0040L) != 0) {

                    if (model != null) {
                        // read model.discountBonusText
                        modelDiscountBonusText = model.getDiscountBonusText();
                    }
                    updateLiveDataRegistration(6, modelDiscountBonusText);


                    if (modelDiscountBonusText != null) {
                        // read model.discountBonusText.value
                        modelDiscountBonusTextValue = modelDiscountBonusText.getValue();
                    }
            }
            // The bonus row shows only for a nonzero value; a null value unboxes to 0, so a bonus
            // of 150 gives VISIBLE while 0 or null gives GONE.
            if ((dirtyFlags & 0xa0100L) != 0) {

                    if (model != null) {
                        // read model.bonus
                        modelBonus = model.getBonus();
                    }
                    updateLiveDataRegistration(8, modelBonus);


                    if (modelBonus != null) {
                        // read model.bonus.value
                        modelBonusValue = modelBonus.getValue();
                    }


                    // read model.bonus.value != 0
                    modelBonusValueLong0L = androidx.databinding.ViewDataBinding.safeUnbox(modelBonusValue) != 0L;
                    if ((dirtyFlags & 0xa0100L) != 0) {
                        if (modelBonusValueLong0L) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read model.bonus.value != 0 ? View.VISIBLE : View.GONE
                    modelBonusValueLong0LViewVISIBLEViewGONE = ((modelBonusValueLong0L) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Trade number text, registered under id 9 and marked by bit 0x200.
            if ((dirtyFlags & 0xa0200L) != 0) {

                    if (model != null) {
                        // read model.tradeNo
                        modelTradeNo = model.getTradeNo();
                    }
                    updateRegistration(9, modelTradeNo);


                    if (modelTradeNo != null) {
                        // read model.tradeNo.get()
                        modelTradeNoGet = modelTradeNo.get();
                    }
            }
            // Trade amount is LiveData-backed under id 10 and is passed through as text without
            // conversion.
            if ((dirtyFlags & 0xa0400L) != 0) {

                    if (model != null) {
                        // read model.tradeAmount
                        modelTradeAmount = model.getTradeAmount();
                    }
                    updateLiveDataRegistration(10, modelTradeAmount);


                    if (modelTradeAmount != null) {
                        // read model.tradeAmount.value
                        modelTradeAmountValue = modelTradeAmount.getValue();
                    }
            }
            // 0xa4800 = 0x80000 + 0x20000 + 0x4000 + 0x800; the integer paymentType is used as a
            // string resource id for getString, and then a newline and the description are
            // appended.
            if ((dirtyFlags & 0xa4800L) != 0) {

                    if (model != null) {
                        // read model.paymentType
                        modelPaymentType = model.getPaymentType();
                        // read model.paymentTypeDesc
                        modelPaymentTypeDesc = model.getPaymentTypeDesc();
                    }
                    updateRegistration(11, modelPaymentType);
                    updateRegistration(14, modelPaymentTypeDesc);


                    if (modelPaymentType != null) {
                        // read model.paymentType.get()
                        modelPaymentTypeGet = modelPaymentType.get();
                    }
                    if (modelPaymentTypeDesc != null) {
                        // read model.paymentTypeDesc.get()
                        modelPaymentTypeDescGet = modelPaymentTypeDesc.get();
                    }


                    // read getRoot().getContext().getString(model.paymentType.get()) + "\n"
                    modelPaymentTypeGetModelPaymentTypeDesc = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(modelPaymentTypeGet)) + "\n";


                    // read (getRoot().getContext().getString(model.paymentType.get()) + "\n") + model.paymentTypeDesc.get()
                    modelPaymentTypeGetModelPaymentTypeDesc = modelPaymentTypeGetModelPaymentTypeDesc + modelPaymentTypeDescGet;
            }
            // The integer escrowStatus is a string resource id resolved with getString after
            // safeUnbox turns null into 0.
            if ((dirtyFlags & 0xa1000L) != 0) {

                    if (model != null) {
                        // read model.escrowStatus
                        modelEscrowStatus = model.getEscrowStatus();
                    }
                    updateRegistration(12, modelEscrowStatus);


                    if (modelEscrowStatus != null) {
                        // read model.escrowStatus.get()
                        modelEscrowStatusGet = modelEscrowStatus.get();
                    }


                    // read getRoot().getContext().getString(model.escrowStatus.get())
                    modelEscrowStatusText = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(modelEscrowStatusGet));
            }
            // Receive fee is an ObservableField of String, written to receiveFeeView as it is.
            if ((dirtyFlags & 0xa2000L) != 0) {

                    if (model != null) {
                        // read model.receiveFee
                        modelReceiveFee = model.getReceiveFee();
                    }
                    updateRegistration(13, modelReceiveFee);


                    if (modelReceiveFee != null) {
                        // read model.receiveFee.get()
                        modelReceiveFeeGet = modelReceiveFee.get();
                    }
            }
            // safeUnbox maps a null canRefund to false, which hides both refund views.
            if ((dirtyFlags & 0xa8000L) != 0) {

                    if (model != null) {
                        // read model.canRefund
                        modelCanRefund = model.getCanRefund();
                    }
                    updateRegistration(15, modelCanRefund);


                    if (modelCanRefund != null) {
                        // read model.canRefund.get()
                        modelCanRefundGet = modelCanRefund.get();
                    }
                    if ((dirtyFlags & 0xa8000L) != 0) {
                        if (androidx.databinding.ViewDataBinding.safeUnbox(modelCanRefundGet)) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read model.canRefund.get() ? View.VISIBLE : View.GONE
                    modelCanRefundViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(modelCanRefundGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb0000 = 0x80000 + 0x20000 + 0x10000, the transaction type bit plus the model and
            // invalidateAll bits.
            if ((dirtyFlags & 0xb0000L) != 0) {

                    if (model != null) {
                        // read model.transactionType
                        modelTransactionType = model.getTransactionType();
                    }
                    updateRegistration(16, modelTransactionType);


                    if (modelTransactionType != null) {
                        // read model.transactionType.get()
                        modelTransactionTypeGet = modelTransactionType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xb0000L) != 0) {

            // Each write below tests the same mask as its compute section, so a view is touched
            // only when its value was recomputed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionTypeView, modelTransactionTypeGet);
        }
        if ((dirtyFlags & 0xa2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveFeeView, modelReceiveFeeGet);
        }
        if ((dirtyFlags & 0xa0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveAmountView, modelReceiveAmountValue);
        }
        if ((dirtyFlags & 0xa0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeNoView, modelTradeNoGet);
        }
        // Both escrow views take one computed visibility, keeping the divider in step with its
        // row.
        if ((dirtyFlags & 0xa0004L) != 0) {

            this.escrowDivider.setVisibility(modelShowEscrowStatusViewVISIBLEViewGONE);
            this.escrowLayout.setVisibility(modelShowEscrowStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.escrowStatusView, modelEscrowStatusText);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appropriationDateView, modelAppropriationDateGet);
        }
        if ((dirtyFlags & 0xa8000L) != 0) {

            this.refundDivider.setVisibility(modelCanRefundViewVISIBLEViewGONE);
            this.refundView.setVisibility(modelCanRefundViewVISIBLEViewGONE);
        }
        // Only bit 19 attaches the listener, so it is set in the pass after invalidateAll and
        // never by setModel or setPresenter.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.refundView.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionStatusView, modelTransactionStatusLabelText);
            // The color comes from the status's colorResId through the project's own binding
            // adapter, and it is applied with the label in the same pass.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setTextColorRes(this.transactionStatusView, modelTransactionStatusColorResId);
        }
        // Written whenever the name bit, the account bit, the model bit or the invalidateAll bit
        // is set.
        if ((dirtyFlags & 0xa00a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerInfoView, modelCustomerNameGetModelCustomerAccountGet);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionDateView, modelTransactionDateGet);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeAmountView, modelTradeAmountValue);
        }
        if ((dirtyFlags & 0xa0100L) != 0) {

            // Divider and layout share one visibility, so the bonus row and its divider appear
            // together.
            this.bonusDivider.setVisibility(modelBonusValueLong0LViewVISIBLEViewGONE);
            this.bonusLayout.setVisibility(modelBonusValueLong0LViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountBonusView, modelDiscountBonusTextValue);
        }
        // Covers both payment bits, 0x800 and 0x4000, so a change to either type or description
        // rewrites the combined text.
        if ((dirtyFlags & 0xa4800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTypeView, modelPaymentTypeGetModelPaymentTypeDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tw.com.belveren.core.transactionhistory.presenter.TransactionDetailReceivePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        
        // Only one listener exists here, created with id 1, so sourceId is not checked; the
        // presenter is read once into a local so that the null test and the call use the same
        // object.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // With a null presenter the click does nothing; otherwise it always goes to toRefund.
            presenter.toRefund();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.transactionDate
        flag 1 (0x2L): model.receiveAmount
        flag 2 (0x4L): model.showEscrowStatus
        flag 3 (0x8L): model.appropriationDate
        flag 4 (0x10L): model.transactionStatus
        flag 5 (0x20L): model.customerName
        flag 6 (0x40L): model.discountBonusText
        flag 7 (0x80L): model.customerAccount
        flag 8 (0x100L): model.bonus
        flag 9 (0x200L): model.tradeNo
        flag 10 (0x400L): model.tradeAmount
        flag 11 (0x800L): model.paymentType
        flag 12 (0x1000L): model.escrowStatus
        flag 13 (0x2000L): model.receiveFee
        flag 14 (0x4000L): model.paymentTypeDesc
        flag 15 (0x8000L): model.canRefund
        flag 16 (0x10000L): model.transactionType
        flag 17 (0x20000L): model
        flag 18 (0x40000L): presenter
        flag 19 (0x80000L): null
        flag 20 (0x100000L): model.bonus.value != 0 ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): model.bonus.value != 0 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): model.canRefund.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): model.canRefund.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): model.showEscrowStatus.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): model.showEscrowStatus.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
