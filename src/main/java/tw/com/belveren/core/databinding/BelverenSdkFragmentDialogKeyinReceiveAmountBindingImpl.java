/*
 * Binds the key-in receive amount dialog layout to a KeyInReceiveAmountDialogModel and a
 * KeyInReceiveAmountDialogPresenter. The amount text is two-way: executeBindings pushes
 * mModel.amount into amountEdit, and a text watcher installed on the first pass feeds edits back
 * through the inverse listener. Clicks on cancelText and determineText pass through generated
 * OnClickListener objects tagged 1 and 2 into _internalCallbackOnClick, which forwards them to the
 * presenter. A bit mask of dirty flags, guarded by synchronized(this), records which inputs
 * changed so that each rebind pass redoes only the affected work.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.wallet.collection.model.KeyInReceiveAmountDialogModel;

public class BelverenSdkFragmentDialogKeyinReceiveAmountBindingImpl extends BelverenSdkFragmentDialogKeyinReceiveAmountBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // symbol_text is found by its view id rather than by a binding tag and lands in slot 4,
        // which the constructor hands to the parent as its second view.
        sViewsWithIds.put(R.id.symbol_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView cancelText;
    @NonNull
    private final android.widget.TextView determineText;
    // listeners
    private final View.OnClickListener mCancelClickListener;
    private final View.OnClickListener mDetermineClickListener;
    // Inverse Binding Event Handlers
    // writes the text typed into amountEdit back to mModel.amount
    private InverseBindingListener amountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String amountText = TextViewBindingAdapter.getTextString(amountEdit);
            KeyInReceiveAmountDialogModel model = mMModel;
            if (model != null) {
                ObservableField<String> amount = model.getAmount();
                if (amount != null) {
                    amount.set(amountText);
                }
            }
        }
    };

    public BelverenSdkFragmentDialogKeyinReceiveAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the four tagged views at indices 0 to 3 plus symbol_text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentDialogKeyinReceiveAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with
        // mModel.amount through updateRegistration.
        super(bindingComponent, root, 1
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.amountEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[2];
        this.cancelText.setTag(null);
        this.determineText = (android.widget.TextView) bindings[3];
        this.determineText.setTag(null);
        setRootTag(root);
        // listeners
        mCancelClickListener = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mDetermineClickListener = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; flag 0x8 alone passes both the 0xb and the 0x8 tests in
                // executeBindings, so one pass sets everything up.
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
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.wallet.collection.model.KeyInReceiveAmountDialogModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.wallet.collection.presenter.KeyInReceiveAmountDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.wallet.collection.model.KeyInReceiveAmountDialogModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // Flag 0x2 makes executeBindings read the new model's amount field and move the slot 0
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable tw.com.belveren.core.wallet.collection.presenter.KeyInReceiveAmountDialogPresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            // Flag 0x4 lies outside both masks in executeBindings, so a new presenter redraws
            // nothing; click handling reads mMPresenter at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the mModel.amount observable; any other slot reports no change.
                return onChangeMModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelAmount(androidx.databinding.ObservableField<java.lang.String> MModelAmount, int fieldId) {
        // Only whole-object notifications, which ObservableField.set sends, mark flag 0x1 and
        // return true so that a rebind follows.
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass leaves its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.wallet.collection.model.KeyInReceiveAmountDialogModel mModel = mMModel;
        tw.com.belveren.core.wallet.collection.presenter.KeyInReceiveAmountDialogPresenter mPresenter = mMPresenter;
        java.lang.String mModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelAmount = null;

        // 0xb is 0x1 | 0x2 | 0x8. After setMModel the flags are 0x2, 0x2 & 0xb is nonzero and the
        // text is refreshed; after only setMPresenter they are 0x4 and this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mModel != null) {
                    // read mModel.amount
                    mModelAmount = mModel.getAmount();
                }
                // Re-points observer slot 0 at the current amount field and drops the old one;
                // with a null model nothing is watched and the text becomes null.
                updateRegistration(0, mModelAmount);


                if (mModelAmount != null) {
                    // read mModel.amount.get()
                    mModelAmountGet = mModelAmount.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, mModelAmountGet);
        }
        // Only invalidateAll sets 0x8, so the watcher and both listeners are attached once, not on
        // every rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountEditandroidTextAttrChanged);
            this.cancelText.setOnClickListener(mCancelClickListener);
            this.determineText.setOnClickListener(mDetermineClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        tw.com.belveren.core.wallet.collection.presenter.KeyInReceiveAmountDialogPresenter presenter = mMPresenter;



        // With no presenter set, both clicks do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            switch(sourceId) {
                case 2: {
                    presenter.onDetermine();
                    break;
                }
                case 1: {
                    presenter.onCancel();
                    break;
                }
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
