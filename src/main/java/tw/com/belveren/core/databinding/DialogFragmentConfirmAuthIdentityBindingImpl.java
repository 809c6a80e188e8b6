/*
 * Binds a confirm-identity dialog layout to a ConfirmAuthIdentityDialogModel and a
 * ConfirmAuthIdentityDialogPresenter. Six ObservableField<String> values of the model (issue
 * location, issue date, birthday, name, issue type, id) are observed in local slots 0 to 5. A
 * change in any of them, or a new model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and writes only the affected strings and
 * visibilities into the views. A confirm-button click goes through mCallback1 to
 * _internalCallbackOnClick, which calls onConfirm on whichever presenter is set at that moment.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class DialogFragmentConfirmAuthIdentityBindingImpl extends DialogFragmentConfirmAuthIdentityBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry no binding expression slots 12 to 20 of the bindings array; slots
        // 0 to 11 are filled by mapBindings from the layout's binding tags, so the array has 21
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_auth_identity_toolbar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.txtHintTitle, 14);
        sViewsWithIds.put(R.id.txtHintMsg, 15);
        sViewsWithIds.put(R.id.cardView, 16);
        sViewsWithIds.put(R.id.layId, 17);
        sViewsWithIds.put(R.id.layIssueDate, 18);
        sViewsWithIds.put(R.id.layIssueLoc, 19);
        sViewsWithIds.put(R.id.layIssueType, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textId;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textIssueType;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textName;
    @NonNull
    private final View viewNameDivider;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textBirthday;
    @NonNull
    private final View viewBirthdayDivider;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textIssueDate;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textIssueLoc;
    /**
     * The one click listener for the confirm button, created once in the constructor;
     * executeBindings attaches it only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills the 21-slot array, and the private constructor then casts
     * each slot into a field.
     */
    public DialogFragmentConfirmAuthIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogFragmentConfirmAuthIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, one for each model field registered in
        // executeBindings; each cast must match the view's real type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clearing each bound view's tag removes the marker used to locate it; setRootTag
        // afterwards ties root to this binding.
        this.buttonDetermine.setTag(null);
        this.container.setTag(null);
        this.layBirthday.setTag(null);
        this.layName.setTag(null);
        this.textId = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textId.setTag(null);
        this.textIssueType = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.textIssueType.setTag(null);
        this.textName = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.textName.setTag(null);
        this.viewNameDivider = (android.view.View) bindings[4];
        this.viewNameDivider.setTag(null);
        this.textBirthday = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.textBirthday.setTag(null);
        this.viewBirthdayDivider = (android.view.View) bindings[7];
        this.viewBirthdayDivider.setTag(null);
        this.textIssueDate = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.textIssueDate.setTag(null);
        this.textIssueLoc = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.textIssueLoc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 issueLoc, 0x2 issueDate, 0x4 birthday, 0x8 name, 0x10 issueType,
     * 0x20 id, 0x40 presenter, 0x80 model, 0x100 full refresh. Assigning 0x100 rather than OR-ing
     * it is enough, because every update mask in executeBindings includes 0x100, so the next pass
     * rebinds everything, including the click listener. The constructor's call replaces the
     * all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example right after construction (0x100) or after a field
     * change that has not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not declare, so the
     * caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.register.presenter.ConfirmAuthIdentityDialogPresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.register.model.ConfirmAuthIdentityDialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears in no mask of executeBindings, so a new presenter changes no view; it takes
     * effect because _internalCallbackOnClick reads mMPresenter at click time.
     */
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.ConfirmAuthIdentityDialogPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every view-update mask, so a new model makes the next pass re-read and
     * re-register all six fields. A null model is accepted and leaves the texts null and the name
     * and birthday rows hidden.
     */
    @Override
    public void setMModel(@Nullable tw.com.belveren.core.register.model.ConfirmAuthIdentityDialogModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange for slot 0. ObservableField reports a set under BR._all, so
     * only that id marks issueLoc dirty. Returning true makes the base class schedule a rebind;
     * returning false drops the change.
     */
    private boolean onChangeMModelIssueLoc(androidx.databinding.ObservableField<java.lang.String> MModelIssueLoc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler; bit 0x2 refreshes only the issue-date text.
     */
    private boolean onChangeMModelIssueDate(androidx.databinding.ObservableField<java.lang.String> MModelIssueDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler; bit 0x4 refreshes the birthday text and the visibility of its row and
     * divider.
     */
    private boolean onChangeMModelBirthday(androidx.databinding.ObservableField<java.lang.String> MModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler; bit 0x8 refreshes the name text and the visibility of its row and divider.
     */
    private boolean onChangeMModelName(androidx.databinding.ObservableField<java.lang.String> MModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 handler; bit 0x10 refreshes only the issue-type text.
     */
    private boolean onChangeMModelIssueType(androidx.databinding.ObservableField<java.lang.String> MModelIssueType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 handler; bit 0x20 refreshes only the id text.
     */
    private boolean onChangeMModelId(androidx.databinding.ObservableField<java.lang.String> MModelId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each masked block below re-reads one field only when that field's own bit, the model bit
     * 0x80 or the full-refresh bit 0x100 is set; the view writes at the end use the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives while views
        // are being updated sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelIssueLocGet = null;
        java.lang.String mModelIssueDateGet = null;
        java.lang.String mModelBirthdayGet = null;
        int mModelBirthdayIsEmptyViewGONEViewVISIBLE = 0;
        tw.com.belveren.core.register.model.ConfirmAuthIdentityDialogModel mModel = mMModel;
        int mModelNameIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> mModelIssueLoc = null;
        androidx.databinding.ObservableField<java.lang.String> mModelIssueDate = null;
        java.lang.String mModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelIssueType = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBirthday = null;
        java.lang.String mModelIssueTypeGet = null;
        java.lang.String mModelIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelName = null;
        androidx.databinding.ObservableField<java.lang.String> mModelId = null;

        // 0x1bf is every bit except the presenter bit 0x40, so a change of presenter alone skips
        // every read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (mModel != null) {
                        // read mModel.issueLoc
                        mModelIssueLoc = mModel.getIssueLoc();
                    }
                    // updateRegistration binds slot 0 to this field instance in place of any
                    // earlier one; with a null model or field the slot is left unobserved and the
                    // text later becomes null.
                    updateRegistration(0, mModelIssueLoc);


                    if (mModelIssueLoc != null) {
                        // read mModel.issueLoc.get()
                        mModelIssueLocGet = mModelIssueLoc.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (mModel != null) {
                        // read mModel.issueDate
                        mModelIssueDate = mModel.getIssueDate();
                    }
                    updateRegistration(1, mModelIssueDate);


                    if (mModelIssueDate != null) {
                        // read mModel.issueDate.get()
                        mModelIssueDateGet = mModelIssueDate.get();
                    }
            }
            // Example: birthday set to "" sets 0x4, and 0x4 & 0x184 is nonzero, so this block
            // reads "". TextUtils.isEmpty returns true, so the birthday row and its divider become
            // GONE. A null model or field gives the same result, because isEmpty(null) is true.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (mModel != null) {
                        // read mModel.birthday
                        mModelBirthday = mModel.getBirthday();
                    }
                    updateRegistration(2, mModelBirthday);


                    if (mModelBirthday != null) {
                        // read mModel.birthday.get()
                        mModelBirthdayGet = mModelBirthday.get();
                    }


                    // read TextUtils.isEmpty(mModel.birthday.get())
                    mModelBirthdayIsEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(mModelBirthdayGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Name follows the same rule: an empty or missing name hides layName and
            // viewNameDivider, and any non-empty text shows them.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (mModel != null) {
                        // read mModel.name
                        mModelName = mModel.getName();
                    }
                    updateRegistration(3, mModelName);


                    if (mModelName != null) {
                        // read mModel.name.get()
                        mModelNameGet = mModelName.get();
                    }


                    // read TextUtils.isEmpty(mModel.name.get())
                    mModelNameIsEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(mModelNameGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (mModel != null) {
                        // read mModel.issueType
                        mModelIssueType = mModel.getIssueType();
                    }
                    updateRegistration(4, mModelIssueType);


                    if (mModelIssueType != null) {
                        // read mModel.issueType.get()
                        mModelIssueTypeGet = mModelIssueType.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (mModel != null) {
                        // read mModel.id
                        mModelId = mModel.getId();
                    }
                    updateRegistration(5, mModelId);


                    if (mModelId != null) {
                        // read mModel.id.get()
                        mModelIdGet = mModelId.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // mCallback1 never changes, so it is attached only on a full refresh (0x100) and not
            // after every field change.
            this.buttonDetermine.setOnClickListener(mCallback1);
        }
        // Each view is written only when its value was read in this same pass, because the write
        // masks are the same as the read masks above.
        if ((dirtyFlags & 0x184L) != 0) {

            this.layBirthday.setVisibility(mModelBirthdayIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBirthday, mModelBirthdayGet);
            this.viewBirthdayDivider.setVisibility(mModelBirthdayIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.layName.setVisibility(mModelNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, mModelNameGet);
            this.viewNameDivider.setVisibility(mModelNameIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textId, mModelIdGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIssueType, mModelIssueTypeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIssueDate, mModelIssueDateGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIssueLoc, mModelIssueLocGet);
        }
    }
    /**
     * The confirm button is the only click source, so sourceId and the view are not inspected. The
     * presenter is copied to a local first, so a setMPresenter call from another thread cannot set
     * it to null between the check and the call. With no presenter set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.register.presenter.ConfirmAuthIdentityDialogPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onConfirm();
        }
    }
    /**
     * Routes a change from registration slot index to that field's handler; the numbers must match
     * those given to updateRegistration. An unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(final int index, final Object obj, final int flag) {
        switch (index) {
            case 0 :
                return onChangeMModelIssueLoc((androidx.databinding.ObservableField<java.lang.String>) obj, flag);
            case 1 :
                return onChangeMModelIssueDate((androidx.databinding.ObservableField<java.lang.String>) obj, flag);
            case 2 :
                return onChangeMModelBirthday((androidx.databinding.ObservableField<java.lang.String>) obj, flag);
            case 3 :
                return onChangeMModelName((androidx.databinding.ObservableField<java.lang.String>) obj, flag);
            case 4 :
                return onChangeMModelIssueType((androidx.databinding.ObservableField<java.lang.String>) obj, flag);
            case 5 :
                return onChangeMModelId((androidx.databinding.ObservableField<java.lang.String>) obj, flag);
        }
        return false;
    }
}
