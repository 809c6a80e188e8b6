/*
 * Keeps the identity-number screen in sync with a VerifyIdNoModel and routes its two clicks to the
 * presenter. Setters and observable-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. The model's identityNumber and identityNumberHint fields are pushed into
 * etIdentityNumber and tvIdentityNumberHint, and two inverse listeners copy text edited in those
 * views back into the fields. Clicks on tvUseOldPwd and tvConfirm pass through callback objects
 * with source ids 1 and 2 to _internalCallbackOnClick.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two callback objects created in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBindingImpl extends BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 7 in the bindings
        // array; the constructor reads the two title views and the note view back from those
        // indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_identity_number_title, 5);
        sViewsWithIds.put(R.id.tv_identity_number_note, 6);
        sViewsWithIds.put(R.id.tv_identity_number_title, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private InverseBindingListener etIdentityNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.identityNumber.get()
            //         is model.getIdentityNumber().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdentityNumber);
            // localize variables for thread safety
            // model.identityNumber != null
            boolean modelIdentityNumberJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.identityNumber
            androidx.databinding.ObservableField<java.lang.String> modelIdentityNumber = null;
            // model
            tw.com.belveren.core.verify.model.VerifyIdNoModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIdentityNumber = model.getIdentityNumber();

                modelIdentityNumberJavaLangObjectNull = (modelIdentityNumber) != (null);
                if (modelIdentityNumberJavaLangObjectNull) {




                    modelIdentityNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvIdentityNumberHint: text placed in that view also ends up in
     * model.identityNumberHint, with nothing written if the model or field is null.
     */
    private InverseBindingListener tvIdentityNumberHintandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.identityNumberHint.get()
            //         is model.getIdentityNumberHint().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvIdentityNumberHint);
            // localize variables for thread safety
            // model.identityNumberHint != null
            boolean modelIdentityNumberHintJavaLangObjectNull = false;
            // model.identityNumberHint
            androidx.databinding.ObservableField<java.lang.String> modelIdentityNumberHint = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            tw.com.belveren.core.verify.model.VerifyIdNoModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIdentityNumberHint = model.getIdentityNumberHint();

                modelIdentityNumberHintJavaLangObjectNull = (modelIdentityNumberHint) != (null);
                if (modelIdentityNumberHintJavaLangObjectNull) {




                    modelIdentityNumberHint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Consumer callback
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;

    /**
     * mapBindings fills 8 slots: the root, four views reached by expressions (slots 1 to 4), and
     * the three id-only views (slots 5 to 7).
     */
    public BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentVerifyIdNoBeforeResetMatureNumPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for identityNumberHint and slot 1 for identityNumber,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find bound views during mapping; setRootTag then records this
        // binding on the root so it can be looked up from that view later.
        this.etIdentityNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvIdentityNumberHint.setTag(null);
        this.tvUseOldPwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new OnClickListener(this, 1);
        mCallback195 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 is part of every mask that
                // executeBindings tests, so a full invalidate refreshes the hint, the number and
                // the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Anything set and not yet consumed counts as pending; executeBindings zeroes the
            // flags as its first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.verify.model.VerifyIdNoModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.verify.presenter.VerifyIdNoBeforeResetMatureNumPwdPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable tw.com.belveren.core.verify.model.VerifyIdNoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both the 0x15 (hint) and 0x16 (number) masks, so a new model causes both
            // fields to be re-read and re-registered. It is not in 0x10, so listeners are not
            // re-attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tw.com.belveren.core.verify.presenter.VerifyIdNoBeforeResetMatureNumPwdPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is tested by no mask in executeBindings, so no view changes. The click handlers
            // read mPresenter at click time, so a new presenter takes effect at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the hint field, 1 for the
        // number field. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIdentityNumberHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIdentityNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIdentityNumberHint(androidx.databinding.ObservableField<java.lang.String> ModelIdentityNumberHint, int fieldId) {
        // Only the whole-object change that ObservableField.set reports marks the hint dirty; any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIdentityNumber(androidx.databinding.ObservableField<java.lang.String> ModelIdentityNumber, int fieldId) {
        // Same rule for the number field, which sets bit 0x2 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIdentityNumberGet = null;
        int modelIdentityNumberHintVisibility = 0;
        tw.com.belveren.core.verify.model.VerifyIdNoModel model = mModel;
        java.lang.String modelIdentityNumberHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelIdentityNumberHint = null;
        boolean modelIdentityNumberHintGetIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> modelIdentityNumber = null;

        // 0x17 covers hint, number, model and full invalidate; on a presenter-only change the
        // whole read phase is skipped.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.identityNumberHint
                        modelIdentityNumberHint = model.getIdentityNumberHint();
                    }
                // Moves observable slot 0 to the current hint field and drops the listener on the
                // previous one. Passing null just unregisters.
                updateRegistration(0, modelIdentityNumberHint);


                if (modelIdentityNumberHint != null) {
                    // read model.identityNumberHint.get()
                    modelIdentityNumberHintGet = modelIdentityNumberHint.get();
                }
                // read TextUtils.isEmpty(model.identityNumberHint.get())
                modelIdentityNumberHintGetIsEmpty = android.text.TextUtils.isEmpty(modelIdentityNumberHintGet);
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelIdentityNumberHintGetIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read TextUtils.isEmpty(model.identityNumberHint.get()) ? View.GONE : View.VISIBLE
                modelIdentityNumberHintVisibility = ((modelIdentityNumberHintGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.identityNumber
                        modelIdentityNumber = model.getIdentityNumber();
                    }
                // Slot 1 follows the current identityNumber field in the same way, so changes to a
                // replaced field no longer trigger rebinds.
                updateRegistration(1, modelIdentityNumber);


                if (modelIdentityNumber != null) {
                    // read model.identityNumber.get()
                    modelIdentityNumberGet = modelIdentityNumber.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdentityNumber, modelIdentityNumberGet);
        }
        // Only invalidateAll sets 0x10, so the text watchers and click listeners are attached on
        // the first pass and after a full invalidate, never on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdentityNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdentityNumberandroidTextAttrChanged);
            this.tvConfirm.setOnClickListener(mCallback195);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIdentityNumberHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIdentityNumberHintandroidTextAttrChanged);
            this.tvUseOldPwd.setOnClickListener(mCallback194);
        }
        // Hint text and visibility always update together, so the view is never shown with stale
        // text.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentityNumberHint, modelIdentityNumberHintGet);
            this.tvIdentityNumberHint.setVisibility(modelIdentityNumberHintVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tw.com.belveren.core.verify.presenter.VerifyIdNoBeforeResetMatureNumPwdPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickUseOldPwd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                tw.com.belveren.core.verify.presenter.VerifyIdNoBeforeResetMatureNumPwdPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.identityNumberHint
        flag 1 (0x2L): model.identityNumber
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(model.identityNumberHint.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(model.identityNumberHint.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
