/*
 * Concrete binding for the accessible payment-method item layout: the constructor locates the root
 * LinearLayout and five views that have ids in a six-slot array, passes the five to the parent and
 * schedules a first rebind. No variables exist, so the dirty flag only marks a requested rebind,
 * and executeBindings clears it.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class ItemLayoutPaymentListMethodAccessibleBindingImpl extends ItemLayoutPaymentListMethodAccessibleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own slot from 1 to 5; slot 0 is the root, giving the 6 slots requested from
    // mapBindings.
    sViewsWithIds.put(R.id.ImgPaymentMethod, 1);
    sViewsWithIds.put(R.id.TvTitle, 2);
    sViewsWithIds.put(R.id.TvDisableTag, 3);
    sViewsWithIds.put(R.id.TvDesc, 4);
    sViewsWithIds.put(R.id.RdobtnSelected, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemLayoutPaymentListMethodAccessibleBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemLayoutPaymentListMethodAccessibleBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the parent's parameters, not slot numbers: the image from 1, the radio
    // button from 5, then the text views from 4, 3 and 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then links root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit in use.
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
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so only the pending state is cleared.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so false is returned for every change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
