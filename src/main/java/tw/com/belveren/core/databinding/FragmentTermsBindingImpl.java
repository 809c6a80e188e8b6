/*
 * Binds a four-view terms layout to a TermsViewModel. A WebView shows either HTML or a URL. A
 * checkbox's checked state and visibility follow two Boolean LiveData, and a button's text and
 * enabled state follow two more. Each of the six LiveData has a slot id from 0 to 5, and a change
 * in a slot sets one bit in mDirtyFlags. setViewModel sets bit 0x40 and invalidateAll sets bit
 * 0x80, and executeBindings consumes the bits to redo only the affected view updates. The two
 * click listeners are built with source ids 1 and 2, which _internalCallbackOnClick maps to the
 * view model's checkbox and agree handlers.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets this binding be passed as the target when the two
 * OnClickListener objects are built in the constructor.
 */
public class FragmentTermsBindingImpl extends FragmentTermsBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no id table, so
        // mapBindings fills the four-slot array without one.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 goes on the checkbox and mCallback6 on the button. Both are created once in the
     * constructor and are attached only when bit 0x80 is set in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback5;

    public FragmentTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array. Per the casts in the private constructor, index
        // 0 is the root ConstraintLayout, 1 the WebView, 2 the checkbox and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the LiveData ids 0 through 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.buttonDetermine.setTag(null);
        this.chkDefault.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        // The source ids given here select the case in _internalCallbackOnClick: 1 is the checkbox
        // handler and 2 the button handler.
        mCallback5 = new OnClickListener(this, 1);
        // Called last so both listener fields are already set before any binding pass reads them.
        // It also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every LiveData block in executeBindings tests a mask
                // that includes 0x80. A full pass therefore rereads all six LiveData and also
                // attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from construction or invalidation until
            // executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. The cast
        // throws ClassCastException if the object given for BR.viewModel is not a TermsViewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.terms.viewmodel.TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tw.com.belveren.core.terms.viewmodel.TermsViewModel ViewModel) {
        // Bit 0x40 is part of every LiveData mask in executeBindings, so after a new model is set
        // all six slots are re-registered against that model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that viewModel changed, and then a rebind is requested
        // so the new bit is consumed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slots
        // 0 to 5 map to bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. Any other slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextButtonDetermine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHtml((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsButtonEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsNeedCheckAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCheckAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextButtonDetermine(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextButtonDetermine, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and returning true reports the
        // binding as dirty to the base class. The five handlers below follow the same pattern,
        // each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHtml(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHtml, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnable(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedCheckAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedCheckAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCheckAgree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A LiveData change that arrives while
        // this pass runs then sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextButtonDetermineGetValue = null;
        java.lang.String viewModelHtmlGetValue = null;
        java.lang.Boolean viewModelIsButtonEnableGetValue = null;
        java.lang.Boolean viewModelIsNeedCheckAgreeGetValue = null;
        java.lang.String viewModelUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedCheckAgree = null;
        java.lang.Boolean viewModelIsCheckAgreeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHtml = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextButtonDetermine = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheckAgree = null;
        int viewModelIsNeedCheckAgreeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        tw.com.belveren.core.terms.viewmodel.TermsViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsButtonEnable = null;

        // 0xff covers bits 0 to 7. Each nested block reads its LiveData when its own bit, 0x40 or
        // 0x80 is set. For example, if only isCheckAgree changed, dirtyFlags is 0x20, so only the
        // 0xe0 block runs and only setChecked is called below.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no view model the LiveData reference stays null, and so does the value
                    // read from it below.
                    if (viewModel != null) {
                        // read viewModel.textButtonDetermine
                        viewModelTextButtonDetermine = viewModel.getTextButtonDetermine();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 always tracks
                    // the current model's LiveData and its changes reach onFieldChange as
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewModelTextButtonDetermine);


                    if (viewModelTextButtonDetermine != null) {
                        // read viewModel.textButtonDetermine.getValue()
                        viewModelTextButtonDetermineGetValue = viewModelTextButtonDetermine.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.html
                        viewModelHtml = viewModel.getHtml();
                    }
                    updateLiveDataRegistration(1, viewModelHtml);


                    if (viewModelHtml != null) {
                        // read viewModel.html.getValue()
                        viewModelHtmlGetValue = viewModelHtml.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // leaves the button disabled.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnable
                        viewModelIsButtonEnable = viewModel.isButtonEnable();
                    }
                    updateLiveDataRegistration(2, viewModelIsButtonEnable);


                    if (viewModelIsButtonEnable != null) {
                        // read viewModel.isButtonEnable.getValue()
                        viewModelIsButtonEnableGetValue = viewModelIsButtonEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonEnable.getValue())
                    viewModelIsButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonEnableGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                    updateLiveDataRegistration(3, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
            // safeUnbox makes a null value false, which maps to View.GONE, so only a true value
            // shows the checkbox.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedCheckAgree
                        viewModelIsNeedCheckAgree = viewModel.isNeedCheckAgree();
                    }
                    updateLiveDataRegistration(4, viewModelIsNeedCheckAgree);


                    if (viewModelIsNeedCheckAgree != null) {
                        // read viewModel.isNeedCheckAgree.getValue()
                        viewModelIsNeedCheckAgreeGetValue = viewModelIsNeedCheckAgree.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedCheckAgree.getValue())
                    viewModelIsNeedCheckAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedCheckAgreeGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsNeedCheckAgreeGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNeedCheckAgreeGetValue) ? View.VISIBLE : View.GONE
                    viewModelIsNeedCheckAgreeViewVISIBLEViewGONE = ((viewModelIsNeedCheckAgreeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null isCheckAgree value is also unboxed to false, leaving the checkbox unchecked.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheckAgree
                        viewModelIsCheckAgree = viewModel.isCheckAgree();
                    }
                    updateLiveDataRegistration(5, viewModelIsCheckAgree);


                    if (viewModelIsCheckAgree != null) {
                        // read viewModel.isCheckAgree.getValue()
                        viewModelIsCheckAgreeGetValue = viewModelIsCheckAgree.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCheckAgree.getValue())
                    viewModelIsCheckAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckAgreeGetValue);
            }
        }
        // This is the same mask as the block that unboxed the value, so the Boolean passed to
        // setEnabled has been through safeUnbox and is not null here.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.buttonDetermine.setEnabled(viewModelIsButtonEnableGetValue);
        }
        // Within this class bit 0x80 is set only by invalidateAll, not by setViewModel, so
        // listeners are attached on full passes only. They read mViewModel at click time, so
        // swapping the model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallback6);
            this.chkDefault.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonDetermine, viewModelTextButtonDetermineGetValue);
        }
        // The checked value comes from the 0xe0 block and is false when the LiveData or its value
        // is null.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkDefault, viewModelIsCheckAgreeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.chkDefault.setVisibility(viewModelIsNeedCheckAgreeViewVISIBLEViewGONE);
        }
        // HTML and URL are applied under separate masks, so a change to html (0x2) calls only
        // setHTMLText and a change to url (0x8) calls only setUrl. After setViewModel or
        // invalidateAll both run, HTML first.
        if ((dirtyFlags & 0xc2L) != 0) {

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setHTMLText(this.webview, viewModelHtmlGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setUrl(this.webview, viewModelUrlGetValue);
        }
    }
    /**
     * sourceId is the id each OnClickListener was built with in the constructor: 1 for the
     * checkbox and 2 for the button.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.terms.viewmodel.TermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                // mViewModel is copied to a local first, so a concurrent setViewModel cannot make
                // it null between the check and the call. With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickCheckBox();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.terms.viewmodel.TermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
        
                // The button uses the same guard, so the click reaches onClickAgreeTerms only when
                // a view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickAgreeTerms();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textButtonDetermine
        flag 1 (0x2L): viewModel.html
        flag 2 (0x4L): viewModel.isButtonEnable
        flag 3 (0x8L): viewModel.url
        flag 4 (0x10L): viewModel.isNeedCheckAgree
        flag 5 (0x20L): viewModel.isCheckAgree
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedCheckAgree.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNeedCheckAgree.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
