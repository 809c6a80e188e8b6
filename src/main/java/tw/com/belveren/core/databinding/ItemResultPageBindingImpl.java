/*
 * Pushes the three String variables of item_result_page into a title TextView, a content TextView
 * and a TipImageView. Each setter stores its value, ORs one dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under a lock, and updates only the views whose
 * masks match. invalidateAll sets bit 0x8, which every mask includes, so the first pass after
 * construction binds all views.
 */
package tw.com.belveren.core.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import tw.com.belveren.core.BR;
import tw.com.belveren.core.ui.component.TipImageView;
import tw.com.belveren.core.ui.component.TipImageViewKt;
import tw.com.belveren.core.ui.databinding.ViewBindingAdapter;

public class ItemResultPageBindingImpl extends ItemResultPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every bound view is found by its binding tag, not by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final TipImageView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public ItemResultPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots: root ConstraintLayout at 0, tvTitle at 1, the TipImageView at
    // 2 and the content TextView at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemResultPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing each tag after mapping leaves the views' tag slots free for other use.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TipImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting value with 0x8, so the first pass is a full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 stands for a full rebind; it is the only bit that also triggers
      // setExtraTouchSpace.
      mDirtyFlags = 0x8L;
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
    // Routes by BR id to the typed setter; any id other than these three returns false.
    if (BR.content == variableId) {
      setContent((String) variable);
    } else if (BR.tipAlertText == variableId) {
      setTipAlertText((String) variable);
    } else if (BR.title == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized (this) {
      // Bit 0x1 selects the content TextView, through mask 0x9 in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public void setTipAlertText(@Nullable String TipAlertText) {
    this.mTipAlertText = TipAlertText;
    synchronized (this) {
      // Bit 0x2 selects the TipImageView updates, through mask 0xa.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tipAlertText);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized (this) {
      // Bit 0x4 selects tvTitle, through mask 0xc.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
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
      // Taking and zeroing the flags in one locked step means a setter that runs during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    java.lang.String tipAlertText = mTipAlertText;
    java.lang.String title = mTitle;
    boolean tipAlertTextIsNull = false;
    int tipAlertTextInt0 = 0;
    boolean tipAlertTextInt01 = false;

    // 0xa is tipAlertText's bit 0x2 plus the full-rebind bit 0x8; for example, after only setTitle
    // the flags are 0x4 and this block is skipped.
    if ((dirtyFlags & 0xaL) != 0) {


      // Both null and "" give 0, so the visibility input below is true only for non-empty text.
      tipAlertTextInt0 = TextUtils.isEmpty(tipAlertText) ? 0 : 1;
      tipAlertTextIsNull = (tipAlertText) == (null);
      if ((dirtyFlags & 0xaL) != 0) {
        if (tipAlertTextIsNull) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }


      tipAlertTextInt01 = tipAlertTextInt0 != 0;
    }
    if ((dirtyFlags & 0xaL) != 0) {

      if (tipAlertTextIsNull) {
        // Null is passed to the TipImageView as "", while setGoneBoolean still receives false for
        // it.
        tipAlertText = "";
      }
    } else {
      tipAlertText = null;
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Applied only on a full rebind, since no variable feeds it; the touch space is always 10f.
      ViewBindingAdapter.setExtraTouchSpace(this.mboundView2, 10f);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TipImageViewKt.setTipAlertText(this.mboundView2,
          tipAlertText);
      // For example, "Fee applies" gives true, while null or "" gives false.
      ViewBindingAdapter.setGoneBoolean(this.mboundView2,
          tipAlertTextInt01);
    }
    // 0x9 is content's bit plus the full-rebind bit, so setTitle or setTipAlertText alone leaves
    // this view untouched.
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, content);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // After setTitle the flags are 0x4; 0x4 AND 0xc is non-zero, so only this call runs in that
      // pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): tipAlertText
      flag 2 (0x4L): title
      flag 3 (0x8L): null
      flag 4 (0x10L): tipAlertText == null ? "" : tipAlertText
      flag 5 (0x20L): tipAlertText == null ? "" : tipAlertText
    flag mapping end*/
}
