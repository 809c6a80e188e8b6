/*
 * Base binding type for the context_payment_setting_add_new layout: it holds eleven view
 * references as public final fields and offers static factories to inflate the layout or wrap an
 * existing view. A concrete subclass locates the views and hands them to the protected
 * constructor, which only stores them; no variables or observable values are declared here. The
 * factories without a component argument use DataBindingUtil.getDefaultComponent(), the deprecated
 * ones take it from the caller, and each returns its result typed as this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ContextPaymentSettingAddNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddAcl;

  @NonNull
  public final ImageView imgAddCreditCard;

  @NonNull
  public final ConstraintLayout lyAddAcl;

  @NonNull
  public final ConstraintLayout lyAddCreditCard;

  @NonNull
  public final TextView tvAddAclMaxCount;

  @NonNull
  public final TextView tvAddAclTitle;

  @NonNull
  public final TextView tvAddCreditCardMaxCount;

  @NonNull
  public final TextView tvAddCreditCardTitle;

  @NonNull
  public final TextView tvCancelAddTool;

  @NonNull
  public final LinearLayout viewColumn;

  @NonNull
  public final FrameLayout viewMask;

  /**
   * Views arrive in the parameter order declared here, which a subclass must match exactly;
   * swapping two arguments of the same type, such as two of the TextViews, compiles but binds the
   * wrong views.
   */
  protected ContextPaymentSettingAddNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAddAcl, ImageView imgAddCreditCard,
      ConstraintLayout lyAddAcl, ConstraintLayout lyAddCreditCard, TextView tvAddAclMaxCount,
      TextView tvAddAclTitle, TextView tvAddCreditCardMaxCount, TextView tvAddCreditCardTitle,
      TextView tvCancelAddTool, LinearLayout viewColumn, FrameLayout viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddAcl = imgAddAcl;
    this.imgAddCreditCard = imgAddCreditCard;
    this.lyAddAcl = lyAddAcl;
    this.lyAddCreditCard = lyAddCreditCard;
    this.tvAddAclMaxCount = tvAddAclMaxCount;
    this.tvAddAclTitle = tvAddAclTitle;
    this.tvAddCreditCardMaxCount = tvAddCreditCardMaxCount;
    this.tvAddCreditCardTitle = tvAddCreditCardTitle;
    this.tvCancelAddTool = tvCancelAddTool;
    this.viewColumn = viewColumn;
    this.viewMask = viewMask;
  }

  @NonNull
  @Deprecated
  public static ContextPaymentSettingAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false the inflated tree is
    // returned unattached, and root only supplies layout parameters.
    return (ContextPaymentSettingAddNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.context_payment_setting_add_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContextPaymentSettingAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContextPaymentSettingAddNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.context_payment_setting_add_new, null, false, component);
  }

  @Deprecated
  public static ContextPaymentSettingAddNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, using the caller's component instead of the
    // default one.
    return (ContextPaymentSettingAddNewBinding)bind(component, view, R.layout.context_payment_setting_add_new);
  }

  @NonNull
  public static ContextPaymentSettingAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component, leaving the caller to attach the
    // returned tree.
    return ViewDataBinding.<ContextPaymentSettingAddNewBinding>inflateInternal(inflater, R.layout.context_payment_setting_add_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContextPaymentSettingAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContextPaymentSettingAddNewBinding>inflateInternal(inflater, R.layout.context_payment_setting_add_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ContextPaymentSettingAddNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ContextPaymentSettingAddNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.context_payment_setting_add_new);
  }
}
