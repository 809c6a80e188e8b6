/*
 * Pushes a SubscriptionItem into the item_subscription views. setItemInfo stores the item, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead, and executeBindings
 * acts when either bit is set (mask 0x3). That pass snapshots and clears the flags under the lock,
 * reads the item's fields once and then sets the icon, three texts and two visibilities. A payment
 * cycle of ANY_TIME hides the amount and shows the description; any other cycle, a null cycle or a
 * null item does the reverse. The constructor's invalidateAll replaces the field's all-ones start
 * value with 0x2.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the arrow, which has no expression, is found by its id, in slot 6. The six views with
     * expressions, slots 0 to 5, are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_arrow, 6);
    }

    public ItemSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, match the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 root layout, 1 icon, 2 store name, 3 commodity name, 4 description, 5
        // amount, 6 arrow.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views. imgArrow is not touched here
        // because it was found by id.
        this.imgIcon.setTag(null);
        this.itemRootView.setTag(null);
        this.txtAmount.setTag(null);
        this.txtCommodityDesc.setTag(null);
        this.txtCommodityName.setTag(null);
        this.txtStoreName.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind so the views reflect the item, or its absence, before
        // first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone falls inside the 0x3 mask, so the next executeBindings refreshes
                // every view; any pending 0x1 bit is dropped but not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read and written under the same lock as the setters and executeBindings,
        // so a flag set from another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemInfo id is accepted; any other id returns false and changes nothing.
        if (BR.itemInfo == variableId) {
            // A value of another type throws ClassCastException here.
            setItemInfo((tw.com.belveren.core.api.req.model.item.SubscriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInfo(@Nullable tw.com.belveren.core.api.req.model.item.SubscriptionItem ItemInfo) {
        // The field is written before the dirty bit, so a rebind that sees the bit also sees the
        // new item.
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of itemInfo; the rebind itself comes from requestRebind below.
        notifyPropertyChanged(BR.itemInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is no change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItemInfo during this pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable imgIconAndroidnContentContextGetDrawableRDrawableIcLogoDisable = null;
        tw.com.belveren.core.subscription.model.EnumPaymentCycle itemInfoPaymentCycle = null;
        java.lang.String itemInfoMerchantName = null;
        int txtAmountVisibility = 0;
        int txtCommodityDescVisibility = 0;
        java.lang.String itemInfoPlatformLogo = null;
        java.lang.String itemInfoOrderAmountDesc = null;
        // Read once, so every value below comes from the same item even if the field changes
        // mid-pass.
        tw.com.belveren.core.api.req.model.item.SubscriptionItem itemInfo = mItemInfo;
        java.lang.String itemInfoSubscriptionCommodity = null;
        boolean ItemInfoPaymentCycleAnyTime = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all strings stay null and the cycle stays null, so the texts
                // are cleared and the non-ANY_TIME visibilities apply.
                if (itemInfo != null) {
                    // read itemInfo.paymentCycle
                    itemInfoPaymentCycle = itemInfo.getPaymentCycle();
                    // read itemInfo.merchantName
                    itemInfoMerchantName = itemInfo.getMerchantName();
                    // read itemInfo.platformLogo
                    itemInfoPlatformLogo = itemInfo.getPlatformLogo();
                    // read itemInfo.orderAmountDesc
                    itemInfoOrderAmountDesc = itemInfo.getOrderAmountDesc();
                    // read itemInfo.subscriptionCommodity
                    itemInfoSubscriptionCommodity = itemInfo.getSubscriptionCommodity();
                }


                // read ItemInfo.paymentCycle == EnumPaymentCycle.ANY_TIME
                ItemInfoPaymentCycleAnyTime = (itemInfoPaymentCycle) == (tw.com.belveren.core.subscription.model.EnumPaymentCycle.ANY_TIME);
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemInfoPaymentCycleAnyTime) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read (ItemInfo.paymentCycle == EnumPaymentCycle.ANY_TIME)? View.GONE : View.VISIBLE
                txtAmountVisibility = ((ItemInfoPaymentCycleAnyTime) ? (View.GONE) : (View.VISIBLE));
                // read (ItemInfo.paymentCycle == EnumPaymentCycle.ANY_TIME)? View.VISIBLE : View.GONE
                txtCommodityDescVisibility = ((ItemInfoPaymentCycleAnyTime) ? (View.VISIBLE) : (View.GONE));
            // The ic_logo_disable drawable is loaded again on each pass from the icon's own
            // context, so theme attributes resolve against that view.
            if ((dirtyFlags & 0x3L) != 0) {
                // read AppCompatResources.getDrawable(imgIcon.getContext(), R.drawable.ic_logo_disable)
                imgIconAndroidnContentContextGetDrawableRDrawableIcLogoDisable = AppCompatResources.getDrawable(this.imgIcon.getContext(), R.drawable.ic_logo_disable);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the logo URL, which may be null, and the ic_logo_disable drawable to the app's
            // image adapter.
            tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.imgIcon, itemInfoPlatformLogo, imgIconAndroidnContentContextGetDrawableRDrawableIcLogoDisable);
            this.txtAmount.setVisibility(txtAmountVisibility);
            this.txtCommodityDesc.setVisibility(txtCommodityDescVisibility);
            // The description view shows orderAmountDesc; only its visibility depends on the
            // cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommodityDesc, itemInfoOrderAmountDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommodityName, itemInfoSubscriptionCommodity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStoreName, itemInfoMerchantName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
