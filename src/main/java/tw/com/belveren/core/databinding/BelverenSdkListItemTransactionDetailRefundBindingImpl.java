/*
 * Pushes the observable properties of a `TransactionDetailRefundItemModel` into the refund list
 * item views. Each of seven model properties owns a listener slot (0 to 6) and a dirty bit (0x1 to
 * 0x40), while `setModel` sets 0x80 and `invalidateAll` sets 0x100. `onFieldChange` sets the
 * matching bit when an observed field reports `BR._all`. `executeBindings` takes and clears
 * `mDirtyFlags` under the instance lock, re-reads and re-registers only the properties whose masks
 * overlap that snapshot, derives row visibilities, and writes them to the views. Every read or
 * write of `mDirtyFlags` in this class happens inside `synchronized(this)`.
 */
package tw.com.belveren.core.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.api.res.model.item.RefundItem;
import tw.com.belveren.core.transactionhistory.model.TransactionDetailRefundItemModel;
import tw.com.belveren.core.ui.databinding.observable.MoneyLiveData;

public class BelverenSdkListItemTransactionDetailRefundBindingImpl extends BelverenSdkListItemTransactionDetailRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the three views that carry ids but no expressions, placing them at binding indexes
        // 11 to 13 so the superclass fields can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_refund_amount_title, 11);
        sViewsWithIds.put(R.id.tv_return_bonus_title, 12);
        sViewsWithIds.put(R.id.tv_remark_title, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;

    /**
     * `mapBindings` walks `root` and returns a 14-slot array of views, indexed by binding tag or
     * by the `sViewsWithIds` entries.
     */
    public BelverenSdkListItemTransactionDetailRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BelverenSdkListItemTransactionDetailRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 0, 11, 2, 13, 6 and 12 become the six public superclass fields. The count 7
        // matches the seven listener slots used by `updateRegistration` and
        // `updateLiveDataRegistration`.
        super(bindingComponent, root, 7
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            );
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Clears the tag that identified this view during mapping, so the tag no longer holds
        // mapping data once the view is bound.
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlListItemRoot.setTag(null);
        this.tvRefundDate.setTag(null);
        this.tvReturnBonusDate.setTag(null);
        // Associates this binding with `root`, so a later `bind` on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind before any model is set, so views start with empty text
        // and hidden rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x100 bit. Every mask tested in `executeBindings`
                // includes 0x100, so the next pass rewrites every bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set; this layout has no nested bindings
            // to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.model` is recognised; any other id returns false. A non-model object passed
        // with `BR.model` fails the cast with a `ClassCastException`.
        if (BR.model == variableId) {
            setModel((TransactionDetailRefundItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TransactionDetailRefundItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is in every mask of `executeBindings`. A new model therefore causes every
            // property to be re-read and every listener slot to be re-registered against the new
            // model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that `model` changed; `requestRebind` then schedules
        // `executeBindings`.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot number given to `updateRegistration` or
        // `updateLiveDataRegistration` for that property. A true result marks the binding dirty,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRemark((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelRefundAmount((MoneyLiveData) object, fieldId);
            case 2 :
                return onChangeModelRaw((ObservableField<RefundItem>) object, fieldId);
            case 3 :
                return onChangeModelReturnBonusText((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeModelReturnBonusDate((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelRefundDate((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelReturnBonus((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRemark(ObservableField<String> ModelRemark, int fieldId) {
        // Only a whole-object change (`BR._all`) sets the bit; notices for any other property id
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefundAmount(MoneyLiveData ModelRefundAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRaw(ObservableField<RefundItem> ModelRaw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReturnBonusText(LiveData<String> ModelReturnBonusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReturnBonusDate(ObservableField<String> ModelReturnBonusDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefundDate(ObservableField<String> ModelRefundDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReturnBonus(MutableLiveData<Integer> ModelReturnBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelReturnBonusTextGetValue = null;
        String modelReturnBonusDateGet = null;
        String modelRemarkGet = null;
        TransactionDetailRefundItemModel model = mModel;
        int modelRemarkEmptyViewGONEViewVISIBLE = 0;
        int modelReturnBonusValueSafeUnboxModelReturnBonusGetValue = 0;
        boolean modelRawRefundAmount0 = false;
        String modelRefundAmountValue = null;
        Integer modelReturnBonusGetValue = null;
        int modelRawRefundAmount0ViewVISIBLEViewGONE = 0;
        boolean modelReturnBonusValueModelReturnBonusGetValueSafeUnbox = false;
        String modelRefundDateGet = null;
        int modelReturnBonusValue0ViewVISIBLEViewGONE = 0;
        MutableLiveData<Integer> modelReturnBonus = null;
        MoneyLiveData modelRefundAmount = null;
        ObservableField<String> modelReturnBonusDate = null;
        ObservableField<String> modelRefundDate = null;
        LiveData<String> modelReturnBonusText = null;
        ObservableField<String> modelRemark = null;
        ObservableField<RefundItem> modelRaw = null;
        RefundItem modelRawGet = null;
        int modelRawRefundAmount0AndModelReturnBonusValue0ViewVISIBLEViewGONE = 0;

        // Mask 0x1ff covers bits 0 to 8, which are all property, model and `invalidateAll` bits.
        // Without any of them, only the branch bits below are examined.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the remark bit plus the model and `invalidateAll` bits, so remark is
            // re-read when it, the model or everything changes.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.remark
                        modelRemark = model.getRemark();
                    }
                    // With a null model or remark, registering null drops any listener left on
                    // slot 0 from an earlier model.
                    updateRegistration(0, modelRemark);


                    if (modelRemark != null) {
                        // read model.remark.get()
                        modelRemarkGet = modelRemark.get();
                    }

                // A null or empty remark yields `View.GONE` for both remark views; for example, ""
                // hides them and "abc" shows them.
                boolean modelRemarkEmpty = TextUtils.isEmpty(modelRemarkGet);
                if((dirtyFlags & 0x181L) != 0) {
                        dirtyFlags |= modelRemarkEmpty ? 0x1000L : 0x800L;
                }
                    // read TextUtils.isEmpty(model.remark.get()) ? View.GONE : View.VISIBLE
                modelRemarkEmptyViewGONEViewVISIBLE = modelRemarkEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (model != null) {
                        // read model.refundAmount
                        modelRefundAmount = model.getRefundAmount();
                    }
                    // `LiveData` changes reach `onFieldChange` only once a lifecycle owner has
                    // been set on this binding.
                    updateLiveDataRegistration(1, modelRefundAmount);


                    if (modelRefundAmount != null) {
                        // read model.refundAmount.value
                        modelRefundAmountValue = modelRefundAmount.getValue();
                    }
                }
            // Mask 0x1c4 also includes the `returnBonus` bit, because `mboundView4` depends on
            // both the refund amount and the bonus. Raw is therefore re-read when only the bonus
            // changes.
            if ((dirtyFlags & 0x1c4L) != 0) {


                    if (model != null) {
                        // read model.raw
                        modelRaw = model.getRaw();
                    }
                    updateRegistration(2, modelRaw);


                    // A missing model, raw field or `RefundItem` all count as refund amount 0. The
                    // comparison `> 0` is then false and the refund amount row (`mboundView1`)
                    // hides; for example, 0 or -5 hides it and 100 shows it.
                    if (modelRaw != null) {
                        // read model.raw.get()
                        modelRawGet = modelRaw.get();
                    }


                    // read model.raw.get().refundAmount > 0
                modelRawRefundAmount0 = (modelRawGet != null ? modelRawGet.getRefundAmount() : 0) > 0;
                if((dirtyFlags & 0x1c4L) != 0) {
                    if(modelRawRefundAmount0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Mask 0x184 leaves out the `returnBonus` bit. The `mboundView1` visibility is
                // computed only when raw, model or everything changed, and the same mask guards
                // its `setVisibility` below.
                if((dirtyFlags & 0x184L) != 0) {
                        dirtyFlags |= modelRawRefundAmount0 ? 0x40000L : 0x20000L;
                }
                    // read (model.raw.get().refundAmount) > (0) ? View.VISIBLE : View.GONE
                modelRawRefundAmount0ViewVISIBLEViewGONE = ((dirtyFlags & 0x184L) != 0) ? ((modelRawRefundAmount0) ? (View.VISIBLE) : (View.GONE)) : 0;
            }
            // Mask 0x188 covers the `returnBonusText` `LiveData`; a null value clears the text of
            // `mboundView7`.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (model != null) {
                        // read model.returnBonusText
                        modelReturnBonusText = model.getReturnBonusText();
                    }
                    updateLiveDataRegistration(3, modelReturnBonusText);


                    if (modelReturnBonusText != null) {
                        // read model.returnBonusText.value
                        modelReturnBonusTextGetValue = modelReturnBonusText.getValue();
                    }
                }
            // Mask 0x190 covers the `returnBonusDate` field, written later to `tvReturnBonusDate`.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (model != null) {
                        // read model.returnBonusDate
                        modelReturnBonusDate = model.getReturnBonusDate();
                    }
                    updateRegistration(4, modelReturnBonusDate);


                    if (modelReturnBonusDate != null) {
                        // read model.returnBonusDate.get()
                        modelReturnBonusDateGet = modelReturnBonusDate.get();
                    }
                }
            // Mask 0x1a0 covers the `refundDate` field, written later to `tvRefundDate`.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (model != null) {
                        // read model.refundDate
                        modelRefundDate = model.getRefundDate();
                    }
                    updateRegistration(5, modelRefundDate);


                    if (modelRefundDate != null) {
                        // read model.refundDate.get()
                        modelRefundDateGet = modelRefundDate.get();
                    }
                }
            // Mask 0x1c0 covers the `returnBonus` `LiveData`, together with the model and
            // `invalidateAll` bits.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (model != null) {
                        // read model.returnBonus
                        modelReturnBonus = model.getReturnBonus();
                    }
                    updateLiveDataRegistration(6, modelReturnBonus);


                    if (modelReturnBonus != null) {
                        // read model.returnBonus.value
                        modelReturnBonusGetValue = modelReturnBonus.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(model.returnBonus.value)
                    modelReturnBonusValueSafeUnboxModelReturnBonusGetValue = ViewDataBinding.safeUnbox(modelReturnBonusGetValue);
                // `safeUnbox` turns a null bonus into 0, so a missing value hides `mboundView5`;
                // for example, 5 gives `VISIBLE` and null gives `GONE`.
                modelReturnBonusValueModelReturnBonusGetValueSafeUnbox = (modelReturnBonusValueSafeUnboxModelReturnBonusGetValue) != (0);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(modelReturnBonusValueModelReturnBonusGetValueSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read (ViewDataBinding.safeUnbox(model.returnBonus.value)) != (0) ? View.VISIBLE : View.GONE
                modelReturnBonusValue0ViewVISIBLEViewGONE = (modelReturnBonusValueModelReturnBonusGetValueSafeUnbox) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Bit 0x10000 is set only when the refund amount is positive. If only raw changed (bit
        // 0x4), the 0x1c0 block was skipped and no bonus value was read; this block fetches it so
        // the combined check below sees the current bonus. With a refund of 0 or less, the bonus
        // is not needed.
        if ((dirtyFlags & 0x10000L) != 0) {


                if (model != null) {
                    // read model.returnBonus
                    modelReturnBonus = model.getReturnBonus();
                }
                updateLiveDataRegistration(6, modelReturnBonus);


                if (modelReturnBonus != null) {
                    // read model.returnBonus.value
                    modelReturnBonusGetValue = modelReturnBonus.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.returnBonus.value)
                modelReturnBonusValueSafeUnboxModelReturnBonusGetValue = ViewDataBinding.safeUnbox(modelReturnBonusGetValue);
            modelReturnBonusValueModelReturnBonusGetValueSafeUnbox = (modelReturnBonusValueSafeUnboxModelReturnBonusGetValue) != (0);
            if((dirtyFlags & 0x1c0L) != 0) {
                if(modelReturnBonusValueModelReturnBonusGetValueSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // `mboundView4` is visible only when both the refund amount and the bonus are non-zero.
        // For example, refund 100 with bonus 0 gives `GONE`, refund 100 with bonus 3 gives
        // `VISIBLE`, and refund 0 gives `GONE` whatever the bonus.
        if ((dirtyFlags & 0x1c4L) != 0) {
                // read (model.raw.get().refundAmount) > (0) && (ViewDataBinding.safeUnbox(model.returnBonus.value)) != (0)
            boolean modelRawRefundAmount0AndModelReturnBonusValue0 = modelRawRefundAmount0 ? modelReturnBonusValueModelReturnBonusGetValueSafeUnbox : false;
            if((dirtyFlags & 0x1c4L) != 0) {
                    dirtyFlags |= modelRawRefundAmount0AndModelReturnBonusValue0 ? 0x4000L : 0x2000L;
            }
            modelRawRefundAmount0AndModelReturnBonusValue0ViewVISIBLEViewGONE = modelRawRefundAmount0AndModelReturnBonusValue0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView1.setVisibility(modelRawRefundAmount0ViewVISIBLEViewGONE);
        }
        // The remark text view and both remark rows change together, so the container and its
        // divider hide whenever the remark is empty.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, modelRemarkGet);
            this.mboundView8.setVisibility(modelRemarkEmptyViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(modelRemarkEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Shows the `String` held by `MoneyLiveData` as-is; any formatting happens before it
            // is stored.
            TextViewBindingAdapter.setText(this.mboundView3, modelRefundAmountValue);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            this.mboundView4.setVisibility(modelRawRefundAmount0AndModelReturnBonusValue0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mboundView5.setVisibility(modelReturnBonusValue0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelReturnBonusTextGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvRefundDate, modelRefundDateGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvReturnBonusDate, modelReturnBonusDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.remark
        flag 1 (0x2L): model.refundAmount
        flag 2 (0x4L): model.raw
        flag 3 (0x8L): model.returnBonusText
        flag 4 (0x10L): model.returnBonusDate
        flag 5 (0x20L): model.refundDate
        flag 6 (0x40L): model.returnBonus
        flag 7 (0x80L): model
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): model.returnBonus.value == 0
        flag 10 (0x400L): model.returnBonus.value != 0
        flag 11 (0x800L): model.remark.get() not empty
        flag 12 (0x1000L): model.remark.get() empty
        flag 13 (0x2000L): mboundView4 model.raw.get().refundAmount > 0 && model.returnBonus.value != 0 is false
        flag 14 (0x4000L): mboundView4 model.raw.get().refundAmount > 0 && model.returnBonus.value != 0 is true
        flag 15 (0x8000L): model.raw.get().refundAmount <= 0
        flag 16 (0x10000L): model.raw.get().refundAmount > 0
        flag 17 (0x20000L): mboundView1 model.raw.get().refundAmount <= 0
        flag 18 (0x40000L): mboundView1 model.raw.get().refundAmount > 0
    flag mapping end*/
}
