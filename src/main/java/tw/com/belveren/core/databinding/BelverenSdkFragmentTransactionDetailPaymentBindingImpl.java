/*
 * Binds the payment transaction-detail fragment layout. It maps fifteen child views, a
 * RelativeLayout and fourteen TextViews, into slots 1 to 15 and passes them to the parent's
 * fields. One bindable model variable owns dirty bit 0x1, and 0x2 requests a full refresh.
 * setModel and setVariable mark changes and schedule a pass, and executeBindings clears the
 * pending bits without writing to any view.
 */
package tw.com.belveren.core.databinding;
import tw.com.belveren.core.R;
import tw.com.belveren.core.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class BelverenSdkFragmentTransactionDetailPaymentBindingImpl extends BelverenSdkFragmentTransactionDetailPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put fixes the slot the constructor casts. For example, tvPayAmountValue is slot 8
        // and arrives as the eighth view argument, and tvTips is slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPayAmount, 1);
        sViewsWithIds.put(R.id.tvBonus, 2);
        sViewsWithIds.put(R.id.tvCathayBonusTitle, 3);
        sViewsWithIds.put(R.id.tv_discount_bonus_title, 4);
        sViewsWithIds.put(R.id.tv_feedback_bonus_title, 5);
        sViewsWithIds.put(R.id.tv_merchant_name_title, 6);
        sViewsWithIds.put(R.id.tv_pay_amount_title, 7);
        sViewsWithIds.put(R.id.tvPayAmountValue, 8);
        sViewsWithIds.put(R.id.tv_payment_type_title, 9);
        sViewsWithIds.put(R.id.tvTips, 10);
        sViewsWithIds.put(R.id.tv_trade_amount_title, 11);
        sViewsWithIds.put(R.id.tv_trade_no_title, 12);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 13);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 14);
        sViewsWithIds.put(R.id.tv_transaction_type_title, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BelverenSdkFragmentTransactionDetailPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentTransactionDetailPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a RelativeLayout and slots 2 to 15 TextViews. If the layout's types
        // differ, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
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
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the root tag and then calling setRootTag lets a lookup on the root view return
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly flag 1 (0x2), replacing the starting all-ones value, so the model
                // bit starts clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the setters and the binding pass. It reports pending
            // work whenever any bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.transactionhistory.model.TransactionDetailPaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.TransactionDetailPaymentModel Model) {
        // The field is stored first, then bit 0x1 is ORed in. For example, a pending 0x2 from
        // invalidateAll becomes 0x3.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding hear about BR.model before the pass is scheduled.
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
            // Snapshot and reset happen in one lock. A setModel that arrives after the reset sets
            // 0x1 again and is handled by the next pass.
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
