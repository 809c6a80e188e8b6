/*
 * Binds a registration result screen to an EBikeRegisterResultViewModel. A success flag picks the
 * title and action-button texts, a message LiveData fills the description, and two buttons call
 * back into the view model. Setting the view model, or a change in either observed LiveData, sets
 * a bit in mDirtyFlags and leads to a rebind. executeBindings then snapshots and clears the bits,
 * re-reads only the values whose bits are set, re-registers the LiveData it read and pushes text
 * to the views. Clicks reach _internalCallbackOnClick through two listener wrappers created in the
 * constructor, each tagged with a source id.
 */
package tw.com.belveren.core.databinding;
import tw.com.belveren.core.R;
import tw.com.belveren.core.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentEbikeRegisterResultBindingImpl extends FragmentEbikeRegisterResultBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layResult is reached only by its id, so it lands in slot 5, after the root in slot 0 and
        // the four tagged text views in slots 1 to 4.
        sViewsWithIds.put(R.id.layResult, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listener wrappers are installed only in a pass where bit 0x8 is set: mCallback1 on
     * btnAction and mCallback2 on btnHome.
     */
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentEbikeRegisterResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 6 entries must follow the slot order that the private constructor casts by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEbikeRegisterResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for viewModel.isSuccess and slot 1 for
        // viewModel.registerResultMsg, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // These views were located through their tags; each tag is cleared once its view is held
        // in a field.
        this.btnAction.setTag(null);
        this.btnHome.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.txtResult.setTag(null);
        this.txtResultDesc.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it instead of
        // building another.
        setRootTag(root);
        // listeners
        mCallback2 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        mCallback1 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first pass installs the listeners and fills all three
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no source expression, and the masks 0xd, 0xe and 0xf all include it. A
                // full invalidation therefore re-reads both LiveData values, and it is also the
                // only thing that reinstalls the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and other ids return false; a value of another type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.subscription.ebike.register.viewmodel.EBikeRegisterResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tw.com.belveren.core.subscription.ebike.register.viewmodel.EBikeRegisterResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so both LiveData properties are re-read from the
            // new model. With null, both registrations are dropped, the failure title and
            // to_register text appear, and the description is set to null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isSuccess and 1 is
        // registerResultMsg.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRegisterResultMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSuccess, int fieldId) {
        // A LiveData change arrives with BR._all; only then is bit 0x1 set and true returned to
        // report the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterResultMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegisterResultMsg, int fieldId) {
        // Bit 0x2 is in 0xe but not in 0xd, so a new message refreshes only txtResultDesc.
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
        // The flags are snapshotted and cleared under the lock, so a change that lands while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSuccess = null;
        java.lang.String viewModelIsSuccessTxtResultAndroidStringTextRegisterSuccessTxtResultAndroidStringTextRegisterFailed = null;
        java.lang.Boolean viewModelIsSuccessGetValue = null;
        java.lang.String viewModelIsSuccessBtnActionAndroidStringToSubscribeBtnActionAndroidStringToRegister = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuccessGetValue = false;
        java.lang.String viewModelRegisterResultMsgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegisterResultMsg = null;
        tw.com.belveren.core.subscription.ebike.register.viewmodel.EBikeRegisterResultViewModel viewModel = mViewModel;

        // 0xf is the union of all four source bits; with none of them set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, when isSuccess posts a value the flags are 0x1, which enters here;
            // because 0x1 & 0xe is 0, the message block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSuccess
                        viewModelIsSuccess = viewModel.isSuccess();
                    }
                    // Re-registers slot 0 on the LiveData just read, so its later posts come back
                    // as onFieldChange with id 0; passing null drops the earlier observer.
                    updateLiveDataRegistration(0, viewModelIsSuccess);


                    // A null LiveData or a null value unboxes to false, so a screen with no result
                    // yet shows text_register_failed and to_register.
                    if (viewModelIsSuccess != null) {
                        // read viewModel.isSuccess.getValue()
                        viewModelIsSuccessGetValue = viewModelIsSuccess.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuccess.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuccessGetValue);
                // The chosen branch is recorded only in the local flags, per the flag mapping:
                // 0x20 and 0x80 when true, 0x10 and 0x40 when false.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuccessGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuccess.getValue()) ? @string/to_subscribe : @string/to_register
                    viewModelIsSuccessBtnActionAndroidStringToSubscribeBtnActionAndroidStringToRegister = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuccessGetValue) ? (btnAction.getResources().getString(R.string.to_subscribe)) : (btnAction.getResources().getString(R.string.to_register)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuccess.getValue()) ? @string/text_register_success : @string/text_register_failed
                    viewModelIsSuccessTxtResultAndroidStringTextRegisterSuccessTxtResultAndroidStringTextRegisterFailed = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSuccessGetValue) ? (txtResult.getResources().getString(R.string.text_register_success)) : (txtResult.getResources().getString(R.string.text_register_failed)));
            }
            // 0xe covers registerResultMsg, the view model and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerResultMsg
                        viewModelRegisterResultMsg = viewModel.getRegisterResultMsg();
                    }
                    // Slot 1 follows the message LiveData; its value, possibly null, goes straight
                    // to txtResultDesc.
                    updateLiveDataRegistration(1, viewModelRegisterResultMsg);


                    if (viewModelRegisterResultMsg != null) {
                        // read viewModel.registerResultMsg.getValue()
                        viewModelRegisterResultMsgGetValue = viewModelRegisterResultMsg.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnAction.setOnClickListener(mCallback1);
            this.btnHome.setOnClickListener(mCallback2);
        }
        // Both texts come from the same unboxed flag, so they are always set together.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, viewModelIsSuccessBtnActionAndroidStringToSubscribeBtnActionAndroidStringToRegister);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResult, viewModelIsSuccessTxtResultAndroidStringTextRegisterSuccessTxtResultAndroidStringTextRegisterFailed);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResultDesc, viewModelRegisterResultMsgGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    /**
     * sourceId is 1 for btnAction (viewModel.onAction()) and 2 for btnHome (viewModel.onBackToHome()).
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no view model is set is ignored, and a source id other than 1 or 2 matches
        // no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.subscription.ebike.register.viewmodel.EBikeRegisterResultViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.subscription.ebike.register.viewmodel.EBikeRegisterResultViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onBackToHome();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSuccess
        flag 1 (0x2L): viewModel.registerResultMsg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuccess.getValue()) ? @string/to_subscribe : @string/to_register
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuccess.getValue()) ? @string/to_subscribe : @string/to_register
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuccess.getValue()) ? @string/text_register_success : @string/text_register_failed
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuccess.getValue()) ? @string/text_register_success : @string/text_register_failed
    flag mapping end*/
    //end
}
