/*
 * Binds the activity_web_view_with_api layout and exposes three of its views, the toolbar, the web
 * view and its progress bar, as final fields set once in the constructor. The static factories
 * inflate the layout or bind an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind
 * with this layout's id.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActivityWebViewWithApiBinding extends ViewDataBinding {
  @NonNull
  public final tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout;

  @NonNull
  public final android.webkit.WebView webview;

  @NonNull
  public final android.widget.ProgressBar webviewInfoProgressBar;

  /**
   * Subclasses hand in the three views from their mapped bindings array; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityWebViewWithApiBinding(Object _bindingComponent, View _root, int _localFieldCount, tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout, android.webkit.WebView webview, android.widget.ProgressBar webviewInfoProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.webview = webview;
    this.webviewInfoProgressBar = webviewInfoProgressBar;
  }

  /**
   * attachToRoot has effect only when root is non-null.
   */
  @NonNull
  public static ActivityWebViewWithApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_view_with_api, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewWithApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewWithApiBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_web_view_with_api, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewWithApiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewWithApiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewWithApiBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_web_view_with_api, null, false, component);
  }

  /**
   * The view must be the root of an activity_web_view_with_api inflation, since the cast in the
   * overload below fails for a binding of any other layout.
   */
  public static ActivityWebViewWithApiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewWithApiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewWithApiBinding)bind(component, view, tw.com.belveren.core.R.layout.activity_web_view_with_api);
  }
}
