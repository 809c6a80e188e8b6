/*
 * Binds the refund transaction-detail fragment layout. It maps thirteen child views, a
 * LinearLayout, a RecyclerView and eleven TextViews, into slots 1 to 13 and passes them to the
 * parent's fields. It carries one bindable model variable with dirty bit 0x1, and 0x2 requests a
 * full refresh. setModel and setVariable mark changes and schedule passes, and executeBindings
 * clears the pending bits without writing to any view.
 */
package tw.com.belveren.core.databinding;
import tw.com.belveren.core.R;
import tw.com.belveren.core.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class BelverenSdkFragmentPaypayTransactionDetailRefundBindingImpl extends BelverenSdkFragmentPaypayTransactionDetailRefundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put fixes the slot the constructor casts. For example, tvTransactionStatusValue
        // goes to slot 12 and the constructor reads it as the twelfth argument, bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_list_item, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.tv_exchange_rate_title, 3);
        sViewsWithIds.put(R.id.tv_payment_type_title, 4);
        sViewsWithIds.put(R.id.tv_real_amount_title, 5);
        sViewsWithIds.put(R.id.tv_trade_amount_title, 6);
        sViewsWithIds.put(R.id.tv_transaction_branch_name_title, 7);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 8);
        sViewsWithIds.put(R.id.tv_transaction_merchant_name_title, 9);
        sViewsWithIds.put(R.id.tv_transaction_merchant_no_title, 10);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 11);
        sViewsWithIds.put(R.id.tvTransactionStatusValue, 12);
        sViewsWithIds.put(R.id.tv_transaction_type_title, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BelverenSdkFragmentPaypayTransactionDetailRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentPaypayTransactionDetailRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types slot by slot: a LinearLayout at 1, a
        // RecyclerView at 2, and TextViews from 3 to 13. A mismatch throws ClassCastException
        // while constructing the binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, so later lookups by view
        // return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh bit. It sits above the model's bit 0x1 so the
                // two stay distinct.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted, and any other id returns false without effect. A value that
        // is not the refund model type fails the cast.
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.transactionhistory.model.TransactionDetailRefundPayPayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.TransactionDetailRefundPayPayModel Model) {
        // The field is written before the flag. Combining with an earlier invalidation gives 0x2 |
        // 0x1 = 0x3.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding about BR.model before the pass is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside one lock means setModel calls racing with
            // this pass either land before the snapshot or stay pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
