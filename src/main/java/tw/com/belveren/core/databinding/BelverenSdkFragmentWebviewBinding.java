/*
 * Holds the two views of the web page layout, a WebView and a ProgressBar. Static factories either
 * inflate belveren_sdk_fragment_webview or bind a view already inflated from it, and return the
 * binding object that the data-binding runtime creates for that layout. The non-deprecated
 * overloads use DataBindingUtil.getDefaultComponent(), while the deprecated ones take the
 * component as an argument. The class declares no bindable variables.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class BelverenSdkFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewInfoProgressBar;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register. The
   * two view references are assigned once here and are final.
   */
  protected BelverenSdkFragmentWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview, ProgressBar webviewInfoProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
    this.webviewInfoProgressBar = webviewInfoProgressBar;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take a component object and inflate
    // R.layout.belveren_sdk_fragment_webview through inflateInternal.
    return ViewDataBinding.<BelverenSdkFragmentWebviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentWebviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_webview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentWebviewBinding)bind(component, view, R.layout.belveren_sdk_fragment_webview);
  }

  @NonNull
  public static BelverenSdkFragmentWebviewBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout, using the default
    // component.
    return (BelverenSdkFragmentWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_webview);
  }

  @NonNull
  public static BelverenSdkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a parent are applied, and the caller
    // must attach the root view itself.
    return ViewDataBinding.<BelverenSdkFragmentWebviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params but the view is not
    // added to it.
    return ViewDataBinding.<BelverenSdkFragmentWebviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
