/*
 * Binds a payment-cycle row: the item's name and description fill the title and content texts, and
 * a click on the root layout is passed to the view model along with that item. Setters record
 * which input changed in mDirtyFlags and request a rebind. executeBindings then copies and clears
 * the flags under the lock and updates only the views whose inputs are marked. The click listener
 * is a single callback object created in the constructor and attached during a full rebind.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class ItemPaymentCycleBindingImpl extends ItemPaymentCycleBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow is found by id, at slot 3. Slots 1 and 2 hold the title and content
        // views, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback130;

    public ItemPaymentCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPaymentCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContent.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 marks a full rebind, and it is the only flag that also attaches the click
                // listener.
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
        if (BR.itemInfo == variableId) {
            setItemInfo((tw.com.belveren.core.api.req.model.item.PaymentCycleItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.subscribemanage.viewmodel.DebitManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an id this binding does not handle, so a caller can tell the
            // variable was not applied.
            return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable tw.com.belveren.core.api.req.model.item.PaymentCycleItem ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before scheduling the rebind that updates the texts.
        notifyPropertyChanged(BR.itemInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable tw.com.belveren.core.subscribemanage.viewmodel.DebitManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model. No view reads it during binding, so this only schedules
            // a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during the pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfoPaymentCycleDesc = null;
        tw.com.belveren.core.api.req.model.item.PaymentCycleItem itemInfo = mItemInfo;
        tw.com.belveren.core.subscribemanage.viewmodel.DebitManageViewModel viewModel = mViewModel;
        java.lang.String itemInfoPaymentCycleName = null;

        // Mask 0x5 covers itemInfo (0x1) and a full rebind (0x4). For example, after setItemInfo
        // the flags are 0x1, so both texts are rewritten, while the listener step is skipped
        // because 0x1 & 0x4 is zero.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item both strings stay null, and the texts are then set to null.
            if (itemInfo != null) {
                // read itemInfo.paymentCycleDesc
                itemInfoPaymentCycleDesc = itemInfo.getPaymentCycleDesc();
                // read itemInfo.paymentCycleName
                itemInfoPaymentCycleName = itemInfo.getPaymentCycleName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, itemInfoPaymentCycleDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemInfoPaymentCycleName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tw.com.belveren.core.subscribemanage.viewmodel.DebitManageViewModel viewModel = mViewModel;
        // itemInfo
        tw.com.belveren.core.api.req.model.item.PaymentCycleItem itemInfo = mItemInfo;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        
        // Both values must be present, so a click before either is set does nothing. sourceId is
        // not checked because the row has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null) && (itemInfo) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPaymentCycleItemClick(itemInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
