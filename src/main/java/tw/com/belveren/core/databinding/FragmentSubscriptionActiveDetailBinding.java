/*
 * Holds typed references to the views of the fragment_subscription_active_detail layout, plus the
 * bindable SubscriptionActiveViewModel, for a subclass to bind. The static inflate and bind
 * methods create an instance from a LayoutInflater or an existing view, either with a caller-given
 * binding component or with DataBindingUtil's default one. Subclasses must implement setViewModel,
 * and getViewModel returns whatever that setter stored in mViewModel.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.subscribemanage.viewmodel.SubscriptionActiveViewModel;

public abstract class FragmentSubscriptionActiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnChangePaymentMethod;

  @NonNull
  public final AppCompatTextView btnDeActive;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ConstraintLayout layCard;

  @NonNull
  public final LinearLayoutCompat lyPayTool;

  @NonNull
  public final TextView tvPayToolInvalid;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtAmountTitle;

  @NonNull
  public final AppCompatTextView txtAuthId;

  @NonNull
  public final AppCompatTextView txtAuthIdTitle;

  @NonNull
  public final AppCompatTextView txtBonusDiscount;

  @NonNull
  public final AppCompatTextView txtBonusDiscountTitle;

  @NonNull
  public final AppCompatTextView txtCommodityName;

  @NonNull
  public final AppCompatTextView txtPaymentCycle;

  @NonNull
  public final AppCompatTextView txtPaymentCycleTitle;

  @NonNull
  public final AppCompatTextView txtPaymentLimit;

  @NonNull
  public final AppCompatTextView txtPaymentLimitTitle;

  @NonNull
  public final AppCompatTextView txtPaymentType;

  @NonNull
  public final AppCompatTextView txtPaymentTypeTitle;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtStatusTitle;

  @NonNull
  public final AppCompatTextView txtStoreName;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTimeTitle;

  @NonNull
  public final View vLineBonusDiscount;

  @NonNull
  public final View vLinePaymentCycle;

  @NonNull
  public final View vLinePaymentLimit;

  @NonNull
  public final View vLinePaymentType;

  @NonNull
  public final View vLineStatus;

  @NonNull
  public final View vLineTime;

  @Bindable
  protected SubscriptionActiveViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class to size its observer slots. The views are stored
   * in the order received, so subclasses must pass them in parameter order.
   */
  protected FragmentSubscriptionActiveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnChangePaymentMethod,
      AppCompatTextView btnDeActive, ShapeableImageView imgIcon, ConstraintLayout layCard,
      LinearLayoutCompat lyPayTool, TextView tvPayToolInvalid, AppCompatTextView txtAmount,
      AppCompatTextView txtAmountTitle, AppCompatTextView txtAuthId,
      AppCompatTextView txtAuthIdTitle, AppCompatTextView txtBonusDiscount,
      AppCompatTextView txtBonusDiscountTitle, AppCompatTextView txtCommodityName,
      AppCompatTextView txtPaymentCycle, AppCompatTextView txtPaymentCycleTitle,
      AppCompatTextView txtPaymentLimit, AppCompatTextView txtPaymentLimitTitle,
      AppCompatTextView txtPaymentType, AppCompatTextView txtPaymentTypeTitle,
      AppCompatTextView txtStatus, AppCompatTextView txtStatusTitle,
      AppCompatTextView txtStoreName, AppCompatTextView txtTime, AppCompatTextView txtTimeTitle,
      View vLineBonusDiscount, View vLinePaymentCycle, View vLinePaymentLimit,
      View vLinePaymentType, View vLineStatus, View vLineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePaymentMethod = btnChangePaymentMethod;
    this.btnDeActive = btnDeActive;
    this.imgIcon = imgIcon;
    this.layCard = layCard;
    this.lyPayTool = lyPayTool;
    this.tvPayToolInvalid = tvPayToolInvalid;
    this.txtAmount = txtAmount;
    this.txtAmountTitle = txtAmountTitle;
    this.txtAuthId = txtAuthId;
    this.txtAuthIdTitle = txtAuthIdTitle;
    this.txtBonusDiscount = txtBonusDiscount;
    this.txtBonusDiscountTitle = txtBonusDiscountTitle;
    this.txtCommodityName = txtCommodityName;
    this.txtPaymentCycle = txtPaymentCycle;
    this.txtPaymentCycleTitle = txtPaymentCycleTitle;
    this.txtPaymentLimit = txtPaymentLimit;
    this.txtPaymentLimitTitle = txtPaymentLimitTitle;
    this.txtPaymentType = txtPaymentType;
    this.txtPaymentTypeTitle = txtPaymentTypeTitle;
    this.txtStatus = txtStatus;
    this.txtStatusTitle = txtStatusTitle;
    this.txtStoreName = txtStoreName;
    this.txtTime = txtTime;
    this.txtTimeTitle = txtTimeTitle;
    this.vLineBonusDiscount = vLineBonusDiscount;
    this.vLinePaymentCycle = vLinePaymentCycle;
    this.vLinePaymentLimit = vLinePaymentLimit;
    this.vLinePaymentType = vLinePaymentType;
    this.vLineStatus = vLineStatus;
    this.vLineTime = vLineTime;
  }

  /**
   * Implementations store the view model and are expected to schedule a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable SubscriptionActiveViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null value.
   */
  @Nullable
  public SubscriptionActiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. The given component is used
   * in place of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentSubscriptionActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription_active_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentSubscriptionActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionActiveDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_active_detail, null, false, component);
  }

  /**
   * Casts the binding found for view with this layout id to this type, using the given component.
   */
  @Deprecated
  public static FragmentSubscriptionActiveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubscriptionActiveDetailBinding)bind(component, view, R.layout.fragment_subscription_active_detail);
  }

  /**
   * Same as the overload above, but with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentSubscriptionActiveDetailBinding bind(@NonNull View view) {
    return (FragmentSubscriptionActiveDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_subscription_active_detail);
  }

  /**
   * Inflates detached with the default component. Layout parameters that depend on a parent are
   * not applied.
   */
  @NonNull
  public static FragmentSubscriptionActiveDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSubscriptionActiveDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_active_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscriptionActiveDetailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachTo) {
    // Passes root as the parent, and attachTo decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentSubscriptionActiveDetailBinding>inflateInternal(inflater, R.layout.fragment_subscription_active_detail, root, attachTo, DataBindingUtil.getDefaultComponent());
  }
}
