/*
 * Concrete binding for context_payment_setting_add_new that only locates views. sViewsWithIds
 * gives each of the eleven view ids a slot from 1 to 11, mapBindings fills a twelve-slot array
 * with the root LinearLayout in slot 0, and the constructor casts each slot to the type the base
 * constructor expects. No variables or observed fields exist, so executeBindings only clears the
 * dirty flags.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class ContextPaymentSettingAddNewBindingImpl extends ContextPaymentSettingAddNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_mask, 1);
    sViewsWithIds.put(R.id.view_column, 2);
    sViewsWithIds.put(R.id.ly_add_acl, 3);
    sViewsWithIds.put(R.id.img_add_acl, 4);
    sViewsWithIds.put(R.id.tv_add_acl_title, 5);
    sViewsWithIds.put(R.id.tv_add_acl_max_count, 6);
    sViewsWithIds.put(R.id.ly_add_credit_card, 7);
    sViewsWithIds.put(R.id.img_add_credit_card, 8);
    sViewsWithIds.put(R.id.tv_add_credit_card_title, 9);
    sViewsWithIds.put(R.id.tv_add_credit_card_max_count, 10);
    sViewsWithIds.put(R.id.tv_cancel_add_tool, 11);
  }

  // views
  @NonNull
  private final LinearLayout rootView;

  // General Fields
  private long mDirtyFlags = -1L;

  public ContextPaymentSettingAddNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the root plus the eleven mapped ids; adding an id to sViewsWithIds needs this count
    // raised and a matching cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ContextPaymentSettingAddNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: imgAddAcl comes from slot 4,
    // while viewMask, last in the list, comes from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // A single dirty bit marks the first pass; executeBindings resets it to 0, so
    // hasPendingBindings then turns false.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because 0 fields were declared in the super call above, so no registration can
    // ever report a change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
