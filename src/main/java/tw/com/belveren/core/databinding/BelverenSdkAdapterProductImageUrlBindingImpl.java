/*
 * Binds one photo row: it maps a root and an inner RelativeLayout, a CardView and an ImageView
 * from the inflated layout, and sends a click on the inner layout to the presenter's onDeltePhoto.
 * The constructor maps the views, creates the click forwarder and calls invalidateAll, whose 0x4
 * bit makes the first executeBindings attach that listener. The presenter is read only when a
 * click arrives, so replacing it needs no new listener. No observable fields are registered, so
 * nothing inside the model can trigger a rebind.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkAdapterProductImageUrlBindingImpl extends BelverenSdkAdapterProductImageUrlBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id; the number is each view's slot in the
        // bindings array, so cardview lands at 2 and image_view at 3, matching the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback166;

    public BelverenSdkAdapterProductImageUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the clickable inner RelativeLayout, and 2
        // and 3 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterProductImageUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which is why onFieldChange can
        // only return false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also replaces the all-ones starting value, leaving
                // only the bit executeBindings tests before attaching the listener.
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
            setMModel((tw.com.belveren.core.wallet.collection.model.AdapterProductImageUrlModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.wallet.collection.presenter.AdapterProductImageUrlPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.wallet.collection.model.AdapterProductImageUrlModel MModel) {
        this.mMModel = MModel;
    }
    public void setMPresenter(@Nullable tw.com.belveren.core.wallet.collection.presenter.AdapterProductImageUrlPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // executeBindings tests only 0x4, so this 0x2 rebind touches no view and the new
            // presenter takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change made while views are updated sets
            // fresh bits for the following pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        tw.com.belveren.core.wallet.collection.presenter.AdapterProductImageUrlPresenter mPresenter = mMPresenter;

        if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback166);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View aView) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.wallet.collection.presenter.AdapterProductImageUrlPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // With no presenter set, a click does nothing.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDeltePhoto();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
