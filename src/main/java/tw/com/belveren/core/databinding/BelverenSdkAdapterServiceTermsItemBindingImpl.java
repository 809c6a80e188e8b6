/*
 * Binds one service-terms list item: the Term model's getTermsTypeTitle() goes into txtTermItem,
 * and a click on the root ConstraintLayout is forwarded to the presenter with the current model.
 * Dirty bits track three causes: 0x1 model, 0x2 presenter, 0x4 full invalidate. executeBindings
 * re-reads the title only for 0x1 or 0x4 and attaches the click listener only on a 0x4 pass,
 * because the click callback reads mPresenter and mModel at click time instead of relying on bound
 * state.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.api.res.model.item.Term;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.member.serviceterm.ServiceTermsListItemPresenter;

public class BelverenSdkAdapterServiceTermsItemBindingImpl extends BelverenSdkAdapterServiceTermsItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map: both views are located by mapBindings through binding tags, the root in slot 0
    // and the text view in slot 1.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final View.OnClickListener mCallback82;

  public BelverenSdkAdapterServiceTermsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BelverenSdkAdapterServiceTermsItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtTermItem.setTag(null);
    setRootTag(root);
    // listeners
    mCallback82 = new OnClickListener(this, 1);
    // The first pass sets bit 0x4, which both attaches the click listener and fills the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      // Returns false for ids other than model and presenter so the caller knows the value was not
      // taken.
      if (BR.model == variableId) {
        setModel((Term) variable);
      }
      else if (BR.presenter == variableId) {
        setPresenter((ServiceTermsListItemPresenter) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable Term Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable ServiceTermsListItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // No view work depends on bit 0x2 alone, since the presenter is read when a click arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Term model = mModel;
    ServiceTermsListItemPresenter presenter = mPresenter;
    String modelTermsTypeTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {

      // Example: after only setPresenter the flags are 0x2; 0x2 & 0x7 enters the outer block but
      // 0x2 & 0x5 is 0, so the title is not re-read.
      if ((dirtyFlags & 0x5L) != 0) {
        if (model != null) {
          // read model.getTermsTypeTitle()
          modelTermsTypeTitle = model.getTermsTypeTitle();
        }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Set only on a full-invalidate pass; the same mCallback82 instance is reused each time.
      this.mboundView0.setOnClickListener(mCallback82);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.txtTermItem, modelTermsTypeTitle);
    }
  }

  /**
   * sourceId is not checked because mCallback82, created with id 1, is the only callback routed
   * here.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // localize variables for thread safety
    // presenter
    ServiceTermsListItemPresenter presenter = mPresenter;
    // model
    Term model = mModel;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    
    // Both must be non-null; a click before setModel and setPresenter have supplied values does
    // nothing.
    presenterJavaLangObjectNull = (presenter) != (null) && (model) != (null);
    if (presenterJavaLangObjectNull) {
        presenter.onClickServiceTermsListItem(model);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
