/*
 * Binds a transfer-result screen's views to a TransferMoneyResultModel and a
 * TransferMoneyResultPresenter. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the affected model fields and writes the values into the matching views. The isSuccessful
 * field drives most of the screen: the image, the title text and colour, and the visibility of the
 * detail rows. The remark rows also need a non-empty remark. The OK button's click handler reads
 * the current presenter and model when it fires, so a new presenter takes effect without any view
 * update.
 */
package tw.com.belveren.transfer.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField;
import tw.com.belveren.core.ui.databinding.observable.MoneyObservableField;
import tw.com.belveren.transfer.BR;
import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.transfer.model.TransferMoneyResultModel;
import tw.com.belveren.transfer.transfer.presenter.TransferMoneyResultPresenter;

/**
 * Acts as the listener handed to the OK button's click object, which the constructor builds with
 * source id 1.
 */
public class BelverenSdkFragmentTransferMoneyResultBindingImpl extends BelverenSdkFragmentTransferMoneyResultBinding implements tw.com.belveren.transfer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. Each number is the view's slot in the
        // bindings array, so 19 to 25 must stay below the count of 26 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_body, 19);
        sViewsWithIds.put(R.id.tv_transfer_in_name_title, 20);
        sViewsWithIds.put(R.id.tv_transfer_in_account_title, 21);
        sViewsWithIds.put(R.id.tv_transfer_out_account_balance_title, 22);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 23);
        sViewsWithIds.put(R.id.tv_remark_title, 24);
        sViewsWithIds.put(R.id.ll_bottom_btn, 25);
    }
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback13;

    public BelverenSdkFragmentTransferMoneyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 26-slot array with the root's views and puts the id-only views at
        // the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentTransferMoneyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the local field count. It matches the eight observable slots, 0 to 7, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags on the views that carry binding expressions. setRootTag then links the
        // root view to this binding.
        this.ivResult.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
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
        this.tvBtnOk.setTag(null);
        this.tvResultMsg.setTag(null);
        this.tvResultTitle.setTag(null);
        this.tvTransferAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. It comes last so that every view field and mCallback13
        // already exist when the bind runs.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it in. 0x400 is the full-refresh bit, and every update mask
     * in executeBindings contains it, so all views are rewritten and the click listener is
     * attached. For reference: bits 0x1 to 0x80 are the model fields in slot order, 0x100 is the
     * model and 0x200 is the presenter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, whether it came from a field change, a setter or
     * invalidateAll.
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
        // Ids other than model and presenter return false, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((tw.com.belveren.transfer.transfer.model.TransferMoneyResultModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.transfer.transfer.presenter.TransferMoneyResultPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every field mask. A new model therefore re-reads all eight fields and
     * moves each observable registration over to that model's fields. A null model leaves every
     * text null and the success flag false.
     */
    public void setModel(@Nullable tw.com.belveren.transfer.transfer.model.TransferMoneyResultModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in none of the masks in executeBindings, so a new presenter changes no view.
     * The click handler picks it up by reading mPresenter when the button is pressed.
     */
    public void setPresenter(@Nullable tw.com.belveren.transfer.transfer.presenter.TransferMoneyResultPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its handler. Slots 0 to 7 match the updateRegistration calls
        // for remark, resultMsg, transferDate, isSuccessful, transferAmount, personName,
        // personEPaymentAccountId and myAccountBalance. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelResultMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelTransferDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsSuccessful((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelTransferAmount((tw.com.belveren.core.ui.databinding.observable.MoneyObservableField) object, fieldId);
            case 5 :
                return onChangeModelPersonName((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 6 :
                return onChangeModelPersonEPaymentAccountId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelMyAccountBalance((tw.com.belveren.core.ui.databinding.observable.MoneyObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRemark(androidx.databinding.ObservableField<java.lang.String> ModelRemark, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true. Other property ids
        // return false and leave the views alone. The seven handlers below follow the same rule
        // with bits 0x2 to 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResultMsg(androidx.databinding.ObservableField<java.lang.String> ModelResultMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferDate(androidx.databinding.ObservableField<java.lang.String> ModelTransferDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSuccessful(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsSuccessful, int fieldId) {
        // Bit 0x8 feeds two masks: 0x508 for the image, title and detail rows, and 0x509 for the
        // remark rows, because those also depend on success.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferAmount(tw.com.belveren.core.ui.databinding.observable.MoneyObservableField ModelTransferAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPersonName(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPersonEPaymentAccountId(androidx.databinding.ObservableField<java.lang.String> ModelPersonEPaymentAccountId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyAccountBalance(tw.com.belveren.core.ui.databinding.observable.MoneyObservableField ModelMyAccountBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the model fields chosen by the dirty bits, derive the
     * visibility, text and image values, then write only the views whose mask matches. Each mask
     * is one field bit plus 0x100 and 0x400. A single field change therefore touches only its own
     * views, while a new model or a full refresh updates all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferMoneyResultModel model = mModel;
        TransferMoneyResultPresenter presenter = mPresenter;
        java.lang.String ModelMyAccountBalanceGet = null;
        java.lang.String ModelPersonNameGet = null;
        java.lang.String ModelPersonEPaymentAccountIdGet = null;
        java.lang.String ModelTransferDateGet = null;
        Drawable modelIsSuccessfulIvResultDrawable = null;
        java.lang.String modelIsSuccessfulTvResultTitleText = null;
        java.lang.String ModelTransferAmountGet = null;
        java.lang.String modelResultMsgGet = null;
        java.lang.String ModelRemarkGet = null;
        ObservableField<java.lang.String> modelRemark = null;
        boolean modelIsSuccessfulNot = false;
        int modelIsSuccessfulTvResultTitleColor = 0;
        int modelIsSuccessfulViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyModelResultMsgGetViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyModelRemarkGet = false;
        int remarkViewGONEViewVISIBLE = 0;

        // 0x5ff is the eight field bits plus the model bit and the full-refresh bit. A
        // presenter-only change (0x200) skips every read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    if (model != null) {
                        // read model.remark
                        modelRemark = model.getRemark();
                    }
                    // Registers the current remark field in slot 0, or null when there is no
                    // model, so that later changes to it come back through onFieldChange with id
                    // 0.
                    updateRegistration(0, modelRemark);


                    if (modelRemark != null) {
                        // read model.remark.get()
                        ModelRemarkGet = modelRemark.get();
                    }
            }
            // For the result message, null or "" makes TextUtils.isEmpty true and gives View.GONE.
            // So "" hides tvResultMsg and "Done" shows it.
            if ((dirtyFlags & 0x502L) != 0) {
                    ObservableField<java.lang.String> modelResultMsg = null;

                    if (model != null) {
                        // read model.resultMsg
                        modelResultMsg = model.getResultMsg();
                    }
                    updateRegistration(1, modelResultMsg);


                    if (modelResultMsg != null) {
                        // read model.resultMsg.get()
                        modelResultMsgGet = modelResultMsg.get();
                    }
                    // read TextUtils.isEmpty(model.resultMsg.get())
                    boolean textUtilsIsEmptyModelResultMsgGet = TextUtils.isEmpty(modelResultMsgGet);
                if((dirtyFlags & 0x502L) != 0) {
                    if(textUtilsIsEmptyModelResultMsgGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read TextUtils.isEmpty(model.resultMsg.get()) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyModelResultMsgGetViewGONEViewVISIBLE = ((textUtilsIsEmptyModelResultMsgGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    ObservableField<java.lang.String> modelTransferDate = null;

                    if (model != null) {
                        // read model.transferDate
                        modelTransferDate = model.getTransferDate();
                    }
                    updateRegistration(2, modelTransferDate);


                    if (modelTransferDate != null) {
                        // read model.transferDate.get()
                        ModelTransferDateGet = modelTransferDate.get();
                    }
            }
            // Reads isSuccessful under 0x509 rather than 0x508 because the remark rows also depend
            // on it. safeUnbox turns a null Boolean into false, so a missing model or value leads
            // to the failure layout.
            if ((dirtyFlags & 0x509L) != 0) {
                    ObservableField<java.lang.Boolean> modelIsSuccessful = null;
                    java.lang.Boolean modelIsSuccessfulGet = null;

                    if (model != null) {
                        // read model.isSuccessful
                        modelIsSuccessful = model.isSuccessful();
                    }
                    updateRegistration(3, modelIsSuccessful);


                    if (modelIsSuccessful != null) {
                        // read model.isSuccessful.get()
                        modelIsSuccessfulGet = modelIsSuccessful.get();
                    }
                    // read safeUnbox(model.isSuccessful.get())
                    boolean modelIsSuccessfulBoolean = ViewDataBinding.safeUnbox(modelIsSuccessfulGet);
                if((dirtyFlags & 0x508L) != 0) {
                    if(modelIsSuccessfulBoolean) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Picks all four success-dependent values from the one unboxed flag: the happy or
                // fail image, the title colour, the title text, and VISIBLE or GONE for the detail
                // rows.
                if((dirtyFlags & 0x508L) != 0) {
                    // read model.isSuccessful.get() ? @drawable/belveren_sdk_bear_happy : @drawable/belveren_sdk_bear_fail
                    modelIsSuccessfulIvResultDrawable = ((modelIsSuccessfulBoolean) ? (AppCompatResources.getDrawable(ivResult.getContext(), R.drawable.belveren_sdk_bear_happy)) : (AppCompatResources.getDrawable(ivResult.getContext(), R.drawable.belveren_sdk_bear_fail)));
                    // read model.isSuccessful.get() ? @color/belveren_sdk_black_000000 : @color/belveren_sdk_green_36ad1b
                    modelIsSuccessfulTvResultTitleColor = getColorFromResource(tvResultTitle, ((modelIsSuccessfulBoolean) ? (R.color.belveren_sdk_black_000000) : (R.color.belveren_sdk_green_36ad1b)));
                    // read model.isSuccessful.get() ? @string/belveren_sdk_transfer_money_result_success : @string/belveren_sdk_transfer_money_result_fail
                    modelIsSuccessfulTvResultTitleText = ((modelIsSuccessfulBoolean) ? (tvResultTitle.getResources().getString(R.string.belveren_sdk_transfer_money_result_success)) : (tvResultTitle.getResources().getString(R.string.belveren_sdk_transfer_money_result_fail)));
                    // read model.isSuccessful.get() ? View.VISIBLE : View.GONE
                    modelIsSuccessfulViewVISIBLEViewGONE = ((modelIsSuccessfulBoolean) ? (View.VISIBLE) : (View.GONE));
                }
                    // read !model.isSuccessful.get()
                    modelIsSuccessfulNot = !modelIsSuccessfulBoolean;
                // On success this sets 0x20000 in the local snapshot, which makes the block below
                // read the remark. On failure that block is skipped, because the remark rows are
                // hidden anyway.
                if((dirtyFlags & 0x509L) != 0) {
                    if(modelIsSuccessfulNot) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    MoneyObservableField modelTransferAmount = null;

                    if (model != null) {
                        // read model.transferAmount
                        modelTransferAmount = model.getTransferAmount();
                    }
                    updateRegistration(4, modelTransferAmount);


                    if (modelTransferAmount != null) {
                        // read model.transferAmount.get()
                        ModelTransferAmountGet = modelTransferAmount.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                    ConfidentialDataObservableField modelPersonName = null;

                    if (model != null) {
                        // read model.personName
                        modelPersonName = model.getPersonName();
                    }
                    updateRegistration(5, modelPersonName);


                    if (modelPersonName != null) {
                        // read model.personName.get()
                        ModelPersonNameGet = modelPersonName.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                    ObservableField<java.lang.String> modelPersonEPaymentAccountId = null;

                    if (model != null) {
                        // read model.personEPaymentAccountId
                        modelPersonEPaymentAccountId = model.getPersonEPaymentAccountId();
                    }
                    updateRegistration(6, modelPersonEPaymentAccountId);


                    if (modelPersonEPaymentAccountId != null) {
                        // read model.personEPaymentAccountId.get()
                        ModelPersonEPaymentAccountIdGet = modelPersonEPaymentAccountId.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                    MoneyObservableField modelMyAccountBalance = null;

                    if (model != null) {
                        // read model.myAccountBalance
                        modelMyAccountBalance = model.getMyAccountBalance();
                    }
                    updateRegistration(7, modelMyAccountBalance);


                    if (modelMyAccountBalance != null) {
                        // read model.myAccountBalance.get()
                        ModelMyAccountBalanceGet = modelMyAccountBalance.get();
                    }
            }
        }

        // the remark is only evaluated when the transfer succeeded
        if ((dirtyFlags & 0x20000L) != 0) {

                // This second read of the remark is needed even when the remark block above ran,
                // because only this path computes TextUtils.isEmpty for the visibility decision.
                if (model != null) {
                    // read model.remark
                    modelRemark = model.getRemark();
                }
                updateRegistration(0, modelRemark);


                if (modelRemark != null) {
                    // read model.remark.get()
                    ModelRemarkGet = modelRemark.get();
                }
                // read TextUtils.isEmpty(model.remark.get())
                textUtilsIsEmptyModelRemarkGet = TextUtils.isEmpty(ModelRemarkGet);
        }
        // Remark rows are hidden when the transfer failed or the remark is null or empty. For
        // example, success with "" gives GONE, success with "rent" gives VISIBLE, and failure
        // gives GONE whatever the remark says.
        if ((dirtyFlags & 0x509L) != 0) {

                // read !model.isSuccessful.get() ? true : TextUtils.isEmpty(model.remark.get())
                boolean remarkHidden = ((modelIsSuccessfulNot) ? (true) : (textUtilsIsEmptyModelRemarkGet));
            if((dirtyFlags & 0x509L) != 0) {
                if(remarkHidden) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                remarkViewGONEViewVISIBLE = ((remarkHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // Writes the success-dependent values: the result image, the six detail views 5, 7, 8, 10,
        // 11 and 13, and the title text and colour.
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivResult, modelIsSuccessfulIvResultDrawable);
            this.mboundView10.setVisibility(modelIsSuccessfulViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(modelIsSuccessfulViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(modelIsSuccessfulViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(modelIsSuccessfulViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelIsSuccessfulViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelIsSuccessfulViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultTitle, modelIsSuccessfulTvResultTitleText);
            this.tvResultTitle.setTextColor(modelIsSuccessfulTvResultTitleColor);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ModelMyAccountBalanceGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ModelTransferDateGet);
        }
        if ((dirtyFlags & 0x509L) != 0) {

            // Views 15 and 17 use the combined remark decision, not the success flag alone.
            this.mboundView15.setVisibility(remarkViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(remarkViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // The remark text is written whenever the remark or the model changes, even while its
            // rows are hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, ModelRemarkGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ModelPersonNameGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ModelPersonEPaymentAccountIdGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the full-refresh bit attaches the listener. It is set on the first bind and
            // after invalidateAll, but not on model or field changes.
            this.tvBtnOk.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // Text and visibility come from the same read, so an empty message is both cleared and
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultMsg, modelResultMsgGet);
            this.tvResultMsg.setVisibility(textUtilsIsEmptyModelResultMsgGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferAmount, ModelTransferAmountGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tw.com.belveren.transfer.transfer.presenter.TransferMoneyResultPresenter presenter = mPresenter;
        // model
        tw.com.belveren.transfer.transfer.model.TransferMoneyResultModel model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        
        // Calls the presenter only when both the presenter and the model are set, so a click
        // before either is bound does nothing. The success flag is read at click time, and a null
        // Boolean is passed as false.
        presenterJavaLangObjectNull = (presenter) != (null) && (model) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.finishTransfer(androidx.databinding.ViewDataBinding.safeUnbox(model.isSuccessful().get()));
        }
    }

}
