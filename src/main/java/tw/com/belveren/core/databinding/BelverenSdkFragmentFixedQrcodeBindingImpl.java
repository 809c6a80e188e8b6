/*
 * Maps the inflated layout into views, then refreshes two labels from model fields and forwards
 * clicks from textView and mboundView4 to the presenter. Setters and field observers only raise
 * bits and request a rebind; executeBindings takes and clears the bits and does the view work. No
 * step tests the presenter bit, because the click handlers read mMPresenter at the moment of each
 * click.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

/**
 * Binds the fixed QR code page. model.merchantName and model.belveRenAccount fill two labels, and
 * two views get click listeners. Bits of mDirtyFlags choose which of these run.
 */
public class BelverenSdkFragmentFixedQrcodeBindingImpl extends BelverenSdkFragmentFixedQrcodeBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids of views with no binding expression, and their slots (5 to 8) in the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.layHint, 5);
        sViewsWithIds.put(R.id.layInfo, 6);
        sViewsWithIds.put(R.id.qrcode_image, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Label at slot 2 for model.belveRenAccount; mboundView1 at slot 1 shows model.merchantName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Label at slot 4 whose clicks call the presenter's onSaveQRCode.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 (source id 1) goes on textView and mCallback6 (source id 2) on mboundView4.
     */
    private final android.view.View.OnClickListener mCallback6;

    public BelverenSdkFragmentFixedQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: 0 is the root ConstraintLayout, 1 to 4 are the
        // expression-bound views, and 5 to 8 are those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentFixedQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for merchantName and 1 for belveRenAccount.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.qrcodeLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        mCallback6 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x10, which every mask in executeBindings
        // includes. It must follow the callback assignments, since that full pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false and changes nothing.
        if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.wallet.collection.presenter.FixedQRCodePagePresenter) variable);
        }
        else if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.wallet.collection.model.FixedQRCodePageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMPresenter(@Nullable tw.com.belveren.core.wallet.collection.presenter.FixedQRCodePagePresenter Presenter) {
        this.mMPresenter = Presenter;
        synchronized(this) {
            // No step in executeBindings tests bit 0x8, so this rebind touches no view. The new
            // presenter takes effect at the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }
    public void setMModel(@Nullable tw.com.belveren.core.wallet.collection.model.FixedQRCodePageModel Model) {
        this.mMModel = Model;
        synchronized(this) {
            // Bit 0x4 re-reads both model fields and moves observer slots 0 and 1 onto the new
            // model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration: 0 for merchantName, 1 for
        // belveRenAccount. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelMerchantName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelBelveRenAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelMerchantName(androidx.databinding.ObservableField<java.lang.String> MModelMerchantName, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, marks the field. Returning true makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelBelveRenAccount(androidx.databinding.ObservableField<java.lang.String> MModelBelveRenAccount, int fieldId) {
        // Bit 0x2 passes only the 0x16 and 0x17 masks, so only mboundView2 is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so bits raised during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelMerchantNameGet = null;
        java.lang.String mModelBelveRenAccountGet = null;
        tw.com.belveren.core.wallet.collection.model.FixedQRCodePageModel mModel = mMModel;
        androidx.databinding.ObservableField<java.lang.String> mModelMerchantName;
        androidx.databinding.ObservableField<java.lang.String> mModelBelveRenAccount;
        tw.com.belveren.core.wallet.collection.presenter.FixedQRCodePagePresenter mPresenter = mMPresenter;

        // 0x17 = merchantName 0x1 | belveRenAccount 0x2 | model 0x4 | all 0x10.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 = merchantName 0x1 | model 0x4 | full 0x10. For example, a new model sets 0x4,
            // so both 0x4 & 0x15 and 0x4 & 0x16 are non-zero and both labels refresh. A
            // belveRenAccount change (0x2) passes only 0x16.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read mModel != null
                    boolean mModelJavaLangObjectNull = (mModel) != (null);

                if (mModelJavaLangObjectNull) {




                    mModelMerchantName = mModel.getMerchantName();
                }
                else {
                    mModelMerchantName = null;
                }

                // A null model registers null here, which drops the observer on any earlier
                // merchantName field.
                updateRegistration(0, mModelMerchantName);


                if (mModelJavaLangObjectNull) {
                    if (mModelMerchantName != null) {
                        // read mModel.merchantName.get()
                        mModelMerchantNameGet = mModelMerchantName.get();
                    }
                }
            }
            // Same pattern for belveRenAccount in slot 1, selected by 0x16 = 0x2 | 0x4 | 0x10.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read mModel != null
                    boolean mModelJavaLangObjectNull = (mModel) != (null);

                if (mModelJavaLangObjectNull) {




                    mModelBelveRenAccount = mModel.getBelveRenAccount();
                }
                else {
                    mModelBelveRenAccount = null;
                }

                updateRegistration(1, mModelBelveRenAccount);


                if (mModelJavaLangObjectNull) {
                    if (mModelBelveRenAccount != null) {
                        // read mModel.belveRenAccount.get()
                        mModelBelveRenAccountGet = mModelBelveRenAccount.get();
                    }
                }
            }
        }
        // Uses the same mask as the read, so the label is written only with a value read in this
        // pass. A null value clears the label.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelMerchantNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelBelveRenAccountGet);
        }
        // Only a full pass attaches the click listeners. They need no refresh when the presenter
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback6);
            this.textView.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mMPresenter at click time and skips the call when no presenter is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.wallet.collection.presenter.FixedQRCodePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onKeyInAmount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.wallet.collection.presenter.FixedQRCodePagePresenter mPresenter = mMPresenter;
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
        flag 0 (0x1L): mModel.merchantName
        flag 1 (0x2L): mModel.belveRenAccount
        flag 2 (0x4L): mModel
        flag 3 (0x8L): mPresenter
        flag 4 (0x10L): null
    flag mapping end*/
}
