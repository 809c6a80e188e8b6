/*
 * Concrete binding for the bind-card success layout: it forwards taps on buttonDetermine to the
 * presenter's onDetermine and binds no other data. The presenter setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and attaches the
 * click listener on a full invalidation. The listener reads the presenter when a tap arrives, so a
 * presenter set later takes effect without rebinding any view.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentBindCardSuccessBindingImpl extends BelverenSdkFragmentBindCardSuccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_layout is found by id and stored at slot 2 of the three-slot bindings array; slot
        // 0 is the root and slot 1 is the button.
        sViewsWithIds.put(R.id.bottom_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback181;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BelverenSdkFragmentBindCardSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentBindCardSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback181 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything and bit 0x2 means a new presenter; because the
                // constructor ends with this call, assigning 0x4 also replaces the -1 start value.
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
        // Returns false for any id this layout does not declare.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.other.model.BindCardSuccessPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.other.presenter.BindCardSuccessPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.other.model.BindCardSuccessPageModel Model) {
        // No view reads the model, so storing it sets no dirty bit and requests no rebind.
        this.mMModel = Model;
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.other.presenter.BindCardSuccessPagePresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so the rebind this causes changes no view; only
            // the click callback sees the new presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so bits set during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.other.presenter.BindCardSuccessPagePresenter mPresenter = mMPresenter;
        // For example, right after construction the flags are 0x4, so the listener is attached; a
        // later setMPresenter leaves 0x2, and 0x2 & 0x4 is 0, so nothing is redone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonDetermine.setOnClickListener(mCallback181);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.other.presenter.BindCardSuccessPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // A tap with no presenter set is ignored.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

}
