/*
 * Declares typed handles for 24 views of belveren_sdk_activity_mix_cart_subscribe_confirm, along
 * with the bindable view-model slot and static factories. Instances come from a concrete subclass
 * that passes the 24 views positionally to the protected constructor and implements setViewModel;
 * callers then read the public fields directly. Every factory passes the fixed layout resource to
 * the base class's inflateInternal or bind and casts the result to this type.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.payment.customview.PaymentMethodSelectedLayout;
import tw.com.belveren.core.payment.customview.bonus.BonusSwitchLayout;
import tw.com.belveren.core.subscription.mixcart.viewmodel.MixCartSubscribeConfirmViewModel;
import tw.com.belveren.core.ui.RowPayerPayee;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class BelverenSdkActivityMixCartSubscribeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGotoPayment;

  @NonNull
  public final CheckBox cbTermsCheck;

  /**
   * Declared with the custom view type so callers need no cast, and the view passed in must be of
   * that class.
   */
  @NonNull
  public final PaymentMethodSelectedLayout clPaymentMethod;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ConstraintLayout clSubscribeTitle;

  @NonNull
  public final ImageView ivExpandSubscriptionDetail;

  @NonNull
  public final BonusSwitchLayout lyBonus;

  @NonNull
  public final LinearLayout lyBonusWithTitle;

  @NonNull
  public final LinearLayout lyContentForFm;

  @NonNull
  public final RowPayerPayee rowPayerPayee;

  /**
   * Exposed so callers can attach an adapter and layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvSubscribeDetails;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeCount;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields, so the view passed in must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvTermsUnderline;

  @NonNull
  public final TextView txtBonusContent;

  @NonNull
  public final TextView txtBonusTitle;

  @NonNull
  public final TextView txtMethod;

  @NonNull
  public final TextView txtMethodContent;

  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final TextView txtSubscribeTitle;

  /**
   * Set only through the concrete setViewModel and read back by getViewModel; it stays null until
   * set.
   */
  @Bindable
  protected MixCartSubscribeConfirmViewModel mViewModel;

  /**
   * The argument order must match the field list. The subclass supplies views by position, so
   * swapping two of the same type, such as two TextViews, would compile yet bind the wrong view.
   */
  protected BelverenSdkActivityMixCartSubscribeConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGotoPayment, CheckBox cbTermsCheck,
      PaymentMethodSelectedLayout clPaymentMethod, ConstraintLayout clProduct,
      ConstraintLayout clSubscribe, ConstraintLayout clSubscribeTitle,
      ImageView ivExpandSubscriptionDetail, BonusSwitchLayout lyBonus,
      LinearLayout lyBonusWithTitle, LinearLayout lyContentForFm, RowPayerPayee rowPayerPayee,
      RecyclerView rvSubscribeDetails, ToolbarLayout toolbarLayout, TextView tvProduct,
      TextView tvProductAmount, TextView tvSubscribe, TextView tvSubscribeCount,
      AppCompatTextView tvTermsUnderline, TextView txtBonusContent, TextView txtBonusTitle,
      TextView txtMethod, TextView txtMethodContent, TextView txtProductTitle,
      TextView txtSubscribeTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoPayment = btnGotoPayment;
    this.cbTermsCheck = cbTermsCheck;
    this.clPaymentMethod = clPaymentMethod;
    this.clProduct = clProduct;
    this.clSubscribe = clSubscribe;
    this.clSubscribeTitle = clSubscribeTitle;
    this.ivExpandSubscriptionDetail = ivExpandSubscriptionDetail;
    this.lyBonus = lyBonus;
    this.lyBonusWithTitle = lyBonusWithTitle;
    this.lyContentForFm = lyContentForFm;
    this.rowPayerPayee = rowPayerPayee;
    this.rvSubscribeDetails = rvSubscribeDetails;
    this.toolbarLayout = toolbarLayout;
    this.tvProduct = tvProduct;
    this.tvProductAmount = tvProductAmount;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeCount = tvSubscribeCount;
    this.tvTermsUnderline = tvTermsUnderline;
    this.txtBonusContent = txtBonusContent;
    this.txtBonusTitle = txtBonusTitle;
    this.txtMethod = txtMethod;
    this.txtMethodContent = txtMethodContent;
    this.txtProductTitle = txtProductTitle;
    this.txtSubscribeTitle = txtSubscribeTitle;
  }

  /**
   * Left abstract so each concrete binding decides how storing the value marks it dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MixCartSubscribeConfirmViewModel viewModel);

  @Nullable
  public MixCartSubscribeConfirmViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityMixCartSubscribeConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated overloads take the binding component as a plain Object. They always inflate
    // belveren_sdk_activity_mix_cart_subscribe_confirm.
    return ViewDataBinding.<BelverenSdkActivityMixCartSubscribeConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_mix_cart_subscribe_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityMixCartSubscribeConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the layout params of the XML root are not
    // applied.
    return ViewDataBinding.<BelverenSdkActivityMixCartSubscribeConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_mix_cart_subscribe_confirm, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityMixCartSubscribeConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (BelverenSdkActivityMixCartSubscribeConfirmBinding)bind(component, view, R.layout.belveren_sdk_activity_mix_cart_subscribe_confirm);
  }

  @NonNull
  public static BelverenSdkActivityMixCartSubscribeConfirmBinding bind(@NonNull View view) {
    // Takes the component from DataBindingUtil.getDefaultComponent instead of an untyped argument.
    return (BelverenSdkActivityMixCartSubscribeConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_mix_cart_subscribe_confirm);
  }

  @NonNull
  public static BelverenSdkActivityMixCartSubscribeConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller sets as content or adds to a parent.
    return ViewDataBinding.<BelverenSdkActivityMixCartSubscribeConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_mix_cart_subscribe_confirm, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkActivityMixCartSubscribeConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, inflation adds the new tree to root. The
    // binding is returned either way so callers can reach the views.
    return ViewDataBinding.<BelverenSdkActivityMixCartSubscribeConfirmBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_mix_cart_subscribe_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
