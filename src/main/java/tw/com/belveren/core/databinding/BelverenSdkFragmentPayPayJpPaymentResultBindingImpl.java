/*
 * Concrete binding for the payment result layout. mapBindings collects the root and five id-tagged
 * views into a six-slot array, and the constructor passes them to the abstract binding, with slot
 * 0 becoming the public main field. The layout has no variables, so mDirtyFlags just tracks
 * whether the scheduled rebind has run.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.R;

public class BelverenSdkFragmentPayPayJpPaymentResultBindingImpl extends BelverenSdkFragmentPayPayJpPaymentResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is reserved for the root. For example,
        // R.id.web_view ends up in bindings[3] and becomes webView.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.tv_notice, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.btn_switch_transaction_detail, 4);
        sViewsWithIds.put(R.id.webview_info_progressBar, 5);
    }
    private long mDirtyFlags = -1L;

    public BelverenSdkFragmentPayPayJpPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentPayPayJpPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
            , (tw.com.belveren.core.ui.RowAlert) bindings[2]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        // main is assigned by the superclass constructor, so its tag can only be cleared after
        // super returns. setRootTag then ties this binding to the root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
        }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the views, so running the bindings only clears the dirty
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
