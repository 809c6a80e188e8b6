/*
 * Implements the top-up detail binding by copying twelve observable model fields into the text,
 * text colour and visibility of the layout's views, and by sending clicks on the revoke view to
 * the presenter. Each observable is registered under a local index from 0 to 11. When one reports
 * a change, onFieldChange sets that field's bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under a lock, recomputes only the values whose
 * bits are set, and writes them to the views. Setting the model or calling invalidateAll widens
 * that pass to every field, while setting the presenter alone changes no view.
 */
package tw.com.belveren.core.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.api.constant.ApiTransactionStatus;
import tw.com.belveren.core.transactionhistory.model.TransactionDetailTopUpModel;
import tw.com.belveren.core.transactionhistory.presenter.TransactionDetailTopUpPresenter;
import tw.com.belveren.core.ui.databinding.ViewBindingAdapter;
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData;

/**
 * Also serves as the click target: the OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with source id 1.
 */
public class BelverenSdkFragmentTransactionDetailTopUpBindingImpl extends BelverenSdkFragmentTransactionDetailTopUpBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 14 to 24 hold views that are reached
        // only by id, while slots 0 to 13 hold the views that carry bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_transaction_type_title, 14);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 15);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 16);
        sViewsWithIds.put(R.id.tv_top_up_type_title, 17);
        sViewsWithIds.put(R.id.tv_top_up_channel_title, 18);
        sViewsWithIds.put(R.id.tv_top_up_amount_title, 19);
        sViewsWithIds.put(R.id.layBalance, 20);
        sViewsWithIds.put(R.id.tv_top_up_balance_title, 21);
        sViewsWithIds.put(R.id.tv_trade_no_title, 22);
        sViewsWithIds.put(R.id.layRevokeTopUp, 23);
        sViewsWithIds.put(R.id.layRemark, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The mboundView fields are reachable only through their slot number. Slot 1 shows the
     * transaction type, 2 the status, 3 the date, 4 the top-up type with account, 7 the channel, 8
     * the amount and 10 the trade number.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Only the visibility of this checkbox is bound, driven by showRevokeNote.
     */
    @NonNull
    private final android.widget.CheckBox mboundView11;
    /**
     * This is the revoke trigger: its click listener is attached on a full invalidation, and its
     * visibility follows canRevokeTopUp.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 and mboundView6 share the channel visibility, and mboundView7 shows the channel
     * text in the same update.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 25 slots (0 to 24) of the inflated hierarchy before delegating to the private
     * constructor.
     */
    public BelverenSdkFragmentTransactionDetailTopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 as the local field count, matching the observable indices 0 to 11 used in
     * onFieldChange. It hands the id-only views from slots 14 to 24, plus the bound text views in
     * slots 9 and 13, to the base class fields.
     */
    private BelverenSdkFragmentTransactionDetailTopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Bound views have their tags reset to null once they are mapped, and setRootTag then
        // records this binding on the root view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtBalance.setTag(null);
        this.txtRemark.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until it runs, no view shows model values and the revoke
        // click listener is not attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x4000 alone is enough because every
                // update mask in executeBindings includes it, so the next pass recomputes all
                // fields and reattaches the click listener.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules executeBindings; no view changes during this call.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the presenter bit 0x2000 that updates no view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.transactionhistory.model.TransactionDetailTopUpModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.transactionhistory.presenter.TransactionDetailTopUpPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.TransactionDetailTopUpModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1000 is part of every field mask, so a new model, even null, makes the next pass
            // re-read and re-register all twelve fields. With a null model every field reads as
            // null.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.model);
        // Rebind requests are merged while one is pending, so setting the model and the presenter
        // back to back leads to a single pass.
        super.requestRebind();
    }
    public void setPresenter(@Nullable tw.com.belveren.core.transactionhistory.presenter.TransactionDetailTopUpPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2000 is in no update mask, so a new presenter changes no view. It is read only
            // when a click arrives.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTransactionDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelBelveRenBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTopUpChannel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelTransactionStatus((androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus>) object, fieldId);
            case 4 :
                return onChangeModelShowRevokeNote((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelTopUpAmount((tw.com.belveren.core.ui.databinding.observable.MoneyLiveData) object, fieldId);
            case 6 :
                return onChangeModelCanRevokeTopUp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelTradeNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelTopUpAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelTopUpMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelTopUpType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelTransactionType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit layout for fields: 0x1 transactionDate, 0x2 belveRenBalance, 0x4 topUpChannel, 0x8
     * transactionStatus, 0x10 showRevokeNote, 0x20 topUpAmount, 0x40 canRevokeTopUp, 0x80 tradeNo,
     * 0x100 topUpAccount, 0x200 topUpMark, 0x400 topUpType, 0x800 transactionType. Each handler
     * below ORs in its own bit.
     */
    private boolean onChangeModelTransactionDate(androidx.databinding.ObservableField<java.lang.String> ModelTransactionDate, int fieldId) {
        // Only a whole-value change (BR._all, which an ObservableField sends when it is set) marks
        // the field dirty. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    private boolean onChangeModelTopUpMark(androidx.databinding.ObservableField<java.lang.String> ModelTopUpMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanRevokeTopUp(androidx.databinding.ObservableField<java.lang.Boolean> ModelCanRevokeTopUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBelveRenBalance(androidx.databinding.ObservableField<java.lang.String> ModelBelveRenBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Although this MoneyLiveData is watched through updateLiveDataRegistration, it reports
     * through the same path as the other fields and sets bit 0x20.
     */
    private boolean onChangeModelTopUpAmount(tw.com.belveren.core.ui.databinding.observable.MoneyLiveData ModelTopUpAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTopUpChannel(androidx.databinding.ObservableField<java.lang.String> ModelTopUpChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    private boolean onChangeModelTopUpAccount(androidx.databinding.ObservableField<java.lang.String> ModelTopUpAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransactionStatus(androidx.databinding.ObservableField<tw.com.belveren.core.api.constant.ApiTransactionStatus> ModelTransactionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowRevokeNote(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowRevokeNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTopUpType(androidx.databinding.ObservableField<java.lang.Integer> ModelTopUpType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a field that changes while views are
        // being written sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and presenter are read once into locals, so the whole pass works on one pair
        // even if a setter runs meanwhile.
        TransactionDetailTopUpModel model = mModel;
        TransactionDetailTopUpPresenter presenter = mPresenter;
        ObservableField<String> modelTransactionDate = null;
        String modelTransactionDateGet = null;
        ObservableField<String> modelBelveRenBalance = null;
        String modelBelveRenBalanceGet = null;
        ObservableField<String> modelTopUpChannel = null;
        String modelTopUpChannelGet = null;
        boolean modelTopUpChannelEmpty = false;
        int modelTopUpChannelVisibility = 0;
        ObservableField<ApiTransactionStatus> modelTransactionStatus = null;
        ApiTransactionStatus modelTransactionStatusGet = null;
        int modelTransactionStatusResIdLabel = 0;
        int modelTransactionStatusColorResId = 0;
        String modelTransactionStatusLabel = null;
        ObservableField<Boolean> modelShowRevokeNote = null;
        boolean modelShowRevokeNoteGet = false;
        int modelShowRevokeNoteVisibility = 0;
        MoneyLiveData modelTopUpAmount = null;
        String modelTopUpAmountGetValue = null;
        ObservableField<Boolean> modelCanRevokeTopUp = null;
        boolean modelCanRevokeTopUpGet = false;
        int modelCanRevokeTopUpVisibility = 0;
        ObservableField<String> modelTradeNo = null;
        String modelTradeNoGet = null;
        ObservableField<String> modelTopUpAccount = null;
        String modelTopUpAccountGet = null;
        boolean modelTopUpAccountEmpty = false;
        ObservableField<Integer> modelTopUpType = null;
        Integer modelTopUpTypeGet = null;
        String modelTopUpTypeString = null;
        ObservableField<String> modelTopUpMark = null;
        String modelTopUpMarkGet = null;
        ObservableField<String> modelTransactionType = null;
        String modelTransactionTypeGet = null;
        String modelTopUpAccountLine = null;
        String modelTopUpTypeWithAccount = null;

        // 0x5fff covers every field bit plus the model bit and the full-invalidate bit, but leaves
        // out 0x2000, so a presenter-only change skips every value read.
        if ((dirtyFlags & 0x5fffL) != 0) {


            // Each block runs when its own bit, the model bit 0x1000 or the full bit 0x4000 is
            // set. For example, a transactionDate change sets 0x1, and 0x1 & 0x5001 is non-zero,
            // so only this block and its setText run.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (model != null) {
                        // read model.transactionDate
                        modelTransactionDate = model.getTransactionDate();
                    }
                    // Moves the listener at index 0 from the previous observable to the current
                    // one, or drops it when the model or field is null, so a replaced model no
                    // longer drives these views.
                    updateRegistration(0, modelTransactionDate);


                    if (modelTransactionDate != null) {
                        // read model.transactionDate.get()
                        modelTransactionDateGet = modelTransactionDate.get();
                    }
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (model != null) {
                        // read model.belveRenBalance
                        modelBelveRenBalance = model.getBelveRenBalance();
                    }
                    updateRegistration(1, modelBelveRenBalance);


                    if (modelBelveRenBalance != null) {
                        // read model.belveRenBalance.get()
                        modelBelveRenBalanceGet = modelBelveRenBalance.get();
                    }
            }
            // A null or empty channel string makes the channel views GONE (8); any other text
            // makes them VISIBLE (0).
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (model != null) {
                        // read model.topUpChannel
                        modelTopUpChannel = model.getTopUpChannel();
                    }
                    updateRegistration(2, modelTopUpChannel);


                    if (modelTopUpChannel != null) {
                        // read model.topUpChannel.get()
                        modelTopUpChannelGet = modelTopUpChannel.get();
                    }


                    // read isEmpty(model.topUpChannel.get())
                    modelTopUpChannelEmpty = TextUtils.isEmpty(modelTopUpChannelGet);
                if((dirtyFlags & 0x5004L) != 0) {
                    if(modelTopUpChannelEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read isEmpty(model.topUpChannel.get()) ? View.GONE : View.VISIBLE
                    modelTopUpChannelVisibility = modelTopUpChannelEmpty ? (8) : (0);
            }
            // The status supplies both a label string resource, resolved through the root view's
            // context, and a colour resource id for the same text view.
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (model != null) {
                        // read model.transactionStatus
                        modelTransactionStatus = model.getTransactionStatus();
                    }
                    updateRegistration(3, modelTransactionStatus);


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
                    // read context.getString(model.transactionStatus.get().resIdLabel)
                    modelTransactionStatusLabel = getRoot().getContext().getString(modelTransactionStatusResIdLabel);
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (model != null) {
                        // read model.showRevokeNote
                        modelShowRevokeNote = model.getShowRevokeNote();
                    }
                    // After registering, a null field or a null Boolean unboxes to false through
                    // safeUnbox, so the revoke note checkbox is GONE unless the value is true.
                    updateRegistration(4, modelShowRevokeNote);


                    // read safeUnbox(model.showRevokeNote.get())
                    modelShowRevokeNoteGet = ViewDataBinding.safeUnbox(modelShowRevokeNote != null ? modelShowRevokeNote.get() : null);
                if((dirtyFlags & 0x5010L) != 0) {
                    if(modelShowRevokeNoteGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(model.showRevokeNote.get()) ? View.VISIBLE : View.GONE
                    modelShowRevokeNoteVisibility = modelShowRevokeNoteGet ? (0) : (8);
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (model != null) {
                        // read model.topUpAmount
                        modelTopUpAmount = model.getTopUpAmount();
                    }
                    // MoneyLiveData is observed as LiveData, so its changes reach the binding only
                    // while a lifecycle owner is set on it.
                    updateLiveDataRegistration(5, modelTopUpAmount);


                    if (modelTopUpAmount != null) {
                        // read model.topUpAmount.getValue()
                        modelTopUpAmountGetValue = modelTopUpAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (model != null) {
                        // read model.canRevokeTopUp
                        modelCanRevokeTopUp = model.getCanRevokeTopUp();
                    }
                    // As with showRevokeNote, a null or false canRevokeTopUp hides the revoke view
                    // (GONE), and only true shows it.
                    updateRegistration(6, modelCanRevokeTopUp);


                    // read safeUnbox(model.canRevokeTopUp.get())
                    modelCanRevokeTopUpGet = ViewDataBinding.safeUnbox(modelCanRevokeTopUp != null ? modelCanRevokeTopUp.get() : null);
                if((dirtyFlags & 0x5040L) != 0) {
                    if(modelCanRevokeTopUpGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(model.canRevokeTopUp.get()) ? View.VISIBLE : View.GONE
                    modelCanRevokeTopUpVisibility = modelCanRevokeTopUpGet ? (0) : (8);
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (model != null) {
                        // read model.tradeNo
                        modelTradeNo = model.getTradeNo();
                    }
                    updateRegistration(7, modelTradeNo);


                    if (modelTradeNo != null) {
                        // read model.tradeNo.get()
                        modelTradeNoGet = modelTradeNo.get();
                    }
            }
            // topUpAccount and topUpType share one block because the shown text combines them. A
            // change in either (0x100 or 0x400) recomputes the combined string, and topUpType
            // holds a string resource id that is resolved through the root view's context.
            if ((dirtyFlags & 0x5500L) != 0) {

                    if (model != null) {
                        // read model.topUpAccount
                        modelTopUpAccount = model.getTopUpAccount();
                        // read model.topUpType
                        modelTopUpType = model.getTopUpType();
                    }
                    updateRegistration(8, modelTopUpAccount);
                    updateRegistration(10, modelTopUpType);


                    if (modelTopUpAccount != null) {
                        // read model.topUpAccount.get()
                        modelTopUpAccountGet = modelTopUpAccount.get();
                    }
                    if (modelTopUpType != null) {
                        // read model.topUpType.get()
                        modelTopUpTypeGet = modelTopUpType.get();
                    }


                    // read isEmpty(model.topUpAccount.get())
                    modelTopUpAccountEmpty = TextUtils.isEmpty(modelTopUpAccountGet);
                // Bit 0x200000 on the local copy marks a non-empty account. After the batch it
                // decides whether the line break plus account text is built.
                if((dirtyFlags & 0x5500L) != 0) {
                    if(modelTopUpAccountEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read context.getString(safeUnbox(model.topUpType.get()))
                    modelTopUpTypeString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(modelTopUpTypeGet));
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (model != null) {
                        // read model.topUpMark
                        modelTopUpMark = model.getTopUpMark();
                    }
                    updateRegistration(9, modelTopUpMark);


                    if (modelTopUpMark != null) {
                        // read model.topUpMark.get()
                        modelTopUpMarkGet = modelTopUpMark.get();
                    }
            }
            if ((dirtyFlags & 0x5800L) != 0) {

                    if (model != null) {
                        // read model.transactionType
                        modelTransactionType = model.getTransactionType();
                    }
                    updateRegistration(11, modelTransactionType);


                    if (modelTransactionType != null) {
                        // read model.transactionType.get()
                        modelTransactionTypeGet = modelTransactionType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {

                // read "\n" + model.topUpAccount.get()
                modelTopUpAccountLine = "\n" + modelTopUpAccountGet;
        }
        // Example: a type text of "Card" and an account of "1234" give "Card\n1234". An empty or
        // null account gives just "Card", because the empty flag picks "" and the account line is
        // never built.
        if ((dirtyFlags & 0x5500L) != 0) {

                // read context.getString(safeUnbox(model.topUpType.get())) + (isEmpty(model.topUpAccount.get()) ? "" : "\n" + model.topUpAccount.get())
                modelTopUpTypeWithAccount = modelTopUpTypeString + (modelTopUpAccountEmpty ? "" : modelTopUpAccountLine);
        }
        // View writes follow, each guarded by the same mask as the value it uses, so only views
        // whose inputs changed are touched.
        if ((dirtyFlags & 0x5800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, modelTransactionTypeGet);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView10, modelTradeNoGet);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(modelShowRevokeNoteVisibility);
        }
        // The click listener is attached only on a full invalidation (0x4000), which happens at
        // construction and on invalidateAll. Model updates leave it in place.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.mboundView12.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(modelCanRevokeTopUpVisibility);
        }
        // Label and colour change together, since both depend on the same status value.
        if ((dirtyFlags & 0x5008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, modelTransactionStatusLabel);
            // Receives a colour resource id, not a resolved colour value.
            ViewBindingAdapter.setTextColorRes(this.mboundView2, modelTransactionStatusColorResId);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, modelTransactionDateGet);
        }
        if ((dirtyFlags & 0x5500L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, modelTopUpTypeWithAccount);
        }
        // The channel views and their text share one mask, so visibility and text always change
        // together.
        if ((dirtyFlags & 0x5004L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(modelTopUpChannelVisibility);
            this.mboundView6.setVisibility(modelTopUpChannelVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, modelTopUpChannelGet);
        }
        // Shows the LiveData's current value as it is, with no further formatting here.
        if ((dirtyFlags & 0x5020L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView8, modelTopUpAmountGetValue);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.txtBalance, modelBelveRenBalanceGet);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.txtRemark, modelTopUpMarkGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tw.com.belveren.core.transactionhistory.presenter.TransactionDetailTopUpPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        
        // sourceId is ignored because only one listener, with id 1, exists. The presenter is read
        // at click time, so a click before setPresenter, or after the presenter is set back to
        // null, does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.toRevokeTopUp();
        }
    }

}
