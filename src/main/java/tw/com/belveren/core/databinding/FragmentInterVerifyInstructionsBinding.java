/*
 * Declares the typed handle for the fragment_inter_verify_instructions layout: a WebView and a
 * ProgressBar held as final fields, plus static factories that either inflate that layout or
 * attach to a root that is already inflated. Every factory passes the same layout id to
 * ViewDataBinding, which builds the concrete subclass and fills these fields. The overloads differ
 * only in parent, attach flag and binding component: the deprecated ones take the component
 * explicitly, and the rest use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentInterVerifyInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webviewInfoProgressBar;

  /**
   * Only subclasses call this. _localFieldCount is forwarded to the base class as the number of
   * observable fields it tracks, and both views are stored as given.
   */
  protected FragmentInterVerifyInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView, ProgressBar webviewInfoProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webviewInfoProgressBar = webviewInfoProgressBar;
  }

  @Deprecated
  @NonNull
  public static FragmentInterVerifyInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterVerifyInstructionsBinding>inflateInternal(inflater, R.layout.fragment_inter_verify_instructions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInterVerifyInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached, so the layout root's
    // own layout params are ignored until the caller adds it to a parent.
    return ViewDataBinding.<FragmentInterVerifyInstructionsBinding>inflateInternal(inflater, R.layout.fragment_inter_verify_instructions, null, false, component);
  }

  @Deprecated
  public static FragmentInterVerifyInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInterVerifyInstructionsBinding)bind(component, view, R.layout.fragment_inter_verify_instructions);
  }

  /**
   * The view must be the root inflated from this layout, because the binding is resolved by this
   * layout id and the cast relies on that.
   */
  public static FragmentInterVerifyInstructionsBinding bind(@NonNull View view) {
    return (FragmentInterVerifyInstructionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_inter_verify_instructions);
  }

  @NonNull
  public static FragmentInterVerifyInstructionsBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return ViewDataBinding.<FragmentInterVerifyInstructionsBinding>inflateInternal(inflater, R.layout.fragment_inter_verify_instructions, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterVerifyInstructionsBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentInterVerifyInstructionsBinding>inflateInternal(inflater, R.layout.fragment_inter_verify_instructions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
