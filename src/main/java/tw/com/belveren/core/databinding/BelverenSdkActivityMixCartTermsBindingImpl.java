/*
 * Connects the mixed-cart terms layout to a MixCartTermsViewModel through a single click callback
 * on btnOk. The constructor collects four views with mapBindings, creates the callback with source
 * id 1 and calls invalidateAll. That sets the 0x2 bit, so the next executeBindings attaches the
 * listener. setViewModel only records the model and sets bit 0x1. A click reads mViewModel at that
 * moment and calls onClickOK when a model is present.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;

public class BelverenSdkActivityMixCartTermsBindingImpl extends BelverenSdkActivityMixCartTermsBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and the web view are found by id here. Slot 0 is the root and slot 1 is
        // btnOk, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.wv_terms, 3);
    }
    /**
     * Starts with every bit set; bit 0x1 marks a view model change and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListener mCallback26;

    public BelverenSdkActivityMixCartTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, the highest being the web view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkActivityMixCartTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Queues the first bind, which attaches the OK listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit rather than adding to them.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false without touching the view model; a wrong type for
        // BR.viewModel fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartTermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent setViewModel from
            // being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartTermsViewModel viewModel = mViewModel;
        // A view-model change alone, flags 0x1, skips this branch, since the listener reads the
        // current model at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnOk.setOnClickListener(mCallback26);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartTermsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        
        // With no view model set, pressing OK does nothing. The source id is not checked because
        // only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickOK();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }
}
