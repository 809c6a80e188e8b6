/*
 * Declares the abstract binding for belveren_sdk_activity_receive_qrcode, with the same field pair
 * and factory set as the collection binding. The constructor stores the two views handed up by the
 * Impl. Each static inflate or bind call passes the fixed layout id to ViewDataBinding. The
 * inflate overloads vary only in parent, attach flag and component. The deprecated overloads take
 * an explicit component, and the others fall back to DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Abstract binding for belveren_sdk_activity_receive_qrcode. Like the collection binding, it
 * exposes frameLayout and toolbarLayout, filled by the Impl subclass.
 */
public abstract class BelverenSdkActivityReceiveQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * The Impl subclass passes 0 for _localFieldCount and the already cast FrameLayout and
   * ToolbarLayout, so both fields are set before any subclass code runs.
   */
  protected BelverenSdkActivityReceiveQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the inflater, parent, attach flag and component vary, because the layout resource is
    // hard-wired.
    return ViewDataBinding.<BelverenSdkActivityReceiveQrcodeBinding>inflateInternal(inflater, tw.com.belveren.collection.R.layout.belveren_sdk_activity_receive_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<BelverenSdkActivityReceiveQrcodeBinding>inflateInternal(inflater, tw.com.belveren.collection.R.layout.belveren_sdk_activity_receive_qrcode, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityReceiveQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view was inflated from belveren_sdk_activity_receive_qrcode.
    return (BelverenSdkActivityReceiveQrcodeBinding)bind(component, view, tw.com.belveren.collection.R.layout.belveren_sdk_activity_receive_qrcode);
  }

  /**
   * Uses the default component. getDataBinder throws if the view's tag is not
   * "layout/belveren_sdk_activity_receive_qrcode_0".
   */
  public static BelverenSdkActivityReceiveQrcodeBinding bind(@NonNull View view) {
    return (BelverenSdkActivityReceiveQrcodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.collection.R.layout.belveren_sdk_activity_receive_qrcode);
  }

  public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityReceiveQrcodeBinding>inflateInternal(inflater, tw.com.belveren.collection.R.layout.belveren_sdk_activity_receive_qrcode, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Covers a caller-supplied parent, and passes attachToRoot through without changing it.
   */
  public static BelverenSdkActivityReceiveQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityReceiveQrcodeBinding>inflateInternal(inflater, tw.com.belveren.collection.R.layout.belveren_sdk_activity_receive_qrcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
