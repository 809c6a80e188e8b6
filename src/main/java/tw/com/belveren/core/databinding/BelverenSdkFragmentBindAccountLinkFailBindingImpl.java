/*
 * Connects the account-link failure page's model to its four text views and its presenter to the
 * confirm button. Setters and observable-field callbacks only OR bits into mDirtyFlags under the
 * object's lock and then ask for a rebind. executeBindings later takes and clears those bits in
 * one step, re-reads only the model fields whose bits are set, re-registers listeners on them, and
 * writes text to just the affected views. Clicks go through a single OnClickListener callback with
 * id 1 to whatever presenter is stored when the click arrives.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;

public class BelverenSdkFragmentBindAccountLinkFailBindingImpl extends BelverenSdkFragmentBindAccountLinkFailBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bottom_layout is looked up by id, at bindings index 5. Indices 0 to 4 come from
        // binding tags in the layout, which the constructor clears with setTag(null) once read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.belveren.core.R.id.bottom_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flag bits for pending rebinds
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BelverenSdkFragmentBindAccountLinkFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: indices 0 to 5, with 5 being the bottom layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentBindAccountLinkFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields. It matches cases 0 to 3 of onFieldChange and
        // the four updateRegistration slots in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so a later lookup from the root view returns this
        // instance instead of binding it again.
        setRootTag(root);
        // listeners
        mCallback = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Runs last, once every view field and mCallback are assigned, because the first binding
        // pass uses them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set only here and means a full first-time pass. The bit map is: 0x1
                // failMessage, 0x2 aclInfoDescription, 0x4 btnTitle, 0x8 title, 0x10 model, 0x20
                // presenter. Every view mask in executeBindings includes 0x40, so this bit alone
                // refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // Called outside the lock, so scheduling the rebind does not run while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including 0x40 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.mModel or BR.mPresenter returns false, so the caller learns this
        // layout has no such variable. A value of the wrong class fails the cast with a
        // ClassCastException.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.other.model.BindAccountLinkFailPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.other.presenter.BindAccountLinkFailPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.other.model.BindAccountLinkFailPageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // Only the model bit is set, but every read mask in executeBindings includes 0x10. So
            // after setMModel all four texts are re-read from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.other.presenter.BindAccountLinkFailPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, so a presenter change triggers no view
            // update. The click handler reads mMPresenter when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 failMessage, 1
        // aclInfoDescription, 2 btnTitle, 3 title. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelFailMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMModelAclInfoDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMModelBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelFailMessage(androidx.databinding.ObservableField<java.lang.String> mModelFailMessage, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the bit.
        // Returning true tells the base class to schedule a rebind, while other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelAclInfoDescription(androidx.databinding.ObservableField<java.lang.String> mModelAclInfoDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelBtnTitle(androidx.databinding.ObservableField<java.lang.String> mModelBtnTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMModelTitle(androidx.databinding.ObservableField<java.lang.String> mModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mModelFailMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelBtnTitle = null;
        androidx.databinding.ObservableField<java.lang.String> mModelTitle = null;
        java.lang.String mModelBtnTitleGet = null;
        java.lang.String mModelTitleGet = null;
        java.lang.String mModelAclInfoDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> mModelFailMessage = null;
        tw.com.belveren.core.other.model.BindAccountLinkFailPageModel mModel = mMModel;
        androidx.databinding.ObservableField<java.lang.String> mModelAclInfoDescription = null;
        tw.com.belveren.core.other.presenter.BindAccountLinkFailPagePresenter mPresenter = mMPresenter;

        // 0x5f is every bit except the presenter bit 0x20, so a presenter-only change skips all
        // model reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is 0x40 (first pass), 0x10 (model replaced) and 0x1 (failMessage changed). For
            // example, after setMModel the flags are 0x10, and 0x10 & 0x51 is nonzero, so
            // failMessage is re-read.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (mModel != null) {
                        // read mModel.failMessage
                        mModelFailMessage = mModel.getFailMessage();
                    }
                    // Runs even when the field is null. This way the listener on a replaced or
                    // cleared model's field is dropped, and the new field's listener is registered
                    // in slot 0.
                    updateRegistration(0, mModelFailMessage);


                    // With a null model or field, the string stays null and the view is later
                    // given null text.
                    if (mModelFailMessage != null) {
                        // read mModel.failMessage.get()
                        mModelFailMessageGet = mModelFailMessage.get();
                    }
            }
            // Same pattern for aclInfoDescription, with 0x52 = 0x40 | 0x10 | 0x2 and registration
            // slot 1.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (mModel != null) {
                        // read mModel.aclInfoDescription
                        mModelAclInfoDescription = mModel.getAclInfoDescription();
                    }
                    updateRegistration(1, mModelAclInfoDescription);


                    if (mModelAclInfoDescription != null) {
                        // read mModel.aclInfoDescription.get()
                        mModelAclInfoDescriptionGet = mModelAclInfoDescription.get();
                    }
            }
            // 0x54 adds btnTitle's bit 0x4, using slot 2.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (mModel != null) {
                        // read mModel.btnTitle
                        mModelBtnTitle = mModel.getBtnTitle();
                    }
                    updateRegistration(2, mModelBtnTitle);


                    if (mModelBtnTitle != null) {
                        // read mModel.btnTitle.get()
                        mModelBtnTitleGet = mModelBtnTitle.get();
                    }
            }
            // 0x58 adds title's bit 0x8, using slot 3.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (mModel != null) {
                        // read mModel.title
                        mModelTitle = mModel.getTitle();
                    }
                    updateRegistration(3, mModelTitle);


                    if (mModelTitle != null) {
                        // read mModel.title.get()
                        mModelTitleGet = mModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a pass that carries 0x40. It is set once per invalidateAll, not on
            // every model change.
            this.buttonDetermine.setOnClickListener(mCallback);
        }
        // Views are written after all reads. Each write uses the same mask as its read block, so a
        // view is touched only when its value was just re-read.
        if ((dirtyFlags & 0x54L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonDetermine, mModelBtnTitleGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelTitleGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mModelAclInfoDescriptionGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mModelFailMessageGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View return_view) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.other.presenter.BindAccountLinkFailPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // The presenter was copied into a local, so the null check and the call use the same
        // object even if setMPresenter runs in between. sourceId is not checked because 1 is the
        // only callback id.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }
}
