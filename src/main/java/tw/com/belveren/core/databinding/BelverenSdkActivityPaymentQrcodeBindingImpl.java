/*
 * Binds the payment code screen's views to a PaymentQRCodeViewModel and to an optional shimmer
 * layout resource id, and sends the screen's taps and edits back into that view model. Each of the
 * nineteen LiveData properties owns one bit of mDirtyFlags. Setters and onFieldChange set bits,
 * and executeBindings takes and clears those bits, re-reads only the affected LiveData,
 * re-registers their observers and then writes values into the views. Seven click callbacks carry
 * fixed source ids that _internalCallbackOnClick maps to view model calls, and two inverse
 * listeners write the switch state and the invoice text back into LiveData. After construction,
 * every change to mDirtyFlags happens inside synchronized(this).
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with its own source id. The unchecked warnings come
 * from onFieldChange, which casts a plain Object to MutableLiveData of a specific element type.
 */
@SuppressWarnings("unchecked")
public class BelverenSdkActivityPaymentQrcodeBindingImpl extends BelverenSdkActivityPaymentQrcodeBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included bindings, so mapBindings has no nested layouts to
     * resolve and hasPendingBindings needs to check only this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps android:id values to slots of the bindings array for views that have an id but no
     * binding expression. Views that carry expressions take slots 0 to 28 from their binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here run from 29 to 46. For example, R.id.layContent lands in bindings[29], which
        // the private constructor casts to NestedScrollView, and R.id.txtInputTitle lands in
        // bindings[46], the highest slot of the 47-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layContent, 29);
        sViewsWithIds.put(R.id.main_layout, 30);
        sViewsWithIds.put(R.id.toolbarLayout, 31);
        sViewsWithIds.put(R.id.txtPaymentCodeName, 32);
        sViewsWithIds.put(R.id.txtPaymentCode, 33);
        sViewsWithIds.put(R.id.bonusSwitchAlert, 34);
        sViewsWithIds.put(R.id.txtBonusIcon, 35);
        sViewsWithIds.put(R.id.progressBonus, 36);
        sViewsWithIds.put(R.id.appCompatImageView3, 37);
        sViewsWithIds.put(R.id.textView5, 38);
        sViewsWithIds.put(R.id.switch_payment_warning, 39);
        sViewsWithIds.put(R.id.txtLogo, 40);
        sViewsWithIds.put(R.id.switchMyFamipay, 41);
        sViewsWithIds.put(R.id.bottomBackground, 42);
        sViewsWithIds.put(R.id.btn_home, 43);
        sViewsWithIds.put(R.id.divider, 44);
        sViewsWithIds.put(R.id.invoiceUI, 45);
        sViewsWithIds.put(R.id.txtInputTitle, 46);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shows countDownSecondLeft as minute-second text. It goes INVISIBLE, not GONE, while
     * isBarcodeVisible is false, so its space in the layout stays reserved.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shown only when isPaymentDisabled unboxes to exactly 1, together with mboundView4. Any other
     * value, including a null LiveData value that unboxes to 0, makes both of them GONE.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Made INVISIBLE while isLoading is true, along with footer, imgCode and mboundView5.
     * INVISIBLE keeps each view's space, so the layout does not shift when loading ends.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Follows the same isPaymentDisabled == 1 rule as mboundView12, and both are written in the
     * same block of executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * The number in each callback field's name differs from the source id it carries. mCallback52
     * carries id 7, is attached to btnSaveInvoice and ends in addInvoiceBtnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Carries source id 2. It is attached to barcode and leads to onClickBarcode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Carries source id 5. It is attached to invoiceMask and calls setInvoiceUiVisible(false), the
     * same call that closeInvoiceUI makes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Carries source id 3. It is attached to qrcode and leads to onClickQRCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Carries source id 6. It is attached to closeInvoiceUI and calls setInvoiceUiVisible(false).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Carries source id 1. It is attached to bonusSwitch and leads to onClickBonusSwitch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the inflated root and fills a 47-slot array, indices 0 to 46. It uses the
     * binding tags for slots 0 to 28 and sViewsWithIds for slots 29 to 46, and the private
     * constructor then casts each slot to its view type.
     */
    public BelverenSdkActivityPaymentQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityPaymentQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 is the count of observable local fields, ids 0 through 18. It matches the cases
        // in onFieldChange and the ids passed to updateLiveDataRegistration. The casts must follow
        // the parameter order of the parent binding's constructor, or views are assigned to the
        // wrong fields.
        super(bindingComponent, root, 19
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (tw.com.belveren.core.ui.CustomClickSwitch) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[44]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (tw.com.belveren.core.ui.component.ProgressBonusV2) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (tw.com.belveren.core.ui.component.TipView) bindings[19]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the binding tags that mapBindings used to find each bound view, which leaves the
        // views' tags free for other code. Every view that receives a value or listener below is
        // cleared the same way.
        this.barcode.setTag(null);
        this.bonusSwitch.setTag(null);
        this.btnSaveInvoice.setTag(null);
        this.closeInvoiceUI.setTag(null);
        this.edPPInvoice.setTag(null);
        this.footer.setTag(null);
        this.getCarrierInfo.setTag(null);
        this.imgCode.setTag(null);
        this.invoiceBarcode.setTag(null);
        this.invoiceMask.setTag(null);
        this.invoiceTxt.setTag(null);
        this.layAddPPInvoice.setTag(null);
        this.layOneInvoice.setTag(null);
        // The bound views that have no id are not fields of the parent binding, so this class
        // keeps its own references to them for executeBindings to use.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.qrcode.setTag(null);
        this.qrcodeShimmerLayout.setTag(null);
        this.selectPaymentmethod.setTag(null);
        this.tipview.setTag(null);
        this.tvBonus.setTag(null);
        this.tvSoonPoints.setTag(null);
        this.txtBarcode.setTag(null);
        this.txtBig.setTag(null);
        this.txtBonusAmount.setTag(null);
        this.txtErrorMsg.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback49 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 4);
        // The callbacks must exist before the first executeBindings pass, because that pass
        // attaches them in its flag-21 block. invalidateAll only schedules the pass, so it can
        // safely be called after them.
        mCallback52 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 7);
        mCallback47 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        mCallback50 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 5);
        mCallback48 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback51 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 6);
        mCallback46 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Called last, once every view field and callback is set, so the first pass finds them
        // all. It replaces the all-ones initial value of mDirtyFlags with flag 21 alone.
        invalidateAll();
    }

    /**
     * Sets exactly 0x200000 (flag 21), overwriting any pending bits instead of OR-ing into them.
     * This is enough because every mask in executeBindings includes 0x200000. A full pass
     * therefore re-reads all nineteen LiveData values and the shimmer id, and it also re-attaches
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Schedules a pass instead of running one now. executeBindings runs later, or at once if a
        // caller asks the binding to execute its pending bindings.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, whether it was set by a setter, by a LiveData change or
     * by invalidateAll. With no included layouts, nothing else needs to be checked.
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
     * Generic entry point keyed by BR variable ids. It returns false for any other id so the
     * caller can see the value was not accepted. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentLayoutShimmerResId == variableId) {
            setPaymentLayoutShimmerResId((Integer) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 19 (0x80000), which appears only in the isLoading block's mask 0x390000. For
     * example, calling this alone re-reads and re-registers isLoading and re-runs the
     * selectPaymentmethod shimmer write, while every other view is left untouched.
     */
    public void setPaymentLayoutShimmerResId(@Nullable Integer PaymentLayoutShimmerResId) {
        this.mPaymentLayoutShimmerResId = PaymentLayoutShimmerResId;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding as an observable object. The rebind request that
        // follows is what brings the change into the views.
        notifyPropertyChanged(BR.paymentLayoutShimmerResId);
        super.requestRebind();
    }
    /**
     * Sets flag 20 (0x100000), which is in every view model block's mask. All nineteen LiveData
     * are then fetched again from the new model and their observer registrations move to it. With
     * null, each id is registered with null, the old observers are dropped and every view receives
     * a default of false, 0 or null.
     */
    public void setMViewModel(@Nullable tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    /**
     * Receives the local field id that was given to updateLiveDataRegistration for the LiveData
     * that changed. A true result makes the base class schedule a rebind. Ids outside 0 to 18
     * return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the registration id and the bit position. For example, case
        // 14 matches updateLiveDataRegistration(14, isPaymentDisabled) and bit 0x4000, which is 1
        // << 14.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsBonusBindFami((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMViewModelAddInvoiceBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMViewModelTxtBonusAmount((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeMViewModelIsSingleInvoiceBarcodeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMViewModelIsAddPPInvoiceVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMViewModelCountDownSecondLeft((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 6 :
                return onChangeMViewModelTxtBonus((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 7 :
                return onChangeMViewModelAddInvoiceErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMViewModelIsBonusSwitchEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMViewModelAddInvoiceInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMViewModelEInvoiceCarrier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMViewModelIsBarcodeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeMViewModelBonusSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeMViewModelTxtSoonPoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeMViewModelIsPaymentDisabled((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeMViewModelIsToHomeTipShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeMViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeMViewModelIsBonusSwitchVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeMViewModelBarcode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which re-reads isBonusBindFami and re-applies the visibility of tvSoonPoints.
     * Only BR._all counts, because LiveData changes are reported with that id. Any other field id
     * returns false, so no rebind is scheduled.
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
    /**
     * Sets bit 0x2, which re-applies only the enabled state of btnSaveInvoice.
     */
    private boolean onChangeMViewModelAddInvoiceBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelAddInvoiceBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which re-applies only the styled text of txtBonusAmount.
     */
    private boolean onChangeMViewModelTxtBonusAmount(androidx.lifecycle.MutableLiveData<android.text.Spanned> MViewModelTxtBonusAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which re-applies only the visibility of layOneInvoice.
     */
    private boolean onChangeMViewModelIsSingleInvoiceBarcodeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsSingleInvoiceBarcodeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which re-applies only the visibility of layAddPPInvoice.
     */
    private boolean onChangeMViewModelIsAddPPInvoiceVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsAddPPInvoiceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20. Every countdown update schedules a pass that touches only the minute-second
     * text in mboundView11.
     */
    private boolean onChangeMViewModelCountDownSecondLeft(androidx.lifecycle.MutableLiveData<java.lang.Long> MViewModelCountDownSecondLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which re-applies only the styled text of tvBonus.
     */
    private boolean onChangeMViewModelTxtBonus(androidx.lifecycle.MutableLiveData<android.text.Spanned> MViewModelTxtBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which re-applies only the text of txtErrorMsg.
     */
    private boolean onChangeMViewModelAddInvoiceErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelAddInvoiceErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which re-applies only whether bonusSwitch is enabled, not its checked state
     * or visibility.
     */
    private boolean onChangeMViewModelIsBonusSwitchEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsBonusSwitchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200. It also fires after the edPPInvoice inverse listener writes the typed text,
     * so the next pass calls setText with the string the field already holds.
     */
    private boolean onChangeMViewModelAddInvoiceInputText(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelAddInvoiceInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which redraws invoiceBarcode and re-sets invoiceTxt from the same carrier
     * string.
     */
    private boolean onChangeMViewModelEInvoiceCarrier(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelEInvoiceCarrier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, which updates the visibility of mboundView11, txtBarcode and txtBig and the
     * shimmer state of qrcodeShimmerLayout.
     */
    private boolean onChangeMViewModelIsBarcodeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsBarcodeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000, which re-applies the checked state of bonusSwitch. This includes values
     * written by the switch's own inverse listener.
     */
    private boolean onChangeMViewModelBonusSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelBonusSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which re-applies the text of tvSoonPoints. The visibility of tvSoonPoints
     * depends on bit 0x1 instead.
     */
    private boolean onChangeMViewModelTxtSoonPoint(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelTxtSoonPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4000. The Integer value is compared with 1 in executeBindings, which decides
     * three visibilities.
     */
    private boolean onChangeMViewModelIsPaymentDisabled(androidx.lifecycle.MutableLiveData<java.lang.Integer> MViewModelIsPaymentDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8000, which re-applies only the visibility of tipview.
     */
    private boolean onChangeMViewModelIsToHomeTipShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsToHomeTipShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000. This re-applies the INVISIBLE/VISIBLE state of four views and the shimmer
     * on selectPaymentmethod.
     */
    private boolean onChangeMViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20000, which re-applies only the visibility of bonusSwitch.
     */
    private boolean onChangeMViewModelIsBonusSwitchVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsBonusSwitchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40000. One barcode string feeds the barcode image, the QR image and txtBarcode.
     */
    private boolean onChangeMViewModelBarcode(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelBarcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of mDirtyFlags and clears it under the lock, then works only on the local copy.
     * A change that arrives during the pass sets a fresh bit and leads to another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The shimmer id and the view model are each read once, so the whole pass works with one
        // consistent pair even if a setter runs on another thread meanwhile.
        java.lang.Integer paymentLayoutShimmerResId = mPaymentLayoutShimmerResId;
        tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel mViewModel = mMViewModel;
        // These locals start at false, 0 or null. A local whose block is skipped keeps its
        // default, but nothing reads it, because each view write below is guarded by the same mask
        // as the block that computes its value.
        int viewModelIsBonusBindFamiViewVisibleViewGone = 0;
        boolean viewModelAddInvoiceBtnEnableGetValue = false;
        android.text.Spanned viewModelTxtBonusAmountValue = null;
        int viewModelIsSingleInvoiceBarcodeVisibleViewVisibleViewGone = 0;
        int viewModelIsAddPPInvoiceVisibleViewVisibleViewGone = 0;
        java.lang.Long viewModelCountDownSecondLeftValue = null;
        android.text.Spanned viewModelTxtBonusValue = null;
        java.lang.String viewModelAddInvoiceErrorMsgValue = null;
        boolean viewModelIsBonusSwitchEnabledGetValue = false;
        java.lang.String viewModelAddInvoiceInputTextGetValue = null;
        java.lang.String viewModelEInvoiceCarrierGetValue = null;
        int viewModelIsBarcodeVisibleViewVisibleViewInvisible = 0;
        boolean viewModelIsBarcodeVisibleNot = false;
        boolean viewModelBonusSwitchGetValue = false;
        java.lang.String viewModelTxtSoonPointValue = null;
        int viewModelIsPaymentDisabledInt1ViewVisibleViewGone = 0;
        int viewModelIsPaymentDisabledNotInt1ViewVisibleViewGone = 0;
        int viewModelIsToHomeTipShowViewVisibleViewGone = 0;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewInvisibleViewVisible = 0;
        int viewModelIsBonusSwitchVisibleViewVisibleViewGone = 0;
        java.lang.String viewModelBarcodeGetValue = null;

        // 0x3fffff covers bits 0 through 21, which are every input bit. Bits 22 and above are only
        // ever added to the local copy inside this branch.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each mask is 0x300000 plus the property's own bit. For example, 0x300001 is 0x200000
            // (full pass), 0x100000 (new view model) and 0x1 (isBonusBindFami changed), so any one
            // of these three events runs this block.
            if ((dirtyFlags & 0x300001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBonusBindFami = null;
                    // With no view model the LiveData stays null. Its registration for id 0 is
                    // cleared, the value unboxes to false and tvSoonPoints goes GONE.
                    if (mViewModel != null) {
                        // read mViewModel.isBonusBindFami
                        viewModelIsBonusBindFami = mViewModel.isBonusBindFami();
                    }
                    // Runs even when the LiveData is null or the same object as before. It points
                    // the observer for local id 0 at this object, or removes it for null. Changes
                    // then reach onFieldChange only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelIsBonusBindFami);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isBonusBindFami.getValue())
                        boolean viewModelIsBonusBindFamiGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBonusBindFami != null ? viewModelIsBonusBindFami.getValue() : null);
                // The condition repeats the outer mask, so it holds here. The branch taken is
                // recorded as bit 37 or 36 in the local copy only, and mDirtyFlags is not changed.
                if((dirtyFlags & 0x300001L) != 0) {
                    if(viewModelIsBonusBindFamiGetValue) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isBonusBindFami.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsBonusBindFamiViewVisibleViewGone = ((viewModelIsBonusBindFamiGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // A missing model, a null LiveData or a null value all unbox to false, which leaves
            // btnSaveInvoice disabled.
            if ((dirtyFlags & 0x300002L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddInvoiceBtnEnable = null;
                    if (mViewModel != null) {
                        // read mViewModel.addInvoiceBtnEnable
                        viewModelAddInvoiceBtnEnable = mViewModel.getAddInvoiceBtnEnable();
                    }
                    updateLiveDataRegistration(1, viewModelAddInvoiceBtnEnable);


                            // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.addInvoiceBtnEnable.getValue())
                            viewModelAddInvoiceBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddInvoiceBtnEnable != null ? viewModelAddInvoiceBtnEnable.getValue() : null);
            }


            // The Spanned value is passed on unchanged, so formatting set by the view model
            // reaches txtBonusAmount as it is. A null value clears the text.
            if ((dirtyFlags & 0x300004L) != 0) {
                    androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelTxtBonusAmount = null;
                    if (mViewModel != null) {
                        // read mViewModel.txtBonusAmount
                        viewModelTxtBonusAmount = mViewModel.getTxtBonusAmount();
                    }
                    updateLiveDataRegistration(2, viewModelTxtBonusAmount);


                    if (viewModelTxtBonusAmount != null) {
                        // read mViewModel.txtBonusAmount.getValue()
                        viewModelTxtBonusAmountValue = viewModelTxtBonusAmount.getValue();
                    }
            }


            // true gives VISIBLE and false or null gives GONE. The result is recorded as bit 33 or
            // 32 in the local copy.
            if ((dirtyFlags & 0x300008L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSingleInvoiceBarcodeVisible = null;
                    if (mViewModel != null) {
                        // read mViewModel.isSingleInvoiceBarcodeVisible
                        viewModelIsSingleInvoiceBarcodeVisible = mViewModel.isSingleInvoiceBarcodeVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsSingleInvoiceBarcodeVisible);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isSingleInvoiceBarcodeVisible.getValue())
                        boolean viewModelIsSingleInvoiceBarcodeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSingleInvoiceBarcodeVisible != null ? viewModelIsSingleInvoiceBarcodeVisible.getValue() : null);
                if((dirtyFlags & 0x300008L) != 0) {
                    if(viewModelIsSingleInvoiceBarcodeVisibleGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isSingleInvoiceBarcodeVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSingleInvoiceBarcodeVisibleViewVisibleViewGone = ((viewModelIsSingleInvoiceBarcodeVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // true gives VISIBLE and false or null gives GONE for layAddPPInvoice. The result is
            // recorded as bit 29 or 28 in the local copy.
            if ((dirtyFlags & 0x300010L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAddPPInvoiceVisible = null;
                    if (mViewModel != null) {
                        // read mViewModel.isAddPPInvoiceVisible
                        viewModelIsAddPPInvoiceVisible = mViewModel.isAddPPInvoiceVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsAddPPInvoiceVisible);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isAddPPInvoiceVisible.getValue())
                        boolean viewModelIsAddPPInvoiceVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddPPInvoiceVisible != null ? viewModelIsAddPPInvoiceVisible.getValue() : null);
                if((dirtyFlags & 0x300010L) != 0) {
                    if(viewModelIsAddPPInvoiceVisibleGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isAddPPInvoiceVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsAddPPInvoiceVisibleViewVisibleViewGone = ((viewModelIsAddPPInvoiceVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The countdown stays a boxed Long. A missing LiveData or value passes null to
            // setMinuteSecondText.
            if ((dirtyFlags & 0x300020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelCountDownSecondLeft = null;
                    if (mViewModel != null) {
                        // read mViewModel.countDownSecondLeft
                        viewModelCountDownSecondLeft = mViewModel.getCountDownSecondLeft();
                    }
                    updateLiveDataRegistration(5, viewModelCountDownSecondLeft);


                    if (viewModelCountDownSecondLeft != null) {
                        // read mViewModel.countDownSecondLeft.getValue()
                        viewModelCountDownSecondLeftValue = viewModelCountDownSecondLeft.getValue();
                    }
            }


            // Same pattern as txtBonusAmount: a null LiveData or value leaves
            // viewModelTxtBonusValue null, which clears tvBonus.
            if ((dirtyFlags & 0x300040L) != 0) {
                    androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelTxtBonus = null;
                    if (mViewModel != null) {
                        // read mViewModel.txtBonus
                        viewModelTxtBonus = mViewModel.getTxtBonus();
                    }
                    updateLiveDataRegistration(6, viewModelTxtBonus);


                    if (viewModelTxtBonus != null) {
                        // read mViewModel.txtBonus.getValue()
                        viewModelTxtBonusValue = viewModelTxtBonus.getValue();
                    }
            }


            // A null error message clears txtErrorMsg, so setting the LiveData to null hides the
            // message text.
            if ((dirtyFlags & 0x300080L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddInvoiceErrorMsg = null;
                    if (mViewModel != null) {
                        // read mViewModel.addInvoiceErrorMsg
                        viewModelAddInvoiceErrorMsg = mViewModel.getAddInvoiceErrorMsg();
                    }
                    updateLiveDataRegistration(7, viewModelAddInvoiceErrorMsg);


                    if (viewModelAddInvoiceErrorMsg != null) {
                        // read mViewModel.addInvoiceErrorMsg.getValue()
                        viewModelAddInvoiceErrorMsgValue = viewModelAddInvoiceErrorMsg.getValue();
                    }
            }


            // The enabled state is kept apart from the checked value and the visibility, each with
            // its own bit and LiveData.
            if ((dirtyFlags & 0x300100L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBonusSwitchEnabled = null;
                    if (mViewModel != null) {
                        // read mViewModel.isBonusSwitchEnabled
                        viewModelIsBonusSwitchEnabled = mViewModel.isBonusSwitchEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelIsBonusSwitchEnabled);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isBonusSwitchEnabled.getValue())
                        viewModelIsBonusSwitchEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBonusSwitchEnabled != null ? viewModelIsBonusSwitchEnabled.getValue() : null);
            }


            // This is the forward half of the two-way binding on edPPInvoice. The reverse half is
            // edPPInvoiceandroidTextAttrChanged.
            if ((dirtyFlags & 0x300200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddInvoiceInputText = null;
                    if (mViewModel != null) {
                        // read mViewModel.addInvoiceInputText
                        viewModelAddInvoiceInputText = mViewModel.getAddInvoiceInputText();
                    }
                    updateLiveDataRegistration(9, viewModelAddInvoiceInputText);


                    if (viewModelAddInvoiceInputText != null) {
                        // read mViewModel.addInvoiceInputText.getValue()
                        viewModelAddInvoiceInputTextGetValue = viewModelAddInvoiceInputText.getValue();
                    }
            }


            // The same carrier string is used for both the invoice barcode image and its readable
            // text below.
            if ((dirtyFlags & 0x300400L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEInvoiceCarrier = null;
                    if (mViewModel != null) {
                        // read mViewModel.eInvoiceCarrier
                        viewModelEInvoiceCarrier = mViewModel.getEInvoiceCarrier();
                    }
                    updateLiveDataRegistration(10, viewModelEInvoiceCarrier);


                    if (viewModelEInvoiceCarrier != null) {
                        // read mViewModel.eInvoiceCarrier.getValue()
                        viewModelEInvoiceCarrierGetValue = viewModelEInvoiceCarrier.getValue();
                    }
            }


            // When the value is false, three views become INVISIBLE rather than GONE and the
            // negated value turns the QR shimmer on. For example, false gives INVISIBLE and a
            // shimmer shown, and true gives VISIBLE and no shimmer.
            if ((dirtyFlags & 0x300800L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBarcodeVisible = null;
                    if (mViewModel != null) {
                        // read mViewModel.isBarcodeVisible
                        viewModelIsBarcodeVisible = mViewModel.isBarcodeVisible();
                    }
                    updateLiveDataRegistration(11, viewModelIsBarcodeVisible);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isBarcodeVisible.getValue())
                        boolean viewModelIsBarcodeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBarcodeVisible != null ? viewModelIsBarcodeVisible.getValue() : null);
                // Records the result as bit 31 or 30 in the local copy only.
                if((dirtyFlags & 0x300800L) != 0) {
                    if(viewModelIsBarcodeVisibleGetValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isBarcodeVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsBarcodeVisibleViewVisibleViewInvisible = ((viewModelIsBarcodeVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isBarcodeVisible.getValue())
                    viewModelIsBarcodeVisibleNot = !viewModelIsBarcodeVisibleGetValue;
            }


            // This is the forward half of the two-way binding on bonusSwitch. A null value unboxes
            // to false, so the switch shows unchecked.
            if ((dirtyFlags & 0x301000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBonusSwitch = null;
                    if (mViewModel != null) {
                            // read mViewModel.bonusSwitch
                            viewModelBonusSwitch = mViewModel.getBonusSwitch();
                    }
                    updateLiveDataRegistration(12, viewModelBonusSwitch);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.bonusSwitch.getValue())
                        viewModelBonusSwitchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBonusSwitch != null ? viewModelBonusSwitch.getValue() : null);
            }


            // A null soon-point string clears the text of tvSoonPoints. Whether that view is
            // visible is decided by isBonusBindFami, not here.
            if ((dirtyFlags & 0x302000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTxtSoonPoint = null;
                    if (mViewModel != null) {
                        // read mViewModel.txtSoonPoint
                        viewModelTxtSoonPoint = mViewModel.getTxtSoonPoint();
                    }
                    updateLiveDataRegistration(13, viewModelTxtSoonPoint);


                    if (viewModelTxtSoonPoint != null) {
                        // read mViewModel.txtSoonPoint.getValue()
                        viewModelTxtSoonPointValue = viewModelTxtSoonPoint.getValue();
                    }
            }


            // The Integer is unboxed, with null becoming 0, and then compared with 1. For example,
            // 1 makes mboundView12 and mboundView4 VISIBLE and qrcodeShimmerLayout GONE, while 0,
            // 2 or null gives the reverse.
            if ((dirtyFlags & 0x304000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsPaymentDisabled = null;
                    if (mViewModel != null) {
                        // read mViewModel.isPaymentDisabled
                        viewModelIsPaymentDisabled = mViewModel.isPaymentDisabled();
                    }
                    updateLiveDataRegistration(14, viewModelIsPaymentDisabled);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isPaymentDisabled.getValue())
                        int viewModelIsPaymentDisabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPaymentDisabled != null ? viewModelIsPaymentDisabled.getValue() : null);


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isPaymentDisabled.getValue()) == 1)
                        boolean viewModelIsPaymentDisabledInt1 = viewModelIsPaymentDisabledGetValue == 1;

                        // read (androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isPaymentDisabled.getValue()) != 1)
                        boolean viewModelIsPaymentDisabledNotInt1 = viewModelIsPaymentDisabledGetValue != 1;
                // Records the == 1 result as bit 23 or 22. The block below records the != 1 result
                // as bit 27 or 26, and these two results are always opposite.
                if((dirtyFlags & 0x304000L) != 0) {
                    if(viewModelIsPaymentDisabledInt1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x304000L) != 0) {
                    if(viewModelIsPaymentDisabledNotInt1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isPaymentDisabled.getValue()) == 1) ? View.VISIBLE : View.GONE
                    viewModelIsPaymentDisabledInt1ViewVisibleViewGone = ((viewModelIsPaymentDisabledInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isPaymentDisabled.getValue()) != 1) ? View.VISIBLE : View.GONE
                    viewModelIsPaymentDisabledNotInt1ViewVisibleViewGone = ((viewModelIsPaymentDisabledNotInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // false or null makes tipview GONE, and only true shows it.
            if ((dirtyFlags & 0x308000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsToHomeTipShow = null;
                    if (mViewModel != null) {
                        // read mViewModel.isToHomeTipShow
                        viewModelIsToHomeTipShow = mViewModel.isToHomeTipShow();
                    }
                    updateLiveDataRegistration(15, viewModelIsToHomeTipShow);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isToHomeTipShow.getValue())
                        boolean viewModelIsToHomeTipShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToHomeTipShow != null ? viewModelIsToHomeTipShow.getValue() : null);
                if((dirtyFlags & 0x308000L) != 0) {
                    if(viewModelIsToHomeTipShowGetValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isToHomeTipShow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsToHomeTipShowViewVisibleViewGone = ((viewModelIsToHomeTipShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // The mask 0x390000 also contains 0x80000, so a new shimmer resource id re-reads
            // isLoading as well. The selectPaymentmethod shimmer call needs both values.
            if ((dirtyFlags & 0x390000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
                    if (mViewModel != null) {
                        // read mViewModel.isLoading
                        viewModelIsLoading = mViewModel.isLoading();
                    }
                    updateLiveDataRegistration(16, viewModelIsLoading);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading.getValue())
                        viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // The narrower mask 0x310000 leaves out the shimmer-id bit. When only the shimmer
                // id changed, the visibility value is not computed and the four visibility writes
                // are skipped too.
                if((dirtyFlags & 0x310000L) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // This is the reverse of the other visibility rules: loading gives INVISIBLE, and
                // not loading, or a null value, gives VISIBLE.
                if((dirtyFlags & 0x310000L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isLoading.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelIsLoadingViewInvisibleViewVisible = ((viewModelIsLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
            }


            // false or null makes bonusSwitch GONE. The result is recorded as bit 39 or 38 in the
            // local copy.
            if ((dirtyFlags & 0x320000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBonusSwitchVisible = null;
                    if (mViewModel != null) {
                        // read mViewModel.isBonusSwitchVisible
                        viewModelIsBonusSwitchVisible = mViewModel.isBonusSwitchVisible();
                    }
                    updateLiveDataRegistration(17, viewModelIsBonusSwitchVisible);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isBonusSwitchVisible.getValue())
                        boolean viewModelIsBonusSwitchVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBonusSwitchVisible != null ? viewModelIsBonusSwitchVisible.getValue() : null);
                if((dirtyFlags & 0x320000L) != 0) {
                    if(viewModelIsBonusSwitchVisibleGetValue) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.isBonusSwitchVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsBonusSwitchVisibleViewVisibleViewGone = ((viewModelIsBonusSwitchVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // With no model or no value, viewModelBarcodeGetValue stays null and all three barcode
            // views receive null.
            if ((dirtyFlags & 0x340000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBarcode = null;
                    if (mViewModel != null) {
                        // read mViewModel.barcode
                        viewModelBarcode = mViewModel.getBarcode();
                    }
                    updateLiveDataRegistration(18, viewModelBarcode);


                    if (viewModelBarcode != null) {
                        // read mViewModel.barcode.getValue()
                        viewModelBarcodeGetValue = viewModelBarcode.getValue();
                    }
            }
        }

        // One string feeds three views: the barcode image, the QR image (with null as its third
        // argument) and the text under the code.
        if ((dirtyFlags & 0x340000L) != 0) {

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setBarcode(this.barcode, viewModelBarcodeGetValue);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setQRCode(this.qrcode, viewModelBarcodeGetValue, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBarcode, viewModelBarcodeGetValue);
        }
        // Only flag 21 runs this block, so it runs on the first pass and after invalidateAll.
        // setMViewModel does not re-attach listeners, and none is needed, because each callback
        // reads mMViewModel when the tap arrives.
        if ((dirtyFlags & 0x200000L) != 0) {

            // Each view gets the callback whose source id matches its case in
            // _internalCallbackOnClick: barcode 2 and bonusSwitch 1.
            this.barcode.setOnClickListener(mCallback47);
            this.bonusSwitch.setOnClickListener(mCallback46);
            // Only the inverse listener is registered; the null argument means there is no
            // separate checked-change callback. A tap on bonusSwitch is therefore reported twice:
            // once through mCallback46 (onClickBonusSwitch), and once through the inverse listener
            // writing the bonusSwitch LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.bonusSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, bonusSwitchandroidCheckedAttrChanged);
            // The invoice panel uses btnSaveInvoice 7, closeInvoiceUI 6, getCarrierInfo 4 and
            // invoiceMask 5, and qrcode uses 3.
            this.btnSaveInvoice.setOnClickListener(mCallback52);
            this.closeInvoiceUI.setOnClickListener(mCallback51);
            // Only the after-change inverse listener is passed. Each edit runs
            // edPPInvoiceandroidTextAttrChanged, which stores the current text into
            // addInvoiceInputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPPInvoice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPPInvoiceandroidTextAttrChanged);
            this.getCarrierInfo.setOnClickListener(mCallback49);
            this.invoiceMask.setOnClickListener(mCallback50);
            this.qrcode.setOnClickListener(mCallback48);
            // These tip layout values are fixed: the arrow is centred and not pointing up. They
            // are applied once for each full pass, not on each LiveData change.
            tw.com.belveren.core.ui.component.TipViewKt.setIsArrowCenter(this.tipview, true)
            ;
            tw.com.belveren.core.ui.component.TipViewKt.setIsUp(this.tipview, false)
            ;
        }
        // Shares the 0x1000 bit with the inverse listener's write, so a user's toggle comes back
        // here as the same value.
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bonusSwitch, viewModelBonusSwitchGetValue);
        }
        // The enabled state is controlled separately from the checked and visible states.
        if ((dirtyFlags & 0x300100L) != 0) {

            this.bonusSwitch.setEnabled(viewModelIsBonusSwitchEnabledGetValue);
        }
        // Uses the GONE/VISIBLE value computed from isBonusSwitchVisible.
        if ((dirtyFlags & 0x320000L) != 0) {

            this.bonusSwitch.setVisibility(viewModelIsBonusSwitchVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            this.btnSaveInvoice.setEnabled(viewModelAddInvoiceBtnEnableGetValue);
        }
        // TextViewBindingAdapter.setText skips text equal to what the view already shows. Because
        // of this, the value written back by the inverse listener does not reset the cursor or
        // start a loop.
        if ((dirtyFlags & 0x300200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPPInvoice, viewModelAddInvoiceInputTextGetValue);
        }
        // These four views share one visibility value, so they hide and reappear together while
        // loading.
        if ((dirtyFlags & 0x310000L) != 0) {

            this.footer.setVisibility(viewModelIsLoadingViewInvisibleViewVisible);
            this.imgCode.setVisibility(viewModelIsLoadingViewInvisibleViewVisible);
            this.mboundView3.setVisibility(viewModelIsLoadingViewInvisibleViewVisible);
            this.mboundView5.setVisibility(viewModelIsLoadingViewInvisibleViewVisible);
        }
        // A null carrier reaches both setInvoice and the text setter.
        if ((dirtyFlags & 0x300400L) != 0) {

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setInvoice(this.invoiceBarcode, viewModelEInvoiceCarrierGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceTxt, viewModelEInvoiceCarrierGetValue);
        }
        // Shows or hides the add-invoice section from isAddPPInvoiceVisible, with GONE when false.
        if ((dirtyFlags & 0x300010L) != 0) {

            this.layAddPPInvoice.setVisibility(viewModelIsAddPPInvoiceVisibleViewVisibleViewGone);
        }
        // Shows or hides the single invoice barcode section, with GONE when false.
        if ((dirtyFlags & 0x300008L) != 0) {

            this.layOneInvoice.setVisibility(viewModelIsSingleInvoiceBarcodeVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            // This runs on each countdown change, independently of the barcode visibility that is
            // set next.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setMinuteSecondText(this.mboundView11, viewModelCountDownSecondLeftValue);
        }
        // mboundView11, txtBarcode and txtBig follow isBarcodeVisible together.
        if ((dirtyFlags & 0x300800L) != 0) {

            this.mboundView11.setVisibility(viewModelIsBarcodeVisibleViewVisibleViewInvisible);
            // The shimmer runs exactly while the barcode is hidden, with no placeholder drawable
            // passed in.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.qrcodeShimmerLayout, viewModelIsBarcodeVisibleNot, (android.graphics.drawable.Drawable)null);
            this.txtBarcode.setVisibility(viewModelIsBarcodeVisibleViewVisibleViewInvisible);
            this.txtBig.setVisibility(viewModelIsBarcodeVisibleViewVisibleViewInvisible);
        }
        // Two inputs act on qrcodeShimmerLayout. isPaymentDisabled == 1 hides it entirely here,
        // while isBarcodeVisible decides above whether it shimmers.
        if ((dirtyFlags & 0x304000L) != 0) {

            this.mboundView12.setVisibility(viewModelIsPaymentDisabledInt1ViewVisibleViewGone);
            this.mboundView4.setVisibility(viewModelIsPaymentDisabledInt1ViewVisibleViewGone);
            this.qrcodeShimmerLayout.setVisibility(viewModelIsPaymentDisabledNotInt1ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x390000L) != 0) {

            // Runs when loading, the shimmer id, the view model or a full pass changes. The
            // shimmer resource id may be null if setPaymentLayoutShimmerResId was never called.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.selectPaymentmethod, viewModelIsLoadingGetValue, paymentLayoutShimmerResId);
        }
        // Applies the GONE/VISIBLE value from isToHomeTipShow to tipview.
        if ((dirtyFlags & 0x308000L) != 0) {

            this.tipview.setVisibility(viewModelIsToHomeTipShowViewVisibleViewGone);
        }
        // Writes the styled bonus text into tvBonus.
        if ((dirtyFlags & 0x300040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, viewModelTxtBonusValue);
        }
        // The text and the visibility of tvSoonPoints come from two different LiveData,
        // txtSoonPoint and isBonusBindFami.
        if ((dirtyFlags & 0x302000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoonPoints, viewModelTxtSoonPointValue);
        }
        // Applies the isBonusBindFami visibility to tvSoonPoints.
        if ((dirtyFlags & 0x300001L) != 0) {

            this.tvSoonPoints.setVisibility(viewModelIsBonusBindFamiViewVisibleViewGone);
        }
        // Writes the styled bonus amount into txtBonusAmount.
        if ((dirtyFlags & 0x300004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBonusAmount, viewModelTxtBonusAmountValue);
        }
        // Writes the invoice error message into txtErrorMsg.
        if ((dirtyFlags & 0x300080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErrorMsg, viewModelAddInvoiceErrorMsgValue);
        }
    }
    /**
     * Each click callback calls this with the source id it was built with. mMViewModel is read at
     * tap time, so a tap follows the most recently set view model. A tap while no view model is
     * set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModelBonusSwitchEnabled
        tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel mViewModelBonusSwitchEnabled = null;
        // mViewModel
        tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel mViewModel = mMViewModel;

        // The id-to-view pairs are 1 bonusSwitch, 2 barcode, 3 qrcode, 4 getCarrierInfo, 5
        // invoiceMask, 6 closeInvoiceUI and 7 btnSaveInvoice. An id outside these falls through
        // without effect.
        switch(sourceId) {
            // The bonusSwitch tap is passed to onClickBonusSwitch. The view model reference is
            // null-checked first, so the call happens only when a model is set.
            case 1: {
                // mViewModelBonusSwitchEnabled = mViewModel
                mViewModelBonusSwitchEnabled = mViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModelBonusSwitchEnabled.onClickBonusSwitch();
                }
                break;
            }
            // A tap on the barcode image calls onClickBarcode.
            case 2: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel.onClickBarcode();
                }
                break;
            }
            // A tap on the QR image calls onClickQRCode, with the model read again into a local
            // variable.
            case 3: {
                // mViewModel
                tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel paymentQRCodeViewModel = mMViewModel;
                // mViewModel != null
                boolean paymentQRCodeViewModelJavaLangObjectNull = false;
                // mViewModel != null

                paymentQRCodeViewModelJavaLangObjectNull = (paymentQRCodeViewModel) != (null);
                if (paymentQRCodeViewModelJavaLangObjectNull) {


                    paymentQRCodeViewModel.onClickQRCode();
                }
                break;
            }
            // closeInvoiceUI hides the invoice UI through setInvoiceUiVisible(false).
            case 6: {
                // mViewModel
                tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel mViewModel6 = mMViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null

                mViewModelJavaLangObjectNull = (mViewModel6) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel6.setInvoiceUiVisible(false);
                }
                break;
            }
            // btnSaveInvoice calls addInvoiceBtnClick. Whether the button can be tapped at all
            // depends on the addInvoiceBtnEnable binding.
            case 7: {
                // mViewModel
                tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel mViewModel7 = mMViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null

                mViewModelJavaLangObjectNull = (mViewModel7) != (null);
                if (mViewModelJavaLangObjectNull) {


                    mViewModel7.addInvoiceBtnClick();
                }
                break;
            }
            // getCarrierInfo is the only source that opens the invoice UI, through
            // setInvoiceUiVisible(true).
            case 4: {
                // mViewModel
                tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel mViewModel4 = mMViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null

                mViewModelJavaLangObjectNull = (mViewModel4) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel4.setInvoiceUiVisible(true);
                }
                break;
            }
            // A tap on invoiceMask closes the invoice UI in the same way as closeInvoiceUI.
            case 5: {
                // mViewModel
                tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel mViewModel5 = mMViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel != null

                mViewModelJavaLangObjectNull = (mViewModel5) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel5.setInvoiceUiVisible(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * This is the reverse half of the bonusSwitch binding: when the switch's checked state
     * changes, the new state is written into the bonusSwitch LiveData. The rebind that follows calls
     * setChecked with that same value, which CompoundButtonBindingAdapter skips when the state
     * already matches, so no loop forms.
     */
    private   androidx.databinding.InverseBindingListener bonusSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.bonusSwitch
            //         is mViewModel.bonusSwitch.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = bonusSwitch.isChecked();
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel mViewModel = mMViewModel;
            // mViewModel.bonusSwitch
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelBonusSwitch = null;


            // mViewModel != null

            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            // With no view model, or a view model whose LiveData is null, the user's toggle is not
            // stored anywhere. The switch keeps the state the user gave it until the next rebind
            // sets it from the LiveData.
            if (mViewModelJavaLangObjectNull) {




                // mViewModel.bonusSwitch
                mViewModelBonusSwitch = mViewModel.getBonusSwitch();

                if (mViewModelBonusSwitch != null) {

                    // write mViewModel.bonusSwitch
                    mViewModelBonusSwitch.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * This is the reverse half of the edPPInvoice binding. The field's current text is read as a
     * String and stored into addInvoiceInputText, which sets flag 9 through onFieldChange. The
     * next pass's setText then sees equal text and does nothing.
     */
    private   androidx.databinding.InverseBindingListener edPPInvoiceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.addInvoiceInputText
            //         is mViewModel.addInvoiceInputText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPPInvoice);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            tw.com.belveren.core.payment.viewmodel.PaymentQRCodeViewModel mViewModel = mMViewModel;
            // mViewModel.addInvoiceInputText
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelAddInvoiceInputText = null;


            // mViewModel != null

            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            // With no view model, the typed text stays only in the view. The next pass that sets
            // the field from addInvoiceInputText replaces it.
            if (mViewModelJavaLangObjectNull) {




                // mViewModel.addInvoiceInputText
                mViewModelAddInvoiceInputText = mViewModel.getAddInvoiceInputText();

                // A view model whose addInvoiceInputText LiveData is null also drops the edit, in
                // the same way as a missing model.
                if (mViewModelAddInvoiceInputText != null) {

                    // write mViewModel.addInvoiceInputText
                    mViewModelAddInvoiceInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): mViewModel.isBonusBindFami
        flag 1 (0x2L): mViewModel.addInvoiceBtnEnable
        flag 2 (0x4L): mViewModel.txtBonusAmount
        flag 3 (0x8L): mViewModel.isSingleInvoiceBarcodeVisible
        flag 4 (0x10L): mViewModel.isAddPPInvoiceVisible
        flag 5 (0x20L): mViewModel.countDownSecondLeft
        flag 6 (0x40L): mViewModel.txtBonus
        flag 7 (0x80L): mViewModel.addInvoiceErrorMsg
        flag 8 (0x100L): mViewModel.isBonusSwitchEnabled
        flag 9 (0x200L): mViewModel.addInvoiceInputText
        flag 10 (0x400L): mViewModel.eInvoiceCarrier
        flag 11 (0x800L): mViewModel.isBarcodeVisible
        flag 12 (0x1000L): mViewModel.bonusSwitch
        flag 13 (0x2000L): mViewModel.txtSoonPoint
        flag 14 (0x4000L): mViewModel.isPaymentDisabled
        flag 15 (0x8000L): mViewModel.isToHomeTipShow
        flag 16 (0x10000L): mViewModel.isLoading
        flag 17 (0x20000L): mViewModel.isBonusSwitchVisible
        flag 18 (0x40000L): mViewModel.barcode
        flag 19 (0x80000L): paymentLayoutShimmerResId
        flag 20 (0x100000L): mViewModel
        flag 21 (0x200000L): null
        flag 22 (0x400000L): mViewModel.isPaymentDisabled == 1 is false
        flag 23 (0x800000L): mViewModel.isPaymentDisabled == 1 is true
        flag 24 (0x1000000L): mViewModel.isLoading is false
        flag 25 (0x2000000L): mViewModel.isLoading is true
        flag 26 (0x4000000L): mViewModel.isPaymentDisabled != 1 is false
        flag 27 (0x8000000L): mViewModel.isPaymentDisabled != 1 is true
        flag 28 (0x10000000L): mViewModel.isAddPPInvoiceVisible is false
        flag 29 (0x20000000L): mViewModel.isAddPPInvoiceVisible is true
        flag 30 (0x40000000L): mViewModel.isBarcodeVisible is false
        flag 31 (0x80000000L): mViewModel.isBarcodeVisible is true
        flag 32 (0x100000000L): mViewModel.isSingleInvoiceBarcodeVisible is false
        flag 33 (0x200000000L): mViewModel.isSingleInvoiceBarcodeVisible is true
        flag 34 (0x400000000L): mViewModel.isToHomeTipShow is false
        flag 35 (0x800000000L): mViewModel.isToHomeTipShow is true
        flag 36 (0x1000000000L): mViewModel.isBonusBindFami is false
        flag 37 (0x2000000000L): mViewModel.isBonusBindFami is true
        flag 38 (0x4000000000L): mViewModel.isBonusSwitchVisible is false
        flag 39 (0x8000000000L): mViewModel.isBonusSwitchVisible is true
    flag mapping end*/
}
