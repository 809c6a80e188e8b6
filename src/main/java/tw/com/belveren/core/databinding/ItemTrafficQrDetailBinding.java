/*
 * Holds typed references to the six views of the item_traffic_qr_detail layout: five TextViews for
 * title, tag, content, date and amount, plus a Space. The layout declares no bindable variables,
 * so the binding only gives typed view access. The static factories either inflate the layout or
 * wrap an already inflated view, and those without a component argument use DataBindingUtil's
 * default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ItemTrafficQrDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * A Space draws nothing; it only takes up room in the layout.
   */
  @NonNull
  public final Space vSpace;

  /**
   * The subclass passes the views in this order: amount, content, date, tag, title, space.
   */
  protected ItemTrafficQrDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvContent, TextView tvDate, TextView tvTag, TextView tvTitle,
      Space vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  @NonNull
  @Deprecated
  public static ItemTrafficQrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking the component as an Object; the generic result is cast here.
    return (ItemTrafficQrDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_traffic_qr_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTrafficQrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied.
    return (ItemTrafficQrDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_traffic_qr_detail, null, false, component);
  }

  @Deprecated
  public static ItemTrafficQrDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_traffic_qr_detail.
    return (ItemTrafficQrDetailBinding)bind(component, view, R.layout.item_traffic_qr_detail);
  }

  @NonNull
  public static ItemTrafficQrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params; the caller adds the
    // view.
    return ViewDataBinding.<ItemTrafficQrDetailBinding>inflateInternal(inflater, R.layout.item_traffic_qr_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrafficQrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTrafficQrDetailBinding>inflateInternal(inflater, R.layout.item_traffic_qr_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrafficQrDetailBinding bind(@NonNull View view) {
    // Like the deprecated bind, but with the default component.
    return (ItemTrafficQrDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_traffic_qr_detail);
  }
}
