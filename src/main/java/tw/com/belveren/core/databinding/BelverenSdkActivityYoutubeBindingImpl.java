/*
 * Binds the YouTube layout and forwards clicks on its root RelativeLayout to whichever
 * YoutubePresenter is current. The constructor maps the two views, creates one click callback with
 * id 1 that leads back to _internalCallbackOnClick, and calls invalidateAll. The first
 * executeBindings therefore sees flag 0x4 and installs that callback on the root. setVariable
 * routes BR ids to the two setters, and of those only setMPresenter sets a dirty flag and requests
 * a rebind. A click reads mMPresenter at the moment it happens, so a presenter set later still
 * receives it, and with a null presenter the click does nothing.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkActivityYoutubeBindingImpl extends BelverenSdkActivityYoutubeBinding implements tw.com.belveren.core.generated.callback.OnClickListener.Listener{

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // frame_layout takes slot 1 and the root takes slot 0, which is why mapBindings is asked for 2
    // slots.
    sViewsWithIds.put(R.id.frame_layout, 1);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Created once in the constructor and reused on every bind; it carries callback id 1 back into
   * _internalCallbackOnClick.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback83;

  public BelverenSdkActivityYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BelverenSdkActivityYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    // The cast requires the layout root to be a RelativeLayout.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback83 = new tw.com.belveren.core.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Per the flag mapping, 0x4 is flag 2, the flag executeBindings checks before installing
        // the click listener. setMPresenter never sets it.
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
    // Any other id returns false, which tells the caller this layout has no such variable.
    if (BR.mModel == variableId) {
      setMModel((tw.com.belveren.core.web.model.YoutubeModel) variable);
    }
    else if (BR.mPresenter == variableId) {
      setMPresenter((tw.com.belveren.core.web.presenter.YoutubePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMModel(@Nullable tw.com.belveren.core.web.model.YoutubeModel MModel) {
    this.mMModel = MModel;
  }
  @Override
  public void setMPresenter(@Nullable tw.com.belveren.core.web.presenter.YoutubePresenter MPresenter) {
    this.mMPresenter = MPresenter;
    synchronized(this) {
        // Flag 1 (0x2) records the presenter change, so hasPendingBindings returns true until
        // executeBindings next clears the flags.
        mDirtyFlags |= 0x2L;
    }
    // Informs property-change callbacks registered for BR.mPresenter before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.mPresenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing reaching here marks the binding dirty.
    return false;
}

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Flags set by a setter while this runs stay in mDirtyFlags for the next pass, because
        // copy and clear share the lock that the setters use.
        mDirtyFlags = 0;
    }
    tw.com.belveren.core.web.presenter.YoutubePresenter mPresenter = mMPresenter;
    // Only a full invalidation sets 0x4, so the listener is reinstalled after invalidateAll but
    // not when only the presenter changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback83);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
            // localize variables for thread safety
            // mPresenter
            tw.com.belveren.core.web.presenter.YoutubePresenter mPresenter = mMPresenter;
            // mPresenter != null
            boolean mPresenterJavaLangObjectNull = false;
            
            // callbackId is not examined; this binding creates a single callback, id 1, so every
            // click on the root arrives here.
            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {
                mPresenter.onClickLayout();
            }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): mPresenter
      flag 2 (0x4L): null
    flag mapping end*/
}
