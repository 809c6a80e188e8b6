/*
 * Binds a subscription-confirmation screen to a SubscribeConfirmViewModel whose state lives in
 * MutableLiveData fields, and sends widget changes and taps back to that view model. Each LiveData
 * is observed under a local field id. A change reaches onFieldChange, which sets the matching bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and reads only the values whose bits are set. From them it derives visibility flags, texts
 * and colours that depend on the page number (1 or 2), applies them to the views and finally runs
 * the four included item bindings. Three inverse listeners and two click callbacks carry events
 * back the other way.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;

/**
 * Passes itself and an id (1 or 2) to each click callback built in the constructor, and
 * _internalCallbackOnClick switches on that same id. The class keeps one lock, its own monitor,
 * around every read and write of the dirty bits.
 */
public class FragmentSubscribeConfirmBindingImpl extends FragmentSubscribeConfirmBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included under the view at binding index 1: four copies of
     * item_subscribe_info, which mapBindings places at indexes 19 to 22 of the bindings array and
     * the constructor casts to ItemSubscribeInfoBinding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. mapBindings stores tv_second at index 23
     * and divider_bonus_usage at index 24, and the constructor hands both to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 here is the total number of binding slots, indexes 0 to 24. It must equal the
        // count given to mapBindings in the public constructor, or the casts by index would read
        // the wrong slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"item_subscribe_info", "item_subscribe_info", "item_subscribe_info", "item_subscribe_info"},
            new int[] {19, 20, 21, 22},
            new int[] {tw.com.belveren.core.R.layout.item_subscribe_info, tw.com.belveren.core.R.layout.item_subscribe_info,
                tw.com.belveren.core.R.layout.item_subscribe_info, tw.com.belveren.core.R.layout.item_subscribe_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.belveren.core.R.id.tv_second, 23);
        sViewsWithIds.put(tw.com.belveren.core.R.id.divider_bonus_usage, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * Host of the four included item bindings, since sIncludes attaches them under binding index
     * 1. It gets no value of its own and only has its tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    /**
     * Its text is bonusAndBonusCash rendered as HTML, its colour follows isBonusSwitchEnabled, and
     * its setGoneBoolean flag is pageNow == 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvBonusHint;
    /**
     * Filled once with the subscription_service_terms string as HTML on full invalidation. A tap
     * on it runs callback 1, which calls onTermsClicked.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvTerms;
    /**
     * Shows merchantName and is rebound when bit 0x2000 (id 13) or the view-model or full bit is
     * set.
     */
    @NonNull
    private final android.widget.TextView tvMerchantName;
    /**
     * Receives pageNow == 1 through setGoneBoolean, together with the other page-1 views.
     */
    @NonNull
    private final android.view.View divider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback id 1, attached to tvTerms. The field above, id 2, is attached to btnOrangeUp. Both
     * are built once in the constructor and attached to their views only in the full-invalidation
     * setup of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills the 25 binding slots from the inflated root with mapBindings before the private
     * constructor casts them. The slot indexes used there must match the ones in sIncludes and
     * sViewsWithIds.
     */
    public FragmentSubscribeConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to super is the number of local field ids, 0 to 19, that onFieldChange
     * switches on and updateLiveDataRegistration uses. The arguments follow the superclass's field
     * order, not slot order, so each index must stay paired with its view type.
     */
    private FragmentSubscribeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (tw.com.belveren.core.databinding.ItemSubscribeInfoBinding) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (tw.com.belveren.core.databinding.ItemSubscribeInfoBinding) bindings[20]
            , (android.view.View) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (tw.com.belveren.core.databinding.ItemSubscribeInfoBinding) bindings[22]
            , (tw.com.belveren.core.databinding.ItemSubscribeInfoBinding) bindings[21]
            , (tw.com.belveren.core.payment.customview.PaymentSelectView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Each bound view's layout tag is cleared after mapBindings has used it to place the view.
        // The views passed to super are handled first, then the six views this class keeps itself.
        this.bonusSwitch.setTag(null);
        this.btnOrangeUp.setTag(null);
        this.checkboxFamiShareTerms.setTag(null);
        this.ivStore.setTag(null);
        this.layoutBonusInfo.setTag(null);
        // Six views are held in this class rather than in the superclass. Their slots 0, 1, 15,
        // 17, 7 and 8 are the ones the super call skips.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.tvBonusHint = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.tvBonusHint.setTag(null);
        this.tvTerms = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.tvTerms.setTag(null);
        this.tvMerchantName = (android.widget.TextView) bindings[7];
        this.tvMerchantName.setTag(null);
        this.divider = (android.view.View) bindings[8];
        this.divider.setTag(null);
        this.paymentSelectView.setTag(null);
        this.storeTitle.setTag(null);
        this.textviewFirst.setTag(null);
        this.title.setTag(null);
        this.titleUseBonus.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDescPointUsage.setTag(null);
        this.tvTitleUseBonusSwitch.setTag(null);
        // Registers the four included bindings as children of this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings each forward to all four in
        // turn.
        setContainedBinding(this.authItem);
        setContainedBinding(this.cycle);
        setContainedBinding(this.paymentLimit);
        setContainedBinding(this.paymentPerCycle);
        // Ties the root view to this binding once every slot has been assigned.
        setRootTag(root);
        // listeners
        mCallback2 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        mCallback1 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings runs the one-time setup and binds
        // every value, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The single full-invalidation bit 0x200000 is in every value
        // mask tested by executeBindings, so any older per-field bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // The included bindings keep their own dirty flags apart from mDirtyFlags, so each must be
        // invalidated directly.
        authItem.invalidateAll();
        cycle.invalidateAll();
        paymentPerCycle.invalidateAll();
        paymentLimit.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame give a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only reading mDirtyFlags is done under the lock. The four included bindings are then
        // asked in turn, and the first one still pending makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authItem.hasPendingBindings()) {
            return true;
        }
        if (cycle.hasPendingBindings()) {
            return true;
        }
        if (paymentPerCycle.hasPendingBindings()) {
            return true;
        }
        if (paymentLimit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.subscription.viewmodel.SubscribeConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable tw.com.belveren.core.subscription.viewmodel.SubscribeConfirmViewModel ViewModel) {
        // A null view model is allowed. executeBindings then reads no LiveData, drops every
        // observer and binds the default values false, 0 and null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100000 is in every value mask of executeBindings. A new view model therefore
            // re-reads and re-registers every LiveData, but does not repeat the one-time setup
            // that needs 0x200000.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies anyone observing this binding's viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the four included bindings, so their LiveData observation
        // follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        authItem.setLifecycleOwner(lifecycleOwner);
        cycle.setLifecycleOwner(lifecycleOwner);
        paymentPerCycle.setLifecycleOwner(lifecycleOwner);
        paymentLimit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id used at registration back to a handler. Ids 4, 6, 8 and 15 are
        // the included bindings, and the others are view-model LiveData. Each id must match its
        // registration in executeBindings: pageNow, for example, is registered as 16 and handled
        // by case 16. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentMethodModel((androidx.lifecycle.MutableLiveData<tw.com.belveren.core.ui.model.PaymentMethodModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTermsAgreed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBonusAndBonusCash((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentCycleDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePaymentLimit((tw.com.belveren.core.databinding.ItemSubscribeInfoBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLogoURL((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAuthItem((tw.com.belveren.core.databinding.ItemSubscribeInfoBinding) object, fieldId);
            case 7 :
                return onChangeViewModelSubscriptionCommodity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCycle((tw.com.belveren.core.databinding.ItemSubscribeInfoBinding) object, fieldId);
            case 9 :
                return onChangeViewModelResPreSubscribe((androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.res.model.ResPreSubscribe>) object, fieldId);
            case 10 :
                return onChangeViewModelTitleResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelIsBonusSwitchEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelOrderAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMerchantName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsUseBonus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangePaymentPerCycle((tw.com.belveren.core.databinding.ItemSubscribeInfoBinding) object, fieldId);
            case 16 :
                return onChangeViewModelPageNow((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelMonthExpendLimit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsFromFM((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelDescPointUsageResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodModel(androidx.lifecycle.MutableLiveData<tw.com.belveren.core.ui.model.PaymentMethodModel> ViewModelPaymentMethodModel, int fieldId) {
        // Each handler sets bit 1 << localFieldId, here 0x1 for id 0, and returns true so the base
        // class schedules a rebind. Any field id other than BR._all is left alone and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTermsAgreed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTermsAgreed, int fieldId) {
        // Bit 0x2 falls in mask 0x310002, which drives the enabled state of btnOrangeUp, and in
        // mask 0x300002, which drives the checkbox's checked state.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBonusAndBonusCash(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBonusAndBonusCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentCycleDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentCycleDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentLimit(tw.com.belveren.core.databinding.ItemSubscribeInfoBinding PaymentLimit, int fieldId) {
        // Id 4 is the paymentLimit include. Its bit, 0x10, is not in the 0x3f7eaf mask, so it
        // alone never re-reads view-model values.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoURL(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoURL, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthItem(tw.com.belveren.core.databinding.ItemSubscribeInfoBinding AuthItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionCommodity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubscriptionCommodity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCycle(tw.com.belveren.core.databinding.ItemSubscribeInfoBinding Cycle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResPreSubscribe(androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.res.model.ResPreSubscribe> ViewModelResPreSubscribe, int fieldId) {
        // Bit 0x200 (id 9) shares mask 0x300201 with paymentMethodModel. A change to either
        // re-sends both values to setPaymentMethod.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBonusSwitchEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBonusSwitchEnabled, int fieldId) {
        // Bit 0x800 (id 11) selects the single block that sets the bonus switch's enabled state,
        // the hint colour and the title's drawable, text and colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMerchantName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUseBonus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUseBonus, int fieldId) {
        // Bit 0x4000 (id 14) rebinds only the bonus switch's checked state.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentPerCycle(tw.com.belveren.core.databinding.ItemSubscribeInfoBinding PaymentPerCycle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageNow(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageNow, int fieldId) {
        // Bit 0x10000 (id 16) is part of masks 0x310000, 0x330000, 0x350000 and 0x370000, so a
        // page change reruns every view that depends on the page.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthExpendLimit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthExpendLimit, int fieldId) {
        // Bit 0x20000 (id 17) matches mask 0x320000 for the limit's text and mask 0x330000 for its
        // setGoneBoolean flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFromFM(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFromFM, int fieldId) {
        // Bit 0x40000 (id 18) lies inside mask 0x350000. A change to isFromFM therefore recomputes
        // pageNow == 2 and, only on page 2, reads isFromFM again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescPointUsageResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDescPointUsageResId, int fieldId) {
        // Bit 0x80000 (id 19) rebinds only tvDescPointUsage through mask 0x380000.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x80000 stand for local field ids 0 to 19 (bit = 1 << id), 0x100000 for a
        // new view model and 0x200000 for full invalidation. Bits from 0x400000 up exist only in
        // this local copy. They record which side of a test was taken: 0x800000/0x400000 for
        // isTermsAgreed true/false, 0x8000000/0x4000000 for pageNow == 2, and
        // 0x800000000/0x400000000 for pageNow == 1.
        long dirtyFlags = 0;
        // Taking and clearing the bits inside one lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step of this pass sees the same view model even if
        // setViewModel runs meanwhile.
        tw.com.belveren.core.subscription.viewmodel.SubscribeConfirmViewModel viewModel = mViewModel;
        // Every local starts at the value a view gets when the view model or a LiveData is null:
        // false, 0 or null.
        int tvTermsHtmlResId = 0;
        tw.com.belveren.core.ui.model.PaymentMethodModel viewModelPaymentMethodModelGetValue = null;
        tw.com.belveren.core.api.res.model.ResPreSubscribe viewModelResPreSubscribeGetValue = null;
        boolean viewModelIsTermsAgreedGetValue = false;
        java.lang.String viewModelBonusAndBonusCashGetValue = null;
        java.lang.String viewModelPaymentCycleDescGetValue = null;
        java.lang.String viewModelLogoURLGetValue = null;
        java.lang.String viewModelSubscriptionCommodityGetValue = null;
        int viewModelTitleResIdGetValue = 0;
        boolean viewModelIsBonusSwitchEnabledGetValue = false;
        android.graphics.drawable.Drawable tvTitleUseBonusSwitchDrawableStart = null;
        java.lang.String tvTitleUseBonusSwitchText = null;
        int tvBonusHintTextColor = 0;
        int tvTitleUseBonusSwitchTextColor = 0;
        java.lang.String viewModelOrderAmountGetValue = null;
        java.lang.String viewModelMerchantNameGetValue = null;
        boolean viewModelIsUseBonusGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageNow = null;
        java.lang.Integer viewModelPageNowGetValue = null;
        java.lang.String viewModelPageNowGetValueToString = null;
        boolean viewModelPageNowIsTwo = false;
        boolean viewModelPageNowIsOne = false;
        java.lang.String btnOrangeUpText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthExpendLimit = null;
        java.lang.String viewModelMonthExpendLimitGetValue = null;
        int viewModelDescPointUsageResIdGetValue = 0;

        // Used only in the one-time setup block, which has the same 0x200000 condition, so it is
        // needed only on full invalidation.
        if ((dirtyFlags & 0x200000L) != 0) {
            tvTermsHtmlResId = tw.com.belveren.core.R.string.subscription_service_terms;
        }

        // 0x3f7eaf joins the view-model bit, the full bit and the bit of every observed view-model
        // LiveData. The whole reading phase is skipped when only an included binding's bit is set.
        if ((dirtyFlags & 0x3f7eafL) != 0) {


            // paymentMethodModel and resPreSubscribe share one mask because both feed the single
            // setPaymentMethod call.
            if (((dirtyFlags & 0x300201L) != 0)) {
                androidx.lifecycle.MutableLiveData<tw.com.belveren.core.ui.model.PaymentMethodModel> viewModelPaymentMethodModel = null;
                androidx.lifecycle.MutableLiveData<tw.com.belveren.core.api.res.model.ResPreSubscribe> viewModelResPreSubscribe = null;

                if (viewModel != null) {
                    // read viewModel.paymentMethodModel
                    viewModelPaymentMethodModel = viewModel.getPaymentMethodModel();
                    // read viewModel.resPreSubscribe
                    viewModelResPreSubscribe = viewModel.getResPreSubscribe();
                }
                // Each registration points id 0 or 9 at the current LiveData, or removes the
                // observer when it is null, so later value changes come back through onFieldChange
                // with that id.
                updateLiveDataRegistration(0, viewModelPaymentMethodModel);
                updateLiveDataRegistration(9, viewModelResPreSubscribe);


                if (viewModelPaymentMethodModel != null) {
                    // read viewModel.paymentMethodModel.getValue()
                    viewModelPaymentMethodModelGetValue = viewModelPaymentMethodModel.getValue();
                }
                if (viewModelResPreSubscribe != null) {
                    // read viewModel.resPreSubscribe.getValue()
                    viewModelResPreSubscribeGetValue = viewModelResPreSubscribe.getValue();
                }
            }
            // Also read when pageNow changes, because the button's enabled state combines
            // isTermsAgreed with the page number.
            if (((dirtyFlags & 0x310002L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTermsAgreed = null;

                if (viewModel != null) {
                    // read viewModel.isTermsAgreed
                    viewModelIsTermsAgreed = viewModel.isTermsAgreed();
                }
                updateLiveDataRegistration(1, viewModelIsTermsAgreed);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTermsAgreed.getValue())
                viewModelIsTermsAgreedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTermsAgreed != null ? viewModelIsTermsAgreed.getValue() : null);
                // Records the branch the button logic needs: 0x800000 when agreed and 0x400000
                // when not. Only the 0x400000 side causes more work further down. A null value
                // unboxes to false and takes that side.
                if((dirtyFlags & 0x310002L) != 0) {
                    if(viewModelIsTermsAgreedGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if (((dirtyFlags & 0x300004L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBonusAndBonusCash = null;

                if (viewModel != null) {
                    // read viewModel.bonusAndBonusCash
                    viewModelBonusAndBonusCash = viewModel.getBonusAndBonusCash();
                }
                updateLiveDataRegistration(2, viewModelBonusAndBonusCash);


                if (viewModelBonusAndBonusCash != null) {
                    // read viewModel.bonusAndBonusCash.getValue()
                    viewModelBonusAndBonusCashGetValue = viewModelBonusAndBonusCash.getValue();
                }
            }
            // Read for the cycle item's content. A null LiveData or value leaves null, which is
            // handed to cycle.setContent as it is.
            if (((dirtyFlags & 0x300008L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPaymentCycleDesc = null;

                if (viewModel != null) {
                    // read viewModel.paymentCycleDesc
                    viewModelPaymentCycleDesc = viewModel.getPaymentCycleDesc();
                }
                updateLiveDataRegistration(3, viewModelPaymentCycleDesc);


                if (viewModelPaymentCycleDesc != null) {
                    // read viewModel.paymentCycleDesc.getValue()
                    viewModelPaymentCycleDescGetValue = viewModelPaymentCycleDesc.getValue();
                }
            }
            // The logo URL goes to loadImage on ivStore, and a null value is passed on as null.
            if (((dirtyFlags & 0x300020L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogoURL = null;

                if (viewModel != null) {
                    // read viewModel.logoURL
                    viewModelLogoURL = viewModel.getLogoURL();
                }
                updateLiveDataRegistration(5, viewModelLogoURL);


                if (viewModelLogoURL != null) {
                    // read viewModel.logoURL.getValue()
                    viewModelLogoURLGetValue = viewModelLogoURL.getValue();
                }
            }
            if (((dirtyFlags & 0x300080L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubscriptionCommodity = null;

                if (viewModel != null) {
                    // read viewModel.subscriptionCommodity
                    viewModelSubscriptionCommodity = viewModel.getSubscriptionCommodity();
                }
                updateLiveDataRegistration(7, viewModelSubscriptionCommodity);


                if (viewModelSubscriptionCommodity != null) {
                    // read viewModel.subscriptionCommodity.getValue()
                    viewModelSubscriptionCommodityGetValue = viewModelSubscriptionCommodity.getValue();
                }
            }
            // safeUnbox turns a null Integer into 0, and that number is passed to title.setText as
            // a string resource id.
            if (((dirtyFlags & 0x300400L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTitleResId = null;

                if (viewModel != null) {
                    // read viewModel.titleResId
                    viewModelTitleResId = viewModel.getTitleResId();
                }
                updateLiveDataRegistration(10, viewModelTitleResId);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleResId.getValue())
                viewModelTitleResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleResId != null ? viewModelTitleResId.getValue() : null);
            }
            // One flag drives the switch, the hint and the bonus title. When true, the title gets
            // ic_point_normal, the discount-bonus string and black, and the hint is black. When
            // false, they get ic_point_disabled, bonus_not_supported and transparent_20. A null
            // value unboxes to false.
            if (((dirtyFlags & 0x300800L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBonusSwitchEnabled = null;

                if (viewModel != null) {
                    // read viewModel.isBonusSwitchEnabled
                    viewModelIsBonusSwitchEnabled = viewModel.isBonusSwitchEnabled();
                }
                updateLiveDataRegistration(11, viewModelIsBonusSwitchEnabled);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBonusSwitchEnabled.getValue())
                viewModelIsBonusSwitchEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBonusSwitchEnabled != null ? viewModelIsBonusSwitchEnabled.getValue() : null);
                if((dirtyFlags & 0x300800L) != 0) {
                    if(viewModelIsBonusSwitchEnabledGetValue) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewModel.isBonusSwitchEnabled.getValue() ? @drawable/ic_point_normal : @drawable/ic_point_disabled
                    tvTitleUseBonusSwitchDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitleUseBonusSwitch.getContext(), viewModelIsBonusSwitchEnabledGetValue ? tw.com.belveren.core.R.drawable.ic_point_normal : tw.com.belveren.core.R.drawable.ic_point_disabled);
                    // read viewModel.isBonusSwitchEnabled.getValue() ? @string/belveren_sdk_transaction_detail_discount_bonus : @string/bonus_not_supported
                    tvTitleUseBonusSwitchText = viewModelIsBonusSwitchEnabledGetValue ? tvTitleUseBonusSwitch.getResources().getString(tw.com.belveren.core.R.string.belveren_sdk_transaction_detail_discount_bonus) : tvTitleUseBonusSwitch.getResources().getString(tw.com.belveren.core.R.string.bonus_not_supported);
                    // read viewModel.isBonusSwitchEnabled.getValue() ? @color/belveren_sdk_black_000000 : @color/belveren_sdk_transparent_20
                    tvBonusHintTextColor = getColorFromResource(tvBonusHint, viewModelIsBonusSwitchEnabledGetValue ? tw.com.belveren.core.R.color.belveren_sdk_black_000000 : tw.com.belveren.core.R.color.belveren_sdk_transparent_20);
                    // read viewModel.isBonusSwitchEnabled.getValue() ? @color/belveren_sdk_black_000000 : @color/belveren_sdk_transparent_20
                    tvTitleUseBonusSwitchTextColor = viewModelIsBonusSwitchEnabledGetValue ? getColorFromResource(tvTitleUseBonusSwitch, tw.com.belveren.core.R.color.belveren_sdk_black_000000) : getColorFromResource(tvTitleUseBonusSwitch, tw.com.belveren.core.R.color.belveren_sdk_transparent_20);
            }
            // Read for the paymentPerCycle item's content, and passed on even when null.
            if (((dirtyFlags & 0x301000L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderAmount = null;

                if (viewModel != null) {
                    // read viewModel.orderAmount
                    viewModelOrderAmount = viewModel.getOrderAmount();
                }
                updateLiveDataRegistration(12, viewModelOrderAmount);


                if (viewModelOrderAmount != null) {
                    // read viewModel.orderAmount.getValue()
                    viewModelOrderAmountGetValue = viewModelOrderAmount.getValue();
                }
            }
            if (((dirtyFlags & 0x302000L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMerchantName = null;

                if (viewModel != null) {
                    // read viewModel.merchantName
                    viewModelMerchantName = viewModel.getMerchantName();
                }
                updateLiveDataRegistration(13, viewModelMerchantName);


                if (viewModelMerchantName != null) {
                    // read viewModel.merchantName.getValue()
                    viewModelMerchantNameGetValue = viewModelMerchantName.getValue();
                }
            }
            // A null value unboxes to false, which leaves the bonus switch unchecked.
            if (((dirtyFlags & 0x304000L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUseBonus = null;

                if (viewModel != null) {
                    // read viewModel.isUseBonus
                    viewModelIsUseBonus = viewModel.isUseBonus();
                }
                updateLiveDataRegistration(14, viewModelIsUseBonus);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUseBonus.getValue())
                viewModelIsUseBonusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUseBonus != null ? viewModelIsUseBonus.getValue() : null);
            }
            // 0x370000 covers every consumer of pageNow: its text, the page-1 and page-2 tests,
            // the payment-limit flag and the bonus-info flag. pageNow is therefore read whenever
            // any of these is dirty.
            if (((dirtyFlags & 0x370000L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.pageNow
                    viewModelPageNow = viewModel.getPageNow();
                }
                updateLiveDataRegistration(16, viewModelPageNow);


                if (viewModelPageNow != null) {
                    // read viewModel.pageNow.getValue()
                    viewModelPageNowGetValue = viewModelPageNow.getValue();
                }
                // The page number text is needed only by textviewFirst, which is bound under
                // 0x310000. A null page leaves that text null.
                if ((dirtyFlags & 0x310000L) != 0) {
                    if (viewModelPageNowGetValue != null) {
                        // read viewModel.pageNow.getValue().toString()
                        viewModelPageNowGetValueToString = viewModelPageNowGetValue.toString();
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageNow.getValue())
                    int viewModelPageNowSafeUnboxViewModelPageNowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageNowGetValue);
                // Needed when the page, isFromFM or the view model changes. For example, pageNow 2
                // sets 0x8000000, which makes the isFromFM step below run. A null page unboxes to
                // 0 and sets 0x4000000.
                if((dirtyFlags & 0x350000L) != 0) {
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageNow.getValue())) == (2)
                    viewModelPageNowIsTwo = ((viewModelPageNowSafeUnboxViewModelPageNowGetValue) == (2));
                    if((dirtyFlags & 0x350000L) != 0) {
                        if(viewModelPageNowIsTwo) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }
                // Needed by the page-1 visibility block and by the payment-limit flag, because
                // 0x330000 includes both mask 0x310000 and the monthExpendLimit bit.
                if((dirtyFlags & 0x330000L) != 0) {
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageNow.getValue())) == (1)
                    viewModelPageNowIsOne = ((viewModelPageNowSafeUnboxViewModelPageNowGetValue) == (1));
                    if((dirtyFlags & 0x310000L) != 0) {
                        if(viewModelPageNowIsOne) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x330000L) != 0) {
                        if(viewModelPageNowIsOne) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    // Worked case: page 1 gives belveren_sdk_default_btn_next. Any other value,
                    // including a null page unboxed to 0, gives confirm_subscription.
                    if((dirtyFlags & 0x310000L) != 0) {
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageNow.getValue())) == (1) ? @string/belveren_sdk_default_btn_next : @string/confirm_subscription
                        if(viewModelPageNowIsOne) {
                                btnOrangeUpText = btnOrangeUp.getResources().getString(tw.com.belveren.core.R.string.belveren_sdk_default_btn_next);
                        }
                        else {
                                btnOrangeUpText = btnOrangeUp.getResources().getString(tw.com.belveren.core.R.string.confirm_subscription);
                        }
                    }
                }
            }
            // Read here for the limit's text. The 0x800000000 step further down reads it again on
            // page 1 to decide the payment-limit flag.
            if (((dirtyFlags & 0x320000L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.monthExpendLimit
                    viewModelMonthExpendLimit = viewModel.getMonthExpendLimit();
                }
                updateLiveDataRegistration(17, viewModelMonthExpendLimit);


                if (viewModelMonthExpendLimit != null) {
                    // read viewModel.monthExpendLimit.getValue()
                    viewModelMonthExpendLimitGetValue = viewModelMonthExpendLimit.getValue();
                }
            }
            // A null resource id unboxes to 0, which is then handed to setHTMLText for
            // tvDescPointUsage.
            if (((dirtyFlags & 0x380000L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDescPointUsageResId = null;

                if (viewModel != null) {
                    // read viewModel.descPointUsageResId
                    viewModelDescPointUsageResId = viewModel.getDescPointUsageResId();
                }
                updateLiveDataRegistration(19, viewModelDescPointUsageResId);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.descPointUsageResId.getValue())
                viewModelDescPointUsageResIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescPointUsageResId != null ? viewModelDescPointUsageResId.getValue() : null);
            }
        }
        // terms not agreed: the button state falls back to the current page
        if ((dirtyFlags & 0x400000L) != 0) {
                // When only isTermsAgreed changed, the pageNow block above was skipped and
                // viewModelPageNowIsOne would still be false, so pageNow is read and registered
                // again here. If that LiveData is absent, the test falls back to
                // viewModelPageNowGetValue, which is then null and unboxes to 0, so the test is
                // false.
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageNowForButton = viewModel != null ? viewModel.getPageNow() : viewModelPageNow;
                updateLiveDataRegistration(16, viewModelPageNowForButton);

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageNow.getValue())) == (1)
                viewModelPageNowIsOne = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageNowForButton != null ? viewModelPageNowForButton.getValue() : viewModelPageNowGetValue) == 1;
            // Sets the same branch bits as the pageNow block, so the monthly limit is also read on
            // this path whenever its masks are dirty.
            if((dirtyFlags & 0x310000L) != 0) {
                if(viewModelPageNowIsOne) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x330000L) != 0) {
                if(viewModelPageNowIsOne) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        // isFromFM is read only on the pageNow == 2 branch. On any other page the negated value
        // stays false.
        boolean viewModelIsFromFMNegated = false;
        if ((dirtyFlags & 0x8000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFromFM = null;

                if (viewModel != null) {
                    // read viewModel.isFromFM
                    viewModelIsFromFM = viewModel.isFromFM();
                }
                updateLiveDataRegistration(18, viewModelIsFromFM);


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFromFM.getValue()))
                viewModelIsFromFMNegated = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFromFM != null ? viewModelIsFromFM.getValue() : null);
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTermsAgreed.getValue()) ? true : (pageNow == 1)
        boolean btnOrangeUpEnabled = ((dirtyFlags & 0x310002L) != 0) ? (viewModelIsTermsAgreedGetValue ? true : viewModelPageNowIsOne) : false;
        // read (pageNow == 2) ? !viewModel.isFromFM.getValue() : false
        boolean layoutBonusInfoGone = ((dirtyFlags & 0x350000L) != 0) && viewModelPageNowIsTwo ? viewModelIsFromFMNegated : false;
        // Computed only when the pageNow == 1 branch set 0x800000000, so the monthly limit is
        // checked only on page 1.
        boolean viewModelMonthExpendLimitNotNull = false;
        // Registers id 17 again before reading, so the observer points at the current LiveData
        // even on this path.
        if ((dirtyFlags & 0x800000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.monthExpendLimit
                    viewModelMonthExpendLimit = viewModel.getMonthExpendLimit();
                }
                updateLiveDataRegistration(17, viewModelMonthExpendLimit);


                if (viewModelMonthExpendLimit != null) {
                    // read viewModel.monthExpendLimit.getValue()
                    viewModelMonthExpendLimitGetValue = viewModelMonthExpendLimit.getValue();
                }


                    // read (viewModel.monthExpendLimit.getValue()) != (null)
                    viewModelMonthExpendLimitNotNull = viewModelMonthExpendLimitGetValue != null;
        }
        boolean paymentLimitGone = false;
        // Worked case: page 1 with a non-null limit gives true, page 1 with a null limit gives
        // false, and page 2 always gives false.
        if ((dirtyFlags & 0x330000L) != 0) {

                // read (pageNow == 1) ? (viewModel.monthExpendLimit.getValue()) != (null) : false
                paymentLimitGone = viewModelPageNowIsOne ? viewModelMonthExpendLimitNotNull : false;
        }
        // Both page flags are current here, because 0x310000 is a subset of 0x330000 and of
        // 0x350000. The page-1 flag goes to the authItem, cycle and paymentPerCycle roots, the
        // divider, storeTitle and tvDesc. The page-2 flag goes to the checkbox, hint, terms,
        // payment selector, bonus title and point-usage text.
        if ((dirtyFlags & 0x310000L) != 0) {

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.authItem.getRoot(), viewModelPageNowIsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOrangeUp, btnOrangeUpText);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.checkboxFamiShareTerms, viewModelPageNowIsTwo);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.cycle.getRoot(), viewModelPageNowIsOne);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.tvBonusHint, viewModelPageNowIsTwo);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.tvTerms, viewModelPageNowIsTwo);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.divider, viewModelPageNowIsOne);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.paymentPerCycle.getRoot(), viewModelPageNowIsOne);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.paymentSelectView, viewModelPageNowIsTwo);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.storeTitle, viewModelPageNowIsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewFirst, viewModelPageNowGetValueToString);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.titleUseBonus, viewModelPageNowIsTwo);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.tvDesc, viewModelPageNowIsOne);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.tvDescPointUsage, viewModelPageNowIsTwo);
        }

        // The subscription commodity becomes authItem's content. The include applies it in its own
        // pass, run at the end of this method.
        if ((dirtyFlags & 0x300080L) != 0) {

                this.authItem.setContent(viewModelSubscriptionCommodityGetValue);
        }
        // One-time setup that runs only on full invalidation: fixed titles, the HTML terms, the
        // two click callbacks and the three inverse listeners that write widget changes back. A
        // new view model alone does not run it again.
        if ((dirtyFlags & 0x200000L) != 0) {

                this.authItem.setTitle(getRoot().getResources().getString(tw.com.belveren.core.R.string.subscription_item));
                // The null argument leaves no plain checked-change listener. The inverse listener
                // is the one that pushes the checked state into isUseBonus.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.bonusSwitch, null, bonusSwitchandroidCheckedAttrChanged);
                this.btnOrangeUp.setOnClickListener(mCallback2);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxFamiShareTerms, null, checkboxFamiShareTermsandroidCheckedAttrChanged);
                this.cycle.setTitle(getRoot().getResources().getString(tw.com.belveren.core.R.string.payment_cycle));
                tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setHTMLText(this.tvTerms, tvTermsHtmlResId);
                this.tvTerms.setOnClickListener(mCallback1);
                this.paymentLimit.setTipAlertText(getRoot().getResources().getString(tw.com.belveren.core.R.string.tip_desc_monthly_limit));
                this.paymentLimit.setTitle(getRoot().getResources().getString(tw.com.belveren.core.R.string.monthly_limit));
                this.paymentPerCycle.setTitle(getRoot().getResources().getString(tw.com.belveren.core.R.string.order_amount));
                tw.com.belveren.core.payment.customview.PaymentSelectViewKt.setPaymentMethodModelListener(this.paymentSelectView, paymentSelectViewPaymentMethodModelAttrChanged);
        }
        // Rebound from isUseBonus alone. A change made by the user reaches here through the
        // inverse listener with the value the switch already shows.
        if ((dirtyFlags & 0x304000L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bonusSwitch, viewModelIsUseBonusGetValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

                // The switch and its title share the same enabled state, and the colours computed
                // above are applied with it.
                this.bonusSwitch.setEnabled(viewModelIsBonusSwitchEnabledGetValue);
                this.tvBonusHint.setTextColor(tvBonusHintTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTitleUseBonusSwitch, tvTitleUseBonusSwitchDrawableStart);
                this.tvTitleUseBonusSwitch.setEnabled(viewModelIsBonusSwitchEnabledGetValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleUseBonusSwitch, tvTitleUseBonusSwitchText);
                this.tvTitleUseBonusSwitch.setTextColor(tvTitleUseBonusSwitchTextColor);
        }
        if ((dirtyFlags & 0x310002L) != 0) {

                // Worked case: terms not agreed on page 2 gives false, and terms not agreed on
                // page 1 gives true. Agreed terms give true on any page.
                this.btnOrangeUp.setEnabled(btnOrangeUpEnabled);
        }
        // Unlike the button, this mask leaves out the pageNow bit, since only the button's state
        // depends on the page.
        if ((dirtyFlags & 0x300002L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxFamiShareTerms, viewModelIsTermsAgreedGetValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

                this.cycle.setContent(viewModelPaymentCycleDescGetValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

                tw.com.belveren.core.ui.databinding.ViewBindingAdapter.loadImage(this.ivStore, viewModelLogoURLGetValue);
        }
        // The && is evaluated before ?:, so dirtiness and the page test together choose the
        // branch. The flag is true only on page 2 with isFromFM false or null. Page 2 with
        // isFromFM true, or any other page, gives false.
        if ((dirtyFlags & 0x350000L) != 0) {

                tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.layoutBonusInfo, layoutBonusInfoGone);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

                tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setHTMLText(this.tvBonusHint, viewModelBonusAndBonusCashGetValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, viewModelMerchantNameGetValue);
        }
        // Rebound when the page or the limit changes, because paymentLimitGone depends on both
        // values.
        if ((dirtyFlags & 0x330000L) != 0) {

                tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setGoneBoolean(this.paymentLimit.getRoot(), paymentLimitGone);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

                this.paymentLimit.setContent(viewModelMonthExpendLimitGetValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

                this.paymentPerCycle.setContent(viewModelOrderAmountGetValue);
        }
        // Both values may be null, and both are passed to setPaymentMethod together on every
        // change to either one.
        if ((dirtyFlags & 0x300201L) != 0) {

                tw.com.belveren.core.payment.customview.PaymentSelectViewKt.setPaymentMethod(this.paymentSelectView, viewModelResPreSubscribeGetValue, viewModelPaymentMethodModelGetValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

                this.title.setText(viewModelTitleResIdGetValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

                tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setHTMLText(this.tvDescPointUsage, viewModelDescPointUsageResIdGetValue);
        }
        // The included bindings run their own pending work only after setContent, setTitle and
        // setTipAlertText have handed them this pass's values.
        executeBindingsOn(authItem);
        executeBindingsOn(cycle);
        executeBindingsOn(paymentPerCycle);
        executeBindingsOn(paymentLimit);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bonusSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes and copies it into viewModel.isUseBonus. It
        // does nothing when the view model or that LiveData is null. setValue then notifies the
        // observer registered as id 14, which rebinds the switch with the same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.isUseBonus.getValue()
            //         is viewModel.isUseBonus.setValue((boolean) callbackArg_0)
            boolean callbackArg0 = bonusSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            tw.com.belveren.core.subscription.viewmodel.SubscribeConfirmViewModel viewModel = mViewModel;
            // viewModel.isUseBonus
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUseBonus = null;



            // The same boolean is reused for both null checks, first on the view model and then on
            // its LiveData. A write happens only when both are present.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsUseBonus = viewModel.isUseBonus();

                viewModelJavaLangObjectNull = (viewModelIsUseBonus) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The LiveData is updated with setValue, the main-thread write. The call
                    // arrives from the switch's own change event.
                    viewModelIsUseBonus.setValue(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies the checkbox's checked state into viewModel.isTermsAgreed when both exist. The
     * resulting id-1 change sets bit 0x2, which re-evaluates the button's enabled state along with
     * the checkbox.
     */
    private androidx.databinding.InverseBindingListener checkboxFamiShareTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isTermsAgreed.getValue()
            //         is viewModel.isTermsAgreed.setValue((boolean) callbackArg_0)
            boolean callbackArg0 = checkboxFamiShareTerms.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            tw.com.belveren.core.subscription.viewmodel.SubscribeConfirmViewModel viewModel = mViewModel;
            // viewModel.isTermsAgreed
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTermsAgreed = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsTermsAgreed = viewModel.isTermsAgreed();

                viewModelJavaLangObjectNull = (viewModelIsTermsAgreed) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsTermsAgreed.setValue(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Reads the chosen model through PaymentSelectViewKt.getPaymentMethodModel and stores it in
     * viewModel.paymentMethodModel. The resulting id-0 change calls setPaymentMethod again with
     * the new model and the current resPreSubscribe.
     */
    private androidx.databinding.InverseBindingListener paymentSelectViewPaymentMethodModelAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentMethodModel.getValue()
            //         is viewModel.paymentMethodModel.setValue((tw.com.belveren.core.ui.model.PaymentMethodModel) callbackArg_0)
            tw.com.belveren.core.ui.model.PaymentMethodModel callbackArg0 = tw.com.belveren.core.payment.customview.PaymentSelectViewKt.getPaymentMethodModel(paymentSelectView);
            // localize variables for thread safety
            // viewModel.paymentMethodModel != null
            boolean viewModelPaymentMethodModelJavaLangObjectNull = false;
            // viewModel
            tw.com.belveren.core.subscription.viewmodel.SubscribeConfirmViewModel viewModel = mViewModel;
            // viewModel.paymentMethodModel
            androidx.lifecycle.MutableLiveData<tw.com.belveren.core.ui.model.PaymentMethodModel> viewModelPaymentMethodModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPaymentMethodModel = viewModel.getPaymentMethodModel();

                viewModelPaymentMethodModelJavaLangObjectNull = (viewModelPaymentMethodModel) != (null);
                if (viewModelPaymentMethodModelJavaLangObjectNull) {




                    viewModelPaymentMethodModel.setValue(((tw.com.belveren.core.ui.model.PaymentMethodModel) (callbackArg0)));
                }
            }
        }
    };
    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id given to each callback in the constructor: 2 is btnOrangeUp, which
        // calls changePage(true), and 1 is tvTerms, which calls onTermsClicked. A tap with no view
        // model set does nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tw.com.belveren.core.subscription.viewmodel.SubscribeConfirmViewModel viewModel = mViewModel;

                // The view model is copied into a local before the null check, so the check and
                // the call use the same instance.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The clicked View is not passed on; only the view model is called.
                    viewModel.changePage(true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tw.com.belveren.core.subscription.viewmodel.SubscribeConfirmViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // As with the button, the tapped view is ignored and the view model handles
                    // the event.
                    viewModel.onTermsClicked();
                }
                break;
            }
        }
    }

}
