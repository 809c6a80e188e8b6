/*
 * Declares the typed view holder for the item_bonus_card layout. It has fifteen final view
 * references set once by the constructor, one bindable BonusTypeList variable, and static
 * factories that inflate or bind that layout through ViewDataBinding. The views form a card title,
 * three title, icon and value groups, two line views and a dot image. setModel is left to a
 * subclass; the one in this package only stores the value and writes nothing to these views, so
 * setting a model alone leaves them as the layout drew them.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.api.res.model.BonusTypeList;

public abstract class ItemBonusCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final AppCompatImageView imgBonus;

  @NonNull
  public final AppCompatImageView imgDot;

  @NonNull
  public final AppCompatImageView imgMonthSoonBonus;

  @NonNull
  public final AppCompatImageView imgSoonBonus;

  /**
   * Slot 0 of the array the implementation builds, and the only view it locates by tag rather than
   * by id.
   */
  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final AppCompatTextView txtBonus;

  @NonNull
  public final AppCompatTextView txtBonusTitle;

  @NonNull
  public final AppCompatTextView txtCardTitle;

  @NonNull
  public final AppCompatTextView txtMonthSoonBonus;

  @NonNull
  public final AppCompatTextView txtMonthSoonBonusTitle;

  @NonNull
  public final AppCompatTextView txtSoonBonus;

  @NonNull
  public final AppCompatTextView txtSoonBonusTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @Bindable
  protected BonusTypeList mModel;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass maps array slots
   * onto them by cast, so both lists must agree.
   */
  protected ItemBonusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContent, AppCompatImageView imgBonus, AppCompatImageView imgDot,
      AppCompatImageView imgMonthSoonBonus, AppCompatImageView imgSoonBonus,
      ConstraintLayout layContent, AppCompatTextView txtBonus, AppCompatTextView txtBonusTitle,
      AppCompatTextView txtCardTitle, AppCompatTextView txtMonthSoonBonus,
      AppCompatTextView txtMonthSoonBonusTitle, AppCompatTextView txtSoonBonus,
      AppCompatTextView txtSoonBonusTitle, View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.imgBonus = imgBonus;
    this.imgDot = imgDot;
    this.imgMonthSoonBonus = imgMonthSoonBonus;
    this.imgSoonBonus = imgSoonBonus;
    this.layContent = layContent;
    this.txtBonus = txtBonus;
    this.txtBonusTitle = txtBonusTitle;
    this.txtCardTitle = txtCardTitle;
    this.txtMonthSoonBonus = txtMonthSoonBonus;
    this.txtMonthSoonBonusTitle = txtMonthSoonBonusTitle;
    this.txtSoonBonus = txtSoonBonus;
    this.txtSoonBonusTitle = txtSoonBonusTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  public abstract void setModel(@Nullable BonusTypeList model);

  @Nullable
  public BonusTypeList getModel() {
    return mModel;
  }

  /**
   * Deprecated overloads take an explicit binding component; the non-deprecated ones further down
   * pass DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static ItemBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemBonusCardBinding>inflateInternal(inflater, R.layout.item_bonus_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBonusCardBinding>inflateInternal(inflater, R.layout.item_bonus_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemBonusCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBonusCardBinding)bind(component, view, R.layout.item_bonus_card);
  }

  @NonNull
  public static ItemBonusCardBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated item_bonus_card layout; the cast narrows
    // the base result to this type.
    return (ItemBonusCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bonus_card);
  }

  @NonNull
  public static ItemBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemBonusCardBinding>inflateInternal(inflater, R.layout.item_bonus_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBonusCardBinding>inflateInternal(inflater, R.layout.item_bonus_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
