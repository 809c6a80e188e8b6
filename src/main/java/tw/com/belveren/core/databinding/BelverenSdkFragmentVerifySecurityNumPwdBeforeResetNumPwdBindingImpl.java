/*
 * Binds a fragment layout to a model that holds three observable strings (identity number,
 * identity-number hint, numeric-password hint) and to a presenter that receives four kinds of
 * click. The setters and the field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. Text in the identity field and in the two hint views flows back into
 * the model through three inverse listeners, which makes the binding two-way. Click listeners and
 * text watchers are attached only on the invalidate-all pass, and each click is routed to a
 * presenter method by its source id.
 */
package tw.com.belveren.core.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.lanrifen.keyboard.NativeKeyboardPasswordLayout;
import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.ui.component.PPEditText;
import tw.com.belveren.core.verify.model.VerifySecurityNumPwdBeforeResetNumPwdModel;
import tw.com.belveren.core.verify.presenter.VerifySecurityNumPwdBeforeResetNumPwdPresenter;

/**
 * Implements OnClickListener.Listener so the four per-view OnClickListener instances can call back
 * into _internalCallbackOnClick, each passing the source id it was built with.
 */
public class BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBindingImpl extends BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views have ids but no binding expressions, so they go into binding-array
        // slots 7 to 9 and reach the super constructor only; executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_pwd_title, 7);
        sViewsWithIds.put(R.id.tv_pwd_title, 8);
        sViewsWithIds.put(R.id.tv_identity_number_title, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Source ids 1 to 4 select the presenter call in _internalCallbackOnClick: 1 for the keypad
     * layout, 2 for the forget-password text, 3 for the identity field and 4 for the confirm text.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Two-way path for the identity field: on each text change, the EditText's text is written
     * into model.identityNumber, and nothing happens if the model or that field is null. The set()
     * call fires onChangeModelIdentityNumber, which sets flag 0x4 and schedules a rebind.
     */
    private InverseBindingListener identityNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.identityNumber.get()
            //         is model.identityNumber.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdentityNumber);
            // localize variables for thread safety
            // model.identityNumber
            ObservableField<String> modelIdentityNumber = null;
            // model
            VerifySecurityNumPwdBeforeResetNumPwdModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelIdentityNumber = model.getIdentityNumber();

                if (modelIdentityNumber != null) {
                    // model.identityNumber.set((String) callbackArg_0)
                    modelIdentityNumber.set(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as the identity field, but from the identity-number hint view into
     * model.identityNumberHint, whose change then sets flag 0x1.
     */
    private InverseBindingListener tvIdentityNumberHintandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.identityNumberHint.get()
            //         is model.identityNumberHint.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvIdentityNumberHint);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.identityNumberHint
            ObservableField<String> modelIdentityNumberHint = null;
            // model
            VerifySecurityNumPwdBeforeResetNumPwdModel model = mModel;

            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelIdentityNumberHint = model.getIdentityNumberHint();

                if (modelIdentityNumberHint != null) {
                    // read model.identityNumberHint.set((String) callbackArg_0)
                    modelIdentityNumberHint.set(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Write-back from the password hint view into model.numPwdHint, whose change then sets flag
     * 0x2.
     */
    private InverseBindingListener tvPwdHintandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.numPwdHint.get()
            //         is model.numPwdHint.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPwdHint);
            // localize variables for thread safety
            // model.numPwdHint
            ObservableField<String> modelNumPwdHint = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            VerifySecurityNumPwdBeforeResetNumPwdModel model = mModel;

            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNumPwdHint = model.getNumPwdHint();

                if (modelNumPwdHint != null) {
                    // read model.numPwdHint.set((String) callbackArg_0)
                    modelNumPwdHint.set(((String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Holds one bit per tracked source, as listed in the flag mapping at the end. It starts with
     * every bit set, and the constructor's invalidateAll then replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;

    public BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views, indexed by their binding tags and by
        // sViewsWithIds. sIncludes being null means the layout includes no sub-bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentVerifySecurityNumPwdBeforeResetNumPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable-field slots, which matches the onFieldChange cases: 0
        // for the identity hint, 1 for the password hint and 2 for the identity number.
        super(bindingComponent, root, 3
            , (PPEditText) bindings[4]
            , (NativeKeyboardPasswordLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        // Clearing the tags removes the binding markers that mapBindings relied on, so no view
        // keeps a stale tag after setup.
        this.etIdentityNumber.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nkplSecurityDwp.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvIdentityNumberHint.setTag(null);
        this.tvPwdHint.setTag(null);
        // Links the root view to this binding so that later bind lookups on the root return this
        // object.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first binding pass. Every view is filled on that pass and every listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 alone is enough because every mask tested
                // in executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x20) contains it, so all views are
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model or presenter, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((VerifySecurityNumPwdBeforeResetNumPwdModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((VerifySecurityNumPwdBeforeResetNumPwdPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VerifySecurityNumPwdBeforeResetNumPwdModel Model) {
        // Flag 0x8 is part of masks 0x29, 0x2a and 0x2c. So a new model makes all three
        // model-driven groups re-read their fields and re-register their observers. For example,
        // 0x8 & 0x29 = 0x8, which is non-zero.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable VerifySecurityNumPwdBeforeResetNumPwdPresenter Presenter) {
        // Flag 0x10 is in none of the masks that executeBindings tests, so no view refreshes. The
        // presenter is read only at click time in _internalCallbackOnClick.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIdentityNumberHint((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelNumPwdHint((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelIdentityNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIdentityNumberHint(ObservableField<String> ModelIdentityNumberHint, int fieldId) {
        // Only BR._all, the id a plain ObservableField reports on set(), marks the field dirty.
        // Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumPwdHint(ObservableField<String> ModelNumPwdHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIdentityNumber(ObservableField<String> ModelIdentityNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifySecurityNumPwdBeforeResetNumPwdModel model = mModel;
        VerifySecurityNumPwdBeforeResetNumPwdPresenter presenter = mPresenter;
        String modelIdentityNumberHintGet = null;
        int identityNumberHintVisibility = 0;
        boolean modelIdentityNumberHintGetEmpty = false;
        ObservableField<String> modelIdentityNumberHint = null;
        int pwdHintVisibility = 0;
        String modelNumPwdHintGet = null;
        String modelIdentityNumberGet = null;
        ObservableField<String> modelNumPwdHint = null;
        boolean modelNumPwdHintGetEmpty = false;
        ObservableField<String> modelIdentityNumber = null;

        // 0x2f is bits 0, 1, 2, 3 and 5: any of the three fields, the model itself, or
        // invalidate-all. A presenter-only change (0x10) skips this whole block.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is 0x1 | 0x8 | 0x20: the identity hint field, the model, or invalidate-all.
            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.identityNumberHint
                    modelIdentityNumberHint = model.getIdentityNumberHint();
                }
                // Observes the current field object in slot 0 and drops any earlier one. Passing
                // null just clears the slot, which happens when the model is null.
                updateRegistration(0, modelIdentityNumberHint);
                // If the model or the field is null, the text stays null. TextUtils.isEmpty(null)
                // is true, so a missing model hides the hint.
                if (modelIdentityNumberHint != null) {
                    // read model.identityNumberHint.get()
                    modelIdentityNumberHintGet = modelIdentityNumberHint.get();
                }

                // read TextUtils.isEmpty(model.identityNumberHint.get())
                modelIdentityNumberHintGetEmpty = TextUtils.isEmpty(modelIdentityNumberHintGet);
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelIdentityNumberHintGetEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // the hint is hidden while it has no text
                identityNumberHintVisibility = ((modelIdentityNumberHintGetEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x2a is 0x2 | 0x8 | 0x20: the password hint field, the model, or invalidate-all.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.numPwdHint
                    modelNumPwdHint = model.getNumPwdHint();
                }
                // Slot 1 follows the password hint field, so a set() on it comes back through
                // onChangeModelNumPwdHint.
                updateRegistration(1, modelNumPwdHint);
                if (modelNumPwdHint != null) {
                    // read model.numPwdHint.get()
                    modelNumPwdHintGet = modelNumPwdHint.get();
                }

                // read TextUtils.isEmpty(model.numPwdHint.get())
                modelNumPwdHintGetEmpty = TextUtils.isEmpty(modelNumPwdHintGet);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(modelNumPwdHintGetEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // the hint is hidden while it has no text
                pwdHintVisibility = ((modelNumPwdHintGetEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x2c is 0x4 | 0x8 | 0x20. Unlike the hints, the identity field gets only its text,
            // with no visibility change.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    // read model.identityNumber
                    modelIdentityNumber = model.getIdentityNumber();
                }
                updateRegistration(2, modelIdentityNumber);
                if (modelIdentityNumber != null) {
                    // read model.identityNumber.get()
                    modelIdentityNumberGet = modelIdentityNumber.get();
                }
            }
        }
        // Runs only on invalidate-all. The listeners read mModel and mPresenter when they fire, so
        // a later model or presenter change needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.etIdentityNumber.setOnClickListener(mCallback3);
            // The fourth argument is the inverse listener, so each edit of the field writes back
            // into the model without any before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.etIdentityNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, identityNumberandroidTextAttrChanged);
            this.nkplSecurityDwp.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback4);
            this.tvForgetPwd.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.tvIdentityNumberHint, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvIdentityNumberHintandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPwdHint, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPwdHintandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // That stops the write-back from the inverse listener from echoing back into the
            // field.
            TextViewBindingAdapter.setText(this.etIdentityNumber, modelIdentityNumberGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Text and visibility come from the same read. A hint of "abc" shows as VISIBLE with
            // that text, while null or "" gives GONE.
            TextViewBindingAdapter.setText(this.tvIdentityNumberHint, modelIdentityNumberHintGet);
            this.tvIdentityNumberHint.setVisibility(identityNumberHintVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Same pairing for the password hint: its text and visibility both come from
            // model.numPwdHint in this pass.
            TextViewBindingAdapter.setText(this.tvPwdHint, modelNumPwdHintGet);
            this.tvPwdHint.setVisibility(pwdHintVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        VerifySecurityNumPwdBeforeResetNumPwdPresenter presenter = mPresenter;

        // Every case checks the presenter first, so a click before setPresenter, or after it was
        // set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClickPsw();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toForgetSecurityNumPwd();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClickId();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onConfirm();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.identityNumberHint
        flag 1 (0x2L): model.numPwdHint
        flag 2 (0x4L): model.identityNumber
        flag 3 (0x8L): model
        flag 4 (0x10L): presenter
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): model.identityNumberHint.get() not empty
        flag 7 (0x80L): model.identityNumberHint.get() empty
        flag 8 (0x100L): model.numPwdHint.get() not empty
        flag 9 (0x200L): model.numPwdHint.get() empty
    flag mapping end*/
}
