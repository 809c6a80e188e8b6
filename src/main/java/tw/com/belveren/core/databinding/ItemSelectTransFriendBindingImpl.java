/*
 * Binds a Friend to the item_select_trans_friend layout, where only the account photo depends on
 * the model. setModel stores the Friend, ORs bit 0x1 and requests a rebind. invalidateAll sets the
 * full-rebind bit 0x2. executeBindings takes and clears the bits under a lock, and loads the photo
 * URL when either bit is set. The other views are exposed through the superclass fields and are
 * not bound here.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.api.res.model.item.Friend;

public class ItemSelectTransFriendBindingImpl extends ItemSelectTransFriendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views with these ids get fixed slots 2 and 3; the root and the photo carry binding tags and
    // take slots 0 and 1.
    sViewsWithIds.put(R.id.txtAccountName, 2);
    sViewsWithIds.put(R.id.btnAddFriend, 3);
  }

  public ItemSelectTransFriendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: layContent 0, imgAccountPhoto 1, txtAccountName 2, btnAddFriend 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSelectTransFriendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass constructor, not the slot order, so slot 3 comes
    // first.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3],
        (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0],
        (AppCompatTextView) bindings[2]);
    // Only the two tag-located views have a binding tag to clear; the id-located ones were not
    // tagged.
    this.imgAccountPhoto.setTag(null);
    this.layContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the all-ones starting value so the first pass treats everything as changed.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the model id is recognised; any other id returns false.
    if (BR.model == variableId) {
      setModel((Friend) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable Friend Model) {
    this.mModel = Model;
    synchronized (this) {
      // Bit 0x1 is enough to reload the photo, since 0x1 AND 0x3 is non-zero.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    tw.com.belveren.core.api.res.model.item.Friend model = mModel;
    java.lang.String modelFriendProPic = null;

    // 0x3 joins the model bit and the full-rebind bit, so either setModel or invalidateAll
    // refreshes the photo.
    if ((dirtyFlags & 0x3L) != 0) {


      // A null model leaves the URL null, so the adapter still gets the placeholder drawable.
      if (model != null) {
        // read model.friendProPic
        modelFriendProPic = model.getFriendProPic();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The ic_friend_defualt drawable is resolved from the view's own context on each refresh and
      // passed with the URL.
      tw.com.belveren.core.ui.databinding.ImageViewBindingAdapter.setImageUrl(this.imgAccountPhoto, modelFriendProPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAccountPhoto.getContext(), R.drawable.ic_friend_defualt));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
