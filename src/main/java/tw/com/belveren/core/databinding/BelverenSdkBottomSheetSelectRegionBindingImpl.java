/*
 * Concrete binding for the region-selection bottom sheet with no variables and no observable
 * fields, so it only locates views. mapBindings fills eleven slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 10 come from the id map, and the constructor hands them to the
 * base class in its parameter order. executeBindings has nothing to write and just clears the
 * dirty flags.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class BelverenSdkBottomSheetSelectRegionBindingImpl extends BelverenSdkBottomSheetSelectRegionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry pairs a view id with its slot; for example cl_region_jp maps to 5, so bindings[5]
    // becomes clRegionJp in the super call.
    sViewsWithIds.put(R.id.ly_root, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.cl_region_tw, 3);
    sViewsWithIds.put(R.id.rdobtn_tw, 4);
    sViewsWithIds.put(R.id.cl_region_jp, 5);
    sViewsWithIds.put(R.id.rdobtn_jp, 6);
    sViewsWithIds.put(R.id.txt_jp, 7);
    sViewsWithIds.put(R.id.tv_disable_jp_message, 8);
    sViewsWithIds.put(R.id.tv_disable_jp_tag, 9);
    sViewsWithIds.put(R.id.tv_cancel, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public BelverenSdkBottomSheetSelectRegionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private BelverenSdkBottomSheetSelectRegionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observable slots, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 marks one full pass, which touches no view.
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
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only effect, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
