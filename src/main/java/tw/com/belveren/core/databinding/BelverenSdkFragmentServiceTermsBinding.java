/*
 * Declares the view holder for the service-terms layout. Its static bind and inflate factories
 * resolve that one layout resource and return the typed binding, and the constructor stores the
 * layout's web view and progress bar. The non-deprecated factories use DataBindingUtil's default
 * component, while the deprecated ones take a component supplied by the caller as an Object.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class BelverenSdkFragmentServiceTermsBinding extends ViewDataBinding {

  /**
   * Builds the binding for a view already inflated from this layout, using the default component.
   */
  public static BelverenSdkFragmentServiceTermsBinding bind(View paramView) 
  {
    return (BelverenSdkFragmentServiceTermsBinding) bind(DataBindingUtil.getDefaultComponent(), paramView, R.layout.belveren_sdk_fragment_service_terms);
  }
  

  public static BelverenSdkFragmentServiceTermsBinding inflate(LayoutInflater paramLayoutInflater) 
  {
    return ViewDataBinding.<BelverenSdkFragmentServiceTermsBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_fragment_service_terms, null, false, DataBindingUtil.getDefaultComponent());
  }
  

  /**
   * When paramBoolean is true, the inflated root is attached to paramViewGroup. When it is false,
   * the group only supplies layout parameters.
   */
  public static BelverenSdkFragmentServiceTermsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) 
  {
    return ViewDataBinding.<BelverenSdkFragmentServiceTermsBinding>inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_fragment_service_terms, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static BelverenSdkFragmentServiceTermsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) 
  {
    return (BelverenSdkFragmentServiceTermsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_fragment_service_terms, paramViewGroup, paramBoolean, paramObject);
  }


  @Deprecated
  public static BelverenSdkFragmentServiceTermsBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) 
  {
    return (BelverenSdkFragmentServiceTermsBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.belveren_sdk_fragment_service_terms, null, false, paramObject);
  }


  @Deprecated
  public static BelverenSdkFragmentServiceTermsBinding bind(View paramView, Object paramObject) 
  {
    return (BelverenSdkFragmentServiceTermsBinding)bind(paramObject, paramView, R.layout.belveren_sdk_fragment_service_terms);
  }
  @NonNull
  public final WebView webview;
  @NonNull
  public final ProgressBar webviewInfoProgressBar;
  /**
   * paramInt is passed through to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected BelverenSdkFragmentServiceTermsBinding(Object paramObject, View paramView, int paramInt, WebView paramWebView, ProgressBar paramProgressBar)
  {
    super(paramObject, paramView, paramInt);
    this.webview = paramWebView;
    this.webviewInfoProgressBar = paramProgressBar;
  }
}
