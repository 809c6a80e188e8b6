/*
 * Connects the transaction record detail layout to a TransactionRecordDetailViewModel. It finds
 * the views, observes nine MutableLiveData properties of the model, and writes their values into
 * the text, visibility, image and background of seven views. State lives in the mDirtyFlags bit
 * set, guarded by synchronized(this). setViewModel, invalidateAll and the onChange handlers set
 * bits and request a rebind. executeBindings later takes and clears the bits, re-reads only the
 * properties whose masks match, and updates the matching views. A click on btnTrans arrives
 * through _internalCallbackOnClick and goes to the current model's onFunctionBtnClick.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class ActivityTransactionRecordDetailBindingImpl extends ActivityTransactionRecordDetailBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are looked up by id, in slots 8 to 17. Slot 0 is the
        // root, and slots 1 to 7 are the expression views that mapBindings picks up from their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 8);
        sViewsWithIds.put(R.id.cvRecordInfo, 9);
        sViewsWithIds.put(R.id.txtAnnouncement, 10);
        sViewsWithIds.put(R.id.layTargetInfo, 11);
        sViewsWithIds.put(R.id.btnRefund, 12);
        sViewsWithIds.put(R.id.vInfoLine, 13);
        sViewsWithIds.put(R.id.cvBarCode, 14);
        sViewsWithIds.put(R.id.imgBarCode, 15);
        sViewsWithIds.put(R.id.txtBarCode, 16);
        sViewsWithIds.put(R.id.rvRecordInfo, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivityTransactionRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 18 is the root, plus 7 tagged views, plus 10 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 local fields are the observer slots 0 to 8, one per MutableLiveData, matching the
        // cases of onFieldChange and the updateLiveDataRegistration indices.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags of the seven expression views, which mapBindings used to place
        // them in slots 1 to 7.
        this.btnTrans.setTag(null);
        this.imgTargetAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBankAccountId.setTag(null);
        this.txtTargetName.setTag(null);
        this.txtTransAmount.setTag(null);
        this.txtTransAmountTitle.setTag(null);
        this.txtTransactionStatusTitle.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback14 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // The click listener (source id 1) is created just above, before the first rebind, because
        // flag 0x400 in executeBindings attaches it to btnTrans.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 10 (0x400), yet every mask in executeBindings includes it. For
                // example, 0x400 & 0x601 = 0x400, which is nonzero, so a full invalidation
                // re-reads all nine properties and reattaches the listener.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, whether from a model change, a LiveData change, or a
            // full invalidation not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordDetailViewModel ViewModel) {
        // Sets flag 9 (0x200), which every per-property mask 0x6xx contains. For example, 0x200 &
        // 0x640 = 0x200, so all nine LiveData are re-read and re-registered from the new model.
        // The listener-only flag 0x400 is not set, so btnTrans keeps its existing listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // the rebind that applies the new flag.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case n handles the
        // LiveData registered as slot n. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransAmountTitleRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTransAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFunctionBtnVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTargetPhoto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTargetName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTransactionStatusTitleRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTargetAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFunctionBtnRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTransactionStatusTitleBackgroundColorRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the nine handlers sets bit 1 << localFieldId, here 0x1 for slot 0. It does so only
     * when fieldId is BR._all, the id used when an observed LiveData reports a change; any other
     * id leaves the flags untouched.
     */
    private boolean onChangeViewModelTransAmountTitleRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTransAmountTitleRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTransAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFunctionBtnVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFunctionBtnVisible, int fieldId) {
        // Slot 2 sets 0x4, which executeBindings reads through the mask 0x604 to refresh btnTrans
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetPhoto(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTargetPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTargetName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionStatusTitleRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTransactionStatusTitleRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTargetAccount, int fieldId) {
        // Slot 6 sets 0x40, which triggers the 0x640 blocks that read targetAccount and set
        // txtBankAccountId.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFunctionBtnRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFunctionBtnRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionStatusTitleBackgroundColorRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTransactionStatusTitleBackgroundColorRes, int fieldId) {
        // Slot 8 sets 0x100, the only bit besides 0x200 and 0x400 in the mask 0x700, so only the
        // status title background is redone.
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
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransAmountGetValue = null;
        java.lang.String viewModelTargetNameGetValue = null;
        int safeUnboxViewModelFunctionBtnVisibleGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTransAmountTitleRes = null;
        java.lang.Integer viewModelTransAmountTitleResGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTransAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTransactionStatusTitleBackgroundColorRes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetPhoto = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFunctionBtnRes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTransactionStatusTitleRes = null;
        java.lang.Integer viewModelFunctionBtnVisibleGetValue = null;
        // The model is read once into a local, so a concurrent setViewModel cannot mix two models
        // within one pass.
        tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetName = null;
        java.lang.String viewModelTargetAccountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFunctionBtnVisible = null;
        java.lang.String viewModelTargetPhotoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetAccount = null;
        java.lang.Integer viewModelTransactionStatusTitleResGetValue = null;
        java.lang.Integer viewModelFunctionBtnResGetValue = null;
        java.lang.Integer viewModelTransactionStatusTitleBackgroundColorResGetValue = null;
        java.lang.String viewModelTransactionStatusTitleResRootContextGetStringViewModelTransactionStatusTitleResGetValue = null;
        java.lang.String viewModelTransAmountTitleResRootContextGetStringViewModelTransAmountTitleResGetValue = null;
        java.lang.String viewModelFunctionBtnResRootContextGetStringViewModelFunctionBtnResGetValue = null;

        // The mask 0x7ff covers flags 0 to 10; when no bit is set, no property is read and each
        // view update below is skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each property block fires on its own bit, on the model flag 0x200, or on the
            // full-invalidation flag 0x400; here that gives 0x1 | 0x200 | 0x400 = 0x601.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transAmountTitleRes
                        viewModelTransAmountTitleRes = viewModel.getTransAmountTitleRes();
                    }
                    // When the model is null, the LiveData stays null and the registration for
                    // slot 0 is cleared. When the model changed, the observer moves to the new
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelTransAmountTitleRes);


                    // The Integer is a string resource id; safeUnbox turns it into an int, giving
                    // 0 for null, before the root view's Context resolves it with getString.
                    if (viewModelTransAmountTitleRes != null) {
                        // read viewModel.transAmountTitleRes.getValue()
                        viewModelTransAmountTitleResGetValue = viewModelTransAmountTitleRes.getValue();
                    }


                    // read android.view.View.getContext()
                    viewModelTransAmountTitleResRootContextGetStringViewModelTransAmountTitleResGetValue = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransAmountTitleResGetValue));
            }
            // The transAmount string is used as it is, with no resource lookup; a null model or
            // null value leaves it null.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transAmount
                        viewModelTransAmount = viewModel.getTransAmount();
                    }
                    updateLiveDataRegistration(1, viewModelTransAmount);


                    if (viewModelTransAmount != null) {
                        // read viewModel.transAmount.getValue()
                        viewModelTransAmountGetValue = viewModelTransAmount.getValue();
                    }
            }
            // The integer goes straight to setVisibility, and a null value unboxes to 0, which
            // equals View.VISIBLE.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.functionBtnVisible
                        viewModelFunctionBtnVisible = viewModel.getFunctionBtnVisible();
                    }
                    updateLiveDataRegistration(2, viewModelFunctionBtnVisible);


                    if (viewModelFunctionBtnVisible != null) {
                        // read viewModel.functionBtnVisible.getValue()
                        viewModelFunctionBtnVisibleGetValue = viewModelFunctionBtnVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.functionBtnVisible.getValue())
                    safeUnboxViewModelFunctionBtnVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFunctionBtnVisibleGetValue);
            }
            // The targetPhoto string is handed later to the image adapter together with a default
            // drawable.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetPhoto
                        viewModelTargetPhoto = viewModel.getTargetPhoto();
                    }
                    updateLiveDataRegistration(3, viewModelTargetPhoto);


                    if (viewModelTargetPhoto != null) {
                        // read viewModel.targetPhoto.getValue()
                        viewModelTargetPhotoGetValue = viewModelTargetPhoto.getValue();
                    }
            }
            // Slot 4 supplies the target name text; nothing else reads it.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetName
                        viewModelTargetName = viewModel.getTargetName();
                    }
                    updateLiveDataRegistration(4, viewModelTargetName);


                    if (viewModelTargetName != null) {
                        // read viewModel.targetName.getValue()
                        viewModelTargetNameGetValue = viewModelTargetName.getValue();
                    }
            }
            // Resolved like transAmountTitleRes: the unboxed Integer is looked up with getString
            // on the root's Context.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionStatusTitleRes
                        viewModelTransactionStatusTitleRes = viewModel.getTransactionStatusTitleRes();
                    }
                    updateLiveDataRegistration(5, viewModelTransactionStatusTitleRes);


                    if (viewModelTransactionStatusTitleRes != null) {
                        // read viewModel.transactionStatusTitleRes.getValue()
                        viewModelTransactionStatusTitleResGetValue = viewModelTransactionStatusTitleRes.getValue();
                    }


                    // read android.view.View.getContext()
                    viewModelTransactionStatusTitleResRootContextGetStringViewModelTransactionStatusTitleResGetValue = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionStatusTitleResGetValue));
            }
            // Slot 6 supplies the text for txtBankAccountId.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetAccount
                        viewModelTargetAccount = viewModel.getTargetAccount();
                    }
                    updateLiveDataRegistration(6, viewModelTargetAccount);


                    if (viewModelTargetAccount != null) {
                        // read viewModel.targetAccount.getValue()
                        viewModelTargetAccountGetValue = viewModelTargetAccount.getValue();
                    }
            }
            // The button label is a string resource id, resolved with getString for btnTrans.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.functionBtnRes
                        viewModelFunctionBtnRes = viewModel.getFunctionBtnRes();
                    }
                    updateLiveDataRegistration(7, viewModelFunctionBtnRes);


                    if (viewModelFunctionBtnRes != null) {
                        // read viewModel.functionBtnRes.getValue()
                        viewModelFunctionBtnResGetValue = viewModelFunctionBtnRes.getValue();
                    }


                    // read android.view.View.getContext()
                    viewModelFunctionBtnResRootContextGetStringViewModelFunctionBtnResGetValue = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFunctionBtnResGetValue));
            }
            // This Integer is not resolved here; its unboxed value goes to setBackgroundColorRes
            // on txtTransactionStatusTitle.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionStatusTitleBackgroundColorRes
                        viewModelTransactionStatusTitleBackgroundColorRes = viewModel.getTransactionStatusTitleBackgroundColorRes();
                    }
                    updateLiveDataRegistration(8, viewModelTransactionStatusTitleBackgroundColorRes);


                    if (viewModelTransactionStatusTitleBackgroundColorRes != null) {
                        // read viewModel.transactionStatusTitleBackgroundColorRes.getValue()
                        viewModelTransactionStatusTitleBackgroundColorResGetValue = viewModelTransactionStatusTitleBackgroundColorRes.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0) {

            // View updates reuse the same masks as the reads above, so a view changes only when
            // the value it depends on was re-read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTrans, viewModelFunctionBtnResRootContextGetStringViewModelFunctionBtnResGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Runs only on a full invalidation (0x400), so the listener is attached once and is
            // not re-set when the model changes; clicks reach whichever model is current at click
            // time.
            this.btnTrans.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The value from functionBtnVisible goes straight to setVisibility; a null value
            // unboxes to 0.
            this.btnTrans.setVisibility(safeUnboxViewModelFunctionBtnVisibleGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Passes the photo URL with the ic_profile_picture_small_default drawable, loaded
            // through AppCompatResources with the image view's own Context.
            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.imgTargetAccount, viewModelTargetPhotoGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgTargetAccount.getContext(), R.drawable.ic_profile_picture_small_default));
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Updates the account text on flag 0x40, 0x200 or 0x400.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankAccountId, viewModelTargetAccountGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTargetName, viewModelTargetNameGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransAmount, viewModelTransAmountGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransAmountTitle, viewModelTransAmountTitleResRootContextGetStringViewModelTransAmountTitleResGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransactionStatusTitle, viewModelTransactionStatusTitleResRootContextGetStringViewModelTransactionStatusTitleResGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // A null colour value is unboxed to 0 before it is passed to the adapter.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setBackgroundColorRes(this.txtTransactionStatusTitle, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionStatusTitleBackgroundColorResGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        
        // sourceId is not checked because btnTrans is the only click source (id 1). Reading
        // mViewModel once means a click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Forwards the click to the model; the model decides what the function button does.
            viewModel.onFunctionBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transAmountTitleRes
        flag 1 (0x2L): viewModel.transAmount
        flag 2 (0x4L): viewModel.functionBtnVisible
        flag 3 (0x8L): viewModel.targetPhoto
        flag 4 (0x10L): viewModel.targetName
        flag 5 (0x20L): viewModel.transactionStatusTitleRes
        flag 6 (0x40L): viewModel.targetAccount
        flag 7 (0x80L): viewModel.functionBtnRes
        flag 8 (0x100L): viewModel.transactionStatusTitleBackgroundColorRes
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
