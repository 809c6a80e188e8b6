/*
 * Binds the transfer-money form layout to a TransferMoneyFormModel and a
 * TransferMoneyFormPresenter. Seven observable fields of the model are registered as local fields
 * 0–6. A change to any of them, a new model or presenter, or a full invalidation sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose bits are set. The two EditTexts write typed text back into the model
 * through inverse listeners. Three clickable views go through one callback method to presenter
 * actions, and each click checks for a null presenter.
 */
package tw.com.belveren.transfer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter;
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField;
import tw.com.belveren.core.ui.databinding.observable.MoneyObservableField;
import tw.com.belveren.core.ui.databinding.observable.NumberWithThousandsSeparatorObservableField;
import tw.com.belveren.transfer.BR;
import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.generated.callback.OnClickListener;

public class BelverenSdkFragmentTransferMoneyFormBindingImpl extends BelverenSdkFragmentTransferMoneyFormBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of the views that carry no binding expression to their slots 12–21 in the
     * bindings array filled by mapBindings. The views used by bindings sit in slots 0–11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_transfer_out_account_info, 12);
        sViewsWithIds.put(R.id.tv_transfer_out_account_title, 13);
        sViewsWithIds.put(R.id.rl_transfer_in_account_info, 14);
        sViewsWithIds.put(R.id.tv_transfer_in_account_title, 15);
        sViewsWithIds.put(R.id.rl_transfer_amount, 16);
        sViewsWithIds.put(R.id.tv_transfer_amount_title, 17);
        sViewsWithIds.put(R.id.rl_input_transfer_amount, 18);
        sViewsWithIds.put(R.id.tv_transfer_amount_prefix, 19);
        sViewsWithIds.put(R.id.rl_remark, 20);
        sViewsWithIds.put(R.id.tv_remark_title, 21);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * mboundView2, mboundView4 and mboundView7 show the balance text, the person name and the
     * transfer-amount error. They are reached only through these fields.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * Click listeners built in the constructor with source ids 3, 2 and 1. Each forwards to
     * _internalCallbackOnClick with its id.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etRemark and copies the text into model.remark. The watcher
        // is attached in executeBindings on a full invalidation. With no model or no remark field,
        // the text stays only in the view. Setting the field fires onChangeModelRemark, so the
        // same text comes back through executeBindings.
        @Override
        public void onChange() {
            // Inverse of model.getRemark().get()
            //         is model.getRemark().set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // model
            tw.com.belveren.transfer.transfer.model.TransferMoneyFormModel model = mModel;
            // model.getRemark()
            ObservableField<String> modelRemark = null;
            
            if ((model) != (null)) {
                modelRemark = model.getRemark();
                if ((modelRemark) != (null)) {
                    modelRemark.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etTransferAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for etTransferAmount. Typed text is set on the model's
        // NumberWithThousandsSeparatorObservableField, which marks bit 0x8. The rebind then writes
        // whatever that field's get() returns back into etTransferAmount.
        @Override
        public void onChange() {
            // Inverse of model.getTransferAmount().get()
            //         is model.getTransferAmount().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTransferAmount);
            // localize variables for thread safety
            // model
            tw.com.belveren.transfer.transfer.model.TransferMoneyFormModel model = mModel;
            // model.getTransferAmount()
            NumberWithThousandsSeparatorObservableField modelTransferAmount = null;
            
            if ((model) != (null)) {
                modelTransferAmount = model.getTransferAmount();
                if ((modelTransferAmount) != (null)) {
                    modelTransferAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per pending change: 0x1 remark, 0x2 profile picture, 0x4 account id, 0x8 transfer
     * amount, 0x10 amount error, 0x20 person name, 0x40 balance, 0x80 model, 0x100 presenter,
     * 0x200 full invalidation. Starting at -1 keeps hasPendingBindings true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public BelverenSdkFragmentTransferMoneyFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the number of binding slots (0–21) that the layout fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private BelverenSdkFragmentTransferMoneyFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable fields. It matches cases 0–6 of onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 7
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[6]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the tags that mapBindings used to find these views once they are stored in
        // fields.
        this.etRemark.setTag(null);
        this.etTransferAmount.setTag(null);
        this.ivProfilePicture.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBtnSubmit.setTag(null);
        this.tvRemarkCharLimit.setTag(null);
        this.tvToPickTransferInAccount.setTag(null);
        this.tvToTopUp.setTag(null);
        this.tvTransferOutAccount.setTag(null);
        // Links the root view to this binding so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 3);
        // Source ids 1, 2 and 3 choose the presenter action in _internalCallbackOnClick.
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is inside every mask that executeBindings tests,
                // so any bits already set are covered.
                mDirtyFlags = 0x200L;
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
        // Returns false for any id other than BR.model and BR.presenter, which tells the caller
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.transfer.transfer.model.TransferMoneyFormModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.transfer.transfer.presenter.TransferMoneyFormPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.transfer.transfer.model.TransferMoneyFormModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is in every model mask (0x281 through 0x2c0). A new model therefore re-reads
            // all seven fields and moves the registrations to that model's observables. 0x200 is
            // not set, so listeners are not set again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.transfer.transfer.presenter.TransferMoneyFormPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x100 lies outside the 0x2ff mask, so a new presenter triggers no model reads. The
            // presenter is read only when a click arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Returning true
        // asks the base class to schedule a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPersonProfilePicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMyEPaymentAccountId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelTransferAmount((tw.com.belveren.core.ui.databinding.observable.NumberWithThousandsSeparatorObservableField) object, fieldId);
            case 4 :
                return onChangeModelTransferAmountError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPersonName((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 6 :
                return onChangeModelMyAccountBalance((tw.com.belveren.core.ui.databinding.observable.MoneyObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRemark(androidx.databinding.ObservableField<java.lang.String> ModelRemark, int fieldId) {
        // ObservableField.set notifies with BR._all, so any set on remark marks bit 0x1. Other
        // field ids are ignored. The six handlers below follow the same rule for bits 0x2 to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPersonProfilePicture(androidx.databinding.ObservableField<java.lang.String> ModelPersonProfilePicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyEPaymentAccountId(androidx.databinding.ObservableField<java.lang.String> ModelMyEPaymentAccountId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferAmount(tw.com.belveren.core.ui.databinding.observable.NumberWithThousandsSeparatorObservableField ModelTransferAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferAmountError(androidx.databinding.ObservableField<java.lang.String> ModelTransferAmountError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPersonName(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMyAccountBalance(tw.com.belveren.core.ui.databinding.observable.MoneyObservableField ModelMyAccountBalance, int fieldId) {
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
        // Takes the pending bits and clears them under the lock. A change that arrives while the
        // views update sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.transfer.transfer.model.TransferMoneyFormModel model = mModel;
        tw.com.belveren.transfer.transfer.presenter.TransferMoneyFormPresenter presenter = mPresenter;
        java.lang.String modelRemarkGet = null;
        java.lang.String tvRemarkCharLimitText = null;
        java.lang.String modelPersonProfilePictureGet = null;
        java.lang.String tvTransferOutAccountText = null;
        java.lang.String modelTransferAmountGet = null;
        java.lang.String modelTransferAmountErrorGet = null;
        int modelTransferAmountErrorVisibility = 0;
        java.lang.String modelPersonNameGet = null;
        java.lang.String mboundView2Text = null;

        // 0x2ff covers every bit except the presenter's 0x100, so a presenter-only change skips
        // all model reads.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // 0x281 is a remark change, a new model or a full invalidation. The other blocks use
            // the same pattern with their own field bit.
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableField<String> modelRemark = null;
                int castingModelRemarkLength = 0;
                if(model != null) {
                    // read model.getRemark()
                    modelRemark = model.getRemark();
                }
                // Registers the current remark observable as local field 0, or drops the
                // registration when it is null. Only the current model's field then reaches
                // onFieldChange.
                updateRegistration(0, modelRemark);

                if (modelRemark != null) {
                    // read model.remark.get()
                    modelRemarkGet = modelRemark.get();
                }

                // A null model, field or value leaves the length at 0. For example, remark "hello"
                // gives format arguments 5 and 50; 50 matches the max length set on etRemark.
                if (modelRemarkGet != null) {
                    // read model.remark.get().length()
                    castingModelRemarkLength = modelRemarkGet.length();
                }
                // read @string/belveren_sdk_transfer_money_remark_length
                tvRemarkCharLimitText = tvRemarkCharLimit.getResources().getString(R.string.belveren_sdk_transfer_money_remark_length, castingModelRemarkLength, 50);
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<String> modelPersonProfilePicture = null;
                if(model != null) {
                    // read model.getPersonProfilePicture()
                    modelPersonProfilePicture = model.getPersonProfilePicture();
                }
                updateRegistration(1, modelPersonProfilePicture);

                if (modelPersonProfilePicture != null) {
                    // read model.personProfilePicture.get()
                    modelPersonProfilePictureGet = modelPersonProfilePicture.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableField<String> modelMyEPaymentAccountId = null;
                java.lang.String modelMyEPaymentAccountIdGet = null;
                if(model != null) {
                    // read model.getMyEPaymentAccountId()
                    modelMyEPaymentAccountId = model.getMyEPaymentAccountId();
                }
                updateRegistration(2, modelMyEPaymentAccountId);

                if (modelMyEPaymentAccountId != null) {
                    // read model.myEPaymentAccountId.get()
                    modelMyEPaymentAccountIdGet = modelMyEPaymentAccountId.get();
                }
                // read @string/belveren_sdk_transfer_money_transfer_out_e_payment_account
                tvTransferOutAccountText = tvTransferOutAccount.getResources().getString(R.string.belveren_sdk_transfer_money_transfer_out_e_payment_account, modelMyEPaymentAccountIdGet);
            }
            if ((dirtyFlags & 0x288L) != 0) {
                NumberWithThousandsSeparatorObservableField modelTransferAmount = null;
                if(model != null) {
                    // read model.getTransferAmount()
                    modelTransferAmount = model.getTransferAmount();
                }
                // Local field 3, so text typed in etTransferAmount comes back as bit 0x8 through
                // onChangeModelTransferAmount.
                updateRegistration(3, modelTransferAmount);

                if (modelTransferAmount != null) {
                    // read model.transferAmount.get()
                    modelTransferAmountGet = modelTransferAmount.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<String> modelTransferAmountError = null;
                if(model != null) {
                    // read model.getTransferAmountError()
                    modelTransferAmountError = model.getTransferAmountError();
                }
                updateRegistration(4, modelTransferAmountError);

                if (modelTransferAmountError != null) {
                    // read model.transferAmountError.get()
                    modelTransferAmountErrorGet = modelTransferAmountError.get();
                }

                // TextUtils.isEmpty is true for both null and "". With no error text, mboundView7
                // becomes GONE; with any text it becomes VISIBLE.
                boolean modelTransferAmountErrorGetEmpty = TextUtils.isEmpty(modelTransferAmountErrorGet);
                if((dirtyFlags & 0x290L) != 0) {
                    if(modelTransferAmountErrorGetEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // hide the error text when there is no error
                modelTransferAmountErrorVisibility = ((modelTransferAmountErrorGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                ConfidentialDataObservableField modelPersonName = null;
                if(model != null) {
                    // read model.getPersonName()
                    modelPersonName = model.getPersonName();
                }
                updateRegistration(5, modelPersonName);

                if (modelPersonName != null) {
                    // read model.personName.get()
                    modelPersonNameGet = modelPersonName.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                MoneyObservableField modelMyAccountBalance = null;
                java.lang.String modelMyAccountBalanceGet = null;
                if(model != null) {
                    // read model.getMyAccountBalance()
                    modelMyAccountBalance = model.getMyAccountBalance();
                }
                updateRegistration(6, modelMyAccountBalance);

                if (modelMyAccountBalance != null) {
                    // read model.myAccountBalance.get()
                    modelMyAccountBalanceGet = modelMyAccountBalance.get();
                }
                // read @string/belveren_sdk_transfer_money_transfer_out_account_balance
                mboundView2Text = mboundView2.getResources().getString(R.string.belveren_sdk_transfer_money_transfer_out_account_balance, modelMyAccountBalanceGet);
            }
        }
        // bindings that only change on a full invalidation
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only after invalidateAll. The hint and 50-character limit are constant, and the
            // text watchers and click listeners are set here once rather than on every field
            // change.
            etRemark.setHint(etRemark.getResources().getString(R.string.belveren_sdk_transfer_money_remark_hint, 50));
            TextViewBindingAdapter.setMaxLength(etRemark, 50);
            TextViewBindingAdapter.setTextWatcher(etRemark, null, null, null, etRemarkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(etTransferAmount, null, null, null, etTransferAmountandroidTextAttrChanged);
            this.tvBtnSubmit.setOnClickListener(mCallback9);
            this.tvToPickTransferInAccount.setOnClickListener(mCallback7);
            this.tvToTopUp.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Text that returns from the inverse listener therefore does not overwrite what the
            // user is typing.
            TextViewBindingAdapter.setText(this.etRemark, modelRemarkGet);
            TextViewBindingAdapter.setText(this.tvRemarkCharLimit, tvRemarkCharLimitText);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.etTransferAmount, modelTransferAmountGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The project adapter receives the picture URL together with the default small profile
            // drawable. The drawable is resolved again on each rebind of this field.
            ImageViewBindingAdapter.setImageUrl(this.ivProfilePicture, modelPersonProfilePictureGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfilePicture.getContext(), R.drawable.belveren_sdk_profile_picture_small_default));
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelPersonNameGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelTransferAmountErrorGet);
            // Text and visibility are updated together, so a cleared error both empties and hides
            // mboundView7.
            this.mboundView7.setVisibility(modelTransferAmountErrorVisibility);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.tvTransferOutAccount, tvTransferOutAccountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener constructors. 1 is tvToPickTransferInAccount,
        // which calls toPickTransferOutAccount; 2 is tvToTopUp; 3 is tvBtnSubmit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.transfer.transfer.presenter.TransferMoneyFormPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                // The presenter is read once into a local. When no presenter has been set, the
                // click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toPickTransferOutAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.transfer.transfer.presenter.TransferMoneyFormPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toTopUp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.transfer.transfer.presenter.TransferMoneyFormPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.submit();
                }
                break;
            }
        }
    }
}
