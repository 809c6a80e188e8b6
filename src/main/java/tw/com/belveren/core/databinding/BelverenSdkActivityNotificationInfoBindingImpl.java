/*
 * Concrete binding for the notification-info layout. mapBindings fills a three-slot array holding
 * the root LinearLayout, the toolbar and the frame. The constructor splits that array between the
 * superclass fields and its own root field. There are no variables and no observed fields, so a
 * rebind only clears the flag that invalidateAll sets.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class BelverenSdkActivityNotificationInfoBindingImpl extends BelverenSdkActivityNotificationInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots index the array from mapBindings. Slot 0 is the root, so the highest slot, 2, needs an
    // array of 3.
    sViewsWithIds.put(R.id.toolbarLayout, 1);
    sViewsWithIds.put(R.id.frame_layout, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BelverenSdkActivityNotificationInfoBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BelverenSdkActivityNotificationInfoBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The frame comes from slot 2 and the toolbar from slot 1, matching the parameter order of the
    // superclass constructor.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that was used to locate the root while mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * This initializer runs after the superclass constructor and is overwritten with 0x1 by the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no layout variables, so nothing is kept and any id is answered true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
