package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.appGuard.sdk.DexWall;

import tw.com.belveren.core.R;

/**
 * Binding for the service-terms layout: a WebView and its progress bar, with no bindable
 * variables.
 */
public abstract class BelverenSdkFragmentServiceTermsBinding extends ViewDataBinding {

  /**
   * The result is cast to this type, so any other object returned by DexWall.cL throws
   * ClassCastException.
   */
  public static BelverenSdkFragmentServiceTermsBinding bind(View paramView) 
  {
    return (BelverenSdkFragmentServiceTermsBinding)DexWall.cL(paramView, 3406);
  }
  

  public static BelverenSdkFragmentServiceTermsBinding inflate(LayoutInflater paramLayoutInflater) 
  {
    return (BelverenSdkFragmentServiceTermsBinding)DexWall.cL(paramLayoutInflater, 3407);
  }
  

  public static BelverenSdkFragmentServiceTermsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) 
  {
    return (BelverenSdkFragmentServiceTermsBinding)DexWall.cL(paramLayoutInflater, paramViewGroup, paramBoolean, 3408);
  }


  /**
   * paramObject is passed as the binding component. The layout id fixes which layout is inflated.
   */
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
   * paramInt is the count of observable fields and is passed on to ViewDataBinding.
   */
  protected BelverenSdkFragmentServiceTermsBinding(Object paramObject, View paramView, int paramInt, WebView paramWebView, ProgressBar paramProgressBar)
  {
    super(paramObject, paramView, paramInt);
    this.webview = paramWebView;
    this.webviewInfoProgressBar = paramProgressBar;
  }
}
