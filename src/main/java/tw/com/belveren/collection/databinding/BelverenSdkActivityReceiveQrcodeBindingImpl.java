/*
 * Concrete binding for belveren_sdk_activity_receive_qrcode, which has no variables or observed
 * fields. mapBindings fills a three-slot array: the root LinearLayout at 0, then the ToolbarLayout
 * at 1 and the FrameLayout at 2, as given by sViewsWithIds. The private constructor hands slots 2
 * and 1 to the parent and keeps slot 0. After construction, the dirty-flag methods only set and
 * clear one bit.
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BelverenSdkActivityReceiveQrcodeBindingImpl extends BelverenSdkActivityReceiveQrcodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(tw.com.belveren.collection.R.id.toolbarLayout, 1);
    sViewsWithIds.put(tw.com.belveren.collection.R.id.frame_layout, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public BelverenSdkActivityReceiveQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 3 counts the root plus the two id entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BelverenSdkActivityReceiveQrcodeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order follows the parent constructor, FrameLayout then ToolbarLayout, which is why
    // slot 2 comes before slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first rebind pass runs executeBindings once.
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
        // True only between invalidateAll and the next executeBindings, since nothing else sets
        // the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted, although the layout declares none and nothing is
    // stored.
    boolean variableSet = true;
    return variableSet;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
