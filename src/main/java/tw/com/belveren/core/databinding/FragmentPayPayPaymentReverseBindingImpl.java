/*
 * Connects the view model's LiveData to the views of the layout. setMViewModel or a LiveData
 * change sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of
 * those bits, re-reads and re-registers only the LiveData whose masks overlap it, and pushes the
 * values into views through binding adapters. The six LiveData sit in fixed observer slots 0 to 5,
 * and onFieldChange turns a change in a slot into its dirty bit. Every read and write of
 * mDirtyFlags outside the constructor is guarded by synchronizing on this.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.payment.reversescan.view.viewmodel.PayPayPaymentReverseViewModel;

public class FragmentPayPayPaymentReverseBindingImpl extends FragmentPayPayPaymentReverseBinding  {

    /**
     * No included sub-layouts, so mapBindings resolves no include entries.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 through 20 of the bindings array. Slots 0 through 8 belong to views
     * with binding expressions and are found by their binding tags instead; together they fill the
     * 21 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.toolbarLayout, 10);
        sViewsWithIds.put(R.id.ly_payment_barcode, 11);
        sViewsWithIds.put(R.id.lyRegion, 12);
        sViewsWithIds.put(R.id.tv_barcode_state, 13);
        sViewsWithIds.put(R.id.tv_exchange_info, 14);
        sViewsWithIds.put(R.id.lyPaymentMethodContent, 15);
        sViewsWithIds.put(R.id.lyPaymentMethod, 16);
        sViewsWithIds.put(R.id.lyFamiBonus, 17);
        sViewsWithIds.put(R.id.lyCathayBonus, 18);
        sViewsWithIds.put(R.id.img_hivex_logo, 19);
        sViewsWithIds.put(R.id.tv_exchange_description, 20);
    }
    /**
     * TextView in slot 4 that shows the barcode string; it carries a binding expression but has no
     * public field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Walks the view tree once to fill a 21-entry array, then hands it to the private constructor.
     */
    public FragmentPayPayPaymentReverseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type its field expects; the 6 passed up is the count of LiveData
     * observer slots (0 through 5) used by onFieldChange and updateLiveDataRegistration.
     */
    private FragmentPayPayPaymentReverseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (tw.com.belveren.core.component.bonus.BelverenCathayBonus) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find the bound views, now that each
        // view is held in a field.
        this.btnHome.setTag(null);
        this.imgBarcode.setTag(null);
        this.imgQrcode.setTag(null);
        this.lyContent.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.shimmerBarcode.setTag(null);
        this.shimmerBarcodeTv.setTag(null);
        this.shimmerQrcode.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Forces a first full bind; this also replaces the all-ones starting value of mDirtyFlags
        // with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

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
        if (BR.paymentLayoutShimmerResId == variableId) {
            setPaymentLayoutShimmerResId((Integer) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((PayPayPaymentReverseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentLayoutShimmerResId(@Nullable Integer PaymentLayoutShimmerResId) {
        this.mPaymentLayoutShimmerResId = PaymentLayoutShimmerResId;
    }
    @Override
    public void setMViewModel(@Nullable PayPayPaymentReverseViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsHomeBtnVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMViewModelIsLoadingMemberPaymentInfoLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMViewModelIsBarCodeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMViewModelCountDownSecondLeft((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeMViewModelQrcodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMViewModelBarcodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, which sets this slot's bit 0x1; any other id
     * is ignored. The other five handlers follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and
     * 0x20 in slot order.
     */
    private boolean onChangeMViewModelIsHomeBtnVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsHomeBtnVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsLoadingMemberPaymentInfoLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsLoadingMemberPaymentInfoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsBarCodeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MViewModelIsBarCodeLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCountDownSecondLeft(androidx.lifecycle.MutableLiveData<java.lang.Long> MViewModelCountDownSecondLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelQrcodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelQrcodeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelBarcodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelBarcodeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting under the lock means a change that arrives during
        // binding sets fresh bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mViewModelIsHomeBtnVisibleLiveDataGetValue = false;
        int mViewModelIsHomeBtnVisibleLiveDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsLoadingMemberPaymentInfoLiveData = null;
        boolean mViewModelIsBarCodeLoadingLiveDataGetValue = false;
        tw.com.belveren.core.payment.reversescan.view.viewmodel.PayPayPaymentReverseViewModel mMViewModel = this.mMViewModel;
        java.lang.Long mViewModelCountDownSecondLeftGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelQrcodeLiveData = null;
        java.lang.String mViewModelQrcodeLiveDataGetValue = null;
        java.lang.String mViewModelBarcodeLiveDataGetValue = null;
        boolean mViewModelIsLoadingMemberPaymentInfoLiveDataGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelLiveDataMViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelBarcodeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsHomeBtnVisibleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> mViewModelCountDownSecondLeft = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mViewModelIsBarCodeLoadingLiveData = null;

        // 0x1bf is the union of the five masks that follow; if none of its bits is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Runs for a home-button change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (mMViewModel != null) {
                        // read mMViewModel.isHomeBtnVisibleLiveData
                        mViewModelIsHomeBtnVisibleLiveData = mMViewModel.isHomeBtnVisibleLiveData();
                    }
                    // Registering even a null LiveData keeps slot 0 in step with the current view
                    // model and drops the observer left on a previous instance.
                    updateLiveDataRegistration(0, mViewModelIsHomeBtnVisibleLiveData);


                    if (mViewModelIsHomeBtnVisibleLiveData != null) {
                        // read mMViewModel.isHomeBtnVisibleLiveData.getValue()
                        mViewModelIsHomeBtnVisibleLiveDataGetValue = mViewModelIsHomeBtnVisibleLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMViewModel.isHomeBtnVisibleLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelLiveDataMViewModel = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsHomeBtnVisibleLiveDataGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMViewModelLiveDataMViewModel) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mMViewModel.isHomeBtnVisibleLiveData.getValue()) ? View.VISIBLE : View.GONE
                mViewModelIsHomeBtnVisibleLiveDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMViewModelLiveDataMViewModel) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x186 includes the member-info bit 0x2 because that LiveData feeds the same shimmer
            // value computed below.
            if ((dirtyFlags & 0x186L) != 0) {


                    if (mMViewModel != null) {
                        // read mMViewModel.isBarCodeLoadingLiveData
                        mViewModelIsBarCodeLoadingLiveData = mMViewModel.isBarCodeLoadingLiveData();
                    }
                    updateLiveDataRegistration(2, mViewModelIsBarCodeLoadingLiveData);


                    if (mViewModelIsBarCodeLoadingLiveData != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(mMViewModel.isBarCodeLoadingLiveData.getValue())
                        mViewModelIsBarCodeLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsBarCodeLoadingLiveData.getValue());
                    }

                // Records which branch the shimmer value takes: 0x200 when the barcode is not
                // loading, which requires the member-info flag, and 0x400 when it is loading.
                if((dirtyFlags & 0x186L) != 0) {
                    if(mViewModelIsBarCodeLoadingLiveDataGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // The countdown value stays null when the view model or its LiveData is null, and
            // setMinuteSecondText receives it unchanged.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (mMViewModel != null) {
                        // read mMViewModel.getCountDownSecondLeft()
                        mViewModelCountDownSecondLeft = mMViewModel.getCountDownSecondLeft();
                    }
                    updateLiveDataRegistration(3, mViewModelCountDownSecondLeft);


                    if (mViewModelCountDownSecondLeft != null) {
                        // read mMViewModel.getCountDownSecondLeft().getValue()
                        mViewModelCountDownSecondLeftGetValue = mViewModelCountDownSecondLeft.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (mMViewModel != null) {
                        // read mMViewModel.getQrcodeLiveData
                        mViewModelQrcodeLiveData = mMViewModel.getQrcodeLiveData();
                    }
                    updateLiveDataRegistration(4, mViewModelQrcodeLiveData);


                    if (mViewModelQrcodeLiveData != null) {
                        // read mMViewModel.getQrcodeLiveData.getValue()
                        mViewModelQrcodeLiveDataGetValue = mViewModelQrcodeLiveData.getValue();
                    }
            }
            // The barcode string read here feeds both the barcode image and the text in slot 4.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (mMViewModel != null) {
                        // read mMViewModel.getBarcodeLiveData
                        mViewModelBarcodeLiveData = mMViewModel.getBarcodeLiveData();
                    }
                    updateLiveDataRegistration(5, mViewModelBarcodeLiveData);


                    if (mViewModelBarcodeLiveData != null) {
                        // read mMViewModel.getBarcodeLiveData.getValue()
                        mViewModelBarcodeLiveDataGetValue = mViewModelBarcodeLiveData.getValue();
                    }
            }
        }
        // only read when the barcode is not loading
        if ((dirtyFlags & 0x200L) != 0) {

                if (mMViewModel != null) {
                    // read mMViewModel.isLoadingMemberPaymentInfoLiveData
                    mViewModelIsLoadingMemberPaymentInfoLiveData = mMViewModel.isLoadingMemberPaymentInfoLiveData();
                }
                // When the barcode is loading this registration is skipped, so slot 1 keeps
                // whatever observer an earlier pass left on it.
                updateLiveDataRegistration(1, mViewModelIsLoadingMemberPaymentInfoLiveData);


                if (mViewModelIsLoadingMemberPaymentInfoLiveData != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mMViewModel.isLoadingMemberPaymentInfoLiveData.getValue())
                    mViewModelIsLoadingMemberPaymentInfoLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelIsLoadingMemberPaymentInfoLiveData.getValue());
                }
        }
        // Makes the shimmer value barcodeLoading or memberInfoLoading. If the barcode is loading,
        // the value is true and member info is not read. If the barcode is not loading and member
        // info is, the value is true. If neither is loading, it is false.
        if ((dirtyFlags & 0x186L) != 0) {

                if(mViewModelIsBarCodeLoadingLiveDataGetValue) {
                        mViewModelIsLoadingMemberPaymentInfoLiveDataGetValue = true;
                }
        }

        if ((dirtyFlags & 0x186L) != 0) {
            // All three shimmer layouts get the same on/off value and the same bg_08_radius_grey
            // drawable, each resolved through its own view's context.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.shimmerBarcode, mViewModelIsLoadingMemberPaymentInfoLiveDataGetValue, AppCompatResources.getDrawable(this.shimmerBarcode.getContext(), R.drawable.bg_08_radius_grey));
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.shimmerBarcodeTv, mViewModelIsLoadingMemberPaymentInfoLiveDataGetValue, AppCompatResources.getDrawable(this.shimmerBarcodeTv.getContext(), R.drawable.bg_08_radius_grey));
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.shimmerQrcode, mViewModelIsLoadingMemberPaymentInfoLiveDataGetValue, AppCompatResources.getDrawable(this.shimmerQrcode.getContext(), R.drawable.bg_08_radius_grey));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.btnHome.setVisibility(mViewModelIsHomeBtnVisibleLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // A null barcode string from a missing view model or LiveData reaches both adapters
            // unchanged.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setBarcodeNoMargin(this.imgBarcode, mViewModelBarcodeLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mViewModelBarcodeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Draws the QR code from the view model's string with QRCodeUtil's PAYPAY logo type.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setQRCode(this.imgQrcode, mViewModelQrcodeLiveDataGetValue, tw.com.belveren.core.util.QRCodeUtil.QrCodeLogoType.PAYPAY);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setMinuteSecondText(this.tvTime, mViewModelCountDownSecondLeftGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x100 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
