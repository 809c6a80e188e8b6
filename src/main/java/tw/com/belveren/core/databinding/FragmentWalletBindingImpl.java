/*
 * Binds the wallet screen to a WalletViewModel, whose userWalletMoney string is the only value
 * bound in this layout; it is shown in one text view. The other views are held as fields of the
 * base class. Setting the view model marks bit 0x2, a change to the money LiveData marks 0x1, and
 * invalidateAll marks 0x4. Any of these makes executeBindings re-read the LiveData, re-register it
 * as observed slot 0 and set the text.
 */
package tw.com.belveren.core.databinding;
import tw.com.belveren.core.R;
import tw.com.belveren.core.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached by id alone. Each slot number must match the cast at the same
        // index in the private constructor, or a view reaches a field of the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_receive, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.btn_transfer, 3);
        sViewsWithIds.put(R.id.btnWithdraw, 4);
        sViewsWithIds.put(R.id.imgBird, 5);
        sViewsWithIds.put(R.id.lyAutoPay, 6);
        sViewsWithIds.put(R.id.lyBonusDetail, 7);
        sViewsWithIds.put(R.id.lyCommercialPaymentQrcode, 8);
        sViewsWithIds.put(R.id.lyCommercialPaymentSetting, 9);
        sViewsWithIds.put(R.id.lyCoupon, 10);
        sViewsWithIds.put(R.id.lyFunctions, 11);
        sViewsWithIds.put(R.id.lyMonthQuota, 12);
        sViewsWithIds.put(R.id.lyPaymentTools, 13);
        sViewsWithIds.put(R.id.lyBelverenAccount, 14);
        sViewsWithIds.put(R.id.lyTransactionRecord, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.tvAccountName, 17);
        sViewsWithIds.put(R.id.tvAutoPay, 18);
        sViewsWithIds.put(R.id.tvBonus, 19);
        sViewsWithIds.put(R.id.tvCommercialPayment, 20);
        sViewsWithIds.put(R.id.tv_wallet_function, 21);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView22;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 23 slots: the root at 0, the id-mapped views at 1 to 21, and the money text
        // view at 22, which is absent from the id map and is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, 0, for the userWalletMoney LiveData.
        super(bindingComponent, root, 1
            , (tw.com.belveren.core.ui.ColumnItem) bindings[1]
            , (tw.com.belveren.core.ui.ColumnItem) bindings[2]
            , (tw.com.belveren.core.ui.ColumnItem) bindings[3]
            , (tw.com.belveren.core.ui.ColumnItem) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[6]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[7]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[8]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[9]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[12]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (tw.com.belveren.core.ui.RowActionBasic) bindings[15]
            , (tw.com.belveren.core.ui.SystemBarPaddingNestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 22 is the text view that shows the money value; it is held here rather than passed
        // to the base class.
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit and lies inside the 0x7 mask, so a full invalidation
                // re-reads and re-registers the money LiveData.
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
        // The layout variable is named mViewModel, so its id is BR.mViewModel and its setter is
        // setMViewModel; any other id returns false.
        if (BR.mViewModel == variableId) {
            setMViewModel((tw.com.belveren.core.wallet.mywallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable tw.com.belveren.core.wallet.mywallet.WalletViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x2 is inside 0x7, so the next pass reads userWalletMoney from the new model.
            // With null, the observer is dropped and the text view receives null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelUserWalletMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelUserWalletMoney(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelUserWalletMoney, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other fieldId is ignored and
        // false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during this pass
        // remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelUserWalletMoney = null;
        java.lang.String mViewModelUserWalletMoneyGetValue = null;
        tw.com.belveren.core.wallet.mywallet.WalletViewModel mViewModel = mMViewModel;

        // For example, a new balance posted to the LiveData sets 0x1; since 0x1 & 0x7 is nonzero,
        // the value is re-read and shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.userWalletMoney
                    mViewModelUserWalletMoney = mViewModel.getUserWalletMoney();
                }
                // LiveData changes are observed only once a lifecycle owner is set on the binding;
                // registering null drops any earlier observer.
                updateLiveDataRegistration(0, mViewModelUserWalletMoney);


                // A null model or a null LiveData leaves the value null, and that null is what the
                // text view receives.
                if (mViewModelUserWalletMoney != null) {
                    // read mViewModel.userWalletMoney.getValue()
                    mViewModelUserWalletMoneyGetValue = mViewModelUserWalletMoney.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, mViewModelUserWalletMoneyGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.userWalletMoney
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
