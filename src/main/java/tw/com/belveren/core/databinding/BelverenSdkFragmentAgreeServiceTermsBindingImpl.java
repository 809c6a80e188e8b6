/*
 * Concrete binding for the agree-service-terms layout. The static table maps five view IDs to
 * slots 1 to 5, and the constructor has mapBindings fill a six-slot array whose slot 0 is the root
 * RelativeLayout. setVariable routes the single mViewModel variable to setMViewModel.
 * executeBindings only clears the dirty flags, so the stored view model is never pushed into any
 * view here.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.other.presenter.AgreeServiceTermsPageViewModel;

public class BelverenSdkFragmentAgreeServiceTermsBindingImpl extends BelverenSdkFragmentAgreeServiceTermsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.webview_info_progressBar, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.cb_approve, 4);
        sViewsWithIds.put(R.id.button_determine, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BelverenSdkFragmentAgreeServiceTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentAgreeServiceTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass constructor's parameters, so bottom_layout from slot 3
        // comes first and webview from slot 1 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it.
            mDirtyFlags = 2L;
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
        // Any other variable ID returns false, telling the caller this binding does not declare
        // it.
        if (BR.mViewModel == variableId) {
            setMViewModel((AgreeServiceTermsPageViewModel) variable);
            return true;
        }
        return false;
    }
    @Override
    public void setMViewModel(@Nullable AgreeServiceTermsPageViewModel MViewModel) {
        // Only stores the reference; mDirtyFlags is not changed and no rebind is requested.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
