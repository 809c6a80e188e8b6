/*
 * Concrete binding for the bind-card result layout. It collects the views from the inflated tree
 * into numbered slots, passes them to the abstract parent, and keeps one dirty flag. The layout
 * has no variables or observed fields, so a rebind only clears that flag.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BelverenSdkActivityBindCardResultBindingImpl extends BelverenSdkActivityBindCardResultBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array. The root holds slot 0, so toolbarLayout lands in
   * 1 and frame_layout in 2, as the constructor's casts expect.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sIncludes = null;
    sViewsWithIds.put(tw.com.belveren.core.R.id.toolbarLayout, 1);
    sViewsWithIds.put(tw.com.belveren.core.R.id.frame_layout, 2);
  }

  /**
   * All bits are set at start, so hasPendingBindings is true even before invalidateAll runs. The
   * flag is read and written only under this object's lock.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  public BelverenSdkActivityBindCardResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BelverenSdkActivityBindCardResultBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can later be looked up from that view.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
