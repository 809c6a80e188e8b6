/*
 * Connects the upgrade-fail screen to its page model and presenter: the model's failMessage
 * observable string fills one text view, the confirm button calls onDetermine and a second
 * clickable text calls onPersonal. Setters and the field-change callback set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and redraws what they cover.
 * Bit 0x1 is the failMessage field, 0x2 the model, 0x4 the presenter and 0x8 a full invalidate.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentBindAccountLinkUpgradeFailBindingImpl extends BelverenSdkFragmentBindAccountLinkUpgradeFailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback134;

    public BelverenSdkFragmentBindAccountLinkUpgradeFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the fail-message text, 2 the confirm button, 3 the second
        // clickable text and 4 the bottom layout, found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentBindAccountLinkUpgradeFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which watches the model's failMessage field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 choose the branch in _internalCallbackOnClick: 1 goes with buttonDetermine
        // and 2 with mboundView3.
        mCallback134 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xb and 0x8 masks, so a full invalidate redraws the
                // text and attaches both listeners.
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
            setMModel((tw.com.belveren.core.other.model.BindAccountLinkUpgradeFailPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeFailPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.other.model.BindAccountLinkUpgradeFailPageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x2 is inside the 0xb mask, so any new or null model makes the next pass reread
            // failMessage.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeFailPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // 0x4 is in no mask of executeBindings; the presenter is read only when a click
            // arrives, so this bit causes no redraw.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelFailMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelFailMessage(androidx.databinding.ObservableField<java.lang.String> MModelFailMessage, int fieldId) {
        // Only the whole-object id is treated as a change; returning true is what makes the base
        // class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.other.model.BindAccountLinkUpgradeFailPageModel mModel = mMModel;
        tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeFailPagePresenter mPresenter = mMPresenter;
        java.lang.String mModelFailMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelFailMessage = null;

        // Example: 0xb is 0x1 | 0x2 | 0x8. After setMModel, dirtyFlags is 0x2; 0x2 & 0xb is
        // nonzero, so failMessage is reread and drawn, while 0x2 & 0x8 is 0 and the listeners are
        // not touched.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (mModel != null) {
                        // read mModel.failMessage
                        mModelFailMessage = mModel.getFailMessage();
                    }
                    // Re-points slot 0 at the current failMessage field, or drops the listener
                    // when the model or field is null, so the old field stops marking this binding
                    // dirty.
                    updateRegistration(0, mModelFailMessage);


                    if (mModelFailMessage != null) {
                        // read mModel.failMessage.get()
                        mModelFailMessageGet = mModelFailMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallback133);
            this.mboundView3.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelFailMessageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time in each case; with none set a click does nothing,
        // and an id other than 1 or 2 falls through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeFailPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onDetermine();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPresenter
                tw.com.belveren.core.other.presenter.BindAccountLinkUpgradeFailPagePresenter mPresenter = mMPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = false;
        
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onPersonal();
                }
                break;
            }
        }
    }

}
