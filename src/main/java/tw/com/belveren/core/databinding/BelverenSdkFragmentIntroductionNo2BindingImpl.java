/*
 * Concrete binding for the introduction_no2 layout whose only behaviour is a click path: a click
 * on buttonDetermine calls postLoginOrRegisterBtnClick on the view model if one is set. The
 * constructor maps five views, clears the tags on the two views found by tag, builds the listener
 * and calls invalidateAll. Bit 0x2 from that call makes the next executeBindings attach the
 * listener. setMViewModel sets only bit 0x1 and needs no rebind effect here, since the click
 * handler fetches mMViewModel when the click happens.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tw.com.belveren.core.BR;
import tw.com.belveren.core.R;
import tw.com.belveren.core.generated.callback.OnClickListener;
import tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel;

public class BelverenSdkFragmentIntroductionNo2BindingImpl extends BelverenSdkFragmentIntroductionNo2Binding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 2 to 4. Slots 0 (lyBackground) and 1 (buttonDetermine) are found by
    // layout tags, and those tags are cleared in the constructor.
    sViewsWithIds.put(R.id.introduction_image, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.txtMsg, 4);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback200;

  /**
   * Bit 0x1 records a new view model and bit 0x2 a full invalidation. Starting from all ones keeps
   * hasPendingBindings true until the first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BelverenSdkFragmentIntroductionNo2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BelverenSdkFragmentIntroductionNo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.buttonDetermine.setTag(null);
    this.lyBackground.setTag(null);
    // Tags the root with this binding so lookups on that view find this instance.
    setRootTag(root);
    // listeners
    mCallback200 = new OnClickListener(this, 1);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // mViewModel
    IntroductionPagViewModel mViewModel = mMViewModel;
    // mViewModel != null
    boolean mViewModelJavaLangObjectNull = false;
    
    // When no model is set the click is ignored. The local copy ensures the null check and the
    // call use one reference.
    mViewModelJavaLangObjectNull = (mViewModel) != (null);
    if (mViewModelJavaLangObjectNull) {
        mViewModel.postLoginOrRegisterBtnClick();
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.mViewModel == variableId) {
      // A wrong value type fails this cast with ClassCastException. An unknown id returns false
      // and changes nothing.
      setMViewModel((IntroductionPagViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMViewModel(@Nullable IntroductionPagViewModel mViewModel) {
    this.mMViewModel = mViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property observers are notified before the rebind is requested.
    notifyPropertyChanged(BR.mViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IntroductionPagViewModel mViewModel = mMViewModel;
    // Bit 0x2 only comes from invalidateAll, so flags of 0x1 from a model change alone leave the
    // listener as it is.
    if ((dirtyFlags & 0x2L) != 0) {

      this.buttonDetermine.setOnClickListener(mCallback200);
    }
  }

}
