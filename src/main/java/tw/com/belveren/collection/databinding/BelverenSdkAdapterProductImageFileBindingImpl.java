/*
 * Wires the file photo tile. It maps four views, puts a click listener on the inner RelativeLayout
 * during the first binding pass and, on each click, calls onDeltePhoto on whatever presenter is
 * set at that moment. invalidateAll and setMPresenter set bits in mDirtyFlags under this object's
 * lock and request a rebind; executeBindings later takes and clears them, acting only on bit 0x4.
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;
import tw.com.belveren.collection.generated.callback.OnClickListener;
import tw.com.belveren.collection.model.AdapterProductImageFileModel;
import tw.com.belveren.collection.presenter.AdapterProductImageFilePresenter;

public class BelverenSdkAdapterProductImageFileBindingImpl extends BelverenSdkAdapterProductImageFileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 hold the card and the image found by id; slots 0 and 1 are the tagged
        // layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public BelverenSdkAdapterProductImageFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterProductImageFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback152 = new OnClickListener(this, 1);
        // Called after mCallback152 exists, because the first executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x4 rather than OR-ing, so the next
                // pass runs only the listener step.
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
        // Returns false for ids this layout doesn't declare; a value of the wrong type throws
        // ClassCastException.
        if (BR.mModel == variableId) {
            setMModel((AdapterProductImageFileModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((AdapterProductImageFilePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable AdapterProductImageFileModel MModel) {
        // No dirty bit and no rebind, since no binding expression reads the model.
        this.mMModel = MModel;
    }
    public void setMPresenter(@Nullable AdapterProductImageFilePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // executeBindings never tests 0x2, so the rebind requested here changes no view; the
            // click callback picks up the new presenter by reading the field.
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
            // Taking and zeroing the flags together means bits set while binding runs are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AdapterProductImageFilePresenter mPresenter = mMPresenter;

        // For example, flags 0x2 from setMPresenter alone give 0x2 & 0x4 = 0, so the listener is
        // not reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback152);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        AdapterProductImageFilePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        // Clicks made before a presenter is set are dropped; sourceId is ignored because the
        // layout has one callback.
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDeltePhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
