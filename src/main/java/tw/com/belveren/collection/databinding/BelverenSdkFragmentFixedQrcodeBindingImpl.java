/*
 * Binds the fixed QR code page layout to a FixedQRCodePageModel and a FixedQRCodePagePresenter.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads merchantName and belveRenAccount into
 * two TextViews and, on a full invalidate, attaches the two click listeners. Clicks come back
 * through _internalCallbackOnClick with the source id that each OnClickListener was built with,
 * and the presenter is read at click time. After construction, mDirtyFlags is only read or written
 * inside synchronized (this).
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
import tw.com.belveren.collection.model.FixedQRCodePageModel;
import tw.com.belveren.collection.presenter.FixedQRCodePagePresenter;

public class BelverenSdkFragmentFixedQrcodeBindingImpl extends BelverenSdkFragmentFixedQrcodeBinding implements tw.com.belveren.collection.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts view ids that carry no binding expression into fixed slots 5 to 8 of the bindings
     * array, so mapBindings finds those views by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 1 merchantName, 2 belveRenAccount, 4 model, 8 presenter, 16 invalidate all
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    /**
     * mCallback14 reports clicks as source id 2 and mCallback13 as source id 1; both are built
     * once in the constructor and reused on every bind.
     */
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback13;

    static {
        sViewsWithIds.put(R.id.layHint, 5);
        sViewsWithIds.put(R.id.layInfo, 6);
        sViewsWithIds.put(R.id.qrcode_image, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
    }

    public BelverenSdkFragmentFixedQrcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Gathers 9 views: slot 0 is the root, slots 1 to 4 are the views that carry binding
        // expressions, and slots 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentFixedQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is merchantName and slot 1 is
        // belveRenAccount, matching the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        qrcodeLayout.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        mCallback14 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 1);
        // Makes the first executeBindings set both texts and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because every mask in executeBindings includes bit 16.
            mDirtyFlags = 16L;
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
            setMModel((FixedQRCodePageModel) variable);
        } else {
            // Any id other than the two known variables returns false; a value of the wrong type
            // for a known id fails at the cast.
            if (BR.mPresenter != variableId) {
                return false;
            }
            setMPresenter((FixedQRCodePagePresenter) variable);
        }
        return true;
    }

    @Override
    public void setMModel(FixedQRCodePageModel model) {
        this.mMModel = model;
        synchronized (this) {
            // Bit 4 makes executeBindings fetch both observable fields from the new model and move
            // the registrations in slots 0 and 1 onto them.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    @Override
    public void setMPresenter(FixedQRCodePagePresenter presenter) {
        this.mMPresenter = presenter;
        synchronized (this) {
            // Bit 8 is in none of the masks in executeBindings, so a new presenter changes no
            // view; the click handlers see it because they read mMPresenter when the click
            // happens.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    private boolean onChangeMModelMerchantName(ObservableField<String> field, int fieldId) {
        // Only a whole-object notification marks merchantName dirty; a change reported under any
        // other property id returns false and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMModelBelveRenAccount(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // the views are being updated sets new bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FixedQRCodePageModel model = this.mMModel;
        FixedQRCodePagePresenter presenter = this.mMPresenter;
        String merchantNameValue = null;
        String belveRenAccountValue = null;
        // 0x17 = 16|4|2|1, so model values are fetched only for a full invalidate, a new model or
        // a change to either field; the presenter bit 8 is left out.
        if ((0x17L & dirtyFlags) != 0L) {
            // 0x15 = 16|4|1. For example, after only merchantName changes, dirtyFlags is 1, so
            // this branch runs and the belveRenAccount branch is skipped.
            if ((dirtyFlags & 0x15L) != 0L) {
                ObservableField<String> merchantName;
                if (model != null) {
                    merchantName = model.getMerchantName();
                } else {
                    merchantName = null;
                }
                // Observes the current field in slot 0 and drops any earlier one; with a null
                // model the slot gets null and stops observing.
                updateRegistration(0, merchantName);
                if (merchantName != null) {
                    merchantNameValue = merchantName.get();
                }
            }
            // 0x16 = 16|4|2 does the same for belveRenAccount.
            if ((dirtyFlags & 0x16L) != 0L) {
                ObservableField<String> belveRenAccount;
                if (model != null) {
                    belveRenAccount = model.getBelveRenAccount();
                } else {
                    belveRenAccount = null;
                }
                updateRegistration(1, belveRenAccount);
                if (belveRenAccount != null) {
                    belveRenAccountValue = belveRenAccount.get();
                }
            }
        }
        if ((0x15L & dirtyFlags) != 0L) {
            // With a null model merchantNameValue stays null, so the text is cleared.
            TextViewBindingAdapter.setText(mboundView1, merchantNameValue);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, belveRenAccountValue);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0L) {
            mboundView4.setOnClickListener(mCallback14);
            textView.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the listener on textView; a click while no presenter is set does
            // nothing.
            case 1: {
                // localize variables for thread safety
                // mPresenter
                FixedQRCodePagePresenter mPresenter = mMPresenter;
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
                FixedQRCodePagePresenter mPresenter = mMPresenter;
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
                return onChangeMModelMerchantName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMModelBelveRenAccount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
}
