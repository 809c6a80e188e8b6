/*
 * Connects a security-pattern verification screen's views to a VerifySecurityPatternModel and a
 * VerifySecurityPatternPresenter. Setting either variable, or a change in one of four observable
 * fields on the model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose bits were set. The
 * model's fields drive the visibility of the two switch links, the password-hint text and the
 * formatted member-ID line, and edits to the hint view are written back into model.dwpHint. Clicks
 * on the two links reach _internalCallbackOnClick, which forwards them to whichever presenter is
 * set at that moment.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the two click wrappers built in the constructor call
 * back into _internalCallbackOnClick with their own source id.
 */
public class BelverenSdkFragmentVerifySecurityPatternBindingImpl extends BelverenSdkFragmentVerifySecurityPatternBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to slots 5 through 8 of
        // the bindings array. Slots 1 through 4 hold the bound text views and slot 0 holds the
        // root, so all nine slots passed to mapBindings are covered.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_pwd_title, 5);
        sViewsWithIds.put(R.id.pl_pattern, 6);
        sViewsWithIds.put(R.id.rl_bottom_buttons, 7);
        sViewsWithIds.put(R.id.imgLogo, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Copies the hint view's current text back into model.dwpHint whenever that text changes. With
     * no model, or a model whose dwpHint field is null, the edit is dropped. The listener is
     * attached to tvPwdHint only in a pass where the 0x40 bit is set, which here means a pass that
     * follows invalidateAll.
     */
    private androidx.databinding.InverseBindingListener tvPwdHintandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dwpHint.get()
            //         is model.dwpHint.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPwdHint);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dwpHint
            androidx.databinding.ObservableField<java.lang.String> modelDwpHint = null;
            // model
            tw.com.belveren.core.verify.model.VerifySecurityPatternModel model = mModel;
            // model.dwpHint
            androidx.databinding.ObservableField<java.lang.String> modelDwpHint1 = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDwpHint = model.getDwpHint();

                modelDwpHint1 = modelDwpHint;


                if (modelDwpHint1 != null) {
                    // read model.dwpHint.set((java.lang.String) callbackArg_0)
                    modelDwpHint1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // listeners
    private final View.OnClickListener mCallback47;
    /**
     * Click wrappers are created once in the constructor. Source id 1 is set on the
     * number-password link and source id 2 on the biometric link, matching the cases in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback48;

    public BelverenSdkFragmentVerifySecurityPatternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the four bound text views and the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentVerifySecurityPatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding may register, which matches
        // localFieldId 0 to 3 in onFieldChange and the indexes used with updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (tw.com.lanrifen.patternlock.PatternView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEPaymentAccount.setTag(null);
        this.tvPwdHint.setTag(null);
        this.tvToVerifyBiometric.setTag(null);
        this.tvToVerifyNumPwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 2);
        // Marks the whole layout dirty so that the first executeBindings sets every view and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x40 falls inside the 0x5f gate
                // and inside every mask tested later, so all four model blocks run and the text
                // watcher and click listeners are attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit, even though that bit
            // alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than model and presenter, so a caller can tell that the
        // variable was not taken.
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.verify.model.VerifySecurityPatternModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.verify.presenter.VerifySecurityPatternPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.core.verify.model.VerifySecurityPatternModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 lies in the 0x5f gate and in each of the masks 0x51, 0x52, 0x54 and 0x58. A
            // new model therefore makes the next pass re-read all four fields and re-register them
            // against the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.core.verify.presenter.VerifySecurityPatternPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 is in none of the masks that executeBindings tests, so a new presenter
            // changes no view. The click handlers read mPresenter only at the moment a click
            // happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration: 0 is the
        // biometric flag, 1 the number-password flag, 2 the hint and 3 the member ID. Returning
        // true tells the base class to schedule a rebind. Any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowToSecurityBiometric((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelShowToSecurityNumDwp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelDwpHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelUserMID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowToSecurityBiometric(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowToSecurityBiometric, int fieldId) {
        // Only a whole-object change reported as BR._all, as ObservableField.set reports it, marks
        // this field dirty. Every other property id is ignored. The same rule holds for the three
        // handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowToSecurityNumDwp(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowToSecurityNumDwp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDwpHint(androidx.databinding.ObservableField<java.lang.String> ModelDwpHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserMID(androidx.databinding.ObservableField<java.lang.String> ModelUserMID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes that arrive during this pass set fresh bits
        // and lead to another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.verify.model.VerifySecurityPatternModel model = mModel;
        boolean modelShowToSecurityBiometricGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowToSecurityNumDwp = null;
        int modelUserMIDJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean modelShowToSecurityNumDwpGetBoolean = false;
        int modelShowToSecurityNumDwpViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowToSecurityBiometric = null;
        int modelShowToSecurityBiometricViewVISIBLEViewGONE = 0;
        tw.com.belveren.core.verify.presenter.VerifySecurityPatternPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> modelDwpHint = null;
        java.lang.String modelDwpHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserMID = null;
        java.lang.String modelUserMIDGet = null;
        java.lang.String tvEPaymentAccountResourcesGetStringPpSdkMemberIdStringFormatModelUserMIDGet = null;
        boolean modelUserMIDJavaLangObjectNull1 = false;
        boolean modelDwpHintJavaLangObjectNull1 = false;
        int modelDwpHintJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;

        // 0x5f covers bits 0 to 4 plus 0x40: any of the four model fields, the model itself, or a
        // full invalidate. A pass caused only by the presenter bit skips all of this work.
        if ((dirtyFlags & 0x5fL) != 0) {


            // For example, after setModel dirtyFlags is 0x10, and 0x10 & 0x51 is nonzero, so this
            // block runs. If only the hint changed, dirtyFlags is 0x4, and 0x4 & 0x51 is zero, so
            // the block is skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.showToSecurityBiometric
                        modelShowToSecurityBiometric = model.getShowToSecurityBiometric();
                    }
                    // Registering slot 0 with the field just read moves the change listener onto
                    // the current model's field, or drops it when there is no model. Later set
                    // calls on that field then arrive in onFieldChange.
                    updateRegistration(0, modelShowToSecurityBiometric);


                    // A missing field, or a field holding null, leaves the value false, because
                    // safeUnbox turns a null Boolean into false. False hides the biometric link
                    // with GONE.
                    if (modelShowToSecurityBiometric != null) {
                        // read model.showToSecurityBiometric.get()
                        modelShowToSecurityBiometricGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelShowToSecurityBiometric.get());
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelShowToSecurityBiometricGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read model.showToSecurityBiometric.get() ? View.VISIBLE : View.GONE
                    modelShowToSecurityBiometricViewVISIBLEViewGONE = ((modelShowToSecurityBiometricGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (model != null) {
                        // read model.showToSecurityNumDwp
                        modelShowToSecurityNumDwp = model.getShowToSecurityNumDwp();
                    }
                    // Slot 1 follows the same pattern as slot 0. A false or null number-password
                    // flag hides that link with GONE.
                    updateRegistration(1, modelShowToSecurityNumDwp);


                    if (modelShowToSecurityNumDwp != null) {
                        // read model.showToSecurityNumDwp.get()
                        modelShowToSecurityNumDwpGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelShowToSecurityNumDwp.get());
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(modelShowToSecurityNumDwpGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.showToSecurityNumDwp.get() ? View.VISIBLE : View.GONE
                    modelShowToSecurityNumDwpViewVISIBLEViewGONE = ((modelShowToSecurityNumDwpGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (model != null) {
                        // read model.dwpHint
                        modelDwpHint = model.getDwpHint();
                    }
                    updateRegistration(2, modelDwpHint);


                    if (modelDwpHint != null) {
                        // read model.dwpHint.get()
                        modelDwpHintGet = modelDwpHint.get();
                    }


                    // read !TextUtils.isEmpty(model.dwpHint.get())
                    modelDwpHintJavaLangObjectNull1 = !android.text.TextUtils.isEmpty(modelDwpHintGet);
                // An empty or null hint yields INVISIBLE rather than GONE, so the hint view keeps
                // its space in the layout. A hint of "abc" shows the view, while "" hides it
                // without freeing its space.
                if((dirtyFlags & 0x54L) != 0) {
                    if(modelDwpHintJavaLangObjectNull1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }



                        // read (!TextUtils.isEmpty(model.dwpHint.get())) ? (View.VISIBLE) : (View.INVISIBLE)
                        modelDwpHintJavaLangObjectNullViewVISIBLEViewINVISIBLE = ((modelDwpHintJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (model != null) {
                        // read model.userMID
                        modelUserMID = model.getUserMID();
                    }
                    // Slot 3 tracks the member-ID field, so setting a new ID on the same model
                    // re-runs only this block and the matching view update.
                    updateRegistration(3, modelUserMID);


                    if (modelUserMID != null) {
                        // read model.userMID.get()
                        modelUserMIDGet = modelUserMID.get();
                    }


                    // read @string/pp_sdk_member_id_string_format
                    tvEPaymentAccountResourcesGetStringPpSdkMemberIdStringFormatModelUserMIDGet = tvEPaymentAccount.getResources().getString(R.string.pp_sdk_member_id_string_format, modelUserMIDGet);
                    // read !TextUtils.isEmpty(model.userMID.get())
                    modelUserMIDJavaLangObjectNull1 = !android.text.TextUtils.isEmpty(modelUserMIDGet);
                // The format string is filled with the current userMID even when that value is
                // null or empty. In that case the view is set to GONE, so the formatted text is
                // not shown. A userMID of "A123" makes the view VISIBLE, with that value placed
                // into the format.
                if((dirtyFlags & 0x58L) != 0) {
                    if(modelUserMIDJavaLangObjectNull1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }



                        // read (!TextUtils.isEmpty(model.userMID.get())) ? (View.VISIBLE) : (View.GONE)
                        modelUserMIDJavaLangObjectNullViewVISIBLEViewGONE = ((modelUserMIDJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only for the bits that changed. A change to dwpHint alone (0x4)
        // touches tvPwdHint and nothing else.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEPaymentAccount, tvEPaymentAccountResourcesGetStringPpSdkMemberIdStringFormatModelUserMIDGet);
            this.tvEPaymentAccount.setVisibility(modelUserMIDJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwdHint, modelDwpHintGet);
            this.tvPwdHint.setVisibility(modelDwpHintJavaLangObjectNullViewVISIBLEViewINVISIBLE);
        }
        // The listeners depend on no variable, so they are attached only when 0x40 is set.
        // tvPwdHintandroidTextAttrChanged is passed as the text-changed notifier, with no before,
        // on or after text watchers.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPwdHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPwdHintandroidTextAttrChanged);
            this.tvToVerifyBiometric.setOnClickListener(mCallback48);
            this.tvToVerifyNumPwd.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.tvToVerifyBiometric.setVisibility(modelShowToSecurityBiometricViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.tvToVerifyNumPwd.setVisibility(modelShowToSecurityNumDwpViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.core.verify.presenter.VerifySecurityPatternPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toSecurityNumPwd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.core.verify.presenter.VerifySecurityPatternPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toSecurityBiometric();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showToSecurityBiometric
        flag 1 (0x2L): model.showToSecurityNumDwp
        flag 2 (0x4L): model.dwpHint
        flag 3 (0x8L): model.userMID
        flag 4 (0x10L): model
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
        flag 7 (0x80L): !TextUtils.isEmpty(model.userMID.get()) is true
        flag 8 (0x100L): !TextUtils.isEmpty(model.userMID.get()) is false
        flag 9 (0x200L): model.showToSecurityNumDwp.get() is false
        flag 10 (0x400L): model.showToSecurityNumDwp.get() is true
        flag 11 (0x800L): !TextUtils.isEmpty(model.dwpHint.get()) is true
        flag 12 (0x1000L): !TextUtils.isEmpty(model.dwpHint.get()) is false
        flag 13 (0x2000L): model.showToSecurityBiometric.get() is false
        flag 14 (0x4000L): model.showToSecurityBiometric.get() is true
    flag mapping end*/
}
