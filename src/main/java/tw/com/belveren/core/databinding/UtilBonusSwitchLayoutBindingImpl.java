/*
 * Concrete binding for the bonus switch layout that only resolves view references and binds no
 * data. The static table maps each view id to its slot in the array that mapBindings fills. The
 * constructor hands those slots to the parent as typed views. With no variables or observed
 * fields, executeBindings just clears the dirty flag.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import tw.com.belveren.core.R;
import tw.com.belveren.core.payment.customview.bonus.EditTextInputBonusAmount;
import tw.com.belveren.core.ui.CustomClickSwitch;
import tw.com.belveren.core.ui.component.ProgressBonusV2;

public class UtilBonusSwitchLayoutBindingImpl extends UtilBonusSwitchLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Index 0 holds the root, so ids start at slot 1 and mapBindings is told 17 slots: 16 ids plus
   * the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.ly_bonus, 1);
    sViewsWithIds.put(R.id.shimmer_img_bonus, 2);
    sViewsWithIds.put(R.id.img_bonus, 3);
    sViewsWithIds.put(R.id.shimmer_tv_bonus_title, 4);
    sViewsWithIds.put(R.id.tv_bonus_title, 5);
    sViewsWithIds.put(R.id.shimmer_switch_bonus, 6);
    sViewsWithIds.put(R.id.tv_bonus_count, 7);
    sViewsWithIds.put(R.id.tv_bonus_count_unit, 8);
    sViewsWithIds.put(R.id.progress_bonus, 9);
    sViewsWithIds.put(R.id.switch_bonus, 10);
    sViewsWithIds.put(R.id.shimmer_bonus_notice_with_soon_point, 11);
    sViewsWithIds.put(R.id.tv_bonus_notice_with_soon_point, 12);
    sViewsWithIds.put(R.id.ly_bonus_style_with_input_amount, 13);
    sViewsWithIds.put(R.id.ed_input_bonus_amount, 14);
    sViewsWithIds.put(R.id.shimmer_bonus_notice_with_soon_amount, 15);
    sViewsWithIds.put(R.id.tv_bonus_notice_with_soon_amount, 16);
  }

  public UtilBonusSwitchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private UtilBonusSwitchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not array index. For example, bindings[14]
    // (R.id.ed_input_bonus_amount) is passed first as an EditTextInputBonusAmount. A
    // localFieldCount of 0 means no observable fields can be registered.
    super(bindingComponent, root, 0, (EditTextInputBonusAmount)bindings[14], (ImageView)bindings[3], (ConstraintLayout)bindings[1], (LinearLayout)bindings[13], (ProgressBonusV2)bindings[9], (ShimmerFrameLayout)bindings[15], (ShimmerFrameLayout)bindings[11], (ShimmerFrameLayout)bindings[2], (ShimmerFrameLayout)bindings[6], (ShimmerFrameLayout)bindings[4], (CustomClickSwitch)bindings[10], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[16], (TextView)bindings[12], (TextView)bindings[5]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough here; it only keeps hasPendingBindings true until the next
      // executeBindings.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }

  /**
   * No fields are registered, so no change ever asks for a rebind.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  /**
   * Returns true for every variable id and stores nothing.
   */
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
  }
}
