/*
 * Drives the visibility of two views from PaymentCycleListViewModel.isListEmpty(). When the
 * LiveData holds true, the LinearLayout in slot 1 is shown and the RecyclerView hidden; otherwise
 * it is the reverse. Three dirty bits record why a rebind is needed: 0x1 when the observed
 * LiveData changes, 0x2 when setViewModel runs, and 0x4 from invalidateAll. executeBindings reads
 * the LiveData, registers it again in observer slot 0 so later changes return through
 * onFieldChange, and then applies both visibilities.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.subscribemanage.viewmodel.PaymentCycleListViewModel;

public class FragmentPaymentCycleListBindingImpl extends FragmentPaymentCycleListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.LinearLayout mboundView1;

    public FragmentPaymentCycleListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentCycleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is requested because exactly one LiveData, isListEmpty, is
        // observed. With sViewsWithIds null, mapBindings finds the views by their binding tags,
        // and the setTag(null) calls below clear those tags.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvSubscription.setTag(null);
        setRootTag(root);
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
            setViewModel((PaymentCycleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * LiveData changes arrive with fieldId BR._all. Returning true tells ViewDataBinding to
     * schedule a rebind; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsListEmpty(MutableLiveData<Boolean> ViewModelIsListEmpty_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaymentCycleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding's own viewModel property, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int flag, Object observable, int fieldId) {
        switch (flag) {
            case 0 :
                return onChangeViewModelIsListEmpty((MutableLiveData<Boolean>) observable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelIsListEmpty = null;
        boolean viewModelIsListEmptyValue = false;
        int mboundView1Visibility = 0;
        int rvSubscriptionVisibility = 0;
        PaymentCycleListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isListEmpty()
                viewModelIsListEmpty = viewModel.isListEmpty();
            }
            // Called even when viewModel is null, so slot 0 drops any LiveData left from a
            // previous view model. LiveData updates reach onFieldChange only while a lifecycle
            // owner is set on the binding.
            updateLiveDataRegistration(0, viewModelIsListEmpty);

            // read ViewDataBinding.safeUnbox(viewModel.isListEmpty())
            viewModelIsListEmptyValue = ViewDataBinding.safeUnbox(viewModelIsListEmpty != null ? viewModelIsListEmpty.getValue() : null);
            if (viewModelIsListEmptyValue) {
                dirtyFlags |= 0x50L;
            }
            else {
                dirtyFlags |= 0x28L;
            }

            // the empty-list view is shown only when the list is empty, the list only when it is not
            mboundView1Visibility = viewModelIsListEmptyValue ? View.VISIBLE : View.GONE;
            rvSubscriptionVisibility = viewModelIsListEmptyValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.rvSubscription.setVisibility(rvSubscriptionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
