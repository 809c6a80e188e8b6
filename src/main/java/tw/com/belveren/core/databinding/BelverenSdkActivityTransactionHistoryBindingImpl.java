/*
 * Binds the transaction history screen's views to a TransactionHistoryModel and a
 * TransactionHistoryPresenter. Setting either variable, or a change in the model's isHistoryEmpty
 * or transactionType observable field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The empty flag switches the list against two hint views, the type string goes into
 * tvTransactionType, and two click listeners route taps through _internalCallbackOnClick to the
 * presenter. Each method here touches mDirtyFlags only inside synchronized(this).
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.transactionhistory.model.TransactionHistoryModel;
import tw.com.belveren.core.transactionhistory.presenter.TransactionHistoryPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public class BelverenSdkActivityTransactionHistoryBindingImpl extends BelverenSdkActivityTransactionHistoryBinding implements OnClickListener.Listener {

    /**
     * Maps a local observable slot to its dirty bit: slot 0 is the model's isHistoryEmpty field
     * and slot 1 its transactionType field, matching the ids passed to updateRegistration in
     * executeBindings; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId){
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsHistoryEmpty((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelTransactionType((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * sourceId 1 comes from mCallback32 on tvTransactionType and asks for type selection; sourceId
     * 2 comes from mCallback33 on the ImageView and asks for date selection; with no presenter
     * set, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                TransactionHistoryPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toSelectTransactionType();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                TransactionHistoryPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
        
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toSelectDateType();
                }
                break;
            }
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout mboundView0;
    /**
     * These views have no id of their own but are reached by bindings: the ImageView at slot 2
     * takes the date click, and the TextView at slot 5 follows the empty-state visibility.
     */
    private final ImageView mboundView2;
    private final TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback33;

    static {
        sIncludes = null;
        // No included layouts; the toolbar and the filter row get slots 6 and 7 so mapBindings can
        // place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.rl_filter, 7);
    }

    /**
     * Replaces all pending bits with 0x10, which falls inside the 0x15, 0x16 and 0x10 masks of
     * executeBindings, so the next pass rebinds the visibilities, the type text and the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than model and presenter; a value of the wrong class for a known
     * id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((TransactionHistoryModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((TransactionHistoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both the 0x15 and 0x16 masks, so a new model refreshes the empty state and the
     * type text and moves the field observers onto the new model's fields.
     */
    @Override
    public void setModel(TransactionHistoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is in no mask that executeBindings checks, because the click callbacks read
     * mPresenter at tap time, so a new presenter needs no view update.
     */
    @Override
    public void setPresenter(TransactionHistoryPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Only a whole-object notification (BR._all), which ObservableField.set sends, marks bit 0x2;
     * returning true lets the base class schedule a rebind.
     */
    private boolean onChangeModelTransactionType(ObservableField<String> ModelTransactionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the type field, but it marks bit 0x1 for the empty flag.
     */
    private boolean onChangeModelIsHistoryEmpty(ObservableField<Boolean> ModelIsHistoryEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock first, so bits marked while this pass runs stay
     * pending for the next pass and are not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionHistoryModel model = mModel;
        TransactionHistoryPresenter presenter = mPresenter;
        String modelTransactionTypeGet = null;
        // visibility of the empty hint views
        int emptyHintVisibility = 0;
        // visibility of the list
        int listVisibility = 0;

        // 0x17 covers every bit that needs the model's fields: 0x1 or 0x2 for a field change, 0x4
        // for a replaced model, 0x10 for a full rebind.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<Boolean> modelIsHistoryEmpty = null;
                if (model != null) {
                    modelIsHistoryEmpty = model.isHistoryEmpty();
                }
                // Observes whichever field the current model holds in slot 0, so a later set on it
                // comes back through onFieldChange with id 0.
                updateRegistration(0, modelIsHistoryEmpty);
                // safeUnbox turns a null model, a null field or a null value into false, which
                // shows the list. Example: get() returns true, so the hints become VISIBLE and the
                // list GONE.
                boolean historyEmpty = ViewDataBinding.safeUnbox(modelIsHistoryEmpty != null ? modelIsHistoryEmpty.get() : null);
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= historyEmpty ? 0x140L : 0xa0L;
                }
                emptyHintVisibility = historyEmpty ? View.VISIBLE : View.GONE;
                listVisibility = historyEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<String> modelTransactionType = null;
                if (model != null) {
                    modelTransactionType = model.getTransactionType();
                }
                // Slot 1 observes the type field the same way, and the string stays null when
                // there is no model or no field.
                updateRegistration(1, modelTransactionType);
                if (modelTransactionType != null) {
                    modelTransactionTypeGet = modelTransactionType.get();
                }
            }
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // triggers. They stay in place afterwards because they look up the presenter at tap time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback33);
            this.tvTransactionType.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // mboundView5 and tvEmptyHint share one value and rvList gets the opposite, so either
            // the list or the hints are shown.
            this.mboundView5.setVisibility(emptyHintVisibility);
            this.rvList.setVisibility(listVisibility);
            this.tvEmptyHint.setVisibility(emptyHintVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.tvTransactionType, modelTransactionTypeGet);
        }
    }

    /**
     * mapBindings fills an 8-slot array from root: slots 0 to 5 for views the bindings use, and 6
     * and 7 for the toolbar and filter row found by id.
     */
    public BelverenSdkActivityTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
				, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 2 as the observable slot count, one slot for isHistoryEmpty and one for
     * transactionType. Clearing each view's tag removes the markers mapBindings read.
     */
    private BelverenSdkActivityTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[3]
                , (ToolbarLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvList.setTag(null);
        this.tvEmptyHint.setTag(null);
        this.tvTransactionType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Source ids 1 and 2 must stay in step with the cases in _internalCallbackOnClick.
        mCallback33 = new OnClickListener(this, 2);
        // Sets bit 0x10 so the first executeBindings binds everything, including the listeners
        // just created.
        invalidateAll();
    }

    // Instance fields
    private long mDirtyFlags = 0xffffffffffffffffL;

}
