/*
 * Concrete binding for the change-cellphone layout. It reads the root and two id'd views out of a
 * three-slot array, forwards the two to the parent, and keeps one dirty flag. The root here is a
 * RelativeLayout, and the layout binds no variables, so rebinding only clears the flag.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BelverenSdkActivityChangeCellphoneBindingImpl extends BelverenSdkActivityChangeCellphoneBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * toolbarLayout goes to slot 1 and rl_fragment_container to slot 2; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sIncludes = null;
    sViewsWithIds.put(tw.com.belveren.core.R.id.toolbarLayout, 1);
    sViewsWithIds.put(tw.com.belveren.core.R.id.rl_fragment_container, 2);
  }

  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  public BelverenSdkActivityChangeCellphoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BelverenSdkActivityChangeCellphoneBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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

  /**
   * True while mDirtyFlags is non-zero: from construction until executeBindings clears it, and
   * again after each invalidateAll.
   */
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

  /**
   * Accepts any id and value, stores nothing and reports true; the layout has no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Nothing to evaluate; this only resets the flag under the same lock that invalidateAll uses.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
