/*
 * Keeps the e-invoice setting screen in sync with its view model through LiveData and a dirty-flag
 * bitmask. Setting the view model or any watched LiveData ORs in a flag and requests a rebind.
 * executeBindings then takes and clears the flags under a lock, re-reads only the values whose
 * flags are set, and pushes them into views. It also registers each LiveData in a numbered slot,
 * so later changes arrive through onFieldChange. In the other direction, a click on btnDetermine
 * calls the view model's onSaveEInvoice, and typing in edInvoice writes the text back into the
 * eInvoice LiveData.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class ActivityEinvoiceSettingBindingImpl extends ActivityEinvoiceSettingBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only views without binding expressions are listed here; indices 1 to 3 hold edInvoice,
        // txtErrorMsg and btnDetermine, which are reached through their layout tags instead.
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.imgBird, 5);
        sViewsWithIds.put(R.id.txtMsg, 6);
        sViewsWithIds.put(R.id.txtInputTitle, 7);
        sViewsWithIds.put(R.id.layBottom, 8);
    }

    /**
     * Bits 0-2 track the three LiveData values, bit 3 the view model and bit 4 a full rebind (see
     * the flag mapping at the end). The starting value sets every bit, and invalidateAll in the
     * constructor replaces it.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback161;

    public ActivityEinvoiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEinvoiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, matching the LiveData registration slots 0, 1 and 2
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );

        // Clears the mapping tags on views that carry expressions; the root gets this binding as
        // its tag through setRootTag.
        this.btnDetermine.setTag(null);
        this.edInvoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtErrorMsg.setTag(null);

        setRootTag(root);

        // Created before invalidateAll, so the first binding pass already has a listener to
        // attach.
        mCallback161 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 4 alone. Every mask tested in executeBindings includes it, so the first
            // pass reads all values and attaches listeners.
            mDirtyFlags = 16L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.member.carrier.ppinvoice.EInvoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tw.com.belveren.core.member.carrier.ppinvoice.EInvoiceSettingViewModel ViewModel) {
        // The new view model's LiveData is not registered here; registration happens in the next
        // executeBindings, which replaces whatever each slot held.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 falls inside masks 0x19, 0x1a and 0x1c, so all three LiveData are re-read and
            // re-registered.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is determine, 1 is
        // eInvoice and 2 is errorMsg. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetermine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEInvoice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetermine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetermine, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty. Returning true lets the base
        // class schedule a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEInvoice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEInvoice, int fieldId) {
        // Bit 0x2 re-runs just the eInvoice branch; with mask 0x1a, determine and errorMsg are not
        // re-read.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMsg, int fieldId) {
        // Bit 0x4 re-runs just the errorMsg branch via mask 0x1c.
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Copying and clearing under the lock means flags set by another thread after this
            // point trigger a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEInvoiceGetValue = null;
        boolean viewModelDetermineGetValueUnboxed = false;
        tw.com.belveren.core.member.carrier.ppinvoice.EInvoiceSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMsgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEInvoice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetermine = null;
        java.lang.Boolean viewModelDetermineGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMsg = null;

        // 0x1f is every bit. Each inner mask combines one LiveData bit with bits 3 and 4: 0x19 =
        // 0x10|0x8|0x1, 0x1a = 0x10|0x8|0x2, 0x1c = 0x10|0x8|0x4.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.determine
                        viewModelDetermine = viewModel.getDetermine();
                    }
                    // Called even when viewModelDetermine is null, so a view model without this
                    // LiveData clears slot 0 instead of leaving the old one observed.
                    updateLiveDataRegistration(0, viewModelDetermine);


                    if (viewModelDetermine != null) {
                        // read viewModel.determine.getValue()
                        viewModelDetermineGetValue = viewModelDetermine.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.determine.getValue())
                    viewModelDetermineGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetermineGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eInvoice
                        viewModelEInvoice = viewModel.getEInvoice();
                    }
                    updateLiveDataRegistration(1, viewModelEInvoice);


                    if (viewModelEInvoice != null) {
                        // read viewModel.eInvoice.getValue()
                        viewModelEInvoiceGetValue = viewModelEInvoice.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.getErrorMsg();
                    }
                    updateLiveDataRegistration(2, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.getValue()
                        viewModelErrorMsgGetValue = viewModelErrorMsg.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // btnDetermine stays disabled until determine holds true.
            this.btnDetermine.setEnabled(viewModelDetermineGetValueUnboxed);
        }
        // Bit 4 is set only by invalidateAll, so the click listener and text watcher are attached
        // on the first pass and after a full invalidate, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDetermine.setOnClickListener(mCallback161);
            // Only the last argument is non-null: every text change in edInvoice runs
            // edInvoiceandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edInvoice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edInvoiceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for an eInvoice change, a new view model or a full rebind; a null value is
            // passed through to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edInvoice, viewModelEInvoiceGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErrorMsg, viewModelErrorMsgGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tw.com.belveren.core.member.carrier.ppinvoice.EInvoiceSettingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked, because this binding creates only one callback (id 1). A
            // click with no view model does nothing.
            viewModel.onSaveEInvoice();
        }
    }
    /**
     * An instance field initializer, so it is set before the constructor body runs and is ready
     * when the first binding pass attaches it.
     */
    private androidx.databinding.InverseBindingListener edInvoiceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.eInvoice.getValue()
            //         is viewModel.eInvoice.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edInvoice);
            // localize variables for thread safety
            // viewModel.eInvoice
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEInvoice = null;
            // viewModel
            tw.com.belveren.core.member.carrier.ppinvoice.EInvoiceSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.eInvoice != null
            boolean viewModelEInvoiceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Re-reads the LiveData from the current view model on each change instead of
                // caching it, so text goes to whichever view model is set now.
                viewModelEInvoice = viewModel.getEInvoice();

                viewModelEInvoiceJavaLangObjectNull = (viewModelEInvoice) != (null);
                if (viewModelEInvoiceJavaLangObjectNull) {




                    // The write is dropped when either the view model or its eInvoice LiveData is
                    // null. Otherwise setValue notifies observers, including slot 1 of this
                    // binding.
                    viewModelEInvoice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.determine
        flag 1 (0x2L): viewModel.eInvoice
        flag 2 (0x4L): viewModel.errorMsg
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
