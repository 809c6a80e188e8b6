/*
 * Binds a layout with one identity-number edit field, a hint text, a confirm view and a root
 * layout to a VerifyIdNoModel and a VerifyIdNoPresenter. Setters and observable-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and pushes just the affected values into the views. Text entered in the edit field or the
 * hint view flows back into the model's observable fields through two inverse listeners, and
 * confirm clicks reach the presenter through _internalCallbackOnClick. The model, presenter and
 * dirty bits are shared between these paths, and the bits are guarded by locking on this object.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkFragmentVerifyIdNoBindingImpl extends BelverenSdkFragmentVerifyIdNoBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views listed here are located by id and go into slots 4, 5 and 6 of the
        // seven-slot array that mapBindings fills, after slots 0 to 3 for the root and the other
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_identity_number_title, 4);
        sViewsWithIds.put(R.id.tv_identity_number_note, 5);
        sViewsWithIds.put(R.id.tv_identity_number_title, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click listener for the confirm view, created once in the constructor with source id 1 and
     * attached during the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    // listeners
    @Nullable
    private OnFocusChangeListenerImpl mPresenterOnFocusChangeAndroidViewViewOnFocusChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIdentityNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into model.identityNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdentityNumber);
            // mModel is read once into a local so the null checks and the write act on the same
            // model even if setModel runs meanwhile; a null model or a null field silently drops
            // the edit.
            tw.com.belveren.core.verify.model.VerifyIdNoModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelIdentityNumber = model.getIdentityNumber();
                if (modelIdentityNumber != null) {
                    modelIdentityNumber.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvIdentityNumberHintandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the hint text back into model.identityNumberHint
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvIdentityNumberHint);
            // Same null handling as the edit-field listener: the text is dropped when the model or
            // its hint field is null.
            tw.com.belveren.core.verify.model.VerifyIdNoModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableField<java.lang.String> modelIdentityNumberHint = model.getIdentityNumberHint();
                if (modelIdentityNumberHint != null) {
                    modelIdentityNumberHint.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings collects the root and six child views into a seven-slot array, and the private
     * constructor then casts each slot to its view type.
     */
    public BelverenSdkFragmentVerifyIdNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentVerifyIdNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching the
        // registration slots 0 to 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.etIdentityNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvIdentityNumberHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback143 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Requests the first bind with only flag 0x20 set; every mask tested in executeBindings
        // includes 0x20, so that pass writes every view and attaches the text watchers and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in: 0x20 alone already selects every
                // group in executeBindings, so any bits that were pending are covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller can tell the value was not taken;
        // a value of the wrong type for model or presenter fails the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.verify.model.VerifyIdNoModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.verify.presenter.VerifyIdNoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.core.verify.model.VerifyIdNoModel Model) {
        // Bit 0x8 is part of masks 0x29, 0x2a and 0x2c, so a new model re-reads and re-registers
        // all three of its fields but leaves the focus listener and text watchers alone.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.core.verify.presenter.VerifyIdNoPresenter Presenter) {
        // Bit 0x10 appears only in mask 0x30, so a new presenter refreshes only the focus
        // listener; the click callback reads mPresenter at click time and needs no rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the hint field, 1 for
        // isEMember and 2 for identityNumber. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIdentityNumberHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsEMember((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIdentityNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIdentityNumberHint(androidx.databinding.ObservableField<java.lang.String> ModelIdentityNumberHint, int fieldId) {
        // In all three handlers only a change reported with BR._all marks the field dirty; any
        // other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEMember(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsEMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIdentityNumber(androidx.databinding.ObservableField<java.lang.String> ModelIdentityNumber, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so a change that arrives while
            // views are being written sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIdentityNumberHintGet = null;
        int modelIdentityNumberHintTextViewVISIBLEModelIdentityNumberHintTextViewINVISIBLE = 0;
        java.lang.String modelIdentityNumberGet = null;
        tw.com.belveren.core.verify.model.VerifyIdNoModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelIdentityNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsEMemberGet = false;
        int modelIsEMemberViewVISIBLEViewGONE = 0;
        tw.com.belveren.core.verify.presenter.VerifyIdNoPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsEMember = null;
        java.lang.Boolean modelIsEMemberGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelIdentityNumberHint = null;
        OnFocusChangeListenerImpl presenterOnFocusChangeListener = null;

        // 0x2f covers the three field bits, the model bit and the full-rebind bit, so a presenter
        // change on its own skips every model read.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.identityNumberHint
                        modelIdentityNumberHint = model.getIdentityNumberHint();
                    }
                // Registers slot 0 on the current hint field; with a null model this passes null,
                // which drops any earlier registration for that slot.
                updateRegistration(0, modelIdentityNumberHint);


                // A null field leaves the text null. TextUtils.isEmpty treats null and empty text
                // alike, so either one makes the hint INVISIBLE, which keeps its space, while any
                // non-empty text makes it VISIBLE.
                if (modelIdentityNumberHint != null) {
                    // read model.identityNumberHint.get()
                    modelIdentityNumberHintGet = modelIdentityNumberHint.get();
                }


                // read android.text.TextUtils.isEmpty(model.identityNumberHint.get())
                boolean modelIdentityNumberHintTextViewIsEmptyModelIdentityNumberHintGet = android.text.TextUtils.isEmpty(modelIdentityNumberHintGet);
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelIdentityNumberHintTextViewIsEmptyModelIdentityNumberHintGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read android.text.TextUtils.isEmpty(model.identityNumberHint.get()) ? View.INVISIBLE : View.VISIBLE
                modelIdentityNumberHintTextViewVISIBLEModelIdentityNumberHintTextViewINVISIBLE = ((modelIdentityNumberHintTextViewIsEmptyModelIdentityNumberHintGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.isEMember
                        modelIsEMember = model.isEMember();
                    }
                updateRegistration(1, modelIsEMember);


                // A missing model, field or value leaves null here, and safeUnbox turns that into
                // false. The whole root view is then GONE, so only an explicit true shows it.
                if (modelIsEMember != null) {
                    // read model.isEMember.get()
                    modelIsEMemberGet = modelIsEMember.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isEMember.get())
                androidxDatabindingViewDataBindingSafeUnboxModelIsEMemberGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsEMemberGet);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsEMemberGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read model.isEMember.get() ? View.VISIBLE : View.GONE
                modelIsEMemberViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsEMemberGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (model != null) {
                        // read model.identityNumber
                        modelIdentityNumber = model.getIdentityNumber();
                    }
                // Slot 2 watches identityNumber, so changes made to it elsewhere are pushed into
                // the edit field.
                updateRegistration(2, modelIdentityNumber);


                if (modelIdentityNumber != null) {
                    // read model.identityNumber.get()
                    modelIdentityNumberGet = modelIdentityNumber.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null presenter this block is skipped, the local stays null and the edit
            // field's focus listener is removed; otherwise the one cached listener object is
            // pointed at the current presenter.
            if (presenter != null) {
                if (mPresenterOnFocusChangeAndroidViewViewOnFocusChangeListener == null) {
                    mPresenterOnFocusChangeAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl();
                }
                presenterOnFocusChangeListener = mPresenterOnFocusChangeAndroidViewViewOnFocusChangeListener.setValue(presenter);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.etIdentityNumber.setOnFocusChangeListener(presenterOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Runs when the model or identityNumber changes; the watcher attached below feeds the
            // user's edits back into the same field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdentityNumber, modelIdentityNumberGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers and the click listener depend on nothing in the model, so they are
            // attached only on a full rebind (bit 0x20).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdentityNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdentityNumberandroidTextAttrChanged);
            this.tvConfirm.setOnClickListener(mCallback143);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvIdentityNumberHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvIdentityNumberHintandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The root layout's visibility follows isEMember, so the whole screen hides when that
            // value is false or unset.
            this.mboundView0.setVisibility(modelIsEMemberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentityNumberHint, modelIdentityNumberHintGet);
            this.tvIdentityNumberHint.setVisibility(modelIdentityNumberHintTextViewVISIBLEModelIdentityNumberHintTextViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        tw.com.belveren.core.verify.presenter.VerifyIdNoPresenter presenter = mPresenter;


        // The presenter is read at click time, so a click before a presenter is set does nothing.
        // The source id is not checked because this binding creates only one click callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.identityNumberHint
        flag 1 (0x2L): model.isEMember
        flag 2 (0x4L): model.identityNumber
        flag 3 (0x8L): model
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
        flag 6 (0x40L): android.text.TextUtils.isEmpty(model.identityNumberHint.get()) ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(model.identityNumberHint.get()) ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): model.isEMember.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.isEMember.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Presenter that focus events are forwarded to; setValue replaces it whenever the
         * presenter changes.
         */
        private tw.com.belveren.core.verify.presenter.VerifyIdNoPresenter value;
        public OnFocusChangeListenerImpl setValue( tw.com.belveren.core.verify.presenter.VerifyIdNoPresenter value ) {
            this.value = value;
            // Returning null for a null value lets the caller install the result directly as the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            this.value.onFocusChange(view, hasFocus);        }
    }
}
