/*
 * Binds the reverse-scan payment screen to a PaymentReverseViewModel. Eight of the model's
 * LiveData values drive three button visibilities, the barcode and QR images, the barcode text,
 * the countdown text and four shimmer placeholders, and taps on the two images call back into the
 * model. Setting the model or invalidating sets bits in mDirtyFlags and requests a rebind, and
 * each LiveData change arrives through onFieldChange and sets one bit for its source.
 * executeBindings takes and clears those bits under the object lock, then re-reads and
 * re-registers only the LiveData whose bits are set. It derives visibilities and shimmer states
 * and writes them to the views. Click listeners are attached only on the full bind that
 * invalidateAll schedules.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implementing the callback listener lets one method, _internalCallbackOnClick, receive taps from
 * both images, told apart by a source id.
 */
public class FragmentPaymentReverseBindingImpl extends FragmentPaymentReverseBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 12 to 23. Slots 0 to 11 hold the root and the eleven views that
        // executeBindings writes to, and all of them are cast by index in the private constructor,
        // so any renumbering here must be matched there.
        sViewsWithIds.put(R.id.toolbarLayout, 12);
        sViewsWithIds.put(R.id.view_pager2_payment_method_card, 13);
        sViewsWithIds.put(R.id.ly_payment_barcode, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.tv_barcode_state, 16);
        sViewsWithIds.put(R.id.lyRegion, 17);
        sViewsWithIds.put(R.id.tvPaymentCodeSecurityNotice, 18);
        sViewsWithIds.put(R.id.lyPaymentMethodContent, 19);
        sViewsWithIds.put(R.id.lyPaymentMethod, 20);
        sViewsWithIds.put(R.id.lyFamiBonus, 21);
        sViewsWithIds.put(R.id.lyCathayBonus, 22);
        sViewsWithIds.put(R.id.ly_header_buttons, 23);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback149;
    /**
     * Paired with mCallback149: each wraps this binding with a source id, 1 for the barcode image
     * and 2 for the QR image, and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback150;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPaymentReverseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots in total: the root, the eleven bound views and the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentReverseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots, 0 to 7, shared by updateLiveDataRegistration and
        // onFieldChange. The casts after it must follow the parent constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (tw.com.belveren.core.component.bonus.BelverenCathayBonus) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the tags on the root and the eleven bound views once mapBindings has placed them
        // in the array.
        this.btnCarrier.setTag(null);
        this.btnFamilyPay.setTag(null);
        this.btnHome.setTag(null);
        this.imgBarcode.setTag(null);
        this.imgQrcode.setTag(null);
        this.lyContent.setTag(null);
        this.shimmerBarcode.setTag(null);
        this.shimmerBarcodeTv.setTag(null);
        this.shimmerQrcode.setTag(null);
        this.shimmerTimer.setTag(null);
        this.tvBarcode.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mCallback150 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the first bind it schedules attaches
        // mCallback149 and mCallback150 to the images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-bind bit. Every read mask in executeBindings contains it, so
                // this one bit re-reads all eight sources, and it is also the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any source, view-model or full-bind bit is waiting for executeBindings to
            // clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentLayoutShimmerResId == variableId) {
            setPaymentLayoutShimmerResId((java.lang.Integer) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((tw.com.belveren.core.payment.reversescan.view.viewmodel.PaymentReverseViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentLayoutShimmerResId(@Nullable java.lang.Integer PaymentLayoutShimmerResId) {
        this.mPaymentLayoutShimmerResId = PaymentLayoutShimmerResId;
    }
    @Override
    public void setMViewModel(@Nullable tw.com.belveren.core.payment.reversescan.view.viewmodel.PaymentReverseViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // 0x200 marks the model itself as changed, and every read mask contains it. The next
            // bind therefore re-reads all eight LiveData from the new model and moves each
            // registration there. A null model leaves every value at its default: buttons GONE,
            // shimmers false, texts null.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and case n sets bit 1
        // shifted left by n. For example, slot 0 (member payment info loading) sets 0x1 and slot 7
        // (initial barcode loading) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsLoadingMemberPaymentInfoLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMViewModelIsBarCodeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMViewModelCountDownSecondLeft((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeMViewModelIsBtnFamilyPayVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMViewModelIsBtnHomeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMViewModelIsBtnCarrierVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMViewModelBarcodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMViewModelIsInitBarcodeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Any other slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeMViewModelIsLoadingMemberPaymentInfoLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsLoadingMemberPaymentInfoLiveData, int fieldId) {
        // Only a BR._all change marks the bit. Returning true makes the base class request a
        // rebind, while any other field id returns false and the event causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsBarCodeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsBarCodeLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCountDownSecondLeft(androidx.lifecycle.MutableLiveData<java.lang.Long> MViewModelCountDownSecondLeft, int fieldId) {
        // 0x4 appears only in mask 0x604, so a countdown tick re-reads just that value and
        // rewrites only tvTime.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsBtnFamilyPayVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsBtnFamilyPayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsBtnHomeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsBtnHomeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsBtnCarrierVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsBtnCarrierVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelBarcodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelBarcodeLiveData, int fieldId) {
        // 0x40 appears only in mask 0x640, so a new barcode string refreshes the barcode image,
        // the QR image and the barcode text together and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsInitBarcodeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsInitBarcodeLoadingLiveData, int fieldId) {
        // 0x80 appears only in mask 0x681, so this change re-runs the initial-loading read and the
        // member-info OR, and rewrites only the timer shimmer.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // bind runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mViewModelValueIsLoadingMemberPaymentInfoLiveData = null;
        // The field is read once, so every step in this pass uses the same model even if
        // setMViewModel runs meanwhile.
        tw.com.belveren.core.payment.reversescan.view.viewmodel.PaymentReverseViewModel mViewModel = mMViewModel;
        int mViewModelValueIsBtnFamilyPayVisibleViewVISIBLEViewGONE = 0;
        int mViewModelValueIsBtnCarrierVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsInitBarcodeLoadingLiveData = null;
        java.lang.Boolean mViewModelIsBarCodeLoadingLiveDataGetValue = null;
        java.lang.Long mViewModelCountDownSecondLeftGetValue = null;
        boolean mViewModelIsBtnHomeVisibleGetValue = false;
        java.lang.Boolean mViewModelIsInitBarcodeLoadingLiveDataGetValue = null;
        boolean mViewModelSafeUnboxIsBarCodeLoadingLiveDataValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsBarCodeLoadingLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsBtnHomeVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsLoadingMemberPaymentInfoLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsBtnCarrierVisible = null;
        boolean mViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelBarcodeLiveData = null;
        java.lang.Boolean mViewModelIsBtnCarrierVisibleGetValue = null;
        java.lang.String mViewModelBarcodeLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> mViewModelCountDownSecondLeft = null;
        java.lang.Boolean mViewModelIsBtnFamilyPayVisibleGetValue1 = null;
        boolean mViewModelSafeUnboxIsInitBarcodeLoadingLiveDataValue = false;
        java.lang.Boolean mViewModelIsBtnHomeVisibleGetValue1 = null;
        int mViewModelIsBtnHomeVisibleViewVISIBLEViewGONE = 0;
        boolean mViewModelSafeUnboxIsBtnFamilyPayVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsBtnFamilyPayVisible = null;

        // 0x6ff contains every source bit (0x1 to 0x80) plus 0x200 and 0x400, so any pending
        // source, model or full-bind change enters this block. The inner masks then pick which
        // sources to re-read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // 0x603 combines barcode loading (0x2), member info loading (0x1), 0x200 and 0x400.
            // The member bit is included because the barcode shimmers depend on both values, so a
            // change to either re-reads this one.
            if ((dirtyFlags & 0x603L) != 0) {
                    // read mViewModel.isBarCodeLoadingLiveData()
                    mViewModelIsBarCodeLoadingLiveData = null;
                    if (mViewModel != null) {
                        mViewModelIsBarCodeLoadingLiveData = mViewModel.isBarCodeLoadingLiveData();
                    }
                    // Moves the slot-1 observer to the current LiveData, or removes it when that
                    // is null, so later changes come back through onFieldChange case 1.
                    updateLiveDataRegistration(1, mViewModelIsBarCodeLoadingLiveData);


                    if (mViewModelIsBarCodeLoadingLiveData != null) {
                        // read mViewModel.isBarCodeLoadingLiveData().getValue()
                        mViewModelIsBarCodeLoadingLiveDataGetValue = mViewModelIsBarCodeLoadingLiveData.getValue();
                    }


                    // read safeUnbox(mViewModel.isBarCodeLoadingLiveData().getValue())
                    mViewModelSafeUnboxIsBarCodeLoadingLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsBarCodeLoadingLiveDataGetValue);
                // Records how the value came out: 0x10000 for true, 0x8000 for false. Only the
                // false bit is in the 0x88000 test below, because a true value already decides the
                // OR without the member-info value.
                if((dirtyFlags & 0x603L) != 0) {
                    if(mViewModelSafeUnboxIsBarCodeLoadingLiveDataValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // 0x604 is the countdown bit with the model and full-bind bits. The Long is passed on
            // unboxed-free, so it can stay null.
            if ((dirtyFlags & 0x604L) != 0) {
                    // read mViewModel.getCountDownSecondLeft()
                    mViewModelCountDownSecondLeft = null;
                    if (mViewModel != null) {
                        mViewModelCountDownSecondLeft = mViewModel.getCountDownSecondLeft();
                    }
                    updateLiveDataRegistration(2, mViewModelCountDownSecondLeft);


                    if (mViewModelCountDownSecondLeft != null) {
                        // read mViewModel.getCountDownSecondLeft().getValue()
                        mViewModelCountDownSecondLeftGetValue = mViewModelCountDownSecondLeft.getValue();
                    }
            }
            // A null model or a null value unboxes to false, so the family-pay button becomes
            // GONE.
            if ((dirtyFlags & 0x608L) != 0) {


                    // read mViewModel.isBtnFamilyPayVisible()
                    mViewModelIsBtnFamilyPayVisible = null;
                    if (mViewModel != null) {
                        mViewModelIsBtnFamilyPayVisible = mViewModel.isBtnFamilyPayVisible();
                    }
                    updateLiveDataRegistration(3, mViewModelIsBtnFamilyPayVisible);


                    if (mViewModelIsBtnFamilyPayVisible != null) {
                        // read mViewModel.isBtnFamilyPayVisible().getValue()
                        mViewModelIsBtnFamilyPayVisibleGetValue1 = mViewModelIsBtnFamilyPayVisible.getValue();
                    }


                    // read safeUnbox(mViewModel.isBtnFamilyPayVisible().getValue())
                    mViewModelSafeUnboxIsBtnFamilyPayVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsBtnFamilyPayVisibleGetValue1);
                if((dirtyFlags & 0x608L) != 0) {
                    if(mViewModelSafeUnboxIsBtnFamilyPayVisibleGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read safeUnbox(mViewModel.isBtnFamilyPayVisible().getValue()) ? View.VISIBLE : View.GONE
                    mViewModelValueIsBtnFamilyPayVisibleViewVISIBLEViewGONE = ((mViewModelSafeUnboxIsBtnFamilyPayVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as family pay: a false or missing value hides the home button with
            // GONE, so it takes up no space in the layout.
            if ((dirtyFlags & 0x610L) != 0) {


                    // read mViewModel.isBtnHomeVisible()
                    mViewModelIsBtnHomeVisible = null;
                    if (mViewModel != null) {
                        mViewModelIsBtnHomeVisible = mViewModel.isBtnHomeVisible();
                    }
                    updateLiveDataRegistration(4, mViewModelIsBtnHomeVisible);


                    if (mViewModelIsBtnHomeVisible != null) {
                        // read mViewModel.isBtnHomeVisible().getValue()
                        mViewModelIsBtnHomeVisibleGetValue1 = mViewModelIsBtnHomeVisible.getValue();
                    }


                    // read safeUnbox(mViewModel.isBtnHomeVisible().getValue())
                    mViewModelIsBtnHomeVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsBtnHomeVisibleGetValue1);
                if((dirtyFlags & 0x610L) != 0) {
                    if(mViewModelIsBtnHomeVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read safeUnbox(mViewModel.isBtnHomeVisible().getValue()) ? View.VISIBLE : View.GONE
                    mViewModelIsBtnHomeVisibleViewVISIBLEViewGONE = ((mViewModelIsBtnHomeVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The carrier button follows the same rule, VISIBLE only when its LiveData holds true.
            if ((dirtyFlags & 0x620L) != 0) {


                    // read mViewModel.isBtnCarrierVisible()
                    mViewModelIsBtnCarrierVisible = null;
                    if (mViewModel != null) {
                        mViewModelIsBtnCarrierVisible = mViewModel.isBtnCarrierVisible();
                    }
                    updateLiveDataRegistration(5, mViewModelIsBtnCarrierVisible);


                    if (mViewModelIsBtnCarrierVisible != null) {
                        // read mViewModel.isBtnCarrierVisible().getValue()
                        mViewModelIsBtnCarrierVisibleGetValue = mViewModelIsBtnCarrierVisible.getValue();
                    }


                    // read safeUnbox(mViewModel.isBtnCarrierVisible().getValue())
                    boolean mViewModelSafeUnboxIsBtnCarrierVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsBtnCarrierVisibleGetValue);
                if((dirtyFlags & 0x620L) != 0) {
                    if(mViewModelSafeUnboxIsBtnCarrierVisibleGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read safeUnbox(mViewModel.isBtnCarrierVisible().getValue()) ? View.VISIBLE : View.GONE
                    mViewModelValueIsBtnCarrierVisibleViewVISIBLEViewGONE = ((mViewModelSafeUnboxIsBtnCarrierVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // read mViewModel.getBarcodeLiveData()
                    mViewModelBarcodeLiveData = null;
                    // With no model, the barcode LiveData and its value stay null, and the three
                    // barcode views receive null.
                    if (mViewModel != null) {
                        mViewModelBarcodeLiveData = mViewModel.getBarcodeLiveData();
                    }
                    updateLiveDataRegistration(6, mViewModelBarcodeLiveData);


                    if (mViewModelBarcodeLiveData != null) {
                        // read mViewModel.getBarcodeLiveData().getValue()
                        mViewModelBarcodeLiveDataGetValue = mViewModelBarcodeLiveData.getValue();
                    }
            }
            // 0x681 combines initial loading (0x80), member info (0x1), 0x200 and 0x400, because
            // the timer shimmer depends on both loading values.
            if ((dirtyFlags & 0x681L) != 0) {
                    // read mViewModel.isInitBarcodeLoadingLiveData()
                    mViewModelIsInitBarcodeLoadingLiveData = null;
                    if (mViewModel != null) {
                        mViewModelIsInitBarcodeLoadingLiveData = mViewModel.isInitBarcodeLoadingLiveData();
                    }
                    updateLiveDataRegistration(7, mViewModelIsInitBarcodeLoadingLiveData);


                    if (mViewModelIsInitBarcodeLoadingLiveData != null) {
                        // read mViewModel.isInitBarcodeLoadingLiveData().getValue()
                        mViewModelIsInitBarcodeLoadingLiveDataGetValue = mViewModelIsInitBarcodeLoadingLiveData.getValue();
                    }


                    // read safeUnbox(mViewModel.isInitBarcodeLoadingLiveData().getValue())
                    mViewModelSafeUnboxIsInitBarcodeLoadingLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsInitBarcodeLoadingLiveDataGetValue);
                if((dirtyFlags & 0x681L) != 0) {
                    // 0x100000 marks true and 0x80000 marks false. The false bit joins 0x8000 in
                    // the 0x88000 test, so the member-info read runs when either loading value is
                    // false.
                    if(mViewModelSafeUnboxIsInitBarcodeLoadingLiveDataValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }

        // only read when one of the loading flags above was false
        if ((dirtyFlags & 0x88000L) != 0) {
                // read mViewModel.isLoadingMemberPaymentInfoLiveData()
                mViewModelIsLoadingMemberPaymentInfoLiveData = null;
                // Example: if barcode loading and initial loading are both true, bits 0x10000 and
                // 0x100000 are set, neither is in 0x88000, and this read is skipped. The member
                // value stays false, yet both ORs below are true. If barcode loading is false,
                // 0x8000 is set and the member value decides the three barcode shimmers.
                if (mViewModel != null) {
                    mViewModelIsLoadingMemberPaymentInfoLiveData = mViewModel.isLoadingMemberPaymentInfoLiveData();
                }
                // Slot 0 is registered only when this read runs, that is, when at least one of the
                // two loading values is false.
                updateLiveDataRegistration(0, mViewModelIsLoadingMemberPaymentInfoLiveData);


                if (mViewModelIsLoadingMemberPaymentInfoLiveData != null) {
                    // read mViewModel.isLoadingMemberPaymentInfoLiveData().getValue()
                    mViewModelValueIsLoadingMemberPaymentInfoLiveData = mViewModelIsLoadingMemberPaymentInfoLiveData.getValue();
                }


                // read safeUnbox(mViewModel.isLoadingMemberPaymentInfoLiveData().getValue())
                mViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelValueIsLoadingMemberPaymentInfoLiveData);
        }

        // Both combined states default to false. Each is computed only under the same mask that
        // later gates its shimmer writes, so a default is never pushed to a view.
        boolean dirtyFlagsIsBarCodeLoadingLiveDatamViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue = false;
        boolean dirtyFlagsIsInitBarcodeLoadingLiveDatamViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue = false;
        if ((dirtyFlags & 0x603L) != 0) {

                // read (safeUnbox(mViewModel.isBarCodeLoadingLiveData().getValue())) || (safeUnbox(mViewModel.isLoadingMemberPaymentInfoLiveData().getValue()))
                dirtyFlagsIsBarCodeLoadingLiveDatamViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue = (mViewModelSafeUnboxIsBarCodeLoadingLiveDataValue) || (mViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue);
        }
        if ((dirtyFlags & 0x681L) != 0) {

                // read (safeUnbox(mViewModel.isInitBarcodeLoadingLiveData().getValue())) || (safeUnbox(mViewModel.isLoadingMemberPaymentInfoLiveData().getValue()))
                dirtyFlagsIsInitBarcodeLoadingLiveDatamViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue = (mViewModelSafeUnboxIsInitBarcodeLoadingLiveDataValue) || (mViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue);
        }

        // Every view write uses the same mask as the read that fed it, so a view is touched only
        // when its value was computed in this pass.
        if ((dirtyFlags & 0x620L) != 0) {
            this.btnCarrier.setVisibility(mViewModelValueIsBtnCarrierVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.btnFamilyPay.setVisibility(mViewModelValueIsBtnFamilyPayVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.btnHome.setVisibility(mViewModelIsBtnHomeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // One barcode string feeds the barcode image, the QR image and the barcode text in a
            // single pass.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setBarcodeNoMargin(this.imgBarcode, mViewModelBarcodeLiveDataGetValue);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setQRCodeNoLogo(this.imgQrcode, mViewModelBarcodeLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarcode, mViewModelBarcodeLiveDataGetValue);
        }
        // Listeners are attached only on the full bind. A later setMViewModel does not reattach
        // them, but taps still reach the current model because the handler reads mMViewModel at
        // click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.imgBarcode.setOnClickListener(mCallback149);
            this.imgQrcode.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x603L) != 0) {
            // The barcode, barcode text and QR shimmers share one state: shown while barcode
            // loading or member info loading is true. Each call loads the grey rounded drawable
            // from its own view's context.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.shimmerBarcode, dirtyFlagsIsBarCodeLoadingLiveDatamViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shimmerBarcode.getContext(), R.drawable.bg_08_radius_grey));
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.shimmerBarcodeTv, dirtyFlagsIsBarCodeLoadingLiveDatamViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shimmerBarcodeTv.getContext(), R.drawable.bg_08_radius_grey));
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.shimmerQrcode, dirtyFlagsIsBarCodeLoadingLiveDatamViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shimmerQrcode.getContext(), R.drawable.bg_08_radius_grey));
        }
        if ((dirtyFlags & 0x681L) != 0) {
            // The timer shimmer instead uses initial barcode loading OR member info loading, so it
            // can stop while the barcode shimmers still run.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.shimmerTimer, dirtyFlagsIsInitBarcodeLoadingLiveDatamViewModelSafeUnboxIsLoadingMemberPaymentInfoLiveDataValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shimmerTimer.getContext(), R.drawable.bg_08_radius_grey));
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Receives the raw Long, which is null when there is no model or no value yet.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setMinuteSecondText(this.tvTime, mViewModelCountDownSecondLeftGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener objects built in the constructor: 1 for the barcode
        // image, 2 for the QR image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mViewModel
                tw.com.belveren.core.payment.reversescan.view.viewmodel.PaymentReverseViewModel mViewModel = mMViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
        
                // A local copy of the model is checked for null, so a tap while no model is set
                // does nothing.
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.barCodeClickEvent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mViewModel
                tw.com.belveren.core.payment.reversescan.view.viewmodel.PaymentReverseViewModel mViewModel = mMViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
        
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    // Calls qrCodeClickEvent only when a model is present, the same rule as the
                    // barcode branch.
                    mViewModel.qrCodeClickEvent();
                }
                break;
            }
        }
    }
}
