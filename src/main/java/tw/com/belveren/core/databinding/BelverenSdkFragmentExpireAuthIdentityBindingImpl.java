/*
 * Binds the expire-auth-identity layout's views to an ExpireAuthIdentityPageModel and an
 * ExpireAuthIdentityPagePresenter. Nine observable string fields of the model are watched under
 * local field ids 0–8. A change to one of them sets one bit in mDirtyFlags, and replacing the
 * presenter or the model sets bit 9 or bit 10. executeBindings takes and clears those bits under
 * the lock, re-reads only the fields whose bits are set, re-registers them, and pushes their text
 * into the views. Edits in the ID-number and issue-location boxes flow back into the model through
 * inverse listeners, and three click listeners route taps to the presenter by source id.
 */
package tw.com.belveren.core.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.register.model.ExpireAuthIdentityPageModel;
import tw.com.belveren.core.register.presenter.ExpireAuthIdentityPagePresenter;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Connects the views found by mapBindings to the model and presenter, and receives clicks from the
 * three numbered OnClickListener instances through _internalCallbackOnClick.
 */
public class BelverenSdkFragmentExpireAuthIdentityBindingImpl extends BelverenSdkFragmentExpireAuthIdentityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;

        // These are views with ids but no bound expressions, placed in slots 13–19 of the 20-slot
        // bindings array; the constructor casts slots 13–19 from these entries and takes the views
        // it binds from slots 0–12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_notice, 13);
        sViewsWithIds.put(R.id.certificate_info_layout, 14);
        sViewsWithIds.put(R.id.issue_type_radiogroup, 15);
        sViewsWithIds.put(R.id.issue_type_radiobutton1, 16);
        sViewsWithIds.put(R.id.issue_type_radiobutton2, 17);
        sViewsWithIds.put(R.id.issue_type_radiobutton3, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvIssueLocWarning;
    @NonNull
    private final TextView tvIssueType;
    @NonNull
    private final TextView tvPersonIdNoError;
    @NonNull
    private final TextView tvPersonIssueDate;
    @NonNull
    private final LinearLayout issueDateLayout;
    @NonNull
    private final TextView tvPersonIssueDateNotice;
    @NonNull
    private final TextView tvPersonIssueLoc;
    @NonNull
    private final LinearLayout issueLocLayout;
    // variables
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    // listeners
    private AfterTextChangedImpl mPresenterAfterIDNOChangedImpl;
    // Inverse Binding Event Handlers
    private InverseBindingListener idnoEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.idno
            String text = TextViewBindingAdapter.getTextString(idnoEdit);
            ExpireAuthIdentityPageModel mModel = mMModel;
            if (mModel != null) {
                ObservableField<String> mModelIdno = mModel.getIdno();
                if (mModelIdno != null) {
                    mModelIdno.set(text);
                }
            }
        }
    };
    /**
     * Same round trip as the listener above, for issueLocEdit and model.issueLoc (bit 1). It is
     * installed only once, under the setup bit 0x800, because it does not depend on the presenter.
     */
    private InverseBindingListener issueLocEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.issueLoc
            String text = TextViewBindingAdapter.getTextString(issueLocEdit);
            ExpireAuthIdentityPageModel mModel = mMModel;
            if (mModel != null) {
                ObservableField<String> mModelIssueLoc = mModel.getIssueLoc();
                if (mModelIssueLoc != null) {
                    mModelIssueLoc.set(text);
                }
            }
        }
    };

    public BelverenSdkFragmentExpireAuthIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 20 slots (0–19), and the private
        // constructor below casts that array into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentExpireAuthIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one slot for each observable model field that
        // onFieldChange handles (ids 0–8).
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[19]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[14]
            , (PPEditText) bindings[1]
            , (PPEditText) bindings[4]
            , (PPEditText) bindings[8]
            , (AppCompatRadioButton) bindings[16]
            , (AppCompatRadioButton) bindings[17]
            , (AppCompatRadioButton) bindings[18]
            , (RadioGroup) bindings[15]
            , (TextView) bindings[13]
            );
        // Clears the tag on each bound view once the view is held in a field.
        this.buttonDetermine.setTag(null);
        this.idnoEdit.setTag(null);
        this.issueDateEdit.setTag(null);
        this.issueLocEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIssueLocWarning = (TextView) bindings[10];
        this.tvIssueLocWarning.setTag(null);
        this.tvIssueType = (TextView) bindings[11];
        this.tvIssueType.setTag(null);
        this.tvPersonIdNoError = (TextView) bindings[2];
        this.tvPersonIdNoError.setTag(null);
        this.tvPersonIssueDate = (TextView) bindings[3];
        this.tvPersonIssueDate.setTag(null);
        this.issueDateLayout = (LinearLayout) bindings[5];
        this.issueDateLayout.setTag(null);
        this.tvPersonIssueDateNotice = (TextView) bindings[6];
        this.tvPersonIssueDateNotice.setTag(null);
        this.tvPersonIssueLoc = (TextView) bindings[7];
        this.tvPersonIssueLoc.setTag(null);
        this.issueLocLayout = (LinearLayout) bindings[9];
        this.issueLocLayout.setTag(null);
        // Associates this binding with the root view so later lookups on that view return this
        // object.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last because the bind it schedules reads the view fields and callbacks assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 11 alone. Every view-update mask in executeBindings includes 0x800 (for
                // example 0xc08 = 0x800 | 0x400 | 0x8), so a single full pass refreshes all text
                // and installs all listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than mPresenter and mModel, so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((ExpireAuthIdentityPagePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((ExpireAuthIdentityPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable ExpireAuthIdentityPagePresenter MPresenter) {
        // Bit 9 (0x200) matches only the 0xa00 mask, so a presenter change rebuilds the idno text
        // watcher and skips every model read.
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    @Override
    public void setMModel(@Nullable ExpireAuthIdentityPageModel MModel) {
        // Bit 10 (0x400) is part of all nine field masks (0xc01 through 0xd00), so swapping the
        // model re-reads and re-registers every field.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelIssueDateWarning((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMModelIssueLoc((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMModelIssueDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMModelIdno((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMModelIssueLocWarning((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMModelIssueDateText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeMModelIdnoWarning((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeMModelIssueLocText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeMModelIssueTypeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelIssueDateWarning(ObservableField<String> MModelIssueDateWarning, int fieldId) {
        // Only BR._all, which marks the whole ObservableField value as changed, sets the bit; any
        // other property id is ignored and returns false. The eight handlers below follow the same
        // rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIssueLoc(ObservableField<String> MModelIssueLoc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIssueDate(ObservableField<String> MModelIssueDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIdno(ObservableField<String> MModelIdno, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIssueLocWarning(ObservableField<String> MModelIssueLocWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIssueDateText(ObservableField<String> MModelIssueDateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIdnoWarning(ObservableField<String> MModelIdnoWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIssueLocText(ObservableField<String> MModelIssueLocText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIssueTypeText(ObservableField<String> MModelIssueTypeText, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mModelIssueDateWarningGet = null;
        String mModelIssueLocGet = null;
        ObservableField<String> mModelIssueLoc = null;
        ObservableField<String> mModelIssueDateWarning = null;
        ExpireAuthIdentityPagePresenter mPresenter = mMPresenter;
        String mModelIssueDateGet = null;
        String mModelIdnoGet = null;
        String mModelIssueLocWarningGet = null;
        ObservableField<String> mModelIssueDate = null;
        String mModelIssueDateTextGet = null;
        String mModelIdnoWarningGet = null;
        ObservableField<String> mModelIdnoWarning = null;
        ObservableField<String> mModelIssueTypeText = null;
        ObservableField<String> mModelIdno = null;
        ObservableField<String> mModelIssueDateText = null;
        String mModelIssueLocTextGet = null;
        String mModelIssueTypeTextGet = null;
        ObservableField<String> mModelIssueLocText = null;
        ObservableField<String> mModelIssueLocWarning = null;
        ExpireAuthIdentityPageModel mModel = mMModel;
        AfterTextChangedImpl mPresenterAfterIDNOChanged = null;

        // 0xa00 means the presenter changed (0x200) or the initial setup bit (0x800) is set.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (mPresenter != null) {
                    // reuse one watcher instance and point it at the current presenter
                    if (mPresenterAfterIDNOChangedImpl == null) {
                        mPresenterAfterIDNOChangedImpl = new AfterTextChangedImpl();
                    }
                    mPresenterAfterIDNOChanged = mPresenterAfterIDNOChangedImpl.setValue(mPresenter);
                }
        }
        // 0xdff covers bits 0–8, 10 and 11 but not bit 9, so a presenter-only change skips this
        // whole block.
        if ((dirtyFlags & 0xdffL) != 0) {

                // Each field's mask is its own bit plus the model bit 0x400 and the setup bit
                // 0x800; for example, 0xc01 = 0x800 | 0x400 | 0x1 for issueDateWarning.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (mModel != null) {
                            // read model.issueDateWarning
                            mModelIssueDateWarning = mModel.getIssueDateWarning();
                        }
                        // Runs even when the model is null, so the listener for slot 0 is moved to
                        // the current field or dropped when the field is null. The other eight
                        // fields repeat this pattern with slots 1–8.
                        updateRegistration(0, mModelIssueDateWarning);

                        if (mModelIssueDateWarning != null) {
                            // read model.issueDateWarning.get()
                            mModelIssueDateWarningGet = mModelIssueDateWarning.get();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (mModel != null) {
                            // read model.issueLoc
                            mModelIssueLoc = mModel.getIssueLoc();
                        }
                        updateRegistration(1, mModelIssueLoc);

                        if (mModelIssueLoc != null) {
                            // read model.issueLoc.get()
                            mModelIssueLocGet = mModelIssueLoc.get();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (mModel != null) {
                            // read model.issueDate
                            mModelIssueDate = mModel.getIssueDate();
                        }
                        updateRegistration(2, mModelIssueDate);

                        if (mModelIssueDate != null) {
                            // read model.issueDate.get()
                            mModelIssueDateGet = mModelIssueDate.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (mModel != null) {
                            // read model.idno
                            mModelIdno = mModel.getIdno();
                        }
                        updateRegistration(3, mModelIdno);

                        if (mModelIdno != null) {
                            // read model.idno.get()
                            mModelIdnoGet = mModelIdno.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (mModel != null) {
                            // read model.issueLocWarning
                            mModelIssueLocWarning = mModel.getIssueLocWarning();
                        }
                        updateRegistration(4, mModelIssueLocWarning);

                        if (mModelIssueLocWarning != null) {
                            // read model.issueLocWarning.get()
                            mModelIssueLocWarningGet = mModelIssueLocWarning.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (mModel != null) {
                            // read model.issueDateText
                            mModelIssueDateText = mModel.getIssueDateText();
                        }
                        updateRegistration(5, mModelIssueDateText);

                        if (mModelIssueDateText != null) {
                            // read model.issueDateText.get()
                            mModelIssueDateTextGet = mModelIssueDateText.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (mModel != null) {
                            // read model.idnoWarning
                            mModelIdnoWarning = mModel.getIdnoWarning();
                        }
                        updateRegistration(6, mModelIdnoWarning);

                        if (mModelIdnoWarning != null) {
                            // read model.idnoWarning.get()
                            mModelIdnoWarningGet = mModelIdnoWarning.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (mModel != null) {
                            // read model.issueLocText
                            mModelIssueLocText = mModel.getIssueLocText();
                        }
                        updateRegistration(7, mModelIssueLocText);

                        if (mModelIssueLocText != null) {
                            // read model.issueLocText.get()
                            mModelIssueLocTextGet = mModelIssueLocText.get();
                        }
                }
                // 0xd00 = 0x800 | 0x400 | 0x100, which is issueTypeText's bit 8.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (mModel != null) {
                            // read model.issueTypeText
                            mModelIssueTypeText = mModel.getIssueTypeText();
                        }
                        updateRegistration(8, mModelIssueTypeText);

                        if (mModelIssueTypeText != null) {
                            // read model.issueTypeText.get()
                            mModelIssueTypeTextGet = mModelIssueTypeText.get();
                        }
                }
        }
        // This setup work runs only on the full pass, because the click callbacks and the issueLoc
        // inverse watcher never change after construction.
        if ((dirtyFlags & 0x800L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.issueLocEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, issueLocEditandroidTextAttrChanged);
            this.issueDateLayout.setOnClickListener(mCallback1);
            this.issueLocLayout.setOnClickListener(mCallback2);
        }
        // For example, model.getIdno().set("A") sets bit 3, and 0x8 & 0xc08 is nonzero, so
        // idnoEdit receives "A" here.
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.idnoEdit, mModelIdnoGet);
        }
        // The idno watcher is reinstalled whenever the presenter changes, because it carries both
        // the presenter's afterIDNOChanged callback and the inverse listener for model.idno.
        if ((dirtyFlags & 0xa00L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.idnoEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterIDNOChanged, idnoEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.issueDateEdit, mModelIssueDateGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.issueLocEdit, mModelIssueLocGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Each warning and label TextView is written only when its own field, the model or the
            // setup bit is dirty; a null field or model leaves the text null.
            TextViewBindingAdapter.setText(this.tvIssueLocWarning, mModelIssueLocWarningGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.tvIssueType, mModelIssueTypeTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.tvPersonIdNoError, mModelIdnoWarningGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.tvPersonIssueDate, mModelIssueDateTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.tvPersonIssueDateNotice, mModelIssueDateWarningGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.tvPersonIssueLoc, mModelIssueLocTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to OnClickListener in the constructor. The presenter is
        // read at click time, so a later setMPresenter takes effect without a rebind, and a click
        // made while the presenter is null does nothing.
        switch(sourceId) {
            case 1: {


                ExpireAuthIdentityPagePresenter mPresenter = mMPresenter;


                boolean mPresenterNonNull = (null != mPresenter);


                if (mPresenterNonNull) {
                    mPresenter.issueDateLayoutOnClick();
                }
                break;
            }
            case 2: {


                ExpireAuthIdentityPagePresenter mPresenter = mMPresenter;


                boolean mPresenterNonNull = (null != mPresenter);


                if (mPresenterNonNull) {
                    mPresenter.issueLocLayoutOnClick();
                }
                break;
            }
            case 3: {


                ExpireAuthIdentityPagePresenter mPresenter = mMPresenter;


                boolean mPresenterNonNull = (null != mPresenter);


                if (mPresenterNonNull) {
                    mPresenter.onDetermine();
                }
                break;
            }
        }
    }

    /**
     * Adapts the presenter's afterIDNOChanged to the AfterTextChanged callback that
     * TextViewBindingAdapter.setTextWatcher expects.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private ExpireAuthIdentityPagePresenter value;

        /**
         * Returns null for a null presenter, so the result can be passed straight to
         * setTextWatcher as "no callback".
         */
        public AfterTextChangedImpl setValue(ExpireAuthIdentityPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Relies on value being non-null; executeBindings hands this object out only after
            // setValue has been called with a non-null presenter.
            this.value.afterIDNOChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.issueDateWarning
        flag 1 (0x2L): model.issueLoc
        flag 2 (0x4L): model.issueDate
        flag 3 (0x8L): model.idno
        flag 4 (0x10L): model.issueLocWarning
        flag 5 (0x20L): model.issueDateText
        flag 6 (0x40L): model.idnoWarning
        flag 7 (0x80L): model.issueLocText
        flag 8 (0x100L): model.issueTypeText
        flag 9 (0x200L): mPresenter
        flag 10 (0x400L): mModel
        flag 11 (0x800L): null
    flag mapping end*/
}
