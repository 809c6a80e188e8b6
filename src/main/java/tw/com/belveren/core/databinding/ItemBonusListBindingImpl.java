/*
 * Fills the item_bonus_list row from a BonusDetail. setBonusInfo sets bit 0x1 and requests a
 * rebind. executeBindings then copies and clears the flags under the lock and reads the activity
 * name, payment date, trade number, remark and account type name. It writes them to five text
 * views and hides the remark view when the remark is empty. txtBonus, txtMerchantName, layTitle
 * and vLine are found by id but get nothing from the model here.
 */
package tw.com.belveren.core.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.api.res.model.item.BonusDetail;

public class ItemBonusListBindingImpl extends ItemBonusListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_title, 6);
        sViewsWithIds.put(R.id.txt_bonus, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.txt_merchant_name, 9);
    }
    /**
     * The CardView in slot 0; the superclass has no field for it, so it is kept here to clear its
     * tag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBonusListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: six tagged views plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBonusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags of the six views that mapBindings located by tag.
        this.mboundView0.setTag(null);
        this.txtActivityName.setTag(null);
        this.txtPaymentDate.setTag(null);
        this.txtRemark.setTag(null);
        this.txtTradeNo.setTag(null);
        this.txtTypeTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation and lies in the 0x3 mask, so it refreshes every
                // bound view just as a bonusInfo change does.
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
        // Accepts only BR.bonusInfo; other ids return false, and a wrongly typed value makes the
        // cast throw.
        if (BR.bonusInfo == variableId) {
            setBonusInfo((BonusDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in the 0x3 mask, so the rebind requested below rereads every field of the new
     * detail.
     */
    public void setBonusInfo(@Nullable BonusDetail BonusInfo) {
        this.mBonusInfo = BonusInfo;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bonusInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step lets a setter running mid-bind set fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bonusInfoAccountTypeName = null;
        String bonusInfoPaymentDate = null;
        String bonusInfoPlusTradeNo = null;
        int txtRemarkVisibility = 0;
        BonusDetail bonusInfo = mBonusInfo;
        String bonusInfoRemark = null;
        String bonusInfoActivityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bonusInfo leaves every string null, so the texts are cleared; since
                // TextUtils.isEmpty(null) is true, the remark view is hidden.
                if (bonusInfo != null) {
                    // read bonusInfo.accountTypeName
                    bonusInfoAccountTypeName = bonusInfo.getAccountTypeName();
                    // read bonusInfo.paymentDate
                    bonusInfoPaymentDate = bonusInfo.getPaymentDate();
                    // read bonusInfo.plusTradeNo
                    bonusInfoPlusTradeNo = bonusInfo.getPlusTradeNo();
                    // read bonusInfo.remark
                    bonusInfoRemark = bonusInfo.getRemark();
                    // read bonusInfo.activityName
                    bonusInfoActivityName = bonusInfo.getActivityName();
                }


                // read TextUtils.isEmpty(bonusInfo.remark)
                boolean textUtilsIsEmptyBonusInfoRemark = TextUtils.isEmpty(bonusInfoRemark);
            // Only records the branch in the local flags: 0x8 when the remark is empty, 0x4
            // otherwise, per the mapping at the end.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBonusInfoRemark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(bonusInfo.remark)? GONE : VISIBLE
                txtRemarkVisibility = ((textUtilsIsEmptyBonusInfoRemark) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: a null remark sets txtRemark to GONE; remark "Refund" sets it to that text and
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtActivityName, bonusInfoActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentDate, bonusInfoPaymentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemark, bonusInfoRemark);
            this.txtRemark.setVisibility(txtRemarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTradeNo, bonusInfoPlusTradeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTypeTag, bonusInfoAccountTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bonusInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(bonusInfo.remark) is false
        flag 3 (0x8L): TextUtils.isEmpty(bonusInfo.remark) is true
    flag mapping end*/
}
