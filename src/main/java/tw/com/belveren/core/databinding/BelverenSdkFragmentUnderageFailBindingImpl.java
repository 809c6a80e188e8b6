/*
 * Binds the underage-fail screen: it shows the model's remarkText observable string in a TextView
 * and routes clicks on the determine button to the presenter. Setters mark bits in mDirtyFlags and
 * schedule a rebind. executeBindings copies and clears those bits under the object lock, then does
 * only the work they call for. The remarkText field is registered as observable slot 0, so when
 * its value changes, onFieldChange sets bit 0x1 and the text is refreshed on the next pass.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import tw.com.belveren.core.BR;

public class BelverenSdkFragmentUnderageFailBindingImpl extends BelverenSdkFragmentUnderageFailBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bottom_layout is found by id, into slot 3. Slots 0 to 2 hold the root, the remark
        // TextView and the button, which carry binding expressions and are found by their tags.
        sViewsWithIds.put(tw.com.belveren.core.R.id.bottom_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback169;

    /**
     * 4 is the size of the bindings array: root, remark text, button and bottom layout.
     */
    public BelverenSdkFragmentUnderageFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentUnderageFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, reserved for the model's remarkText field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used for mapping are cleared afterwards, so the views' tags are free for other
        // use.
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback169 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to attach the click listener and fill in the remark text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough, because executeBindings tests it
                // in both of its masks (0xb and 0x8).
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
            setMModel((tw.com.belveren.core.register.model.UnderageFailPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.register.presenter.UnderageFailPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.register.model.UnderageFailPageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // 0x2 is in the 0xb mask, so a new model makes the next pass re-read remarkText and
            // re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.UnderageFailPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // 0x4 is in neither mask, so no view is updated. The click callback reads mMPresenter
            // at click time, so the new presenter still takes effect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    private boolean onChangeMModelRemarkText(androidx.databinding.ObservableField<java.lang.String> MModelRemarkText, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets 0x1, which the 0xb mask includes.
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
            // Copying and clearing under the lock means bits set while binding runs are kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.register.model.UnderageFailPageModel mModel = mMModel;
        java.lang.String mModelRemarkTextGet = null;
        tw.com.belveren.core.register.presenter.UnderageFailPagePresenter mPresenter = mMPresenter;
        androidx.databinding.ObservableField<java.lang.String> mModelRemarkText = null;

        // True for 0x1 (remarkText changed), 0x2 (new model) or 0x8 (full refresh).
        if ((dirtyFlags & 0xbL) != 0) {



                if (mModel != null) {
                    // read mModel.remarkText
                    mModelRemarkText = mModel.getRemarkText();
                }
                // Moves observer slot 0 to the current remarkText field. With a null model it
                // passes null, which drops the old registration, so a previous model's field no
                // longer triggers rebinds.
                updateRegistration(0, mModelRemarkText);


                if (mModelRemarkText != null) {
                    // read mModel.remarkText.get()
                    mModelRemarkTextGet = mModelRemarkText.get();
                }
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonDetermine.setOnClickListener(mCallback169);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null model or field, mModelRemarkTextGet stays null and the text view is set
            // with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mModelRemarkTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId
        , android.view.View callbackArg_0
    ) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.register.presenter.UnderageFailPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // mMPresenter is read once into a local. With no presenter set, the click does nothing.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId){
        // Slot 0 is the only registered observable: the model's remarkText.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelRemarkText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
}
