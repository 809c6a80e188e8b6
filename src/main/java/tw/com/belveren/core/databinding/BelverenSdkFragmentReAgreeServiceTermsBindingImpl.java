/*
 * Concrete binding for the service-terms re-agreement fragment. It maps the button, WebView and
 * ProgressBar, creates one click callback with source id 1, and installs that callback on the
 * button during a full-refresh pass. When clicked, the callback reads the current presenter and
 * calls onDetermine on it if one is set. Model and presenter setters mark bits 0x1 and 0x2, and
 * 0x4 is the full refresh.
 */
package tw.com.belveren.core.databinding;
import tw.com.belveren.core.R;
import tw.com.belveren.core.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class BelverenSdkFragmentReAgreeServiceTermsBindingImpl extends BelverenSdkFragmentReAgreeServiceTermsBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView and ProgressBar are mapped by id. The button is reached through its
        // layout tag at bindings[1], which is why the constructor clears that tag.
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.webview_info_progressBar, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    // Inverse Binding Event Handlers

    public BelverenSdkFragmentReAgreeServiceTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the button, the WebView and the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentReAgreeServiceTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clearing the button's tag marks it as bound, so it is not processed again as a layout
        // tag.
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback133 exists, because the pass it schedules carries 0x4, and that
        // bit is what installs the callback on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, full refresh, kept separate from the model bit 0x1 and the
                // presenter bit 0x2.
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
        // Routes BR.mModel and BR.mPresenter to their setters and returns true. Any other id
        // returns false. A value of the wrong type throws ClassCastException.
        if (BR.mModel == variableId) {
            setMModel((tw.com.belveren.core.register.model.ReAgreeServiceTermsPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((tw.com.belveren.core.register.presenter.ReAgreeServiceTermsPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMModel(@Nullable tw.com.belveren.core.register.model.ReAgreeServiceTermsPageModel MModel) {
        this.mMModel = MModel;
        synchronized(this) {
            // ORs in 0x1 so pending bits remain. For example, 0x4 becomes 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mModel);
        super.requestRebind();
    }

    public void setMPresenter(@Nullable tw.com.belveren.core.register.presenter.ReAgreeServiceTermsPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Only bit 0x2 is set, which does not reinstall the listener. No reinstall is needed,
            // because the click callback reads mMPresenter fresh on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The listener is installed only when the snapshot includes 0x4, as it does on the first
        // pass after construction. Passes triggered only by setMModel or setMPresenter (0x1 or
        // 0x2) leave the button as it is.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.belveren.core.register.presenter.ReAgreeServiceTermsPagePresenter mPresenter = mMPresenter;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.buttonDetermine.setOnClickListener(mCallback133);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        tw.com.belveren.core.register.presenter.ReAgreeServiceTermsPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;

        // Checks a local copy so a concurrent setMPresenter(null) cannot clear the reference
        // between the check and the call. A tap before any presenter is set does nothing.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {

            // sourceId is not examined because this binding creates only one callback, with id 1.
            mPresenter.onDetermine();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel
        flag 1 (0x2L): mPresenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
