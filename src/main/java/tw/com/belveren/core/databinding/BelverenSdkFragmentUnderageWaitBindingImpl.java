/*
 * Binds the underage-wait screen, whose only view work is attaching one fixed click listener to
 * the determine button; that listener forwards clicks to whatever presenter is set at click time.
 * The model setter only stores its value. The presenter setter sets bit 0x2 and schedules a
 * rebind, but executeBindings acts only on bit 0x4, which invalidateAll sets. No observable fields
 * are registered, so onFieldChange always returns false.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;

public class BelverenSdkFragmentUnderageWaitBindingImpl extends BelverenSdkFragmentUnderageWaitBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bottom_layout is found by id, into slot 2. Slot 0 is the root and slot 1 the
        // button, both found by their tags.
        sViewsWithIds.put(tw.com.belveren.core.R.id.bottom_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback129;

    public BelverenSdkFragmentUnderageWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, button and bottom layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentUnderageWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing in this layout watches a model field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so a full refresh re-attaches the
                // listener.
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
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.register.model.UnderageWaitPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.register.presenter.UnderageWaitPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.register.model.UnderageWaitPageModel MModel) {
        // Stores only: no dirty bit, no notifyPropertyChanged, no rebind, so a new model does not
        // change any view here.
        this.mMModel = MModel;
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.UnderageWaitPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // executeBindings ignores 0x2, so this rebind touches no view. A new presenter still
            // takes effect because the click callback reads mMPresenter when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.register.presenter.UnderageWaitPagePresenter mPresenter = mMPresenter;

        // Set by invalidateAll, including the call made from the constructor, so the listener is
        // attached on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallback129);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId
        , android.view.View callbackArg_0
    ) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.register.presenter.UnderageWaitPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // The presenter is read once. If none is set, the click is ignored.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId){
        // No observables are registered, so no field change can request a rebind.
        return false;
    }
}
