/*
 * Concrete binding for fragment_add_trans_from_contacts that keeps the search box, clear icon,
 * title, contact list and empty-list message in step with three LiveData values of
 * AddTransFromContactsViewModel. Setting the model, or a change in any observed LiveData, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under a lock and updates only the views whose inputs are marked. A click on the clear icon goes
 * through mCallback74 to _internalCallbackOnClick, which calls cleanKeyword on the current model.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.intertransfer.viewmodel.AddTransFromContactsViewModel;

public class FragmentAddTransFromContactsBindingImpl extends FragmentAddTransFromContactsBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are located by id: laySearchBar goes to slot 6 and
     * vSearchLine to slot 7 of the bindings array, after the views in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.laySearchBar, 6);
        sViewsWithIds.put(R.id.vSearchLine, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback74;

    public FragmentAddTransFromContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 to 7: root 0, etSearch 1, imgClearInput 2, the
        // message text 3, layTitle 4, rvContacts 5, plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddTransFromContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three LiveData fields registered in slots 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.etSearch.setTag(null);
        this.imgClearInput.setTag(null);
        this.layTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvContacts.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // Bit 0x10, which invalidateAll sets, is in every mask checked in executeBindings, so the
        // first pass binds all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value; bit
                // 0x10 alone already selects every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so callers can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((AddTransFromContactsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddTransFromContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model rereads all three LiveData
            // values and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isListEmpty, 1
        // searchEmptyMsg, 2 keyword; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsListEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchEmptyMsg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsListEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsListEmpty, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Only then is bit 0x1 set and true
        // returned, which makes the superclass request a rebind.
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
    private boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while views are being
            // updated sets a fresh bit, which the next pass then binds.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSearchEmptyMsgGetValue = null;
        AddTransFromContactsViewModel viewModel = mViewModel;
        int viewModelIsListEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsListEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSearchEmptyMsg = null;
        java.lang.Boolean viewModelIsListEmpty = null;
        boolean viewModelIsListEmptySafeUnbox = false;
        int viewModelSearchEmptyMsgInvokeGetValue = 0;
        int viewModelKeywordViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGetValue = null;
        boolean viewModelKeywordIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsListEmpty1 = null;

        // 0x1f is the union of all input bits: 0x1, 0x2 and 0x4 from LiveData, 0x8 from
        // setViewModel and 0x10 from invalidateAll.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is 0x10 | 0x8 | 0x1, so list visibility is recomputed on a full rebind, a
                // new model or an isListEmpty change, but not on keyword or message changes.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModel != null) {
                        // read ViewModel.isListEmpty()
                        viewModelIsListEmpty1 = viewModel.isListEmpty();
                    }
                    // Passing null when there is no model drops the observer in slot 0, so the
                    // previous model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelIsListEmpty1);


                    // A null value unboxes to false, so with no model or no value yet the list and
                    // title are shown and the message is GONE.
                    if (viewModelIsListEmpty1 != null) {
                        // read ViewModel.isListEmpty().getValue()
                        viewModelIsListEmpty = viewModelIsListEmpty1.getValue();
                    }

                    // read safeUnbox(ViewModel.isListEmpty().getValue())
                    viewModelIsListEmptySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListEmpty);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIsListEmptySafeUnbox) {
                                dirtyFlags |= 0x440L;
                        }
                        else {
                                dirtyFlags |= 0x220L;
                        }
                    }

                    // the empty-list message shows only while the list is empty; title and list show otherwise
                    viewModelIsListEmptyViewVISIBLEViewGONE = ((viewModelIsListEmptySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsListEmptyViewGONEViewVISIBLE = ((viewModelIsListEmptySafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x1a is 0x10 | 0x8 | 0x2: the message text changes only on a full rebind, a new
                // model or a searchEmptyMsg change.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModel != null) {
                        // read ViewModel.searchEmptyMsg
                        viewModelSearchEmptyMsg = viewModel.getSearchEmptyMsg();
                    }
                    updateLiveDataRegistration(1, viewModelSearchEmptyMsg);


                    // With no model or no value, viewModelSearchEmptyMsgGetValue stays null and
                    // safeUnbox turns it into 0.
                    if (viewModelSearchEmptyMsg != null) {
                        // read ViewModel.searchEmptyMsg.getValue()
                        viewModelSearchEmptyMsgGetValue = viewModelSearchEmptyMsg.getValue();
                    }

                    // read safeUnbox(ViewModel.searchEmptyMsg.getValue())
                    viewModelSearchEmptyMsgInvokeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchEmptyMsgGetValue);
                }
                // 0x1c is 0x10 | 0x8 | 0x4, so etSearch and the clear icon follow keyword changes.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModel != null) {
                        // read ViewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                    }
                    updateLiveDataRegistration(2, viewModelKeyword);


                    // TextUtils.isEmpty treats null and "" alike: a keyword of null or "" makes
                    // the clear icon GONE, while "ab" makes it VISIBLE.
                    if (viewModelKeyword != null) {
                        // read ViewModel.keyword.getValue()
                        viewModelKeywordGetValue = viewModelKeyword.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(ViewModel.keyword.getValue())
                    viewModelKeywordIsEmpty = android.text.TextUtils.isEmpty(viewModelKeywordGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelKeywordIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read android.text.TextUtils.isEmpty(ViewModel.keyword.getValue()) ? View.GONE : View.VISIBLE
                    viewModelKeywordViewVISIBLEViewGONE = ((viewModelKeywordIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches, which keeps the cursor position.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeywordGetValue);
            this.imgClearInput.setVisibility(viewModelKeywordViewVISIBLEViewGONE);
        }
        // The listener depends on no data, so it is attached only on a full rebind (bit 0x10), not
        // on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imgClearInput.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.layTitle.setVisibility(viewModelIsListEmptyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsListEmptyViewVISIBLEViewGONE);
            this.rvContacts.setVisibility(viewModelIsListEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // the message is a string resource id
            this.mboundView3.setText(viewModelSearchEmptyMsgInvokeGetValue);
        }
    }
    /**
     * sourceId is not checked because only mCallback74 routes here; with no model set, the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AddTransFromContactsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.cleanKeyword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
