/*
 * Binds the upgrade-complete screen without any binding expressions: it only maps the root and
 * four child views into the fields declared by its base class. The model and presenter setters
 * store their values but mark no dirty bits and request no rebind. executeBindings only clears the
 * flags, and onFieldChange reports nothing, so views here change only through code that uses the
 * public view fields.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;

public class BelverenSdkFragmentUpgradeCompleteBindingImpl extends BelverenSdkFragmentUpgradeCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All four child views are found by id, in slots 1 to 4. Slot 0 is the root.
        sViewsWithIds.put(tw.com.belveren.core.R.id.beeay_shopping_image, 1);
        sViewsWithIds.put(tw.com.belveren.core.R.id.header_text, 2);
        sViewsWithIds.put(tw.com.belveren.core.R.id.btn_add_acl, 3);
        sViewsWithIds.put(tw.com.belveren.core.R.id.btn_add_credit_card, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BelverenSdkFragmentUpgradeCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentUpgradeCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor order, not slot order: image 1, acl 3, credit card 4,
        // header 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag has no effect on views, since executeBindings does nothing but clear
                // it. It only makes hasPendingBindings report true until the first pass.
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
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.upgrade.model.UpgradeCompletePageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.upgrade.presenter.UpgradeCompletePagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable tw.com.belveren.core.upgrade.model.UpgradeCompletePageModel MModel) {
        // Stores only. No view reads the model, so no rebind is needed.
        this.mMModel = MModel;
    }
    @Override
    public void setMPresenter(@Nullable tw.com.belveren.core.upgrade.presenter.UpgradeCompletePagePresenter MPresenter) {
        // Stores only, like setMModel. Nothing in this binding reads the presenter.
        this.mMPresenter = MPresenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId){
        // No observable slots are registered, so there is never a field change to handle.
        return false;
    }
}
