/*
 * Concrete review-wait binding. It looks up the root RelativeLayout and the five id views. The
 * layout has no variables or observable fields, so a binding pass only clears the pending flag,
 * the single bit 0x1 that invalidateAll sets.
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.collection.R;

public class BelverenSdkFragmentCollectionReviewWaitBindingImpl extends BelverenSdkFragmentCollectionReviewWaitBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id views take slots 1 to 5 and slot 0 is the root, so mapBindings is given six slots.
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.status_layout, 2);
    sViewsWithIds.put(R.id.message_text, 3);
    sViewsWithIds.put(R.id.status_text, 4);
    sViewsWithIds.put(R.id.reg_layout, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public BelverenSdkFragmentCollectionReviewWaitBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BelverenSdkFragmentCollectionReviewWaitBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // After construction, hasPendingBindings reports true until the first executeBindings runs.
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
      // No view is read or written; clearing the flags is the whole effect, and hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
