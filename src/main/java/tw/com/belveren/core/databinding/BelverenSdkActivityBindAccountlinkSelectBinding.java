/*
 * Exposes the five ID'd views of belveren_sdk_activity_bind_accountlink_select, whose root the
 * implementation holds as a FrameLayout. The constructor only stores the views passed in, and each
 * static inflate or bind overload forwards to ViewDataBinding with this layout's resource ID,
 * using either the given component or DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

/**
 * Typed view holder for belveren_sdk_activity_bind_accountlink_select. It has no bindable
 * variables, so its views are driven from code.
 */
public abstract class BelverenSdkActivityBindAccountlinkSelectBinding extends ViewDataBinding {
  /**
   * Plain view fields: the binding sets no text, listeners or visibility on any of the five, so
   * all of that comes from the caller.
   */
  @NonNull
  public final TextView addBank;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout paymentmmethodui;

  @NonNull
  public final FrameLayout selectMask;

  @NonNull
  public final LinearLayout selectPaymentMethod;

  /**
   * The implementation passes 0 for _localFieldCount and supplies the views in this parameter
   * order.
   */
  protected BelverenSdkActivityBindAccountlinkSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBank, ImageView imgClose, LinearLayout paymentmmethodui,
      FrameLayout selectMask, LinearLayout selectPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBank = addBank;
    this.imgClose = imgClose;
    this.paymentmmethodui = paymentmmethodui;
    this.selectMask = selectMask;
    this.selectPaymentMethod = selectPaymentMethod;
  }

  /**
   * Deprecated overloads take an explicit component object; the undeprecated ones below substitute
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityBindAccountlinkSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityBindAccountlinkSelectBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_bind_accountlink_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityBindAccountlinkSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityBindAccountlinkSelectBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_bind_accountlink_select, null, false, component);
  }

  /**
   * Wraps a view that already has this layout instead of inflating a new one.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkActivityBindAccountlinkSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityBindAccountlinkSelectBinding)bind(component, view, R.layout.belveren_sdk_activity_bind_accountlink_select);
  }

  @NonNull
  public static BelverenSdkActivityBindAccountlinkSelectBinding bind(@Nullable View view) {
    return (BelverenSdkActivityBindAccountlinkSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_bind_accountlink_select);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() into the
   * hierarchy.
   */
  @NonNull
  public static BelverenSdkActivityBindAccountlinkSelectBinding inflate(
      @Nullable LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityBindAccountlinkSelectBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_bind_accountlink_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout parameters; attachToRoot decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static BelverenSdkActivityBindAccountlinkSelectBinding inflate(
      @Nullable LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityBindAccountlinkSelectBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_bind_accountlink_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
