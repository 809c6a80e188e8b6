/*
 * Concrete binding for the service-policy layout. The constructor maps the layout's views into an
 * array, passes them to the abstract parent and calls invalidateAll, so the first executeBindings
 * pass wires up the confirm button. Setters and invalidation record pending work as bits in
 * mDirtyFlags and ask the library to rebind; executeBindings takes and clears those bits under a
 * lock. A button click returns through _internalCallbackOnClick, which calls whichever presenter
 * is set at that moment.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.register.model.RegisterServicePolicyPageModel;
import tw.com.belveren.core.register.presenter.RegisterServicePolicyPagePresenter;

public class BelverenSdkFragmentRegisterServicePolicyBindingImpl extends BelverenSdkFragmentRegisterServicePolicyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root, and slot 1, the
        // confirm button, is filled without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.webview_info_progressBar, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The 0x2 bit marks a presenter change and the 0x4 bit a full invalidation. Starting at -1
     * keeps hasPendingBindings true until the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback132;

    public BelverenSdkFragmentRegisterServicePolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the button and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentRegisterServicePolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (WebView) bindings[2]
            , (ProgressBar) bindings[3]
            );
        // Clears the tags once the views are mapped, so the binding markers do not stay on them.
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already makes executeBindings
                // run every step it has.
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
            setMModel((RegisterServicePolicyPageModel) variable);
        }
        else if (BR.mPresenter == variableId) {
            setMPresenter((RegisterServicePolicyPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind, because executeBindings
     * never reads the model.
     */
    public void setMModel(@Nullable RegisterServicePolicyPageModel MModel) {
        this.mMModel = MModel;
    }
    public void setMPresenter(@Nullable RegisterServicePolicyPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // Sets the presenter bit, but executeBindings does not test it, so the resulting pass
            // updates no view; the click handler reads the new presenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter that runs during this
            // pass adds its bit to a fresh value and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RegisterServicePolicyPagePresenter mPresenter = mMPresenter;
        // Only the full-invalidation bit attaches the listener, so this happens once after
        // construction and again after each later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonDetermine.setOnClickListener(mCallback132);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        RegisterServicePolicyPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // The presenter is read at click time; when none is set, the click does nothing.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }
}
