/*
 * Every factory uses R.layout.belveren_sdk_activity_finance_service. inflate overloads go through
 * inflateInternal, and bind overloads cast the result of ViewDataBinding.bind. Overloads without a
 * component use DataBindingUtil's default component; those that take one are deprecated.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Abstract binding for belveren_sdk_activity_finance_service that exposes the frame and toolbar
 * views. The generated Impl subclass fills them in.
 */
public abstract class BelverenSdkActivityFinanceServiceBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ToolbarLayout toolbarLayout;

  protected BelverenSdkActivityFinanceServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ToolbarLayout toolbarLayout) {
    // _localFieldCount tells the base class how many observable slots the subclass uses; the frame
    // and toolbar are stored as they were mapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityFinanceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<BelverenSdkActivityFinanceServiceBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_finance_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityFinanceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached; the caller has to attach getRoot().
    return ViewDataBinding.<BelverenSdkActivityFinanceServiceBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_finance_service, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityFinanceServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityFinanceServiceBinding)bind(component, view, R.layout.belveren_sdk_activity_finance_service);
  }

  @NonNull
  public static BelverenSdkActivityFinanceServiceBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return (BelverenSdkActivityFinanceServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_finance_service);
  }

  @NonNull
  public static BelverenSdkActivityFinanceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkActivityFinanceServiceBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_finance_service, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityFinanceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, but with the default component.
    return ViewDataBinding.<BelverenSdkActivityFinanceServiceBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_finance_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
