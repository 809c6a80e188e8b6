/*
 * Keeps the account-link success screen in step with a page model and a presenter: the model's
 * title and message observable strings fill two text views, and a tap on the confirm button calls
 * the presenter's onDetermine. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and redraws only the views
 * whose inputs changed. Bit 0x1 is the title field, 0x2 the message field, 0x4 the model, 0x8 the
 * presenter and 0x10 a full invalidate.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkFragmentBindAccountLinkSuccessBindingImpl extends BelverenSdkFragmentBindAccountLinkSuccessBinding implements OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback132;

    public BelverenSdkFragmentBindAccountLinkSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array that mapBindings fills: slot 0 is the root layout, 1 the
        // title text, 2 the message text, 3 the confirm button and 4 the bottom layout, which
        // sViewsWithIds finds by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentBindAccountLinkSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 watches the model's title field and slot 1 its message
        // field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone passes every mask in executeBindings;
                // the constructor's call also replaces the starting value of -1 this way.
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
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.other.model.BindAccountLinkSuccessPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.other.presenter.BindAccountLinkSuccessPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.other.model.BindAccountLinkSuccessPageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // Bit 0x4 is in both text masks, so a new or null model makes the next pass reread
            // both title and message.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    public void setMPresenter(@Nullable tw.com.belveren.core.other.presenter.BindAccountLinkSuccessPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings; the presenter is read only when the button
            // is clicked, so setting it redraws nothing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMModelSuccessTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelSuccessMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelSuccessTitle(androidx.databinding.ObservableField<java.lang.String> MModelSuccessTitle, int fieldId) {
        // Only the whole-object id counts, which is what ObservableField sends when its value is
        // set; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelSuccessMessage(androidx.databinding.ObservableField<java.lang.String> MModelSuccessMessage, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.other.model.BindAccountLinkSuccessPageModel mModel = mMModel;
        tw.com.belveren.core.other.presenter.BindAccountLinkSuccessPagePresenter mPresenter = mMPresenter;
        java.lang.String mModelSuccessTitleGet = null;
        java.lang.String mModelSuccessMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelSuccessTitle = null;
        androidx.databinding.ObservableField<java.lang.String> mModelSuccessMessage = null;

        // Example: after only the title field is set, dirtyFlags is 0x1; 0x1 & 0x17 and 0x1 & 0x15
        // are nonzero, so the title is reread and drawn, while 0x1 & 0x16 is 0 and the message
        // view keeps its text.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (mModel != null) {
                        // read mModel.successTitle
                        mModelSuccessTitle = mModel.getSuccessTitle();
                    }
                    // Points observable slot 0 at the current title field, or drops the listener
                    // when the model or field is null, so sets on a replaced field no longer mark
                    // this binding dirty.
                    updateRegistration(0, mModelSuccessTitle);


                    if (mModelSuccessTitle != null) {
                        // read mModel.successTitle.get()
                        mModelSuccessTitleGet = mModelSuccessTitle.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (mModel != null) {
                        // read mModel.successMessage
                        mModelSuccessMessage = mModel.getSuccessMessage();
                    }
                    updateRegistration(1, mModelSuccessMessage);


                    if (mModelSuccessMessage != null) {
                        // read mModel.successMessage.get()
                        mModelSuccessMessageGet = mModelSuccessMessage.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelSuccessTitleGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelSuccessMessageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.other.presenter.BindAccountLinkSuccessPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // The presenter is read at tap time, so a tap before setMPresenter does nothing; sourceId
        // is not checked because 1 is the only id created here.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }

}
