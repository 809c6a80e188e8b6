/*
 * Binds the friend-selection screen to a SelectTransFriendViewModel. It shows the search keyword
 * from a StateFlow and shows the clear icon only while that keyword is non-empty. LiveData fields
 * control the included stranger row's visibility and the empty-result message. Two click callbacks
 * route taps on the clear icon and the stranger row back into the model. Change callbacks and
 * setters only OR bits into mDirtyFlags; executeBindings takes the bits under the lock, refreshes
 * just the affected views, and then always runs the included binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the included binding, so both stay in
 * step.
 */
package tw.com.belveren.core.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class FragmentSelectTransFriendBindingImpl extends FragmentSelectTransFriendBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 binding slots. Slot 3 is the container holding an include of
        // item_select_trans_friend, whose binding lands in slot 5 as layStranger.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"item_select_trans_friend"},
            new int[] {5},
            new int[] {tw.com.belveren.core.R.layout.item_select_trans_friend});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.laySearchBar, 6);
        sViewsWithIds.put(R.id.vSearchLine, 7);
        sViewsWithIds.put(R.id.layTitle, 8);
        sViewsWithIds.put(R.id.txtContact, 9);
        sViewsWithIds.put(R.id.img_guild, 10);
        sViewsWithIds.put(R.id.tv_guild, 11);
        sViewsWithIds.put(R.id.rvFriendList, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback34;

    public FragmentSelectTransFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 must match the largest slot index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSelectTransFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 showStranger, 1 searchEmptyMsg, 2 the keyword StateFlow, and 3
        // the included stranger binding.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (tw.com.belveren.core.databinding.ItemSelectTransFriendBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.etSearch.setTag(null);
        this.imgClearInput.setTag(null);
        // Registers the include so that its changes arrive through onFieldChange slot 3.
        setContainedBinding(this.layStranger);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.txtSearchEmptyMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the cases handled in _internalCallbackOnClick: 1 is the clear
        // icon and 2 is the stranger row.
        mCallback34 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask used in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        // The include must be refreshed too, or it would keep stale values after a full refresh.
        layStranger.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the include still counts as pending here.
        if (layStranger.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.intertransfer.viewmodel.SelectTransFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tw.com.belveren.core.intertransfer.viewmodel.SelectTransFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model replaced and falls in the 0x31, 0x32 and 0x34 masks, so all
            // three model-driven reads rerun.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes LiveData too, so it needs the same owner to receive updates.
        layStranger.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number routes to the handler for the observable registered under it; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowStranger((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchEmptyMsg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMKeyword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayStranger((tw.com.belveren.core.databinding.ItemSelectTransFriendBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowStranger(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowStranger, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; any other field id is reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchEmptyMsg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSearchEmptyMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMKeyword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelMKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayStranger(tw.com.belveren.core.databinding.ItemSelectTransFriendBinding LayStranger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x8 lies in none of the masks below, so a change in the include only triggers a
                // pass whose effect comes from the executeBindingsOn call at its end.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets changes that arrive during this
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSearchEmptyMsg = null;
        int viewModelMKeywordEmptyViewGONEViewVISIBLE = 0;
        int viewModelShowStrangerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowStranger = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStrange = false;
        tw.com.belveren.core.intertransfer.viewmodel.SelectTransFriendViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSearchEmptyMs = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelMKeyword = null;
        boolean viewModelMKeywordEmpty = false;
        java.lang.String viewModelMKeywordGetValue = null;

        // 0x37 is the union of the three masks below.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is 0x1 | 0x10 | 0x20: showStranger changed, model replaced, or full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.showStranger : null
                    viewModelShowStranger = ((viewModel) != (null)) ? viewModel.getShowStranger() : null;
                updateLiveDataRegistration(0, viewModelShowStranger);


                if((dirtyFlags & 0x31L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.showStranger : null)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowStrange = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStranger != null ? viewModelShowStranger.getValue() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStrange) {
                                // The chosen branch is recorded: 0x80 when the row is shown, 0x40
                                // when it is hidden.
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.showStranger : null) ? View.VISIBLE : View.GONE
                        viewModelShowStrangerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowStrange) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x32 is 0x2 | 0x10 | 0x20 for the empty-result message.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel != null ? viewModel.searchEmptyMsg : null
                    viewModelSearchEmptyMsg = ((viewModel) != (null)) ? viewModel.getSearchEmptyMsg() : null;
                updateLiveDataRegistration(1, viewModelSearchEmptyMsg);


                // safeUnbox maps a null Integer to 0.
                if((dirtyFlags & 0x32L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchEmptyMsg.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSearchEmptyMs = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchEmptyMsg != null ? viewModelSearchEmptyMsg.getValue() : null);
                }
            }
            // 0x34 is 0x4 | 0x10 | 0x20 for the keyword StateFlow.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel != null ? viewModel.mKeyword : null
                    viewModelMKeyword = ((viewModel) != (null)) ? viewModel.getMKeyword() : null;


                    // read viewModel.mKeyword.getValue()
                    if (viewModelMKeyword != null) {
                        viewModelMKeywordGetValue = viewModelMKeyword.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.mKeyword.getValue())
                    viewModelMKeywordEmpty = TextUtils.isEmpty(viewModelMKeywordGetValue);
                // StateFlow uses its own registration call. It keeps slot 2 subscribed to the
                // current flow, or drops the subscription when the flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelMKeyword);
                if((dirtyFlags & 0x34L) != 0) {
                    // Example: keyword "" gives 0x200 and GONE; "bob" gives 0x100 and VISIBLE.
                    dirtyFlags |= viewModelMKeywordEmpty ? 0x200L : 0x100L;
                }
                    // read TextUtils.isEmpty(viewModel.mKeyword.getValue()) ? View.GONE : View.VISIBLE
                    viewModelMKeywordEmptyViewGONEViewVISIBLE = ((viewModelMKeywordEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelMKeywordGetValue);
            // The field text and the icon visibility share one mask because both come from the
            // same keyword read.
            this.imgClearInput.setVisibility(viewModelMKeywordEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.imgClearInput.setOnClickListener(mCallback35);
            // The stranger row's click goes through a project adapter rather than
            // setOnClickListener directly.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.layStranger.getRoot(), mCallback34);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The row's root view is shown or hidden as a whole.
            this.layStranger.getRoot().setVisibility(viewModelShowStrangerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The unboxed Integer goes to setText(int), so the message value is used as a string
            // resource id.
            this.txtSearchEmptyMsg.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchEmptyMs);
        }
        // Runs the include's pending bindings after this binding's views are set, on every pass.
        executeBindingsOn(layStranger);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check; with no model, a tap
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.SelectTransFriendViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearKeyword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.SelectTransFriendViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStrangeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
