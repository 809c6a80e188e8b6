/*
 * Gives typed access to the views of an alert layout: a MaterialButton, an ImageView and a title
 * TextView. The alert declares no bindable variables, so the binding only exposes the views and
 * ways to create or attach the layout. The static factories inflate or bind that resource through
 * ViewDataBinding, either with a caller-given component or with the default one from
 * DataBindingUtil.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;

/**
 * Callers set the title text, the image and the button's click handling directly on these fields.
 */
public abstract class PaymentUpToLimitAlertBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final ImageView imgIsUpToLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come in already cast by the subclass; _localFieldCount is zero in the shown subclass.
   */
  protected PaymentUpToLimitAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHome, ImageView imgIsUpToLimit, TextView tvTitle) {
    // The base constructor records the root and component before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.imgIsUpToLimit = imgIsUpToLimit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Deprecated
  public static PaymentUpToLimitAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<PaymentUpToLimitAlertBinding>inflateInternal(inflater, R.layout.payment_up_to_limit_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentUpToLimitAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout_* attributes on the alert's root view are not applied.
    return ViewDataBinding.<PaymentUpToLimitAlertBinding>inflateInternal(inflater, R.layout.payment_up_to_limit_alert, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PaymentUpToLimitAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the alert layout with the given component.
    return (PaymentUpToLimitAlertBinding)bind(component, view, R.layout.payment_up_to_limit_alert);
  }

  public static PaymentUpToLimitAlertBinding bind(View view) {
    // Default-component form of bind.
    return (PaymentUpToLimitAlertBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_up_to_limit_alert);
  }

  public static PaymentUpToLimitAlertBinding inflate(LayoutInflater inflater) {
    // Suits building a dialog's content view, where no parent exists yet.
    return ViewDataBinding.<PaymentUpToLimitAlertBinding>inflateInternal(inflater, R.layout.payment_up_to_limit_alert, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentUpToLimitAlertBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return ViewDataBinding.<PaymentUpToLimitAlertBinding>inflateInternal(inflater, R.layout.payment_up_to_limit_alert, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
