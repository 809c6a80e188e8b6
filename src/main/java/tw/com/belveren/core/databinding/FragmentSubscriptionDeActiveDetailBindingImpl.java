/*
 * Keeps the views of a subscription detail screen in step with eleven string LiveData values from
 * a SubscriptionActiveViewModel. The constructor fills 31 view slots from the inflated layout and
 * passes them to the parent class. It then calls invalidateAll so that the first pass binds
 * everything. setViewModel and the onChange handlers only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, reads and re-observes
 * only the LiveData whose bits are set, and writes text and visibility to the matching views. Each
 * read and write of mDirtyFlags in these methods happens inside synchronized(this), because change
 * callbacks and the binding pass share it.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * The concrete binding. The view fields and mViewModel are used here but not declared here. This
 * class adds the dirty-flag bookkeeping and the logic that copies view-model values onto views.
 */
public class FragmentSubscriptionDeActiveDetailBindingImpl extends FragmentSubscriptionDeActiveDetailBinding {

    /**
     * No layout is pulled in through an include, so there are no nested bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no expression to a fixed slot from 24 to 30 of the
     * bindings array. Slots 0 to 23 hold the root and the views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are array indices, not ids. They must stay within the 31 slots requested in
        // the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_card_top, 24);
        sViewsWithIds.put(R.id.txt_amount_title, 25);
        sViewsWithIds.put(R.id.txt_status_title, 26);
        sViewsWithIds.put(R.id.txt_status, 27);
        sViewsWithIds.put(R.id.v_line_status, 28);
        sViewsWithIds.put(R.id.txt_record, 29);
        sViewsWithIds.put(R.id.lay_card_bottom, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSubscriptionDeActiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array: slot 0 holds the root LinearLayout, 1 to 23 hold
        // the views written during binding, and 24 to 30 hold the id-only views above. Adding a
        // view to the layout means this count and every index must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionDeActiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, matching LiveData ids 0 to 10 in
        // updateLiveDataRegistration and onFieldChange. The casts must follow the order of the
        // parent constructor's parameters. A swapped index would hand a field the wrong view or
        // throw ClassCastException.
        super(bindingComponent, root, 11
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[9]
            );
        // Each mapped view has its tag reset to null now that its slot in bindings has been
        // resolved.
        this.imgIcon.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept in this class, and no write in
        // executeBindings touches it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAmount.setTag(null);
        this.txtAuthId.setTag(null);
        this.txtAuthIdTitle.setTag(null);
        this.txtBonusDiscount.setTag(null);
        this.txtBonusDiscountTitle.setTag(null);
        this.txtCancelTime.setTag(null);
        this.txtCancelTimeTitle.setTag(null);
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
        // Records this binding on the root view so that the binding can be found again from that
        // view.
        setRootTag(root);
        // Sets flag 12 (0x1000), which every mask in executeBindings includes, so the first pass
        // reads every LiveData and sets every view.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of ORing it in, which drops any other pending bits. Nothing is lost,
     * because 0x1000 is part of every block's mask and so every block runs anyway. requestRebind
     * then queues executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning a binding pass is still owed. There are no
     * included bindings, so nothing else needs checking.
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
     * Accepts only BR.viewModel; any other id returns false and leaves the binding untouched. The
     * cast throws ClassCastException if the object is not a SubscriptionActiveViewModel, while
     * null is passed through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model first, then sets flag 11 (0x800). Every block's mask includes that flag, so
     * the next pass re-reads and re-observes all eleven LiveData of the new model. With null,
     * every value becomes null, and the empty-text rules then hide the optional rows.
     */
    public void setViewModel(@Nullable tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners on this binding that its viewModel property changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that executeBindings gave to updateLiveDataRegistration for that
     * LiveData, so these cases must stay matched to ids 0 to 10. Any other id returns false and
     * requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelCancelDT((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBuyerPaymentType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubscriptionCommodity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMonthExpendLimit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSubscriptionDT((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPlatformLogo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSubscriptionId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has this shape. Only a change reported as BR._all sets the handler's own
     * flag and returns true, which asks for a rebind; any other fieldId returns false. The bit is
     * the one its block in executeBindings tests. For example, paymentCycle sets 0x2, which
     * matches mask 0x1802.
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
    private boolean onChangeViewModelCancelDT(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCancelDT, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyerPaymentType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuyerPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionCommodity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriptionCommodity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthExpendLimit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthExpendLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionDT(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriptionDT, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlatformLogo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlatformLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriptionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each of the eleven read blocks runs when the snapshot overlaps its mask. A mask is the
     * field's own bit plus 0x800 (new view model) plus 0x1000 (full invalidate). The view writes
     * after the batch use the same masks, so a view changes only when its value was just re-read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives while
        // views are being written sets fresh bits and triggers another pass, instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass works from the same instance even if
        // setViewModel runs meanwhile.
        tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderAmount = null;
        java.lang.String viewModelOrderAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentCycle = null;
        java.lang.String viewModelPaymentCycleGetValue = null;
        int viewModelPaymentCycleTxtPaymentCycleAndroidViewVisibleViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusDesc = null;
        java.lang.String viewModelBonusDescGetValue = null;
        int viewModelBonusDescTxtBonusDiscountAndroidViewVisibleViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMerchantName = null;
        java.lang.String viewModelMerchantNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCancelDT = null;
        java.lang.String viewModelCancelDTGetValue = null;
        int viewModelCancelDTTxtCancelTimeAndroidViewVisibleViewGONE = 0;
        int vLineBonusDiscountAndroidViewVisibleViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuyerPaymentType = null;
        java.lang.String viewModelBuyerPaymentTypeGetValue = null;
        int viewModelBuyerPaymentTypeTxtPaymentTypeAndroidViewVisibleViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubscriptionCommodity = null;
        java.lang.String viewModelSubscriptionCommodityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthExpendLimit = null;
        java.lang.String viewModelMonthExpendLimitGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubscriptionDT = null;
        java.lang.String viewModelSubscriptionDTGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlatformLogo = null;
        java.lang.String viewModelPlatformLogoGetValue = null;
        int viewModelMonthExpendLimitTxtPaymentLimitAndroidViewVisibleViewGONE = 0;
        int viewModelSubscriptionDTTxtTimeAndroidViewVisibleViewGONE = 0;
        int vLinePaymentLimitAndroidViewVisibleViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubscriptionId = null;
        java.lang.String viewModelSubscriptionIdGetValue = null;
        int vLineTimeAndroidViewVisibleViewGONE = 0;
        int viewModelSubscriptionIdTxtAuthIdAndroidViewVisibleViewGONE = 0;

        // Example: orderAmount posts a value and its handler sets 0x1. 0x1 & 0x1801 is non-zero,
        // while 0x1 ANDed with each of the other masks, 0x1802 through 0x1c00, is zero. So only
        // this block and the txtAmount write run.
        if ((dirtyFlags & 0x1801L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderAmount
                    viewModelOrderAmount = viewModel.getOrderAmount();
                }
                // Replaces whatever was registered under id 0, which links this LiveData to case 0
                // of onFieldChange. With no view model the argument is null.
                updateLiveDataRegistration(0, viewModelOrderAmount);


                // getValue is null until the LiveData has been given a value, and that null is
                // passed on to the text write below.
                if (viewModelOrderAmount != null) {
                    // read viewModel.orderAmount.getValue()
                    viewModelOrderAmountGetValue = viewModelOrderAmount.getValue();
                }
        }
        // TextUtils.isEmpty treats null and "" alike. So a missing model, a LiveData with no
        // value, or an empty string all give GONE, and any other text gives VISIBLE. The one
        // result is applied to the value, its title and its divider line.
        if ((dirtyFlags & 0x1802L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentCycle
                    viewModelPaymentCycle = viewModel.getPaymentCycle();
                }
                updateLiveDataRegistration(1, viewModelPaymentCycle);


                if (viewModelPaymentCycle != null) {
                    // read viewModel.paymentCycle.getValue()
                    viewModelPaymentCycleGetValue = viewModelPaymentCycle.getValue();
                }


                // read TextUtils.isEmpty(viewModel.paymentCycle.getValue())
                boolean viewModelPaymentCycleGetValueTextUtilsIsEmptyViewModelPaymentCycleGetValue = android.text.TextUtils.isEmpty(viewModelPaymentCycleGetValue);
            if((dirtyFlags & 0x1802L) != 0) {
                if(viewModelPaymentCycleGetValueTextUtilsIsEmptyViewModelPaymentCycleGetValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read TextUtils.isEmpty(viewModel.paymentCycle.getValue()) ? View.GONE : View.VISIBLE
                viewModelPaymentCycleTxtPaymentCycleAndroidViewVisibleViewGONE = ((viewModelPaymentCycleGetValueTextUtilsIsEmptyViewModelPaymentCycleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same empty test as paymentCycle, stored in two variables: one for the text and title,
        // one for vLineBonusDiscount. Both come from the same expression, so they always match.
        if ((dirtyFlags & 0x1804L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bonusDesc
                    viewModelBonusDesc = viewModel.getBonusDesc();
                }
                updateLiveDataRegistration(2, viewModelBonusDesc);


                if (viewModelBonusDesc != null) {
                    // read viewModel.bonusDesc.getValue()
                    viewModelBonusDescGetValue = viewModelBonusDesc.getValue();
                }


                // read TextUtils.isEmpty(viewModel.bonusDesc.getValue())
                boolean viewModelBonusDescGetValueTextUtilsIsEmptyViewModelBonusDescGetValue = android.text.TextUtils.isEmpty(viewModelBonusDescGetValue);
            if((dirtyFlags & 0x1804L) != 0) {
                if(viewModelBonusDescGetValueTextUtilsIsEmptyViewModelBonusDescGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read TextUtils.isEmpty(viewModel.bonusDesc.getValue()) ? View.GONE : View.VISIBLE
                viewModelBonusDescTxtBonusDiscountAndroidViewVisibleViewGONE = ((viewModelBonusDescGetValueTextUtilsIsEmptyViewModelBonusDescGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.bonusDesc.getValue()) ? View.GONE : View.VISIBLE
                vLineBonusDiscountAndroidViewVisibleViewGONE = ((viewModelBonusDescGetValueTextUtilsIsEmptyViewModelBonusDescGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Merchant name, commodity, order amount and platform logo have no visibility rule. This
        // class never changes the visibility of their views; only the text or image is refreshed.
        if ((dirtyFlags & 0x1808L) != 0) {



                if (viewModel != null) {
                    // read viewModel.merchantName
                    viewModelMerchantName = viewModel.getMerchantName();
                }
                updateLiveDataRegistration(3, viewModelMerchantName);


                if (viewModelMerchantName != null) {
                    // read viewModel.merchantName.getValue()
                    viewModelMerchantNameGetValue = viewModelMerchantName.getValue();
                }
        }
        // An empty cancel time hides only the value and its title; this row has no divider line.
        if ((dirtyFlags & 0x1810L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cancelDT
                    viewModelCancelDT = viewModel.getCancelDT();
                }
                updateLiveDataRegistration(4, viewModelCancelDT);


                if (viewModelCancelDT != null) {
                    // read viewModel.cancelDT.getValue()
                    viewModelCancelDTGetValue = viewModelCancelDT.getValue();
                }


                // read TextUtils.isEmpty(viewModel.cancelDT.getValue())
                boolean viewModelCancelDTGetValueTextUtilsIsEmptyViewModelCancelDTGetValue = android.text.TextUtils.isEmpty(viewModelCancelDTGetValue);
            if((dirtyFlags & 0x1810L) != 0) {
                if(viewModelCancelDTGetValueTextUtilsIsEmptyViewModelCancelDTGetValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read TextUtils.isEmpty(viewModel.cancelDT.getValue()) ? View.GONE : View.VISIBLE
                viewModelCancelDTTxtCancelTimeAndroidViewVisibleViewGONE = ((viewModelCancelDTGetValueTextUtilsIsEmptyViewModelCancelDTGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1820 is bit 5 plus 0x800 plus 0x1000. The result hides or shows the payment type
        // value, its title and vLinePaymentType.
        if ((dirtyFlags & 0x1820L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buyerPaymentType
                    viewModelBuyerPaymentType = viewModel.getBuyerPaymentType();
                }
                updateLiveDataRegistration(5, viewModelBuyerPaymentType);


                if (viewModelBuyerPaymentType != null) {
                    // read viewModel.buyerPaymentType.getValue()
                    viewModelBuyerPaymentTypeGetValue = viewModelBuyerPaymentType.getValue();
                }


                // read TextUtils.isEmpty(viewModel.buyerPaymentType.getValue())
                boolean viewModelBuyerPaymentTypeGetValueTextUtilsIsEmptyViewModelBuyerPaymentTypeGetValue = android.text.TextUtils.isEmpty(viewModelBuyerPaymentTypeGetValue);
            if((dirtyFlags & 0x1820L) != 0) {
                if(viewModelBuyerPaymentTypeGetValueTextUtilsIsEmptyViewModelBuyerPaymentTypeGetValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read TextUtils.isEmpty(viewModel.buyerPaymentType.getValue()) ? View.GONE : View.VISIBLE
                viewModelBuyerPaymentTypeTxtPaymentTypeAndroidViewVisibleViewGONE = ((viewModelBuyerPaymentTypeGetValueTextUtilsIsEmptyViewModelBuyerPaymentTypeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1840L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subscriptionCommodity
                    viewModelSubscriptionCommodity = viewModel.getSubscriptionCommodity();
                }
                updateLiveDataRegistration(6, viewModelSubscriptionCommodity);


                if (viewModelSubscriptionCommodity != null) {
                    // read viewModel.subscriptionCommodity.getValue()
                    viewModelSubscriptionCommodityGetValue = viewModelSubscriptionCommodity.getValue();
                }
        }
        // Like bonusDesc, the empty test feeds two equal variables, one of them for
        // vLinePaymentLimit.
        if ((dirtyFlags & 0x1880L) != 0) {



                if (viewModel != null) {
                    // read viewModel.monthExpendLimit
                    viewModelMonthExpendLimit = viewModel.getMonthExpendLimit();
                }
                updateLiveDataRegistration(7, viewModelMonthExpendLimit);


                if (viewModelMonthExpendLimit != null) {
                    // read viewModel.monthExpendLimit.getValue()
                    viewModelMonthExpendLimitGetValue = viewModelMonthExpendLimit.getValue();
                }


                // read TextUtils.isEmpty(viewModel.monthExpendLimit.getValue())
                boolean viewModelMonthExpendLimitGetValueTextUtilsIsEmptyViewModelMonthExpendLimitGetValue = android.text.TextUtils.isEmpty(viewModelMonthExpendLimitGetValue);
            if((dirtyFlags & 0x1880L) != 0) {
                if(viewModelMonthExpendLimitGetValueTextUtilsIsEmptyViewModelMonthExpendLimitGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read TextUtils.isEmpty(viewModel.monthExpendLimit.getValue()) ? View.GONE : View.VISIBLE
                viewModelMonthExpendLimitTxtPaymentLimitAndroidViewVisibleViewGONE = ((viewModelMonthExpendLimitGetValueTextUtilsIsEmptyViewModelMonthExpendLimitGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.monthExpendLimit.getValue()) ? View.GONE : View.VISIBLE
                vLinePaymentLimitAndroidViewVisibleViewGONE = ((viewModelMonthExpendLimitGetValueTextUtilsIsEmptyViewModelMonthExpendLimitGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1900 is bit 8 plus 0x800 plus 0x1000. The later write uses the first variable for
        // vLineTime too, and it holds the same value as the second.
        if ((dirtyFlags & 0x1900L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subscriptionDT
                    viewModelSubscriptionDT = viewModel.getSubscriptionDT();
                }
                updateLiveDataRegistration(8, viewModelSubscriptionDT);


                if (viewModelSubscriptionDT != null) {
                    // read viewModel.subscriptionDT.getValue()
                    viewModelSubscriptionDTGetValue = viewModelSubscriptionDT.getValue();
                }


                // read TextUtils.isEmpty(viewModel.subscriptionDT.getValue())
                boolean viewModelSubscriptionDTGetValueTextUtilsIsEmptyViewModelSubscriptionDTGetValue = android.text.TextUtils.isEmpty(viewModelSubscriptionDTGetValue);
            if((dirtyFlags & 0x1900L) != 0) {
                if(viewModelSubscriptionDTGetValueTextUtilsIsEmptyViewModelSubscriptionDTGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read TextUtils.isEmpty(viewModel.subscriptionDT.getValue()) ? View.GONE : View.VISIBLE
                viewModelSubscriptionDTTxtTimeAndroidViewVisibleViewGONE = ((viewModelSubscriptionDTGetValueTextUtilsIsEmptyViewModelSubscriptionDTGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.subscriptionDT.getValue()) ? View.GONE : View.VISIBLE
                vLineTimeAndroidViewVisibleViewGONE = ((viewModelSubscriptionDTGetValueTextUtilsIsEmptyViewModelSubscriptionDTGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1a00 is bit 9 (0x200) plus 0x800 plus 0x1000. The value read here is the logo URL
        // passed to the image adapter below.
        if ((dirtyFlags & 0x1a00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.platformLogo
                    viewModelPlatformLogo = viewModel.getPlatformLogo();
                }
                updateLiveDataRegistration(9, viewModelPlatformLogo);


                if (viewModelPlatformLogo != null) {
                    // read viewModel.platformLogo.getValue()
                    viewModelPlatformLogoGetValue = viewModelPlatformLogo.getValue();
                }
        }
        // Mask 0x1c00 is bit 10 (0x400) plus 0x800 plus 0x1000. A null or empty subscription id
        // hides txtAuthId and its title; any other text shows them.
        if ((dirtyFlags & 0x1c00L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subscriptionId
                    viewModelSubscriptionId = viewModel.getSubscriptionId();
                }
                updateLiveDataRegistration(10, viewModelSubscriptionId);


                if (viewModelSubscriptionId != null) {
                    // read viewModel.subscriptionId.getValue()
                    viewModelSubscriptionIdGetValue = viewModelSubscriptionId.getValue();
                }


                // read TextUtils.isEmpty(viewModel.subscriptionId.getValue())
                boolean viewModelSubscriptionIdGetValueTextUtilsIsEmptyViewModelSubscriptionIdGetValue = android.text.TextUtils.isEmpty(viewModelSubscriptionIdGetValue);
            if((dirtyFlags & 0x1c00L) != 0) {
                if(viewModelSubscriptionIdGetValueTextUtilsIsEmptyViewModelSubscriptionIdGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read TextUtils.isEmpty(viewModel.subscriptionId.getValue()) ? View.GONE : View.VISIBLE
                viewModelSubscriptionIdTxtAuthIdAndroidViewVisibleViewGONE = ((viewModelSubscriptionIdGetValueTextUtilsIsEmptyViewModelSubscriptionIdGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The logo URL goes to the ImageViewBindingAdapter along with the ic_logo_disable
            // drawable. That drawable is resolved from the view's context on every pass that
            // touches the logo.
            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.imgIcon, viewModelPlatformLogoGetValue, AppCompatResources.getDrawable(this.imgIcon.getContext(), R.drawable.ic_logo_disable));
        }
        // The writes below are independent. Each runs when its mask matches and uses the values
        // left by the read block with the same mask.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, viewModelOrderAmountGetValue);
        }
        // Only the id value and its title are toggled, because this row has no divider line.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAuthId, viewModelSubscriptionIdGetValue);
            this.txtAuthId.setVisibility(viewModelSubscriptionIdTxtAuthIdAndroidViewVisibleViewGONE);
            this.txtAuthIdTitle.setVisibility(viewModelSubscriptionIdTxtAuthIdAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBonusDiscount, viewModelBonusDescGetValue);
            this.txtBonusDiscount.setVisibility(viewModelBonusDescTxtBonusDiscountAndroidViewVisibleViewGONE);
            this.txtBonusDiscountTitle.setVisibility(viewModelBonusDescTxtBonusDiscountAndroidViewVisibleViewGONE);
            this.vLineBonusDiscount.setVisibility(vLineBonusDiscountAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCancelTime, viewModelCancelDTGetValue);
            this.txtCancelTime.setVisibility(viewModelCancelDTTxtCancelTimeAndroidViewVisibleViewGONE);
            this.txtCancelTimeTitle.setVisibility(viewModelCancelDTTxtCancelTimeAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommodityName, viewModelSubscriptionCommodityGetValue);
        }
        // One visibility value is applied to the value, title and divider, so the whole row
        // appears or disappears as a unit.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentCycle, viewModelPaymentCycleGetValue);
            this.txtPaymentCycle.setVisibility(viewModelPaymentCycleTxtPaymentCycleAndroidViewVisibleViewGONE);
            this.txtPaymentCycleTitle.setVisibility(viewModelPaymentCycleTxtPaymentCycleAndroidViewVisibleViewGONE);
            this.vLinePaymentCycle.setVisibility(viewModelPaymentCycleTxtPaymentCycleAndroidViewVisibleViewGONE);
        }
        // vLinePaymentLimit takes the second computed variable, which always equals the first.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentLimit, viewModelMonthExpendLimitGetValue);
            this.txtPaymentLimit.setVisibility(viewModelMonthExpendLimitTxtPaymentLimitAndroidViewVisibleViewGONE);
            this.txtPaymentLimitTitle.setVisibility(viewModelMonthExpendLimitTxtPaymentLimitAndroidViewVisibleViewGONE);
            this.vLinePaymentLimit.setVisibility(vLinePaymentLimitAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentType, viewModelBuyerPaymentTypeGetValue);
            this.txtPaymentType.setVisibility(viewModelBuyerPaymentTypeTxtPaymentTypeAndroidViewVisibleViewGONE);
            this.txtPaymentTypeTitle.setVisibility(viewModelBuyerPaymentTypeTxtPaymentTypeAndroidViewVisibleViewGONE);
            this.vLinePaymentType.setVisibility(viewModelBuyerPaymentTypeTxtPaymentTypeAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, viewModelMerchantNameGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, viewModelSubscriptionDTGetValue);
            this.txtTime.setVisibility(viewModelSubscriptionDTTxtTimeAndroidViewVisibleViewGONE);
            this.txtTimeTitle.setVisibility(viewModelSubscriptionDTTxtTimeAndroidViewVisibleViewGONE);
            this.vLineTime.setVisibility(viewModelSubscriptionDTTxtTimeAndroidViewVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderAmount
        flag 1 (0x2L): viewModel.paymentCycle
        flag 2 (0x4L): viewModel.bonusDesc
        flag 3 (0x8L): viewModel.merchantName
        flag 4 (0x10L): viewModel.cancelDT
        flag 5 (0x20L): viewModel.buyerPaymentType
        flag 6 (0x40L): viewModel.subscriptionCommodity
        flag 7 (0x80L): viewModel.monthExpendLimit
        flag 8 (0x100L): viewModel.subscriptionDT
        flag 9 (0x200L): viewModel.platformLogo
        flag 10 (0x400L): viewModel.subscriptionId
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.paymentCycle.getValue()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): TextUtils.isEmpty(viewModel.paymentCycle.getValue()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.monthExpendLimit.getValue()) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): TextUtils.isEmpty(viewModel.monthExpendLimit.getValue()) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): TextUtils.isEmpty(viewModel.subscriptionId.getValue()) ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): TextUtils.isEmpty(viewModel.subscriptionId.getValue()) ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): TextUtils.isEmpty(viewModel.bonusDesc.getValue()) ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): TextUtils.isEmpty(viewModel.bonusDesc.getValue()) ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): TextUtils.isEmpty(viewModel.buyerPaymentType.getValue()) ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): TextUtils.isEmpty(viewModel.buyerPaymentType.getValue()) ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): TextUtils.isEmpty(viewModel.subscriptionDT.getValue()) ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): TextUtils.isEmpty(viewModel.subscriptionDT.getValue()) ? View.GONE : View.VISIBLE
        flag 25 (0x2000000L): TextUtils.isEmpty(viewModel.cancelDT.getValue()) ? View.GONE : View.VISIBLE
        flag 26 (0x4000000L): TextUtils.isEmpty(viewModel.cancelDT.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
