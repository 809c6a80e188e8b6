/*
 * Binds the key-in-email layout to KeyInEmailViewModel in both directions. Text typed into etEmail
 * is written into the model's keyInEmail LiveData. In turn, keyInEmail and mEmailErrorMsg drive
 * the edit field, the error text and whether the next button is enabled. Observed LiveData
 * changes, setViewModel and invalidateAll each set bits in mDirtyFlags; executeBindings later
 * takes a snapshot of those bits, clears them and refreshes only the views whose masks match.
 * Clicks on btnNextStep arrive at _internalCallbackOnClick, which calls checkEmailFormat on the
 * current model.
 */
package tw.com.belveren.core.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.intertransfer.viewmodel.KeyInEmailViewModel;

public class FragmentKeyInEmailBindingImpl extends FragmentKeyInEmailBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views with no data binding are found by id here (slots 4 to 6). Slots 0
        // to 3 are found through the binding tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtMsg, 5);
        sViewsWithIds.put(R.id.txtMailTitle, 6);
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback136;
    /**
     * A single cached listener reused across passes; it is created on the first pass that has a
     * non-null view model.
     */
    private AfterTextChangedImpl mViewModelAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the write-back half of the two-way text binding. It fires when etEmail's text
        // changes and stores that text in viewModel.getKeyInEmail(). It does nothing if either the
        // model or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyInEmail
            //         is viewModel.getKeyInEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel.keyInEmail != null
            boolean viewModelKeyInEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyInEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyInEmail = null;
            // viewModel
            KeyInEmailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyInEmail = viewModel.getKeyInEmail();

                viewModelKeyInEmailJavaLangObjectNull = (viewModelKeyInEmail) != (null);
                if (viewModelKeyInEmailJavaLangObjectNull) {




                    // When the binding observes this LiveData, setting it marks bit 0x1 and
                    // re-runs the 0xd block. TextViewBindingAdapter.setText skips a string equal
                    // to the current one, so the cycle stops there.
                    viewModelKeyInEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyInEmail
        flag 1 (0x2L): viewModel.mEmailErrorMsg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public FragmentKeyInEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentKeyInEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed fields: local field 0 is keyInEmail and field 1 is mEmailErrorMsg.
        // These match the updateLiveDataRegistration indices in executeBindings and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these four views.
        this.btnNextStep.setTag(null);
        this.etEmail.setTag(null);
        this.layContent.setTag(null);
        this.txtEmailErrorMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit: every mask in executeBindings includes it, so one pass
                // refreshes every view and installs the click listener.
                mDirtyFlags = 0x8L;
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
            setViewModel((KeyInEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KeyInEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x4. The next pass re-reads both LiveData values and rewires the text
            // watcher, but it does not re-set the click listener, which reads mViewModel at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to request a rebind. A change on field 0 marks 0x1,
        // and a change on field 1 marks 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyInEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMEmailErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyInEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyInEmail, int fieldId) {
        // LiveData changes are reported with BR._all, so any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEmailErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMEmailErrorMsg, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyInEmail = null;
        java.lang.String viewModelKeyInEmailGetValue = null;
        boolean viewModelKeyInEmailIsNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMEmailErrorMsg = null;
        KeyInEmailViewModel viewModel = mViewModel;
        java.lang.String viewModelMEmailErrorMsgGetValue = null;
        AfterTextChangedImpl viewModelAfterTextChanged = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers keyInEmail, viewModel and the catch-all bit. Example: typing sets only
            // 0x1 through the LiveData, so this block and its matching view update run, while the
            // watcher and error blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyInEmail
                        viewModelKeyInEmail = viewModel.getKeyInEmail();
                    }
                    // Re-registers slot 0 on each pass through this block, moving the observer off
                    // an old LiveData. With a null model it passes null, and the slot stops
                    // observing.
                    updateLiveDataRegistration(0, viewModelKeyInEmail);


                    if (viewModelKeyInEmail != null) {
                        // read viewModel.keyInEmail.getValue()
                        viewModelKeyInEmailGetValue = viewModelKeyInEmail.getValue();
                    }


                    // read !TextUtils.isEmpty(viewModel.keyInEmail.getValue())
                    viewModelKeyInEmailIsNotEmpty = !TextUtils.isEmpty(viewModelKeyInEmailGetValue);
                }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onTextChanged
                        if (mViewModelAfterTextChanged == null) {
                            mViewModelAfterTextChanged = new AfterTextChangedImpl();
                        }
                        viewModelAfterTextChanged = mViewModelAfterTextChanged.setValue(viewModel);
                    }
                }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEmailErrorMsg
                        viewModelMEmailErrorMsg = viewModel.getMEmailErrorMsg();
                    }
                    updateLiveDataRegistration(1, viewModelMEmailErrorMsg);


                    if (viewModelMEmailErrorMsg != null) {
                        // read viewModel.mEmailErrorMsg.getValue()
                        viewModelMEmailErrorMsgGetValue = viewModelMEmailErrorMsg.getValue();
                    }
                }
        }
        // Runs only on the catch-all bit, so later passes leave the listener alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNextStep.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnNextStep.setEnabled(viewModelKeyInEmailIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelKeyInEmailGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Installs a watcher that forwards afterTextChanged to viewModel.onTextChanged and
            // notifies etEmailandroidTextAttrChanged, so both the model callback and the two-way
            // write see each edit. The two earlier hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterTextChanged, etEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null error message clears the shown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailErrorMsg, viewModelMEmailErrorMsgGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private KeyInEmailViewModel value;
        /**
         * Retargets the shared instance and returns null for a null model, so a null result means
         * no listener.
         */
        public AfterTextChangedImpl setValue(KeyInEmailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.onTextChanged(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        KeyInEmailViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Runs only when a model is set, so a click with no model does nothing. sourceId is
            // not checked because mCallback136 is the only click callback wired here.
            viewModel.checkEmailFormat();
        }
    }
}
