/*
 * Declares the binding type for the status dialog layout, exposing its root LinearLayout, status
 * image and status message as public final views. It declares no bindable variables, so the views
 * are reached only through these fields. The static helpers inflate or bind
 * belveren_sdk_fragment_dialog_status with either a given binding component or the default one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class BelverenSdkFragmentDialogStatusBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from views the subclass located, so they are set before any
   * caller sees the binding.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusMessage;

  /**
   * _localFieldCount is passed through to ViewDataBinding and sizes its table of watched
   * observables.
   */
  protected BelverenSdkFragmentDialogStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyRoot, ImageView statusImage, TextView statusMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyRoot = lyRoot;
    this.statusImage = statusImage;
    this.statusMessage = statusMessage;
  }

  /**
   * The deprecated overloads take an explicit binding component; the plain ones below use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentDialogStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentDialogStatusBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentDialogStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentDialogStatusBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_status, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentDialogStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentDialogStatusBinding)bind(component, view, R.layout.belveren_sdk_fragment_dialog_status);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static BelverenSdkFragmentDialogStatusBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentDialogStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_dialog_status);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static BelverenSdkFragmentDialogStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentDialogStatusBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_status, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentDialogStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentDialogStatusBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
