/*
 * Binds a payment-code screen's views to a PaymentQRCodeViewModel and an optional shimmer layout
 * resource id, and keeps them in step through a bitmask of dirty flags. Setters and per-field
 * change handlers set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-registers only the view-model
 * fields whose bits are set, then pushes the results into the views. Six click callbacks and one
 * two-way checked listener send user input back to the view model, which they read at event time.
 * The constructor must end with invalidateAll so the first pass attaches the listeners and reads
 * every value.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Receives clicks from six OnClickListener callbacks, each built with this instance and a source
 * id from 1 to 6, and dispatches them in _internalCallbackOnClick.
 */
public class FragmentAccessiblePaymentCodeBindingImpl extends FragmentAccessiblePaymentCodeBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, here
     * slots 24 through 38, so mapBindings can store them where the private constructor reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the toolbar id is stored at slot 24, which the private constructor reads back
        // as bindings[24] and casts to ConstraintLayout.
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.btnBack, 25);
        sViewsWithIds.put(R.id.btnDirections, 26);
        sViewsWithIds.put(R.id.layContent, 27);
        sViewsWithIds.put(R.id.main_layout, 28);
        sViewsWithIds.put(R.id.bonusSwitchAlert, 29);
        sViewsWithIds.put(R.id.vBonusLine, 30);
        sViewsWithIds.put(R.id.imgBonusIcon, 31);
        sViewsWithIds.put(R.id.appCompatImageView3, 32);
        sViewsWithIds.put(R.id.textView5, 33);
        sViewsWithIds.put(R.id.switch_payment_warning, 34);
        sViewsWithIds.put(R.id.txtLogo, 35);
        sViewsWithIds.put(R.id.btnBackHome, 36);
        sViewsWithIds.put(R.id.invoiceUI, 37);
        sViewsWithIds.put(R.id.layOneInvoice, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bound view at slot 13 with no public field. It shows the countdown from countDownSecondLeft,
     * and isBarcodeVisible sets its visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Bound container at slot 14 with no public field. It is VISIBLE only when isPaymentDisabled
     * unboxes to exactly 1, and GONE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each listener's name suffix is 64 more than the source id it is built with: mCallback65
     * carries id 1 and mCallback70 carries id 6. _internalCallbackOnClick switches on that id, not
     * on the field.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback69;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bonusSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the bonus switch's checked state changes and writes that state into the view
        // model's bonusSwitch flow, which completes the two-way binding. A resulting change in the
        // flow comes back through local field 8.
        @Override
        public void onChange() {
            // Inverse of mMViewModel.bonusSwitch.checked
            boolean callbackArg_0 = bonusSwitch.isChecked();
            // localize variables for thread safety
            // mMViewModel.bonusSwitch
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> mMViewModelBonusSwitch = null;
            // mMViewModel
            tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel mMViewModel = FragmentAccessiblePaymentCodeBindingImpl.this.mMViewModel;
            // mMViewModel != null
            boolean mMViewModelJavaLangObjectNull = false;



            // With no view model bound, the switch state is dropped and nothing is stored until
            // one is set.
            mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
            if (mMViewModelJavaLangObjectNull) {




                mMViewModelBonusSwitch = mMViewModel.getBonusSwitch();

                // If the view model returns a null flow, the change is not stored either.
                if (mMViewModelBonusSwitch != null) {
                    // read mMViewModel.bonusSwitch.setValue((Boolean) callbackArg_0)
                    mMViewModelBonusSwitch.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentAccessiblePaymentCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 39-slot array, placing tagged views and
        // the ids listed in sViewsWithIds at their slots before the private constructor unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentAccessiblePaymentCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of observable local fields, matching ids 0 through 11 in
        // onFieldChange and the registration calls. Each cast must match the view type in its
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (tw.com.belveren.core.ui.component.ProgressBonus) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (tw.com.belveren.core.ui.autofit.AutoFitTextView) bindings[9]
            , (tw.com.belveren.core.ui.autofit.AutoFitTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (tw.com.belveren.core.ui.autofit.AutoFitTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[30]
            );
        // Clears the tags mapBindings used to find the expression-bound views. Views known only by
        // id are not touched here.
        this.barcode.setTag(null);
        this.bonusSwitch.setTag(null);
        this.closeInvoiceUI.setTag(null);
        this.getCarrierInfo.setTag(null);
        this.imgArrow.setTag(null);
        this.imgCode.setTag(null);
        this.invoiceBarcode.setTag(null);
        this.invoiceMask.setTag(null);
        this.invoiceTxt.setTag(null);
        // The root and the two views without public fields are kept in private finals here because
        // the base constructor takes no parameter for them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.progressBonus.setTag(null);
        this.qrcode.setTag(null);
        this.qrcodeShimmerLayout.setTag(null);
        this.selectPaymentmethod.setTag(null);
        this.txtBarcode.setTag(null);
        this.txtBig.setTag(null);
        this.txtBonus.setTag(null);
        this.txtBonusAmount.setTag(null);
        this.txtBonusTitle.setTag(null);
        this.txtMaintainTag.setTag(null);
        this.txtPaymentCode.setTag(null);
        this.txtPaymentCodeName.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback67 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback70 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 6);
        mCallback68 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 4);
        mCallback65 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mCallback66 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        mCallback69 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones starting value of mDirtyFlags with flag 14 alone and schedules the
        // first pass, in which the listeners are attached and every value block runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending per-field bits are dropped. Nothing is lost, because
        // every read and apply block also runs on 0x4000.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules executeBindings; the flags set above decide which blocks run at that
        // point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending work, including right after construction,
            // because 0x4000 stays set until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id, so a caller holding only the base binding type can set either
        // variable. Any other id returns false and changes nothing.
        if (BR.paymentLayoutShimmerResId == variableId) {
            setPaymentLayoutShimmerResId((java.lang.Integer) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the resource id, marks flag 12 (0x1000), notifies property observers of this binding
     * and schedules a pass. A null id is stored as is and later handed to the shimmer adapter
     * unchanged.
     */
    public void setPaymentLayoutShimmerResId(@Nullable java.lang.Integer PaymentLayoutShimmerResId) {
        this.mPaymentLayoutShimmerResId = PaymentLayoutShimmerResId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.paymentLayoutShimmerResId);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets flag 13 (0x2000), which is in every value block's mask. The
     * next pass re-reads all twelve fields from the new model and moves each registration to them.
     * A null model clears the registrations, and every value falls back to null, false or 0.
     */
    public void setMViewModel(@Nullable tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id the field was
     * registered under in executeBindings, and returning true makes the base class schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsBonusBindFami((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMViewModelTxtBonusAmount((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeMViewModelCountDownSecondLeft((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeMViewModelTxtBonus((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeMViewModelIsBonusSwitchEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMViewModelEInvoiceCarrier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMViewModelIsLoadingBonus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMViewModelIsBarcodeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMViewModelBonusSwitch((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMViewModelIsPaymentDisabled((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeMViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMViewModelBarcode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Local ids outside 0 to 11 are not registered by this binding, so they report no change.
        return false;
    }
    /**
     * Each of the twelve handlers sets only its own field's bit, from 0x1 for id 0 up to 0x800 for
     * id 11, and only when fieldId is BR._all. Any other fieldId returns false without marking
     * anything.
     */
    private boolean onChangeMViewModelIsBonusBindFami(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsBonusBindFami, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelTxtBonusAmount(androidx.lifecycle.MutableLiveData<android.text.Spanned> MViewModelTxtBonusAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCountDownSecondLeft(androidx.lifecycle.MutableLiveData<java.lang.Long> MViewModelCountDownSecondLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelTxtBonus(androidx.lifecycle.MutableLiveData<android.text.Spanned> MViewModelTxtBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsBonusSwitchEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsBonusSwitchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelEInvoiceCarrier(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelEInvoiceCarrier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsLoadingBonus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsLoadingBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsBarcodeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsBarcodeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the bonusSwitch StateFlow, although it is registered through the flow helper
     * rather than as LiveData.
     */
    private boolean onChangeMViewModelBonusSwitch(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> MViewModelBonusSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only marks the field; the comparison with 1 that picks the visibilities happens in
     * executeBindings.
     */
    private boolean onChangeMViewModelIsPaymentDisabled(androidx.lifecycle.MutableLiveData<java.lang.Integer> MViewModelIsPaymentDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelBarcode(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelBarcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each dirty field is re-read from the current view model and
     * re-registered. Then every view whose inputs changed is updated. A field's own bit, together
     * with 0x2000 (new view model) and 0x4000 (full pass), selects both its read block and its
     * apply block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The resource id is read once here, so the shimmer block below uses its value at the
        // start of the pass even if the setter runs in the meantime.
        java.lang.Integer paymentLayoutShimmerResId = mPaymentLayoutShimmerResId;
        // localize variables for thread safety
        // mMViewModel
        tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel mMViewModel = this.mMViewModel;
        // safeUnbox(mMViewModel.isBonusBindFami.getValue())
        boolean mMViewModelIsBonusBindFamiGetValueSafeUnbox = false;
        // safeUnbox(mMViewModel.isBonusBindFami.getValue()) ? @color/belveren_sdk_black_000000 : @color/belveren_sdk_gray_989898 for txtBonusTitle
        int mMViewModelIsBonusBindFamiTxtBonusTitleColor = 0;
        // safeUnbox(mMViewModel.isBonusBindFami.getValue()) ? @color/belveren_sdk_black_000000 : @color/belveren_sdk_gray_989898 for txtBonus
        int mMViewModelIsBonusBindFamiTxtBonusColor = 0;
        // mMViewModel.txtBonusAmount.getValue()
        android.text.Spanned mMViewModelTxtBonusAmountGetValue = null;
        // mMViewModel.countDownSecondLeft.getValue()
        java.lang.Long mMViewModelCountDownSecondLeftGetValue = null;
        // mMViewModel.txtBonus.getValue()
        android.text.Spanned mMViewModelTxtBonusGetValue = null;
        // safeUnbox(mMViewModel.isBonusSwitchEnabled.getValue())
        boolean mMViewModelIsBonusSwitchEnabledGetValueSafeUnbox = false;
        // mMViewModel.eInvoiceCarrier.getValue()
        java.lang.String mMViewModelEInvoiceCarrierGetValue = null;
        // safeUnbox(mMViewModel.isLoadingBonus.getValue()) ? @always0 : @always4
        int mMViewModelIsLoadingBonusGetValueVISIBLEINVISIBLE = 0;
        // safeUnbox(mMViewModel.isLoadingBonus.getValue()) ? @always4 : @always0
        int mMViewModelIsLoadingBonusGetValueINVISIBLEVISIBLE = 0;
        // safeUnbox(mMViewModel.isBarcodeVisible.getValue()) ? @always0 : @always4
        int mMViewModelIsBarcodeVisibleGetValueVISIBLEINVISIBLE = 0;
        // !safeUnbox(mMViewModel.isBarcodeVisible.getValue())
        boolean mMViewModelIsBarcodeVisibleGetValueNot = false;
        // safeUnbox(mMViewModel.bonusSwitch.getValue())
        boolean mMViewModelBonusSwitchGetValueSafeUnbox = false;
        // safeUnbox(mMViewModel.isPaymentDisabled.getValue()) == 1 ? @always0 : @always8
        int mMViewModelIsPaymentDisabledGetValueVISIBLEGONE = 0;
        // safeUnbox(mMViewModel.isPaymentDisabled.getValue()) == 1 ? @always0 : @always4
        int mMViewModelIsPaymentDisabledGetValueVISIBLEINVISIBLE = 0;
        // safeUnbox(mMViewModel.isPaymentDisabled.getValue()) != 1 ? @always0 : @always8
        int mMViewModelIsPaymentEnabledGetValueVISIBLEGONE = 0;
        // safeUnbox(mMViewModel.isLoading.getValue())
        boolean mMViewModelIsLoadingGetValueSafeUnbox = false;
        // safeUnbox(mMViewModel.isLoading.getValue()) ? @always4 : @always0
        int mMViewModelIsLoadingGetValueINVISIBLEVISIBLE = 0;
        // !safeUnbox(mMViewModel.isLoading.getValue())
        boolean mMViewModelIsLoadingGetValueNot = false;
        // mMViewModel.barcode.getValue()
        java.lang.String mMViewModelBarcodeGetValue = null;

        // 0x7fff covers flags 0 to 14. When none of them is set, no field is read and every local
        // keeps its default of null, false or 0.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: a change to isBonusBindFami alone sets 0x1, and 0x1 & 0x6001 is non-zero,
            // so this block runs. The other field blocks, whose masks lack 0x1, are skipped.
            if ((dirtyFlags & 0x6001L) != 0) {
                // mMViewModel.isBonusBindFami
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMViewModelIsBonusBindFami = null;
                if (mMViewModel != null) {
                    // read mMViewModel.isBonusBindFami
                    mMViewModelIsBonusBindFami = mMViewModel.isBonusBindFami();
                }
                // Registering under id 0 replaces any earlier observer for that slot. After a view
                // model swap, updates from the old model's LiveData no longer reach this binding,
                // and a null argument only removes the registration.
                updateLiveDataRegistration(0, mMViewModelIsBonusBindFami);

                // read safeUnbox(mMViewModel.isBonusBindFami.getValue())
                mMViewModelIsBonusBindFamiGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsBonusBindFami != null ? mMViewModelIsBonusBindFami.getValue() : null);
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (mMViewModelIsBonusBindFamiGetValueSafeUnbox) {
                            dirtyFlags |= 0x140000000L;
                    }
                    else {
                            dirtyFlags |= 0xa0000000L;
                    }
                }

                // read safeUnbox(mMViewModel.isBonusBindFami.getValue()) ? @color/belveren_sdk_black_000000 : @color/belveren_sdk_gray_989898
                mMViewModelIsBonusBindFamiTxtBonusTitleColor = getColorFromResource(this.txtBonusTitle, mMViewModelIsBonusBindFamiGetValueSafeUnbox ? R.color.belveren_sdk_black_000000 : R.color.belveren_sdk_gray_989898);
                // A null value unboxes to false, which picks the gray color for both txtBonus and
                // txtBonusTitle and disables txtBonusTitle in the apply phase.
                if (mMViewModelIsBonusBindFamiGetValueSafeUnbox) {
                    mMViewModelIsBonusBindFamiTxtBonusColor = getColorFromResource(this.txtBonus, R.color.belveren_sdk_black_000000);
                }
                else {
                    mMViewModelIsBonusBindFamiTxtBonusColor = getColorFromResource(this.txtBonus, R.color.belveren_sdk_gray_989898);
                }
            }
            // Text fields keep the raw value, so a null Spanned here reaches the text adapter as
            // null.
            if ((dirtyFlags & 0x6002L) != 0) {
                // mMViewModel.txtBonusAmount
                androidx.lifecycle.MutableLiveData<android.text.Spanned> mMViewModelTxtBonusAmount = null;
                if (mMViewModel != null) {
                    // read mMViewModel.txtBonusAmount
                    mMViewModelTxtBonusAmount = mMViewModel.getTxtBonusAmount();
                }
                // Each field block follows the same order: fetch the LiveData, register it under
                // its id, then read its value. Reading first would miss the observer for a later
                // change.
                updateLiveDataRegistration(1, mMViewModelTxtBonusAmount);

                if (mMViewModelTxtBonusAmount != null) {
                    // read mMViewModel.txtBonusAmount.getValue()
                    mMViewModelTxtBonusAmountGetValue = mMViewModelTxtBonusAmount.getValue();
                }
            }
            // The countdown value stays boxed and may be null; it is handed unchanged to
            // setMinuteSecondText.
            if ((dirtyFlags & 0x6004L) != 0) {
                // mMViewModel.countDownSecondLeft
                androidx.lifecycle.MutableLiveData<java.lang.Long> mMViewModelCountDownSecondLeft = null;
                if (mMViewModel != null) {
                    // read mMViewModel.countDownSecondLeft
                    mMViewModelCountDownSecondLeft = mMViewModel.getCountDownSecondLeft();
                }
                updateLiveDataRegistration(2, mMViewModelCountDownSecondLeft);

                if (mMViewModelCountDownSecondLeft != null) {
                    // read mMViewModel.countDownSecondLeft.getValue()
                    mMViewModelCountDownSecondLeftGetValue = mMViewModelCountDownSecondLeft.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                // mMViewModel.txtBonus
                androidx.lifecycle.MutableLiveData<android.text.Spanned> mMViewModelTxtBonus = null;
                if (mMViewModel != null) {
                    // read mMViewModel.txtBonus
                    mMViewModelTxtBonus = mMViewModel.getTxtBonus();
                }
                updateLiveDataRegistration(3, mMViewModelTxtBonus);

                if (mMViewModelTxtBonus != null) {
                    // read mMViewModel.txtBonus.getValue()
                    mMViewModelTxtBonusGetValue = mMViewModelTxtBonus.getValue();
                }
            }
            // When either the model or the value is missing, this unboxes to false and the switch
            // is disabled.
            if ((dirtyFlags & 0x6010L) != 0) {
                // mMViewModel.isBonusSwitchEnabled
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMViewModelIsBonusSwitchEnabled = null;
                if (mMViewModel != null) {
                    // read mMViewModel.isBonusSwitchEnabled
                    mMViewModelIsBonusSwitchEnabled = mMViewModel.isBonusSwitchEnabled();
                }
                updateLiveDataRegistration(4, mMViewModelIsBonusSwitchEnabled);

                // read safeUnbox(mMViewModel.isBonusSwitchEnabled.getValue())
                mMViewModelIsBonusSwitchEnabledGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsBonusSwitchEnabled != null ? mMViewModelIsBonusSwitchEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                // mMViewModel.eInvoiceCarrier
                androidx.lifecycle.MutableLiveData<java.lang.String> mMViewModelEInvoiceCarrier = null;
                if (mMViewModel != null) {
                    // read mMViewModel.eInvoiceCarrier
                    mMViewModelEInvoiceCarrier = mMViewModel.getEInvoiceCarrier();
                }
                updateLiveDataRegistration(5, mMViewModelEInvoiceCarrier);

                if (mMViewModelEInvoiceCarrier != null) {
                    // read mMViewModel.eInvoiceCarrier.getValue()
                    mMViewModelEInvoiceCarrierGetValue = mMViewModelEInvoiceCarrier.getValue();
                }
            }
            // isLoadingBonus drives two opposite visibilities. True gives progressBonus VISIBLE
            // (0) and txtBonus and txtBonusAmount INVISIBLE (4); false swaps them.
            if ((dirtyFlags & 0x6040L) != 0) {
                // mMViewModel.isLoadingBonus
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMViewModelIsLoadingBonus = null;
                if (mMViewModel != null) {
                    // read mMViewModel.isLoadingBonus
                    mMViewModelIsLoadingBonus = mMViewModel.isLoadingBonus();
                }
                updateLiveDataRegistration(6, mMViewModelIsLoadingBonus);

                // read safeUnbox(mMViewModel.isLoadingBonus.getValue())
                boolean mMViewModelIsLoadingBonusGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsLoadingBonus != null ? mMViewModelIsLoadingBonus.getValue() : null);
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (mMViewModelIsLoadingBonusGetValueSafeUnbox) {
                            dirtyFlags |= 0x4400000L;
                    }
                    else {
                            dirtyFlags |= 0x2200000L;
                    }
                }

                // read safeUnbox(mMViewModel.isLoadingBonus.getValue()) ? @always0 : @always4
                mMViewModelIsLoadingBonusGetValueVISIBLEINVISIBLE = ((mMViewModelIsLoadingBonusGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read safeUnbox(mMViewModel.isLoadingBonus.getValue()) ? @always4 : @always0
                mMViewModelIsLoadingBonusGetValueINVISIBLEVISIBLE = ((mMViewModelIsLoadingBonusGetValueSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // When isBarcodeVisible is false, mboundView13, txtBarcode and txtBig become
            // INVISIBLE, and the negated value true is passed to setShimmerShow for
            // qrcodeShimmerLayout.
            if ((dirtyFlags & 0x6080L) != 0) {
                // mMViewModel.isBarcodeVisible
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMViewModelIsBarcodeVisible = null;
                if (mMViewModel != null) {
                    // read mMViewModel.isBarcodeVisible
                    mMViewModelIsBarcodeVisible = mMViewModel.isBarcodeVisible();
                }
                updateLiveDataRegistration(7, mMViewModelIsBarcodeVisible);

                // read safeUnbox(mMViewModel.isBarcodeVisible.getValue())
                boolean mMViewModelIsBarcodeVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsBarcodeVisible != null ? mMViewModelIsBarcodeVisible.getValue() : null);
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (mMViewModelIsBarcodeVisibleGetValueSafeUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read safeUnbox(mMViewModel.isBarcodeVisible.getValue()) ? @always0 : @always4
                mMViewModelIsBarcodeVisibleGetValueVISIBLEINVISIBLE = ((mMViewModelIsBarcodeVisibleGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !safeUnbox(mMViewModel.isBarcodeVisible.getValue())
                mMViewModelIsBarcodeVisibleGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!mMViewModelIsBarcodeVisibleGetValueSafeUnbox));
            }
            // The bonus switch value comes from a StateFlow, so it is registered through
            // ViewDataBindingKtx.updateStateFlowRegistration instead of the LiveData call, still
            // under local id 8.
            if ((dirtyFlags & 0x6100L) != 0) {
                // mMViewModel.bonusSwitch
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> mMViewModelBonusSwitch = null;
                if (mMViewModel != null) {
                    // read mMViewModel.bonusSwitch
                    mMViewModelBonusSwitch = mMViewModel.getBonusSwitch();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, mMViewModelBonusSwitch);

                // read safeUnbox(mMViewModel.bonusSwitch.getValue())
                mMViewModelBonusSwitchGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelBonusSwitch != null ? mMViewModelBonusSwitch.getValue() : null);
            }
            // isPaymentDisabled is compared with exactly 1. A value of 1 makes mboundView14 and
            // txtMaintainTag VISIBLE and qrcodeShimmerLayout GONE. A value of 0 or 2, or null
            // (unboxed to 0), makes mboundView14 GONE, txtMaintainTag INVISIBLE and
            // qrcodeShimmerLayout VISIBLE.
            if ((dirtyFlags & 0x6200L) != 0) {
                // mMViewModel.isPaymentDisabled
                androidx.lifecycle.MutableLiveData<java.lang.Integer> mMViewModelIsPaymentDisabled = null;
                if (mMViewModel != null) {
                    // read mMViewModel.isPaymentDisabled
                    mMViewModelIsPaymentDisabled = mMViewModel.isPaymentDisabled();
                }
                updateLiveDataRegistration(9, mMViewModelIsPaymentDisabled);

                // read safeUnbox(mMViewModel.isPaymentDisabled.getValue())
                int mMViewModelIsPaymentDisabledGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsPaymentDisabled != null ? mMViewModelIsPaymentDisabled.getValue() : null);
                // read safeUnbox(mMViewModel.isPaymentDisabled.getValue()) == 1
                boolean mMViewModelIsPaymentDisabledGetValueEqualsOne = mMViewModelIsPaymentDisabledGetValueSafeUnbox == 1;
                // read safeUnbox(mMViewModel.isPaymentDisabled.getValue()) != 1
                boolean mMViewModelIsPaymentDisabledGetValueNotOne = mMViewModelIsPaymentDisabledGetValueSafeUnbox != 1;
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (mMViewModelIsPaymentDisabledGetValueEqualsOne) {
                            dirtyFlags |= 0x10010000L;
                    }
                    else {
                            dirtyFlags |= 0x8008000L;
                    }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (mMViewModelIsPaymentDisabledGetValueNotOne) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read safeUnbox(mMViewModel.isPaymentDisabled.getValue()) == 1 ? @always0 : @always8
                mMViewModelIsPaymentDisabledGetValueVISIBLEGONE = ((mMViewModelIsPaymentDisabledGetValueEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(mMViewModel.isPaymentDisabled.getValue()) == 1 ? @always0 : @always4
                mMViewModelIsPaymentDisabledGetValueVISIBLEINVISIBLE = ((mMViewModelIsPaymentDisabledGetValueEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read safeUnbox(mMViewModel.isPaymentDisabled.getValue()) != 1 ? @always0 : @always8
                mMViewModelIsPaymentEnabledGetValueVISIBLEGONE = ((mMViewModelIsPaymentDisabledGetValueNotOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // the loading flag also feeds the shimmer bound together with paymentLayoutShimmerResId
            if ((dirtyFlags & 0x7400L) != 0) {
                // mMViewModel.isLoading
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMViewModelIsLoading = null;
                if (mMViewModel != null) {
                    // read mMViewModel.isLoading
                    mMViewModelIsLoading = mMViewModel.isLoading();
                }
                // Unlike the other field blocks, this one also runs for flag 12. A new shimmer
                // resource id therefore re-reads and re-registers isLoading even when isLoading
                // itself did not change.
                updateLiveDataRegistration(10, mMViewModelIsLoading);

                // read safeUnbox(mMViewModel.isLoading.getValue())
                mMViewModelIsLoadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsLoading != null ? mMViewModelIsLoading.getValue() : null);
                // The derived values below are recomputed only for an isLoading, view-model or
                // full change. For a change to the shimmer id alone they stay at their defaults,
                // and their apply block at 0x6400 is skipped in that case too.
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (mMViewModelIsLoadingGetValueSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Example: isLoading true gives INVISIBLE for imgArrow, imgCode, txtPaymentCode
                // and txtPaymentCodeName, and false for the enabled state of txtBonus and
                // txtBonusAmount.
                if ((dirtyFlags & 0x6400L) != 0) {
                    // read safeUnbox(mMViewModel.isLoading.getValue()) ? @always4 : @always0
                    mMViewModelIsLoadingGetValueINVISIBLEVISIBLE = ((mMViewModelIsLoadingGetValueSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read !safeUnbox(mMViewModel.isLoading.getValue())
                    mMViewModelIsLoadingGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!mMViewModelIsLoadingGetValueSafeUnbox));
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                // mMViewModel.barcode
                androidx.lifecycle.MutableLiveData<java.lang.String> mMViewModelBarcode = null;
                if (mMViewModel != null) {
                    // read mMViewModel.barcode
                    mMViewModelBarcode = mMViewModel.getBarcode();
                }
                // The barcode string is registered under id 11, the last local field, matching
                // flag 0x800.
                updateLiveDataRegistration(11, mMViewModelBarcode);

                if (mMViewModelBarcode != null) {
                    // read mMViewModel.barcode.getValue()
                    mMViewModelBarcodeGetValue = mMViewModelBarcode.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6800L) != 0) {
            // api target 1

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setBarcode(this.barcode, mMViewModelBarcodeGetValue);
            // The same barcode string feeds the barcode image, the QR image (with a null second
            // option) and the plain text, so each pass shows one value in all three.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setQRCode(this.qrcode, mMViewModelBarcodeGetValue, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBarcode, mMViewModelBarcodeGetValue);
        }
        // Listeners are attached only on a full pass. A view model swap does not re-attach them,
        // because each callback reads mMViewModel when clicked.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.barcode.setOnClickListener(mCallback66);
            this.bonusSwitch.setOnClickListener(mCallback65);
            // Installs the inverse listener that writes the checked state back into bonusSwitch,
            // with no extra OnCheckedChangeListener. The switch also keeps its click listener, so
            // a tap reaches both onClickBonusSwitch and the inverse write.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.bonusSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, bonusSwitchandroidCheckedAttrChanged);
            this.closeInvoiceUI.setOnClickListener(mCallback70);
            this.getCarrierInfo.setOnClickListener(mCallback68);
            this.invoiceMask.setOnClickListener(mCallback69);
            this.qrcode.setOnClickListener(mCallback67);
        }
        // Applies the flow value to the switch. CompoundButtonBindingAdapter.setChecked skips the
        // call when the state already matches, which keeps the write from the inverse listener
        // from echoing back.
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bonusSwitch, mMViewModelBonusSwitchGetValueSafeUnbox);
        }
        // The switch is disabled whenever the unboxed value is false, including when there is no
        // view model.
        if ((dirtyFlags & 0x6010L) != 0) {
            // api target 1

            this.bonusSwitch.setEnabled(mMViewModelIsBonusSwitchEnabledGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1

            this.imgArrow.setVisibility(mMViewModelIsLoadingGetValueINVISIBLEVISIBLE);
            this.imgCode.setVisibility(mMViewModelIsLoadingGetValueINVISIBLEVISIBLE);
            // txtBonus is set by four blocks: its enabled state here, its visibility from
            // isLoadingBonus, its text from txtBonus and its color from isBonusBindFami.
            this.txtBonus.setEnabled(mMViewModelIsLoadingGetValueNot);
            this.txtBonusAmount.setEnabled(mMViewModelIsLoadingGetValueNot);
            this.txtPaymentCode.setVisibility(mMViewModelIsLoadingGetValueINVISIBLEVISIBLE);
            this.txtPaymentCodeName.setVisibility(mMViewModelIsLoadingGetValueINVISIBLEVISIBLE);
        }
        // The carrier string goes both to an encoded invoice image and to a text view, so the two
        // stay in step.
        if ((dirtyFlags & 0x6020L) != 0) {
            // api target 1

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setInvoice(this.invoiceBarcode, mMViewModelEInvoiceCarrierGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTxt, mMViewModelEInvoiceCarrierGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setMinuteSecondText(this.mboundView13, mMViewModelCountDownSecondLeftGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(mMViewModelIsBarcodeVisibleGetValueVISIBLEINVISIBLE);
            // qrcodeShimmerLayout is driven by two blocks: setShimmerShow here from
            // isBarcodeVisible, and its visibility from isPaymentDisabled below.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.qrcodeShimmerLayout, mMViewModelIsBarcodeVisibleGetValueNot, (android.graphics.drawable.Drawable) null);
            this.txtBarcode.setVisibility(mMViewModelIsBarcodeVisibleGetValueVISIBLEINVISIBLE);
            this.txtBig.setVisibility(mMViewModelIsBarcodeVisibleGetValueVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(mMViewModelIsPaymentDisabledGetValueVISIBLEGONE);
            // GONE removes the shimmer from layout entirely, so the shimmer state set by the
            // isBarcodeVisible block has no visible effect while payment is disabled.
            this.qrcodeShimmerLayout.setVisibility(mMViewModelIsPaymentEnabledGetValueVISIBLEGONE);
            this.txtMaintainTag.setVisibility(mMViewModelIsPaymentDisabledGetValueVISIBLEINVISIBLE);
        }
        // progressBonus and the two bonus texts swap between VISIBLE and INVISIBLE, so the texts
        // keep their space while the progress view shows.
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            this.progressBonus.setVisibility(mMViewModelIsLoadingBonusGetValueVISIBLEINVISIBLE);
            this.txtBonus.setVisibility(mMViewModelIsLoadingBonusGetValueINVISIBLEVISIBLE);
            this.txtBonusAmount.setVisibility(mMViewModelIsLoadingBonusGetValueINVISIBLEVISIBLE);
        }
        // Runs for a change in either isLoading or the shimmer resource id, and passes the boxed
        // id, which can be null, together with the loading flag.
        if ((dirtyFlags & 0x7400L) != 0) {
            // api target 1

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.selectPaymentmethod, mMViewModelIsLoadingGetValueSafeUnbox, paymentLayoutShimmerResId);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBonus, mMViewModelTxtBonusGetValue);
        }
        // The bonus text color and the title's enabled state follow isBonusBindFami; the colors
        // were already resolved in the read phase.
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            this.txtBonus.setTextColor(mMViewModelIsBonusBindFamiTxtBonusColor);
            this.txtBonusTitle.setEnabled(mMViewModelIsBonusBindFamiGetValueSafeUnbox);
            this.txtBonusTitle.setTextColor(mMViewModelIsBonusBindFamiTxtBonusTitleColor);
        }
        // A null Spanned read from txtBonusAmount is passed through to the text adapter as is.
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBonusAmount, mMViewModelTxtBonusAmountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the fixed source id: 1 bonus switch, 2 barcode, 3 qrcode, 4 getCarrierInfo,
        // 5 invoiceMask, 6 closeInvoiceUI, as wired in the full pass. Each case reads mMViewModel
        // at click time and ignores the click when it is null.
        switch(sourceId) {
            // Tap on the QR code image.
            case 3: {
                // localize variables for thread safety
                // mMViewModel != null
                boolean mMViewModelJavaLangObjectNull = false;
                // mMViewModel
                tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel mMViewModel = this.mMViewModel;



                mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
                if (mMViewModelJavaLangObjectNull) {


                    // read mMViewModel.onClickQRCode()
                    mMViewModel.onClickQRCode();
                }
                break;
            }
            // closeInvoiceUI hides the invoice UI; invoiceMask, id 5, makes the same call.
            case 6: {
                // localize variables for thread safety
                // mMViewModel != null
                boolean mMViewModelJavaLangObjectNull = false;
                // mMViewModel
                tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel mMViewModel = this.mMViewModel;



                mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
                if (mMViewModelJavaLangObjectNull) {



                    // read mMViewModel.setInvoiceUiVisible(false)
                    mMViewModel.setInvoiceUiVisible(false);
                }
                break;
            }
            // getCarrierInfo is the only source that passes true and shows the invoice UI.
            case 4: {
                // localize variables for thread safety
                // mMViewModel != null
                boolean mMViewModelJavaLangObjectNull = false;
                // mMViewModel
                tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel mMViewModel = this.mMViewModel;



                mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
                if (mMViewModelJavaLangObjectNull) {



                    // read mMViewModel.setInvoiceUiVisible(true)
                    mMViewModel.setInvoiceUiVisible(true);
                }
                break;
            }
            // The bonus switch click. The checked value itself travels separately through the
            // inverse listener.
            case 1: {
                // localize variables for thread safety
                // mMViewModel != null
                boolean mMViewModelJavaLangObjectNull = false;
                // mMViewModel
                tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel mMViewModel = this.mMViewModel;



                mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
                if (mMViewModelJavaLangObjectNull) {


                    // read mMViewModel.onClickBonusSwitch()
                    mMViewModel.onClickBonusSwitch();

                }
                break;
            }
            // Tap on the barcode image.
            case 2: {
                // localize variables for thread safety
                // mMViewModel != null
                boolean mMViewModelJavaLangObjectNull = false;
                // mMViewModel
                tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel mMViewModel = this.mMViewModel;



                mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
                if (mMViewModelJavaLangObjectNull) {


                    // read mMViewModel.onClickBarcode()
                    mMViewModel.onClickBarcode();

                }
                break;
            }
            // A tap on invoiceMask closes the invoice UI, just as closeInvoiceUI does.
            case 5: {
                // localize variables for thread safety
                // mMViewModel != null
                boolean mMViewModelJavaLangObjectNull = false;
                // mMViewModel
                tw.com.belveren.core.accessible.originalpayment.viewmodel.PaymentQRCodeViewModel mMViewModel = this.mMViewModel;



                mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
                if (mMViewModelJavaLangObjectNull) {



                    // read mMViewModel.setInvoiceUiVisible(false)
                    mMViewModel.setInvoiceUiVisible(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMViewModel.isBonusBindFami
        flag 1 (0x2L): mMViewModel.txtBonusAmount
        flag 2 (0x4L): mMViewModel.countDownSecondLeft
        flag 3 (0x8L): mMViewModel.txtBonus
        flag 4 (0x10L): mMViewModel.isBonusSwitchEnabled
        flag 5 (0x20L): mMViewModel.eInvoiceCarrier
        flag 6 (0x40L): mMViewModel.isLoadingBonus
        flag 7 (0x80L): mMViewModel.isBarcodeVisible
        flag 8 (0x100L): mMViewModel.bonusSwitch
        flag 9 (0x200L): mMViewModel.isPaymentDisabled
        flag 10 (0x400L): mMViewModel.isLoading
        flag 11 (0x800L): mMViewModel.barcode
        flag 12 (0x1000L): paymentLayoutShimmerResId
        flag 13 (0x2000L): mMViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
