/*
 * Concrete binding for the payment-confirmation sheet: one mapBindings pass finds the six child
 * views by id and keeps the root LinearLayoutCompat, and the parent constructor stores the child
 * views. No expressions are bound, so each rebind only sets and then clears a single dirty bit.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tw.com.belveren.core.R;

public class PpSdkScanPaymentConfirmBottomSheetBindingImpl extends PpSdkScanPaymentConfirmBottomSheetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills, with slot 0 holding the
    // root; for example, btnCancel lands in bindings[5].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvTotalAmount, 2);
    sViewsWithIds.put(R.id.rowTradeAmount, 3);
    sViewsWithIds.put(R.id.rowChargeFee, 4);
    sViewsWithIds.put(R.id.btnCancel, 5);
    sViewsWithIds.put(R.id.btnConfirmPay, 6);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public PpSdkScanPaymentConfirmBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PpSdkScanPaymentConfirmBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the parent's parameter order: btnCancel (5), btnConfirmPay
    // (6), rowChargeFee (4), rowTradeAmount (3), tvTitle (1), tvTotalAmount (2).
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (tw.com.belveren.core.ui.RowViewSecondary) bindings[4]
        , (tw.com.belveren.core.ui.RowViewSecondary) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root, so later lookups on that view find the same
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 stands for the whole layout and overwrites the all-ones starting
        // value of mDirtyFlags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction or invalidateAll until executeBindings clears the flag.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There is nothing to store, yet every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the same lock the writers use is the whole pass, because there is no
    // view state to write.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
