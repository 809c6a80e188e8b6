/*
 * Declares the typed view holder for the item_bonus_list layout. It has nine final view references
 * set once by the constructor, one bindable BonusDetail variable whose setter a subclass
 * implements, and static factories that inflate or bind that layout through ViewDataBinding.
 * Callers create it with inflate or bind, then call setBonusInfo. getBonusInfo returns the last
 * stored value, or null before any set.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.api.res.model.item.BonusDetail;

public abstract class ItemBonusListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final AppCompatTextView txtActivityName;

  @NonNull
  public final AppCompatTextView txtBonus;

  @NonNull
  public final AppCompatTextView txtMerchantName;

  @NonNull
  public final AppCompatTextView txtPaymentDate;

  @NonNull
  public final AppCompatTextView txtRemark;

  @NonNull
  public final AppCompatTextView txtTradeNo;

  @NonNull
  public final AppCompatTextView txtTypeTag;

  @NonNull
  public final View vLine;

  @Bindable
  protected BonusDetail mBonusInfo;

  /**
   * Views arrive in alphabetical field order; the subclass maps its array slots onto them by cast,
   * so both lists must agree.
   */
  protected ItemBonusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layTitle, AppCompatTextView txtActivityName, AppCompatTextView txtBonus,
      AppCompatTextView txtMerchantName, AppCompatTextView txtPaymentDate,
      AppCompatTextView txtRemark, AppCompatTextView txtTradeNo, AppCompatTextView txtTypeTag,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layTitle = layTitle;
    this.txtActivityName = txtActivityName;
    this.txtBonus = txtBonus;
    this.txtMerchantName = txtMerchantName;
    this.txtPaymentDate = txtPaymentDate;
    this.txtRemark = txtRemark;
    this.txtTradeNo = txtTradeNo;
    this.txtTypeTag = txtTypeTag;
    this.vLine = vLine;
  }

  public abstract void setBonusInfo(@Nullable BonusDetail bonusInfo);

  @Nullable
  public BonusDetail getBonusInfo() {
    return mBonusInfo;
  }

  /**
   * Deprecated overloads take an explicit binding component; the non-deprecated ones further down
   * pass DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static ItemBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemBonusListBinding>inflateInternal(inflater, R.layout.item_bonus_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBonusListBinding>inflateInternal(inflater, R.layout.item_bonus_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemBonusListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBonusListBinding)bind(component, view, R.layout.item_bonus_list);
  }

  @NonNull
  public static ItemBonusListBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated item_bonus_list layout; the cast narrows
    // the base result to this type.
    return (ItemBonusListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bonus_list);
  }

  @NonNull
  public static ItemBonusListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemBonusListBinding>inflateInternal(inflater, R.layout.item_bonus_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBonusListBinding>inflateInternal(inflater, R.layout.item_bonus_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
