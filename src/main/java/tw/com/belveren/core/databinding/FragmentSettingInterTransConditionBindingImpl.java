/*
 * Connects a settings screen to its view model: it mirrors the verified pay-tool LiveData into
 * txtFirstCheck, sets two HTML texts, and turns three clicks into view model navigation calls.
 * mDirtyFlags records pending work, with 0x1 for a pay-tool change, 0x2 for a new view model and
 * 0x4 for a full refresh. setViewModel, the LiveData observer and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the bits under the lock before touching
 * views. Listener source ids chosen in the constructor must match the cases in
 * _internalCallbackOnClick.
 */
package tw.com.belveren.core.databinding;

import android.view.View;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class FragmentSettingInterTransConditionBindingImpl extends FragmentSettingInterTransConditionBinding implements OnClickListener.Listener {

    /**
     * No included layouts are used, so this stays null.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings slots 6 to 10 for the views it finds by id. Slots 0 to 5 are the bound
     * views.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // mapped views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clicking it sends source id 2, which calls toVerifyCreditCard.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Clicking it sends source id 3, which calls toVerifyBankAccount.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Source id 1, attached to txtVerifyInstructions, calls toVerifyInstructionsPage.
     */
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.layBottom, 7);
        sViewsWithIds.put(R.id.imgFirstCheck, 8);
        sViewsWithIds.put(R.id.imgSecondCheck, 9);
        sViewsWithIds.put(R.id.txtSecondCheck, 10);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingInterTransConditionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the size of the bindings array, indexed 0 to 10 to match the slots used below and
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingInterTransConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observer slot, id 0, for verifiedPayTool. Casts
        // follow the parameter order of the parent constructor.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags that let mapBindings find the bound views.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.txtFirstCheck.setTag(null);
        this.txtMsg.setTag(null);
        this.txtVerifyInstructions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback61 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mCallback62 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Placed after all fields are set, so the first binding pass sees every listener ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, yet 0x4 still satisfies the 0x7 check, so a full refresh
                // also re-reads the pay tool.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains. Only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.intertransfer.viewmodel.SettingInterTransConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.belveren.core.intertransfer.viewmodel.SettingInterTransConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view model bit. Flags of 0x2 pass 0x2 & 0x7 and refresh
            // txtFirstCheck, but fail 0x2 & 0x4, so listeners and HTML texts are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the pay-tool LiveData, is handled. Other ids report no change.
                return onChangeViewModelVerifiedPayTool((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifiedPayTool(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifiedPayTool, int fieldId) {
        // A LiveData update is reported with BR._all, and true asks the base class for a rebind.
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
            // Taking and zeroing the flags together under the lock means a change during binding
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifiedPayToolGetValue = null;
        int msg = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifiedPayTool = null;
        tw.com.belveren.core.intertransfer.viewmodel.SettingInterTransConditionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.verifiedPayTool
                    viewModelVerifiedPayTool = viewModel.getVerifiedPayTool();
                }
                // Called with null too, which removes any earlier observer when the view model is
                // absent or replaced.
                updateLiveDataRegistration(0, viewModelVerifiedPayTool);


                // If there is no LiveData, txtFirstCheck is given null text.
                if (viewModelVerifiedPayTool != null) {
                    // read viewModel.verifiedPayTool.getValue()
                    viewModelVerifiedPayToolGetValue = viewModelVerifiedPayTool.getValue();
                }
        }
        // msg carries a string resource id that is handed to setHTMLText.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @string/pp_sdk_transfer_condition_message
            msg = R.string.pp_sdk_transfer_condition_message;
        }
        // Only a full refresh reaches this block, since none of it reads the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback62);
            this.mboundView5.setOnClickListener(mCallback63);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setHTMLText(this.txtMsg, msg);
            // pp_sdk_verify_instructions is formatted into pp_sdk_with_under_line_and_color, and
            // the result is shown as HTML.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setHTMLText(this.txtVerifyInstructions, txtVerifyInstructions.getResources().getString(R.string.pp_sdk_with_under_line_and_color, txtVerifyInstructions.getResources().getString(R.string.pp_sdk_verify_instructions)));
            this.txtVerifyInstructions.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFirstCheck, viewModelVerifiedPayToolGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 come from mCallback61, mCallback62 and mCallback63. If the view model is
        // null, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.SettingInterTransConditionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toVerifyInstructionsPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.SettingInterTransConditionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toVerifyCreditCard();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.SettingInterTransConditionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toVerifyBankAccount();
                }
                break;
            }
        }
    }
}
