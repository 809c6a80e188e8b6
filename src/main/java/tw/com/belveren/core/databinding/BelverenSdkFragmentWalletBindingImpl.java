/*
 * Binds a WalletPageModel to the wallet screen views: the balance text, the frozen-cash notice
 * icon, and a switch between the bonus progress bar and the dollar label. Setting the model sets a
 * dirty bit and requests a rebind. executeBindings then reads the model's three ObservableFields,
 * listens to them under local field ids 0, 1 and 2, and pushes their values to the views. When one
 * of those fields changes, onFieldChange sets that field's own dirty bit, so the next pass
 * refreshes only the views that depend on it. Every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkFragmentWalletBindingImpl extends BelverenSdkFragmentWalletBinding  {

    /**
     * No layouts are included, so mapBindings receives null for this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. Each value is the view's slot in
        // the bindings array: slots 6 to 21 are filled from here, slot 0 is the root and slots 1
        // to 5 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.iv_left_arrow_white, 7);
        sViewsWithIds.put(R.id.amountLayout, 8);
        sViewsWithIds.put(R.id.txt1, 9);
        sViewsWithIds.put(R.id.ll_stored, 10);
        sViewsWithIds.put(R.id.ll_wallet, 11);
        sViewsWithIds.put(R.id.PaymentSetting, 12);
        sViewsWithIds.put(R.id.TransactionRecord, 13);
        sViewsWithIds.put(R.id.btn_monthly_quota, 14);
        sViewsWithIds.put(R.id.bonusList, 15);
        sViewsWithIds.put(R.id.bonusListNoBind, 16);
        sViewsWithIds.put(R.id.txtSubscribeTitle, 17);
        sViewsWithIds.put(R.id.laySubscribeManage, 18);
        sViewsWithIds.put(R.id.commercialPayment, 19);
        sViewsWithIds.put(R.id.commercialPaymentSetting, 20);
        sViewsWithIds.put(R.id.commercialPaymentSetting_Line, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BelverenSdkFragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-slot array, one slot for each index 0 to 21
        // used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable fields this binding can register,
        // matching local field ids 0, 1 and 2 in onFieldChange. The cast order must match the
        // parameter order of the base class constructor.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (tw.com.belveren.core.ui.component.ProgressBonus) bindings[2]
            , (tw.com.belveren.core.ui.component.TipView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // The six views located through binding tags during mapBindings get their tags cleared
        // once they are mapped.
        this.BelveRenCash.setTag(null);
        this.ivNotice.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBonus.setTag(null);
        this.tipview.setTag(null);
        this.tvDollar.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate so the first executeBindings sets every view, including
        // the one-time tipview setup.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit. Every block in executeBindings tests a mask
                // that contains it (0x29, 0x2a, 0x2c, 0x20), so all views are refreshed. Assigning
                // the value instead of OR-ing it also replaces the all-ones starting value of the
                // field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, for example after setModel and before
     * executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than model and presenter, which tells the caller
     * that this layout does not declare that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((tw.com.belveren.core.main.model.WalletPageModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tw.com.belveren.core.main.presenter.WalletPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the model itself as changed. It is part of all three field masks, so a new
     * model refreshes the balance, the bonus visibility and the freeze-cash notice together. A
     * null model makes every field read in executeBindings come out null.
     */
    public void setModel(@Nullable tw.com.belveren.core.main.model.WalletPageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the presenter. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setPresenter(@Nullable tw.com.belveren.core.main.presenter.WalletPagePresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEPaymentAccountBalance((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelIsProgressBonusVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelEPaymentAccountFreezeCash((ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEPaymentAccountBalance(ObservableField<java.lang.String> ModelEPaymentAccountBalance, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id acted on. Bit 0x1
        // later selects the balance text block through mask 0x29.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsProgressBonusVisible(ObservableField<java.lang.Boolean> ModelIsProgressBonusVisible, int fieldId) {
        // Bit 0x2 feeds mask 0x2a, which drives the visibility of progressBonus and tvDollar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEPaymentAccountFreezeCash(ObservableField<java.lang.Double> ModelEPaymentAccountFreezeCash, int fieldId) {
        // Bit 0x4 feeds mask 0x2c, which drives the visibility of ivNotice.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A field change that arrives while the
        // views are being set therefore marks a fresh bit and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEPaymentAccountBalanceGet = null;
        tw.com.belveren.core.main.model.WalletPageModel model = mModel;
        java.lang.Double modelEPaymentAccountFreezeCashGet = null;
        ObservableField<java.lang.Boolean> modelIsProgressBonusVisible = null;
        ObservableField<java.lang.Double> modelEPaymentAccountFreezeCash = null;
        java.lang.Boolean modelIsProgressBonusVisibleGet = null;
        int progressBonusVisibility = 0;
        int tvDollarVisibility = 0;
        ObservableField<java.lang.String> modelEPaymentAccountBalance = null;
        int ivNoticeVisibility = 0;
        boolean modelEPaymentAccountFreezeCashBoolean0 = false;
        boolean modelEPaymentAccountFreezeCashGetJavaLangDouble0 = false;
        boolean MModelIsProgressBonusVisible = false;

        // Mask 0x29 combines full invalidate 0x20, model 0x8 and the balance field 0x1.
        if ((dirtyFlags & 0x29L) != 0) {


                if (model != null) {
                    // read model.ePaymentAccountBalance
                    modelEPaymentAccountBalance = model.getEPaymentAccountBalance();
                }
                // Listens to the current balance field under local id 0 so its changes reach
                // onFieldChange. With a null model the field is null, and BelveRenCash is later
                // given null text.
                updateRegistration(0, modelEPaymentAccountBalance);


                if (modelEPaymentAccountBalance != null) {
                    // read model.ePaymentAccountBalance.get()
                    modelEPaymentAccountBalanceGet = modelEPaymentAccountBalance.get();
                }
        }
        // Mask 0x2a combines 0x20, 0x8 and the bonus field 0x2. safeUnbox turns a null model,
        // field or value into false, which makes progressBonus GONE and tvDollar VISIBLE. true
        // swaps them, so exactly one of the two views shows.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (model != null) {
                    // read model.isProgressBonusVisible
                    modelIsProgressBonusVisible = model.isProgressBonusVisible();
                }
                updateRegistration(1, modelIsProgressBonusVisible);


                if (modelIsProgressBonusVisible != null) {
                    // read model.isProgressBonusVisible.get()
                    modelIsProgressBonusVisibleGet = modelIsProgressBonusVisible.get();
                }


                // read ViewDataBinding.safeUnbox(model.isProgressBonusVisible.get())
                MModelIsProgressBonusVisible = ViewDataBinding.safeUnbox(modelIsProgressBonusVisibleGet);
            if((dirtyFlags & 0x2aL) != 0) {
                if(MModelIsProgressBonusVisible) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read MModelIsProgressBonusVisible ? View.GONE : View.VISIBLE
                tvDollarVisibility = ((MModelIsProgressBonusVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read MModelIsProgressBonusVisible ? View.VISIBLE : View.GONE
                progressBonusVisibility = ((MModelIsProgressBonusVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x2c combines 0x20, 0x8 and the freeze-cash field 0x4. A null Double unboxes to 0,
        // so ivNotice becomes INVISIBLE and keeps its space in the layout. For example, 150.0
        // gives VISIBLE, while 0.0 or null gives INVISIBLE.
        if ((dirtyFlags & 0x2cL) != 0) {


                if (model != null) {
                    // read model.ePaymentAccountFreezeCash
                    modelEPaymentAccountFreezeCash = model.getEPaymentAccountFreezeCash();
                }
                updateRegistration(2, modelEPaymentAccountFreezeCash);


                if (modelEPaymentAccountFreezeCash != null) {
                    // read model.ePaymentAccountFreezeCash.get()
                    modelEPaymentAccountFreezeCashGet = modelEPaymentAccountFreezeCash.get();
                }


                // read ViewDataBinding.safeUnbox(model.ePaymentAccountFreezeCash.get())
                modelEPaymentAccountFreezeCashGetJavaLangDouble0 = ViewDataBinding.safeUnbox(modelEPaymentAccountFreezeCashGet) == 0;
            if((dirtyFlags & 0x2cL) != 0) {
                if(modelEPaymentAccountFreezeCashGetJavaLangDouble0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !(ViewDataBinding.safeUnbox(model.ePaymentAccountFreezeCash.get()) == 0)
                modelEPaymentAccountFreezeCashBoolean0 = !(modelEPaymentAccountFreezeCashGetJavaLangDouble0);


                // read !(ViewDataBinding.safeUnbox(model.ePaymentAccountFreezeCash.get()) == 0) ? View.VISIBLE : View.INVISIBLE
                ivNoticeVisibility = ((modelEPaymentAccountFreezeCashBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // The view writes reuse the same masks as the reads above, so a view is touched only when
        // one of its inputs changed. For example, a freeze-cash change sets 0x4 alone, and only
        // ivNotice is updated.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.BelveRenCash, modelEPaymentAccountBalanceGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.ivNotice.setVisibility(ivNoticeVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.progressBonus.setVisibility(progressBonusVisibility);
            this.tvDollar.setVisibility(tvDollarVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the full-invalidate bit reaches this line, so the tipview arrow is centered on
            // each invalidateAll but not on model or field changes.
            tw.com.belveren.core.ui.component.TipViewKt.setIsArrowCenter(this.tipview, true);
        }
    }
}
