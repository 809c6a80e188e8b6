/*
 * Provides typed fields for the five views of layout context_payment_setting_nonbind: a
 * ConstraintLayout, an image, two text views and a MaterialButton. Instances come from the static
 * inflate overloads, which build a new tree, or from the bind overloads, which wrap an existing
 * one. ViewDataBinding creates the concrete subclass that finds the views and passes them up
 * through the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;

public abstract class ContextPaymentSettingNonbindBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActionAddNew;

  @NonNull
  public final ImageView imgNoBind;

  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final TextView tvNoBindCount;

  @NonNull
  public final TextView tvNoBindTitle;

  /**
   * Two parameters are TextView, with tvNoBindCount before tvNoBindTitle, so a subclass must keep
   * that order or the two fields swap silently.
   */
  protected ContextPaymentSettingNonbindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnActionAddNew, ImageView imgNoBind,
      ConstraintLayout lyContent, TextView tvNoBindCount, TextView tvNoBindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionAddNew = btnActionAddNew;
    this.imgNoBind = imgNoBind;
    this.lyContent = lyContent;
    this.tvNoBindCount = tvNoBindCount;
    this.tvNoBindTitle = tvNoBindTitle;
  }

  /**
   * Deprecated; an explicit component replaces the default. The root and attachToRoot arguments
   * follow LayoutInflater rules: root supplies layout parameters, and true also adds the tree to
   * it.
   */
  @NonNull
  @Deprecated
  public static ContextPaymentSettingNonbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContextPaymentSettingNonbindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.context_payment_setting_nonbind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContextPaymentSettingNonbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContextPaymentSettingNonbindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.context_payment_setting_nonbind, null, false, component);
  }

  @Deprecated
  public static ContextPaymentSettingNonbindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContextPaymentSettingNonbindBinding)bind(component, view, R.layout.context_payment_setting_nonbind);
  }

  /**
   * Wraps a view tree already inflated from context_payment_setting_nonbind instead of creating a
   * new one.
   */
  public static ContextPaymentSettingNonbindBinding bind(@NonNull View view) {
    return (ContextPaymentSettingNonbindBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.context_payment_setting_nonbind);
  }

  public static ContextPaymentSettingNonbindBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ContextPaymentSettingNonbindBinding>inflateInternal(inflater, R.layout.context_payment_setting_nonbind, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * shapes the tree's layout parameters.
   */
  public static ContextPaymentSettingNonbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContextPaymentSettingNonbindBinding>inflateInternal(inflater, R.layout.context_payment_setting_nonbind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
