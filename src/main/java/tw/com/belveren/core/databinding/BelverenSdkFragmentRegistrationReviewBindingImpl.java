/*
 * Concrete binding for the registration-review layout. The constructor maps the root, the confirm
 * button and the bottom bar into an array, stores them, and calls invalidateAll so the first pass
 * attaches the click listener. Setting the presenter records a dirty bit and requests a rebind,
 * and clicks are sent to the presenter current at that time.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.register.presenter.RegistrationReviewPagePresenter;

public class BelverenSdkFragmentRegistrationReviewBindingImpl extends BelverenSdkFragmentRegistrationReviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the bottom bar is found by id; slots 0 and 1, the root and the button, are filled
        // without an id entry.
        sViewsWithIds.put(R.id.bottom_layout, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * 0x1 marks a presenter change and 0x2 a full invalidation; starting at -1 keeps the binding
     * pending until the constructor sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback56;

    public BelverenSdkFragmentRegistrationReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the button and the bottom bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BelverenSdkFragmentRegistrationReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding markers left on the views after mapping.
        this.buttonDetermine.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone covers the one step in
                // executeBindings.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.mPresenter == variableId) {
            setMPresenter((RegistrationReviewPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMPresenter(@Nullable RegistrationReviewPagePresenter MPresenter) {
        this.mMPresenter = MPresenter;
        synchronized(this) {
            // executeBindings never tests 0x1, so the pass requested here changes no view; a new
            // presenter takes effect through the click handler's live read.
            mDirtyFlags |= 0x1L;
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
            // Reads and clears the bits in one locked step, so a bit set during the pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RegistrationReviewPagePresenter mPresenter = mMPresenter;
        // The listener is attached only on full invalidation, normally once after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonDetermine.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        RegistrationReviewPagePresenter mPresenter = mMPresenter;
        // mPresenter != null
        boolean mPresenterJavaLangObjectNull = false;
        
        // Read at click time; with no presenter set, the click has no effect.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {
            mPresenter.onDetermine();
        }
    }
}
