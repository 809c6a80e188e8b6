/*
 * Connects the success page's confirm button to its presenter and keeps a small dirty mask for
 * rebinds. setMPresenter records the presenter, sets bit 0x2 and requests a rebind. invalidateAll
 * sets only 0x4, and executeBindings attaches the single click listener when that bit is present.
 * The listener routes through _internalCallbackOnClick, which calls onDetermine on the presenter
 * current at click time.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.wallet.collection.model.CollectionSuccessPageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionSuccessPagePresenter;

public class BelverenSdkFragmentCollectionSuccessBindingImpl extends BelverenSdkFragmentCollectionSuccessBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x2 means presenter replaced, 0x4 full refresh; the constructor's invalidateAll
     * overwrites the -1 start.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback78;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root and 1 is the confirm button, which carries a click expression; the
        // ids of the six other views map to slots 2 through 7.
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.status_layout, 3);
        sViewsWithIds.put(R.id.message_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.reg_layout, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
    }

    public BelverenSdkFragmentCollectionSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the button and the six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentCollectionSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable is registered, so no local field slots are reserved.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // The button's and the root's tags are cleared once mapping has located them.
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaving only 0x4 set means the next executeBindings attaches the click listener.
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
            setMModel((CollectionSuccessPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((CollectionSuccessPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable CollectionSuccessPageModel Model) {
        this.mMModel = Model;
    }
    public void setMPresenter(@Nullable CollectionSuccessPagePresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionSuccessPagePresenter mPresenter = mMPresenter;

        // A presenter change sets 0x2, which this test ignores: dirty 0x2 & 0x4 is 0, so the
        // listener is not reattached. That is enough, because the click handler reads mMPresenter
        // itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonDetermine.setOnClickListener(mCallback78);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        CollectionSuccessPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // With no presenter set, a click does nothing.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }
}
