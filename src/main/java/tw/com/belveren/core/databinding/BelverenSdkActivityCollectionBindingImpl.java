/*
 * Concrete binding for the collection layout, shaped like the bind-card result binding: a
 * LinearLayout root at slot 0, toolbarLayout at 1 and frame_layout at 2, with the last two
 * forwarded to the parent. With no variables or observed fields, its only state is one dirty flag,
 * cleared by each rebind.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BelverenSdkActivityCollectionBindingImpl extends BelverenSdkActivityCollectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sIncludes = null;
    sViewsWithIds.put(tw.com.belveren.core.R.id.toolbarLayout, 1);
    sViewsWithIds.put(tw.com.belveren.core.R.id.frame_layout, 2);
  }

  private long mDirtyFlags = -1L;

  /**
   * The root LinearLayout, used only in the constructor to clear its tag.
   */
  private final LinearLayout mboundView0;

  public BelverenSdkActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BelverenSdkActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single flag and requests a rebind, so hasPendingBindings stays true until
   * executeBindings runs.
   */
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

  /**
   * No observable fields are registered, so no field change ever calls for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for every id without keeping the value, since there are no variables.
   */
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
