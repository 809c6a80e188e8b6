/*
 * Keeps the views of a transfer-out transaction detail screen in step with a
 * TransactionDetailInterTransferModel through Android data binding. Each of the model's nine
 * observables owns one dirty bit (0x1 to 0x100), setModel owns 0x200 and invalidateAll owns 0x400.
 * A change reported to onFieldChange sets the matching bit, and every setter ends in a rebind
 * request. executeBindings then takes and clears the bits under the object lock, reads and
 * re-registers only the observables whose own bit, the model bit or the full-invalidate bit is
 * set, and writes only the views that depend on them. mDirtyFlags is the shared mutable state, and
 * every access to it here happens inside synchronized(this).
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Concrete binding for one inflated view tree. The nine title views, which have ids but no
 * expressions, go to the base class; the twelve expression-bound views are kept here as private
 * fields.
 */
public class FragmentTransactionDetailInterTransferOutBindingImpl extends FragmentTransactionDetailInterTransferOutBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each title view's id to its slot in the bindings array. Slots 12 to 20 are used, after
     * the twelve expression-bound views in slots 0 to 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_transaction_type_title, 12);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 13);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 14);
        sViewsWithIds.put(R.id.tv_transfer_out_title, 15);
        sViewsWithIds.put(R.id.tv_transfer_in_title, 16);
        sViewsWithIds.put(R.id.tv_transfer_amount_title, 17);
        sViewsWithIds.put(R.id.tv_transfer_charge_fee_title, 18);
        sViewsWithIds.put(R.id.tv_trade_no_title, 19);
        sViewsWithIds.put(R.id.tv_remark_title, 20);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 1 to 8 and 11 receive text, slots 9 and 10 are only shown or hidden according to the
     * remark, and slot 0 is the scroll view at the root.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.RelativeLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.view.View mboundView9;

    public FragmentTransactionDetailInterTransferOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count, one past the highest index (20) in sViewsWithIds;
        // mapBindings walks root and fills the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailInterTransferOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields this binding tracks, matching localFieldId
        // cases 0 to 8 in onFieldChange. The title views are passed in the base constructor's
        // parameter order, not in slot order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each bound view has its tag cleared once it is held in a field; the same step repeats
        // for every mboundView below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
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
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to root, so that looking up the binding from that view later returns
        // this instance.
        setRootTag(root);
        // Forces a full first pass, so every bound view is written once even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x400 alone already matches every read and write
                // mask in executeBindings (0x601 through 0x700), so the other bits would add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it; the views change on a later pass, not
        // inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id returns false so callers can tell the variable does
     * not belong to this layout. A value of the wrong type for BR.model fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.transactionhistory.model.TransactionDetailInterTransferModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.TransactionDetailInterTransferModel Model) {
        // Stored before the lock is taken; executeBindings reads mModel once into a local, so a
        // model swapped in during a pass is picked up on the next pass through bit 0x200.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x200 is part of every read mask, so setting a new model, or null, makes all
            // nine observables be read and registered again.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding's own model property before the rebind is queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 date, 1
        // remark, 2 status, 3 charge fee, 4 in account, 5 transfer amount, 6 trade number, 7
        // transaction type, 8 out account. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTransactionDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTransactionStatus((androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus>) object, fieldId);
            case 3 :
                return onChangeModelChargeFee((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeModelInAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTransferAmount((tw.com.belveren.core.ui.databinding.observable.MoneyLiveData) object, fieldId);
            case 6 :
                return onChangeModelTradeNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelTransactionType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelOutAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 8 report no change.
        return false;
    }
    private boolean onChangeModelTransactionDate(androidx.databinding.ObservableField<java.lang.String> ModelTransactionDate, int fieldId) {
        // Only whole-object notifications (BR._all) count. A notification for any other field id
        // returns false and queues no rebind; the eight handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRemark(androidx.databinding.ObservableField<java.lang.String> ModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransactionStatus(androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus> ModelTransactionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChargeFee(androidx.databinding.ObservableField<java.lang.Double> ModelChargeFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInAccount(androidx.databinding.ObservableField<java.lang.String> ModelInAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferAmount(tw.com.belveren.core.ui.databinding.observable.MoneyLiveData ModelTransferAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 5 is a LiveData registered through updateLiveDataRegistration, but its
                    // changes set a dirty bit exactly as the ObservableField slots do.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTradeNo(androidx.databinding.ObservableField<java.lang.String> ModelTradeNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransactionType(androidx.databinding.ObservableField<java.lang.String> ModelTransactionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOutAccount(androidx.databinding.ObservableField<java.lang.String> ModelOutAccount, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during this pass sets a fresh
        // bit and is bound on the next pass instead of being wiped when this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTransactionDateGet = null;
        // The model is read once, so the whole pass works from one reference even if setModel runs
        // meanwhile.
        tw.com.belveren.core.transactionhistory.model.TransactionDetailInterTransferModel model = mModel;
        java.lang.String modelRemarkGet = null;
        tw.com.belveren.core.api.constant.ApiTransactionStatus modelTransactionStatusGet = null;
        // Holds the string resolved from the status label resource id; it is written to
        // mboundView2.
        java.lang.String modelTransactionTypeGet = null;
        androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus> modelTransactionStatus = null;
        java.lang.String modelOutAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTransactionDate = null;
        // Holds the text from model.getTransactionType(), read in the 0x680 block and written to
        // mboundView1.
        java.lang.String transferAmountObservable = null;
        int modelTransactionStatusResIdLabelInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTransactionType = null;
        int modelTransactionStatusColorResIdInt1 = 0;
        tw.com.belveren.core.ui.databinding.observable.MoneyLiveData modelTransferAmount = null;
        androidx.databinding.ObservableField<java.lang.String> modelInAccount = null;
        java.lang.String modelTradeNoGet = null;
        java.lang.String modelInAccountGet = null;
        java.lang.String transferAmountObservableValue = null;
        // True when the remark text is null or empty; it drives the visibility of mboundView9 and
        // mboundView10.
        boolean modelRemarkGetJavaLangStringEmptyModelRemarkGetInt4 = false;
        // Primitive fee after unboxing; stays 0 when the model, the field or its value is null.
        double modelChargeFeeGetUnboxModelChargeFeeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelTradeNo = null;
        androidx.databinding.ObservableField<java.lang.Double> modelChargeFee = null;
        androidx.databinding.ObservableField<java.lang.String> modelOutAccount = null;
        androidx.databinding.ObservableField<java.lang.String> modelRemark = null;
        java.lang.Double modelChargeFeeGet = null;

        // 0x7ff covers the eleven bits 0x1 to 0x400. With none of them set, nothing is read and no
        // view is written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read mask is one observable's bit plus 0x600 (model and invalidate-all). For
            // example, 0x601 runs when the date changes, when a model is set or after
            // invalidateAll, but not when only the remark bit 0x2 changed.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (model != null) {
                        // read model.transactionDate
                        modelTransactionDate = model.getTransactionDate();
                    }
                    // Re-registers slot 0 on the field instance the model returns now, so a
                    // replaced ObservableField is observed afresh and a null model leaves slot 0
                    // with no observed field.
                    updateRegistration(0, modelTransactionDate);


                    if (modelTransactionDate != null) {
                        // read model.transactionDate.get()
                        modelTransactionDateGet = modelTransactionDate.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.remark
                        modelRemark = model.getRemark();
                    }
                    updateRegistration(1, modelRemark);


                    if (modelRemark != null) {
                        // read model.remark.get()
                        modelRemarkGet = modelRemark.get();
                    }


                    // read model.remark.get().empty
                    modelRemarkGetJavaLangStringEmptyModelRemarkGetInt4 = android.text.TextUtils.isEmpty(modelRemarkGet);
                if((dirtyFlags & 0x602L) != 0) {
                    if(modelRemarkGetJavaLangStringEmptyModelRemarkGetInt4) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.transactionStatus
                        modelTransactionStatus = model.getTransactionStatus();
                    }
                    updateRegistration(2, modelTransactionStatus);


                    if (modelTransactionStatus != null) {
                        // read model.transactionStatus.get()
                        modelTransactionStatusGet = modelTransactionStatus.get();
                    }


                    // The label and color resource ids stay 0 when the status value is null.
                    if (modelTransactionStatusGet != null) {
                        // read model.transactionStatus.get().getResIdLabel()
                        modelTransactionStatusResIdLabelInt0 = modelTransactionStatusGet.getResIdLabel();
                        // read model.transactionStatus.get().getColorResId()
                        modelTransactionStatusColorResIdInt1 = modelTransactionStatusGet.getColorResId();
                    }


                    // read getRoot().getContext().getString(model.transactionStatus.get().getResIdLabel)
                    modelTransactionTypeGet = getRoot().getContext().getString(modelTransactionStatusResIdLabelInt0);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.chargeFee
                        modelChargeFee = model.getChargeFee();
                    }
                    updateRegistration(3, modelChargeFee);


                    // A null field or null value leaves modelChargeFeeGet null, which safeUnbox
                    // turns into 0.0, so setCurrencyAmount receives 0.0 rather than a null.
                    if (modelChargeFee != null) {
                        // read model.chargeFee.get()
                        modelChargeFeeGet = modelChargeFee.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.chargeFee.get())
                    modelChargeFeeGetUnboxModelChargeFeeGet = androidx.databinding.ViewDataBinding.safeUnbox(modelChargeFeeGet);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.inAccount
                        modelInAccount = model.getInAccount();
                    }
                    updateRegistration(4, modelInAccount);


                    if (modelInAccount != null) {
                        // read model.inAccount.get()
                        modelInAccountGet = modelInAccount.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.transferAmount
                        modelTransferAmount = model.getTransferAmount();
                    }
                    // transferAmount is a MoneyLiveData, so slot 5 uses the LiveData registration,
                    // and its getValue() supplies the view text directly.
                    updateLiveDataRegistration(5, modelTransferAmount);


                    if (modelTransferAmount != null) {
                        // read model.transferAmount.getValue()
                        transferAmountObservableValue = modelTransferAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read model.tradeNo
                        modelTradeNo = model.getTradeNo();
                    }
                    updateRegistration(6, modelTradeNo);


                    if (modelTradeNo != null) {
                        // read model.tradeNo.get()
                        modelTradeNoGet = modelTradeNo.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (model != null) {
                        // read model.transactionType
                        modelTransactionType = model.getTransactionType();
                    }
                    updateRegistration(7, modelTransactionType);


                    if (modelTransactionType != null) {
                        // read model.transactionType.get()
                        transferAmountObservable = modelTransactionType.get();
                    }
            }
            // 0x700 is the out-account bit 0x100 plus the shared 0x600.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.outAccount
                        modelOutAccount = model.getOutAccount();
                    }
                    updateRegistration(8, modelOutAccount);


                    if (modelOutAccount != null) {
                        // read model.outAccount.get()
                        modelOutAccountGet = modelOutAccount.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is only touched when the value feeding
        // it may have changed. For example, a trade number change (0x40) updates mboundView8
        // alone.
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transferAmountObservable);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // A null or empty remark hides both mboundView10 and mboundView9 with GONE, so they
            // take no layout space. For example, remark "" gives GONE and remark "ok" gives
            // VISIBLE.
            this.mboundView10.setVisibility(((modelRemarkGetJavaLangStringEmptyModelRemarkGetInt4) ? (int) View.GONE : (int) View.VISIBLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelRemarkGet);
            this.mboundView9.setVisibility(((modelRemarkGetJavaLangStringEmptyModelRemarkGetInt4) ? (int) View.GONE : (int) View.VISIBLE));
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The status label text and its color are set together from the same status value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTransactionTypeGet);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setTextColorRes(this.mboundView2, modelTransactionStatusColorResIdInt1);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTransactionDateGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelOutAccountGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelInAccountGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, transferAmountObservableValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The fee goes through the app's currency adapter as a primitive double, never null.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setCurrencyAmount(this.mboundView7, modelChargeFeeGetUnboxModelChargeFeeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelTradeNoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
