/*
 * Base binding type for the webview screen, giving typed access to the toolbar and frame container
 * of layout belveren_sdk_activity_webview. Callers obtain an instance through the static inflate
 * or bind methods. These delegate to ViewDataBinding with this layout id and cast the result. The
 * non-deprecated ones use DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Define methods required for inflating the layout, and getting the root view.
 */
public abstract class BelverenSdkActivityWebviewBinding extends ViewDataBinding {
  /**
   * View with id frame_layout, passed in by the subclass from its slot array.
   */
  public final FrameLayout frameLayout;

  public final ToolbarLayout toolbarLayout;

  /**
   * Both views are final and set once; _localFieldCount comes from the subclass.
   */
  protected BelverenSdkActivityWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout,
      ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Deprecated form with an explicit component; attachToParent controls whether the root is added
   * to parent.
   */
  @Deprecated
  public static BelverenSdkActivityWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (BelverenSdkActivityWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_webview, parent, attachToParent, component);
  }

  /**
   * This method receives the specified component and doesn't use the parent.
   */
  @Deprecated
  public static BelverenSdkActivityWebviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (BelverenSdkActivityWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_webview, null, false, component);
  }

  /**
   * view must be the root of an inflated belveren_sdk_activity_webview layout for the cast to
   * hold.
   */
  @Deprecated
  public static BelverenSdkActivityWebviewBinding bind(View view,
      Object component) {
    return (BelverenSdkActivityWebviewBinding)bind(component, view, R.layout.belveren_sdk_activity_webview);
  }

  /**
   * Uses DataBindingUtil's default component as it stands at call time.
   */
  public static BelverenSdkActivityWebviewBinding bind(View view) {
    return (BelverenSdkActivityWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_webview);
  }

  /**
   * Inflates with no parent, so the root stays detached.
   */
  public static BelverenSdkActivityWebviewBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityWebviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller chooses the parent and whether the root is attached to it.
   */
  public static BelverenSdkActivityWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<BelverenSdkActivityWebviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_webview, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

}
