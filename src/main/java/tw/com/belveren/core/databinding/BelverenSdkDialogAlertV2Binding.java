/*
 * Binding base type for the version-two alert dialog layout. It holds its six views as public
 * final fields: a header image, a title, a message, a button row, and left and right buttons. Its
 * static `inflate` and `bind` factories create or attach a binding through the data-binding
 * library. The overloads without a `component` argument use the default component. The deprecated
 * overloads pass the caller's component through.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;

public abstract class BelverenSdkDialogAlertV2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayoutCompat lyButtons;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes already-resolved views, so callers should use the static factories rather than build
   * instances directly. `_localFieldCount` is the number of observable fields the concrete
   * subclass may watch.
   */
  protected BelverenSdkDialogAlertV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLeft, MaterialButton btnRight, ImageView imgHead,
      LinearLayoutCompat lyButtons, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgHead = imgHead;
    this.lyButtons = lyButtons;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkDialogAlertV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is passed by resource id. If `attachToRoot` is true, the inflated view is added
    // to `root`.
    return ViewDataBinding.<BelverenSdkDialogAlertV2Binding>inflateInternal(inflater, R.layout.belveren_sdk_dialog_alert_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkDialogAlertV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkDialogAlertV2Binding>inflateInternal(inflater, R.layout.belveren_sdk_dialog_alert_v2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkDialogAlertV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (BelverenSdkDialogAlertV2Binding)bind(component, view, R.layout.belveren_sdk_dialog_alert_v2);
  }

  @NonNull
  public static BelverenSdkDialogAlertV2Binding bind(@NonNull View view) {
    // Binds an existing view, for example one inflated elsewhere, using the library-wide default
    // component.
    return (BelverenSdkDialogAlertV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_dialog_alert_v2);
  }

  @NonNull
  public static BelverenSdkDialogAlertV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<BelverenSdkDialogAlertV2Binding>inflateInternal(inflater, R.layout.belveren_sdk_dialog_alert_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkDialogAlertV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The parent is used for layout parameters even when `attachToParent` is false.
    return ViewDataBinding.<BelverenSdkDialogAlertV2Binding>inflateInternal(inflater, R.layout.belveren_sdk_dialog_alert_v2, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
