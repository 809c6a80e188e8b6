/*
 * Connects the views under the root to an IntroductionPagViewModel. Construction finds five views,
 * and the first binding pass puts one click listener on buttonDetermine. A click reads whatever
 * view model is stored at that moment and, if there is one, calls postLoginOrRegisterBtnClick on
 * it. Setters, invalidateAll and executeBindings share mDirtyFlags under this object's lock.
 * setMViewModel marks bit 0x1, but only bit 0x2 changes views, so a replaced view model is used on
 * the next click without anything being rewired.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentIntroductionNo3BindingImpl extends BelverenSdkFragmentIntroductionNo3Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id and stored at fixed slots:
        // introduction_image in 2, txtTitle in 3 and txtMsg in 4. Slot 0 is the root and slot 1 is
        // the button.
        sViewsWithIds.put(R.id.introduction_image, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtMsg, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback170;

    public BelverenSdkFragmentIntroductionNo3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must be the highest slot plus one, because mapBindings walks the root once
        // and fills this array before the private constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentIntroductionNo3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots because nothing here is registered for change events. The
        // views must arrive in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags that mapBindings relied on, so these views carry no leftover tag.
        this.buttonDetermine.setTag(null);
        this.lyBackground.setTag(null);
        setRootTag(root);
        // Built once, so every pass installs the same listener object. _internalCallbackOnClick
        // does not branch on the id 1.
        mCallback170 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, which is
        // when the button gets its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 covers every binding here; a pending 0x1 from
                // an earlier setter is dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 after setMViewModel, even though that
            // bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that the variable was not accepted.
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
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first, then a pass is scheduled; that pass sees only 0x1
        // and leaves the views as they are.
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change event can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel mViewModel = mMViewModel;
        // Only a full invalidation installs the listener; flags of 0x1 alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

                this.buttonDetermine.setOnClickListener(mCallback170);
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
        // With no view model stored, the click does nothing; the check and the call both use the
        // copy read above.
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
