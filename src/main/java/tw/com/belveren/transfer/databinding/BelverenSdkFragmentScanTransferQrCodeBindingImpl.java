/*
 * Binds the scan-transfer QR code layout to a ScanTransferQRCodePresenter. It binds only two click
 * handlers: the flash icon and a text view routed to the presenter's album picker. It watches no
 * observable fields. The constructor maps 15 views and calls invalidateAll. The first
 * executeBindings then attaches both listeners. Each click looks up the presenter only when it
 * happens.
 */
package tw.com.belveren.transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.transfer.BR;
import tw.com.belveren.transfer.R;

public class BelverenSdkFragmentScanTransferQrCodeBindingImpl extends BelverenSdkFragmentScanTransferQrCodeBinding implements tw.com.belveren.transfer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    // state
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Views known only by id take slots 3 to 14; slots 0 to 2 are the tagged root, flash icon
        // and album text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.capture_preview, 3);
        sViewsWithIds.put(R.id.capture_mask_toolbar, 4);
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.capture_container, 6);
        sViewsWithIds.put(R.id.capture_mask_top, 7);
        sViewsWithIds.put(R.id.capture_crop_view, 8);
        sViewsWithIds.put(R.id.capture_scan_line, 9);
        sViewsWithIds.put(R.id.capture_mask_bottom, 10);
        sViewsWithIds.put(R.id.capture_mask_left, 11);
        sViewsWithIds.put(R.id.capture_mask_right, 12);
        sViewsWithIds.put(R.id.tv_subtitle, 13);
        sViewsWithIds.put(R.id.descriptionLayout, 14);
    }

    public BelverenSdkFragmentScanTransferQrCodeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count, one for each view mapped through tags or ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentScanTransferQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered with updateRegistration, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.ivFlash.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 1);
        mCallback11 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x2 full invalidation and 0x1 presenter replaced. Setting only 0x2 here
                // clears the initial -1.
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
        if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.transfer.transfer.presenter.ScanTransferQRCodePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tw.com.belveren.transfer.transfer.presenter.ScanTransferQRCodePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings tests only 0x2, so a presenter change triggers a pass that does
            // nothing. The listeners already read mPresenter when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        // localize variables for thread safety
        // presenter
        tw.com.belveren.transfer.transfer.presenter.ScanTransferQRCodePresenter Present = mPresenter;

        // The listener objects are fixed, so they are attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFlash.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId_, android.view.View callbackArg_) {
        // An unknown source id falls through the switch and does nothing; a null presenter also
        // turns a click into a no-op.
        switch(sourceId_) {
            case 1: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.transfer.transfer.presenter.ScanTransferQRCodePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.turnOnFlashlight();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.transfer.transfer.presenter.ScanTransferQRCodePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.selectPictureFromAlbum();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }
}
