/*
 * Holds typed references to four ImageViews, dot1 to dot4, in the layout_bonus_progress layout.
 * The layout declares no bindable variables, so the binding offers view access only, and showing
 * progress is left to the caller. The static factories inflate the layout or wrap a view already
 * inflated from it, and those without a component argument use DataBindingUtil's default
 * component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class LayoutBonusProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  /**
   * The subclass passes dot1 to dot4 in order from slots 1 to 4 of its bindings array.
   */
  protected LayoutBonusProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dot1, ImageView dot2, ImageView dot3, ImageView dot4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
  }

  @NonNull
  @Deprecated
  public static LayoutBonusProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with the component as an Object; the generic result is cast.
    return (LayoutBonusProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bonus_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBonusProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied.
    return (LayoutBonusProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bonus_progress, null, false, component);
  }

  @Deprecated
  public static LayoutBonusProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from layout_bonus_progress.
    return (LayoutBonusProgressBinding)bind(component, view, R.layout.layout_bonus_progress);
  }

  @NonNull
  public static LayoutBonusProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only builds layout params; the caller adds
    // the view.
    return ViewDataBinding.<LayoutBonusProgressBinding>inflateInternal(inflater, R.layout.layout_bonus_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBonusProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutBonusProgressBinding>inflateInternal(inflater, R.layout.layout_bonus_progress, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBonusProgressBinding bind(@NonNull View view) {
    // Like the deprecated bind, but with the default component.
    return (LayoutBonusProgressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_bonus_progress);
  }
}
