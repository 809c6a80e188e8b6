/*
 * Keeps the layEmpty view's visibility in step with the listIsEmpty LiveData of a
 * NewBonusListViewModel. The constructor maps the inflated tree into five view slots and calls
 * invalidateAll to schedule a first pass. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the object's
 * lock, re-registers the LiveData observer and applies the visibility.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class ActivityNewBonusListBindingImpl extends ActivityNewBonusListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to bindings slots 2 to 4. The root (slot 0) and layEmpty (slot 1) are
        // absent because mapBindings finds views that carry binding expressions by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewBonusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewBonusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, for the listIsEmpty LiveData. The casts pass
        // slot 1 to layEmpty and slots 4, 3 and 2 to the list, refresh and toolbar views.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[2]
            );
        this.layEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and requests a pass, so the first frame shows or hides layEmpty
        // from the current model, or hides it when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.wallet.bonus.viewmodel.NewBonusListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tw.com.belveren.core.wallet.bonus.viewmodel.NewBonusListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData change reports, sets 0x1. Returning true lets the base class
     * schedule a rebind, while other ids leave the flags alone.
     */
    private boolean onChangeViewModelListIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListIsEmpty = null;
        java.lang.Boolean viewModelListIsEmptyGetValue = false;
        int viewModelListIsEmptyViewVISIBLEViewGONE = 0;
        tw.com.belveren.core.wallet.bonus.viewmodel.NewBonusListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listIsEmpty
                    viewModelListIsEmpty = viewModel.getListIsEmpty();
                }
                // Runs even when the LiveData is null, so switching to a null or different model
                // drops the old observer on slot 0.
                updateLiveDataRegistration(0, viewModelListIsEmpty);


                if (viewModelListIsEmpty != null) {
                    // read viewModel.listIsEmpty.getValue()
                    viewModelListIsEmptyGetValue = viewModelListIsEmpty.getValue();
                }

            if((dirtyFlags & 0x7L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelListIsEmptyGetValue)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listIsEmpty.getValue())
                viewModelListIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListIsEmptyGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listIsEmpty.getValue()) ? View.VISIBLE : View.GONE
            viewModelListIsEmptyViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListIsEmptyGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: listIsEmpty holding true gives VISIBLE. Holding false or null, or having a null
        // model, leaves the Boolean false after safeUnbox and gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layEmpty.setVisibility(viewModelListIsEmptyViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4. Every read and
     * write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listIsEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.listIsEmpty ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): viewModel.listIsEmpty ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
