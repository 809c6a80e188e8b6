/*
 * Keeps the form's views in step with nine LiveData values of the view model, and sends two clicks
 * and two text edits back to it. Each LiveData slot 0–8, the view model itself and a first-pass
 * marker own one bit of mDirtyFlags. Observers, setViewModel and invalidateAll set bits and ask
 * for a rebind. executeBindings then takes and clears the bits, re-reads only the values whose bit
 * or the view model bit is set, and writes them to views. Memo and bank account text flow back
 * through inverse listeners, but the amount field only receives text.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so both click callbacks arrive in _internalCallbackOnClick,
 * with an id telling them apart.
 */
public class FragmentInterTransFormBindingImpl extends FragmentInterTransFormBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 12–31 are views the
     * base class only exposes by id. Slots 0–11 are the views this class writes to or listens on,
     * and the constructor clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layScrollView, 12);
        sViewsWithIds.put(R.id.layBalance, 13);
        sViewsWithIds.put(R.id.txtBalances, 14);
        sViewsWithIds.put(R.id.txtTransTargetTitle, 15);
        sViewsWithIds.put(R.id.txtTransBankTitle, 16);
        sViewsWithIds.put(R.id.layTransInstitution, 17);
        sViewsWithIds.put(R.id.vLineBank, 18);
        sViewsWithIds.put(R.id.group_trans_institution, 19);
        sViewsWithIds.put(R.id.txtTransAccountTitle, 20);
        sViewsWithIds.put(R.id.layTransAccount, 21);
        sViewsWithIds.put(R.id.layTransFriend, 22);
        sViewsWithIds.put(R.id.layTransBank, 23);
        sViewsWithIds.put(R.id.vLineAccount, 24);
        sViewsWithIds.put(R.id.layTransAmount, 25);
        sViewsWithIds.put(R.id.txtTransAmountTitle, 26);
        sViewsWithIds.put(R.id.txtStored, 27);
        sViewsWithIds.put(R.id.vLineAmount, 28);
        sViewsWithIds.put(R.id.layTransMemo, 29);
        sViewsWithIds.put(R.id.txtMemoTitle, 30);
        sViewsWithIds.put(R.id.layBottom, 31);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 text view, which has no field in the base class; it shows the PostHintMsg text and
     * changes in the same step as layPostHint's visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Click listener with id 2, attached to btnNext on the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Click listener with id 1, attached to imgVisibleBtn on the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Runs on every text change of etMemo once the first pass has attached its watcher. It reads
     * the current text and stores it in TransMemo, and does nothing if the view model or that
     * LiveData is null. It reads mViewModel when the event fires, so it follows a later
     * setViewModel without being attached again.
     */
    private InverseBindingListener etMemoTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.TransMemo.getValue()
            //         is viewModel.TransMemo.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMemo);
            // localize variables for thread safety
            // viewModel.TransMemo != null
            boolean viewModelTransMemoJavaLangObjectNull = false;
            // viewModel.TransMemo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransMemo = null;
            // viewModel
            tw.com.belveren.core.intertransfer.viewmodel.InterTransFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTransMemo = viewModel.getTransMemo();

                viewModelTransMemoJavaLangObjectNull = (viewModelTransMemo) != (null);
                if (viewModelTransMemoJavaLangObjectNull) {

                    // This write notifies the slot 2 observer, which sets bit 0x4 and leads to a
                    // pass that writes the same text back to etMemo.
                    // TextViewBindingAdapter.setText skips text that is unchanged, so the round
                    // trip stops there.
                    viewModelTransMemo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the memo listener for etTranBankAccount, writing into TransBankAccount, which is
     * observed in slot 5 with bit 0x20.
     */
    private InverseBindingListener etTranBankAccountTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.TransBankAccount.getValue()
            //         is viewModel.TransBankAccount.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTranBankAccount);
            // localize variables for thread safety
            // viewModel.TransBankAccount != null
            boolean viewModelTransBankAccountJavaLangObjectNull = false;
            // viewModel.TransBankAccount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransBankAccount = null;
            // viewModel
            tw.com.belveren.core.intertransfer.viewmodel.InterTransFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTransBankAccount = viewModel.getTransBankAccount();

                viewModelTransBankAccountJavaLangObjectNull = (viewModelTransBankAccount) != (null);
                if (viewModelTransBankAccountJavaLangObjectNull) {

                    viewModelTransBankAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 32-entry array, one entry per slot 0–31; the
     * private constructor then unpacks it.
     */
    public FragmentInterTransFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array by slot into the base class fields in the order that constructor requires,
     * for example slot 11 as btnNext and slot 19 as the Group. The 9 is the number of LiveData
     * slots that onFieldChange and updateLiveDataRegistration use.
     */
    private FragmentInterTransFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[18]
            );
        // Clears the tags of the views in slots 0–11 once they are mapped. setRootTag then tags
        // the root with this binding so the binding can be found from the view later.
        this.btnNext.setTag(null);
        this.etAmount.setTag(null);
        this.etMemo.setTag(null);
        this.etTranBankAccount.setTag(null);
        this.imgVisibleBtn.setTag(null);
        this.layPostHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtAmountErrorMsg.setTag(null);
        this.txtTranFriendAccount.setTag(null);
        this.txtTransInstitution.setTag(null);
        this.txtTransMemoLength.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        // Sets only bit 0x400 and schedules the first pass. Every read mask below includes 0x400,
        // so that pass loads all nine values and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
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
            setViewModel((tw.com.belveren.core.intertransfer.viewmodel.InterTransFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tw.com.belveren.core.intertransfer.viewmodel.InterTransFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPostHintMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTransMemo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTransFriendAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTransAmountErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTransBankAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTransMemoLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsNextStepBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTransInstitution((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 shifted left by its slot, here 0x1 for slot 0. Only BR._all counts
     * as a change; any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelTransAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostHintMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPostHintMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransMemo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransMemo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransFriendAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransFriendAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransAmountErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransAmountErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransBankAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransBankAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransMemoLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransMemoLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the only Boolean value, slot 7 with bit 0x80; its value later drives both
     * the enabled state and the text color of btnNext.
     */
    private boolean onChangeViewModelIsNextStepBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNextStepBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransInstitution(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransInstitution, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransAmount = null;
        java.lang.String viewModelTransAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPostHintMsg = null;
        java.lang.String viewModelPostHintMsgGetValue = null;
        boolean textUtilsIsEmptyViewModelPostHintMsgGetValue = false;
        int layPostHintVisibleGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransMemo = null;
        java.lang.String viewModelTransMemoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransFriendAccount = null;
        java.lang.String viewModelTransFriendAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransAmountErrorMsg = null;
        java.lang.String viewModelTransAmountErrorMsgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransBankAccount = null;
        java.lang.String viewModelTransBankAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransMemoLength = null;
        java.lang.String viewModelTransMemoLengthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNextStepBtnEnable = null;
        java.lang.Boolean viewModelIsNextStepBtnEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextStepBtnEnableGetValue = false;
        int btnNextTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransInstitution = null;
        java.lang.String viewModelTransInstitutionGetValue = null;
        // The view model is read once, so every block in this pass works with the same instance
        // even if setViewModel runs at the same time.
        tw.com.belveren.core.intertransfer.viewmodel.InterTransFormViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0–10. When none of them is set there is nothing to read, and the
        // writes below stay skipped because each of them checks a subset of these bits.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the TransAmount bit 0x1, plus the view model bit 0x200, plus the first-pass
            // bit 0x400. For example, after setViewModel the flags are 0x200, and 0x200 & 0x601 is
            // nonzero, so the amount is read again.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TransAmount
                        viewModelTransAmount = viewModel.getTransAmount();
                    }
                    // Moves the slot 0 observer to the LiveData now held by the model. With a null
                    // view model, null is passed and slot 0 observes nothing, while the value
                    // stays null.
                    updateLiveDataRegistration(0, viewModelTransAmount);


                    if (viewModelTransAmount != null) {
                        // read viewModel.TransAmount.getValue()
                        viewModelTransAmountGetValue = viewModelTransAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.PostHintMsg
                        viewModelPostHintMsg = viewModel.getPostHintMsg();
                    }
                    updateLiveDataRegistration(1, viewModelPostHintMsg);


                    if (viewModelPostHintMsg != null) {
                        // read viewModel.PostHintMsg.getValue()
                        viewModelPostHintMsgGetValue = viewModelPostHintMsg.getValue();
                    }

                    // isEmpty is true for both null and an empty string. A missing message
                    // therefore hides layPostHint with GONE, and any other text shows it with
                    // VISIBLE.
                    textUtilsIsEmptyViewModelPostHintMsgGetValue = android.text.TextUtils.isEmpty(viewModelPostHintMsgGetValue);
                    // Bits 0x800 and 0x1000 are set only in the local copy, to record which branch
                    // the choice took; no check below reads them.
                    if((dirtyFlags & 0x602L) != 0) {
                        if(textUtilsIsEmptyViewModelPostHintMsgGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read TextUtils.isEmpty(viewModel.PostHintMsg.getValue()) ? View.GONE : View.VISIBLE
                    layPostHintVisibleGone = ((textUtilsIsEmptyViewModelPostHintMsgGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TransMemo
                        viewModelTransMemo = viewModel.getTransMemo();
                    }
                    updateLiveDataRegistration(2, viewModelTransMemo);


                    if (viewModelTransMemo != null) {
                        // read viewModel.TransMemo.getValue()
                        viewModelTransMemoGetValue = viewModelTransMemo.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TransFriendAccount
                        viewModelTransFriendAccount = viewModel.getTransFriendAccount();
                    }
                    updateLiveDataRegistration(3, viewModelTransFriendAccount);


                    if (viewModelTransFriendAccount != null) {
                        // read viewModel.TransFriendAccount.getValue()
                        viewModelTransFriendAccountGetValue = viewModelTransFriendAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TransAmountErrorMsg
                        viewModelTransAmountErrorMsg = viewModel.getTransAmountErrorMsg();
                    }
                    updateLiveDataRegistration(4, viewModelTransAmountErrorMsg);


                    if (viewModelTransAmountErrorMsg != null) {
                        // read viewModel.TransAmountErrorMsg.getValue()
                        viewModelTransAmountErrorMsgGetValue = viewModelTransAmountErrorMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TransBankAccount
                        viewModelTransBankAccount = viewModel.getTransBankAccount();
                    }
                    updateLiveDataRegistration(5, viewModelTransBankAccount);


                    if (viewModelTransBankAccount != null) {
                        // read viewModel.TransBankAccount.getValue()
                        viewModelTransBankAccountGetValue = viewModelTransBankAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TransMemoLength
                        viewModelTransMemoLength = viewModel.getTransMemoLength();
                    }
                    updateLiveDataRegistration(6, viewModelTransMemoLength);


                    if (viewModelTransMemoLength != null) {
                        // read viewModel.TransMemoLength.getValue()
                        viewModelTransMemoLengthGetValue = viewModelTransMemoLength.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.IsNextStepBtnEnable
                        viewModelIsNextStepBtnEnable = viewModel.isNextStepBtnEnable();
                    }
                    updateLiveDataRegistration(7, viewModelIsNextStepBtnEnable);


                    if (viewModelIsNextStepBtnEnable != null) {
                        // read viewModel.IsNextStepBtnEnable.getValue()
                        viewModelIsNextStepBtnEnableGetValue = viewModelIsNextStepBtnEnable.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset IsNextStepBtnEnable
                    // leaves btnNext disabled with the gray color.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextStepBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextStepBtnEnableGetValue);
                    if((dirtyFlags & 0x680L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextStepBtnEnableGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.IsNextStepBtnEnable.getValue()) ? @color/belveren_sdk_white_FFFFFF : @color/belveren_sdk_gray_989898
                    btnNextTextColor = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextStepBtnEnableGetValue) ? (getColorFromResource(btnNext, R.color.belveren_sdk_white_FFFFFF)) : (getColorFromResource(btnNext, R.color.belveren_sdk_gray_989898)));
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.TransInstitution
                        viewModelTransInstitution = viewModel.getTransInstitution();
                    }
                    updateLiveDataRegistration(8, viewModelTransInstitution);


                    if (viewModelTransInstitution != null) {
                        // read viewModel.TransInstitution.getValue()
                        viewModelTransInstitutionGetValue = viewModelTransInstitution.getValue();
                    }
            }
        }
        // Runs only on the first pass or after invalidateAll, so setViewModel on its own keeps the
        // listeners already in place. Attaching them once is enough, because they read mViewModel
        // when they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnNext.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMemo, null, null, null, etMemoTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTranBankAccount, null, null, null, etTranBankAccountTextChanged);
            this.imgVisibleBtn.setOnClickListener(mCallback11);
        }
        // Enabled state and text color come from the same unboxed value. true gives an enabled
        // button with white text, while false or null gives a disabled button with gray text.
        if ((dirtyFlags & 0x680L) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNextStepBtnEnableGetValue);
            this.btnNext.setTextColor(btnNextTextColor);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // etAmount only receives text. No watcher is attached to it here, so this class does
            // not write typed amounts back to TransAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelTransAmountGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Called on every memo change, including changes caused by the user's own typing
            // through the inverse listener. setText skips text that is unchanged, so the cursor is
            // not reset by the echo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMemo, viewModelTransMemoGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTranBankAccount, viewModelTransBankAccountGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Visibility and message text change in the same block, so the hint area is hidden
            // exactly when its text is empty.
            this.layPostHint.setVisibility(layPostHintVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPostHintMsgGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmountErrorMsg, viewModelTransAmountErrorMsgGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTranFriendAccount, viewModelTransFriendAccountGetValue);
        }
        // Bit 0x100 is TransInstitution; 0x700 adds the view model and first-pass bits like every
        // other mask.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransInstitution, viewModelTransInstitutionGetValue);
        }
        // TransMemoLength is only shown here; this class never computes it from the memo text.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransMemoLength, viewModelTransMemoLengthGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1, from imgVisibleBtn, calls clickBalancesVisible, and sourceId 2, from
        // btnNext, calls clickNextStep. Any other id is ignored, and without a view model a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.InterTransFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickBalancesVisible();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tw.com.belveren.core.intertransfer.viewmodel.InterTransFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The view passed along is the one that was clicked, which is btnNext.
                    viewModel.clickNextStep(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.TransAmount
        flag 1 (0x2L): viewModel.PostHintMsg
        flag 2 (0x4L): viewModel.TransMemo
        flag 3 (0x8L): viewModel.TransFriendAccount
        flag 4 (0x10L): viewModel.TransAmountErrorMsg
        flag 5 (0x20L): viewModel.TransBankAccount
        flag 6 (0x40L): viewModel.TransMemoLength
        flag 7 (0x80L): viewModel.IsNextStepBtnEnable
        flag 8 (0x100L): viewModel.TransInstitution
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.PostHintMsg.getValue()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.PostHintMsg.getValue()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.IsNextStepBtnEnable.getValue()) ? @color/belveren_sdk_white_FFFFFF : @color/belveren_sdk_gray_989898
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.IsNextStepBtnEnable.getValue()) ? @color/belveren_sdk_white_FFFFFF : @color/belveren_sdk_gray_989898
    flag mapping end*/
}
