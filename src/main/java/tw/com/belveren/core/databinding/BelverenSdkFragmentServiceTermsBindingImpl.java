/*
 * Concrete binding for the service-terms layout that only locates its three views and holds no
 * variables or observable fields, so a rebind just clears the dirty flag. mapBindings finds the
 * web view and the progress bar by id and places them in slots 1 and 2, with the root
 * RelativeLayout in slot 0.
 */
package tw.com.belveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public class BelverenSdkFragmentServiceTermsBindingImpl extends BelverenSdkFragmentServiceTermsBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;
  
  static
  {
    sViewsWithIds.put(R.id.webview, 1);
    sViewsWithIds.put(R.id.webview_info_progressBar, 2);
  }
  
  public BelverenSdkFragmentServiceTermsBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  private BelverenSdkFragmentServiceTermsBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Declares 0 observable fields. Slots 1 and 2 become the web view and progress bar that the
    // parent class exposes.
    super(paramDataBindingComponent, paramView, 0, (WebView)paramArrayOfObject[1], (ProgressBar)paramArrayOfObject[2]);
    this.mboundView0 = ((RelativeLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 is the only flag. executeBindings has nothing to redraw and just resets it, after
      // which hasPendingBindings returns false.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    boolean variableSet = true;
    return variableSet;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }
}
