/*
 * Connects the QR payment scan screen's views to a PaymentScanQRcodePresenter and a
 * PaymentScanQRcodeModel. The constructor uses mapBindings to collect the layout's views into a
 * 38-slot array and hands them to the parent binding. The two setters and onFieldChange only set
 * bits in mDirtyFlags, under a lock on this, and ask for a rebind. executeBindings then takes and
 * clears those bits, reads the model's observable fields, moves its observers onto them, and
 * writes text, checked state and visibility into the views. It also attaches the presenter's
 * afterAmount as a text watcher on the amount field, and finally runs the four included item
 * bindings.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * mMPresenter, mMModel and the view fields passed through super(...) are inherited. This class
 * adds the unnamed views, the dirty-flag bookkeeping and the listener stub.
 */
public class BelverenSdkActivityPaymentScanQrcodeBindingImpl extends BelverenSdkActivityPaymentScanQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the total number of binding slots (38). Slot 1 contains four
        // includes of layout_twqr_fisc_item at slots 11–14, and these become layItem1 to layItem4
        // in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"layout_twqr_fisc_item", "layout_twqr_fisc_item", "layout_twqr_fisc_item", "layout_twqr_fisc_item"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.layout_twqr_fisc_item, R.layout.layout_twqr_fisc_item,
                    R.layout.layout_twqr_fisc_item, R.layout.layout_twqr_fisc_item});
        // Views that have an id but no expression go to fixed slots 15–37. These numbers must
        // match the casts in the private constructor: for example, toolbarLayout is slot 15, and
        // bindings[15] is cast to ToolbarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.SwitchMsg, 17);
        sViewsWithIds.put(R.id.img, 18);
        sViewsWithIds.put(R.id.select_paymentmethod, 19);
        sViewsWithIds.put(R.id.imgCode, 20);
        sViewsWithIds.put(R.id.txtPaymentCodeName, 21);
        sViewsWithIds.put(R.id.tvDisableTag, 22);
        sViewsWithIds.put(R.id.txtPaymentCode, 23);
        sViewsWithIds.put(R.id.switchUI, 24);
        sViewsWithIds.put(R.id.tv_bonus_icon, 25);
        sViewsWithIds.put(R.id.tv_bonus_points, 26);
        sViewsWithIds.put(R.id.tv_bonus_amount, 27);
        sViewsWithIds.put(R.id.tv_soon_points_detail, 28);
        sViewsWithIds.put(R.id.ly_bonus_switch, 29);
        sViewsWithIds.put(R.id.switchLineUI, 30);
        sViewsWithIds.put(R.id.edtFoucs, 31);
        sViewsWithIds.put(R.id.EscrowUI, 32);
        sViewsWithIds.put(R.id.ly_bottom_btn, 33);
        sViewsWithIds.put(R.id.llDiscount, 34);
        sViewsWithIds.put(R.id.TvRealAmountTitle, 35);
        sViewsWithIds.put(R.id.TvDiscountAmountTitle, 36);
        sViewsWithIds.put(R.id.btn_ok, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the container at slot 1 that holds the four included item layouts, so its
     * only work here is having its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2, 3, 6, 7 and 8 show merchantName, merchantBelveRen, CName, belveRenAccount and
     * transferTime, in that order, as written in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private AfterTextChangedImpl presenterAfterTextChanged;

    /**
     * mapBindings walks the inflated root and puts every tagged, included or id-listed view into
     * its slot of a 38-entry array, which the private constructor then unpacks.
     */
    public BelverenSdkActivityPaymentScanQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityPaymentScanQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots. It matches cases 0–12 of onFieldChange and the
        // slot numbers passed to updateRegistration.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding) bindings[11]
            , (tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding) bindings[12]
            , (tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding) bindings[13]
            , (tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ScrollView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the binding tags on the views that take expressions, now that they have been
        // found and stored in fields.
        this.DiscountAmt.setTag(null);
        this.TvRealAmount.setTag(null);
        this.bonusSwitch.setTag(null);
        this.edtAmount.setTag(null);
        // Links each included item binding to this one as its parent, so its pending work and
        // rebinds are tied to this binding.
        setContainedBinding(this.layItem1);
        setContainedBinding(this.layItem2);
        setContainedBinding(this.layItem3);
        setContainedBinding(this.layItem4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so that looking up the binding for that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full bind. It also replaces the all-ones starting value of
        // mDirtyFlags with the single bit 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is flag 15, and every mask tested in executeBindings includes it, so the
                // next pass rewrites every view. Assigning instead of OR-ing loses nothing,
                // because this bit already covers all the others.
                mDirtyFlags = 0x8000L;
        }
        // Included layouts keep their own dirty flags, so each one is invalidated separately
        // before the rebind is requested.
        layItem1.invalidateAll();
        layItem2.invalidateAll();
        layItem3.invalidateAll();
        layItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or if any of the four included bindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layItem1.hasPendingBindings()) {
            return true;
        }
        if (layItem2.hasPendingBindings()) {
            return true;
        }
        if (layItem3.hasPendingBindings()) {
            return true;
        }
        if (layItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.mPresenter and BR.mModel are accepted. Any other id returns false, and an object
        // of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.accessible.originalpayment.presenter.PaymentScanQRcodePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.accessible.originalpayment.model.PaymentScanQRcodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.accessible.originalpayment.presenter.PaymentScanQRcodePresenter mPresenter) {
        // Bit 0x2000 falls inside only the 0xa000 masks, so swapping the presenter redoes just the
        // text-watcher step and leaves the model-driven views alone.
        this.mMPresenter = mPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    @Override
    public void setMModel(@Nullable tw.com.belveren.core.accessible.originalpayment.model.PaymentScanQRcodeModel mModel) {
        // Bit 0x4000 is part of every model mask (0xc… and 0xd6ed). Replacing the model therefore
        // rereads all nine fields and moves each observer from the old model's fields to the new
        // one's.
        this.mMModel = mModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the included bindings, because each one observes on
        // its own.
        super.setLifecycleOwner(lifecycleOwner);
        layItem1.setLifecycleOwner(lifecycleOwner);
        layItem2.setLifecycleOwner(lifecycleOwner);
        layItem3.setLifecycleOwner(lifecycleOwner);
        layItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and case n sets bit 1<<n. For
        // example, a change at slot 10 (discountAmt) sets 0x400. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelBonusSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayItem2((tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding) object, fieldId);
            case 2 :
                return onChangeMModelCName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelRealAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayItem3((tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding) object, fieldId);
            case 5 :
                return onChangeMModelTransferTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMModelTradeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMModelBelveRenAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLayItem4((tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding) object, fieldId);
            case 9 :
                return onChangeMModelMerchantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMModelDiscountAmt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeLayItem1((tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding) object, fieldId);
            case 12 :
                return onChangeMModelMerchantBelveRen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id an ObservableField sends when set() changes it, marks the field dirty.
     * Any other property id returns false, so no rebind follows.
     */
    private boolean onChangeMModelBonusSwitch(androidx.databinding.ObservableField<java.lang.Boolean> MModelBonusSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayItem2(tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding LayItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelCName(androidx.databinding.ObservableField<java.lang.String> MModelCName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelRealAmount(androidx.databinding.ObservableField<java.lang.String> MModelRealAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayItem3(tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding LayItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTransferTime(androidx.databinding.ObservableField<java.lang.String> MModelTransferTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTradeAmount(androidx.databinding.ObservableField<java.lang.String> MModelTradeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelBelveRenAccount(androidx.databinding.ObservableField<java.lang.String> MModelBelveRenAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayItem4(tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding LayItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMerchantName(androidx.databinding.ObservableField<java.lang.String> MModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelDiscountAmt(androidx.databinding.ObservableField<java.lang.String> MModelDiscountAmt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayItem1(tw.com.belveren.core.databinding.LayoutTwqrFiscItemBinding LayItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMerchantBelveRen(androidx.databinding.ObservableField<java.lang.String> MModelMerchantBelveRen, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass, instead of being wiped out or
        // repeated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies fix one presenter and one model for the whole pass, even if a setter runs
        // on another thread during it.
        tw.com.belveren.core.accessible.originalpayment.presenter.PaymentScanQRcodePresenter mPresenter = mMPresenter;
        java.lang.String mModelTradeAmount = null;
        java.lang.String mModelCName = null;
        java.lang.String mModelTransferTime = null;
        java.lang.String mModelBelveRenAccount = null;
        // These defaults decide the result when the model or a field is missing: every text falls
        // back to null and the switch to unchecked.
        java.lang.Boolean mModelBonusSwitch = false;
        java.lang.String mModelRealAmount = null;
        java.lang.String mModelDiscountAmt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> mModelBonusSwitchGet = null;
        tw.com.belveren.core.accessible.originalpayment.model.PaymentScanQRcodeModel mModel = mMModel;
        androidx.databinding.ObservableField<java.lang.String> mModelMerchantBelveRenGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelRealAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelTransferTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelTradeAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBelveRenAccountGet = null;
        java.lang.String mModelMerchantName = null;
        androidx.databinding.ObservableField<java.lang.String> mModelMerchantNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelDiscountAmtGet = null;
        java.lang.String mModelMerchantBelveRenGetModelMerchantBelveRenGetString = null;
        AfterTextChangedImpl mPresenterAfterAmount = null;

        // 0xa000 is flag 15 (everything) together with flag 13 (mPresenter).
        if ((dirtyFlags & 0xa000L) != 0) {



                // A single AfterTextChangedImpl is created lazily and pointed at the current
                // presenter with setValue. When the presenter is null, mPresenterAfterAmount stays
                // null and the watcher is removed at the setTextWatcher step.
                if (mPresenter != null) {
                    // read mPresenter::afterAmount
                    mPresenterAfterAmount = (((presenterAfterTextChanged == null) ? (presenterAfterTextChanged = new AfterTextChangedImpl()) : presenterAfterTextChanged).setValue(mPresenter));
                }
        }
        // 0xd6ed combines the nine model-field bits with 0x4000 and 0x8000, so a change to only
        // the presenter or an included item skips every model read.
        if ((dirtyFlags & 0xd6edL) != 0) {


            // Each inner mask is one field bit combined with 0xc000. For example,
            // bonusSwitch.set(true) reaches onFieldChange case 0 and sets 0x1. Then 0x1 & 0xd6ed
            // and 0x1 & 0xc001 are both nonzero, while the other blocks see 0 and are skipped.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (mModel != null) {
                        // read mModel.bonusSwitch
                        mModelBonusSwitchGet = mModel.getBonusSwitch();
                    }
                    // This points observer slot 0 at the current ObservableField and drops the
                    // previous one. With a null model it passes null, so the fields of a replaced
                    // model stop driving this screen.
                    updateRegistration(0, mModelBonusSwitchGet);


                    // get() may return null; safeUnbox at the setChecked step turns that into
                    // false.
                    if (mModelBonusSwitchGet != null) {
                        // read mModel.bonusSwitch.get()
                        mModelBonusSwitch = mModelBonusSwitchGet.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (mModel != null) {
                        // read mModel.CName
                        mModelCNameGet = mModel.getCName();
                    }
                    updateRegistration(2, mModelCNameGet);


                    if (mModelCNameGet != null) {
                        // read mModel.CName.get()
                        mModelCName = mModelCNameGet.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (mModel != null) {
                        // read mModel.realAmount
                        mModelRealAmountGet = mModel.getRealAmount();
                    }
                    updateRegistration(3, mModelRealAmountGet);


                    if (mModelRealAmountGet != null) {
                        // read mModel.realAmount.get()
                        mModelRealAmount = mModelRealAmountGet.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (mModel != null) {
                        // read mModel.transferTime
                        mModelTransferTimeGet = mModel.getTransferTime();
                    }
                    updateRegistration(5, mModelTransferTimeGet);


                    if (mModelTransferTimeGet != null) {
                        // read mModel.transferTime.get()
                        mModelTransferTime = mModelTransferTimeGet.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (mModel != null) {
                        // read mModel.tradeAmount
                        mModelTradeAmountGet = mModel.getTradeAmount();
                    }
                    updateRegistration(6, mModelTradeAmountGet);


                    if (mModelTradeAmountGet != null) {
                        // read mModel.tradeAmount.get()
                        mModelTradeAmount = mModelTradeAmountGet.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (mModel != null) {
                        // read mModel.belveRenAccount
                        mModelBelveRenAccountGet = mModel.getBelveRenAccount();
                    }
                    updateRegistration(7, mModelBelveRenAccountGet);


                    if (mModelBelveRenAccountGet != null) {
                        // read mModel.belveRenAccount.get()
                        mModelBelveRenAccount = mModelBelveRenAccountGet.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (mModel != null) {
                        // read mModel.merchantName
                        mModelMerchantNameGet = mModel.getMerchantName();
                    }
                    updateRegistration(9, mModelMerchantNameGet);


                    if (mModelMerchantNameGet != null) {
                        // read mModel.merchantName.get()
                        mModelMerchantName = mModelMerchantNameGet.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (mModel != null) {
                        // read mModel.discountAmt
                        mModelDiscountAmtGet = mModel.getDiscountAmt();
                    }
                    updateRegistration(10, mModelDiscountAmtGet);


                    if (mModelDiscountAmtGet != null) {
                        // read mModel.discountAmt.get()
                        mModelDiscountAmt = mModelDiscountAmtGet.get();
                    }
            }
            // 0xd000 is the merchantBelveRen bit 0x1000 combined with 0x4000 and 0x8000. The value
            // read here also drives the visibility of mboundView3.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (mModel != null) {
                        // read mModel.merchantBelveRen
                        mModelMerchantBelveRenGet = mModel.getMerchantBelveRen();
                    }
                    updateRegistration(12, mModelMerchantBelveRenGet);


                    if (mModelMerchantBelveRenGet != null) {
                        // read mModel.merchantBelveRen.get()
                        mModelMerchantBelveRenGetModelMerchantBelveRenGetString = mModelMerchantBelveRenGet.get();
                    }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read.
        // For example, discountAmt.set("50") sets 0x400, both 0xd6ed and 0xc400 match, DiscountAmt
        // shows "50", and every other view is left as it was.
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DiscountAmt, mModelDiscountAmt);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvRealAmount, mModelRealAmount);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing model or field leaves the
            // switch unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bonusSwitch, androidx.databinding.ViewDataBinding.safeUnbox(mModelBonusSwitch));
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // On the first pass this runs before the watcher is attached at the setTextWatcher
            // step, so the initial tradeAmount text does not reach afterAmount. On later passes,
            // model changes go through whichever watcher is already attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, mModelTradeAmount);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // Only the after-change callback is supplied. Each call replaces the watcher installed
            // previously through this adapter, and passing null removes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterAmount, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelMerchantName);
        }
        // TextUtils.isEmpty treats null and "" the same way, so both values give GONE.
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mModelMerchantBelveRenGetModelMerchantBelveRenGetString);
            // hidden when the merchant has no BelveRen value
            this.mboundView3.setVisibility(android.text.TextUtils.isEmpty(mModelMerchantBelveRenGetModelMerchantBelveRenGetString) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mModelCName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mModelBelveRenAccount);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mModelTransferTime);
        }
        // The included item layouts run their own pending bindings after this layout's, each
        // checking its own flags.
        executeBindingsOn(layItem1);
        executeBindingsOn(layItem2);
        executeBindingsOn(layItem3);
        executeBindingsOn(layItem4);
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The presenter that receives amount edits. It is replaced on every presenter rebind,
         * because the same listener instance is reused.
         */
        private tw.com.belveren.core.accessible.originalpayment.presenter.PaymentScanQRcodePresenter value;
        /**
         * Returns null for a null presenter, so no watcher is installed and afterTextChanged is
         * never reached with a null value.
         */
        public AfterTextChangedImpl setValue(tw.com.belveren.core.accessible.originalpayment.presenter.PaymentScanQRcodePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // The Editable from the amount field is passed to the presenter as it is.
            this.value.afterAmount(editable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.bonusSwitch
        flag 1 (0x2L): layItem2
        flag 2 (0x4L): mModel.CName
        flag 3 (0x8L): mModel.realAmount
        flag 4 (0x10L): layItem3
        flag 5 (0x20L): mModel.transferTime
        flag 6 (0x40L): mModel.tradeAmount
        flag 7 (0x80L): mModel.belveRenAccount
        flag 8 (0x100L): layItem4
        flag 9 (0x200L): mModel.merchantName
        flag 10 (0x400L): mModel.discountAmt
        flag 11 (0x800L): layItem1
        flag 12 (0x1000L): mModel.merchantBelveRen
        flag 13 (0x2000L): mPresenter
        flag 14 (0x4000L): mModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
