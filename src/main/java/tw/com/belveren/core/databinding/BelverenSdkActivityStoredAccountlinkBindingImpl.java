/*
 * Keeps the amount field's text and the model's edtAmount ObservableField in step in both
 * directions. Forward: setMModel, invalidateAll or a change to the observed field set a dirty bit
 * and request a rebind, and executeBindings writes mModel.edtAmount into the view. Backward: the
 * text watcher installed on a full pass calls edtAmountandroidTextAttrChanged, which copies the
 * view's text into the same field. Three bits share mDirtyFlags under the binding's lock: 0x1
 * means the field changed, 0x2 means the model was replaced, and 0x4 means a full invalidation.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkActivityStoredAccountlinkBindingImpl extends BelverenSdkActivityStoredAccountlinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2 because slot 0 is the root FrameLayout and slot 1 is edtAmount.
        // edtAmount has a binding expression, so it fills slot 1 without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.BelveRenCash, 3);
        sViewsWithIds.put(R.id.amount_available, 4);
        sViewsWithIds.put(R.id.AvailableTopUp, 5);
        sViewsWithIds.put(R.id.set_accountlink, 6);
        sViewsWithIds.put(R.id.select_bank, 7);
        sViewsWithIds.put(R.id.edt_foucs, 8);
        sViewsWithIds.put(R.id.txt_error, 9);
        sViewsWithIds.put(R.id.amount100, 10);
        sViewsWithIds.put(R.id.amount500, 11);
        sViewsWithIds.put(R.id.amount1000, 12);
        sViewsWithIds.put(R.id.amount2000, 13);
        sViewsWithIds.put(R.id.amount3000, 14);
        sViewsWithIds.put(R.id.amount5000, 15);
        sViewsWithIds.put(R.id.btn_ok, 16);
        sViewsWithIds.put(R.id.select_bk, 17);
        sViewsWithIds.put(R.id.select_mask, 18);
        sViewsWithIds.put(R.id.img_close, 19);
        sViewsWithIds.put(R.id.RecyclerViewAccountLink, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the view's current text and writes it into mModel.edtAmount. If the model or its
        // field is null, the edit is dropped and nothing changes.
        @Override
        public void onChange() {
            // Inverse of mModel.edtAmount.get()
            //         is mModel.edtAmount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAmount);
            // localize variables for thread safety
            // mModel.edtAmount
            androidx.databinding.ObservableField<java.lang.String> mModelEdtAmount = null;
            // mModel != null
            boolean mModelJavaLangObjectNull = false;
            // mModel.edtAmount != null
            boolean mModelEdtAmountJavaLangObjectNull = false;
            // mModel
            tw.com.belveren.core.wallet.model.WalletStoredAccountLinkModel mModel = mMModel;


            // mMModel is copied to a local first, so a concurrent setMModel cannot swap it between
            // the null check and the read.
            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {




                mModelEdtAmount = mModel.getEdtAmount();

                mModelEdtAmountJavaLangObjectNull = (mModelEdtAmount) != (null);
                if (mModelEdtAmountJavaLangObjectNull) {




                    // Setting the field notifies the registered listener, which sets bit 0x1 and
                    // schedules a rebind. TextViewBindingAdapter.setText then finds the text
                    // unchanged and leaves the view alone, so the round trip stops there.
                    mModelEdtAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public BelverenSdkActivityStoredAccountlinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0, edtAmount at 1, and the ids at 2 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityStoredAccountlinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single ObservableField registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that was used to locate edtAmount while mapping, as is done for the root.
        this.edtAmount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It alone makes executeBindings install the
                // text watcher, and through the 0x7 mask it also refreshes the text. From the
                // constructor, for example, the flags are 0x4, so the first pass does both.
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

    /**
     * This initializer runs after the superclass constructor and is replaced with 0x4 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mModel is accepted. A value of the wrong type throws ClassCastException at the
        // cast, and any other id returns false with no side effects.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.wallet.model.WalletStoredAccountLinkModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.wallet.model.WalletStoredAccountLinkModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x2 marks a model replacement, which refreshes the text but does not reinstall the
            // watcher.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's bindable properties that mModel changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the edtAmount ObservableField registered in executeBindings.
                // Its listener calls this method when the field reports a change.
                return onChangeMModelEdtAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelEdtAmount(androidx.databinding.ObservableField<java.lang.String> MModelEdtAmount, int fieldId) {
        // Only the whole-object notification counts. Returning true lets the superclass schedule a
        // rebind, while any other fieldId returns false and leaves the flags alone.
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
            // The flags are read and cleared in one locked step. A change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.wallet.model.WalletStoredAccountLinkModel mModel = mMModel;
        java.lang.String mModelEdtAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelEdtAmount = null;

        // Any of the three bits means the text may be stale, so the model and its field are read
        // again. For example, flags 0x1 give 0x1 & 0x7 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mModel != null) {
                    // read mModel.edtAmount
                    mModelEdtAmount = mModel.getEdtAmount();
                }
                // Moves listener id 0 to the current field and drops it from any earlier one. With
                // null, the listener is only unregistered.
                updateRegistration(0, mModelEdtAmount);


                if (mModelEdtAmount != null) {
                    // read mModel.edtAmount.get()
                    mModelEdtAmountGet = mModelEdtAmount.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no field, null is passed, and the view's text is cleared unless it
            // is already empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, mModelEdtAmountGet);
        }
        // Only a full invalidation installs the watcher, so it is set on the first pass and after
        // invalidateAll, not on each model change. For example, setMModel alone gives 0x2 & 0x4 =
        // 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three per-phase callbacks are null, so only the inverse listener receives text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAmountandroidTextAttrChanged);
        }
    }

}
