/*
 * Binds a numeric-password setup layout to a SetSecurityNumPwdModel and a
 * SetSecurityNumPwdPresenter. The setters and the observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the affected views: the two hint texts with their visibility, and a shared
 * focus listener on both keyboard password layouts. The two hint ObservableFields are registered
 * as local fields 0 and 1, so their changes return through onFieldChange. Text changes in the hint
 * views flow back into the same fields through the two inverse listeners, so the hints are bound
 * both ways.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkFragmentSetSecurityNumPwdBindingImpl extends BelverenSdkFragmentSetSecurityNumPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 5 to 7 of the bindings array.
        // mapBindings fills those slots, and the constructor hands bindings[5], [7] and [6] to the
        // base class as the three title TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_pwd_title, 5);
        sViewsWithIds.put(R.id.tv_pwd_title, 6);
        sViewsWithIds.put(R.id.tv_pwd_again_title, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnFocusChangeListenerImpl presenterOnFocusChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvPwdAgainHintTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvPwdAgainHint's text changes. It copies the current text into
        // model.numPwdAgainHint. If the model or that field is null, the text is silently dropped.
        // The set call notifies onChangeModelNumPwdAgainHint, which marks bit 0x2 and schedules a
        // rebind of that hint.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPwdAgainHint);
            // localize variables for thread safety
            // model
            tw.com.belveren.core.verify.model.SetSecurityNumPwdModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.numPwdAgainHint != null
            boolean modelNumPwdAgainHintJavaLangObjectNull = false;
            // model.numPwdAgainHint
            androidx.databinding.ObservableField<java.lang.String> modelNumPwdAgainHint = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNumPwdAgainHint = model.getNumPwdAgainHint();

                modelNumPwdAgainHintJavaLangObjectNull = (modelNumPwdAgainHint) != (null);
                if (modelNumPwdAgainHintJavaLangObjectNull) {




                    modelNumPwdAgainHint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the listener above for tvPwdHint. It writes into model.numPwdHint, whose change
     * then sets bit 0x1 through onChangeModelNumPwdHint.
     */
    private androidx.databinding.InverseBindingListener tvPwdHintTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPwdHint);
            // localize variables for thread safety
            // model
            tw.com.belveren.core.verify.model.SetSecurityNumPwdModel model = mModel;
            // model.numPwdHint
            androidx.databinding.ObservableField<java.lang.String> modelNumPwdHint = null;
            // model.numPwdHint != null
            boolean modelNumPwdHintJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNumPwdHint = model.getNumPwdHint();

                modelNumPwdHintJavaLangObjectNull = (modelNumPwdHint) != (null);
                if (modelNumPwdHintJavaLangObjectNull) {




                    modelNumPwdHint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Methods
    public BelverenSdkFragmentSetSecurityNumPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array. Slot 0 is the root ScrollView, slots 1 to 4 hold
        // the views with expressions, and slots 5 to 7 hold the id-only titles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentSetSecurityNumPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching the two hint fields registered at
        // ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (tw.com.lanrifen.keyboard.NativeKeyboardPasswordLayout) bindings[1]
            , (tw.com.lanrifen.keyboard.NativeKeyboardPasswordLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags on these views are reset to null after mapBindings has used them to fill the
        // bindings array.
        this.mboundView0.setTag(null);
        this.nkplSecurityPwd.setTag(null);
        this.nkplSecurityPwdAgain.setTag(null);
        this.tvPwdAgainHint.setTag(null);
        this.tvPwdHint.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which fills every view from whatever model and
        // presenter have been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, yet every block in executeBindings runs. For example,
                // 0x10 & 0x17, 0x10 & 0x15, 0x10 & 0x16 and 0x10 & 0x18 are all non-zero. The text
                // watchers, which need 0x10 itself, are installed only on such a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id other than model or presenter, so the caller knows this
        // binding has no such variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.verify.model.SetSecurityNumPwdModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.verify.presenter.SetSecurityNumPwdPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable tw.com.belveren.core.verify.model.SetSecurityNumPwdModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is contained in both 0x15 and 0x16, so a new model makes both hint blocks
            // re-read their fields and re-register them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tw.com.belveren.core.verify.presenter.SetSecurityNumPwdPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 only falls inside the 0x18 mask, so a new presenter rebuilds just the focus
            // listener and leaves the hints alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids are the same as the indexes passed to updateRegistration in
        // executeBindings. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNumPwdHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNumPwdAgainHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNumPwdHint(androidx.databinding.ObservableField<java.lang.String> ModelNumPwdHint, int fieldId) {
        // Only the BR._all notification marks bit 0x1. Any other field id returns false and causes
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumPwdAgainHint(androidx.databinding.ObservableField<java.lang.String> ModelNumPwdAgainHint, int fieldId) {
        // Same rule as above, but for numPwdAgainHint and bit 0x2.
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
        // The bits are copied and cleared in one synchronized step. A change that arrives while
        // the views are being updated sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNumPwdHintGet = null;
        int modelNumPwdHintEmptyViewGone = 0;
        int modelNumPwdAgainHintEmptyViewGone = 0;
        tw.com.belveren.core.verify.model.SetSecurityNumPwdModel model = mModel;
        tw.com.belveren.core.verify.presenter.SetSecurityNumPwdPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> modelNumPwdAgainHint = null;
        androidx.databinding.ObservableField<java.lang.String> modelNumPwdHint = null;
        boolean modelNumPwdHintEmpty = false;
        java.lang.String modelNumPwdAgainHintGet = null;
        android.view.View.OnFocusChangeListener presenterOnFocusChangeListenerAndroidViewViewOnFocusChangeListenerNull = null;
        boolean modelNumPwdAgainHintEmpty = false;

        // 0x17 covers numPwdHint (0x1), numPwdAgainHint (0x2), model (0x4) and the full-invalidate
        // bit (0x10). Those are the only inputs that can change the hints.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is numPwdHint, model or full invalidate. A change to only numPwdAgainHint (0x2)
            // skips this block.
            if ((dirtyFlags & 0x15L) != 0) {

                if (model != null) {
                    // read model.numPwdHint
                    modelNumPwdHint = model.getNumPwdHint();
                }
                // Moves the local field 0 listener onto the current numPwdHint field, or drops it
                // when that field is null. Later set calls on the field can then reach
                // onFieldChange.
                updateRegistration(0, modelNumPwdHint);


                if (modelNumPwdHint != null) {
                    // read model.numPwdHint.get()
                    modelNumPwdHintGet = modelNumPwdHint.get();
                }


                // read TextUtils.isEmpty(model.numPwdHint.get())
                modelNumPwdHintEmpty = android.text.TextUtils.isEmpty(modelNumPwdHintGet);
            // TextUtils.isEmpty treats both null and "" as empty. So with no model, or an empty
            // hint, modelNumPwdHintEmpty is true and the hint view becomes View.GONE. Any
            // non-empty text gives View.VISIBLE.
            if((dirtyFlags & 0x15L) != 0) {
                if(modelNumPwdHintEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(model.numPwdHint.get()) ? View.GONE : View.VISIBLE
                modelNumPwdHintEmptyViewGone = ((modelNumPwdHintEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x16 is numPwdAgainHint, model or full invalidate. A change to only numPwdHint (0x1)
            // skips this block.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (model != null) {
                        // read model.numPwdAgainHint
                        modelNumPwdAgainHint = model.getNumPwdAgainHint();
                    }
                    // Does the same for local field 1 and numPwdAgainHint, with the same rule:
                    // null or empty text hides tvPwdAgainHint.
                    updateRegistration(1, modelNumPwdAgainHint);


                    if (modelNumPwdAgainHint != null) {
                        // read model.numPwdAgainHint.get()
                        modelNumPwdAgainHintGet = modelNumPwdAgainHint.get();
                    }


                    // read TextUtils.isEmpty(model.numPwdAgainHint.get())
                    modelNumPwdAgainHintEmpty = android.text.TextUtils.isEmpty(modelNumPwdAgainHintGet);
                if((dirtyFlags & 0x16L) != 0) {
                    if(modelNumPwdAgainHintEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(model.numPwdAgainHint.get()) ? View.GONE : View.VISIBLE
                    modelNumPwdAgainHintEmptyViewGone = ((modelNumPwdAgainHintEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }


        // 0x18 is presenter or full invalidate. One OnFocusChangeListenerImpl is created on first
        // use and reused afterwards. A null presenter yields a null listener, which removes focus
        // handling from both layouts.
        if ((dirtyFlags & 0x18L) != 0) {



                // read presenter::onFocusChange
                presenterOnFocusChangeListenerAndroidViewViewOnFocusChangeListenerNull = (((presenter) == (null)) ? (null) : ((((presenterOnFocusChangeListener == null) ? (presenterOnFocusChangeListener = new OnFocusChangeListenerImpl()) : presenterOnFocusChangeListener).setValue(presenter))));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both password layouts share the same listener, so the presenter tells them apart by
            // the View passed to onFocusChange.
            this.nkplSecurityPwd.setOnFocusChangeListener(presenterOnFocusChangeListenerAndroidViewViewOnFocusChangeListenerNull);
            this.nkplSecurityPwdAgain.setOnFocusChangeListener(presenterOnFocusChangeListenerAndroidViewViewOnFocusChangeListenerNull);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwdAgainHint, modelNumPwdAgainHintGet);
            this.tvPwdAgainHint.setVisibility(modelNumPwdAgainHintEmptyViewGone);
        }
        // The watchers forward text changes to the inverse listeners. They never depend on the
        // model or presenter, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPwdAgainHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPwdAgainHintTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPwdHint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPwdHintTextAttrChanged);
        }
        // Pushes the text and visibility worked out in the 0x15 block. When that block was
        // skipped, this block is skipped as well.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwdHint, modelNumPwdHintGet);
            this.tvPwdHint.setVisibility(modelNumPwdHintEmptyViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.numPwdHint
        flag 1 (0x2L): model.numPwdAgainHint
        flag 2 (0x4L): model
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(model.numPwdAgainHint.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(model.numPwdAgainHint.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(model.numPwdHint.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(model.numPwdHint.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Holds the presenter that focus events go to. setValue replaces it on each rebind.
         */
        private tw.com.belveren.core.verify.presenter.SetSecurityNumPwdPresenter value;
        /**
         * Returns null rather than this when the presenter is null, so the caller can pass the
         * result straight to setOnFocusChangeListener and clear the listener.
         */
        public OnFocusChangeListenerImpl setValue(tw.com.belveren.core.verify.presenter.SetSecurityNumPwdPresenter value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // value is non-null here because this object is installed only when setValue returned
            // this.
            this.value.onFocusChange(arg0, arg1);
        }
    }
}
