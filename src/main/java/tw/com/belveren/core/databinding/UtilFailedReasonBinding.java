/*
 * Declares the binding for the failed-reason layout: one LinearLayout exposed as a field, plus two
 * bindable strings, desc and title. Concrete subclasses implement the setters. The static
 * factories inflate or bind R.layout.util_failed_reason through DataBindingUtil, which picks the
 * concrete binding class registered for that layout. The deprecated overloads also take a
 * component object and call ViewDataBinding.inflateInternal directly.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public abstract class UtilFailedReasonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyPaymentResultFailed;

  /**
   * Last description passed to setDesc; the getter returns it, and subclasses read it when they
   * refresh views.
   */
  @Bindable
  protected String mDesc;

  @Bindable
  protected String mTitle;

  protected UtilFailedReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyPaymentResultFailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyPaymentResultFailed = lyPaymentResultFailed;
  }

  /**
   * Left abstract so the concrete binding can record the change and schedule a rebind.
   */
  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates through inflateInternal with an explicit binding component, bypassing
   * DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static UtilFailedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UtilFailedReasonBinding>inflateInternal(inflater, R.layout.util_failed_reason, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UtilFailedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UtilFailedReasonBinding>inflateInternal(inflater, R.layout.util_failed_reason, null, false, component);
  }

  @Deprecated
  public static UtilFailedReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind, which resolves the binding for this layout ID using
    // the given component.
    return (UtilFailedReasonBinding)bind(component, view, R.layout.util_failed_reason);
  }

  /**
   * Returns the binding for a view that was already inflated from this layout.
   */
  public static UtilFailedReasonBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root itself.
   */
  public static UtilFailedReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.util_failed_reason, null, false);
  }

  /**
   * attachToRoot is forwarded unchanged; when it is true, root receives the inflated view.
   */
  public static UtilFailedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<UtilFailedReasonBinding>inflate(inflater, R.layout.util_failed_reason, root, attachToRoot);
  }
}
