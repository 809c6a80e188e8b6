/*
 * Concrete binding for item_debit_partners that loads the current item's platform logo into the
 * layout's image view. setItemInfo (or setVariable with BR.itemInfo) stores the item, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock. If either bit is set, it passes the logo URL to
 * ImageViewBindingAdapter.setImageUrl together with the ic_logo_disable drawable.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;

public class ItemDebitPartnersBindingImpl extends ItemDebitPartnersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are found by plain id; the root and the image view are located through their
    // binding tags and fill slots 0 and 1 of the 2-slot array.
    sViewsWithIds = null;
  }
  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView mboundView1;

  public ItemDebitPartnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemDebitPartnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // layContent is the root, so its binding tag is cleared here as well.
    this.layContent.setTag(null);
    this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, which marks a full rebind; the item bit 0x1 is left for setItemInfo.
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.itemInfo is accepted and other ids return false; a value of another type makes the
    // cast throw ClassCastException.
    if (BR.itemInfo == variableId) {
      setItemInfo((tw.com.belveren.core.api.req.model.item.StoreItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemInfo(@Nullable tw.com.belveren.core.api.req.model.item.StoreItem ItemInfo) {
    this.mItemInfo = ItemInfo;
    synchronized(this) {
      // The OR keeps bits set earlier, such as 0x2 from the first invalidateAll, until the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemInfo);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter called during this pass sets fresh bits
      // and requests another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemInfoPlatformLogo = null;
    // The field is read once into a local, so the whole pass uses one item even if it is replaced
    // meanwhile.
    tw.com.belveren.core.api.req.model.item.StoreItem itemInfo = mItemInfo;

    // The mask 0x3 covers both bits. For example, flags 0x1 after setItemInfo give 0x1 & 0x3 = 1,
    // so the logo is read. With a null item the URL stays null and is still passed on.
    if ((dirtyFlags & 0x3L) != 0) {
            if (itemInfo != null) {
              // read itemInfo.platformLogo
              itemInfoPlatformLogo = itemInfo.getPlatformLogo();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The drawable is looked up from mboundView1's context on every pass that reaches this line.
      tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.mboundView1, itemInfoPlatformLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_logo_disable));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never forces a rebind.
    return false;
  }
}
