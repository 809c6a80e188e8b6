/*
 * Concrete binding for the input row that stores require, title and hint and pushes title and hint
 * into its views. setTitle and setHint each set a dirty bit and request a rebind; executeBindings
 * takes and clears the bits under the lock and updates only the views whose bits are set.
 * invalidateAll sets a bit that both updates test, so a full refresh rewrites both views.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class BelverenSdkLayoutTwqrItemBindingImpl extends BelverenSdkLayoutTwqrItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ivRequire is mapped by id, into slot 3; the title TextView and PPEditText fill slots 1
    // and 2 through their binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.iv_require, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BelverenSdkLayoutTwqrItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BelverenSdkLayoutTwqrItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (tw.com.belveren.core.ui.component.PPEditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.etItem.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtTwqrItemTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // An unknown BR id returns false; a value of the wrong type throws ClassCastException on the
    // cast.
    if (BR.require == variableId) {
      setRequire((java.lang.Boolean) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.hint == variableId) {
      setHint((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setRequire(@Nullable Boolean Require) {
    // Stores the value only; unlike setTitle and setHint it sets no dirty bit and requests no
    // rebind.
    this.mRequire = Require;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under one lock means a setter that runs during this pass marks a fresh
    // pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String hint = mHint;
    // 0xc is hint (0x4) or invalidate-all (0x8); after only setTitle the flags are 0x2, so this
    // test fails and the hint is left untouched.
    if ((dirtyFlags & 0xcL) != 0) {
      this.etItem.setHint(hint);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTwqrItemTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): require
      flag 1 (0x2L): title
      flag 2 (0x4L): hint
      flag 3 (0x8L): null
    flag mapping end*/
}
