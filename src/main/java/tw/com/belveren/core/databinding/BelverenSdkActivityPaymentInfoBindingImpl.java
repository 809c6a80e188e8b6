/*
 * Concrete binding for the payment-info layout. It maps the inflated tree into a slot array once,
 * hands each slot to the base class's fields, and then keeps four included TWQR item bindings in
 * step with itself. All mutable state is one dirty-flag word guarded by synchronized(this): bits
 * 0x1 to 0x8 mark a changed child and 0x10 requests a full pass. invalidateAll, setLifecycleOwner
 * and executeBindings each fan out to all four children. hasPendingBindings stays true while this
 * binding or any child still has work.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkActivityPaymentInfoBindingImpl extends BelverenSdkActivityPaymentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the llTwqr LinearLayout, holds four includes of belveren_sdk_layout_twqr_item in
        // slots 2 to 5, matching the lyTwqrItem1 to lyTwqrItem4 casts in the constructor; 23 is
        // the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"belveren_sdk_layout_twqr_item", "belveren_sdk_layout_twqr_item", "belveren_sdk_layout_twqr_item", "belveren_sdk_layout_twqr_item"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.belveren_sdk_layout_twqr_item, R.layout.belveren_sdk_layout_twqr_item,
                R.layout.belveren_sdk_layout_twqr_item, R.layout.belveren_sdk_layout_twqr_item});
        // Maps each remaining view id to its slot, 6 to 22. Slots 0 and 1, the root and llTwqr,
        // are found through view tags instead, and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.row_alert_escrow, 7);
        sViewsWithIds.put(R.id.row_alert_mixcart_tip, 8);
        sViewsWithIds.put(R.id.lyPayerPayee, 9);
        sViewsWithIds.put(R.id.cl_amount, 10);
        sViewsWithIds.put(R.id.tvAmount, 11);
        sViewsWithIds.put(R.id.ly_input_amount, 12);
        sViewsWithIds.put(R.id.txt_nt, 13);
        sViewsWithIds.put(R.id.edt_amount, 14);
        sViewsWithIds.put(R.id.tvChargeFee, 15);
        sViewsWithIds.put(R.id.tv_insufficient_balance, 16);
        sViewsWithIds.put(R.id.ll_wallet_and_bonus, 17);
        sViewsWithIds.put(R.id.cl_payment_method, 18);
        sViewsWithIds.put(R.id.view_wallet_and_bonus_divider, 19);
        sViewsWithIds.put(R.id.ly_bonus, 20);
        sViewsWithIds.put(R.id.btn_confirm_payment, 21);
        sViewsWithIds.put(R.id.iv_logo_powered_by, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BelverenSdkActivityPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 23-entry array using the two tables above. Each
        // index must match the cast applied to it in the next constructor, or a ClassCastException
        // follows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one observable slot per item binding, which lines up with
        // cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout) bindings[18]
            , (tw.com.belveren.core.ui.component.PPEditText) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (tw.com.belveren.core.ui.RowPayerPayee) bindings[9]
            , (tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding) bindings[2]
            , (tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding) bindings[3]
            , (tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding) bindings[4]
            , (tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding) bindings[5]
            , (tw.com.belveren.core.ui.RowAlert) bindings[7]
            , (tw.com.belveren.core.ui.RowAlert) bindings[8]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[19]
            );
        this.llTwqr.setTag(null);
        // Each child is linked to this binding so that its rebind requests are routed through this
        // parent instead of running on their own.
        setContainedBinding(this.lyTwqrItem1);
        setContainedBinding(this.lyTwqrItem2);
        setContainedBinding(this.lyTwqrItem3);
        setContainedBinding(this.lyTwqrItem4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // finds it later; the final invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 marks a full pass, and any child bits are dropped
                // because each child is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        lyTwqrItem1.invalidateAll();
        lyTwqrItem2.invalidateAll();
        lyTwqrItem3.invalidateAll();
        lyTwqrItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each child in turn; the first child
        // with pending work ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyTwqrItem1.hasPendingBindings()) {
            return true;
        }
        if (lyTwqrItem2.hasPendingBindings()) {
            return true;
        }
        if (lyTwqrItem3.hasPendingBindings()) {
            return true;
        }
        if (lyTwqrItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true is returned
        // whatever the id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbering differs from item numbering: slot 0 is item 4, and slots 1 to 3 are items
        // 1 to 3. A true result tells ViewDataBinding to request a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLyTwqrItem4((tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding) object, fieldId);
            case 1 :
                return onChangeLyTwqrItem1((tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding) object, fieldId);
            case 2 :
                return onChangeLyTwqrItem2((tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding) object, fieldId);
            case 3 :
                return onChangeLyTwqrItem3((tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyTwqrItem4(tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding LyTwqrItem4, int fieldId) {
        // Only BR._all, the id sent when every property changes, sets bit 0x1; any other field id
        // returns false and triggers no rebind. The three handlers below repeat this with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyTwqrItem1(tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding LyTwqrItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyTwqrItem2(tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding LyTwqrItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyTwqrItem3(tw.com.belveren.core.databinding.BelverenSdkLayoutTwqrItemBinding LyTwqrItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since no view of this layout depends on them;
            // executeBindingsOn then runs each child's pending bindings, item 1 first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyTwqrItem1);
        executeBindingsOn(lyTwqrItem2);
        executeBindingsOn(lyTwqrItem3);
        executeBindingsOn(lyTwqrItem4);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        lyTwqrItem1.setLifecycleOwner(lifecycleOwner);
        lyTwqrItem2.setLifecycleOwner(lifecycleOwner);
        lyTwqrItem3.setLifecycleOwner(lifecycleOwner);
        lyTwqrItem4.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyTwqrItem4
        flag 1 (0x2L): lyTwqrItem1
        flag 2 (0x4L): lyTwqrItem2
        flag 3 (0x8L): lyTwqrItem3
        flag 4 (0x10L): null
    flag mapping end*/
}
