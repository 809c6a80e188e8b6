/*
 * Concrete binding for the payment QR code scan layout. It collects 18 views in one pass over the
 * inflated tree and passes them to the parent, which stores them as public fields. The layout has
 * no variables or expressions, so the dirty-flag cycle still runs, but executeBindings only clears
 * the flags.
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

public class BelverenSdkFragmentScanPaymentQrCodeBindingImpl extends BelverenSdkFragmentScanPaymentQrCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 17 come from view IDs. Slot 0, the root ConstraintLayout, is not listed and is
    // read separately in the constructor.
    sViewsWithIds.put(R.id.capture_preview, 1);
    sViewsWithIds.put(R.id.capture_container, 2);
    sViewsWithIds.put(R.id.capture_mask_top, 3);
    sViewsWithIds.put(R.id.capture_mask_rounded_corners, 4);
    sViewsWithIds.put(R.id.capture_crop_view, 5);
    sViewsWithIds.put(R.id.capture_scan_line, 6);
    sViewsWithIds.put(R.id.capture_mask_left, 7);
    sViewsWithIds.put(R.id.capture_mask_right, 8);
    sViewsWithIds.put(R.id.capture_mask_bottom, 9);
    sViewsWithIds.put(R.id.iv_scan_scope, 10);
    sViewsWithIds.put(R.id.ImgLogoBelveRen, 11);
    sViewsWithIds.put(R.id.ImgLogoPayPay, 12);
    sViewsWithIds.put(R.id.ImgLogoTwqr, 13);
    sViewsWithIds.put(R.id.txt_title, 14);
    sViewsWithIds.put(R.id.iv_flash, 15);
    sViewsWithIds.put(R.id.iv_select_picture, 16);
    sViewsWithIds.put(R.id.iv_close_page, 17);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public BelverenSdkFragmentScanPaymentQrCodeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array length, one more than the highest slot, 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private BelverenSdkFragmentScanPaymentQrCodeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the parent's parameter order. For example, ImgLogoPayPay comes first but
    // lives in slot 12, while ImgLogoBelveRen lives in slot 11.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.SurfaceView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag left on the root view; setRootTag then stores this binding on root so
    // it can be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending pass, so hasPendingBindings reports true until executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag is enough because there is nothing to bind. It replaces the all-ones start
        // value.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update, so clearing the flags under the same lock as invalidateAll
      // is the whole pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0 in the super call), so there are never changes
    // to react to.
    return false;
  }
}
