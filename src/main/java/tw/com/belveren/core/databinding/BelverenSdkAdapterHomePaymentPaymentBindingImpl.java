/*
 * Connects a HomePaymentAdapterPaymentModel and a HomePaymentAdapterPaymentPresenter to a payment
 * card layout through Android data binding. The constructor collects the layout's 33 views,
 * attaches three click callbacks and calls invalidateAll, so the first pass writes every view.
 * Setters and observable-field changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, rereads only the model fields
 * whose bits are set and pushes them to the views. Switch and text edits flow back into the model
 * through four inverse listeners, and clicks reach presenter methods through
 * _internalCallbackOnClick.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * The dirty bits follow one layout throughout. Bits 0x1 to 0x200 are the ten observed model fields
 * in slot order 0 to 9, 0x400 is the presenter, 0x800 the model and 0x1000 a full rebind. Bits
 * above 0x1fff only record which side of a visibility conditional was taken during a single pass.
 */
public class BelverenSdkAdapterHomePaymentPaymentBindingImpl extends BelverenSdkAdapterHomePaymentPaymentBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout embeds no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression. Each id maps to a fixed slot
        // from 14 to 32 in the bindings array, after slots 0 to 13 used by bound views, which is
        // why the constructor asks mapBindings for 33 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.canPayment, 14);
        sViewsWithIds.put(R.id.imgCode, 15);
        sViewsWithIds.put(R.id.txtPaymentCodeName, 16);
        sViewsWithIds.put(R.id.barcode, 17);
        sViewsWithIds.put(R.id.bgIsDisable, 18);
        sViewsWithIds.put(R.id.txtIsDisable, 19);
        sViewsWithIds.put(R.id.bonusSwitchAlert, 20);
        sViewsWithIds.put(R.id.bonusTxt, 21);
        sViewsWithIds.put(R.id.canPay_NofamiMember, 22);
        sViewsWithIds.put(R.id.noPayment, 23);
        sViewsWithIds.put(R.id.payment_layout, 24);
        sViewsWithIds.put(R.id.line_view, 25);
        sViewsWithIds.put(R.id.bear_image, 26);
        sViewsWithIds.put(R.id.famiMember, 27);
        sViewsWithIds.put(R.id.isMaintainOrMonthLimit, 28);
        sViewsWithIds.put(R.id.txtAllMask, 29);
        sViewsWithIds.put(R.id.txtAllMask_note, 30);
        sViewsWithIds.put(R.id.APIerrorUI, 31);
        sViewsWithIds.put(R.id.bear2_image1, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Header container whose visibility follows model.isShowHeaderBonusTitle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView12 and mboundView13 both show txtTitle two ways, so editing either one writes
     * txtTitle, which then refreshes both.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shimmer container that is made visible along with the bonus progress and is also handed to
     * setShimmerShow.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView2;
    /**
     * Clickable area wired to mCallback7, which leads to onGoToPaymentSelect.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Clickable area wired to mCallback8, which leads to onGoToPaymentQRCode.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * These are built once in the constructor with source ids 1, 3 and 2, in field order 6, 8, 7.
     * The id, not the field name, picks the presenter method in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    private InverseBindingListener bonusSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // executeBindings attaches this listener on a full rebind, and it copies the switch's
        // checked state into model.bonusSwitch. Setting the field fires slot 1, which marks 0x2
        // and rebinds. CompoundButtonBindingAdapter.setChecked skips a switch already in that
        // state, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of mModel.bonusSwitch.get()
            //         is mModel.bonusSwitch.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = bonusSwitch.isChecked();
            // localize variables for thread safety
            // mModel
            tw.com.belveren.core.main.model.HomePaymentAdapterPaymentModel mModel = mMModel;
            // mModel.bonusSwitch != null
            boolean mModelBonusSwitchJavaLangObjectNull = false;
            // mModel
            mModelBonusSwitchJavaLangObjectNull = (mModel) != (null);
            // With no model bound the toggle is not stored anywhere, and the switch keeps its new
            // look until bonusSwitch is next rebound.
            if (mModelBonusSwitchJavaLangObjectNull) {
                // mModel.bonusSwitch
                androidx.databinding.ObservableField<java.lang.Boolean> mModelBonusSwitch = mModel.getBonusSwitch();
                // mModel.bonusSwitch != null
                boolean mModelBonusSwitchJavaLangObjectNull1 = false;
                // mModel.bonusSwitch
                mModelBonusSwitchJavaLangObjectNull1 = (mModelBonusSwitch) != (null);
                // A model whose bonusSwitch field is null also drops the toggle.
                if (mModelBonusSwitchJavaLangObjectNull1) {




                    mModelBonusSwitch.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of mboundView12 back into model.txtTitle. Because mboundView13 is bound to
     * the same field, the rebind caused by bit 0x10 copies the edit into mboundView13 as well.
     * TextViewBindingAdapter.setText leaves a view whose text already matches untouched, so the
     * edited view is not reset.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.txtTitle.get()
            //         is mModel.txtTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // mModel
            tw.com.belveren.core.main.model.HomePaymentAdapterPaymentModel mModel = mMModel;
            // mModel.txtTitle != null
            boolean mModelTxtTitleJavaLangObjectNull = false;
            // mModel
            mModelTxtTitleJavaLangObjectNull = (mModel) != (null);
            // Without a model, or with a null txtTitle field, the typed text stays only in the
            // view.
            if (mModelTxtTitleJavaLangObjectNull) {
                // mModel.txtTitle
                androidx.databinding.ObservableField<java.lang.String> mModelTxtTitle = mModel.getTxtTitle();
                // mModel.txtTitle != null
                boolean mModelTxtTitleJavaLangObjectNull1 = false;
                // mModel.txtTitle
                mModelTxtTitleJavaLangObjectNull1 = (mModelTxtTitle) != (null);
                if (mModelTxtTitleJavaLangObjectNull1) {




                    mModelTxtTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the mboundView12 listener for mboundView13. The two views share txtTitle, so an
     * edit in either one appears in the other after the next binding pass.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.txtTitle.get()
            //         is mModel.txtTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // mModel
            tw.com.belveren.core.main.model.HomePaymentAdapterPaymentModel mModel = mMModel;
            // mModel.txtTitle != null
            boolean mModelTxtTitleJavaLangObjectNull = false;
            // mModel
            mModelTxtTitleJavaLangObjectNull = (mModel) != (null);
            if (mModelTxtTitleJavaLangObjectNull) {
                // mModel.txtTitle
                androidx.databinding.ObservableField<java.lang.String> mModelTxtTitle = mModel.getTxtTitle();
                // mModel.txtTitle != null
                boolean mModelTxtTitleJavaLangObjectNull1 = false;
                // mModel.txtTitle
                mModelTxtTitleJavaLangObjectNull1 = (mModelTxtTitle) != (null);
                if (mModelTxtTitleJavaLangObjectNull1) {




                    mModelTxtTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes txtPayment's text back to model.txtPaymentType. The change marks 0x200, and the
     * rebind sets the text again only if it differs.
     */
    private InverseBindingListener txtPaymentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.txtPaymentType.get()
            //         is mModel.txtPaymentType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPayment);
            // localize variables for thread safety
            // mModel
            tw.com.belveren.core.main.model.HomePaymentAdapterPaymentModel mModel = mMModel;
            // mModel.txtPaymentType != null
            boolean mModelTxtPaymentTypeJavaLangObjectNull = false;
            // mModel
            mModelTxtPaymentTypeJavaLangObjectNull = (mModel) != (null);
            if (mModelTxtPaymentTypeJavaLangObjectNull) {
                // mModel.txtPaymentType
                androidx.databinding.ObservableField<java.lang.String> mModelTxtPaymentType = mModel.getTxtPaymentType();
                // mModel.txtPaymentType != null
                boolean mModelTxtPaymentTypeJavaLangObjectNull1 = false;
                // mModel.txtPaymentType
                mModelTxtPaymentTypeJavaLangObjectNull1 = (mModelTxtPaymentType) != (null);
                if (mModelTxtPaymentTypeJavaLangObjectNull1) {




                    mModelTxtPaymentType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
     * before any pass runs. The setters, the field observers, hasPendingBindings and
     * executeBindings all share it, so every read and write goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks root and fills a 33-slot array with the tagged
     * views and the ids listed in sViewsWithIds, and the private constructor then unpacks that
     * array.
     */
    public BelverenSdkAdapterHomePaymentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private BelverenSdkAdapterHomePaymentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observable-field slots, which matches cases 0 to 9 in
        // onFieldChange. The casts hand the superclass its named view fields by slot, so each slot
        // number here must agree with sViewsWithIds or with the view's binding tag.
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[18]
            , (tw.com.belveren.core.ui.CustomClickSwitch) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[28]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (tw.com.belveren.core.ui.component.ProgressBonus) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // mapBindings finds bound views by their tags, and clearing each tag afterwards leaves it
        // free for other code.
        this.bonusSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBonus.setTag(null);
        this.tvBonus.setTag(null);
        this.txtBonusHeadTitle.setTag(null);
        this.txtHeaderBonusRetry.setTag(null);
        this.txtPayment.setTag(null);
        this.txtPaymentCode.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mCallback8 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 3);
        mCallback7 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Sets 0x1000 and schedules the first pass, which reads every model field and attaches all
        // listeners. No view is written before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because 0x1000 is part of every update mask in
                // executeBindings, so it already covers any bits it replaces.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including a presenter-only change that updates no view.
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
     * Sets a variable by its BR id and returns false for ids this layout does not declare, so the
     * caller can tell the value was not applied. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.main.presenter.HomePaymentAdapterPaymentPresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.main.model.HomePaymentAdapterPaymentModel) variable);
        }
        else {
            // Unknown ids leave both variables and the dirty bits unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and marks 0x400. No view reads the presenter during executeBindings,
     * because the click callbacks read mMPresenter at click time. A new presenter therefore
     * handles the next click even before any rebind runs.
     */
    public void setMPresenter(@Nullable tw.com.belveren.core.main.presenter.HomePaymentAdapterPaymentPresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's own mPresenter property before the pass is
        // scheduled.
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    /**
     * Stores the model and marks 0x800, which every field block in executeBindings tests. The next
     * pass then rereads all ten fields and moves each observer registration onto the new model's
     * fields, or drops it when the model is null.
     */
    public void setMModel(@Nullable tw.com.belveren.core.main.model.HomePaymentAdapterPaymentModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    /**
     * Runs when an ObservableField registered in executeBindings changes, with localFieldId being
     * the slot given to updateRegistration. Slots 5 and 8 both hold model.isShowBonusProgress, so
     * that one field drives two bits: 0x20 for the shimmer state and 0x100 for the visibilities.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelTxtHeaderBonusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelBonusSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMModelTxtHeaderBonusRetry((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeMModelTxtPaymentCode((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeMModelTxtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelIsShowBonusProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMModelIsShowHeaderBonusTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMModelTxtBonus((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 8 :
                return onChangeMModelIsShowBonusProgress1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMModelTxtPaymentType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Only a whole-value notification (BR._all, as ObservableField.set sends) marks bit 0x1 and
     * returns true, which lets the base class schedule a rebind. Any other property id is ignored.
     * The nine handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeMModelTxtHeaderBonusTitle(androidx.databinding.ObservableField<java.lang.String> MModelTxtHeaderBonusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelBonusSwitch(androidx.databinding.ObservableField<java.lang.Boolean> MModelBonusSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTxtHeaderBonusRetry(androidx.databinding.ObservableField<android.text.Spanned> MModelTxtHeaderBonusRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTxtPaymentCode(androidx.databinding.ObservableField<android.text.Spanned> MModelTxtPaymentCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTxtTitle(androidx.databinding.ObservableField<java.lang.String> MModelTxtTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handler for slot 5, the copy of isShowBonusProgress whose bit 0x20 feeds only
     * setShimmerShow.
     */
    private boolean onChangeMModelIsShowBonusProgress(androidx.databinding.ObservableField<java.lang.Boolean> MModelIsShowBonusProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelIsShowHeaderBonusTitle(androidx.databinding.ObservableField<java.lang.Boolean> MModelIsShowHeaderBonusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTxtBonus(androidx.databinding.ObservableField<android.text.Spanned> MModelTxtBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handler for slot 8, the copy of the same field whose bit 0x100 feeds the four visibility
     * updates.
     */
    private boolean onChangeMModelIsShowBonusProgress1(androidx.databinding.ObservableField<java.lang.Boolean> MModelIsShowBonusProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTxtPaymentType(androidx.databinding.ObservableField<java.lang.String> MModelTxtPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit and requests its own pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works with the same model and presenter
        // even if a setter runs meanwhile.
        tw.com.belveren.core.main.presenter.HomePaymentAdapterPaymentPresenter mPresenter = mMPresenter;
        tw.com.belveren.core.main.model.HomePaymentAdapterPaymentModel mModel = mMModel;
        // These defaults apply when the model or a field is null: texts become null, the switch is
        // unchecked and the header container is hidden.
        java.lang.String mModelTxtHeaderBonusTitleGet = null;
        boolean mModelBonusSwitchGet = false;
        android.text.Spanned mModelTxtHeaderBonusRetryGet = null;
        android.text.Spanned mModelTxtPaymentCodeGet = null;
        java.lang.String mModelTxtTitleGet = null;
        boolean mModelIsShowBonusProgressGet = false;
        int mModelIsShowHeaderBonusTitleVisibility = 0;
        android.text.Spanned mModelTxtBonusGet = null;
        int mModelIsShowBonusProgressVisibility = 0;
        int mModelIsShowBonusProgressHiddenVisibility = 0;
        java.lang.String mModelTxtPaymentTypeGet = null;

        // The mask 0x1bff covers the ten field bits plus the model and full-rebind bits but leaves
        // out 0x400, so a presenter-only change reads nothing. For example, a txtBonus change
        // gives 0x80, which enters here and matches only the 0x1880 block.
        if ((dirtyFlags & 0x1bffL) != 0) {

            // Each block rereads its field when its own bit, the model bit 0x800 or the full bit
            // 0x1000 is set.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mModelTxtHeaderBonusTitle = null;
                if (mModel != null) {
                    // read mModel.txtHeaderBonusTitle
                    mModelTxtHeaderBonusTitle = mModel.getTxtHeaderBonusTitle();
                }
                // This call runs even when the field is null. It moves slot 0's observer to the
                // current field or removes it, so a field of a replaced model stops triggering
                // rebinds.
                updateRegistration(0, mModelTxtHeaderBonusTitle);
                if (mModelTxtHeaderBonusTitle != null) {
                    // read mModel.txtHeaderBonusTitle.get()
                    mModelTxtHeaderBonusTitleGet = mModelTxtHeaderBonusTitle.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> mModelBonusSwitch = null;
                if (mModel != null) {
                    // read mModel.bonusSwitch
                    mModelBonusSwitch = mModel.getBonusSwitch();
                }
                // On the next line safeUnbox turns a missing field or a null value into false, so
                // the switch then reads as unchecked.
                updateRegistration(1, mModelBonusSwitch);
                // read mModel.bonusSwitch.get()
                mModelBonusSwitchGet = androidx.databinding.ViewDataBinding.safeUnbox(mModelBonusSwitch != null ? mModelBonusSwitch.get() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableField<android.text.Spanned> mModelTxtHeaderBonusRetry = null;
                if (mModel != null) {
                    // read mModel.txtHeaderBonusRetry
                    mModelTxtHeaderBonusRetry = mModel.getTxtHeaderBonusRetry();
                }
                updateRegistration(2, mModelTxtHeaderBonusRetry);
                if (mModelTxtHeaderBonusRetry != null) {
                    // read mModel.txtHeaderBonusRetry.get()
                    mModelTxtHeaderBonusRetryGet = mModelTxtHeaderBonusRetry.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableField<android.text.Spanned> mModelTxtPaymentCode = null;
                if (mModel != null) {
                    // read mModel.txtPaymentCode
                    mModelTxtPaymentCode = mModel.getTxtPaymentCode();
                }
                updateRegistration(3, mModelTxtPaymentCode);
                if (mModelTxtPaymentCode != null) {
                    // read mModel.txtPaymentCode.get()
                    mModelTxtPaymentCodeGet = mModelTxtPaymentCode.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mModelTxtTitle = null;
                if (mModel != null) {
                    // read mModel.txtTitle
                    mModelTxtTitle = mModel.getTxtTitle();
                }
                updateRegistration(4, mModelTxtTitle);
                if (mModelTxtTitle != null) {
                    // read mModel.txtTitle.get()
                    mModelTxtTitleGet = mModelTxtTitle.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> mModelIsShowBonusProgress = null;
                if (mModel != null) {
                    // read mModel.isShowBonusProgress
                    mModelIsShowBonusProgress = mModel.isShowBonusProgress();
                }
                updateRegistration(5, mModelIsShowBonusProgress);
                // read mModel.isShowBonusProgress.get()
                mModelIsShowBonusProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(mModelIsShowBonusProgress != null ? mModelIsShowBonusProgress.get() : null);
            }
            // The branch bits ORed in below go only into the local copy, never into mDirtyFlags.
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> mModelIsShowHeaderBonusTitle = null;
                if (mModel != null) {
                    // read mModel.isShowHeaderBonusTitle
                    mModelIsShowHeaderBonusTitle = mModel.isShowHeaderBonusTitle();
                }
                updateRegistration(6, mModelIsShowHeaderBonusTitle);
                boolean mModelIsShowHeaderBonusTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(mModelIsShowHeaderBonusTitle != null ? mModelIsShowHeaderBonusTitle.get() : null);
                // record which branch of the conditional was taken
                dirtyFlags |= mModelIsShowHeaderBonusTitleGet ? 0x40000L : 0x20000L;
                // A null field or value counts as false, which makes the header container GONE.
                mModelIsShowHeaderBonusTitleVisibility = mModelIsShowHeaderBonusTitleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableField<android.text.Spanned> mModelTxtBonus = null;
                if (mModel != null) {
                    // read mModel.txtBonus
                    mModelTxtBonus = mModel.getTxtBonus();
                }
                updateRegistration(7, mModelTxtBonus);
                if (mModelTxtBonus != null) {
                    // read mModel.txtBonus.get()
                    mModelTxtBonusGet = mModelTxtBonus.get();
                }
            }
            // For example, isShowBonusProgress true makes the shimmer container and progress
            // VISIBLE and the header title and retry GONE. False or null gives the reverse.
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> mModelIsShowBonusProgress1 = null;
                if (mModel != null) {
                    // read mModel.isShowBonusProgress
                    mModelIsShowBonusProgress1 = mModel.isShowBonusProgress();
                }
                updateRegistration(8, mModelIsShowBonusProgress1);
                boolean mModelIsShowBonusProgressGet1 = androidx.databinding.ViewDataBinding.safeUnbox(mModelIsShowBonusProgress1 != null ? mModelIsShowBonusProgress1.get() : null);
                // record which branch of the conditionals was taken
                if (mModelIsShowBonusProgressGet1) {
                    dirtyFlags |= 0x4000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x8000L;
                }
                mModelIsShowBonusProgressHiddenVisibility = mModelIsShowBonusProgressGet1 ? android.view.View.GONE : android.view.View.VISIBLE;
                mModelIsShowBonusProgressVisibility = mModelIsShowBonusProgressGet1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> mModelTxtPaymentType = null;
                if (mModel != null) {
                    // read mModel.txtPaymentType
                    mModelTxtPaymentType = mModel.getTxtPaymentType();
                }
                updateRegistration(9, mModelTxtPaymentType);
                if (mModelTxtPaymentType != null) {
                    // read mModel.txtPaymentType.get()
                    mModelTxtPaymentTypeGet = mModelTxtPaymentType.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1802L) != 0) {
            // This also runs for bit 0x2, so toggles written back by the inverse listener come
            // round here. setChecked changes nothing when the switch already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bonusSwitch, mModelBonusSwitchGet);
        }
        // Listeners are attached only when the full-rebind bit is set, which the constructor
        // triggers. They are therefore reattached only after invalidateAll, not on every field
        // change.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.bonusSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, bonusSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            // Both layouts take their clicks through the app's own ViewBindingAdapter.setOnClick,
            // while the retry text gets a plain listener. All three callbacks end in
            // _internalCallbackOnClick.
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback7);
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setOnClick(this.mboundView8, mCallback8);
            this.txtHeaderBonusRetry.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPayment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPaymentandroidTextAttrChanged);
        }
        // This uses the visibility computed in the 0x1840 block, so it is applied only when that
        // block ran in the same pass.
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView1.setVisibility(mModelIsShowHeaderBonusTitleVisibility);
        }
        // Both title views receive the same txtTitle value.
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mModelTxtTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mModelTxtTitleGet);
        }
        // Both values come from one boolean in the same pass, so whenever this runs the progress
        // pair and the header title and retry pair get opposite visibilities.
        if ((dirtyFlags & 0x1900L) != 0) {
            this.mboundView2.setVisibility(mModelIsShowBonusProgressVisibility);
            this.progressBonus.setVisibility(mModelIsShowBonusProgressVisibility);
            this.txtBonusHeadTitle.setVisibility(mModelIsShowBonusProgressHiddenVisibility);
            this.txtHeaderBonusRetry.setVisibility(mModelIsShowBonusProgressHiddenVisibility);
        }
        // Passes the raw slot-5 boolean with no drawable.
        if ((dirtyFlags & 0x1820L) != 0) {
            tw.com.belveren.core.ui.databinding.ViewBindingAdapter.setShimmerShow(this.mboundView2, mModelIsShowBonusProgressGet, (android.graphics.drawable.Drawable)null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, mModelTxtBonusGet);
        }
        // The header title and retry texts update on their own bits, separately from their
        // visibility.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBonusHeadTitle, mModelTxtHeaderBonusTitleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeaderBonusRetry, mModelTxtHeaderBonusRetryGet);
        }
        // txtPayment's text comes from txtPaymentType, the same field its inverse listener writes.
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPayment, mModelTxtPaymentTypeGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentCode, mModelTxtPaymentCodeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener: 1 (retry text) calls
        // onRetryGetBonus, 2 (mboundView5) calls onGoToPaymentSelect and 3 (mboundView8) calls
        // onGoToPaymentQRCode. The clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                // mPresenter
                tw.com.belveren.core.main.presenter.HomePaymentAdapterPaymentPresenter mPresenter = mMPresenter;


                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                // With no presenter set, the click does nothing.
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.onRetryGetBonus();
                }
                break;
            }
            // Case 3 comes before case 2 here, and the order of cases does not affect which branch
            // runs.
            case 3: {
                // localize variables for thread safety
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                // mPresenter
                tw.com.belveren.core.main.presenter.HomePaymentAdapterPaymentPresenter mPresenter = mMPresenter;


                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    mPresenter.onGoToPaymentQRCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
                // mPresenter
                tw.com.belveren.core.main.presenter.HomePaymentAdapterPaymentPresenter mPresenter = mMPresenter;


                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {




                    // Reached from the payment-select area, and skipped when no presenter is set,
                    // like the other two cases.
                    mPresenter.onGoToPaymentSelect();
                }
                break;
            }
        }
    }
}
