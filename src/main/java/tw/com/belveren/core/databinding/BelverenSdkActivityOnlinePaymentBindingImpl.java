/*
 * Binds an OnlinePaymentModel and an OnlinePaymentPresenter to the views of the online payment
 * screen, keeping nine observable model fields in step with text views, an amount field and a
 * bonus switch. Setters and field-change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads just the
 * model fields whose bits are set, re-registers listeners on them and writes the results to the
 * views. The discount and real-amount views also bind the other way: inverse listeners copy their
 * text back into the model, and edits to the amount field go to the presenter's afterAmount.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkActivityOnlinePaymentBindingImpl extends BelverenSdkActivityOnlinePaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings fills; the constructor casts
        // the parent's views from these same slots, so toolbarLayout, put at slot 10 here, reaches
        // the parent as a ToolbarLayout cast of bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 10);
        sViewsWithIds.put(R.id.SwitchMsg, 11);
        sViewsWithIds.put(R.id.img, 12);
        sViewsWithIds.put(R.id.select_paymentmethod, 13);
        sViewsWithIds.put(R.id.imgCode, 14);
        sViewsWithIds.put(R.id.txtPaymentName, 15);
        sViewsWithIds.put(R.id.txtPaymentCode, 16);
        sViewsWithIds.put(R.id.tvDisableTag, 17);
        sViewsWithIds.put(R.id.switchUI, 18);
        sViewsWithIds.put(R.id.tv_bonus_icon, 19);
        sViewsWithIds.put(R.id.tv_bonus_points, 20);
        sViewsWithIds.put(R.id.tv_bonus_amount, 21);
        sViewsWithIds.put(R.id.tv_soon_points_detail, 22);
        sViewsWithIds.put(R.id.ly_bonus_switch, 23);
        sViewsWithIds.put(R.id.switchLineUI, 24);
        sViewsWithIds.put(R.id.edtFoucs, 25);
        sViewsWithIds.put(R.id.EscrowUI, 26);
        sViewsWithIds.put(R.id.ly_bottom, 27);
        sViewsWithIds.put(R.id.llDiscount, 28);
        sViewsWithIds.put(R.id.TvRealAmountTitle, 29);
        sViewsWithIds.put(R.id.TvDiscountAmtTitle, 30);
        sViewsWithIds.put(R.id.btn_ok, 31);
    }
    /**
     * mboundView1, 2, 5, 6 and 7 are bound text views kept here rather than exposed by the parent;
     * executeBindings writes merchantName, merchantBelveRen, cName, belveRenAccount and
     * transferTime to them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.widget.TextView mboundView5;

    private final android.widget.TextView mboundView6;

    private final android.widget.TextView mboundView7;

    /**
     * Slot 0 of the bindings array, the layout's root view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Created on the first rebind that has a presenter and then reused, so a later presenter only
     * replaces the target of the same listener object.
     */
    private AfterTextChangedImpl afterAmountTextChanged;
    /**
     * Inverse half of the two-way binding on DiscountAmt: the view's text is read when the
     * listener fires and pushed into model.discountAmt. It reads mMModel at call time, so it keeps
     * working after setMModel; with a null model or a null field the text is dropped.
     */
    private androidx.databinding.InverseBindingListener discountAmtTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.discountAmt.get()
            //         is mModel.discountAmt.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DiscountAmt);
            // localize variables for thread safety
            // mModel.discountAmt
            androidx.databinding.ObservableField<java.lang.String> mModelDiscountAmt = null;
            // mModel
            tw.com.belveren.core.accessible.originalpayment.model.OnlinePaymentModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;


            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelDiscountAmt = mModel.getDiscountAmt();
                if (mModelDiscountAmt != null) {


                    // When set records a change, the field's listener reaches
                    // onChangeMModelDiscountAmt, sets bit 0x80 and the next executeBindings runs
                    // the DiscountAmt write for that bit.
                    mModelDiscountAmt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as discountAmtTextAttrChanged, copying TvRealAmount's text into
     * model.realAmount, whose change bit is 0x4.
     */
    private androidx.databinding.InverseBindingListener tvRealAmountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.realAmount.get()
            //         is mModel.realAmount.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TvRealAmount);
            // localize variables for thread safety
            // mModel.realAmount != null
            boolean mModelRealAmountJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.accessible.originalpayment.model.OnlinePaymentModel mModel = mMModel;
            // mModel.realAmount
            androidx.databinding.ObservableField<java.lang.String> mModelRealAmount = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModelRealAmount = mModel.getRealAmount();
                mModelRealAmountJavaLangObjectNull = (mModelRealAmount) != (null);
                if (mModelRealAmountJavaLangObjectNull) {


                    mModelRealAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Adapts the presenter's afterAmount method to the AfterTextChanged callback that
     * executeBindings attaches to edtAmount.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private tw.com.belveren.core.accessible.originalpayment.presenter.OnlinePaymentPresenter value;
        /**
         * Returns null for a null presenter so the caller gets no listener rather than one with no
         * target.
         */
        public AfterTextChangedImpl setValue(tw.com.belveren.core.accessible.originalpayment.presenter.OnlinePaymentPresenter value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to whichever presenter setValue stored last.
            value.afterAmount(arg0);
        }
    }

    /**
     * Bit layout: 0x1–0x100 are the nine model fields in registration order 0–8 (bonusSwitch,
     * cName, realAmount, transferTime, tradeAmount, belveRenAccount, merchantName, discountAmt,
     * merchantBelveRen). 0x200 is the presenter, 0x400 the model and 0x800 a full rebind. It starts
     * with every bit set until invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;

    public BelverenSdkActivityOnlinePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 32-slot array, positions 0 to
        // 31, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityOnlinePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding may listen to, matching localFieldId
        // cases 0 to 8 in onFieldChange and bits 0x1 to 0x100.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that the layout uses to place these bound views in the bindings array,
        // now that each view has been found.
        this.DiscountAmt.setTag(null);
        this.TvRealAmount.setTag(null);
        this.bonusSwitch.setTag(null);
        this.edtAmount.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first pass, which reads every model field and attaches the inverse text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: 0x800 lies inside every mask that
                // executeBindings tests, so any other bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        // Only schedules the pass; views change when executeBindings runs, on the next frame or on
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; ids this layout does not declare return false so the caller can
        // tell the variable was not taken, while a null value for a known id is still stored.
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.accessible.originalpayment.presenter.OnlinePaymentPresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.accessible.originalpayment.model.OnlinePaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.accessible.originalpayment.presenter.OnlinePaymentPresenter mPresenter) {
        // The field is stored before the bit is set, so a pass that sees the bit also sees the new
        // presenter.
        this.mMPresenter = mPresenter;
        synchronized(this) {
            // 0x200 only meets the 0xa00 masks: a new presenter re-attaches the edtAmount watcher
            // and leaves every model-driven view untouched.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    @Override
    public void setMModel(@Nullable tw.com.belveren.core.accessible.originalpayment.model.OnlinePaymentModel mModel) {
        this.mMModel = mModel;
        synchronized(this) {
            // 0x400 lies inside every model mask from 0xc01 to 0xd00, so all nine fields are
            // re-read and their listeners moved to the new model's fields. With a null model each
            // text view gets null, the switch is unchecked and mboundView2 is GONE.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and each case
        // owns bit 1 << id; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelBonusSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMModelCName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelRealAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelTransferTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelTradeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelBelveRenAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMModelMerchantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMModelDiscountAmt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMModelMerchantBelveRen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelBonusSwitch(androidx.databinding.ObservableField<java.lang.Boolean> MModelBonusSwitch, int fieldId) {
        // ObservableField reports a set with BR._all; returning true makes the base class request
        // a rebind, while any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelCName(androidx.databinding.ObservableField<java.lang.String> MModelCName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelRealAmount(androidx.databinding.ObservableField<java.lang.String> MModelRealAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTransferTime(androidx.databinding.ObservableField<java.lang.String> MModelTransferTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTradeAmount(androidx.databinding.ObservableField<java.lang.String> MModelTradeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelBelveRenAccount(androidx.databinding.ObservableField<java.lang.String> MModelBelveRenAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMerchantName(androidx.databinding.ObservableField<java.lang.String> MModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelDiscountAmt(androidx.databinding.ObservableField<java.lang.String> MModelDiscountAmt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMerchantBelveRen(androidx.databinding.ObservableField<java.lang.String> MModelMerchantBelveRen, int fieldId) {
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
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or one of its fields is null: text views then get
        // null, the switch gets false and mboundView2 keeps VISIBLE only if its branch is skipped.
        boolean mModelBonusSwitchGet = false;
        java.lang.String mModelTransferTimeGet = null;
        java.lang.String mModelCNameGet = null;
        java.lang.String mModelRealAmountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mModelBonusSwitch = null;
        androidx.databinding.ObservableField<java.lang.String> mModelTransferTime = null;
        AfterTextChangedImpl mPresenterOnlinePaymentPresenterAfterAmountAndroidTextEditable = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCName = null;
        androidx.databinding.ObservableField<java.lang.String> mModelTradeAmount = null;
        androidx.databinding.ObservableField<java.lang.String> mModelRealAmount = null;
        java.lang.String mModelTradeAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBelveRenAccount = null;
        tw.com.belveren.core.accessible.originalpayment.presenter.OnlinePaymentPresenter mPresenter = mMPresenter;
        tw.com.belveren.core.accessible.originalpayment.model.OnlinePaymentModel mModel = mMModel;
        java.lang.String mModelMerchantBelveRenGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelMerchantName = null;
        java.lang.String mModelDiscountAmtGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelDiscountAmt = null;
        int mModelMerchantBelveRenEmptyViewGONEViewVISIBLE = 0;
        java.lang.String mModelMerchantNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelMerchantBelveRen = null;
        java.lang.String mModelBelveRenAccountGet = null;
        boolean mModelMerchantBelveRenEmpty = false;

        // 0xa00 is the full-rebind bit 0x800 or the presenter bit 0x200.
        if ((dirtyFlags & 0xa00L) != 0) {



                if (mPresenter != null) {
                    // read presenter::afterAmount
                    mPresenterOnlinePaymentPresenterAfterAmountAndroidTextEditable = (((afterAmountTextChanged == null) ? (afterAmountTextChanged = new AfterTextChangedImpl()) : afterAmountTextChanged).setValue(mPresenter));
                }
        }
        // 0xdff is every bit except the presenter's 0x200. With flags 0x200, 0x200 & 0xdff is 0,
        // so a presenter-only change skips every model read; with flags 0x100, only the 0xd00
        // branch runs below, and only mboundView2 is written.
        if ((dirtyFlags & 0xdffL) != 0) {

            // Each inner mask is 0x800 plus the model bit 0x400 plus one field bit, so a single
            // field change re-reads just that field.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (mModel != null) {
                    // read mModel.bonusSwitch
                    mModelBonusSwitch = mModel.getBonusSwitch();
                }
                // Moves the slot 0 listener onto the current field object, dropping the one on any
                // earlier field; a null field just leaves the slot unregistered.
                updateRegistration(0, mModelBonusSwitch);
                if (mModelBonusSwitch != null) {
                    // read mModel.bonusSwitch.get()
                    mModelBonusSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(mModelBonusSwitch.get());
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (mModel != null) {
                    // read mModel.cName
                    mModelCName = mModel.getCName();
                }
                updateRegistration(1, mModelCName);
                if (mModelCName != null) {
                    // read mModel.cName.get()
                    mModelCNameGet = mModelCName.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (mModel != null) {
                    // read mModel.realAmount
                    mModelRealAmount = mModel.getRealAmount();
                }
                updateRegistration(2, mModelRealAmount);
                if (mModelRealAmount != null) {
                    // read mModel.realAmount.get()
                    mModelRealAmountGet = mModelRealAmount.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (mModel != null) {
                    // read mModel.transferTime
                    mModelTransferTime = mModel.getTransferTime();
                }
                updateRegistration(3, mModelTransferTime);
                if (mModelTransferTime != null) {
                    // read mModel.transferTime.get()
                    mModelTransferTimeGet = mModelTransferTime.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (mModel != null) {
                    // read mModel.tradeAmount
                    mModelTradeAmount = mModel.getTradeAmount();
                }
                updateRegistration(4, mModelTradeAmount);
                if (mModelTradeAmount != null) {
                    // read mModel.tradeAmount.get()
                    mModelTradeAmountGet = mModelTradeAmount.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (mModel != null) {
                    // read mModel.belveRenAccount
                    mModelBelveRenAccount = mModel.getBelveRenAccount();
                }
                updateRegistration(5, mModelBelveRenAccount);
                if (mModelBelveRenAccount != null) {
                    // read mModel.belveRenAccount.get()
                    mModelBelveRenAccountGet = mModelBelveRenAccount.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (mModel != null) {
                    // read mModel.merchantName
                    mModelMerchantName = mModel.getMerchantName();
                }
                updateRegistration(6, mModelMerchantName);
                if (mModelMerchantName != null) {
                    // read mModel.merchantName.get()
                    mModelMerchantNameGet = mModelMerchantName.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (mModel != null) {
                    // read mModel.discountAmt
                    mModelDiscountAmt = mModel.getDiscountAmt();
                }
                updateRegistration(7, mModelDiscountAmt);
                if (mModelDiscountAmt != null) {
                    // read mModel.discountAmt.get()
                    mModelDiscountAmtGet = mModelDiscountAmt.get();
                }
            }
            // merchantBelveRen drives both the text and the visibility of mboundView2.
            // TextUtils.isEmpty is true for null and "", which gives GONE; any other value gives
            // VISIBLE.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (mModel != null) {
                    // read mModel.merchantBelveRen
                    mModelMerchantBelveRen = mModel.getMerchantBelveRen();
                }
                updateRegistration(8, mModelMerchantBelveRen);
                if (mModelMerchantBelveRen != null) {
                    // read mModel.merchantBelveRen.get()
                    mModelMerchantBelveRenGet = mModelMerchantBelveRen.get();
                }


                // read android.text.TextUtils.isEmpty(mModel.merchantBelveRen.get())
                mModelMerchantBelveRenEmpty = android.text.TextUtils.isEmpty(mModelMerchantBelveRenGet);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(mModelMerchantBelveRenEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read android.text.TextUtils.isEmpty(mModel.merchantBelveRen.get()) ? View.GONE : View.VISIBLE
                mModelMerchantBelveRenEmptyViewGONEViewVISIBLE = ((mModelMerchantBelveRenEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Writes run after all reads, each behind the same mask as its read, so a view changes
        // only when its value was just re-read.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DiscountAmt, mModelDiscountAmtGet);
        }
        // Inverse watchers go on only for 0x800, so they are installed once per full rebind rather
        // than on each field change.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.DiscountAmt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountAmtTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.TvRealAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRealAmountTextAttrChanged);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvRealAmount, mModelRealAmountGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The checked state flows only from model to view; bonusSwitch gets no inverse
            // listener here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bonusSwitch, mModelBonusSwitchGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, mModelTradeAmountGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // With a null presenter the AfterTextChanged argument is null, so edits reach no
            // presenter; no inverse listener is passed either, so tradeAmount flows only from
            // model to view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mPresenterOnlinePaymentPresenterAfterAmountAndroidTextEditable, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelMerchantNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelMerchantBelveRenGet);
            // Text and visibility come from the same read, so an empty merchantBelveRen hides the
            // view it was just written to.
            this.mboundView2.setVisibility(mModelMerchantBelveRenEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mModelCNameGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mModelBelveRenAccountGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mModelTransferTimeGet);
        }
    }
}
