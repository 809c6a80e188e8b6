/*
 * Binds a view model to a settings screen: it shows the view model's verified pay-tool text,
 * renders two HTML messages, and routes three clicks to view model navigation calls. State lives
 * in mDirtyFlags, where bit 0x1 marks a pay-tool LiveData change, 0x2 a newly set view model and
 * 0x4 a full refresh. Setters and observers set bits and request a rebind, and executeBindings
 * later reads and clears them under the lock. Each click listener carries a source id that
 * _internalCallbackOnClick maps back to one view model method, so the ids given in the constructor
 * and the switch cases must stay paired.
 */
package tw.com.belveren.core.databinding;

import android.view.View;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class FragmentSettingInterTransConditionBindingH640dpImpl extends FragmentSettingInterTransConditionBinding implements OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 10 of the bindings array, so mapBindings can place views that
     * are found by id rather than bound by the layout.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // mapped views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click target for source id 2, which calls toVerifyCreditCard.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Click target for source id 3, which calls toVerifyBankAccount.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Source id 1 is attached to txtVerifyInstructions and calls toVerifyInstructionsPage.
     */
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;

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
     * Starts at -1L so every bit is set, but the constructor's invalidateAll overwrites it with
     * 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingInterTransConditionBindingH640dpImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 11 covers slots 0 to 10: slots 0 to 5 hold views bound by the layout and
        // slots 6 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingInterTransConditionBindingH640dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only verifiedPayTool, as local id 0, is
        // watched. The slots are cast in the order the base constructor declares its views, so
        // that order must match the parent class.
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
        // Clears the view tags that mapBindings used to locate the bound views.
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
        mCallback94 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback92 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mCallback93 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Runs last so the first rebind happens only after every view and listener field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other bits, but 0x4 alone still passes the
                // 0x7 mask, so the pay tool is re-read as well.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this binding.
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
            // 0x2 passes the 0x7 mask but not 0x4. For example, flags of 0x2 give 0x2 & 0x7 = 0x2,
            // so txtFirstCheck is updated, and 0x2 & 0x4 = 0, so the listener and HTML setup is
            // skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the pay-tool LiveData. Any other id falls through and reports no
                // change.
                return onChangeViewModelVerifiedPayTool((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifiedPayTool(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifiedPayTool, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true tells the base class to schedule a
        // rebind.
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
            // The flags are copied and cleared in one locked step, so a change made during binding
            // sets fresh bits and triggers another pass instead of being lost.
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
                // Runs even when the LiveData is null, so an earlier registration is dropped when
                // the view model is cleared.
                updateLiveDataRegistration(0, viewModelVerifiedPayTool);


                // With no LiveData, the text stays null and txtFirstCheck is set to null.
                if (viewModelVerifiedPayTool != null) {
                    // read viewModel.verifiedPayTool.getValue()
                    viewModelVerifiedPayToolGetValue = viewModelVerifiedPayTool.getValue();
                }
        }
        // msg holds a string resource id, not text, and setHTMLText receives that id.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @string/pp_sdk_transfer_condition_message
            msg = R.string.pp_sdk_transfer_condition_message;
        }
        // This work runs only on a full refresh, because the listeners and these texts do not
        // depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView4.setOnClickListener(mCallback93);
            this.mboundView5.setOnClickListener(mCallback94);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setHTMLText(this.txtMsg, msg);
            // The verify-instructions string is passed as the format argument of
            // pp_sdk_with_under_line_and_color before it is rendered as HTML.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setHTMLText(this.txtVerifyInstructions, txtVerifyInstructions.getResources().getString(R.string.pp_sdk_with_under_line_and_color, txtVerifyInstructions.getResources().getString(R.string.pp_sdk_verify_instructions)));
            this.txtVerifyInstructions.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFirstCheck, viewModelVerifiedPayToolGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match the constructor: 1 is the instructions text, 2 is mboundView4 and 3 is
        // mboundView5. If the view model is null, a click does nothing.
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
