/*
 * Concrete stored-invoice binding: the constructor maps the layout into an eight-slot array,
 * passes slots 1 to 7 to the base class and keeps slot 0 as the root LinearLayout. The model
 * variable is only stored, and executeBindings does nothing but clear the mask, so a rebind leaves
 * the views as callers set them.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.topup.model.TopUpInvoiceModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public class BelverenSdkActivityStoredInvoiceBindingImpl extends BelverenSdkActivityStoredInvoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All seven child views come from this id table; slot 0 is the root itself.
    sViewsWithIds.put(R.id.toolbarLayout, 1);
    sViewsWithIds.put(R.id.layAvailable, 2);
    sViewsWithIds.put(R.id.AvailableTopUp, 3);
    sViewsWithIds.put(R.id.layQRcode, 4);
    sViewsWithIds.put(R.id.qrcode, 5);
    sViewsWithIds.put(R.id.layInfo, 6);
    sViewsWithIds.put(R.id.txt_limitinfo, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public BelverenSdkActivityStoredInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BelverenSdkActivityStoredInvoiceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (FrameLayout) bindings[2]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[4]
      , (AppCompatImageView) bindings[5]
      , (ToolbarLayout) bindings[1]
      , (TextView) bindings[7]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and schedules a pass, which only clears the mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.mModel is the only id accepted; others return false. A value that is not a
    // TopUpInvoiceModel fails the cast.
    if (BR.mModel == variableId) {
      setMModel((TopUpInvoiceModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMModel(@Nullable TopUpInvoiceModel MModel) {
    // Only assigns the field: no dirty bit or rebind request follows, and getMModel returns the
    // value.
    this.mMModel = MModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the mask under the lock; afterwards hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): mModel
      flag 1 (0x2L): null
  flag mapping end*/
}
