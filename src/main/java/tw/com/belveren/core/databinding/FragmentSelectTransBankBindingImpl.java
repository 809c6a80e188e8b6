/*
 * Binds the bank-selection search screen to a BankInfoViewModel. The model's keyword LiveData
 * fills the search field and decides whether the clear icon shows, and tapping that icon calls
 * clearKeyword on the model. Setters and change callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views whose bits are set. invalidateAll runs last in the constructor, so the full pass
 * it requests finds the views and the click callback already assigned.
 */
package tw.com.belveren.core.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class FragmentSelectTransBankBindingImpl extends FragmentSelectTransBankBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array
        // (3, 4 and 5). Slot 0 is the root, and slots 1 and 2 are the tagged search field and
        // clear icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.laySearchBar, 3);
        sViewsWithIds.put(R.id.vSearchLine, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback33;

    public FragmentSelectTransBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-element array, one slot per index
        // used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectTransBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks: slot 0 and slot 1 both
        // observe the model's keyword LiveData, one for the clear icon's visibility and one for
        // the field text.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clearing the layout tags keeps later lookups from mistaking these views for unbound
        // ones.
        this.etSearch.setTag(null);
        this.imgClearInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone means refresh everything, and every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock that setters use gives a consistent view of pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.intertransfer.viewmodel.BankInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tw.com.belveren.core.intertransfer.viewmodel.BankInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new model re-reads the keyword for both
            // the text and the icon visibility. It lies outside 0x8, so the click listener is not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMKeyword1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMKeyword, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; any other field id is reported
        // as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMKeyword1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMKeyword1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.intertransfer.viewmodel.BankInfoViewModel viewModel = mViewModel;
        int viewModelMKeywordEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMKeyword = null;
        boolean viewModelMKeywordEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMKeyword1 = null;
        java.lang.String viewModelMKeywordGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: keyword slot 0 changed, model replaced, or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null ? viewModel.mKeyword : null
                    viewModelMKeyword = ((viewModel) != (null)) ? (viewModel.getMKeyword()) : (null);
                // Moves the slot 0 observer onto the current LiveData, or drops it when the model
                // is null, so later posts land in onChangeViewModelMKeyword.
                updateLiveDataRegistration(0, viewModelMKeyword);
                    // read TextUtils.isEmpty(viewModel.mKeyword.getValue())
                    viewModelMKeywordEmpty = TextUtils.isEmpty(viewModelMKeyword != null ? viewModelMKeyword.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    // Records which branch of the visibility choice was taken: 0x20 when the
                    // keyword is empty, 0x10 otherwise.
                    dirtyFlags |= viewModelMKeywordEmpty ? 0x20L : 0x10L;
                }
                    // read TextUtils.isEmpty(viewModel.mKeyword.getValue()) ? View.GONE : View.VISIBLE
                    viewModelMKeywordEmptyViewGONEViewVISIBLE = ((viewModelMKeywordEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe is 0x2 | 0x4 | 0x8: keyword slot 1 changed, model replaced, or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel != null ? viewModel.mKeyword : null
                    viewModelMKeyword1 = ((viewModel) != (null)) ? (viewModel.getMKeyword()) : (null);
                updateLiveDataRegistration(1, viewModelMKeyword1);


                // With no model or no LiveData, the text stays null.
                if(viewModelMKeyword1 != null) {
                        // read viewModel.mKeyword.getValue()
                        viewModelMKeywordGetValue = viewModelMKeyword1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter leaves the field alone when its current text already equals the value,
            // so typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelMKeywordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh (0x8).
            this.imgClearInput.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: keyword "abc" gives VISIBLE; "" or null gives GONE, since TextUtils.isEmpty
            // treats both as empty.
            this.imgClearInput.setVisibility(viewModelMKeywordEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tw.com.belveren.core.intertransfer.viewmodel.BankInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // between the check and the call; with no model, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearKeyword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mKeyword
        flag 1 (0x2L): viewModel.mKeyword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.mKeyword.getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.mKeyword.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
