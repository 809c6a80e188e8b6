/*
 * Fills the refund-detail list row from its item model and keeps it in step with the model's
 * observables. setModel and the eight onChangeModel handlers only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears those bits under the lock, re-reads and
 * re-registers just the observables whose bits are set, and writes only the views that depend on
 * them. Six text views show model strings, and three visibility groups follow: the remark being
 * non-empty, the raw refund amount being positive and the return bonus being non-zero.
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
import tw.com.belveren.core.transactionhistory.model.PayPayTransactionDetailRefundItemModel;

public class BelverenSdkPaypayListItemTransactionDetailRefundBindingImpl extends BelverenSdkPaypayListItemTransactionDetailRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views without binding expressions, kept in slots 12–17. The slots before them
        // hold the root (0) and the eleven bound views (1–11).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_refund_date_title, 12);
        sViewsWithIds.put(R.id.tv_refund_amount_title, 13);
        sViewsWithIds.put(R.id.tv_refund_exchange_rate_title, 14);
        sViewsWithIds.put(R.id.tv_refund_pay_amount_title, 15);
        sViewsWithIds.put(R.id.tv_return_bonus_title, 16);
        sViewsWithIds.put(R.id.tv_remark_title, 17);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final View mboundView9;

    public BelverenSdkPaypayListItemTransactionDetailRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: the root, eleven bound views and six id-only title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BelverenSdkPaypayListItemTransactionDetailRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 matches localFieldIds 0–7, which executeBindings registers
        // and onFieldChange dispatches on. Arguments follow the superclass parameter order, so
        // slot 13 (the amount title) comes before slot 12 (the date title).
        super(bindingComponent, root, 8
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            );
        // Slots 1–11 are the views with expressions. Slots 1, 3, 5, 6, 8 and 11 receive text; 2
        // and 4 follow the raw refund amount; 7 follows the return bonus; 9 and 10 follow the
        // remark.
        this.mboundView1 = (TextView) bindings[1];
        // Each setTag(null) resets the view's tag once the view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.rlListItemRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x200, so the first pass evaluates
        // every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. 0x200 is part of every block mask in
                // executeBindings, so all views are rewritten, and bits 0x1–0x100 would add
                // nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is set, including one raised by an observable after the last
        // pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each cast relies on that slot holding the same type, so slot numbers
        // and types must change together in both places.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRefundPayAmount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelRemark((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelRefundAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelRaw((ObservableField<RefundItem>) object, fieldId);
            case 4 :
                return onChangeModelReturnBonusText((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeModelRefundExchangeRate((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelRefundDate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeModelReturnBonus((MutableLiveData<Integer>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false, so the caller knows it
        // was not applied.
        if (BR.model == variableId) {
            setModel((PayPayTransactionDetailRefundItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PayPayTransactionDetailRefundItemModel Model) {
        // 0x100 appears in every block mask. A new model, or null, therefore refreshes every view
        // and moves every registration to the new model's observables.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding's own model property react; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    private boolean onChangeModelRefundPayAmount(ObservableField<String> ModelRefundPayAmount, int fieldId) {
        // Only whole-object changes mark the bit, and those arrive as BR._all from ObservableField
        // and LiveData notifications. Returning true makes the caller schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining seven handlers repeat this pattern, each OR-ing its own single bit under the
     * lock. Several changes before one pass therefore collapse into one rebind.
     */
    private boolean onChangeModelRemark(ObservableField<String> ModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefundAmount(ObservableField<String> ModelRefundAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRaw(ObservableField<RefundItem> ModelRaw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReturnBonusText(LiveData<String> ModelReturnBonusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefundExchangeRate(ObservableField<String> ModelRefundExchangeRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRefundDate(ObservableField<String> ModelRefundDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReturnBonus(MutableLiveData<Integer> ModelReturnBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // written sets fresh bits and triggers another pass instead of being lost. Bits above
            // 0x200 only ever live in this local copy, never in mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local keeps the whole pass working from one model
        // reference.
        PayPayTransactionDetailRefundItemModel model = mModel;
        String modelReturnBonusTextGetValue = null;
        String modelRemarkGet = null;
        String modelRefundPayAmountGet = null;
        String modelRefundExchangeRateGet = null;
        String modelRefundAmountGet = null;
        String modelRefundDateGet = null;
        boolean modelRemarkIsEmpty = false;
        int modelRemarkViewGONEViewVISIBLE = 0;
        boolean modelRawRefundAmountPositive = false;
        int modelRawViewVISIBLEViewGONE = 0;
        boolean modelReturnBonusNotZero = false;
        int modelReturnBonusViewVISIBLEViewGONE = 0;
        RefundItem modelRawGet = null;
        ObservableField<String> modelRefundPayAmount = null;
        ObservableField<String> modelRemark = null;
        ObservableField<String> modelRefundAmount = null;
        ObservableField<RefundItem> modelRaw = null;
        LiveData<String> modelReturnBonusText = null;
        ObservableField<String> modelRefundExchangeRate = null;
        ObservableField<String> modelRefundDate = null;
        MutableLiveData<Integer> modelReturnBonus = null;

        // 0x3ff covers bits 0–9: the eight observables, the model and invalidate-all. The branch
        // bits 0x400–0x8000 are only set further down.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block's mask is 0x300 plus its observable's bit, so it runs on a model
            // replacement, on invalidateAll, or when that observable changed. For example, if only
            // the remark changed, dirtyFlags is 0x2. Then 0x2 & 0x301 is 0 and this block is
            // skipped, while 0x2 & 0x302 is 0x2, so only the remark block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.refundPayAmount
                        modelRefundPayAmount = model.getRefundPayAmount();
                    }
                    // Re-registering moves the listener to the current observable. Passing null
                    // when there is no model drops the old registration, so a replaced model's
                    // fields stop notifying this row.
                    updateRegistration(0, modelRefundPayAmount);

                    // A null model or field leaves the text null, and the view is then set to
                    // empty text.
                    if (modelRefundPayAmount != null) {
                        // read model.refundPayAmount.get()
                        modelRefundPayAmountGet = modelRefundPayAmount.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.remark
                        modelRemark = model.getRemark();
                    }
                    updateRegistration(1, modelRemark);

                    if (modelRemark != null) {
                        // read model.remark.get()
                        modelRemarkGet = modelRemark.get();
                    }

                    // read TextUtils.isEmpty(model.remark.get())
                    modelRemarkIsEmpty = TextUtils.isEmpty(modelRemarkGet);
                    // Null and "" both count as empty, so a missing remark sets mboundView9 and
                    // mboundView10 to GONE rather than showing a blank remark.
                    if(modelRemarkIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }

                    // read TextUtils.isEmpty(model.remark.get()) ? View.GONE : View.VISIBLE
                    modelRemarkViewGONEViewVISIBLE = ((modelRemarkIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.refundAmount
                        modelRefundAmount = model.getRefundAmount();
                    }
                    updateRegistration(2, modelRefundAmount);

                    if (modelRefundAmount != null) {
                        // read model.refundAmount.get()
                        modelRefundAmountGet = modelRefundAmount.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.raw
                        modelRaw = model.getRaw();
                    }
                    updateRegistration(3, modelRaw);

                    if (modelRaw != null) {
                        // read model.raw.get()
                        modelRawGet = modelRaw.get();
                    }

                    // read model.raw.get().refundAmount > 0
                    modelRawRefundAmountPositive = (modelRawGet != null ? modelRawGet.getRefundAmount() : 0) > 0;
                    // A null raw item falls back to 0, and since 0 > 0 is false, views 2 and 4
                    // become GONE. For example, a refund amount of 150 gives VISIBLE, while 0 or
                    // any negative amount gives GONE.
                    if(modelRawRefundAmountPositive) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                    // read model.raw.get().refundAmount > 0 ? View.VISIBLE : View.GONE
                    modelRawViewVISIBLEViewGONE = ((modelRawRefundAmountPositive) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.returnBonusText
                        modelReturnBonusText = model.getReturnBonusText();
                    }
                    // LiveData uses its own registration call; its changes notify this binding
                    // only once a lifecycle owner has been set on it.
                    updateLiveDataRegistration(4, modelReturnBonusText);

                    // getValue() returns null before the LiveData holds a value, and the bonus
                    // text is then empty.
                    if (modelReturnBonusText != null) {
                        // read model.returnBonusText.getValue()
                        modelReturnBonusTextGetValue = modelReturnBonusText.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.refundExchangeRate
                        modelRefundExchangeRate = model.getRefundExchangeRate();
                    }
                    updateRegistration(5, modelRefundExchangeRate);

                    if (modelRefundExchangeRate != null) {
                        // read model.refundExchangeRate.get()
                        modelRefundExchangeRateGet = modelRefundExchangeRate.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.refundDate
                        modelRefundDate = model.getRefundDate();
                    }
                    updateRegistration(6, modelRefundDate);

                    if (modelRefundDate != null) {
                        // read model.refundDate.get()
                        modelRefundDateGet = modelRefundDate.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.returnBonus
                        modelReturnBonus = model.getReturnBonus();
                    }
                    updateLiveDataRegistration(7, modelReturnBonus);

                    // read safeUnbox(model.returnBonus.getValue()) != 0
                    modelReturnBonusNotZero = ViewDataBinding.safeUnbox(modelReturnBonus != null ? modelReturnBonus.getValue() : null) != 0;
                    // safeUnbox turns a null Integer into 0, so an unset bonus hides mboundView7.
                    // For example, a bonus of 20 or -5 shows it, and 0 hides it.
                    if(modelReturnBonusNotZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // read safeUnbox(model.returnBonus.getValue()) != 0 ? View.VISIBLE : View.GONE
                    modelReturnBonusViewVISIBLEViewGONE = ((modelReturnBonusNotZero) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Views are written only when their source bit is in dirtyFlags, so untouched views keep
        // their text and visibility. TextViewBindingAdapter.setText also skips the write when the
        // text is unchanged.
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelRefundDateGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // mboundView9 and mboundView10 share one visibility, driven by the same remark that
            // fills mboundView11.
            this.mboundView10.setVisibility(modelRemarkViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView11, modelRemarkGet);
            this.mboundView9.setVisibility(modelRemarkViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Views 2 and 4 are always shown or hidden together.
            this.mboundView2.setVisibility(modelRawViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelRawViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelRefundAmountGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelRefundExchangeRateGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, modelRefundPayAmountGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // mboundView7's visibility depends on the bonus number, while mboundView8's text comes
            // from a separate observable with its own bit. One can change without the other.
            this.mboundView7.setVisibility(modelReturnBonusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, modelReturnBonusTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.refundPayAmount
        flag 1 (0x2L): model.remark
        flag 2 (0x4L): model.refundAmount
        flag 3 (0x8L): model.raw
        flag 4 (0x10L): model.returnBonusText
        flag 5 (0x20L): model.refundExchangeRate
        flag 6 (0x40L): model.refundDate
        flag 7 (0x80L): model.returnBonus
        flag 8 (0x100L): model
        flag 9 (0x200L): null
        flag 10 (0x400L): safeUnbox(model.returnBonus.getValue()) != 0 ? View.VISIBLE : View.GONE (false)
        flag 11 (0x800L): safeUnbox(model.returnBonus.getValue()) != 0 ? View.VISIBLE : View.GONE (true)
        flag 12 (0x1000L): TextUtils.isEmpty(model.remark.get()) ? View.GONE : View.VISIBLE (false)
        flag 13 (0x2000L): TextUtils.isEmpty(model.remark.get()) ? View.GONE : View.VISIBLE (true)
        flag 14 (0x4000L): model.raw.get().refundAmount > 0 ? View.VISIBLE : View.GONE (false)
        flag 15 (0x8000L): model.raw.get().refundAmount > 0 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
