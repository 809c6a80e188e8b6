/*
 * Binds the confirm-transfer layout to a ConfirmTransViewModel by keeping one long bit mask of
 * pending changes and replaying it onto the views. Bits 0–10 stand for the eleven LiveData
 * properties, bit 11 for the view model itself and bit 12 for a full invalidation. setViewModel,
 * onFieldChange and invalidateAll set bits under the object lock and request a rebind.
 * executeBindings then takes a snapshot of the mask, clears it, re-reads and re-registers only the
 * affected LiveData, and writes the affected views. The slot numbers given to
 * updateLiveDataRegistration are the same localFieldId values that onFieldChange switches on, so
 * the two must stay in step.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class FragmentConfirmTransBindingImpl extends FragmentConfirmTransBinding {

    /**
     * Stays null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no
        // expression. Their slots are 15–27, and the expression-bound views fill slots 0–14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layTransTargetInfo, 15);
        sViewsWithIds.put(R.id.txtTransTargetInfoTitle, 16);
        sViewsWithIds.put(R.id.layTargetInfo, 17);
        sViewsWithIds.put(R.id.vInfoLine, 18);
        sViewsWithIds.put(R.id.txtTransAmountTitle, 19);
        sViewsWithIds.put(R.id.layTransOutputBankAccount, 20);
        sViewsWithIds.put(R.id.layTransFee, 21);
        sViewsWithIds.put(R.id.layTransDate, 22);
        sViewsWithIds.put(R.id.txtTipsTitle, 23);
        sViewsWithIds.put(R.id.layTips1, 24);
        sViewsWithIds.put(R.id.layTips2, 25);
        sViewsWithIds.put(R.id.layTips3, 26);
        sViewsWithIds.put(R.id.btnConfirm, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The parent class has no field for this view or for txtNote, so they are kept here.
     * executeBindings toggles both with the loading state.
     */
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView txtNote;

    /**
     * mapBindings walks the view tree and fills an array of 28 slots. The count must cover the
     * highest index used, which is 27 for btnConfirm.
     */
    public FragmentConfirmTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots watched (0–10 in onFieldChange). Each bindings index
        // must match the parent constructor's parameter order, for example slot 27 goes to
        // btnConfirm and slot 12 goes to groupNoteTransFee.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Clears the layout tags that mapBindings used to find the expression-bound views, which
        // leaves each view's tag free afterwards.
        this.groupNoteTransFee.setTag(null);
        this.imgTargetAccount.setTag(null);
        this.layBottom.setTag(null);
        this.layTransMemo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.txtNote = (android.widget.TextView) bindings[14];
        this.txtNote.setTag(null);
        this.txtBankAccountId.setTag(null);
        this.txtOutputBankAccountId.setTag(null);
        this.txtOutputName.setTag(null);
        this.txtTargetName.setTag(null);
        this.txtTransAmount.setTag(null);
        this.txtTransDate.setTag(null);
        this.txtTransFee.setTag(null);
        this.txtTransMemo.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidation bit so that the first executeBindings pass writes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is bit 12. Every per-property mask in executeBindings includes 0x1800, so
                // this single bit makes all blocks run; for example, 0x1000 & 0x1801 is nonzero.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters use, because change callbacks and the rebind
        // pass both touch mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false so the caller knows the
     * variable does not exist here. A value that is not a ConfirmTransViewModel throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.intertransfer.viewmodel.ConfirmTransViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 11 (0x800). Every block mask includes that bit, so all eleven
     * LiveData are fetched again from the new model and their observers are moved over to it.
     */
    public void setViewModel(@Nullable tw.com.belveren.core.intertransfer.viewmodel.ConfirmTransViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells any observers of this binding that its viewModel property has changed, before the
        // views are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration in
        // executeBindings. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransTargetName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTransAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTransDate((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewModelTransMemo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTransOutputName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTransTargetPhotoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTransToBelveRenAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTransFee((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 9 :
                return onChangeViewModelTransBankId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTransOutputBankAccountId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0–10 are never registered. Returning false for them means no rebind is
        // triggered.
        return false;
    }
    /**
     * Every handler follows one pattern: a LiveData change arrives with BR._all, and the handler
     * sets bit 1 << slot. Here that is slot 0, which gives 0x1.
     */
    private boolean onChangeViewModelTransTargetName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransTargetName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives three views at once: layBottom, scrollView and txtNote.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTransAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransDate(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelTransDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates both the memo text and whether its row is visible.
     */
    private boolean onChangeViewModelTransMemo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransMemo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransOutputName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransOutputName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransTargetPhotoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransTargetPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 controls only the visibility of groupNoteTransFee.
     */
    private boolean onChangeViewModelIsTransToBelveRenAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTransToBelveRenAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-formats txtTransFee from the Double value.
     */
    private boolean onChangeViewModelTransFee(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelTransFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransBankId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransBankId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransOutputBankAccountId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransOutputBankAccountId, int fieldId) {
        // Bit 0x400 is the highest property bit. The mask 0x1c00 in executeBindings combines it
        // with bits 11 and 12.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written then sets a fresh bit and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransTargetNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransTargetName = null;
        boolean viewModelIsLoadingGetValueUnboxIsLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelTransMemoGetValue = null;
        java.lang.String viewModelTransOutputNameGetValue = null;
        // The model is read once, so every block in this pass works on the same instance even if
        // setViewModel runs at the same time.
        tw.com.belveren.core.intertransfer.viewmodel.ConfirmTransViewModel viewModel = mViewModel;
        java.lang.String viewModelTransTargetPhotoUrlGetValue = null;
        int viewModelTransAmountGetValueUnboxTransAmount = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTransAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelTransDate = null;
        long viewModelTransDateGetValueUnboxTransDate = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransMemo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransOutputName = null;
        boolean isEmptyViewModelTransMemoGetValue = false;
        int layTransMemoIsEmptyViewModelTransMemoGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransTargetPhotoUrl = null;
        java.lang.String viewModelTransOutputBankAccountIdGetValue = null;
        java.lang.String viewModelTransBankIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelTransFee = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransBankId = null;
        double viewModelTransFeeGetValueUnboxTransFee = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTransToBelveRenAccount = null;
        java.lang.Boolean viewModelIsTransToBelveRenAccountGetValue = null;
        boolean viewModelIsTransToBelveRenAccountGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsTransToBelveRenAccountGetValue = false;
        boolean notViewModelIsLoadingGetValueUnboxIsLoading = false;
        int viewModelIsTransToBelveRenAccountGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsTransToBelveRenAccountGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransOutputBankAccountId = null;

        // 0x1fff covers bits 0–12. If none of those bits is set, every read is skipped and the
        // locals keep their defaults.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block's mask is 0x1800 plus its own bit, so it runs when its own LiveData
            // changed, when the model was replaced or when everything was invalidated. Here 0x1801
            // = 0x1 | 0x800 | 0x1000.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transTargetName
                        viewModelTransTargetName = viewModel.getTransTargetName();
                    }
                    // Moves the observer in slot 0 onto the current LiveData. When viewModel is
                    // null, null is passed here, and the earlier registration is dropped.
                    updateLiveDataRegistration(0, viewModelTransTargetName);


                    // With no LiveData the text stays null, so txtTargetName is set to no text.
                    if (viewModelTransTargetName != null) {
                        // read viewModel.transTargetName.getValue()
                        viewModelTransTargetNameGetValue = viewModelTransTargetName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // safeUnbox turns a null Boolean into false, so a missing loading value counts
                    // as not loading.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValueUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    notViewModelIsLoadingGetValueUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsLoadingGetValueUnboxIsLoading));
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transAmount
                        viewModelTransAmount = viewModel.getTransAmount();
                    }
                    updateLiveDataRegistration(2, viewModelTransAmount);


                    // A null Integer unboxes to 0, so the amount is shown as 0 rather than
                    // failing.
                    if (viewModelTransAmount != null) {
                        // read viewModel.transAmount.getValue()
                        viewModelTransAmountGetValueUnboxTransAmount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransAmount.getValue());
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transDate
                        viewModelTransDate = viewModel.getTransDate();
                    }
                    updateLiveDataRegistration(3, viewModelTransDate);


                    // A null Long unboxes to 0, and that 0 is what gets passed to the date
                    // adapter.
                    if (viewModelTransDate != null) {
                        // read viewModel.transDate.getValue()
                        viewModelTransDateGetValueUnboxTransDate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransDate.getValue());
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transMemo
                        viewModelTransMemo = viewModel.getTransMemo();
                    }
                    updateLiveDataRegistration(4, viewModelTransMemo);


                    // Both the memo text and its emptiness check come from this one read, so the
                    // row's visibility and its text always agree.
                    if (viewModelTransMemo != null) {
                        // read viewModel.transMemo.getValue()
                        viewModelTransMemoGetValue = viewModelTransMemo.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.transMemo.getValue())
                    isEmptyViewModelTransMemoGetValue = android.text.TextUtils.isEmpty(viewModelTransMemoGetValue);
                // This records which branch of the ternary below was taken by setting bit 13 or
                // bit 14. It changes only the local copy, not mDirtyFlags.
                if((dirtyFlags & 0x1810L) != 0) {
                    if(isEmptyViewModelTransMemoGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.transMemo.getValue()) ? View.GONE : View.VISIBLE
                    layTransMemoIsEmptyViewModelTransMemoGetValueViewGONEViewVISIBLE = ((isEmptyViewModelTransMemoGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transOutputName
                        viewModelTransOutputName = viewModel.getTransOutputName();
                    }
                    updateLiveDataRegistration(5, viewModelTransOutputName);


                    if (viewModelTransOutputName != null) {
                        // read viewModel.transOutputName.getValue()
                        viewModelTransOutputNameGetValue = viewModelTransOutputName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transTargetPhotoUrl
                        viewModelTransTargetPhotoUrl = viewModel.getTransTargetPhotoUrl();
                    }
                    updateLiveDataRegistration(6, viewModelTransTargetPhotoUrl);


                    // The URL may stay null, and it is still passed to the image adapter along
                    // with the fallback drawable.
                    if (viewModelTransTargetPhotoUrl != null) {
                        // read viewModel.transTargetPhotoUrl.getValue()
                        viewModelTransTargetPhotoUrlGetValue = viewModelTransTargetPhotoUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTransToBelveRenAccount
                        viewModelIsTransToBelveRenAccount = viewModel.isTransToBelveRenAccount();
                    }
                    updateLiveDataRegistration(7, viewModelIsTransToBelveRenAccount);


                    if (viewModelIsTransToBelveRenAccount != null) {
                        // read viewModel.isTransToBelveRenAccount.getValue()
                        viewModelIsTransToBelveRenAccountGetValue = viewModelIsTransToBelveRenAccount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransToBelveRenAccount.getValue())
                    viewModelIsTransToBelveRenAccountGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsTransToBelveRenAccountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTransToBelveRenAccountGetValue);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelIsTransToBelveRenAccountGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsTransToBelveRenAccountGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransToBelveRenAccount.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsTransToBelveRenAccountGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsTransToBelveRenAccountGetValueViewGONEViewVISIBLE = ((viewModelIsTransToBelveRenAccountGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsTransToBelveRenAccountGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transFee
                        viewModelTransFee = viewModel.getTransFee();
                    }
                    updateLiveDataRegistration(8, viewModelTransFee);


                    // A null Double unboxes to 0.0 before it is formatted.
                    if (viewModelTransFee != null) {
                        // read viewModel.transFee.getValue()
                        viewModelTransFeeGetValueUnboxTransFee = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransFee.getValue());
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transBankId
                        viewModelTransBankId = viewModel.getTransBankId();
                    }
                    updateLiveDataRegistration(9, viewModelTransBankId);


                    if (viewModelTransBankId != null) {
                        // read viewModel.transBankId.getValue()
                        viewModelTransBankIdGetValue = viewModelTransBankId.getValue();
                    }
            }
            // 0x1c00 equals 0x400 | 0x800 | 0x1000, which are bit 10 plus the model and
            // invalidation bits.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transOutputBankAccountId
                        viewModelTransOutputBankAccountId = viewModel.getTransOutputBankAccountId();
                    }
                    updateLiveDataRegistration(10, viewModelTransOutputBankAccountId);


                    if (viewModelTransOutputBankAccountId != null) {
                        // read viewModel.transOutputBankAccountId.getValue()
                        viewModelTransOutputBankAccountIdGetValue = viewModelTransOutputBankAccountId.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {

            // View writes use the same masks as the reads above, so a view is touched only when
            // the value it depends on was re-read in this pass.
            this.groupNoteTransFee.setVisibility(viewModelIsTransToBelveRenAccountGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsTransToBelveRenAccountGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // ic_friend_defualt is resolved again from the view's context every time this block
            // runs and is passed alongside the URL.
            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.imgTargetAccount, viewModelTransTargetPhotoUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgTargetAccount.getContext(), R.drawable.ic_friend_defualt));
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // With isLoading true, layBottom and scrollView receive false and txtNote receives
            // true. With isLoading false the values are reversed.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setInvisibleBoolean(this.layBottom, notViewModelIsLoadingGetValueUnboxIsLoading);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setInvisibleBoolean(this.scrollView, notViewModelIsLoadingGetValueUnboxIsLoading);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setInvisibleBoolean(this.txtNote, viewModelIsLoadingGetValueUnboxIsLoading);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The memo row's visibility and its text are updated together under the same mask
            // 0x1810.
            this.layTransMemo.setVisibility(layTransMemoIsEmptyViewModelTransMemoGetValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransMemo, viewModelTransMemoGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // txtBankAccountId shows the value of transBankId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankAccountId, viewModelTransBankIdGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // txtOutputBankAccountId shows the value of transOutputBankAccountId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOutputBankAccountId, viewModelTransOutputBankAccountIdGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // txtOutputName shows transOutputName, or no text when the value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOutputName, viewModelTransOutputNameGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTargetName, viewModelTransTargetNameGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The amount is passed as an int that is already unboxed, so it is 0 when the LiveData
            // or its value is null.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setCurrencyAmount(this.txtTransAmount, viewModelTransAmountGetValueUnboxTransAmount);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The unboxed long date is passed on as it is, and it is 0 when missing.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setTimestampSecondsDateString(this.txtTransDate, viewModelTransDateGetValueUnboxTransDate);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The fee is passed as a double, 0.0 when missing, to the same setCurrencyAmount name
            // that the amount uses.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setCurrencyAmount(this.txtTransFee, viewModelTransFeeGetValueUnboxTransFee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transTargetName
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.transAmount
        flag 3 (0x8L): viewModel.transDate
        flag 4 (0x10L): viewModel.transMemo
        flag 5 (0x20L): viewModel.transOutputName
        flag 6 (0x40L): viewModel.transTargetPhotoUrl
        flag 7 (0x80L): viewModel.isTransToBelveRenAccount
        flag 8 (0x100L): viewModel.transFee
        flag 9 (0x200L): viewModel.transBankId
        flag 10 (0x400L): viewModel.transOutputBankAccountId
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): android.text.TextUtils.isEmpty(viewModel.transMemo.getValue()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): android.text.TextUtils.isEmpty(viewModel.transMemo.getValue()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransToBelveRenAccount.getValue()) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransToBelveRenAccount.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
