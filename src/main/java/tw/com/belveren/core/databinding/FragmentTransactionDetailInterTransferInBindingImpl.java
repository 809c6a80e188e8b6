/*
 * Pushes a TransactionDetailInterTransferModel into the transfer-in detail layout and keeps the
 * views in step with it. setModel and the ten per-property change handlers only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later snapshots those
 * bits, re-reads only the model properties whose bits are set, moves listeners onto the
 * observables it read, and writes the matching views. Bits 0 to 9 each stand for one property, bit
 * 10 for a new model and bit 11 for a full invalidation. A new model or invalidateAll therefore
 * refreshes every view, while one property change refreshes only that property's views.
 */
package tw.com.belveren.core.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class FragmentTransactionDetailInterTransferInBindingImpl extends FragmentTransactionDetailInterTransferInBinding {

    /**
     * There are no included layouts, so the binding map holds only views from this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 13 to 24 are the id-only views
        // handed to the base class, and slots 0 to 12 are the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_transaction_type_title, 13);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 14);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 15);
        sViewsWithIds.put(R.id.tv_transfer_in_title, 16);
        sViewsWithIds.put(R.id.tv_transfer_out_title, 17);
        sViewsWithIds.put(R.id.tv_transfer_amount_title, 18);
        sViewsWithIds.put(R.id.rlBalance, 19);
        sViewsWithIds.put(R.id.tv_belveren_balance_title, 20);
        sViewsWithIds.put(R.id.rlChargeFee, 21);
        sViewsWithIds.put(R.id.tv_transfer_charge_fee_title, 22);
        sViewsWithIds.put(R.id.tv_trade_no_title, 23);
        sViewsWithIds.put(R.id.tv_remark_title, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Transaction type text. It is written when bit 8, 10 or 11 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Plain view whose visibility follows the remark. It is hidden together with mboundView11 when
     * the remark is empty.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Remark row, shown or hidden together with mboundView10.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * Remark text, written whenever the remark bits are set, even when the row is hidden.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Status text. It gets both a string from the status label resource and a text color resource.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Date, in-account and out-account texts, written from bits 0, 4 and 9 respectively, plus bits
     * 10 and 11.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Transfer amount text, taken as a String from the MoneyLiveData value.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Balance and charge fee, written through setCurrencyAmount with primitive doubles.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Trade number text, written from bit 7, plus bits 10 and 11.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 25-slot array, indices 0 to 24, which
     * the private constructor reads by fixed index.
     */
    public FragmentTransactionDetailInterTransferInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices here must match sViewsWithIds. The 10 is the number of observable slots and
     * matches localFieldId 0 to 9 in onFieldChange.
     */
    private FragmentTransactionDetailInterTransferInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Each slot is cast to its known view type, and its tag is cleared once the view has been
        // found.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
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
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks everything stale, so the first pass writes every bound view even if setModel is
        // never called.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 11 rather than OR-ing it in. Every mask in executeBindings
     * includes 0x800, so the next pass re-reads all properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change is marked but not yet applied by executeBindings. It reads the
     * flags under the same lock used to write them.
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
     * Only BR.model is recognised. Any other id returns false and leaves the binding unchanged, so
     * generic callers can tell the layout has no such variable.
     */
    @Override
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

    @Override
    public void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.TransactionDetailInterTransferModel Model) {
        // The field is written before the flag is set, so a pass started by that flag sees the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 10 is in every mask of executeBindings. A new model therefore re-reads all ten
            // properties and moves each listener from the old model's observables to the new ones.
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding's model property, such as an enclosing binding,
        // learn of the change.
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it now. Call executePendingBindings to
        // apply the change at once.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings: slot 0 is transactionDate and slot 9 is outAccount. The return value tells
     * the base class whether a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    return onChangeModelBelverenBalance((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
                case 7 :
                    return onChangeModelTradeNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 8 :
                    return onChangeModelTransactionType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 9 :
                    return onChangeModelOutAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            return false;
    }
    /**
     * Every handler has this shape. A BR._all notification, which a whole-value change such as
     * ObservableField.set sends, marks that property's bit and returns true. Any other field id
     * returns false, so no rebind is requested. Here the bit is 0x1.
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
    /**
     * Same pattern for the LiveData transfer amount, using bit 0x20.
     */
    private boolean onChangeModelTransferAmount(tw.com.belveren.core.ui.databinding.observable.MoneyLiveData ModelTransferAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBelverenBalance(androidx.databinding.ObservableField<java.lang.Double> ModelBelverenBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTradeNo(androidx.databinding.ObservableField<java.lang.String> ModelTradeNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransactionType(androidx.databinding.ObservableField<java.lang.String> ModelTransactionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOutAccount(androidx.databinding.ObservableField<java.lang.String> ModelOutAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change arriving during this pass
        // then sets fresh bits and requests another rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTransactionDateGet = null;
        java.lang.String modelRemarkGet = null;
        int modelTransactionStatusDevCoreTransactionhistoryLabel = 0;
        double modelChargeFeeDouble0 = 0.0;
        double modelBelverenBalanceDouble = 0.0;
        java.lang.String modelTransactionTypeGet = null;
        tw.com.belveren.core.api.constant.ApiTransactionStatus modelTransactionStatusGet = null;
        // The model is read once into a local. A setModel during the pass leaves this pass on the
        // old model and flags the next one.
        tw.com.belveren.core.transactionhistory.model.TransactionDetailInterTransferModel Model = mModel;
        java.lang.String modelTradeNoGet = null;
        java.lang.Double modelChargeFeeGet = null;
        java.lang.Double modelBelverenBalanceGet = null;
        boolean modelRemarkJavaLangObjectNullemptyBoolean = false;
        int modelRemarkJavaLangObjectNullemptyViewGoneViewVISIBLE = 0;
        java.lang.String modelInAccountGet = null;
        int modelTransactionStatusDevCoreTransactionhistoryColorRes = 0;
        java.lang.String modelTransferAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelRemark = null;
        androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus> modelTransactionStatus = null;
        androidx.databinding.ObservableField<java.lang.Double> modelChargeFee = null;
        androidx.databinding.ObservableField<java.lang.String> modelInAccount = null;
        androidx.databinding.ObservableField<java.lang.String> modelTransactionDate = null;
        tw.com.belveren.core.ui.databinding.observable.MoneyLiveData modelTransferAmount = null;
        java.lang.String modelOutAccountGet = null;
        androidx.databinding.ObservableField<java.lang.Double> modelBelverenBalance = null;
        androidx.databinding.ObservableField<java.lang.String> modelTradeNo = null;
        androidx.databinding.ObservableField<java.lang.String> modelTransactionType = null;
        androidx.databinding.ObservableField<java.lang.String> modelOutAccount = null;
        java.lang.String mboundView2AndroidStringModelTransactionStatusDevCoreTransactionhistoryLabel = null;

        // 0xfff covers bits 0 to 11, the only bits the read phase tests.
        if ((dirtyFlags & 0xfff) != 0) {


            // 0xc01 is bit 0 plus bits 10 and 11. For example, setModel gives 0x400, and 0x400 &
            // 0xc01 is nonzero, so the date is re-read. A remark change alone gives 0x2, and 0x2 &
            // 0xc01 is 0, so this block is skipped.
            if ((dirtyFlags & 0xc01) != 0) {

                    if (Model != null) {
                        // read Model.transactionDate
                        modelTransactionDate = Model.getTransactionDate();
                    }
                    // Moves slot 0's listener onto the current observable. With a null model this
                    // passes null, which drops the listener left on the previous model's field.
                    updateRegistration(0, modelTransactionDate);


                    if (modelTransactionDate != null) {
                        // read Model.transactionDate.get()
                        modelTransactionDateGet = modelTransactionDate.get();
                    }
            }
            if ((dirtyFlags & 0xc02) != 0) {

                    if (Model != null) {
                        // read Model.remark
                        modelRemark = Model.getRemark();
                    }
                    updateRegistration(1, modelRemark);


                    // A null model, null field or null value all leave modelRemarkGet null.
                    // TextUtils.isEmpty treats that like an empty string, so all three cases hide
                    // the remark row.
                    if (modelRemark != null) {
                        // read Model.remark.get()
                        modelRemarkGet = modelRemark.get();
                    }


                    // read TextUtils.isEmpty(Model.remark.get())
                    modelRemarkJavaLangObjectNullemptyBoolean = TextUtils.isEmpty(modelRemarkGet);
                if((dirtyFlags & 0xc02) != 0) {
                    if(modelRemarkJavaLangObjectNullemptyBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read TextUtils.isEmpty(Model.remark.get()) ? View.GONE : View.VISIBLE
                    modelRemarkJavaLangObjectNullemptyViewGoneViewVISIBLE = ((modelRemarkJavaLangObjectNullemptyBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // The label and color ids stay 0 when the status field or its value is null. The label
            // id is turned into a string through the root's context here, before the write phase.
            if ((dirtyFlags & 0xc04) != 0) {

                    if (Model != null) {
                        // read Model.transactionStatus
                        modelTransactionStatus = Model.getTransactionStatus();
                    }
                    updateRegistration(2, modelTransactionStatus);


                    if (modelTransactionStatus != null) {
                        // read Model.transactionStatus.get()
                        modelTransactionStatusGet = modelTransactionStatus.get();
                    }


                    if (modelTransactionStatusGet != null) {
                        // read Model.transactionStatus.get().getResIdLabel()
                        modelTransactionStatusDevCoreTransactionhistoryLabel = modelTransactionStatusGet.getResIdLabel();

                        // read Model.transactionStatus.get().getColorResId()
                        modelTransactionStatusDevCoreTransactionhistoryColorRes = modelTransactionStatusGet.getColorResId();
                    }


                    // read @android:string/Model.transactionStatus.get().getResIdLabel()
                    mboundView2AndroidStringModelTransactionStatusDevCoreTransactionhistoryLabel = getRoot().getContext().getString(modelTransactionStatusDevCoreTransactionhistoryLabel);
            }
            // safeUnbox turns a null Double into 0.0, so a missing fee reaches setCurrencyAmount
            // as 0.0.
            if ((dirtyFlags & 0xc08) != 0) {

                    if (Model != null) {
                        // read Model.chargeFee
                        modelChargeFee = Model.getChargeFee();
                    }
                    updateRegistration(3, modelChargeFee);


                    if (modelChargeFee != null) {
                        // read Model.chargeFee.get()
                        modelChargeFeeGet = modelChargeFee.get();
                    }


                    // read safeUnbox(Model.chargeFee.get())
                    modelChargeFeeDouble0 = androidx.databinding.ViewDataBinding.safeUnbox(modelChargeFeeGet);
            }
            if ((dirtyFlags & 0xc10) != 0) {

                    if (Model != null) {
                        // read Model.inAccount
                        modelInAccount = Model.getInAccount();
                    }
                    updateRegistration(4, modelInAccount);


                    if (modelInAccount != null) {
                        // read Model.inAccount.get()
                        modelInAccountGet = modelInAccount.get();
                    }
            }
            // The transfer amount is a MoneyLiveData, registered with updateLiveDataRegistration
            // and read with getValue. Its updates reach onFieldChange only while a lifecycle owner
            // is set on the binding.
            if ((dirtyFlags & 0xc20) != 0) {

                    if (Model != null) {
                        // read Model.transferAmount
                        modelTransferAmount = Model.getTransferAmount();
                    }
                    updateLiveDataRegistration(5, modelTransferAmount);


                    if (modelTransferAmount != null) {
                        // read Model.transferAmount.getValue()
                        modelTransferAmountGet = modelTransferAmount.getValue();
                    }
            }
            // Balance follows the same rules as the charge fee: a null value becomes 0.0 through
            // safeUnbox.
            if ((dirtyFlags & 0xc40) != 0) {

                    if (Model != null) {
                        // read Model.belverenBalance
                        modelBelverenBalance = Model.getBelverenBalance();
                    }
                    updateRegistration(6, modelBelverenBalance);


                    if (modelBelverenBalance != null) {
                        // read Model.belverenBalance.get()
                        modelBelverenBalanceGet = modelBelverenBalance.get();
                    }


                    // read safeUnbox(Model.belverenBalance.get())
                    modelBelverenBalanceDouble = androidx.databinding.ViewDataBinding.safeUnbox(modelBelverenBalanceGet);
            }
            if ((dirtyFlags & 0xc80) != 0) {

                    if (Model != null) {
                        // read Model.tradeNo
                        modelTradeNo = Model.getTradeNo();
                    }
                    updateRegistration(7, modelTradeNo);


                    if (modelTradeNo != null) {
                        // read Model.tradeNo.get()
                        modelTradeNoGet = modelTradeNo.get();
                    }
            }
            // 0xd00 is bit 8 plus bits 10 and 11, the transaction type.
            if ((dirtyFlags & 0xd00) != 0) {

                    if (Model != null) {
                        // read Model.transactionType
                        modelTransactionType = Model.getTransactionType();
                    }
                    updateRegistration(8, modelTransactionType);


                    if (modelTransactionType != null) {
                        // read Model.transactionType.get()
                        modelTransactionTypeGet = modelTransactionType.get();
                    }
            }
            // 0xe00 is bit 9 plus bits 10 and 11, the out account.
            if ((dirtyFlags & 0xe00) != 0) {

                    if (Model != null) {
                        // read Model.outAccount
                        modelOutAccount = Model.getOutAccount();
                    }
                    updateRegistration(9, modelOutAccount);


                    if (modelOutAccount != null) {
                        // read Model.outAccount.get()
                        modelOutAccountGet = modelOutAccount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd00) != 0) {

            // Writes run after all reads and reuse the same masks, so a view is touched only when
            // one of its inputs is marked. For example, a trade number change (0x80) writes only
            // mboundView9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTransactionTypeGet);
        }
        if ((dirtyFlags & 0xc02) != 0) {

            // One computed value drives both views. A remark of "" gives GONE for mboundView10 and
            // mboundView11, while "ok" gives VISIBLE. The remark text is set on mboundView12 in
            // either case.
            this.mboundView10.setVisibility(modelRemarkJavaLangObjectNullemptyViewGoneViewVISIBLE);
            this.mboundView11.setVisibility(modelRemarkJavaLangObjectNullemptyViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelRemarkGet);
        }
        if ((dirtyFlags & 0xc04) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringModelTransactionStatusDevCoreTransactionhistoryLabel);
            // Text and color come from the same status snapshot, so they are always set together.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setTextColorRes(this.mboundView2, modelTransactionStatusDevCoreTransactionhistoryColorRes);
        }
        if ((dirtyFlags & 0xc01) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTransactionDateGet);
        }
        if ((dirtyFlags & 0xc10) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelInAccountGet);
        }
        if ((dirtyFlags & 0xe00) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelOutAccountGet);
        }
        if ((dirtyFlags & 0xc20) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTransferAmountGet);
        }
        if ((dirtyFlags & 0xc40) != 0) {

            // The balance and charge fee go through setCurrencyAmount as primitive doubles, so the
            // adapter never receives null.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setCurrencyAmount(this.mboundView7, modelBelverenBalanceDouble);
        }
        if ((dirtyFlags & 0xc08) != 0) {

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setCurrencyAmount(this.mboundView8, modelChargeFeeDouble0);
        }
        if ((dirtyFlags & 0xc80) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelTradeNoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.transactionDate
        flag 1 (0x2L): model.remark
        flag 2 (0x4L): model.transactionStatus
        flag 3 (0x8L): model.chargeFee
        flag 4 (0x10L): model.inAccount
        flag 5 (0x20L): model.transferAmount
        flag 6 (0x40L): model.belverenBalance
        flag 7 (0x80L): model.tradeNo
        flag 8 (0x100L): model.transactionType
        flag 9 (0x200L): model.outAccount
        flag 10 (0x400L): model
        flag 11 (0x800L): null
        flag 12 (0x1000L): TextUtils.isEmpty(model.remark) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(model.remark) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
