/*
 * Keeps a scroll view of text views, a pattern view and a bottom text view in step with a
 * set-security-pattern model, and routes bottom clicks to a presenter. Each observable string
 * field of the model, and the model, presenter and full-invalidate states, own one bit in
 * mDirtyFlags. Setters and field-change callbacks set bits and request a rebind, and
 * executeBindings consumes those bits and updates only the matching views. Text watchers carry
 * edits back the other way, writing a view's current text into the matching model field. Clicks on
 * the bottom text view reach the presenter through _internalCallbackOnClick.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implementing the click Listener interface lets mCallback75 forward clicks to
 * _internalCallbackOnClick along with the source id it was built with.
 */
public class BelverenSdkFragmentSetSecurityPatternBindingImpl extends BelverenSdkFragmentSetSecurityPatternBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry binding expressions are found through their layout tags, so this table
        // only needs to list the pattern view, which is located by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // The pattern view goes into slot 6 of the bindings array, after the tagged views in slots
        // 0 to 5.
        sViewsWithIds.put(R.id.pl_pattern, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The bottom text view, slot 5, has no public field in the superclass, so it is kept here for
     * text, visibility, click and watcher updates.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bottomBtnNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the bottom view's current text into model.bottomBtnName; if the model or that
        // field is null, the edit is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of model.bottomBtnName.get()
            //         is model.bottomBtnName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.bottomBtnName
            androidx.databinding.ObservableField<java.lang.String> modelBottomBtnName = null;
            // model.bottomBtnName != null
            boolean modelBottomBtnNameJavaLangObjectNull = false;
            // model
            tw.com.belveren.core.verify.model.SetSecurityPatternModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBottomBtnName = model.getBottomBtnName();

                modelBottomBtnNameJavaLangObjectNull = (modelBottomBtnName) != (null);
                if (modelBottomBtnNameJavaLangObjectNull) {




                    modelBottomBtnName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the bottom view, but for tvInputPwdTitle into model.dwpTitle.
     */
    private androidx.databinding.InverseBindingListener tvInputPwdTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dwpTitle.get()
            //         is model.dwpTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvInputPwdTitle);
            // model.dwpTitle != null
            boolean modelDwpTitleJavaLangObjectNull = false;
            // model
            tw.com.belveren.core.verify.model.SetSecurityPatternModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dwpTitle
            androidx.databinding.ObservableField<java.lang.String> modelDwpTitle = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDwpTitle = model.getDwpTitle();

                modelDwpTitleJavaLangObjectNull = (modelDwpTitle) != (null);
                if (modelDwpTitleJavaLangObjectNull) {




                    modelDwpTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvPwdHint's text into model.dwpHint, skipping the write when the model or the field
     * is null.
     */
    private androidx.databinding.InverseBindingListener tvPwdHintandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dwpHint.get()
            //         is model.dwpHint.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPwdHint);
            // model
            tw.com.belveren.core.verify.model.SetSecurityPatternModel model = mModel;
            // model.dwpHint != null
            boolean modelDwpHintJavaLangObjectNull1 = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.dwpHint
            androidx.databinding.ObservableField<java.lang.String> modelDwpHint = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDwpHint = model.getDwpHint();

                modelDwpHintJavaLangObjectNull1 = (modelDwpHint) != (null);
                if (modelDwpHintJavaLangObjectNull1) {




                    modelDwpHint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvPwdTitle's text into model.dwpNote, which is also the field executeBindings shows
     * in tvPwdTitle.
     */
    private androidx.databinding.InverseBindingListener tvPwdTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.dwpNote.get()
            //         is model.dwpNote.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPwdTitle);
            // model.dwpNote
            androidx.databinding.ObservableField<java.lang.String> modelDwpNote = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            tw.com.belveren.core.verify.model.SetSecurityPatternModel model = mModel;
            // model.dwpNote != null
            boolean modelDwpNoteJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDwpNote = model.getDwpNote();

                modelDwpNoteJavaLangObjectNull = (modelDwpNote) != (null);
                if (modelDwpNoteJavaLangObjectNull) {




                    modelDwpNote.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 7 is the size of the bindings array that mapBindings fills, one slot for each of indices
     * 0 to 6.
     */
    public BelverenSdkFragmentSetSecurityPatternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentSetSecurityPatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields watched, matching local ids 0 to 4 in
        // onFieldChange. Slots 1 to 4 become the account, input title, hint and title text views,
        // in that order.
        super(bindingComponent, root, 5
            , (tw.com.lanrifen.patternlock.PatternView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tags mapBindings used to find these views, so the tags do not stay on
        // the views after binding.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvEPaymentAccount.setTag(null);
        this.tvInputPwdTitle.setTag(null);
        this.tvPwdHint.setTag(null);
        this.tvPwdTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback75 exists, because the pass that 0x80 triggers installs that
        // listener on the bottom view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80 alone. That is enough, because every
                // per-field mask in executeBindings includes 0x80, so the next pass re-reads all
                // five fields and reinstalls the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell the variable is not part of
        // this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.verify.model.SetSecurityPatternModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.verify.presenter.BaseSetSecurityPatternPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.core.verify.model.SetSecurityPatternModel Model) {
        // Bit 0x20 is part of every per-field mask, so a new model causes all five fields to be
        // re-read and re-registered against it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.core.verify.presenter.BaseSetSecurityPatternPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 is outside 0xbf and every view mask, so changing the presenter updates no
            // views; the click handler reads mPresenter when the click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 dwpNote, 1
        // bottomBtnName, 2 dwpHint, 3 userMID, 4 dwpTitle. Returning true asks for a rebind; false
        // ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDwpNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelBottomBtnName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelDwpHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelUserMID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelDwpTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDwpNote(androidx.databinding.ObservableField<java.lang.String> ModelDwpNote, int fieldId) {
        // An ObservableField notifies with BR._all when its value is set. Any other field id is
        // ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBottomBtnName(androidx.databinding.ObservableField<java.lang.String> ModelBottomBtnName, int fieldId) {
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
    private boolean onChangeModelDwpTitle(androidx.databinding.ObservableField<java.lang.String> ModelDwpTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDwpNoteGet = null;
        java.lang.String modelBottomBtnNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDwpHint = null;
        java.lang.String modelUserMIDJavaLangObjectNull = null;
        boolean modelDwpTitleJavaLangObjectNull = false;
        java.lang.String modelDwpTitleGet = null;
        boolean modelUserMIDJavaLangObjectNullTvEPaymentAccountJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> modelDwpTitle = null;
        java.lang.String modelDwpHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelDwpNote = null;
        java.lang.String tvEPaymentAccountResourcesGetStringTvEPaymentAccountAndroi = null;
        androidx.databinding.ObservableField<java.lang.String> modelBottomBtnName = null;
        java.lang.String modelUserMIDGet = null;
        int modelUserMIDJavaLangObjectNullTvEPaymentAccountJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int modelBottomBtnNameJavaLangObjectNullViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> modelUserMID = null;
        int tvPwdHintJavaLangObjectNullViewGONEViewVISIBLE = 0;
        tw.com.belveren.core.verify.presenter.BaseSetSecurityPatternPresenter presenter = mPresenter;
        boolean modelBottomBtnNameJavaLangObjectNullTvEPaymentAccount = false;
        boolean modelBottomBtnNameJavaLangObjectNull1 = false;
        boolean modelDwpHintJavaLangObjectNull = false;
        tw.com.belveren.core.verify.model.SetSecurityPatternModel model = mModel;
        boolean modelDwpHintJavaLangObjectNull1 = false;
        boolean modelBottomBtnNameJavaLangObjectNull2 = false;
        boolean modelDwpNoteJavaLangObjectNull1 = false;
        boolean modelDwpHintJavaLangObjectNull2 = false;
        boolean modelUserMIDJavaLangObjectNull1 = false;

        // 0xbf covers the five field bits, the model bit and the 0x80 full pass, but not the
        // presenter bit 0x40.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Example: a change to dwpNote alone gives flags 0x1. Then 0x1 & 0xa1 is nonzero, so
            // this branch runs, while 0x1 & 0xa2 is zero, so the bottomBtnName branch is skipped.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read model != null
                    modelDwpNoteJavaLangObjectNull1 = model != null;
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    // read model != null
                    modelBottomBtnNameJavaLangObjectNull2 = model != null;
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    // read model != null
                    modelDwpHintJavaLangObjectNull2 = model != null;
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    // read model != null
                    modelUserMIDJavaLangObjectNull1 = model != null;
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    // read model != null
                    modelDwpTitleJavaLangObjectNull = model != null;
            }


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (modelDwpNoteJavaLangObjectNull1) {
                            // read model.dwpNote
                            modelDwpNote = model.getDwpNote();
                    }
                    // With a null model, modelDwpNote stays null and the registration under id 0
                    // is removed. Otherwise the current field is watched, so later changes reach
                    // onChangeModelDwpNote.
                    updateRegistration(0, modelDwpNote);


                    if (modelDwpNote != null) {
                        // read model.dwpNote.get()
                        modelDwpNoteGet = modelDwpNote.get();
                    }
            }
            // A null model, a null field or an empty string all lead to View.GONE for the bottom
            // view. Example: "" gives TextUtils.isEmpty true, so GONE; "Next" gives VISIBLE.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (modelBottomBtnNameJavaLangObjectNull2) {
                            // read model.bottomBtnName
                            modelBottomBtnName = model.getBottomBtnName();
                    }
                    // Re-registering on each pass moves the watch from an old bottomBtnName field
                    // to the current model's field.
                    updateRegistration(1, modelBottomBtnName);


                    if (modelBottomBtnName != null) {
                        // read model.bottomBtnName.get()
                        modelBottomBtnNameGet = modelBottomBtnName.get();
                    }


                    // read TextUtils.isEmpty(model.bottomBtnName.get())
                    modelBottomBtnNameJavaLangObjectNull1 = android.text.TextUtils.isEmpty(modelBottomBtnNameGet);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(modelBottomBtnNameJavaLangObjectNull1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read TextUtils.isEmpty(model.bottomBtnName.get()) ? View.GONE : View.VISIBLE
                    modelBottomBtnNameJavaLangObjectNullTvEPaymentAccount = android.text.TextUtils.isEmpty(modelBottomBtnNameGet);
                    // read TextUtils.isEmpty(model.bottomBtnName.get()) ? View.GONE : View.VISIBLE
                    modelBottomBtnNameJavaLangObjectNullViewGONEViewVISIBLE = (modelBottomBtnNameJavaLangObjectNullTvEPaymentAccount) ? (View.GONE) : (View.VISIBLE);
            }
            // Same read-and-watch step for dwpHint under id 2; null or empty hint text hides
            // tvPwdHint with View.GONE.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (modelDwpHintJavaLangObjectNull2) {
                            // read model.dwpHint
                            modelDwpHint = model.getDwpHint();
                    }
                    updateRegistration(2, modelDwpHint);


                    if (modelDwpHint != null) {
                        // read model.dwpHint.get()
                        modelDwpHintGet = modelDwpHint.get();
                    }


                    // read TextUtils.isEmpty(model.dwpHint.get())
                    modelDwpHintJavaLangObjectNull1 = android.text.TextUtils.isEmpty(modelDwpHintGet);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(modelDwpHintJavaLangObjectNull1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read TextUtils.isEmpty(model.dwpHint.get()) ? View.GONE : View.VISIBLE
                    modelDwpHintJavaLangObjectNull = android.text.TextUtils.isEmpty(modelDwpHintGet);
                    // read TextUtils.isEmpty(model.dwpHint.get()) ? View.GONE : View.VISIBLE
                    tvPwdHintJavaLangObjectNullViewGONEViewVISIBLE = (modelDwpHintJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE);
            }
            // userMID is passed, even when null, as the argument to the
            // pp_sdk_member_id_string_format resource, so formatted text is always built.
            // Visibility, however, follows the raw value: null or "" gives GONE.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (modelUserMIDJavaLangObjectNull1) {
                            // read model.userMID
                            modelUserMID = model.getUserMID();
                    }
                    // The registration uses id 3, so userMID changes go to onChangeModelUserMID
                    // and set bit 0x8.
                    updateRegistration(3, modelUserMID);


                    if (modelUserMID != null) {
                        // read model.userMID.get()
                        modelUserMIDGet = modelUserMID.get();
                    }

                    // read model.userMID != null ? model.userMID.get() : null
                    modelUserMIDJavaLangObjectNull = modelUserMIDGet;
                    // read @string/pp_sdk_member_id_string_format
                    tvEPaymentAccountResourcesGetStringTvEPaymentAccountAndroi = tvEPaymentAccount.getResources().getString(R.string.pp_sdk_member_id_string_format, modelUserMIDJavaLangObjectNull);


                    // read TextUtils.isEmpty(model.userMID != null ? model.userMID.get() : null)
                    modelUserMIDJavaLangObjectNullTvEPaymentAccountJavaLangObjectNull = android.text.TextUtils.isEmpty(modelUserMIDJavaLangObjectNull);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(modelUserMIDJavaLangObjectNullTvEPaymentAccountJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read TextUtils.isEmpty(model.userMID != null ? model.userMID.get() : null) ? View.GONE : View.VISIBLE
                    modelUserMIDJavaLangObjectNullTvEPaymentAccountJavaLangObjectNullViewGONEViewVISIBLE = (modelUserMIDJavaLangObjectNullTvEPaymentAccountJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE);
            }
            // dwpTitle only supplies text; tvInputPwdTitle has no visibility rule.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (modelDwpTitleJavaLangObjectNull) {
                            // read model.dwpTitle
                            modelDwpTitle = model.getDwpTitle();
                    }
                    // The registration uses id 4, so later dwpTitle changes set bit 0x10.
                    updateRegistration(4, modelDwpTitle);


                    if (modelDwpTitle != null) {
                        // read model.dwpTitle.get()
                        modelDwpTitleGet = modelDwpTitle.get();
                    }
            }
        }

        // Bit 0x80 is only set by invalidateAll and the all-ones start value, so the click
        // listener and the four text watchers are installed on full passes only, not on every
        // model change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView5.setOnClickListener(mCallback75);
            // Only the after-change slot gets a listener, the InverseBindingListener, so every
            // edit to the bottom view's text is written back to bottomBtnName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bottomBtnNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvInputPwdTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvInputPwdTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPwdHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPwdHintandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPwdTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPwdTitleandroidTextAttrChanged);
        }
        // Text and visibility are applied together under the same mask that computed them, so they
        // always come from the same read of bottomBtnName.
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelBottomBtnNameGet);
            this.mboundView5.setVisibility(modelBottomBtnNameJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // The account view shows the formatted userMID string and hides itself when the raw value
        // is empty.
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEPaymentAccount, tvEPaymentAccountResourcesGetStringTvEPaymentAccountAndroi);
            this.tvEPaymentAccount.setVisibility(modelUserMIDJavaLangObjectNullTvEPaymentAccountJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // tvInputPwdTitle shows dwpTitle.
        if ((dirtyFlags & 0xb0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputPwdTitle, modelDwpTitleGet);
        }
        // tvPwdHint gets dwpHint's text and its GONE or VISIBLE state together.
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwdHint, modelDwpHintGet);
            this.tvPwdHint.setVisibility(tvPwdHintJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // tvPwdTitle shows dwpNote, the same field its watcher writes to.
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwdTitle, modelDwpNoteGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        tw.com.belveren.core.verify.presenter.BaseSetSecurityPatternPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // The sourceId is not checked, since only one callback exists. When no presenter is set,
        // the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClickBtnBottom();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.dwpNote
        flag 1 (0x2L): model.bottomBtnName
        flag 2 (0x4L): model.dwpHint
        flag 3 (0x8L): model.userMID
        flag 4 (0x10L): model.dwpTitle
        flag 5 (0x20L): model
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(model.userMID != null ? model.userMID.get() : null) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(model.userMID != null ? model.userMID.get() : null) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(model.dwpHint.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(model.dwpHint.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(model.bottomBtnName.get()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(model.bottomBtnName.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
