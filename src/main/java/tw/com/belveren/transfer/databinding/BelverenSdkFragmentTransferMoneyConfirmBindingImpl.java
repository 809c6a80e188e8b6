/*
 * Keeps the views of the transfer confirmation screen in step with a TransferMoneyConfirmModel and
 * routes two button clicks to a TransferMoneyConfirmPresenter. Setters and observable-field change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads only the model parts whose bits are set,
 * re-registers observers for them, and pushes texts and the remark visibility into the views. The
 * presenter is never read while binding; it is read only when one of the two click listeners
 * fires, and those listeners are attached only on a full rebind.
 */
package tw.com.belveren.transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.transfer.BR;
import tw.com.belveren.transfer.R;

public class BelverenSdkFragmentTransferMoneyConfirmBindingImpl extends BelverenSdkFragmentTransferMoneyConfirmBinding implements tw.com.belveren.transfer.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts here, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 10 to 20 are views with ids, which
        // are handed to the parent constructor; slots 0 to 9 hold id-less views that this class
        // binds itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ll_amount, 12);
        sViewsWithIds.put(R.id.tv_amount, 13);
        sViewsWithIds.put(R.id.sv_body, 14);
        sViewsWithIds.put(R.id.tv_transfer_in_account_title, 15);
        sViewsWithIds.put(R.id.tv_transfer_amount_title, 16);
        sViewsWithIds.put(R.id.tv_transfer_out_account_title, 17);
        sViewsWithIds.put(R.id.tv_date_title, 18);
        sViewsWithIds.put(R.id.tv_remark_title, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView3 both show the transfer amount, mboundView2 shows the
     * counterpart's name and account text, mboundView4 the user's own name and account text, and
     * mboundView5 the transfer date.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 wraps the remark row and is hidden when the remark is null or empty; mboundView7
     * shows the remark text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mboundView8 ends in presenter.onCancel and mboundView9 in presenter.onConfirm, through the
     * listeners below.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback14 is built with source id 1 and mCallback15 with id 2. _internalCallbackOnClick
     * switches on that id, so swapping the ids would swap cancel and confirm.
     */
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the root view tree and fills a 21-element array (slots 0 to 20). The
     * private constructor then casts that array into typed fields.
     */
    public BelverenSdkFragmentTransferMoneyConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentTransferMoneyConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable-field registration slots. It must match cases 0 to 6
        // in onFieldChange and the slot numbers passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first full bind (bit 0x200)
        // attaches them to mboundView8 and mboundView9.
        mCallback14 = new tw.com.belveren.transfer.generated.callback.OnClickListener(this, 1);
        // Replaces the initial mDirtyFlags value of -1 with the full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x200 alone makes every block in
                // executeBindings run, because every view mask includes it, so any earlier partial
                // bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-rebind bit 0x200; only executeBindings
        // resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare and leaves both fields
        // unchanged. A wrong object type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.transfer.transfer.model.TransferMoneyConfirmModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.transfer.transfer.presenter.TransferMoneyConfirmPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.transfer.transfer.model.TransferMoneyConfirmModel Model) {
        // Bit 0x80 is part of every per-view mask, so replacing the model refreshes every
        // model-driven text and the remark visibility. It does not reattach the click listeners,
        // which need 0x200.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.transfer.transfer.presenter.TransferMoneyConfirmPresenter Presenter) {
        // The presenter bit 0x100 appears in no mask in executeBindings, so this only records the
        // new presenter. Clicks read mPresenter directly when they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration in executeBindings. For
        // example, a change to model.transferAmount arrives as slot 4 and sets bit 0x10. Unknown
        // slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTransferDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMyEPaymentAccountId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMyName((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 4 :
                return onChangeModelTransferAmount((tw.com.belveren.core.ui.databinding.observable.MoneyObservableField) object, fieldId);
            case 5 :
                return onChangeModelPersonName((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 6 :
                return onChangeModelPersonEPaymentAccountId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRemark(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other property id returns
        // false and requests no rebind; the same rule holds in each handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferDate(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyEPaymentAccountId(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ConfidentialDataObservableField and MoneyObservableField values are treated here exactly
     * like the plain ObservableField ones, each with its own dirty bit.
     */
    private boolean onChangeModelMyName(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferAmount(tw.com.belveren.core.ui.databinding.observable.MoneyObservableField Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPersonName(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPersonEPaymentAccountId(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while binding
            // is under way then set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRemarkGet = null;
        int modelRemarkIsEmptyOneTwoVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> modelRemark = null;
        // The model is read into a local once, so the whole pass works from one model even if
        // setModel runs at the same time.
        tw.com.belveren.transfer.transfer.model.TransferMoneyConfirmModel model = mModel;
        tw.com.belveren.transfer.transfer.presenter.TransferMoneyConfirmPresenter presenter = mPresenter;
        java.lang.String modelTransferAmountGet = null;
        java.lang.String modelMyEPaymentAccountIdGet = null;
        java.lang.String modelTransferDateGet = null;
        java.lang.String myNameGetModelMyEPaymentAccountIdGet = null;
        tw.com.belveren.core.ui.databinding.observable.MoneyObservableField modelTransferAmount = null;
        tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField modelMyName = null;
        java.lang.String myNameGet = null;
        boolean isEmptyRemarkModelRemarkGetBooleanTrueBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> modelMyEPaymentAccountId = null;
        java.lang.String myName1GetModelPersonEPaymentAccountIdGet = null;
        java.lang.String modelPersonNameGet = null;
        tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField modelPersonName = null;
        androidx.databinding.ObservableField<java.lang.String> modelTransferDate = null;
        androidx.databinding.ObservableField<java.lang.String> modelPersonEPaymentAccountId = null;
        java.lang.String modelPersonEPaymentAccountIdGet = null;

        // 0x2ff covers bits 0 to 7 plus 0x200: every field bit, the model bit and the full-rebind
        // bit. It does not include the presenter bit 0x100.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is the remark field (0x1), the model (0x80) and full rebind (0x200). Each
            // later block follows the same pattern with its own field bits; for example, 0x28c
            // joins myEPaymentAccountId (0x4) and myName (0x8), because both feed one text.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (model != null) {
                        // read model.remark
                        modelRemark = model.getRemark();
                    }
                    // Puts slot 0 on the current remark field, so later changes come back through
                    // onFieldChange case 0. This line runs even when the model is null.
                    updateRegistration(0, modelRemark);


                    if (modelRemark != null) {
                        // read model.remark.get()
                        modelRemarkGet = modelRemark.get();
                    }


                    // read TextUtils.isEmpty(model.remark.get())
                    isEmptyRemarkModelRemarkGetBooleanTrueBooleanFalse = android.text.TextUtils.isEmpty(modelRemarkGet);
                if((dirtyFlags & 0x281L) != 0) {
                    // A null or empty remark gives true, which hides the row. For example, ""
                    // gives View.GONE and "note" gives View.VISIBLE.
                    if(isEmptyRemarkModelRemarkGetBooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(model.remark.get()) ? View.GONE : View.VISIBLE
                    modelRemarkIsEmptyOneTwoVisibilityInt = ((isEmptyRemarkModelRemarkGetBooleanTrueBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (model != null) {
                        // read model.transferDate
                        modelTransferDate = model.getTransferDate();
                    }
                    updateRegistration(1, modelTransferDate);


                    if (modelTransferDate != null) {
                        // read model.transferDate.get()
                        modelTransferDateGet = modelTransferDate.get();
                    }
            }
            // The own name and own account id are formatted into the same string resource that the
            // counterpart text in mboundView2 uses. The string is rebuilt from the view's
            // resources whenever either part changes.
            if ((dirtyFlags & 0x28cL) != 0) {

                    if (model != null) {
                        // read model.myEPaymentAccountId
                        modelMyEPaymentAccountId = model.getMyEPaymentAccountId();
                        // read model.myName
                        modelMyName = model.getMyName();
                    }
                    updateRegistration(2, modelMyEPaymentAccountId);
                    updateRegistration(3, modelMyName);


                    if (modelMyEPaymentAccountId != null) {
                        // read model.myEPaymentAccountId.get()
                        modelMyEPaymentAccountIdGet = modelMyEPaymentAccountId.get();
                    }
                    if (modelMyName != null) {
                        // read model.myName.get()
                        myNameGet = modelMyName.get();
                    }


                    // read @string/belveren_sdk_transfer_money_confirm_name_and_id with model.myName.get() and model.myEPaymentAccountId.get()
                    myNameGetModelMyEPaymentAccountIdGet = mboundView4.getResources().getString(R.string.belveren_sdk_transfer_money_confirm_name_and_id, myNameGet, modelMyEPaymentAccountIdGet);
            }
            // The single amount string read here feeds both mboundView1 and mboundView3.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (model != null) {
                        // read model.transferAmount
                        modelTransferAmount = model.getTransferAmount();
                    }
                    updateRegistration(4, modelTransferAmount);


                    if (modelTransferAmount != null) {
                        // read model.transferAmount.get()
                        modelTransferAmountGet = modelTransferAmount.get();
                    }
            }
            // 0x2e0 joins personName (0x20) and personEPaymentAccountId (0x40) with the model and
            // full-rebind bits. It is the counterpart of the 0x28c block.
            if ((dirtyFlags & 0x2e0L) != 0) {

                    if (model != null) {
                        // read model.personName
                        modelPersonName = model.getPersonName();
                        // read model.personEPaymentAccountId
                        modelPersonEPaymentAccountId = model.getPersonEPaymentAccountId();
                    }
                    updateRegistration(5, modelPersonName);
                    updateRegistration(6, modelPersonEPaymentAccountId);


                    if (modelPersonName != null) {
                        // read model.personName.get()
                        modelPersonNameGet = modelPersonName.get();
                    }
                    if (modelPersonEPaymentAccountId != null) {
                        // read model.personEPaymentAccountId.get()
                        modelPersonEPaymentAccountIdGet = modelPersonEPaymentAccountId.get();
                    }


                    // read @string/belveren_sdk_transfer_money_confirm_name_and_id with model.personName.get() and model.personEPaymentAccountId.get()
                    myName1GetModelPersonEPaymentAccountIdGet = mboundView2.getResources().getString(R.string.belveren_sdk_transfer_money_confirm_name_and_id, modelPersonNameGet, modelPersonEPaymentAccountIdGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x290L) != 0) {

            // The same amount text is written to two views under one mask, so they always change
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTransferAmountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTransferAmountGet);
        }
        if ((dirtyFlags & 0x2e0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myName1GetModelPersonEPaymentAccountIdGet);
        }
        if ((dirtyFlags & 0x28cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myNameGetModelMyEPaymentAccountIdGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTransferDateGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The remark row's visibility and its text are updated together under the same 0x281
            // mask.
            this.mboundView6.setVisibility(modelRemarkIsEmptyOneTwoVisibilityInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelRemarkGet);
        }
        // Listeners are attached only on a full rebind (0x200), and the constructor's
        // invalidateAll ensures the first pass is one.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView8.setOnClickListener(mCallback14);
            this.mboundView9.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with: 1 for mboundView8 (cancel) and 2 for
        // mboundView9 (confirm).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.transfer.transfer.presenter.TransferMoneyConfirmPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter makes the click do nothing instead of throwing; mPresenter was
                // copied to a local first, so the check and the call see the same object.
                if (presenterJavaLangObjectNull) {
                    presenter.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.transfer.transfer.presenter.TransferMoneyConfirmPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Same null guard as the cancel case, applied to the confirm action.
                    presenter.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.remark
        flag 1 (0x2L): model.transferDate
        flag 2 (0x4L): model.myEPaymentAccountId
        flag 3 (0x8L): model.myName
        flag 4 (0x10L): model.transferAmount
        flag 5 (0x20L): model.personName
        flag 6 (0x40L): model.personEPaymentAccountId
        flag 7 (0x80L): model
        flag 8 (0x100L): presenter
        flag 9 (0x200L): null
        flag 10 (0x400L): TextUtils.isEmpty(model.remark.get())?View.GONE:View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(model.remark.get())?View.GONE:View.VISIBLE
    flag mapping end*/
}
