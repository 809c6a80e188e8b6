/*
 * Binds the key-in-amount QR code screen to a page model and a presenter through Android data
 * binding. The constructor finds the views, creates two click callbacks and calls invalidateAll,
 * which leads to a first executeBindings. After that, model setters and observable-field change
 * handlers set bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * then refreshes only the text views whose bits were set, and re-registers listeners on the
 * model's amount, merchantName and belveRenAccount fields. Clicks go through
 * _internalCallbackOnClick to whichever presenter is set at the moment of the click.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentKeyinAmountQrcodeBindingImpl extends BelverenSdkFragmentKeyinAmountQrcodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // stores them in slots 6 to 9. Slots 0 to 5 hold the views that do carry bindings.
        sViewsWithIds.put(R.id.layHint, 6);
        sViewsWithIds.put(R.id.layInfo, 7);
        sViewsWithIds.put(R.id.qrcode_image, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public BelverenSdkFragmentKeyinAmountQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one more than the highest slot used (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentKeyinAmountQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count. It covers the three observable fields amount, merchantName
        // and belveRenAccount, registered at ids 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tag removes the marker mapBindings used to find each bound view, so the
        // view's tag is free for other uses.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.qrcodeLayout.setTag(null);
        this.textView.setTag(null);
        // setRootTag attaches this binding to the root view, which lets DataBindingUtil.getBinding
        // find it again later.
        setRootTag(root);
        // listeners
        mCallback155 = new OnClickListener(this, 2);
        mCallback154 = new OnClickListener(this, 1);
        // invalidateAll runs last because the first executeBindings installs mCallback154 and
        // mCallback155, so both must exist by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the full-rebind flag. It replaces the current bits rather than
                // adding to them. It is part of every mask in executeBindings (0x29, 0x2a, 0x2c,
                // 0x20), so all three texts are refreshed and the click listeners are installed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit left over means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that nothing was set.
        boolean variableSet = true;
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.wallet.collection.model.KeyInAmountQRCodePageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.wallet.collection.presenter.KeyInAmountQRCodePagePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.wallet.collection.model.KeyInAmountQRCodePageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x8 is the model flag and is part of all three read masks. Replacing the model
            // therefore re-reads all three fields and moves the listener registrations to the new
            // model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mModel);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.wallet.collection.presenter.KeyInAmountQRCodePagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // 0x10 is not part of any mask in executeBindings, so a new presenter changes no view.
            // This still works because each click reads mMPresenter at the moment it happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is amount, 1 is merchantName
        // and 2 is belveRenAccount. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelMerchantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelBelveRenAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelAmount(androidx.databinding.ObservableField<java.lang.String> MModelAmount, int fieldId) {
        // Only BR._all is handled, which is the id ObservableField reports when its value is set.
        // Any other field id is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelMerchantName(androidx.databinding.ObservableField<java.lang.String> MModelMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelBelveRenAccount(androidx.databinding.ObservableField<java.lang.String> MModelBelveRenAccount, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being updated sets new bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelAmountGet = null;
        tw.com.belveren.core.wallet.collection.presenter.KeyInAmountQRCodePagePresenter mPresenter = mMPresenter;
        java.lang.String mModelMerchantNameGet = null;
        java.lang.String mModelBelveRenAccountGet = null;
        tw.com.belveren.core.wallet.collection.model.KeyInAmountQRCodePageModel mModel = mMModel;
        androidx.databinding.ObservableField<java.lang.String> mModelAmount = null;
        androidx.databinding.ObservableField<java.lang.String> mModelMerchantName = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBelveRenAccount = null;

        // 0x2f covers flags 0, 1, 2, 3 and 5. If only the presenter bit 0x10 is set, no model
        // field is read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is amount (0x1) plus model (0x8) plus full rebind (0x20). For example, when
            // only merchantName changes the dirty bits are 0x2, so 0x2 & 0x29 is 0 and the amount
            // is skipped, while 0x2 & 0x2a is not 0 and the merchant name is read.
            if ((dirtyFlags & 0x29L) != 0) {

                if (mModel != null) {
                    // read mModel.amount
                    mModelAmount = mModel.getAmount();
                }
                // updateRegistration is called even when the field is null, which drops the
                // listener on the previous model's field. Without that, the old field would keep
                // marking this binding dirty.
                updateRegistration(0, mModelAmount);


                // A null model or a null field leaves the text null, so the view is cleared.
                if (mModelAmount != null) {
                    // read mModel.amount.get()
                    mModelAmountGet = mModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (mModel != null) {
                    // read mModel.merchantName
                    mModelMerchantName = mModel.getMerchantName();
                }
                updateRegistration(1, mModelMerchantName);


                if (mModelMerchantName != null) {
                    // read mModel.merchantName.get()
                    mModelMerchantNameGet = mModelMerchantName.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (mModel != null) {
                    // read mModel.belveRenAccount
                    mModelBelveRenAccount = mModel.getBelveRenAccount();
                }
                updateRegistration(2, mModelBelveRenAccount);


                if (mModelBelveRenAccount != null) {
                    // read mModel.belveRenAccount.get()
                    mModelBelveRenAccountGet = mModelBelveRenAccount.get();
                }
            }
        }
        // Each text is written with the same mask that was used to read it, so a view is only set
        // in a pass where its value was actually read. mboundView1 shows the merchant name,
        // mboundView2 the account and mboundView3 the amount.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelMerchantNameGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelBelveRenAccountGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mModelAmountGet);
        }
        // Listeners are set only under the full-rebind flag, that is, on the first bind and after
        // each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView5.setOnClickListener(mCallback155);
            this.textView.setOnClickListener(mCallback154);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener constructor: 1 is attached to textView and 2 to
        // mboundView5.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.wallet.collection.presenter.KeyInAmountQRCodePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                // When no presenter has been set, the click is silently ignored.
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onClearKeyInnAmount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.wallet.collection.presenter.KeyInAmountQRCodePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onSaveQRCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.amount
        flag 1 (0x2L): mModel.merchantName
        flag 2 (0x4L): mModel.belveRenAccount
        flag 3 (0x8L): mModel
        flag 4 (0x10L): mPresenter
        flag 5 (0x20L): null
      flag mapping end*/
}
