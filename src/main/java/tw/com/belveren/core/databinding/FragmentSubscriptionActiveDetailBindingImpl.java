/*
 * Binds a subscription detail layout to a SubscriptionActiveViewModel: ten LiveData<String>
 * properties of the view model fill text views, an icon and the visibility of several label rows.
 * setViewModel and onFieldChange record what changed as bits in the shared mDirtyFlags mask, under
 * the object's lock, and ask for a rebind. executeBindings later copies and clears that mask and
 * touches only the views whose bits are set. Bits 0x1 to 0x200 stand for LiveData slots 0 to 9,
 * 0x400 for a newly set view model and 0x800 for a full invalidation, which the constructor starts
 * with. Two buttons send clicks through numbered callback objects into _internalCallbackOnClick,
 * which forwards them to the view model if one is set.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implements the callback OnClickListener.Listener interface so that the two callback objects
 * built in the constructor can call _internalCallbackOnClick with their source ids.
 */
public class FragmentSubscriptionActiveDetailBindingImpl extends FragmentSubscriptionActiveDetailBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so this stays null and mapBindings only resolves plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an android:id but no binding expression to fixed slots in the bindings
     * array, so the base class can still hold typed references to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven ids take slots 24 to 30, the top of the 31-entry array that the public
        // constructor asks mapBindings to fill.
        sViewsWithIds.put(R.id.lay_card, 24);
        sViewsWithIds.put(R.id.txt_amount_title, 25);
        sViewsWithIds.put(R.id.txt_status_title, 26);
        // txtStatus, txtStatusTitle, v_line_status, lyPayTool and tvPayToolInvalid are handed to
        // the base class only; executeBindings never writes to them.
        sViewsWithIds.put(R.id.txt_status, 27);
        sViewsWithIds.put(R.id.v_line_status, 28);
        sViewsWithIds.put(R.id.lyPayTool, 29);
        sViewsWithIds.put(R.id.tvPayToolInvalid, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Callback id 2 belongs to btnChangePaymentMethod and id 1 to btnDeActive; these ids are the
     * values _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback167;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 31-slot array, indices 0 to 30, one per
     * tagged or id-mapped view, which the private constructor then unpacks by index.
     */
    public FragmentSubscriptionActiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Steps run in a fixed order: the base constructor stores the typed views first, the tags are
     * cleared on those fields, and the callbacks are created before invalidateAll so the full pass
     * it asks for can attach them.
     */
    private FragmentSubscriptionActiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots the base class keeps, matching LiveData ids 0
        // to 9 used in updateLiveDataRegistration and onFieldChange; each array index after it is
        // tied to a view in the layout, so swapping two indices would give a field the wrong view.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[7]
            );
        // Each bound view has its tag reset to null once mapBindings has located it through that
        // tag.
        this.btnChangePaymentMethod.setTag(null);
        this.btnDeActive.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmount.setTag(null);
        this.txtAuthId.setTag(null);
        this.txtAuthIdTitle.setTag(null);
        this.txtBonusDiscount.setTag(null);
        this.txtBonusDiscountTitle.setTag(null);
        this.txtCommodityName.setTag(null);
        this.txtPaymentCycle.setTag(null);
        this.txtPaymentCycleTitle.setTag(null);
        this.txtPaymentLimit.setTag(null);
        this.txtPaymentLimitTitle.setTag(null);
        this.txtPaymentType.setTag(null);
        this.txtPaymentTypeTitle.setTag(null);
        this.txtStoreName.setTag(null);
        this.txtTime.setTag(null);
        this.txtTimeTitle.setTag(null);
        this.vLineBonusDiscount.setTag(null);
        this.vLinePaymentCycle.setTag(null);
        this.vLinePaymentLimit.setTag(null);
        this.vLinePaymentType.setTag(null);
        this.vLineTime.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback168 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Both listeners call back into this object; only the integer id tells the two buttons
        // apart.
        mCallback167 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Starting from a full invalidation makes the first executeBindings pass fill every bound
        // view and attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x800 is part of every mask tested in executeBindings
                // (0xfff, 0xc01 to 0xc80, 0xd00, 0xe00), so this one bit already forces every
                // block to run and older field bits add nothing.
                mDirtyFlags = 0x800L;
        }
        // Views change only when executeBindings runs; this just asks the base class for that
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x800 from the constructor and 0x400 from
            // setViewModel; only executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; a value of another type throws
        // ClassCastException at the cast, and any other id changes nothing and returns false so
        // the caller learns the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel ViewModel) {
        // The field is written before the lock is taken; a running executeBindings has already
        // copied mViewModel into a local, so it finishes with the previous model and the next pass
        // picks up this one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every per-property mask, so the next pass re-reads all ten LiveData from
            // the new model and moves each observer onto them. Example: dirty = 0x400, and 0x400 &
            // 0xc08 is non-zero, so txtStoreName is refreshed from the new merchantName.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's own viewModel property that it changed, in addition to
        // the rebind below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id is the first argument given to updateLiveDataRegistration in
        // executeBindings, and slot n sets dirty bit 1 << n; for example slot 6, monthExpendLimit,
        // sets 0x40. An unknown slot sets nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentCycle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBonusDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMerchantName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBuyerPaymentType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubscriptionCommodity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMonthExpendLimit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSubscriptionDT((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPlatformLogo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSubscriptionId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only when fieldId is BR._all; any other field id sets no bit and returns false.
     * Returning true lets the base class request a rebind, which then refreshes only the views
     * guarded by 0x1.
     */
    private boolean onChangeViewModelOrderAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentCycle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentCycle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the bonus text and whether its text, title and divider are shown.
     */
    private boolean onChangeViewModelBonusDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonusDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMerchantName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the payment type text and the visibility of its row.
     */
    private boolean onChangeViewModelBuyerPaymentType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuyerPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionCommodity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriptionCommodity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthExpendLimit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthExpendLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionDT(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriptionDT, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is the only property bit in mask 0xd00, so a logo change reloads the icon and
     * nothing else.
     */
    private boolean onChangeViewModelPlatformLogo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlatformLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is matched by mask 0xe00, which drives the auth-id text and the visibility of that
     * text and its title.
     */
    private boolean onChangeViewModelSubscriptionId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriptionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: copy and clear the mask under the lock, read values for the dirty
     * properties, then write them to views. The locals start as null or 0, and each write below is
     * guarded by the same mask as the read that set its local, so a skipped read never feeds a
     * write.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives while views are being updated
            // sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderAmountGetValue = null;
        int viewModelBonusDescOrGone = 0;
        java.lang.String viewModelPaymentCycleGetValue = null;
        java.lang.String viewModelBonusDescGetValue = null;
        int txtPaymentCycleAndroidVisibilityVLinePaymentCycleAndroidVisibilityTxtPaymentCycleTitleAndroidVisibilityViewModelPaymentCycleViewModelBonusDescViewModelBonusDescGetVi = 0;
        java.lang.String viewModelMerchantNameGetValue = null;
        int viewModelBuyerPaymentTypeOrGone = 0;
        java.lang.String viewModelBuyerPaymentTypeGetValue = null;
        // mViewModel is read once, so a setViewModel call during the pass cannot mix two models in
        // one update.
        tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel viewModel = mViewModel;
        java.lang.String viewModelSubscriptionCommodityGetValue = null;
        java.lang.String viewModelMonthExpendLimitGetValue = null;
        int txtPaymentLimitAndroidVisibilityVLinePaymentLimitAndroidVisibilityTxtPaymentLimitTitleAndroidVisibilityViewModelMonthExpendLimitViewModelMonthExpendLimitGetV = 0;
        java.lang.String viewModelSubscriptionDTGetValue = null;
        java.lang.String viewModelPlatformLogoGetValue = null;
        java.lang.String viewModelSubscriptionIdGetValue = null;
        int txtAuthIdAndroidVisibilityTxtAuthIdTitleAndroidVisibilityViewModelSubscriptionIdViewModelSubscriptionIdG = 0;
        int txtTimeAndroidVisibilityTxtTimeTitleAndroidVisibilityVLineTimeAndroidVisibilityViewModelSubscriptionDTViewModelSubscriptionDTGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentCycle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMerchantName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuyerPaymentType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubscriptionCommodity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthExpendLimit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubscriptionDT = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlatformLogo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubscriptionId = null;

        // 0xfff covers bits 0x1 through 0x800, so a property change, a new model or a full
        // invalidation all enter the read phase; each block inside then checks its own narrower
        // mask.
        if ((dirtyFlags & 0xfffL) != 0) {


                // read TextUtils.isEmpty(viewModel.paymentCycle.getValue())
                boolean viewModelPaymentCycleIsEmpty = false;
                // read TextUtils.isEmpty(viewModel.bonusDesc.getValue())
                boolean viewModelBonusDescIsEmpty = false;
                // read TextUtils.isEmpty(viewModel.buyerPaymentType.getValue())
                boolean viewModelBuyerPaymentTypeIsEmpty = false;
                // read TextUtils.isEmpty(viewModel.monthExpendLimit.getValue())
                boolean viewModelMonthExpendLimitIsEmpty = false;
                // read TextUtils.isEmpty(viewModel.subscriptionDT.getValue())
                boolean viewModelSubscriptionDTIsEmpty = false;
                // read TextUtils.isEmpty(viewModel.subscriptionId.getValue())
                boolean viewModelSubscriptionIdIsEmpty = false;
                // read viewModel.orderAmount
                if ((dirtyFlags & 0xc01L) != 0) {
                                        // The enclosing mask 0xc01 is 0x800 | 0x400 | 0x1, so
                                        // orderAmount is re-read after a full invalidation, a new
                                        // model, or a change to that LiveData; with no model the
                                        // LiveData local stays null.
                                        if(viewModel != null) {
                            // read viewModel.orderAmount
                            viewModelOrderAmount = viewModel.getOrderAmount();
                        }
                        // Points slot 0 at whichever LiveData is current, so after a model change
                        // the observer follows the new instance; a null argument leaves slot 0
                        // with nothing to observe.
                        updateLiveDataRegistration(0, viewModelOrderAmount);


                    // If the LiveData is null or has no value yet, null is what txtAmount
                    // receives.
                    if (viewModelOrderAmount != null) {
                        // read viewModel.orderAmount.getValue()
                        viewModelOrderAmountGetValue = viewModelOrderAmount.getValue();
                    }
                }
                // read viewModel.paymentCycle
                if ((dirtyFlags & 0xc02L) != 0) {
                                        // paymentCycle uses mask 0xc02, the same three triggers
                                        // with property bit 0x2.
                                        if(viewModel != null) {
                            // read viewModel.paymentCycle
                            viewModelPaymentCycle = viewModel.getPaymentCycle();
                        }
                        updateLiveDataRegistration(1, viewModelPaymentCycle);


                    // TextUtils.isEmpty is true for null and for a zero-length string, so a
                    // missing model, a missing LiveData or an unset value all count as empty and
                    // hide the payment cycle row.
                    if (viewModelPaymentCycle != null) {
                        // read viewModel.paymentCycle.getValue()
                        viewModelPaymentCycleGetValue = viewModelPaymentCycle.getValue();
                    }

                        // read TextUtils.isEmpty(viewModel.paymentCycle.getValue())
                        viewModelPaymentCycleIsEmpty = android.text.TextUtils.isEmpty(viewModelPaymentCycleGetValue);
                    // Reached only after 0xc02 has matched, this records the emptiness result in
                    // the local dirtyFlags copy, 0x2000 when empty and 0x1000 otherwise; these
                    // bits stay in the local copy and never reach mDirtyFlags.
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelPaymentCycleIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                // read viewModel.bonusDesc
                if ((dirtyFlags & 0xc04L) != 0) {
                                        // bonusDesc follows the same pattern under mask 0xc04 and
                                        // LiveData slot 2.
                                        if(viewModel != null) {
                            // read viewModel.bonusDesc
                            viewModelBonusDesc = viewModel.getBonusDesc();
                        }
                        updateLiveDataRegistration(2, viewModelBonusDesc);


                    if (viewModelBonusDesc != null) {
                        // read viewModel.bonusDesc.getValue()
                        viewModelBonusDescGetValue = viewModelBonusDesc.getValue();
                    }

                        // read TextUtils.isEmpty(viewModel.bonusDesc.getValue())
                        viewModelBonusDescIsEmpty = android.text.TextUtils.isEmpty(viewModelBonusDescGetValue);
                    // Records the bonus emptiness result locally: 0x80000 when empty, 0x40000
                    // otherwise.
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelBonusDescIsEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.bonusDesc.getValue()) ? View.GONE : View.VISIBLE
                        viewModelBonusDescOrGone = ((viewModelBonusDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // read viewModel.merchantName
                if ((dirtyFlags & 0xc08L) != 0) {
                                        // merchantName, under mask 0xc08 and slot 3, only feeds
                                        // text, so it gets no emptiness test.
                                        if(viewModel != null) {
                            // read viewModel.merchantName
                            viewModelMerchantName = viewModel.getMerchantName();
                        }
                        updateLiveDataRegistration(3, viewModelMerchantName);


                    if (viewModelMerchantName != null) {
                        // read viewModel.merchantName.getValue()
                        viewModelMerchantNameGetValue = viewModelMerchantName.getValue();
                    }
                }
                // read viewModel.buyerPaymentType
                if ((dirtyFlags & 0xc10L) != 0) {
                                        // buyerPaymentType, under mask 0xc10 and slot 4, computes
                                        // its visibility right in this block, as bonusDesc does.
                                        if(viewModel != null) {
                            // read viewModel.buyerPaymentType
                            viewModelBuyerPaymentType = viewModel.getBuyerPaymentType();
                        }
                        updateLiveDataRegistration(4, viewModelBuyerPaymentType);


                    if (viewModelBuyerPaymentType != null) {
                        // read viewModel.buyerPaymentType.getValue()
                        viewModelBuyerPaymentTypeGetValue = viewModelBuyerPaymentType.getValue();
                    }

                        // read TextUtils.isEmpty(viewModel.buyerPaymentType.getValue())
                        viewModelBuyerPaymentTypeIsEmpty = android.text.TextUtils.isEmpty(viewModelBuyerPaymentTypeGetValue);
                    // Records the payment type emptiness result locally: 0x200000 when empty,
                    // 0x100000 otherwise.
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelBuyerPaymentTypeIsEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.buyerPaymentType.getValue()) ? View.GONE : View.VISIBLE
                        viewModelBuyerPaymentTypeOrGone = ((viewModelBuyerPaymentTypeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // read viewModel.subscriptionCommodity
                if ((dirtyFlags & 0xc20L) != 0) {
                                        // subscriptionCommodity, under mask 0xc20 and slot 5, is
                                        // text only, like merchantName.
                                        if(viewModel != null) {
                            // read viewModel.subscriptionCommodity
                            viewModelSubscriptionCommodity = viewModel.getSubscriptionCommodity();
                        }
                        updateLiveDataRegistration(5, viewModelSubscriptionCommodity);


                    if (viewModelSubscriptionCommodity != null) {
                        // read viewModel.subscriptionCommodity.getValue()
                        viewModelSubscriptionCommodityGetValue = viewModelSubscriptionCommodity.getValue();
                    }
                }
                // read viewModel.monthExpendLimit
                if ((dirtyFlags & 0xc40L) != 0) {
                                        // monthExpendLimit uses mask 0xc40 and slot 6; its
                                        // visibility is derived later, after all reads.
                                        if(viewModel != null) {
                            // read viewModel.monthExpendLimit
                            viewModelMonthExpendLimit = viewModel.getMonthExpendLimit();
                        }
                        updateLiveDataRegistration(6, viewModelMonthExpendLimit);


                    if (viewModelMonthExpendLimit != null) {
                        // read viewModel.monthExpendLimit.getValue()
                        viewModelMonthExpendLimitGetValue = viewModelMonthExpendLimit.getValue();
                    }

                        // read TextUtils.isEmpty(viewModel.monthExpendLimit.getValue())
                        viewModelMonthExpendLimitIsEmpty = android.text.TextUtils.isEmpty(viewModelMonthExpendLimitGetValue);
                    // Records the limit emptiness result locally: 0x8000 when empty, 0x4000
                    // otherwise.
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(viewModelMonthExpendLimitIsEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // read viewModel.subscriptionDT
                if ((dirtyFlags & 0xc80L) != 0) {
                                        // subscriptionDT uses mask 0xc80 and slot 7, with its
                                        // visibility also derived after all reads.
                                        if(viewModel != null) {
                            // read viewModel.subscriptionDT
                            viewModelSubscriptionDT = viewModel.getSubscriptionDT();
                        }
                        updateLiveDataRegistration(7, viewModelSubscriptionDT);


                    if (viewModelSubscriptionDT != null) {
                        // read viewModel.subscriptionDT.getValue()
                        viewModelSubscriptionDTGetValue = viewModelSubscriptionDT.getValue();
                    }

                        // read TextUtils.isEmpty(viewModel.subscriptionDT.getValue())
                        viewModelSubscriptionDTIsEmpty = android.text.TextUtils.isEmpty(viewModelSubscriptionDTGetValue);
                    // Records the time emptiness result locally: 0x800000 when empty, 0x400000
                    // otherwise.
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(viewModelSubscriptionDTIsEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                // read viewModel.platformLogo
                if ((dirtyFlags & 0xd00L) != 0) {
                                        // Mask 0xd00 is 0x800 | 0x400 | 0x100; the logo gets no
                                        // emptiness test, so the image adapter receives the raw
                                        // value, null included.
                                        if(viewModel != null) {
                            // read viewModel.platformLogo
                            viewModelPlatformLogo = viewModel.getPlatformLogo();
                        }
                        updateLiveDataRegistration(8, viewModelPlatformLogo);


                    if (viewModelPlatformLogo != null) {
                        // read viewModel.platformLogo.getValue()
                        viewModelPlatformLogoGetValue = viewModelPlatformLogo.getValue();
                    }
                }
                // read viewModel.subscriptionId
                if ((dirtyFlags & 0xe00L) != 0) {
                                        // Mask 0xe00 is 0x800 | 0x400 | 0x200 for subscriptionId
                                        // in slot 9.
                                        if(viewModel != null) {
                            // read viewModel.subscriptionId
                            viewModelSubscriptionId = viewModel.getSubscriptionId();
                        }
                        updateLiveDataRegistration(9, viewModelSubscriptionId);


                    if (viewModelSubscriptionId != null) {
                        // read viewModel.subscriptionId.getValue()
                        viewModelSubscriptionIdGetValue = viewModelSubscriptionId.getValue();
                    }

                        // read TextUtils.isEmpty(viewModel.subscriptionId.getValue())
                        viewModelSubscriptionIdIsEmpty = android.text.TextUtils.isEmpty(viewModelSubscriptionIdGetValue);
                    // Records the auth-id emptiness result locally: 0x20000 when empty, 0x10000
                    // otherwise.
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(viewModelSubscriptionIdIsEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }

                // Each of these four visibility results uses the same mask as the read block that
                // set its IsEmpty flag, so the flag always comes from this pass. Example:
                // subscriptionId null gives isEmpty true, so txtAuthId and its title get
                // View.GONE.
                if ((dirtyFlags & 0xe00L) != 0) {

                    txtAuthIdAndroidVisibilityTxtAuthIdTitleAndroidVisibilityViewModelSubscriptionIdViewModelSubscriptionIdG = ((viewModelSubscriptionIdIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                    // One value hides or shows the limit text, title and divider together.
                    txtPaymentLimitAndroidVisibilityVLinePaymentLimitAndroidVisibilityTxtPaymentLimitTitleAndroidVisibilityViewModelMonthExpendLimitViewModelMonthExpendLimitGetV = ((viewModelMonthExpendLimitIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                    // One value hides or shows the payment cycle text, title and divider together.
                    txtPaymentCycleAndroidVisibilityVLinePaymentCycleAndroidVisibilityTxtPaymentCycleTitleAndroidVisibilityViewModelPaymentCycleViewModelBonusDescViewModelBonusDescGetVi = ((viewModelPaymentCycleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                    // One value hides or shows the time text, title and divider together.
                    txtTimeAndroidVisibilityTxtTimeTitleAndroidVisibilityVLineTimeAndroidVisibilityViewModelSubscriptionDTViewModelSubscriptionDTGetValue = ((viewModelSubscriptionDTIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Only the full-invalidation bit attaches listeners; a new model needs no re-attach
        // because the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x800L) != 0) {

            // btnChangePaymentMethod gets callback id 2 and btnDeActive id 1, matching the cases
            // in _internalCallbackOnClick.
            this.btnChangePaymentMethod.setOnClickListener(mCallback168);
            this.btnDeActive.setOnClickListener(mCallback167);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Passes the logo value to the project's ImageViewBindingAdapter together with the
            // ic_logo_disable drawable, resolved against the icon's context on each pass that
            // matches 0xd00.
            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.imgIcon, viewModelPlatformLogoGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgIcon.getContext(), R.drawable.ic_logo_disable));
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Text only: txtAmount has no visibility rule, so it stays shown even when the amount
            // is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, viewModelOrderAmountGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The auth-id row has no divider, so only the text and its title share the visibility
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthId, viewModelSubscriptionIdGetValue);
            this.txtAuthId.setVisibility(txtAuthIdAndroidVisibilityTxtAuthIdTitleAndroidVisibilityViewModelSubscriptionIdViewModelSubscriptionIdG);
            this.txtAuthIdTitle.setVisibility(txtAuthIdAndroidVisibilityTxtAuthIdTitleAndroidVisibilityViewModelSubscriptionIdViewModelSubscriptionIdG);
        }
        // Text, title and divider of the bonus row share one visibility value, so the row appears
        // or disappears as a unit.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBonusDiscount, viewModelBonusDescGetValue);
            this.txtBonusDiscount.setVisibility(viewModelBonusDescOrGone);
            this.txtBonusDiscountTitle.setVisibility(viewModelBonusDescOrGone);
            this.vLineBonusDiscount.setVisibility(viewModelBonusDescOrGone);
        }
        // Commodity name is text only, with no visibility rule.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommodityName, viewModelSubscriptionCommodityGetValue);
        }
        // Payment cycle text plus the shared visibility for its text, title and divider.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentCycle, viewModelPaymentCycleGetValue);
            this.txtPaymentCycle.setVisibility(txtPaymentCycleAndroidVisibilityVLinePaymentCycleAndroidVisibilityTxtPaymentCycleTitleAndroidVisibilityViewModelPaymentCycleViewModelBonusDescViewModelBonusDescGetVi);
            this.txtPaymentCycleTitle.setVisibility(txtPaymentCycleAndroidVisibilityVLinePaymentCycleAndroidVisibilityTxtPaymentCycleTitleAndroidVisibilityViewModelPaymentCycleViewModelBonusDescViewModelBonusDescGetVi);
            this.vLinePaymentCycle.setVisibility(txtPaymentCycleAndroidVisibilityVLinePaymentCycleAndroidVisibilityTxtPaymentCycleTitleAndroidVisibilityViewModelPaymentCycleViewModelBonusDescViewModelBonusDescGetVi);
        }
        // Monthly limit text plus the shared visibility for its text, title and divider.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentLimit, viewModelMonthExpendLimitGetValue);
            this.txtPaymentLimit.setVisibility(txtPaymentLimitAndroidVisibilityVLinePaymentLimitAndroidVisibilityTxtPaymentLimitTitleAndroidVisibilityViewModelMonthExpendLimitViewModelMonthExpendLimitGetV);
            this.txtPaymentLimitTitle.setVisibility(txtPaymentLimitAndroidVisibilityVLinePaymentLimitAndroidVisibilityTxtPaymentLimitTitleAndroidVisibilityViewModelMonthExpendLimitViewModelMonthExpendLimitGetV);
            this.vLinePaymentLimit.setVisibility(txtPaymentLimitAndroidVisibilityVLinePaymentLimitAndroidVisibilityTxtPaymentLimitTitleAndroidVisibilityViewModelMonthExpendLimitViewModelMonthExpendLimitGetV);
        }
        // Payment type text plus the shared visibility for its text, title and divider.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentType, viewModelBuyerPaymentTypeGetValue);
            this.txtPaymentType.setVisibility(viewModelBuyerPaymentTypeOrGone);
            this.txtPaymentTypeTitle.setVisibility(viewModelBuyerPaymentTypeOrGone);
            this.vLinePaymentType.setVisibility(viewModelBuyerPaymentTypeOrGone);
        }
        // Store name is text only, with no visibility rule.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, viewModelMerchantNameGetValue);
        }
        // Subscription time text plus the shared visibility for its text, title and divider.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, viewModelSubscriptionDTGetValue);
            this.txtTime.setVisibility(txtTimeAndroidVisibilityTxtTimeTitleAndroidVisibilityVLineTimeAndroidVisibilityViewModelSubscriptionDTViewModelSubscriptionDTGetValue);
            this.txtTimeTitle.setVisibility(txtTimeAndroidVisibilityTxtTimeTitleAndroidVisibilityVLineTimeAndroidVisibilityViewModelSubscriptionDTViewModelSubscriptionDTGetValue);
            this.vLineTime.setVisibility(txtTimeAndroidVisibilityTxtTimeTitleAndroidVisibilityVLineTimeAndroidVisibilityViewModelSubscriptionDTViewModelSubscriptionDTGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id each callback was built with in the constructor: 1 for btnDeActive, 2
        // for btnChangePaymentMethod; any other id matches no case and does nothing.
        switch(sourceId) {
            // mViewModel is copied to a local before the null check, so a setViewModel(null) on
            // another thread between check and call cannot cause a NullPointerException.
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model bound, the click is dropped without effect.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeActiveClick();
                }
                break;
            }
            // Same pattern for the change-payment button, forwarding to
            // onChangeSubscriptionPayment on the current model.
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChangeSubscriptionPayment();
                }
                break;
            }
        }
    }
}
