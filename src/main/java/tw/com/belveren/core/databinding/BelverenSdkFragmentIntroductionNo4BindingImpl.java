package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentIntroductionNo4BindingImpl extends BelverenSdkFragmentIntroductionNo4Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.introduction_image, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtMsg, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    public BelverenSdkFragmentIntroductionNo4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are filled by one walk of the root: 0 is the root, 1 the button, and 2 to
        // 4 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentIntroductionNo4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since this binding listens to no field. Views go to the base
        // constructor by index in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags that only mattered while mapBindings was looking views up.
        this.buttonDetermine.setTag(null);
        this.lyBackground.setTag(null);
        setRootTag(root);
        // A single listener instance is reused on every pass. The id 1 is not examined when the
        // click arrives.
        mCallback151 = new OnClickListener(this, 1);
        // Sets the flags to 0x2 and queues the first pass, which attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x2 alone redoes every binding here, so any
                // earlier 0x1 is discarded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any bit, even the 0x1 that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; anything else returns false so the caller knows it
        // was ignored.
        if (BR.mViewModel == variableId) {
            setMViewModel((tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel MViewModel) {
        // Stored without a rebind being needed for clicks, since the click handler reads this
        // field when it runs.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies first, then queues a pass that finds only 0x1 and changes nothing visible.
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for change events, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset together under the lock, so bits set by a setter during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel mViewModel = mMViewModel;
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after any
        // later full invalidation, but not after setMViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

                this.buttonDetermine.setOnClickListener(mCallback151);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel mViewModel = mMViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        
        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        // A missing view model turns the click into a no-op; the value tested is the same local
        // copy that is then called.
        if (mViewModelJavaLangObjectNull) {
            mViewModel.postLoginOrRegisterBtnClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
