/*
 * Binds a question-and-answer layout to the model's `answer` and `QAWarning` observable string
 * fields. It runs in both directions: the answer field fills the edit text, and typing in the edit
 * text writes back into that field through an inverse listener. A bit mask called `mDirtyFlags`,
 * guarded by `synchronized(this)`, records what changed. `setMModel`, the field callbacks and
 * `invalidateAll` set bits and request a rebind. `executeBindings` then takes the mask, clears it,
 * and re-reads and pushes only the parts whose bits are set.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkCustomViewAnswerQuestionViewBindingImpl extends BelverenSdkCustomViewAnswerQuestionViewBinding  {

    /**
     * There are no included layouts, so `mapBindings` receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the `bindings` array that the private constructor reads. Slots 0,
     * 1 and 2 are missing because they hold the root, the answer edit text and the warning text,
     * which are found by tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the spinner goes to slot 3, and the constructor reads it back as
        // `bindings[3]`.
        sViewsWithIds.put(R.id.spinnerQuestion, 3);
        sViewsWithIds.put(R.id.layoutAnswer, 4);
        sViewsWithIds.put(R.id.tvAnswer, 5);
        sViewsWithIds.put(R.id.tvCountAnswer, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAnswerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edit text's text changes and copies the current string into
        // `mModel.answer`. If the model or its `answer` field is null, the typed text is simply
        // dropped.
        @Override
        public void onChange() {
            // Inverse of mModel.answer.get()
            //         is mModel.answer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAnswer);
            // localize variables for thread safety
            // mModel.answer != null
            boolean mModelAnswerJavaLangObjectNull = false;
            // mModel.answer
            androidx.databinding.ObservableField<java.lang.String> mModelAnswer = null;
            // mModel
            tw.com.belveren.core.register.model.AuthIdentityBaseModel mModel = mMModel;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;



            // The model is read once into a local, so a concurrent `setMModel` cannot swap it
            // between the null check and its use.
            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelAnswer = mModel.getAnswer();

                mModelAnswerJavaLangObjectNull = (mModelAnswer) != (null);
                if (mModelAnswerJavaLangObjectNull) {




                    // Setting the observable field fires `onChangeMModelAnswer`, which marks bit
                    // 0x1 so the edit text is refreshed on the next pass.
                    mModelAnswer.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public BelverenSdkCustomViewAnswerQuestionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root at 0, the two tagged views at 1 and 2, and the four
        // id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BelverenSdkCustomViewAnswerQuestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: local id 0 is `answer`
        // and local id 1 is `QAWarning`.
        super(bindingComponent, root, 2
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked these views for lookup, once the views have been captured.
        this.etAnswer.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswerWarning.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x8 falls inside both masks 0xd and 0xe, so
            // every bound value gets recomputed anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that writers use.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the `mModel` variable is recognised; any other id returns false and leaves the
        // state unchanged.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.register.model.AuthIdentityBaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.register.model.AuthIdentityBaseModel MModel) {
        // The model is stored before bit 0x4 is set. Bit 0x4 is in both 0xd and 0xe, so both text
        // views re-read from the new model.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids must match the indices passed to `updateRegistration` in
        // `executeBindings`.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelQAWarning((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelAnswer(androidx.databinding.ObservableField<java.lang.String> MModelAnswer, int fieldId) {
        // Only a whole-object change (`BR._all`) marks the field dirty; any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelQAWarning(androidx.databinding.ObservableField<java.lang.String> MModelQAWarning, int fieldId) {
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
        synchronized(this) {
            // The mask is copied and zeroed inside the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelAnswerGet = null;
        tw.com.belveren.core.register.model.AuthIdentityBaseModel mModel = mMModel;
        java.lang.String mModelQAWarningGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelAnswer = null;
        androidx.databinding.ObservableField<java.lang.String> mModelQAWarning = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 (answer) plus 0x4 (model) plus 0x8 (invalidate). For example, typing
                // sets only 0x1, so only this branch runs and the warning is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mModel != null) {
                            // read mModel.answer
                            mModelAnswer = mModel.getAnswer();
                        }
                        // Registration runs even when the field is null, so switching to another
                        // model or to a null one drops the listener on the old field.
                        updateRegistration(0, mModelAnswer);

                        if (mModelAnswer != null) {
                            // read mModel.answer.get()
                            mModelAnswerGet = mModelAnswer.get();
                        }
                }
                // 0xe is 0x2 (warning) plus 0x4 plus 0x8.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (mModel != null) {
                            // read mModel.QAWarning
                            mModelQAWarning = mModel.getQAWarning();
                        }
                        updateRegistration(1, mModelQAWarning);

                        if (mModelQAWarning != null) {
                            // read mModel.QAWarning.get()
                            mModelQAWarningGet = mModelQAWarning.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnswer, mModelAnswerGet);
        }
        // Only `invalidateAll` sets 0x8, so the watcher is attached on a full rebind but not on an
        // ordinary model or field change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAnswerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerWarning, mModelQAWarningGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.answer
        flag 1 (0x2L): mModel.QAWarning
        flag 2 (0x4L): mModel
        flag 3 (0x8L): null
    flag mapping end*/
}
