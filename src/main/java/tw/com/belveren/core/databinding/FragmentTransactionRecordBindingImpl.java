/*
 * Connects an inflated view tree to a TransactionRecordViewModel so that the view model's
 * initLoading LiveData drives a shimmer placeholder. Setting the view model, invalidating, or a
 * change in the observed LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, re-registers the
 * LiveData observer in local field slot 0, and applies visibility. mapBindings fills an eight-slot
 * view array: slots 0 to 2 hold tagged layout views and slots 3 to 7 hold the views with ids
 * listed in the static table.
 */
package tw.com.belveren.core.databinding;

import android.view.View;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class FragmentTransactionRecordBindingImpl extends FragmentTransactionRecordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; these numbers must match the casts in the
     * private constructor, for example R.id.btnFilter goes to slot 7, which is cast to TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.layEmpty, 5);
        sViewsWithIds.put(R.id.layBtnFilter, 6);
        sViewsWithIds.put(R.id.btnFilter, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;

    // 狀態欄位
    private long mDirtyFlags = -1L;

    /**
     * Walks root once through mapBindings to fill eight slots, then hands the array to the private
     * constructor, which distributes it.
     */
    public FragmentTransactionRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentTransactionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields: only the initLoading LiveData, tracked as
        // field id 0 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag, as for the other two bound views, removes the marker mapBindings used
        // to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current state even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Bit 0x4 stands for a full invalidation; together with 0x1 (LiveData change) and 0x2 (view
     * model set) it forms the 0x7 mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves state untouched and returns false. A
     * non-null value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model itself is not observed; only its initLoading LiveData is registered, and that
     * happens during executeBindings.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot passed to updateLiveDataRegistration; returning true tells the
     * base class the binding became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInitLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInitLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInitLoading, int fieldId) {
        // Only the all-properties id counts as a change; any other id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelInitLoadingGetValue = null;
        boolean viewModelInitLoadingSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInitLoading = null;
        int viewModelInitLoadingViewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass uses one view model.
        tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.initLoading
                    viewModelInitLoading = viewModel.getInitLoading();
                }
                // Runs even when viewModelInitLoading is null, which drops the observer from a
                // LiveData taken from an earlier view model.
                updateLiveDataRegistration(0, viewModelInitLoading);


                // A null LiveData or a null value leaves viewModelInitLoadingGetValue null, and
                // safeUnbox then yields false.
                if (viewModelInitLoading != null) {
                    // read viewModel.initLoading.getValue()
                    viewModelInitLoadingGetValue = viewModelInitLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.initLoading.getValue())
                viewModelInitLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitLoadingGetValue);
            // Bits 0x10 and 0x8 record the true and false branch on the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelInitLoadingSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.initLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelInitLoadingViewVISIBLEViewGONE = ((viewModelInitLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: initLoading holding true gives View.VISIBLE and setShimmerShow with true;
        // holding false or null gives View.GONE and false.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelInitLoadingViewVISIBLEViewGONE);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.mboundView1, viewModelInitLoadingSafeUnbox, (android.graphics.drawable.Drawable) null);
        }
    }
}
