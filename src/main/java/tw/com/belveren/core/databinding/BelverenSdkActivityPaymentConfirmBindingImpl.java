/*
 * Fills ten text views from ten observable text fields of the confirmation model and refreshes
 * only what changed. Each field has its own dirty bit from 0x1 to 0x200, a new model sets 0x800
 * and a full refresh sets 0x1000. setMModel, invalidateAll and a watched field's change set bits
 * and lead to a rebind. executeBindings takes and clears the bits under the lock. Then, for each
 * field whose own bit, the model bit or the refresh bit is set, it re-reads the value,
 * re-registers the field's listener and writes the text view. Setting the presenter stores it and
 * sets no bit.
 */
package tw.com.belveren.core.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkActivityPaymentConfirmBindingImpl extends BelverenSdkActivityPaymentConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar, EscrowUI and the two button views are looked up by id, in slots 11 to
        // 14 of the array from mapBindings. Slots 0 to 10 are not listed and hold the root and the
        // ten text views that receive model values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 11);
        sViewsWithIds.put(R.id.EscrowUI, 12);
        sViewsWithIds.put(R.id.btn_ok, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView1 to mboundView10 are the text views filled by executeBindings; their numbers are
     * binding slots and do not follow the order of the field bits.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public BelverenSdkActivityPaymentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityPaymentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 reserves one watched-field slot per observable model field, local ids 0 to 9. These
        // must match both the cases in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[11]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so a later lookup for that view finds this
        // instance.
        setRootTag(root);
        // Makes the first pass write every text view, with null values if no model has been set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask tested in executeBindings, so one full refresh
                // re-reads all ten fields and writes all ten views. Assigning rather than or-ing
                // drops other bits that 0x1000 already covers.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is left, meaning a change came in after the last pass cleared the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.mPresenter and BR.mModel go to their setters; any other id returns false without
        // changing state, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.accessible.originalpayment.presenter.PaymentConfirmPresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.accessible.originalpayment.model.PaymentConfirmModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.accessible.originalpayment.presenter.PaymentConfirmPresenter MPresenter) {
        // Only stores the presenter: it sets no dirty bit, sends no property change and requests
        // no rebind, so this call alone leaves the views as they are.
        this.mMPresenter = MPresenter;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.accessible.originalpayment.model.PaymentConfirmModel MModel) {
        // 0x800 is in every field mask, so a new model makes the next pass re-read all ten fields
        // and move their listeners to the new model's fields.
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies property listeners of this binding, then schedules executeBindings instead of
        // running it inline.
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a field registered with updateRegistration reports a change. Local ids 0 to
        // 9 follow the slot numbers used in executeBindings. Each cast assumes that slot's field
        // type, Spanned for 5 and String for the rest, so the two places must change together.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMerchantName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMModelDiscountAmt((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMModelCurrency((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMModelBelveRenAccount((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMModelCName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMModelReStartText((ObservableField<Spanned>) object, fieldId);
            case 6 :
                return onChangeMModelTransferTime((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeMModelTradeAmount((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeMModelPayTypeInfo((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeMModelMerchantBelveRen((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * The ten handlers share one rule: only BR._all, which an ObservableField sends when its value
     * is set, marks the field's bit and returns true; here that bit is 0x1, for the merchant name.
     * Any other id is ignored and returns false.
     */
    private boolean onChangeMModelMerchantName(ObservableField<String> MModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelDiscountAmt(ObservableField<String> MModelDiscountAmt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelCurrency(ObservableField<String> MModelCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelBelveRenAccount(ObservableField<String> MModelBelveRenAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelCName(ObservableField<String> MModelCName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the Spanned field in slot 5; its bit 0x20 drives both its read and the write
     * to mboundView10.
     */
    private boolean onChangeMModelReStartText(ObservableField<Spanned> MModelReStartText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTransferTime(ObservableField<String> MModelTransferTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTradeAmount(ObservableField<String> MModelTradeAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelPayTypeInfo(ObservableField<String> MModelPayTypeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is the last field bit; the next bits in use are the model bit 0x800 and the
     * refresh bit 0x1000.
     */
    private boolean onChangeMModelMerchantBelveRen(ObservableField<String> MModelMerchantBelveRen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that lands during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMerchantNameGet = null;
        java.lang.String mModelBelveRenAccountGet = null;
        java.lang.String mModelPayTypeInfoGet = null;
        java.lang.String mModelCNameGet = null;
        java.lang.String mModelMerchantBelveRenGet = null;
        java.lang.String mModelTransferTimeGet = null;
        java.lang.String mModelTradeAmountGet = null;
        java.lang.String mModelCurrencyGet = null;
        android.text.Spanned mModelReStartTextGet = null;
        // The model is copied to a local once, so every block in this pass reads the same instance
        // even if setMModel runs concurrently.
        tw.com.belveren.core.accessible.originalpayment.model.PaymentConfirmModel mModel = mMModel;
        java.lang.String mModelDiscountAmtGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> mModelReStartText = null;
        androidx.databinding.ObservableField<java.lang.String> mModelMerchantBelveRen = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBelveRenAccount = null;
        androidx.databinding.ObservableField<java.lang.String> mModelTradeAmount = null;
        androidx.databinding.ObservableField<java.lang.String> mModelMerchantName = null;
        androidx.databinding.ObservableField<java.lang.String> mModelDiscountAmt = null;
        androidx.databinding.ObservableField<java.lang.String> mModelTransferTime = null;
        androidx.databinding.ObservableField<java.lang.String> mModelCName = null;
        androidx.databinding.ObservableField<java.lang.String> mModelPayTypeInfo = null;

        // 0x1bff joins the ten field bits, the model bit and the refresh bit, so this outer test
        // passes whenever any tracked change is pending.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each inner mask is one field bit plus 0x1800. For example, 0x1801 = 0x1000 | 0x800 |
            // 0x1, so a merchant name change, a new model or a full refresh re-reads the merchant
            // name, while a change to only the currency (0x4) skips this block.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (mModel != null) {
                        // read mModel.merchantName
                        mModelMerchantName = mModel.getMerchantName();
                    }
                    // Registering even a null field removes the slot 0 listener from a previous
                    // model's field, so an old model can no longer mark bit 0x1.
                    updateRegistration(0, mModelMerchantName);


                    // With a null model or a null field the value stays null and is written to the
                    // view as null.
                    if (mModelMerchantName != null) {
                        // read mModel.merchantName.get()
                        mModelMerchantNameGet = mModelMerchantName.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (mModel != null) {
                        // read mModel.discountAmt
                        mModelDiscountAmt = mModel.getDiscountAmt();
                    }
                    updateRegistration(1, mModelDiscountAmt);


                    if (mModelDiscountAmt != null) {
                        // read mModel.discountAmt.get()
                        mModelDiscountAmtGet = mModelDiscountAmt.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (mModel != null) {
                        // read mModel.currency
                        mModelCurrency = mModel.getCurrency();
                    }
                    updateRegistration(2, mModelCurrency);


                    if (mModelCurrency != null) {
                        // read mModel.currency.get()
                        mModelCurrencyGet = mModelCurrency.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (mModel != null) {
                        // read mModel.belveRenAccount
                        mModelBelveRenAccount = mModel.getBelveRenAccount();
                    }
                    updateRegistration(3, mModelBelveRenAccount);


                    if (mModelBelveRenAccount != null) {
                        // read mModel.belveRenAccount.get()
                        mModelBelveRenAccountGet = mModelBelveRenAccount.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (mModel != null) {
                        // read mModel.cName
                        mModelCName = mModel.getCName();
                    }
                    updateRegistration(4, mModelCName);


                    if (mModelCName != null) {
                        // read mModel.cName.get()
                        mModelCNameGet = mModelCName.get();
                    }
            }
            // reStartText holds Spanned rather than String, and its value goes to the same
            // CharSequence text setter as the others.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (mModel != null) {
                        // read mModel.reStartText
                        mModelReStartText = mModel.getReStartText();
                    }
                    updateRegistration(5, mModelReStartText);


                    if (mModelReStartText != null) {
                        // read mModel.reStartText.get()
                        mModelReStartTextGet = mModelReStartText.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (mModel != null) {
                        // read mModel.transferTime
                        mModelTransferTime = mModel.getTransferTime();
                    }
                    updateRegistration(6, mModelTransferTime);


                    if (mModelTransferTime != null) {
                        // read mModel.transferTime.get()
                        mModelTransferTimeGet = mModelTransferTime.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (mModel != null) {
                        // read mModel.tradeAmount
                        mModelTradeAmount = mModel.getTradeAmount();
                    }
                    updateRegistration(7, mModelTradeAmount);


                    if (mModelTradeAmount != null) {
                        // read mModel.tradeAmount.get()
                        mModelTradeAmountGet = mModelTradeAmount.get();
                    }
            }
            // 0x1900 = 0x1000 | 0x800 | 0x100, the pay type info bit.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (mModel != null) {
                        // read mModel.payTypeInfo
                        mModelPayTypeInfo = mModel.getPayTypeInfo();
                    }
                    updateRegistration(8, mModelPayTypeInfo);


                    if (mModelPayTypeInfo != null) {
                        // read mModel.payTypeInfo.get()
                        mModelPayTypeInfoGet = mModelPayTypeInfo.get();
                    }
            }
            // 0x1a00 = 0x1000 | 0x800 | 0x200, the merchantBelveRen bit.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (mModel != null) {
                        // read mModel.merchantBelveRen
                        mModelMerchantBelveRen = mModel.getMerchantBelveRen();
                    }
                    updateRegistration(9, mModelMerchantBelveRen);


                    if (mModelMerchantBelveRen != null) {
                        // read mModel.merchantBelveRen.get()
                        mModelMerchantBelveRenGet = mModelMerchantBelveRen.get();
                    }
            }
        }
        // Each write below is gated by the same mask as the read that produced its value, so a
        // field skipped above never overwrites its view with the unread null. Views are not in bit
        // order: merchant name goes to mboundView1, account to 2, pay type info to 3, cName to 4,
        // merchantBelveRen to 5, transfer time to 6, trade amount to 7, currency to 8, discount to
        // 9 and reStartText to 10.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelMerchantNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mModelReStartTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelBelveRenAccountGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mModelPayTypeInfoGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mModelCNameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mModelMerchantBelveRenGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mModelTransferTimeGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mModelTradeAmountGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Currency and discount share no bit, so a currency change rewrites mboundView8 alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mModelCurrencyGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mModelDiscountAmtGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.merchantName
        flag 1 (0x2L): mModel.discountAmt
        flag 2 (0x4L): mModel.currency
        flag 3 (0x8L): mModel.belveRenAccount
        flag 4 (0x10L): mModel.cName
        flag 5 (0x20L): mModel.reStartText
        flag 6 (0x40L): mModel.transferTime
        flag 7 (0x80L): mModel.tradeAmount
        flag 8 (0x100L): mModel.payTypeInfo
        flag 9 (0x200L): mModel.merchantBelveRen
        flag 11 (0x800L): mModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
