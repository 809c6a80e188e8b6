/*
 * Connects the amount dialog's views to its model and presenter in both directions.
 * executeBindings reads model.amount, registers it as observed field 0, and writes its text into
 * amountEdit. The inverse listener copies edits in amountEdit back into that ObservableField.
 * Click listeners with source ids 1 and 2 send taps on two TextViews through
 * _internalCallbackOnClick to the presenter's onCancel and onDetermine. Dirty flags guarded by the
 * instance lock choose which parts of executeBindings run: a model change, an amount change or
 * invalidateAll triggers the text update, and only invalidateAll's flag attaches the listeners.
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;

public class BelverenSdkFragmentDialogKeyinReceiveAmountBindingImpl extends BelverenSdkFragmentDialogKeyinReceiveAmountBinding implements tw.com.belveren.collection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only symbol_text is mapped by id. Indices 0 to 3 hold the root and the three views that
        // carry bindings.
        sViewsWithIds.put(R.id.symbol_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.getAmount().get()
            //         is mModel.getAmount().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEdit);
            // localize variables for thread safety
            // mModel
            tw.com.belveren.collection.model.KeyInReceiveAmountDialogModel mModel = mMModel;
            // mModel.getAmount()
            androidx.databinding.ObservableField<java.lang.String> modelAmount = null;

            if ((mModel) != (null)) {
                modelAmount = mModel.getAmount();
                if ((modelAmount) != (null)) {
                    // ObservableField.set notifies observers. This binding watches the field as
                    // slot 0, so onChangeMModelAmount sets flag 0 and the next rebind writes the
                    // value back into amountEdit.
                    modelAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public BelverenSdkFragmentDialogKeyinReceiveAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root, amountEdit, the two clickable TextViews and symbolText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentDialogKeyinReceiveAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for model.amount, which
        // updateRegistration uses in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.amountEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 2);
        // Both callbacks exist before invalidateAll, so the first executeBindings has listeners to
        // attach.
        mCallback15 = new tw.com.belveren.collection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full rebind. Traced through executeBindings, 0x8 & 0xb
                // is nonzero, so the text is updated, and 0x8 & 0x8 is nonzero, so the watcher and
                // click listeners are attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // Returns true only for the model and presenter ids. Other ids return false and change
        // nothing.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.collection.model.KeyInReceiveAmountDialogModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.collection.presenter.KeyInReceiveAmountDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.collection.model.KeyInReceiveAmountDialogModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // Sets flag 1. Because 0x2 & 0xb is nonzero, the next rebind re-reads amount and
            // registers the new model's field. Because 0x2 & 0x8 is 0, listeners are not attached
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.collection.presenter.KeyInReceiveAmountDialogPresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            // Flag 2 is in neither mask (0x4 & 0xb and 0x4 & 0x8 are both 0), so the requested
            // rebind changes no view. Click handlers read mMPresenter when tapped instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    private boolean onChangeMModelAmount(androidx.databinding.ObservableField<java.lang.String> MModelAmount, int fieldId) {
        // Only a notification for BR._all, which ObservableField.set sends, marks flag 0. Any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter running during binding then
            // sets fresh bits for the next pass, and those bits are not wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.collection.model.KeyInReceiveAmountDialogModel mModel = mMModel;
        tw.com.belveren.collection.presenter.KeyInReceiveAmountDialogPresenter mPresenter = mMPresenter;
        java.lang.String modelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelAmount = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (mModel != null) {
                    // read mModel.amount
                    modelAmount = mModel.getAmount();
                }
                // Makes slot 0 watch the current amount field instead of the previous one. When
                // the model or its field is null, the slot is given null.
                updateRegistration(0, modelAmount);


                if (modelAmount != null) {
                    // read mModel.amount.get()
                    modelAmountGet = modelAmount.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // modelAmountGet is null when the model, its field or the field's value is null, and
            // that null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, modelAmountGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The last argument is the inverse listener that feeds edits back to the model. The
            // three null callbacks add no other text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountEditandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback16);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, model.amount, is the only observed field. Any other id returns false, meaning
        // nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for
        // mboundView2 and 2 for mboundView3. Any other value does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.collection.presenter.KeyInReceiveAmountDialogPresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;

                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.collection.presenter.KeyInReceiveAmountDialogPresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;

                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onDetermine();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.amount
        flag 1 (0x2L): mModel
        flag 2 (0x4L): mPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
