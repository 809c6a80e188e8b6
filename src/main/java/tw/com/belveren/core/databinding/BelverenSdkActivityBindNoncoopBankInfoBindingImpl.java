/*
 * Concrete binding for the bank info form. It gathers the root and nine id'd views into a ten-slot
 * array, passes the nine to the abstract parent, and keeps a single dirty flag. No variables or
 * observed fields exist, so rebinding only clears the flag.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BelverenSdkActivityBindNoncoopBankInfoBindingImpl extends BelverenSdkActivityBindNoncoopBankInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives one slot per view id, root excluded. For example, R.id.btnOk maps to 9, so the
   * constructor reads that view from bindings[9].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static  {
    sIncludes = null;
    sViewsWithIds.put(tw.com.belveren.core.R.id.toolbarLayout, 1);
    sViewsWithIds.put(tw.com.belveren.core.R.id.accountlink, 2);
    sViewsWithIds.put(tw.com.belveren.core.R.id.edtBranchCode, 3);
    sViewsWithIds.put(tw.com.belveren.core.R.id.v_password_settings_divider_1, 4);
    sViewsWithIds.put(tw.com.belveren.core.R.id.edtBankAccount, 5);
    sViewsWithIds.put(tw.com.belveren.core.R.id.txt_error1, 6);
    sViewsWithIds.put(tw.com.belveren.core.R.id.checkbox, 7);
    sViewsWithIds.put(tw.com.belveren.core.R.id.checkboxError, 8);
    sViewsWithIds.put(tw.com.belveren.core.R.id.btnOk, 9);
  }

  /**
   * Starts with every bit set, so a pending rebind is reported from construction until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public BelverenSdkActivityBindNoncoopBankInfoBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0 and the nine views at 1 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BelverenSdkActivityBindNoncoopBankInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Indices follow the parent's parameter order, so they jump: 2, 9, 7, 8, 5, 3, 1, 6, 4. A
    // wrong index can fail a cast, or pass silently where the types are compatible, as a CheckBox
    // cast to TextView would.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (tw.com.belveren.core.ui.component.PPEditText) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (tw.com.belveren.core.ui.appbar.ToolbarLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the one flag dirty under the lock, then asks for a rebind, which later runs
   * executeBindings.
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
        mDirtyFlags = 0;
    }
  }
}
