/*
 * Shows a failure screen from a FailedAndRestartViewModel by copying three MutableLiveData<String>
 * values into a title, a message and a restart button label. Setting the view model or a change in
 * one of the LiveData values sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the text views whose bits are set. The
 * constructor must end with invalidateAll so that the first pass fills every view. Each method
 * here touches mDirtyFlags only inside synchronized(this).
 */
package tw.com.belveren.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class FragmentFailedAndRestartBindingImpl extends FragmentFailedAndRestartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots after the root and the
        // three bound text views (slots 0 to 3): imgFail takes slot 4 and layBottom takes slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgFail, 4);
        sViewsWithIds.put(R.id.layBottom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFailedAndRestartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 6 views, one per slot. The
        // private constructor casts each slot to its view type, so the slot numbers here and in
        // sViewsWithIds must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFailedAndRestartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots. These are the three LiveData registrations made
        // in executeBindings (0 failMsg, 1 textBtnRestart, 2 failTitle), which onFieldChange also
        // switches on.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnRestart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFailMsg.setTag(null);
        this.txtFailTitle.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass, so the text views are filled even if no view model is ever
        // set; in that case they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits. 0x10 alone is enough
                // because every mask in executeBindings (0x19, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. Any other id returns false so the caller can
        // tell the variable is absent here. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.intertransfer.viewmodel.FailedAndRestartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tw.com.belveren.core.intertransfer.viewmodel.FailedAndRestartViewModel ViewModel) {
        // The reference is stored before bit 0x8 is set, so a pass started by that bit reads the
        // new view model. Every mask in executeBindings includes 0x8, so a new view model
        // re-registers all three LiveData slots and rewrites all three texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports the change to listeners of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelFailMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFailMsg, int fieldId) {
        // Only BR._all marks failMsg (bit 0x1) dirty. Any other field id returns false and leaves
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBtnRestart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextBtnRestart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFailTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so case 0 is
        // failMsg, 1 is textBtnRestart and 2 is failTitle. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFailMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextBtnRestart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFailTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFailMsgGetValue = null;
        java.lang.String viewModelTextBtnRestartGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFailTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextBtnRestart = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFailMsg = null;
        tw.com.belveren.core.intertransfer.viewmodel.FailedAndRestartViewModel viewModel = mViewModel;
        java.lang.String viewModelFailTitleGetValue = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is failMsg, viewModel and the all-views bit. Example: if only failTitle
            // changed, dirtyFlags is 0x4. Then 0x4 & 0x19 and 0x4 & 0x1a are both zero and 0x4 &
            // 0x1c is 0x4, so only the title is read again and set.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.failMsg
                    viewModelFailMsg = viewModel.getFailMsg();
                }
                // This runs even when viewModel is null, passing null, so slot 0 follows the
                // current view model's failMsg LiveData and not one left from a replaced view
                // model.
                updateLiveDataRegistration(0, viewModelFailMsg);

                if (viewModelFailMsg != null) {
                    // read viewModel.failMsg.getValue()
                    viewModelFailMsgGetValue = viewModelFailMsg.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.textBtnRestart
                    viewModelTextBtnRestart = viewModel.getTextBtnRestart();
                }
                updateLiveDataRegistration(1, viewModelTextBtnRestart);

                if (viewModelTextBtnRestart != null) {
                    // read viewModel.textBtnRestart.getValue()
                    viewModelTextBtnRestartGetValue = viewModelTextBtnRestart.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.failTitle
                    viewModelFailTitle = viewModel.getFailTitle();
                }
                updateLiveDataRegistration(2, viewModelFailTitle);

                if (viewModelFailTitle != null) {
                    // read viewModel.failTitle.getValue()
                    viewModelFailTitleGetValue = viewModelFailTitle.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the read block. A null view model or a null LiveData value
            // therefore sets the button text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRestart, viewModelTextBtnRestartGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFailMsg, viewModelFailMsgGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFailTitle, viewModelFailTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.failMsg
        flag 1 (0x2L): viewModel.textBtnRestart
        flag 2 (0x4L): viewModel.failTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
