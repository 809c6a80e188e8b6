/*
 * Binds a personal-info screen to a PersonalInfoModel and a PersonalInfoPresenter, keeping views
 * and model in step in both directions. Each of the model's sixteen observable fields owns one bit
 * of a dirty mask: bits 0x1 to 0x8000 for local field ids 0 to 15, 0x10000 for the presenter,
 * 0x20000 for the model and 0x40000 for a full refresh. Setters and onFieldChange only set bits
 * and schedule a rebind. executeBindings later takes and clears the mask, re-reads just the dirty
 * fields and re-registers on them, then pushes values and visibilities into the views. Inverse
 * listeners copy user edits and switch toggles back into the model, and clicks reach the presenter
 * through numbered callbacks that _internalCallbackOnClick dispatches.
 */
package tw.com.belveren.core.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.member.personalinfo.PersonalInfoModel;
import tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter;
import tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField;

public class BelverenSdkActivityPersonalInfoBindingImpl extends BelverenSdkActivityPersonalInfoBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * Left null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression but still need a field are found by resource id; each
     * maps to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 22 to 41 follow slots 0 to 21, which hold the views that carry binding
        // expressions, so the array passed to mapBindings needs 42 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 22);
        sViewsWithIds.put(R.id.rl_profile_image, 23);
        sViewsWithIds.put(R.id.tv_nickname_title, 24);
        sViewsWithIds.put(R.id.tv_member_level_title, 25);
        sViewsWithIds.put(R.id.tv_receive_function_title, 26);
        sViewsWithIds.put(R.id.tv_pp_mid_title, 27);
        sViewsWithIds.put(R.id.tvBelverenAccountTitle, 28);
        sViewsWithIds.put(R.id.tv_cellphone_title, 29);
        sViewsWithIds.put(R.id.tv_change_cellphone, 30);
        sViewsWithIds.put(R.id.tv_email_title, 31);
        sViewsWithIds.put(R.id.tv_subtitle_password_settings, 32);
        sViewsWithIds.put(R.id.ll_password_settings, 33);
        sViewsWithIds.put(R.id.v_password_settings_divider_1, 34);
        sViewsWithIds.put(R.id.v_password_settings_divider_2, 35);
        sViewsWithIds.put(R.id.tv_subtitle_payment_agreements, 36);
        sViewsWithIds.put(R.id.ll_payment_agreements, 37);
        sViewsWithIds.put(R.id.rl_item_agree_underage_kid, 38);
        sViewsWithIds.put(R.id.tv_item_detail_agree_underage_kid, 39);
        sViewsWithIds.put(R.id.tv_subtitle_about_account, 40);
        sViewsWithIds.put(R.id.ll_about_account, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mClickAboutAccount;
    /**
     * Each click listener carries a fixed source id, from 1 to 10, that _internalCallbackOnClick
     * turns into a presenter call.
     */
    private final android.view.View.OnClickListener mClickEmail;
    private final android.view.View.OnClickListener mClickResetPatternLock;
    private final android.view.View.OnClickListener mClickAgreeUnderageKid;
    private final android.view.View.OnClickListener mClickResetSecurityPassword;
    private final android.view.View.OnClickListener mClickNickname;
    private final android.view.View.OnClickListener mClickFingerprint;
    private final android.view.View.OnClickListener mClickMemberLevel;
    private final android.view.View.OnClickListener mClickPatternLock;
    private final android.view.View.OnClickListener mClickProfileImage;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated view tree once, filling a 42-slot array with every view this binding
     * needs, then hands off to the private constructor.
     */
    public BelverenSdkActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the highest index used in sViewsWithIds or in the casts below,
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views from the bindings array by slot index, so each cast must match the view type at
     * that slot in the layout.
     */
    private BelverenSdkActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable fields this binding can register on, matching local
        // field ids 0 to 15 in onFieldChange and in updateRegistration.
        super(bindingComponent, root, 16
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[12]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those tags are not
        // left on the views afterwards.
        this.etEmail.setTag(null);
        this.etNickname.setTag(null);
        this.ivProfileImage.setTag(null);
        this.llMemberLevelNotes.setTag(null);
        // The root is kept here rather than in the superclass, and its tag is cleared like the
        // others.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sSetFingerprint.setTag(null);
        this.sSetPatternLock.setTag(null);
        this.tvCellphone.setTag(null);
        this.tvEmailHint.setTag(null);
        this.tvItemAboutAccount.setTag(null);
        this.tvItemAgreeUnderageKid.setTag(null);
        this.tvItemBadgeAgreeUnderageKid.setTag(null);
        this.tvItemResetSecurityPassword.setTag(null);
        this.tvMemberLevel.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvNicknameHint.setTag(null);
        this.tvBelverenAccount.setTag(null);
        this.tvPpMid.setTag(null);
        this.tvReceiveFunction.setTag(null);
        this.tvReceiveSettings.setTag(null);
        this.tvResetPatternLock.setTag(null);
        this.vPasswordSettingsDivider3.setTag(null);
        // Lets the root view lead back to this binding object.
        setRootTag(root);
        // listeners
        mClickAboutAccount = new tw.com.belveren.core.generated.callback.OnClickListener(this, 10);
        // Ids here must stay in step with the cases of the switch in _internalCallbackOnClick; for
        // example, id 4 on etEmail reaches presenter.onClickEmail().
        mClickEmail = new tw.com.belveren.core.generated.callback.OnClickListener(this, 4);
        mClickResetPatternLock = new tw.com.belveren.core.generated.callback.OnClickListener(this, 8);
        mClickAgreeUnderageKid = new tw.com.belveren.core.generated.callback.OnClickListener(this, 9);
        mClickResetSecurityPassword = new tw.com.belveren.core.generated.callback.OnClickListener(this, 5);
        mClickNickname = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        mClickFingerprint = new tw.com.belveren.core.generated.callback.OnClickListener(this, 6);
        mClickMemberLevel = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mClickPatternLock = new tw.com.belveren.core.generated.callback.OnClickListener(this, 7);
        mClickProfileImage = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which also attaches every click, text and checked
        // listener, because only the 0x40000 bit wires them.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than OR-ing into it, since 0x40000 already forces every field block
     * and the listener wiring in executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The mask is read and written from the setters, from observable callbacks and from
        // executeBindings, so every access holds this lock.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do, including the 0x10000 presenter bit,
     * even though that bit alone changes no view.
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
     * Generic entry point that routes a BR id to the matching typed setter; any id other than
     * presenter or model is ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((PersonalInfoPresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((PersonalInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter and flags 0x10000; no view reads it during binding, and each click
     * reads mPresenter at the moment it fires.
     */
    @Override
    public void setPresenter(@Nullable PersonalInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        // OR keeps any other pending bits so a rebind already queued still covers them.
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Sets 0x20000, which lies inside every field mask below (for example 0x60001), so the next
     * pass re-reads all sixteen fields from the new model and moves the registrations onto its
     * observables.
     */
    @Override
    public void setModel(@Nullable PersonalInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies outside observers of this binding that the model property changed, then queues
        // the rebind that applies the new values.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration, so each case must match the slot used for that field in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case depends on that slot holding the same observable type it was
        // registered with; for example slots 2 and 5 hold ConfidentialDataObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmailHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelBelverenAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCellphone((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 3 :
                return onChangeModelPpMid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMemberLevelString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPersonName((tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField) object, fieldId);
            case 6 :
                return onChangeModelIsShowLevelNotes((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelFingerprintSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelIsShowApplyNow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelNicknameHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelPatternLockSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelProfilePicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelAgreeUnderageKidBadge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelReceiveFunctionStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested for them.
        return false;
    }
    /**
     * Reacts only to BR._all, which is how an ObservableField reports a new value; any other
     * property id leaves the mask unchanged and returns false so no rebind is queued.
     */
    private boolean onChangeModelEmailHint(androidx.databinding.ObservableField<java.lang.String> ModelEmailHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read belverenAccount and rewrite tvBelverenAccount.
     */
    private boolean onChangeModelBelverenAccount(androidx.databinding.ObservableField<java.lang.String> ModelBelverenAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers the cellphone field and the text of tvCellphone.
     */
    private boolean onChangeModelCellphone(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelCellphone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers ppMid and the text of tvPpMid.
     */
    private boolean onChangeModelPpMid(androidx.databinding.ObservableField<java.lang.String> ModelPpMid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers memberLevelString and the text of tvMemberLevel.
     */
    private boolean onChangeModelMemberLevelString(androidx.databinding.ObservableField<java.lang.String> ModelMemberLevelString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers personName and the text of tvMemberName.
     */
    private boolean onChangeModelPersonName(tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField ModelPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers isShowLevelNotes and the visibility of llMemberLevelNotes.
     */
    private boolean onChangeModelIsShowLevelNotes(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowLevelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers fingerprintSwitch and the checked state of sSetFingerprint.
     */
    private boolean onChangeModelFingerprintSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ModelFingerprintSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 covers email and the text of etEmail.
     */
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 covers isShowApplyNow and the visibility of tvReceiveSettings.
     */
    private boolean onChangeModelIsShowApplyNow(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowApplyNow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 covers nicknameHint and both the text and visibility of tvNicknameHint.
     */
    private boolean onChangeModelNicknameHint(androidx.databinding.ObservableField<java.lang.String> ModelNicknameHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 covers patternLockSwitch, which drives sSetPatternLock and the visibility of
     * tvResetPatternLock and its divider.
     */
    private boolean onChangeModelPatternLockSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ModelPatternLockSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 covers profilePicture and the image in ivProfileImage.
     */
    private boolean onChangeModelProfilePicture(androidx.databinding.ObservableField<java.lang.String> ModelProfilePicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 covers nickname and the text of etNickname.
     */
    private boolean onChangeModelNickname(androidx.databinding.ObservableField<java.lang.String> ModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 covers agreeUnderageKidBadge and both the text and visibility of
     * tvItemBadgeAgreeUnderageKid.
     */
    private boolean onChangeModelAgreeUnderageKidBadge(androidx.databinding.ObservableField<java.lang.String> ModelAgreeUnderageKidBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 covers receiveFunctionStatus and the text of tvReceiveFunction.
     */
    private boolean onChangeModelReceiveFunctionStatus(androidx.databinding.ObservableField<java.lang.String> ModelReceiveFunctionStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes the values for every dirty field into locals, then
     * applies them to views under the same masks, so a view is touched only when its field, the
     * model or a full refresh is flagged.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a change that arrives while the views are being
        // updated sets a fresh bit and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies to locals so one pass sees a single model and presenter even if a setter runs on
        // another thread meanwhile.
        PersonalInfoPresenter presenter = mPresenter;
        PersonalInfoModel model = mModel;
        // Defaults apply when the model or a field is null: text becomes null and ints start at 0,
        // which is View.VISIBLE, but each visibility is recomputed in its block before it is used.
        java.lang.String modelEmailHintGet = null;
        int tvEmailHintVisibility = 0;
        java.lang.String modelBelverenAccountGet = null;
        java.lang.String modelCellphoneGet = null;
        java.lang.String modelPpMidGet = null;
        java.lang.String modelMemberLevelStringGet = null;
        java.lang.String modelPersonNameGet = null;
        int llMemberLevelNotesVisibility = 0;
        boolean modelFingerprintSwitchGet = false;
        java.lang.String modelEmailGet = null;
        int tvReceiveSettingsVisibility = 0;
        java.lang.String modelNicknameHintGet = null;
        int tvNicknameHintVisibility = 0;
        boolean modelPatternLockSwitchGet = false;
        int resetPatternLockVisibility = 0;
        java.lang.String modelProfilePictureGet = null;
        java.lang.String modelNicknameGet = null;
        java.lang.String modelAgreeUnderageKidBadgeGet = null;
        int tvItemBadgeAgreeUnderageKidVisibility = 0;
        java.lang.String modelReceiveFunctionStatusGet = null;

        // 0x6ffff is every field bit plus model and full refresh, but not the presenter bit
        // 0x10000; a presenter-only change skips all field work.
        if ((dirtyFlags & 0x6ffffL) != 0) {
            // Each block's mask is its field bit OR 0x20000 OR 0x40000; for emailHint, 0x60001
            // fires on its own change, on a new model or on a full refresh.
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableField<java.lang.String> modelEmailHint = null;
                if (model != null) {
                    // read model.emailHint
                    modelEmailHint = model.getEmailHint();
                }
                // Registers slot 0 on the current emailHint observable, dropping any earlier one,
                // so its later changes call onFieldChange; passing null just unregisters.
                updateRegistration(0, modelEmailHint);
                if (modelEmailHint != null) {
                    modelEmailHintGet = modelEmailHint.get();
                }
                // Null and "" both count as empty, so the hint view is hidden rather than shown
                // blank; for example "abc" gives VISIBLE and "" gives GONE.
                boolean modelEmailHintEmpty = TextUtils.isEmpty(modelEmailHintGet);
                if ((dirtyFlags & 0x60001L) != 0) {
                    dirtyFlags |= modelEmailHintEmpty ? 0x100000L : 0x80000L;
                }
                tvEmailHintVisibility = modelEmailHintEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableField<java.lang.String> modelBelverenAccount = null;
                if (model != null) {
                    // read model.belverenAccount
                    modelBelverenAccount = model.getBelverenAccount();
                }
                updateRegistration(1, modelBelverenAccount);
                if (modelBelverenAccount != null) {
                    modelBelverenAccountGet = modelBelverenAccount.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                // ConfidentialDataObservableField is still read through get() and shown as
                // returned; any masking is that class's concern.
                ConfidentialDataObservableField modelCellphone = null;
                if (model != null) {
                    // read model.cellphone
                    modelCellphone = model.getCellphone();
                }
                updateRegistration(2, modelCellphone);
                if (modelCellphone != null) {
                    // read model.cellphone.get()
                    modelCellphoneGet = modelCellphone.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableField<java.lang.String> modelPpMid = null;
                if (model != null) {
                    // read model.ppMid
                    modelPpMid = model.getPpMid();
                }
                updateRegistration(3, modelPpMid);
                if (modelPpMid != null) {
                    modelPpMidGet = modelPpMid.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableField<java.lang.String> modelMemberLevelString = null;
                if (model != null) {
                    // read model.memberLevelString
                    modelMemberLevelString = model.getMemberLevelString();
                }
                updateRegistration(4, modelMemberLevelString);
                if (modelMemberLevelString != null) {
                    modelMemberLevelStringGet = modelMemberLevelString.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                ConfidentialDataObservableField modelPersonName = null;
                if (model != null) {
                    // read model.personName
                    modelPersonName = model.getPersonName();
                }
                updateRegistration(5, modelPersonName);
                if (modelPersonName != null) {
                    // read model.personName.get()
                    modelPersonNameGet = modelPersonName.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<java.lang.Boolean> modelIsShowLevelNotes = null;
                if (model != null) {
                    // read model.isShowLevelNotes
                    modelIsShowLevelNotes = model.isShowLevelNotes();
                }
                updateRegistration(6, modelIsShowLevelNotes);
                // safeUnbox turns a null Boolean, or a missing field, into false, so the notes row
                // stays GONE until the model sets true.
                boolean showLevelNotes = ViewDataBinding.safeUnbox(modelIsShowLevelNotes != null ? modelIsShowLevelNotes.get() : null);
                if ((dirtyFlags & 0x60040L) != 0) {
                    dirtyFlags |= showLevelNotes ? 0x40000000L : 0x20000000L;
                }
                // Shown only for true; null and false both hide llMemberLevelNotes.
                llMemberLevelNotesVisibility = showLevelNotes ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableField<java.lang.Boolean> modelFingerprintSwitch = null;
                if (model != null) {
                    // read model.fingerprintSwitch
                    modelFingerprintSwitch = model.getFingerprintSwitch();
                }
                updateRegistration(7, modelFingerprintSwitch);
                modelFingerprintSwitchGet = ViewDataBinding.safeUnbox(modelFingerprintSwitch != null ? modelFingerprintSwitch.get() : null);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableField<java.lang.String> modelEmail = null;
                if (model != null) {
                    // read model.email
                    modelEmail = model.getEmail();
                }
                updateRegistration(8, modelEmail);
                if (modelEmail != null) {
                    modelEmailGet = modelEmail.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableField<java.lang.Boolean> modelIsShowApplyNow = null;
                if (model != null) {
                    // read model.isShowApplyNow
                    modelIsShowApplyNow = model.isShowApplyNow();
                }
                updateRegistration(9, modelIsShowApplyNow);
                // Same null-to-false rule, so tvReceiveSettings is hidden unless isShowApplyNow
                // holds true.
                boolean showApplyNow = ViewDataBinding.safeUnbox(modelIsShowApplyNow != null ? modelIsShowApplyNow.get() : null);
                if ((dirtyFlags & 0x60200L) != 0) {
                    dirtyFlags |= showApplyNow ? 0x10000000L : 0x8000000L;
                }
                tvReceiveSettingsVisibility = showApplyNow ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableField<java.lang.String> modelNicknameHint = null;
                if (model != null) {
                    // read model.nicknameHint
                    modelNicknameHint = model.getNicknameHint();
                }
                updateRegistration(10, modelNicknameHint);
                if (modelNicknameHint != null) {
                    modelNicknameHintGet = modelNicknameHint.get();
                }
                // Hint text is set regardless, but the view is GONE whenever the hint is null or
                // empty.
                boolean modelNicknameHintEmpty = TextUtils.isEmpty(modelNicknameHintGet);
                tvNicknameHintVisibility = modelNicknameHintEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x60400L) != 0) {
                    dirtyFlags |= modelNicknameHintEmpty ? 0x400000L : 0x200000L;
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableField<java.lang.Boolean> modelPatternLockSwitch = null;
                if (model != null) {
                    // read model.patternLockSwitch
                    modelPatternLockSwitch = model.getPatternLockSwitch();
                }
                updateRegistration(11, modelPatternLockSwitch);
                // One boolean feeds both the switch's checked state and the visibility of the
                // reset row below it.
                modelPatternLockSwitchGet = ViewDataBinding.safeUnbox(modelPatternLockSwitch != null ? modelPatternLockSwitch.get() : null);
                if ((dirtyFlags & 0x60800L) != 0) {
                    dirtyFlags |= modelPatternLockSwitchGet ? 0x4000000L : 0x2000000L;
                }
                // With the pattern lock off, the reset entry and its divider are hidden together.
                resetPatternLockVisibility = modelPatternLockSwitchGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableField<java.lang.String> modelProfilePicture = null;
                if (model != null) {
                    // read model.profilePicture
                    modelProfilePicture = model.getProfilePicture();
                }
                updateRegistration(12, modelProfilePicture);
                if (modelProfilePicture != null) {
                    modelProfilePictureGet = modelProfilePicture.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableField<java.lang.String> modelNickname = null;
                if (model != null) {
                    // read model.nickname
                    modelNickname = model.getNickname();
                }
                updateRegistration(13, modelNickname);
                if (modelNickname != null) {
                    modelNicknameGet = modelNickname.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableField<java.lang.String> modelAgreeUnderageKidBadge = null;
                if (model != null) {
                    // read model.agreeUnderageKidBadge
                    modelAgreeUnderageKidBadge = model.getAgreeUnderageKidBadge();
                }
                updateRegistration(14, modelAgreeUnderageKidBadge);
                if (modelAgreeUnderageKidBadge != null) {
                    modelAgreeUnderageKidBadgeGet = modelAgreeUnderageKidBadge.get();
                }
                // The badge is hidden when its text is null or empty; for example "1" shows it and
                // null hides it.
                boolean modelAgreeUnderageKidBadgeEmpty = TextUtils.isEmpty(modelAgreeUnderageKidBadgeGet);
                if ((dirtyFlags & 0x64000L) != 0) {
                    dirtyFlags |= modelAgreeUnderageKidBadgeEmpty ? 0x1000000L : 0x800000L;
                }
                tvItemBadgeAgreeUnderageKidVisibility = modelAgreeUnderageKidBadgeEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableField<java.lang.String> modelReceiveFunctionStatus = null;
                if (model != null) {
                    // read model.receiveFunctionStatus
                    modelReceiveFunctionStatus = model.getReceiveFunctionStatus();
                }
                updateRegistration(15, modelReceiveFunctionStatus);
                if (modelReceiveFunctionStatus != null) {
                    modelReceiveFunctionStatusGet = modelReceiveFunctionStatus.get();
                }
            }
        }
        // Listener wiring depends only on the full-refresh bit, so it runs on the first pass after
        // construction and on any later invalidateAll, but not on setModel alone.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.etEmail.setOnClickListener(mClickEmail);
            // Attaches only the after-change inverse listener, which writes the edited text back
            // into model.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
            this.etNickname.setOnClickListener(mClickNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameTextAttrChanged);
            this.ivProfileImage.setOnClickListener(mClickProfileImage);
            this.sSetFingerprint.setOnClickListener(mClickFingerprint);
            // For a switch the checked-change inverse listener runs first, because a tap toggles
            // the button before its click listener fires, so the presenter's click handler already
            // sees the new value in the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSetFingerprint, (android.widget.CompoundButton.OnCheckedChangeListener)null, fingerprintCheckedAttrChanged);
            this.sSetPatternLock.setOnClickListener(mClickPatternLock);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sSetPatternLock, (android.widget.CompoundButton.OnCheckedChangeListener)null, patternLockCheckedAttrChanged);
            // tvCellphone, tvItemBadgeAgreeUnderageKid and tvMemberName also write any text change
            // back into their model fields, including changes made by setText in this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCellphone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cellphoneTextAttrChanged);
            this.tvItemAboutAccount.setOnClickListener(mClickAboutAccount);
            this.tvItemAgreeUnderageKid.setOnClickListener(mClickAgreeUnderageKid);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvItemBadgeAgreeUnderageKid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, agreeUnderageKidBadgeTextAttrChanged);
            this.tvItemResetSecurityPassword.setOnClickListener(mClickResetSecurityPassword);
            this.tvMemberLevel.setOnClickListener(mClickMemberLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMemberName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, personNameTextAttrChanged);
            this.tvResetPatternLock.setOnClickListener(mClickResetPatternLock);
        }
        // Applying a model value can fire the text watcher, which sets the same value back; the
        // adapter's setText skips text equal to what is shown, so this does not loop.
        if ((dirtyFlags & 0x60100L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, modelEmailGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, modelNicknameGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
                // Passes the URL together with a local drawable to the project's
                // ImageViewBindingAdapter; a null URL is passed through unchanged.
                tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.ivProfileImage, modelProfilePictureGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfileImage.getContext(), R.drawable.belveren_sdk_profile_image));
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.llMemberLevelNotes.setVisibility(llMemberLevelNotesVisibility);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sSetFingerprint, modelFingerprintSwitchGet);
        }
        // The checked state, reset entry and third divider all follow patternLockSwitch and so
        // share one mask.
        if ((dirtyFlags & 0x60800L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sSetPatternLock, modelPatternLockSwitchGet);
            this.tvResetPatternLock.setVisibility(resetPatternLockVisibility);
            this.vPasswordSettingsDivider3.setVisibility(resetPatternLockVisibility);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellphone, modelCellphoneGet);
        }
        // Text and visibility are set together, so a hidden hint still holds the last value.
        if ((dirtyFlags & 0x60001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailHint, modelEmailHintGet);
            this.tvEmailHint.setVisibility(tvEmailHintVisibility);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemBadgeAgreeUnderageKid, modelAgreeUnderageKidBadgeGet);
            this.tvItemBadgeAgreeUnderageKid.setVisibility(tvItemBadgeAgreeUnderageKidVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberLevel, modelMemberLevelStringGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, modelPersonNameGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNicknameHint, modelNicknameHintGet);
            this.tvNicknameHint.setVisibility(tvNicknameHintVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBelverenAccount, modelBelverenAccountGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPpMid, modelPpMidGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveFunction, modelReceiveFunctionStatusGet);
        }
        // Only visibility is bound here; the text of tvReceiveSettings comes from the layout.
        if ((dirtyFlags & 0x60200L) != 0) {
            this.tvReceiveSettings.setVisibility(tvReceiveSettingsVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the click listeners in the constructor; an unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Id 1 comes from ivProfileImage.
                    presenter.goToPersonalImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Id 2 comes from etNickname.
                    presenter.onClickNickname();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Id 3 comes from tvMemberLevel.
                    presenter.onClickMemberLevel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Id 4 comes from etEmail.
                    presenter.onClickEmail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Id 5 comes from tvItemResetSecurityPassword.
                    presenter.resetSecurityPassword();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Id 6 comes from sSetFingerprint, whose model value has already been updated
                    // by the checked listener.
                    presenter.onClickFingerprintSwitch();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Id 7 comes from sSetPatternLock, handled like the fingerprint switch.
                    presenter.onClickPatternLockSwitch();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Id 8 comes from tvResetPatternLock, which is only visible while the pattern
                    // lock is on.
                    presenter.resetPatternLock();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Id 9 comes from tvItemAgreeUnderageKid.
                    presenter.goToApproveMinor();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                tw.com.belveren.core.member.personalinfo.PersonalInfoPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Id 10 comes from tvItemAboutAccount.
                    presenter.goToCloseAccountPage();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener emailTextAttrChanged = new InverseBindingListener() {
        // Copies etEmail's text into model.email; setting the field fires its observable, which
        // flags 0x100 and queues a rebind.
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            tw.com.belveren.core.member.personalinfo.PersonalInfoModel model = mModel;
            // With no model, or no email field, the edit is kept only in the view.
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelEmail = model.getEmail();
                if (modelEmail != null) {
                    modelEmail.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies etNickname's text into model.nickname, flagging 0x2000 through the field's own change
     * callback.
     */
    private InverseBindingListener nicknameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // localize variables for thread safety
            tw.com.belveren.core.member.personalinfo.PersonalInfoModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelNickname = model.getNickname();
                if (modelNickname != null) {
                    modelNickname.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the switch state into model.fingerprintSwitch; the value is autoboxed into the
     * ObservableField<Boolean>.
     */
    private InverseBindingListener fingerprintCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg0 = sSetFingerprint.isChecked();
            // localize variables for thread safety
            tw.com.belveren.core.member.personalinfo.PersonalInfoModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelFingerprintSwitch = model.getFingerprintSwitch();
                if (modelFingerprintSwitch != null) {
                    modelFingerprintSwitch.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies the switch state into model.patternLockSwitch, which in turn updates the visibility
     * of the reset entry and divider on the next pass.
     */
    private InverseBindingListener patternLockCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg0 = sSetPatternLock.isChecked();
            // localize variables for thread safety
            tw.com.belveren.core.member.personalinfo.PersonalInfoModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> modelPatternLockSwitch = model.getPatternLockSwitch();
                if (modelPatternLockSwitch != null) {
                    modelPatternLockSwitch.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies tvCellphone's text back through ConfidentialDataObservableField.set, so the field
     * stores whatever the view now shows.
     */
    private InverseBindingListener cellphoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCellphone);
            // localize variables for thread safety
            tw.com.belveren.core.member.personalinfo.PersonalInfoModel model = mModel;
            if (model != null) {
                tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField modelCellphone = model.getCellphone();
                if (modelCellphone != null) {
                    modelCellphone.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Writes the badge text back into model.agreeUnderageKidBadge, so its visibility is recomputed
     * from that text on the next pass.
     */
    private InverseBindingListener agreeUnderageKidBadgeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvItemBadgeAgreeUnderageKid);
            // localize variables for thread safety
            tw.com.belveren.core.member.personalinfo.PersonalInfoModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelAgreeUnderageKidBadge = model.getAgreeUnderageKidBadge();
                if (modelAgreeUnderageKidBadge != null) {
                    modelAgreeUnderageKidBadge.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies tvMemberName's text back into model.personName through
     * ConfidentialDataObservableField.set.
     */
    private InverseBindingListener personNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMemberName);
            // localize variables for thread safety
            tw.com.belveren.core.member.personalinfo.PersonalInfoModel model = mModel;
            if (model != null) {
                tw.com.belveren.core.ui.databinding.observable.ConfidentialDataObservableField modelPersonName = model.getPersonName();
                if (modelPersonName != null) {
                    modelPersonName.set(callbackArg0);
                }
            }
        }
    };
}
