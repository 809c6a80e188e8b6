/*
 * Concrete binding for the payment-setting-result layout. mapBindings gathers the root FrameLayout
 * and six views with ids into a seven-slot array. The constructor hands slots 1 to 6 to the
 * superclass fields and keeps slot 0 as its own root. There are no variables or observed fields,
 * so executeBindings clears the flag set by invalidateAll without touching any view.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class BelverenSdkActivityPaymentSettingResultBindingImpl extends BelverenSdkActivityPaymentSettingResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers follow the order of the views in the layout tree, 1 through 6. That order
    // is why mapBindings is asked for 7 slots.
    sViewsWithIds.put(R.id.toolbarLayout, 1);
    sViewsWithIds.put(R.id.imgStatus, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.txtMsg, 4);
    sViewsWithIds.put(R.id.btnOrangeUp, 5);
    sViewsWithIds.put(R.id.btnWhiteDown, 6);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public BelverenSdkActivityPaymentSettingResultBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BelverenSdkActivityPaymentSettingResultBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order (btnOrangeUp, btnWhiteDown, imgStatus,
    // toolbarLayout, txtMsg, txtTitle), so the slots read 5, 6, 2, 1, 4, 3. Swapping two TextView
    // slots would still compile but would bind the wrong views.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
    );
    // Slot 0, the root, is a FrameLayout here rather than a LinearLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass.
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
   * This initializer runs after the superclass constructor and is replaced with 0x1 by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no layout variables, every id is reported as accepted and nothing is stored.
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
