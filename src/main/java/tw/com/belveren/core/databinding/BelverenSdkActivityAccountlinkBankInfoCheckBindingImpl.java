/*
 * Implements the binding for belveren_sdk_activity_accountlink_bank_info_check. mapBindings
 * collects the root and nine views into a ten-slot array, and the constructor passes them to the
 * superclass and schedules a first full pass. A dirty-bit word records what changed: setMModel and
 * the per-field listeners set bits and request a rebind. executeBindings snapshots and clears the
 * word, re-reads only the model fields whose masks match, re-registers their listeners and writes
 * their strings into TextViews. The presenter is stored but never read here.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.paymentsetting.model.AccountLinkBankInfoCheckModel;
import tw.com.belveren.core.paymentsetting.presenter.AccountLinkBankInfoCheckPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Shows five ObservableField<String> values of the model in TextViews. Each field has its own
 * dirty bit and listener slot. Bits: 0x1 bankAccount, 0x2 idno, 0x4 birthDay, 0x8 belveRenAccount,
 * 0x10 linkType, 0x20 model, 0x80 invalidateAll.
 */
public class BelverenSdkActivityAccountlinkBankInfoCheckBindingImpl extends BelverenSdkActivityAccountlinkBankInfoCheckBinding {
    @NonNull
    private final LinearLayoutCompat mboundView0;

    /**
     * The initial -1 is replaced by 0x80 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 9 hold views that only have ids. Slots 1 to 5, the five text views bound to
        // model fields, need no entry here.
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.titleIdno, 7);
        sViewsWithIds.put(R.id.recycler_view_notices, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }

    public BelverenSdkActivityAccountlinkBankInfoCheckBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are ten slots: the root at 0, the five bound TextViews at 1 to 5 and the four
        // id-only views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BelverenSdkActivityAccountlinkBankInfoCheckBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 5 is the local field count, one listener slot for each observed model field, matching
        // the cases in onFieldChange. The casts reorder the slots into the superclass parameter
        // order; for example, slot 5 becomes ACLBankAccount and slot 1 becomes Idno.
        super(bindingComponent, root, 5
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            , (ToolbarLayout) bindings[6]
            );
        this.ACLBankAccount.setTag(null);
        this.Idno.setTag(null);
        this.LinkType.setTag(null);
        this.birthDay.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.belveRenAccount.setTag(null);
        setRootTag(root);
        // Sets only 0x80, which every mask in executeBindings includes, so the first pass reads
        // all five fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException.
        if (BR.mModel == variableId) {
            setMModel((AccountLinkBankInfoCheckModel) variable);
        } else if (BR.mPresenter == variableId) {
            setMPresenter((AccountLinkBankInfoCheckPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMModel(@Nullable AccountLinkBankInfoCheckModel mModel) {
        this.mMModel = mModel;
        synchronized (this) {
            // 0x20 is part of all five field masks, so a new model refreshes every text and moves
            // every listener to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding before scheduling its own rebind.
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable AccountLinkBankInfoCheckPresenter mPresenter) {
        // There is no dirty bit or rebind here, because executeBindings never reads the presenter.
        this.mMPresenter = mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration in executeBindings; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelBankAccount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMModelIdno((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMModelBirthDay((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMModelBelveRenAccount((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMModelLinkType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelBankAccount(ObservableField<String> MModelBankAccount, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks bankAccount dirty.
        // Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIdno(ObservableField<String> MModelIdno, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelBirthDay(ObservableField<String> MModelBirthDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelBelveRenAccount(ObservableField<String> MModelBelveRenAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelLinkType(ObservableField<String> MModelLinkType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringMModelBankAccount = null;
        String javaLangStringMModelIdno = null;
        String javaLangStringMModelLinkType = null;
        // The model is read once, so every field below comes from the same instance even if
        // setMModel runs in the meantime.
        AccountLinkBankInfoCheckModel mModel = mMModel;
        String javaLangStringMModelBirthDay = null;
        java.lang.String javaLangStringMModelBelveRenAccount = null;
        ObservableField<String> mModelBankAccount = null;
        ObservableField<String> mModelIdno = null;
        ObservableField<String> mModelLinkType = null;
        ObservableField<String> mModelBirthDay = null;
        ObservableField<String> mModelBelveRenAccount = null;

        // Skips all field reads when none of the five field bits, the model bit or the
        // full-refresh bit is set; 0xbf leaves out only 0x40, which nothing sets.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 means full refresh, model or bankAccount. For example, a change to idno alone
            // leaves 0x2, so only the 0xa2 block runs and only the Idno text is set.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (mModel != null) {
                        // read mModel.bankAccount
                        mModelBankAccount = mModel.getBankAccount();
                    }
                    // Moves slot 0's listener to the current field. With a null model the field is
                    // null, and the old listener is dropped.
                    updateRegistration(0, mModelBankAccount);


                    // With no field the string stays null, and the TextView is given null text.
                    if (mModelBankAccount != null) {
                        // read mModel.bankAccount.get()
                        javaLangStringMModelBankAccount = mModelBankAccount.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (mModel != null) {
                        // read mModel.idno
                        mModelIdno = mModel.getIdno();
                    }
                    // Slot 1 matches onChangeMModelIdno.
                    updateRegistration(1, mModelIdno);


                    if (mModelIdno != null) {
                        // read mModel.idno.get()
                        javaLangStringMModelIdno = mModelIdno.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (mModel != null) {
                        // read mModel.birthDay
                        mModelBirthDay = mModel.getBirthDay();
                    }
                    updateRegistration(2, mModelBirthDay);


                    if (mModelBirthDay != null) {
                        // read mModel.birthDay.get()
                        javaLangStringMModelBirthDay = mModelBirthDay.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (mModel != null) {
                        // read mModel.belveRenAccount
                        mModelBelveRenAccount = mModel.getBelveRenAccount();
                    }
                    updateRegistration(3, mModelBelveRenAccount);


                    if (mModelBelveRenAccount != null) {
                        // read mModel.belveRenAccount.get()
                        javaLangStringMModelBelveRenAccount = mModelBelveRenAccount.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (mModel != null) {
                        // read mModel.linkType
                        mModelLinkType = mModel.getLinkType();
                    }
                    updateRegistration(4, mModelLinkType);


                    if (mModelLinkType != null) {
                        // read mModel.linkType.get()
                        javaLangStringMModelLinkType = mModelLinkType.get();
                    }
            }
        }
        // These are the same masks as the reads above, so a TextView is written only when its
        // string was just read. A model set to null writes null to all five.
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.ACLBankAccount, javaLangStringMModelBankAccount);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.Idno, javaLangStringMModelIdno);
        }
        // LinkType uses mask 0xb0: the linkType bit 0x10 plus the model and full-refresh bits.
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.LinkType, javaLangStringMModelLinkType);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.birthDay, javaLangStringMModelBirthDay);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.belveRenAccount, javaLangStringMModelBelveRenAccount);
        }
    }
}
