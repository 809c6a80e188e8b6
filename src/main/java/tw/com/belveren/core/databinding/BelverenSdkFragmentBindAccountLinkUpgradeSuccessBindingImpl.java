/*
 * Keeps the upgrade-success screen in step with its page model and presenter: the model's
 * successMessage observable string fills one text view, and taps on the confirm button call
 * onDetermine. The model and presenter setters and the field-change callback set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and redraws the
 * view they cover. Bit 0x1 is the successMessage field, 0x2 the model, 0x4 the presenter and 0x8 a
 * full invalidate.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentBindAccountLinkUpgradeSuccessBindingImpl extends BelverenSdkFragmentBindAccountLinkUpgradeSuccessBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback199;

    public BelverenSdkFragmentBindAccountLinkUpgradeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the message text, 2 the confirm button and 3 the bottom
        // layout, which sViewsWithIds maps by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentBindAccountLinkUpgradeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the model's successMessage field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both masks in executeBindings, so a full invalidate redraws the
                // text and attaches the click listener; it also replaces the starting -1.
                mDirtyFlags = 0x8L;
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
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.other.model.BindAccountLinkUpgradeSuccessPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeSuccessPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.other.model.BindAccountLinkUpgradeSuccessPageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeSuccessPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // 0x4 is in no mask of executeBindings; the presenter is read at tap time, so this bit
            // redraws nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelSuccessMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelSuccessMessage(androidx.databinding.ObservableField<java.lang.String> MModelSuccessMessage, int fieldId) {
        // Only the whole-object id counts; returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            // Flags are taken and cleared under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.other.model.BindAccountLinkUpgradeSuccessPageModel mModel = mMModel;
        tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeSuccessPagePresenter mPresenter = mMPresenter;
        java.lang.String mModelSuccessMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelSuccessMessage = null;

        // Example: 0xb is 0x1 | 0x2 | 0x8. A set on successMessage gives dirtyFlags 0x1; 0x1 & 0xb
        // is nonzero, so the text is reread and drawn, while 0x1 & 0x8 is 0 and the listener stays
        // as it is.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (mModel != null) {
                        // read mModel.successMessage
                        mModelSuccessMessage = mModel.getSuccessMessage();
                    }
                    // Re-points slot 0 at the current successMessage field, or drops the listener
                    // when the model or field is null.
                    updateRegistration(0, mModelSuccessMessage);


                    if (mModelSuccessMessage != null) {
                        // read mModel.successMessage.get()
                        mModelSuccessMessageGet = mModelSuccessMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The one listener object, with source id 1, serves every presenter, so it is attached
            // only on a full invalidate.
            this.buttonDetermine.setOnClickListener(mCallback199);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelSuccessMessageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeSuccessPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // Read at tap time: with no presenter set the tap does nothing, and sourceId is ignored
        // because 1 is the only id created here.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }

}
