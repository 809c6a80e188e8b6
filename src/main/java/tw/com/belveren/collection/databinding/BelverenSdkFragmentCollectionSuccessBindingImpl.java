/*
 * Concrete success-page binding. It finds the root RelativeLayout and the seven id views, and
 * makes buttonDetermine call the presenter's onDetermine when tapped. No view shows model data, so
 * executeBindings only attaches the click listener, and only on a full invalidation. A presenter
 * change sets a dirty bit but alters no view, because the tap handler reads mMPresenter when the
 * tap happens.
 */
package tw.com.belveren.collection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.collection.BR;
import tw.com.belveren.collection.R;
import tw.com.belveren.collection.generated.callback.OnClickListener;
import tw.com.belveren.collection.model.CollectionSuccessPageModel;
import tw.com.belveren.collection.presenter.CollectionSuccessPagePresenter;

public class BelverenSdkFragmentCollectionSuccessBindingImpl extends BelverenSdkFragmentCollectionSuccessBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // buttonDetermine takes slot 1 and is found by its binding tag, not through this table, so its
    // tag is cleared after lookup. Id views take slots 2 to 7.
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.status_layout, 3);
    sViewsWithIds.put(R.id.message_text, 4);
    sViewsWithIds.put(R.id.status_text, 5);
    sViewsWithIds.put(R.id.reg_layout, 6);
    sViewsWithIds.put(R.id.bottom_layout, 7);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback19;

  // dirty flag
  private long mDirtyFlags = -1;

  public BelverenSdkFragmentCollectionSuccessBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots cover indexes 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private BelverenSdkFragmentCollectionSuccessBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: bottomLayout comes from slot
    // 7 and buttonDetermine from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.buttonDetermine.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new OnClickListener(this, 1);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.mModel == variableId) {
      setMModel((CollectionSuccessPageModel) variable);
    }
    else if (BR.mPresenter == variableId) {
      setMPresenter((CollectionSuccessPagePresenter) variable);
    }
    else {
      // Ids other than mModel and mPresenter return false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMModel(@Nullable CollectionSuccessPageModel MModel) {
    // Only stores the value; no dirty bit is set and no rebind is requested, since executeBindings
    // reads no model data.
    this.mMModel = MModel;
  }

  @Override
  public void setMPresenter(@Nullable CollectionSuccessPagePresenter MPresenter) {
    this.mMPresenter = MPresenter;
    synchronized(this) {
      // Bit 0x2 does not match mask 0x4 in executeBindings, so the rebind this requests changes no
      // view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mPresenter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock keeps changes made during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    tw.com.belveren.collection.presenter.CollectionSuccessPagePresenter mPresenter = mMPresenter;
    // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after any
    // later full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      this.buttonDetermine.setOnClickListener(mCallback19);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // mPresenter
    CollectionSuccessPagePresenter mPresenter = mMPresenter;
    // mPresenter != null
    boolean mPresenterJavaLangObjectNull = false;
    
    mPresenterJavaLangObjectNull = (mPresenter) != (null);
    // A tap does nothing while the presenter is null.
    if (mPresenterJavaLangObjectNull) {
        mPresenter.onDetermine();
    }
    }

  /* flag mapping
      flag 1 (0x2L): mPresenter
      flag 2 (0x4L): null
    flag mapping end*/
}
