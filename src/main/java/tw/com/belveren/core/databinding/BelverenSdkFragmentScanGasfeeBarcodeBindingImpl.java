/*
 * Binds the gas fee barcode scan layout to a GasFeeScannerViewModel and wires two click listeners
 * that call into it. The constructor collects 19 views, hands most of them to the parent and keeps
 * the root and one text view. Each click listener carries an id (1 for ivFlash, 2 for the text
 * view in slot 2) and calls back into _internalCallbackOnClick. Dirty flags in mDirtyFlags are
 * guarded by synchronized(this). requestRebind later leads to executeBindings, which attaches the
 * listeners only when flag 0x2 is set.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentScanGasfeeBarcodeBindingImpl extends BelverenSdkFragmentScanGasfeeBarcodeBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view IDs to slots in the array that mapBindings fills. Slots 0 to 2 are not
        // listed here: they hold the root, ivFlash and the AppCompatTextView, which carry binding
        // tags instead. This is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.capture_preview, 3);
        sViewsWithIds.put(R.id.capture_mask_toolbar, 4);
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.capture_container, 6);
        sViewsWithIds.put(R.id.capture_mask_top, 7);
        sViewsWithIds.put(R.id.capture_crop_view, 8);
        sViewsWithIds.put(R.id.capture_scan_line, 9);
        sViewsWithIds.put(R.id.capture_mask_left, 10);
        sViewsWithIds.put(R.id.capture_mask_bottom, 11);
        sViewsWithIds.put(R.id.capture_mask_right, 12);
        sViewsWithIds.put(R.id.tv_subtitle, 13);
        sViewsWithIds.put(R.id.gas_scanner_text_hint, 14);
        sViewsWithIds.put(R.id.descriptionLayout, 15);
        sViewsWithIds.put(R.id.barcodeCheckImage1, 16);
        sViewsWithIds.put(R.id.barcodeCheckImage2, 17);
        sViewsWithIds.put(R.id.barcodeCheckImage3, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback71;

    public BelverenSdkFragmentScanGasfeeBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one past the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentScanGasfeeBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the first view passed
        // is slot 16 (barcodeCheckImage1), and ivFlash is slot 1. The 0 means no observable fields
        // are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.ivFlash.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 1);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x2 and
        // schedules the first pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and 0x2 is the only flag executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
        // Only BR.mViewModel is accepted; any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.mViewModel == variableId) {
            setMViewModel((tw.com.belveren.core.scanner.gas.viewmodel.GasFeeScannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable tw.com.belveren.core.scanner.gas.viewmodel.GasFeeScannerViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Raises flag 0 (0x1), which executeBindings does not test, so listeners are not
            // re-attached. The handlers read mMViewModel at click time, so the new view model is
            // used from the next click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a flag raised by another thread during this pass
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.scanner.gas.viewmodel.GasFeeScannerViewModel mViewModel = mMViewModel;
        // Only after invalidateAll; for example, after setMViewModel alone dirtyFlags is 0x1 and
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFlash.setOnClickListener(mCallback71);
            this.mboundView2.setOnClickListener(mCallback72);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mViewModel
                tw.com.belveren.core.scanner.gas.viewmodel.GasFeeScannerViewModel mViewModel = mMViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
        
                // Reads the field once into a local, so a concurrent setMViewModel cannot swap it
                // between the check and the call. With no view model set, the click does nothing.
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.turnOnFlashlight();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mViewModel
                tw.com.belveren.core.scanner.gas.viewmodel.GasFeeScannerViewModel mViewModel = mMViewModel;
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
        
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onClickManualBarCodeInput();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
