/*
 * Fills the QR code image view from the model's observable bar code string. setMModel, a change of
 * the watched bar code field and invalidateAll each set a bit in mDirtyFlags and lead to a rebind.
 * executeBindings then takes and clears the bits under the lock, reads the bar code through the
 * model and passes it to ViewBindingAdapter.setQRCode. The constructor calls invalidateAll, so a
 * first pass runs even before any model is set.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkActivityPaymentBigQrcodeBindingImpl extends BelverenSdkActivityPaymentBigQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 0 and 1 are not listed
        // and hold the root frame and the image view that receives the bar code.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode_layout, 2);
        sViewsWithIds.put(R.id.barcode, 3);
        sViewsWithIds.put(R.id.txtBarcode, 4);
        sViewsWithIds.put(R.id.qrcode_layout, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public BelverenSdkActivityPaymentBigQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityPaymentBigQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched-field slot is reserved, used as local id 0 for the model's bar code field;
        // each cast assumes the layout still has that view type in that slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so a later lookup for that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside the 0x7 mask that executeBindings
                // tests, so the next pass reads the model and redraws the image.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.mModel is handled; any other id returns false and changes nothing, and a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.accessible.originalpayment.model.PaymentQRcodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.accessible.originalpayment.model.PaymentQRcodeModel MModel) {
        // The field is written before the bit is set and the rebind requested, so the scheduled
        // pass reads the new model.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a field registered through updateRegistration reports a change; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelBarCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelBarCode(ObservableField<String> MModelBarCode, int fieldId) {
        // ObservableField reports a newly set value with BR._all, so that id marks bit 0x1; other
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelBarCodeGet = null;
        tw.com.belveren.core.accessible.originalpayment.model.PaymentQRcodeModel mModel = mMModel;
        androidx.databinding.ObservableField<java.lang.String> mModelBarCode = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mModel != null) {
                    // read mModel.barCode
                    mModelBarCode = mModel.getBarCode();
                }
                // Registration runs even with null, which moves the listener off a previous
                // model's field, so only the current model's field can trigger onFieldChange.
                updateRegistration(0, mModelBarCode);


                if (mModelBarCode != null) {
                    // read mModel.barCode.get()
                    mModelBarCodeGet = mModelBarCode.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null field passes null as the bar code.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setQRCode(this.mboundView1, mModelBarCodeGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.barCode
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/
}
