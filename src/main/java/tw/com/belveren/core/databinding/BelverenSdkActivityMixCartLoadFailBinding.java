/*
 * Declares the view handles and the view-model slot for belveren_sdk_activity_mix_cart_load_fail,
 * plus static factories that inflate or bind that layout. The base class holds mViewModel and its
 * getter, and the setter is left abstract for the concrete binding, which also schedules the
 * rebind. Each factory routes through inflateInternal or bind with the fixed layout id and casts
 * the result to this type.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartLoadFailViewModel;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkActivityMixCartLoadFailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView duduSad;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Written by the concrete setViewModel and read back by getViewModel. It may be null, in which
   * case the subclass's click handler skips the reload.
   */
  @Bindable
  protected MixCartLoadFailViewModel mViewModel;

  protected BelverenSdkActivityMixCartLoadFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView duduSad, ToolbarLayout toolbarLayout) {
    // Stores the two views exactly as passed; the subclass has already cast them from its bindings
    // array.
    super(_bindingComponent, _root, _localFieldCount);
    this.duduSad = duduSad;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The concrete class stores the value, sets its viewModel dirty bit, notifies BR.viewModel and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable MixCartLoadFailViewModel viewModel);

  @Nullable
  public MixCartLoadFailViewModel getViewModel() {
    // Returns the last value set, or null before any call to setViewModel.
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityMixCartLoadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityMixCartLoadFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_mix_cart_load_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityMixCartLoadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkActivityMixCartLoadFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_mix_cart_load_fail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityMixCartLoadFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkActivityMixCartLoadFailBinding)bind(component, view, R.layout.belveren_sdk_activity_mix_cart_load_fail);
  }

  @NonNull
  public static BelverenSdkActivityMixCartLoadFailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the cast assumes the view's
    // layout is this one.
    return (BelverenSdkActivityMixCartLoadFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_mix_cart_load_fail);
  }

  @NonNull
  public static BelverenSdkActivityMixCartLoadFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<BelverenSdkActivityMixCartLoadFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_mix_cart_load_fail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityMixCartLoadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkActivityMixCartLoadFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_mix_cart_load_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
