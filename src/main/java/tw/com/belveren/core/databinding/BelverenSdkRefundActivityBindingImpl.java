/*
 * Binds the refund screen's views to a RefundModel and a RefundPresenter in both directions.
 * executeBindings reads mDirtyFlags, copies changed strings from the model's six ObservableField
 * values into the text views, and installs text watchers whose inverse listeners copy typed text
 * back into the same fields. The setters and the field-change handlers only raise bits in
 * mDirtyFlags and request a rebind, so every view write happens inside executeBindings. Clicks on
 * the note field and after-text events on the note and amount views are forwarded to the presenter
 * currently held in mMPresenter.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Implementing the callback listener lets the single click handler built in the constructor, with
 * source id 1, come back to _internalCallbackOnClick.
 */
public class BelverenSdkRefundActivityBindingImpl extends BelverenSdkRefundActivityBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, mapped to their slots in the bindings array:
     * the toolbar at 7, the error text at 8 and the OK button at 9; slots 0 to 6 come from the
     * tagged views cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.txt_error, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView tradeAmountText;
    @NonNull
    private final android.widget.TextView plusTradeNoText;
    @NonNull
    private final android.widget.TextView accountCashText;
    @NonNull
    private final android.widget.TextView refundAmountText;
    /**
     * The note field shows model.refundNote, writes edits back to it, passes edits to the
     * presenter's afterRefundNote and passes clicks to onReasonClick.
     */
    @NonNull
    private final tw.com.belveren.core.ui.component.PPEditText refundNoteEdit;
    
    // value field
    @Nullable
    private AfterRefundNoteTextChanged noteTextChanged;
    
    // value field
    @Nullable
    private AfterRefundAmountTextChanged amountTextChanged;
    // OnClickListeners for the variables
    private final android.view.View.OnClickListener reasonClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tradeAmountAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tradeAmountText changes and copies its text into model.tradeAmount. The
        // field's change notice then triggers a rebind that writes the same string back, and
        // TextViewBindingAdapter.setText skips a view whose text already matches, so this does not
        // loop.
        @Override
        public void onChange() {
            // Inverse of model.tradeAmount.get()
            String tradeAmountTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tradeAmountText);
            // model
            tw.com.belveren.core.transactionhistory.model.RefundModel mModel = mMModel;
            // model.tradeAmount
            androidx.databinding.ObservableField<java.lang.String> modelTradeAmount = null;
            
            
            // A null model or a null field drops the typed text without error; the model was read
            // into a local once so the check and the use see the same object.
            if (mModel != null) {
                // model.tradeAmount
                modelTradeAmount = mModel.getTradeAmount();
                if (modelTradeAmount != null) {
                    // model.tradeAmount.set(Object)
                    modelTradeAmount.set(((java.lang.String) tradeAmountTextString));
                }
            }
        }
    };
    /**
     * Same round trip as tradeAmountAttrChanged, from plusTradeNoText into model.plusTradeNo.
     */
    private androidx.databinding.InverseBindingListener plusTradeNoAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.plusTradeNo.get()
            String plusTradeNoTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(plusTradeNoText);
            // model
            tw.com.belveren.core.transactionhistory.model.RefundModel mModel = mMModel;
            // model.plusTradeNo
            androidx.databinding.ObservableField<java.lang.String> modelPlusTradeNo = null;
            
            
            if (mModel != null) {
                // model.plusTradeNo
                modelPlusTradeNo = mModel.getPlusTradeNo();
                if (modelPlusTradeNo != null) {
                    // model.plusTradeNo.set(Object)
                    modelPlusTradeNo.set(((java.lang.String) plusTradeNoTextString));
                }
            }
        }
    };
    /**
     * Same round trip, from accountCashText into model.accountCash.
     */
    private androidx.databinding.InverseBindingListener accountCashAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.accountCash.get()
            String accountCashTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountCashText);
            // model
            tw.com.belveren.core.transactionhistory.model.RefundModel mModel = mMModel;
            // model.accountCash
            androidx.databinding.ObservableField<java.lang.String> modelAccountCash = null;
            
            
            if (mModel != null) {
                // model.accountCash
                modelAccountCash = mModel.getAccountCash();
                if (modelAccountCash != null) {
                    // model.accountCash.set(Object)
                    modelAccountCash.set(((java.lang.String) accountCashTextString));
                }
            }
        }
    };
    /**
     * Same round trip, from refundAmountText into model.refundAmount.
     */
    private androidx.databinding.InverseBindingListener refundAmountAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.refundAmount.get()
            String refundAmountTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(refundAmountText);
            // model
            tw.com.belveren.core.transactionhistory.model.RefundModel mModel = mMModel;
            // model.refundAmount
            androidx.databinding.ObservableField<java.lang.String> modelRefundAmount = null;
            
            
            if (mModel != null) {
                // model.refundAmount
                modelRefundAmount = mModel.getRefundAmount();
                if (modelRefundAmount != null) {
                    // model.refundAmount.set(Object)
                    modelRefundAmount.set(((java.lang.String) refundAmountTextString));
                }
            }
        }
    };
    /**
     * Same round trip from the note field into model.refundNote; this listener shares a watcher
     * with the presenter's after-text stub, installed in the 0x140 section of executeBindings.
     */
    private androidx.databinding.InverseBindingListener refundNoteAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.refundNote.get()
            String refundNoteEditString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(refundNoteEdit);
            // model
            tw.com.belveren.core.transactionhistory.model.RefundModel mModel = mMModel;
            // model.refundNote
            androidx.databinding.ObservableField<java.lang.String> modelRefundNote = null;
            
            
            if (mModel != null) {
                // model.refundNote
                modelRefundNote = mModel.getRefundNote();
                if (modelRefundNote != null) {
                    // model.refundNote.set(Object)
                    modelRefundNote.set(((java.lang.String) refundNoteEditString));
                }
            }
        }
    };
    /**
     * Same round trip from refundAmountApi, a view held by the base class, into
     * model.refundAmount_api.
     */
    private androidx.databinding.InverseBindingListener refundAmountApiAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.refundAmount_api.get()
            String refundAmountApiTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(refundAmountApi);
            // model
            tw.com.belveren.core.transactionhistory.model.RefundModel mModel = mMModel;
            // model.refundAmount_api
            androidx.databinding.ObservableField<java.lang.String> modelRefundAmountApi = null;
            
            
            if (mModel != null) {
                // model.refundAmount_api
                modelRefundAmountApi = mModel.getRefundAmount_api();
                if (modelRefundAmountApi != null) {
                    // model.refundAmount_api.set(Object)
                    modelRefundAmountApi.set(((java.lang.String) refundAmountApiTextString));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 10-slot array, indices 0 to 9, from tagged views and from
     * sViewsWithIds; the private constructor then casts each slot.
     */
    public BelverenSdkRefundActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private BelverenSdkRefundActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 gives one slot per ObservableField watched through
        // updateRegistration, ids 0 to 5. Slots 9, 5, 7 and 8 become the base class's views.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[5]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each setTag(null) clears the tag that identified the view during mapBindings.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tradeAmountText = (android.widget.TextView) bindings[1];
        this.tradeAmountText.setTag(null);
        this.plusTradeNoText = (android.widget.TextView) bindings[2];
        this.plusTradeNoText.setTag(null);
        this.accountCashText = (android.widget.TextView) bindings[3];
        this.accountCashText.setTag(null);
        this.refundAmountText = (android.widget.TextView) bindings[4];
        this.refundAmountText.setTag(null);
        this.refundNoteEdit = (tw.com.belveren.core.ui.component.PPEditText) bindings[6];
        this.refundNoteEdit.setTag(null);
        // refundAmountApi is already assigned by the base constructor, so only its tag is cleared
        // here.
        this.refundAmountApi.setTag(null);
        // Tagging the root lets later lookups of the binding for this view find this instance.
        setRootTag(root);
        // listeners
        reasonClickListener = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100, so the first binding pass runs every section, including the one-time
        // watcher and click installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Every mask tested in executeBindings
                // contains 0x100, so this one bit forces all reads, registrations and view writes;
                // for example 0x100 & 0x181 = 0x100, which is nonzero.
                mDirtyFlags = 0x100L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; any other id returns false, telling the caller this layout has
        // no such variable.
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.transactionhistory.presenter.RefundPresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.transactionhistory.model.RefundModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.transactionhistory.presenter.RefundPresenter MPresenter) {
        // Bit 0x40 is matched only by the 0x140 masks, so a new presenter rebuilds the listener
        // stubs and the two after-text watchers without re-reading the model.
        this.mMPresenter = MPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    @Override
    public void setMModel(@Nullable tw.com.belveren.core.transactionhistory.model.RefundModel MModel) {
        // Bit 0x80 is in every model mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0), so a new
        // model re-reads all six fields and moves each registration to the new model's
        // ObservableField objects.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, and
        // id n sets flag bit 1 << n (id 3 sets 0x8). A true return makes the base class request a
        // rebind; ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelRefundAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelRefundAmountApi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelRefundNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelTradeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMModelAccountCash((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMModelPlusTradeNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelRefundAmount(androidx.databinding.ObservableField<java.lang.String> MModelRefundAmount, int fieldId) {
        // Only a whole-object change, reported as BR._all as ObservableField.set does, marks the
        // field dirty; any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelRefundAmountApi(androidx.databinding.ObservableField<java.lang.String> MModelRefundAmountApi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelRefundNote(androidx.databinding.ObservableField<java.lang.String> MModelRefundNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: model.tradeAmount.set("100") arrives as local id 3 and sets 0x8; the next pass then
     * matches only 0x1bf and 0x188, re-reads tradeAmount and rewrites tradeAmountText alone.
     */
    private boolean onChangeMModelTradeAmount(androidx.databinding.ObservableField<java.lang.String> MModelTradeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelAccountCash(androidx.databinding.ObservableField<java.lang.String> MModelAccountCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelPlusTradeNo(androidx.databinding.ObservableField<java.lang.String> MModelPlusTradeNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets a fresh bit and is applied by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundAmountGetValue = null;
        java.lang.String refundAmountApiGetValue = null;
        java.lang.String refundNoteGet = null;
        // Both variables are read once, so one pass works with a single presenter and model.
        tw.com.belveren.core.transactionhistory.presenter.RefundPresenter mPresenter = mMPresenter;
        tw.com.belveren.core.transactionhistory.model.RefundModel mModel = mMModel;
        java.lang.String tradeAmountGet = null;
        java.lang.String accountCashGet = null;
        java.lang.String plusTradeNoGet = null;
        AfterRefundNoteTextChanged mPresenterAfterRefundNote = null;
        AfterRefundAmountTextChanged mPresenterAfterRefundAmount = null;

        // 0x140 matches a presenter change (0x40) or full invalidation (0x100).
        if ((dirtyFlags & 0x140L) != 0) {

                // Each stub is created on first use and reused afterwards; setValue points it at
                // the current presenter. With a null presenter both locals stay null, so the
                // watchers installed below carry no after-text callback.
                if (mPresenter != null) {
                    // read mPresenter::afterRefundAmount
                    mPresenterAfterRefundAmount = (((amountTextChanged == null) ? (amountTextChanged = new AfterRefundAmountTextChanged()) : amountTextChanged).setValue(mPresenter));
                    // read mPresenter::afterRefundNote
                    mPresenterAfterRefundNote = (((noteTextChanged == null) ? (noteTextChanged = new AfterRefundNoteTextChanged()) : noteTextChanged).setValue(mPresenter));
                }
        }
        // 0x1bf is every flag except 0x40, so a presenter-only change skips all model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each field block runs for its own bit, for a new model (0x80) or for full
            // invalidation (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    // read model.refundAmount
                    androidx.databinding.ObservableField<java.lang.String> modelRefundAmount = null;
                    if (mModel != null) {
                        modelRefundAmount = mModel.getRefundAmount();
                    }
                    // updateRegistration moves the listener for local id 0 onto this field, or
                    // drops it when the field is null, so later set() calls reach onFieldChange.
                    updateRegistration(0, modelRefundAmount);


                    // A null model or field leaves the string null, and the view is then cleared
                    // by setText below.
                    if (modelRefundAmount != null) {
                        // read model.refundAmount.get()
                        refundAmountGetValue = modelRefundAmount.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read model.refundAmount_api
                    androidx.databinding.ObservableField<java.lang.String> modelRefundAmountApi = null;
                    if (mModel != null) {
                        modelRefundAmountApi = mModel.getRefundAmount_api();
                    }
                    updateRegistration(1, modelRefundAmountApi);


                    if (modelRefundAmountApi != null) {
                        // read model.refundAmount_api.get()
                        refundAmountApiGetValue = modelRefundAmountApi.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read model.refundNote
                    androidx.databinding.ObservableField<java.lang.String> modelRefundNote = null;
                    if (mModel != null) {
                        modelRefundNote = mModel.getRefundNote();
                    }
                    updateRegistration(2, modelRefundNote);


                    if (modelRefundNote != null) {
                        // read model.refundNote.get()
                        refundNoteGet = modelRefundNote.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read model.tradeAmount
                    androidx.databinding.ObservableField<java.lang.String> modelTradeAmount = null;
                    if (mModel != null) {
                        modelTradeAmount = mModel.getTradeAmount();
                    }
                    updateRegistration(3, modelTradeAmount);


                    if (modelTradeAmount != null) {
                        // read model.tradeAmount.get()
                        tradeAmountGet = modelTradeAmount.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read model.accountCash
                    androidx.databinding.ObservableField<java.lang.String> modelAccountCash = null;
                    if (mModel != null) {
                        modelAccountCash = mModel.getAccountCash();
                    }
                    updateRegistration(4, modelAccountCash);


                    if (modelAccountCash != null) {
                        // read model.accountCash.get()
                        accountCashGet = modelAccountCash.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read model.plusTradeNo
                    androidx.databinding.ObservableField<java.lang.String> modelPlusTradeNo = null;
                    if (mModel != null) {
                        modelPlusTradeNo = mModel.getPlusTradeNo();
                    }
                    updateRegistration(5, modelPlusTradeNo);


                    if (modelPlusTradeNo != null) {
                        // read model.plusTradeNo.get()
                        plusTradeNoGet = modelPlusTradeNo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeAmountText, tradeAmountGet);
        }
        // Runs only on full invalidation, at construction or after invalidateAll: the four display
        // views get watchers that carry just their inverse listeners, and the note field gets the
        // click listener.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeAmountText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tradeAmountAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.plusTradeNoText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, plusTradeNoAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountCashText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountCashAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.refundAmountText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, refundAmountAttrChanged);
            this.refundNoteEdit.setOnClickListener(reasonClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plusTradeNoText, plusTradeNoGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountCashText, accountCashGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundAmountText, refundAmountGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundNoteEdit, refundNoteGet);
        }
        // Reinstalled on every presenter change because these watchers carry the presenter's
        // after-text stub beside the inverse listener; setTextWatcher removes the watcher it
        // previously added to the view before adding the new one.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.refundNoteEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterRefundNote, refundNoteAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.refundAmountApi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mPresenterAfterRefundAmount, refundAmountApiAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundAmountApi, refundAmountApiGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.transactionhistory.presenter.RefundPresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;



        // sourceId is not checked, since the only callback created uses id 1. A null presenter
        // turns the click into a no-op.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {



            mPresenter.onReasonClick();
        }
    }
    // Listener Stub Implementations
    public static class AfterRefundNoteTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.transactionhistory.presenter.RefundPresenter value;
        /**
         * Returns this when given a presenter and null otherwise, so executeBindings can hand the
         * result straight to setTextWatcher.
         */
        public AfterRefundNoteTextChanged setValue(tw.com.belveren.core.transactionhistory.presenter.RefundPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the presenter most recently passed to setValue.
            this.value.afterRefundNote(arg0);
        }
    }
    /**
     * Same pattern as AfterRefundNoteTextChanged for the refund amount view, forwarding to
     * afterRefundAmount.
     */
    public static class AfterRefundAmountTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private tw.com.belveren.core.transactionhistory.presenter.RefundPresenter value;
        public AfterRefundAmountTextChanged setValue(tw.com.belveren.core.transactionhistory.presenter.RefundPresenter value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterRefundAmount(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMModel.refundAmount
        flag 1 (0x2L): mMModel.refundAmount_api
        flag 2 (0x4L): mMModel.refundNote
        flag 3 (0x8L): mMModel.tradeAmount
        flag 4 (0x10L): mMModel.accountCash
        flag 5 (0x20L): mMModel.plusTradeNo
        flag 6 (0x40L): mMPresenter
        flag 7 (0x80L): mMModel
        flag 8 (0x100L): null
    flag mapping end*/
}
