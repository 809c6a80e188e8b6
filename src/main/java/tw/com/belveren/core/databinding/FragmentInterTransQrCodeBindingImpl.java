/*
 * Drives the QR-code transfer screen from an InterTransQRCodeViewModel, with the same bindings,
 * flag layout and click routing as FragmentInterTransQrCodeBindingH640dpImpl; only the listener
 * field names differ. Four LiveData sources (custom amount, account id, QR string, loading-failed
 * flag) feed text, visibility, enabled state and the QR image, and five views call model actions
 * when clicked. Change notifications set bits in the long mDirtyFlags under a lock.
 * executeBindings then takes and zeroes the flags and updates only the views tied to the set bits:
 * 0x1 amount, 0x2 account, 0x4 QR, 0x8 failure flag, 0x10 model, 0x20 everything.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class FragmentInterTransQrCodeBindingImpl extends FragmentInterTransQrCodeBinding implements OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so there is nothing to pass to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 9 to 13 to views located by id that have no bound expression. Slots 0 to 8 are
     * the root and the views written below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layAccount, 9);
        sViewsWithIds.put(R.id.txtHint, 10);
        sViewsWithIds.put(R.id.imgHeader, 11);
        sViewsWithIds.put(R.id.cvQrCode, 12);
        sViewsWithIds.put(R.id.btnTrans, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Amount text view not offered by the base class; both its text and its visibility follow the
     * custom amount.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Clickable layout not offered by the base class; a click on it reaches shareAccount as source
     * id 5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Each listener holds a source id from 1 to 5 for _internalCallbackOnClick. The field-name
     * numbers are not those ids; see the constructor for the pairing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings fills a 14-entry array (indices 0 to 13) from root, and the private constructor
     * then unpacks it.
     */
    public FragmentInterTransQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentInterTransQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 sets up observer slots 0 to 3, the same ids used by updateLiveDataRegistration and
        // onFieldChange. Each cast must match the base field; for example, slot 3 is imgQrCode and
        // slot 7 is layDownLoad.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Views 0 to 8 lose the tags that mapBindings used to find them.
        this.btnQrcodeRefresh.setTag(null);
        this.imgQrCode.setTag(null);
        this.layClearAmount.setTag(null);
        this.layDownLoad.setTag(null);
        this.laySettingAmount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtTransAccount.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from the root.
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 4);
        // Pairing: 87 is id 4, 86 is id 3, 84 is id 1, 88 is id 5, and 85 is id 2.
        mCallback86 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 5);
        mCallback85 = new OnClickListener(this, 2);
        // Listeners are attached only when bit 0x20 is set, so skipping this call would leave
        // every view without a click handler.
        invalidateAll();
    }

    /**
     * Overwrites every bit with 0x20, including the all-ones starting value. Because each mask
     * checked in executeBindings holds 0x20 (for example, 0x20 & 0x38 = 0x20), the next pass
     * rebuilds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means work is waiting; executeBindings resets the flags to zero.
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
     * Only BR.viewModel is known here. A value that is not an InterTransQRCodeViewModel throws
     * ClassCastException in the cast, and other ids report false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.intertransfer.viewmodel.InterTransQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting 0x10, so the scheduled pass reads it. Nothing is updated
     * synchronously. Null is accepted and clears the bound values.
     */
    @Override
    public void setViewModel(@Nullable tw.com.belveren.core.intertransfer.viewmodel.InterTransQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the observer slot that fired. True tells the base class a rebind is needed,
     * and unrecognised slots give false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQrCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsQrcodeLoadingFailed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change and sets 0x1; other ids return false and trigger nothing.
     * The three handlers below mirror this with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelCustomAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQrcodeLoadingFailed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsQrcodeLoadingFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one batch of view updates. A group is read when its own bit, 0x10 (model swap) or 0x20
     * (full rebind) is present, and only its dependent views are written. For example, a QR-code
     * change leaves 0x4: 0x4 & 0x34 is nonzero and the image updates, while 0x4 & 0x31, 0x32 and
     * 0x38 are all zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-reset happens under one lock, so a change racing this pass sets new bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCustomAmountIsEmpty = false;
        java.lang.String viewModelAccountIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomAmount = null;
        // A single read of the model keeps this pass on one instance even if the model is swapped
        // concurrently.
        tw.com.belveren.core.intertransfer.viewmodel.InterTransQRCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelCustomAmountGetValue = null;
        int viewModelCustomAmountIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsQrcodeLoadingFailed = null;
        int viewModelCustomAmountIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelQrCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountId = null;
        java.lang.Boolean viewModelIsQrcodeLoadingFailedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQrCode = null;
        boolean viewModelIsQrcodeLoadingFailedGetValueViewModelQrcodeLoadingFailed = false;
        int viewModelIsQrcodeLoadingFailedGetValueViewVISIBLEViewGONE = 0;
        boolean notViewModelIsQrcodeLoadingFailed = false;

        // 0x3f is the union of bits 0x1 to 0x20; if none is set, no value needs fetching.
        if ((dirtyFlags & 0x3fL) != 0) {


            // TextUtils.isEmpty treats null and "" alike. For example, "120" makes layClearAmount
            // and the amount text VISIBLE and laySettingAmount GONE; empty input flips all three.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customAmount
                        viewModelCustomAmount = viewModel.getCustomAmount();
                    }
                    // Points observer slot 0 at the current custom-amount LiveData. With no model
                    // it is given null, which removes the observer from the earlier one.
                    updateLiveDataRegistration(0, viewModelCustomAmount);


                    if (viewModelCustomAmount != null) {
                        // read viewModel.customAmount.getValue()
                        viewModelCustomAmountGetValue = viewModelCustomAmount.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.customAmount.getValue())
                    viewModelCustomAmountIsEmpty = android.text.TextUtils.isEmpty(viewModelCustomAmountGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelCustomAmountIsEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.customAmount.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCustomAmountIsEmptyViewVISIBLEViewGONE = ((viewModelCustomAmountIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TextUtils.isEmpty(viewModel.customAmount.getValue()) ? View.GONE : View.VISIBLE
                    viewModelCustomAmountIsEmptyViewGONEViewVISIBLE = ((viewModelCustomAmountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 1 tracks the account id; a null model or value yields a null text.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountId
                        viewModelAccountId = viewModel.getAccountId();
                    }
                    updateLiveDataRegistration(1, viewModelAccountId);


                    if (viewModelAccountId != null) {
                        // read viewModel.accountId.getValue()
                        viewModelAccountIdGetValue = viewModelAccountId.getValue();
                    }
            }
            // Slot 2 tracks the QR string; drawing is left to setQRCode below.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCode
                        viewModelQrCode = viewModel.getQrCode();
                    }
                    updateLiveDataRegistration(2, viewModelQrCode);


                    if (viewModelQrCode != null) {
                        // read viewModel.qrCode.getValue()
                        viewModelQrCodeGetValue = viewModelQrCode.getValue();
                    }
            }
            // Slot 3 tracks the failure flag. safeUnbox maps null to false, so with no value the
            // refresh button stays GONE and download stays enabled.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isQrcodeLoadingFailed
                        viewModelIsQrcodeLoadingFailed = viewModel.isQrcodeLoadingFailed();
                    }
                    updateLiveDataRegistration(3, viewModelIsQrcodeLoadingFailed);


                    if (viewModelIsQrcodeLoadingFailed != null) {
                        // read viewModel.isQrcodeLoadingFailed.getValue()
                        viewModelIsQrcodeLoadingFailedGetValue = viewModelIsQrcodeLoadingFailed.getValue();
                    }


                    // read viewModel.isQrcodeLoadingFailed.getValue().booleanValue()
                    viewModelIsQrcodeLoadingFailedGetValueViewModelQrcodeLoadingFailed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsQrcodeLoadingFailedGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsQrcodeLoadingFailedGetValueViewModelQrcodeLoadingFailed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isQrcodeLoadingFailed.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelIsQrcodeLoadingFailedGetValueViewVISIBLEViewGONE = ((viewModelIsQrcodeLoadingFailedGetValueViewModelQrcodeLoadingFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isQrcodeLoadingFailed.getValue().booleanValue()
                    notViewModelIsQrcodeLoadingFailed = !viewModelIsQrcodeLoadingFailedGetValueViewModelQrcodeLoadingFailed;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind. The handlers look up mViewModel when clicked, so
            // swapping the model needs no new listeners.
            this.btnQrcodeRefresh.setOnClickListener(mCallback85);
            this.layClearAmount.setOnClickListener(mCallback86);
            this.layDownLoad.setOnClickListener(mCallback87);
            this.mboundView8.setOnClickListener(mCallback88);
            this.txtTransAccount.setOnClickListener(mCallback84);
        }
        // The failure flag drives both controls in opposite directions: true shows refresh and
        // disables download, false hides refresh and enables download.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnQrcodeRefresh.setVisibility(viewModelIsQrcodeLoadingFailedGetValueViewVISIBLEViewGONE);
            this.layDownLoad.setEnabled(notViewModelIsQrcodeLoadingFailed);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The QR string goes to the project's setQRCode adapter together with a null logo
            // type.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setQRCode(this.imgQrCode, viewModelQrCodeGetValue, (tw.com.belveren.core.util.QRCodeUtil.QrCodeLogoType) null);
        }
        // The two amount controls get opposite visibilities, so one of layClearAmount and
        // laySettingAmount is visible at any time.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layClearAmount.setVisibility(viewModelCustomAmountIsEmptyViewGONEViewVISIBLE);
            this.laySettingAmount.setVisibility(viewModelCustomAmountIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCustomAmountGetValue);
            this.mboundView2.setVisibility(viewModelCustomAmountIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransAccount, viewModelAccountIdGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Routes on the source id given at construction. Every case works on a local copy of
        // mViewModel and skips the call when it is null.
        switch(sourceId) {
            // Source 1 is txtTransAccount.
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.InterTransQRCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.copyAccount();
                }
                break;
            }
            // Source 2 is btnQrcodeRefresh, which is visible only after a failed load.
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.InterTransQRCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadQRCode();
                }
                break;
            }
            // Source 3 is layClearAmount, which is shown only while a custom amount exists.
            case 3: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.InterTransQRCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearCustomAmount();
                }
                break;
            }
            // Source 4 is layDownLoad, which is disabled while loading has failed.
            case 4: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.InterTransQRCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.downloadQrcode();
                }
                break;
            }
            // Source 5 is mboundView8.
            case 5: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.InterTransQRCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
