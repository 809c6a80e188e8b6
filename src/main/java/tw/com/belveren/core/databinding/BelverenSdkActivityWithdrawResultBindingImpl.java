/*
 * Builds the withdraw result binding from an inflated view tree by finding each view that has an
 * id once and passing them all to the parent constructor. mapBindings walks root and fills a
 * 16-slot array guided by sViewsWithIds; the private constructor casts each slot to its declared
 * type, and the root layout is kept in mboundView0. The dirty-flag methods follow the
 * ViewDataBinding contract: invalidateAll sets flags and schedules a rebind, hasPendingBindings
 * reports them, and executeBindings reads and clears them without writing to any view.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.belveren.core.R;

public class BelverenSdkActivityWithdrawResultBindingImpl extends BelverenSdkActivityWithdrawResultBinding {

  /**
   * The layout has no include tags, so mapBindings receives no included-layout table.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so these
    // take slots 1 to 15.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgResult, 1);
    sViewsWithIds.put(R.id.tvStatus, 2);
    sViewsWithIds.put(R.id.tvWithdrawalAmount, 3);
    sViewsWithIds.put(R.id.rowBelveRenAccount, 4);
    sViewsWithIds.put(R.id.rowTransferInAccount, 5);
    sViewsWithIds.put(R.id.rowCreateDate, 6);
    sViewsWithIds.put(R.id.rowTransferDate, 7);
    sViewsWithIds.put(R.id.rowHandlingCharge, 8);
    sViewsWithIds.put(R.id.rowTotalAmount, 9);
    sViewsWithIds.put(R.id.rowBelveRenCash, 10);
    sViewsWithIds.put(R.id.lyProcessNotice, 11);
    sViewsWithIds.put(R.id.btnOk, 12);
    sViewsWithIds.put(R.id.ibBack, 13);
    sViewsWithIds.put(R.id.imgTimeIcon, 14);
    sViewsWithIds.put(R.id.tvWithdrawalProcessingNotice, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BelverenSdkActivityWithdrawResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root plus the fifteen slots in sViewsWithIds. It must grow with any new slot, or
    // the casts below index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * The index into bindings for each argument comes from sViewsWithIds. For example, btnOk is
   * registered at slot 12, so bindings[12] is cast to MaterialButton. If the layout declares a
   * different view type for that id, construction throws ClassCastException.
   */
  private BelverenSdkActivityWithdrawResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[11]
        , (tw.com.belveren.core.ui.RowItemPaymentResult) bindings[6]
        , (tw.com.belveren.core.ui.RowItemPaymentResult) bindings[8]
        , (tw.com.belveren.core.ui.RowItemPaymentResult) bindings[4]
        , (tw.com.belveren.core.ui.RowItemPaymentResult) bindings[10]
        , (tw.com.belveren.core.ui.RowItemPaymentResult) bindings[9]
        , (tw.com.belveren.core.ui.RowItemPaymentResult) bindings[7]
        , (tw.com.belveren.core.ui.RowItemPaymentResult) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        );
    // mapBindings fills slot 0 with the root even though the root has no entry in sViewsWithIds.
    // This cast requires the layout root to be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the inflated root carried; setRootTag then stores this binding on root, where
    // DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that hasPendingBindings returns true and a rebind is scheduled
    // before the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag in the mapping below, so setting 0x1L stands for a full
        // invalidation.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value means executeBindings has not yet consumed a change. The field starts
        // as all ones, so this returns true until the first execution.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and no change can mark this
    // binding dirty.
    return false;
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
}

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the same lock that invalidateAll uses means flags set during
        // an execution stay set for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
