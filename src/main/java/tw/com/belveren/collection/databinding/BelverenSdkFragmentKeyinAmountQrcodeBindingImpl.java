/*
 * Binds the key-in-amount QR code page layout to a KeyInAmountQRCodePageModel and a
 * KeyInAmountQRCodePagePresenter. Setters and observable-field callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and copies merchantName,
 * belveRenAccount and amount into three TextViews. On a full invalidate it also attaches two click
 * listeners whose source ids route clicks to the presenter through _internalCallbackOnClick. After
 * construction, mDirtyFlags is only read or written inside synchronized (this).
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;
import tw.com.belveren.collection.generated.callback.OnClickListener;
import tw.com.belveren.collection.model.KeyInAmountQRCodePageModel;
import tw.com.belveren.collection.presenter.KeyInAmountQRCodePagePresenter;

public class BelverenSdkFragmentKeyinAmountQrcodeBindingImpl extends BelverenSdkFragmentKeyinAmountQrcodeBinding implements tw.com.belveren.collection.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 hold views with ids and no binding expression, so mapBindings finds them by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 1 amount, 2 merchantName, 4 belveRenAccount, 8 model, 16 presenter, 32 invalidate all
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;
    /**
     * mCallback25 reports source id 2 and is attached to mboundView5; mCallback24 reports source
     * id 1 and is attached to textView.
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback24;

    static {
        sViewsWithIds.put(R.id.layHint, 6);
        sViewsWithIds.put(R.id.layInfo, 7);
        sViewsWithIds.put(R.id.qrcode_image, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
    }

    public BelverenSdkFragmentKeyinAmountQrcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Gathers 10 views: slot 0 is the root, slots 1 to 5 are the views with binding
        // expressions, and slots 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentKeyinAmountQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: amount is 0, merchantName is 1 and belveRenAccount is 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        qrcodeLayout.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        mCallback25 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 1);
        // Makes the first executeBindings fill all three texts and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone selects every branch of executeBindings, because every mask there
            // includes it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.mModel == variableId) {
            setMModel((KeyInAmountQRCodePageModel) variable);
        } else {
            // Any id other than the two known variables returns false; a value of the wrong type
            // for a known id fails at the cast.
            if (BR.mPresenter != variableId) {
                return false;
            }
            setMPresenter((KeyInAmountQRCodePagePresenter) variable);
        }
        return true;
    }

    @Override
    public void setMModel(KeyInAmountQRCodePageModel model) {
        this.mMModel = model;
        synchronized (this) {
            // Bit 8 makes executeBindings fetch all three observable fields from the new model and
            // move the registrations in slots 0 to 2 onto them.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    public void setMPresenter(KeyInAmountQRCodePagePresenter presenter) {
        this.mMPresenter = presenter;
        synchronized (this) {
            // Bit 16 is in none of the masks in executeBindings, so a new presenter changes no
            // view; the click handlers read mMPresenter when each click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    private boolean onChangeMModelAmount(ObservableField<String> field, int fieldId) {
        // Only a whole-object notification marks amount dirty; any other property id returns false
        // and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMModelMerchantName(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMModelBelveRenAccount(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a change arriving during the
            // update sets new bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        KeyInAmountQRCodePageModel model = this.mMModel;
        KeyInAmountQRCodePagePresenter presenter = this.mMPresenter;
        String amountValue = null;
        String merchantNameValue = null;
        String belveRenAccountValue = null;
        // 0x2f = 32|8|4|2|1: the model is read for a full invalidate, a new model or any field
        // change, never for the presenter bit 16 alone.
        if ((0x2fL & dirtyFlags) != 0L) {
            // 0x29 = 32|8|1. For example, after only amount changes, dirtyFlags is 1, so only this
            // branch runs and only mboundView3 is rewritten.
            if ((dirtyFlags & 0x29L) != 0L) {
                ObservableField<String> amount;
                if (model != null) {
                    amount = model.getAmount();
                } else {
                    amount = null;
                }
                // Observes the current amount field in slot 0 and drops the earlier one; with a
                // null model the slot gets null and stops observing.
                updateRegistration(0, amount);
                if (amount != null) {
                    amountValue = amount.get();
                }
            }
            // 0x2a = 32|8|2 selects merchantName.
            if ((dirtyFlags & 0x2aL) != 0L) {
                ObservableField<String> merchantName;
                if (model != null) {
                    merchantName = model.getMerchantName();
                } else {
                    merchantName = null;
                }
                updateRegistration(1, merchantName);
                if (merchantName != null) {
                    merchantNameValue = merchantName.get();
                }
            }
            // 0x2c = 32|8|4 for belveRenAccount.
            if ((dirtyFlags & 0x2cL) != 0L) {
                ObservableField<String> belveRenAccount;
                if (model != null) {
                    belveRenAccount = model.getBelveRenAccount();
                } else {
                    belveRenAccount = null;
                }
                updateRegistration(2, belveRenAccount);
                if (belveRenAccount != null) {
                    belveRenAccountValue = belveRenAccount.get();
                }
            }
        }
        // A null model leaves all three values null, which clears each text.
        if ((0x2aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, merchantNameValue);
        }
        if ((0x2cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, belveRenAccountValue);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, amountValue);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x20L) != 0L) {
            mboundView5.setOnClickListener(mCallback25);
            textView.setOnClickListener(mCallback24);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the listener on textView; with no presenter set, the click does
            // nothing.
            case 1: {
                // localize variables for thread safety
                // mPresenter
                KeyInAmountQRCodePagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onClearKeyInnAmount();
                }
                break;
            }
            // Source id 2 is the listener on mboundView5.
            case 2: {
                // localize variables for thread safety
                // mPresenter
                KeyInAmountQRCodePagePresenter mPresenter = mMPresenter;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelAmount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMModelMerchantName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMModelBelveRenAccount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
}
