/*
 * Implements the photo select dialog binding, which wires two clickable layouts to the presenter
 * and binds no data. Clicks on clickableLayout1 and clickableLayout2 pass through generated
 * OnClickListener objects with source ids 1 and 2 into _internalCallbackOnClick, which calls
 * onPhotoAlbum or onTakePictures on the presenter held at that moment. The dirty flags only gate
 * the one-time listener setup.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentDialogPhotoSelectBindingImpl extends BelverenSdkFragmentDialogPhotoSelectBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout clickableLayout1;
    @NonNull
    private final android.widget.RelativeLayout clickableLayout2;
    // listeners
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;

    public BelverenSdkFragmentDialogPhotoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0 and the two clickable layouts at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentDialogPhotoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout1 = (android.widget.RelativeLayout) bindings[1];
        this.clickableLayout1.setTag(null);
        this.clickableLayout2 = (android.widget.RelativeLayout) bindings[2];
        this.clickableLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new OnClickListener(this, 1);
        mClickListener2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag executeBindings tests, so only this full invalidate
                // attaches the click listeners.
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
            setMModel((tw.com.belveren.core.util.photo.model.PhotoSelectDialogModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.util.photo.presenter.PhotoSelectDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.util.photo.model.PhotoSelectDialogModel Model) {
        // Only stores the model: no dirty flag is set and no rebind is requested, since no binding
        // expression here reads it.
        this.mMModel = Model;
    }
    public void setMPresenter(@Nullable tw.com.belveren.core.util.photo.presenter.PhotoSelectDialogPresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            // Flag 0x2 triggers a rebind that attaches nothing, as executeBindings tests 0x4 only;
            // the new presenter still takes effect because clicks read mMPresenter when they
            // happen.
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
            // Taking and clearing the flags under the lock leaves any flag set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.util.photo.presenter.PhotoSelectDialogPresenter mPresenter = mMPresenter;
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickableLayout1.setOnClickListener(mClickListener1);
            this.clickableLayout2.setOnClickListener(mClickListener2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null presenter makes either click a no-op, and any source id other than 1 or 2 is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.util.photo.presenter.PhotoSelectDialogPresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onPhotoAlbum();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.util.photo.presenter.PhotoSelectDialogPresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onTakePictures();
                }
                break;
            }
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): mPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
