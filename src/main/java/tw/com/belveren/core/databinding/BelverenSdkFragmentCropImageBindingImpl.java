/*
 * Concrete binding for the crop image layout: it finds the root, the crop view by id and
 * tvBtnDetermine by its tag, and wires one click callback to that text view. The callback forwards
 * clicks to whatever presenter is set at click time, so a new presenter needs no rebinding of the
 * listener. Dirty bits record change requests, and executeBindings attaches the listener only in a
 * pass that follows invalidateAll.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.ui.crop.CropImageView;
import tw.com.belveren.core.util.crop.model.CropImagePageModel;
import tw.com.belveren.core.util.crop.presenter.CropImagePagePresenter;

public class BelverenSdkFragmentCropImageBindingImpl extends BelverenSdkFragmentCropImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the crop view is mapped by id, to slot 2; slot 1 holds tvBtnDetermine, found by its
        // tag, and slot 0 the root, hence 3 slots.
        sViewsWithIds.put(R.id.civ_crop, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback138;

    public BelverenSdkFragmentCropImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentCropImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CropImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtnDetermine.setTag(null);
        setRootTag(root);
        // Created once, after the views are set; the 1 is a source id, which
        // _internalCallbackOnClick here does not read.
        mCallback138 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CropImagePageModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((CropImagePagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CropImagePageModel model) {
        this.mModel = model;
    }

    public void setPresenter(@Nullable CropImagePagePresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it; 0x2 fails the 0x4
            // test in executeBindings, so the listener is not attached again.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's presenter property learn of the change.
        notifyPropertyChanged(BR.presenter);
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
            // Copies and clears the bits under the lock, so a bit set while this pass runs is kept
            // for the next one. Example: after construction the copy is 0x4 and the listener is
            // attached; after setPresenter alone it is 0x2 and no view changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CropImagePagePresenter presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvBtnDetermine.setOnClickListener(mCallback138);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        CropImagePagePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        
        // The null test and the call use the same local, so a presenter cleared in between cannot
        // be called; with no presenter set, a click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onDetermine();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
