/*
 * Gives typed access to the views of the notification info layout. The static bind and inflate
 * methods hand the layout id to ViewDataBinding, which builds the concrete subclass for that
 * layout. That subclass passes the views it finds to the protected constructor, which fills the
 * public final fields. Callers either inflate a new view tree or bind one already inflated from
 * the same layout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.util.webview.NoScrollWebView;

public abstract class BelverenSdkFragmentNotificationInfoBinding extends ViewDataBinding {

  @NonNull
  public static BelverenSdkFragmentNotificationInfoBinding bind(@NonNull android.view.View view) {
    // Binds an existing view tree. The view must come from the notification info layout, because
    // the layout id passed here selects the binding type; the result is then cast to this type.
    return (BelverenSdkFragmentNotificationInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_notification_info);
  }

  @NonNull
  public static BelverenSdkFragmentNotificationInfoBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root stands alone and the caller
    // must add it to a container.
    return ViewDataBinding.<BelverenSdkFragmentNotificationInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_notification_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentNotificationInfoBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // With a non-null parent and attachToParent false, the parent only supplies layout parameters
    // for the root. With true, the root is added to the parent during inflation.
    return ViewDataBinding.<BelverenSdkFragmentNotificationInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_notification_info, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final NoScrollWebView webview;

  @NonNull
  public final ProgressBar webviewInfoProgressBar;

  /**
   * localFieldCount is the number of observed fields the base class tracks. The view arguments
   * must arrive in exactly this order, because subclasses pass them by position.
   */
  protected BelverenSdkFragmentNotificationInfoBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton btnAction, LinearLayout headerLayout, ImageView imageView, TextView tvCreateTime, TextView tvTitle,
      TextView tvType, NoScrollWebView webview, ProgressBar webviewInfoProgressBar) {
    super(bindingComponent, root, localFieldCount);
    this.btnAction = btnAction;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.webview = webview;
    this.webviewInfoProgressBar = webviewInfoProgressBar;
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same as the three-argument inflate, but it uses the given component instead of the default
    // one.
    return (BelverenSdkFragmentNotificationInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_notification_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BelverenSdkFragmentNotificationInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_notification_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentNotificationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same as bind(View), but it binds with the given component instead of the default one.
    return (BelverenSdkFragmentNotificationInfoBinding) ViewDataBinding.bind(component, view, R.layout.belveren_sdk_fragment_notification_info);
  }
}
