/*
 * Binds the refund transaction detail layout to a nullable TransactionDetailRefundModel and
 * exposes its 22 id-bearing views through the parent class fields. Construction walks the inflated
 * view tree once through mapBindings, hands the found views to the superclass in slot order, then
 * marks everything dirty and asks for a rebind. setModel and invalidateAll set bits in a shared
 * dirty-flag word under the instance lock. executeBindings later takes and clears that word in one
 * locked step, and hasPendingBindings reads it the same way. No observable fields are tracked, so
 * a new model reaches the binding only through setModel.
 */
package tw.com.belveren.core.databinding;
import tw.com.belveren.core.R;
import tw.com.belveren.core.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class BelverenSdkFragmentTransactionDetailRefundBindingImpl extends BelverenSdkFragmentTransactionDetailRefundBinding  {

    /**
     * This layout has no included sub-layouts, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ids run from 1 to 22 and match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_remark, 1);
        sViewsWithIds.put(R.id.isBonusRecycledLayout, 2);
        sViewsWithIds.put(R.id.layAboutBonusList, 3);
        sViewsWithIds.put(R.id.layAboutPhoneNum, 4);
        sViewsWithIds.put(R.id.line_remark, 5);
        sViewsWithIds.put(R.id.ll_list_item, 6);
        sViewsWithIds.put(R.id.rvList, 7);
        sViewsWithIds.put(R.id.tvBonus, 8);
        sViewsWithIds.put(R.id.tvCathayBonusTitle, 9);
        sViewsWithIds.put(R.id.tv_discount_bonus_title, 10);
        sViewsWithIds.put(R.id.tv_merchant_name_title, 11);
        sViewsWithIds.put(R.id.tv_pay_amount_title, 12);
        sViewsWithIds.put(R.id.tvPayAmountValue, 13);
        sViewsWithIds.put(R.id.tvPayFeeRemark, 14);
        sViewsWithIds.put(R.id.tv_payment_type_title, 15);
        sViewsWithIds.put(R.id.tvTips, 16);
        sViewsWithIds.put(R.id.tv_trade_amount_title, 17);
        sViewsWithIds.put(R.id.tv_trade_no_title, 18);
        sViewsWithIds.put(R.id.tv_transaction_date_title, 19);
        sViewsWithIds.put(R.id.tv_transaction_status_title, 20);
        sViewsWithIds.put(R.id.tvTransactionStatusValue, 21);
        sViewsWithIds.put(R.id.tv_transaction_type_title, 22);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BelverenSdkFragmentTransactionDetailRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 is the root plus the 22 ids in the table. If an id is added, both this
        // count and the constructor casts must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type declared for slot i. Reordering table entries without
     * reordering these casts would throw ClassCastException during construction.
     */
    private BelverenSdkFragmentTransactionDetailRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root view. Its tag is cleared after mapping, and setRootTag then stores
        // this binding on the root so the binding can be found from the view.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 model bit is replaced by 0x2.
                // Before this first call the flag word starts as all ones, so a binding already
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag word under the same lock the setters use. Any nonzero value means a
        // rebind is still due, for example 0x3 after invalidateAll and then setModel.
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
        // Only the BR.model id is accepted, and the cast throws ClassCastException if the value is
        // not a TransactionDetailRefundModel. Any other id returns false without touching state.
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.transactionhistory.model.TransactionDetailRefundModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable tw.com.belveren.core.transactionhistory.model.TransactionDetailRefundModel Model) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new model. Null is allowed and is simply stored.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the model property are notified first, and then a rebind is scheduled
        // through the superclass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no id can match and the method
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setModel racing this call
        // either lands before the copy or sets a fresh bit for the next pass. For example, 0x3 is
        // taken and 0 remains, after which hasPendingBindings returns false.
        synchronized(this) {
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
