/*
 * Keeps references to the views of the fragment_subscribe_confirm layout and a slot for its
 * SubscribeConfirmViewModel, and leaves setViewModel for a subclass to implement. The static
 * inflate methods build a new view tree from the layout, and the bind methods attach to a tree
 * that already exists. Each of them casts its result to this type. Callers then set the view model
 * and reach the views through the public final fields.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import tw.com.belveren.core.R;
import tw.com.belveren.core.payment.customview.PaymentSelectView;
import tw.com.belveren.core.subscription.viewmodel.SubscribeConfirmViewModel;

public abstract class FragmentSubscribeConfirmBinding extends ViewDataBinding {
  /**
   * authItem, cycle, paymentLimit and paymentPerCycle are each typed as ItemSubscribeInfoBinding,
   * which is a binding in its own right. Their inner views are reached through that object, not
   * through fields of this class.
   */
  @NonNull
  public final ItemSubscribeInfoBinding authItem;

  @NonNull
  public final SwitchMaterial bonusSwitch;

  @NonNull
  public final AppCompatButton btnOrangeUp;

  @NonNull
  public final CheckBox checkboxFamiShareTerms;

  @NonNull
  public final ItemSubscribeInfoBinding cycle;

  @NonNull
  public final View dividerBonusUsage;

  @NonNull
  public final ShapeableImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutBonusInfo;

  @NonNull
  public final ItemSubscribeInfoBinding paymentLimit;

  @NonNull
  public final ItemSubscribeInfoBinding paymentPerCycle;

  @NonNull
  public final PaymentSelectView paymentSelectView;

  @NonNull
  public final ConstraintLayout storeTitle;

  @NonNull
  public final TextView textviewFirst;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleUseBonus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescPointUsage;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final AppCompatTextView tvTitleUseBonusSwitch;

  @Bindable
  protected SubscribeConfirmViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * will track. Each view argument is stored in the final field of the same name.
   */
  protected FragmentSubscribeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSubscribeInfoBinding authItem, SwitchMaterial bonusSwitch, AppCompatButton btnOrangeUp,
      CheckBox checkboxFamiShareTerms, ItemSubscribeInfoBinding cycle, View dividerBonusUsage,
      ShapeableImageView ivStore, ConstraintLayout layoutBonusInfo,
      ItemSubscribeInfoBinding paymentLimit, ItemSubscribeInfoBinding paymentPerCycle,
      PaymentSelectView paymentSelectView, ConstraintLayout storeTitle, TextView textviewFirst,
      TextView title, TextView titleUseBonus, TextView tvDesc, TextView tvDescPointUsage,
      TextView tvSecond, AppCompatTextView tvTitleUseBonusSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authItem = authItem;
    this.bonusSwitch = bonusSwitch;
    this.btnOrangeUp = btnOrangeUp;
    this.checkboxFamiShareTerms = checkboxFamiShareTerms;
    this.cycle = cycle;
    this.dividerBonusUsage = dividerBonusUsage;
    this.ivStore = ivStore;
    this.layoutBonusInfo = layoutBonusInfo;
    this.paymentLimit = paymentLimit;
    this.paymentPerCycle = paymentPerCycle;
    this.paymentSelectView = paymentSelectView;
    this.storeTitle = storeTitle;
    this.textviewFirst = textviewFirst;
    this.title = title;
    this.titleUseBonus = titleUseBonus;
    this.tvDesc = tvDesc;
    this.tvDescPointUsage = tvDescPointUsage;
    this.tvSecond = tvSecond;
    this.tvTitleUseBonusSwitch = tvTitleUseBonusSwitch;
  }

  /**
   * The subclass decides which views depend on the model. getViewModel only returns what was
   * stored, which may be null.
   */
  public abstract void setViewModel(@Nullable SubscribeConfirmViewModel viewModel);

  @Nullable
  public SubscribeConfirmViewModel getViewModel() {
    return mViewModel;
  }
/**
 * Uses the default DataBindingComponent and casts the binding found for this layout to this type.
 */
public static FragmentSubscribeConfirmBinding bind(@NonNull View view ) { return (FragmentSubscribeConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_subscribe_confirm); }

  /**
   * Deprecated overload that takes an explicit component and passes it unchanged to
   * inflateInternal. root and attachToRoot work as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribeConfirmBinding>inflateInternal(inflater, R.layout.fragment_subscribe_confirm, root, attachToRoot, component);
  }

  /**
   * Like the overload above but with no parent, so the new root view is detached and the caller
   * must add it to a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribeConfirmBinding>inflateInternal(inflater, R.layout.fragment_subscribe_confirm, null, false, component);
  }
/**
 * No parent, not attached, and the default component.
 */
public static FragmentSubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater ) { return ViewDataBinding.<FragmentSubscribeConfirmBinding>inflateInternal(inflater, R.layout.fragment_subscribe_confirm, null, false, DataBindingUtil.getDefaultComponent()); }

  /**
   * When attachToRoot is true the new tree is added to root at once. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentSubscribeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<FragmentSubscribeConfirmBinding>inflateInternal(inflater, R.layout.fragment_subscribe_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }

  /**
   * Deprecated bind that takes an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscribeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscribeConfirmBinding)bind(component, view, R.layout.fragment_subscribe_confirm);
  }
}
