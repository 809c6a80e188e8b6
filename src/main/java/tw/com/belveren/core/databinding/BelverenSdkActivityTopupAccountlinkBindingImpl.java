/*
 * Implements the account-link top-up binding: it maps the layout's views into a 28-slot array,
 * keeps edtAmount in two-way sync with the model's edtAmount ObservableField, and tracks pending
 * work in three dirty bits. setMModel and field-change callbacks set bits and request a rebind.
 * executeBindings then takes the flags under the lock, re-reads the model, re-registers the
 * observable and writes its text into the view. Text typed by the user travels back through
 * edtAmountandroidTextAttrChanged into the same ObservableField, whose change notification in turn
 * sets bit 0.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkActivityTopupAccountlinkBindingImpl extends BelverenSdkActivityTopupAccountlinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is edtAmount, which has no entry here because mapBindings
        // finds it by its tag; ids fill slots 2 to 27.
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.amount_available, 3);
        sViewsWithIds.put(R.id.AvailableTopUp, 4);
        sViewsWithIds.put(R.id.set_accountlink, 5);
        sViewsWithIds.put(R.id.lySelectAccount, 6);
        sViewsWithIds.put(R.id.tvSelectBankTitle, 7);
        sViewsWithIds.put(R.id.tvSelectBankName, 8);
        sViewsWithIds.put(R.id.tvSelectBankNameEn, 9);
        sViewsWithIds.put(R.id.imgMaintain, 10);
        sViewsWithIds.put(R.id.tvAccountLast5No, 11);
        sViewsWithIds.put(R.id.edt_focus, 12);
        sViewsWithIds.put(R.id.txt_error, 13);
        sViewsWithIds.put(R.id.amount100, 14);
        sViewsWithIds.put(R.id.amount500, 15);
        sViewsWithIds.put(R.id.amount1000, 16);
        sViewsWithIds.put(R.id.amount2000, 17);
        sViewsWithIds.put(R.id.amount3000, 18);
        sViewsWithIds.put(R.id.amount5000, 19);
        sViewsWithIds.put(R.id.btn_ok, 20);
        sViewsWithIds.put(R.id.selectBk, 21);
        sViewsWithIds.put(R.id.select_mask, 22);
        sViewsWithIds.put(R.id.frameLayout2, 23);
        sViewsWithIds.put(R.id.img_close, 24);
        sViewsWithIds.put(R.id.RecyclerViewAccountLink, 25);
        sViewsWithIds.put(R.id.cl_addBank, 26);
        sViewsWithIds.put(R.id.addBank, 27);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Runs when the text watcher sees the view's text change: the current text is copied into
     * mModel.edtAmount, and the input is dropped when either the model or that field is null.
     */
    private androidx.databinding.InverseBindingListener edtAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mModel.edtAmount.get()
            //         is mModel.edtAmount.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAmount);
            // localize variables for thread safety
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.edtAmount
            androidx.databinding.ObservableField<java.lang.String> mModelEdtAmount = null;
            // mModel
            tw.com.belveren.core.topup.model.TopUpAccountLinkModel mModel = mMModel;



            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {


                mModelEdtAmount = mModel.getEdtAmount();

                if (mModelEdtAmount != null) {
                    mModelEdtAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.edtAmount
        flag 1 (0x2L): mModel
        flag 2 (0x4L): null
    flag mapping end*/

    public BelverenSdkActivityTopupAccountlinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 28 slots, one more than the highest index 27 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityTopupAccountlinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch; only mModel.edtAmount uses
        // local slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tag that mapBindings used to find edtAmount and the root leaves them free,
        // and setRootTag then ties this binding to the root.
        this.edtAmount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here, and executeBindings attaches the text watcher only
                // when it is set, so the watcher is installed on the first bind and after any
                // later full invalidation.
                mDirtyFlags = 0x4L;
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
        // Only the mModel id is handled; any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.topup.model.TopUpAccountLinkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.topup.model.TopUpAccountLinkModel ModelVariable) {
        this.mMModel = ModelVariable;
        synchronized(this) {
            // Bit 0x2 records a new model, so the next executeBindings re-reads its edtAmount
            // field and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that the mModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the edtAmount observable registered in executeBindings; changes from any
        // other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelEdtAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelEdtAmount(androidx.databinding.ObservableField<java.lang.String> MModelEdtAmount, int fieldId) {
        // ObservableField.set notifies with BR._all, so that case marks bit 0 and returns true,
        // which makes the library schedule a rebind.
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
            // Taking the flags and zeroing them under the lock means changes that arrive during
            // this pass set fresh bits and cause another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelEdtAmountGet = null;
        tw.com.belveren.core.topup.model.TopUpAccountLinkModel mModel = mMModel;
        androidx.databinding.ObservableField<java.lang.String> mModelEdtAmount = null;

        // Any of the three bits means the text may be stale. Example: after setMModel the flags
        // are 0x2, and 0x2 & 0x7 is nonzero, so the field is re-read and the text rewritten. But
        // 0x2 & 0x4 is zero, so the watcher is not attached again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mModel != null) {
                    // read mModel.edtAmount
                    mModelEdtAmount = mModel.getEdtAmount();
                }
                // Moves the slot-0 listener onto the current field; when the model is null the
                // field is null and the old registration is dropped, so a replaced model's field
                // stops triggering rebinds.
                updateRegistration(0, mModelEdtAmount);


                if (mModelEdtAmount != null) {
                    // read mModel.edtAmount.get()
                    mModelEdtAmountGet = mModelEdtAmount.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips the write when the view already shows the same text, so a user edit
            // that returns through the field does not cycle between view and model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, mModelEdtAmountGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse-binding listener is installed; the before, on and after text
            // callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAmountandroidTextAttrChanged);
        }
    }
}
