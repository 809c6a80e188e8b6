/*
 * Holds the views of the item_bonus_viewpager layout and offers static ways to get an instance.
 * The inflate overloads build a new view tree through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(); the deprecated ones take the component
 * explicitly.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.WrapContentHeightViewPager;

public abstract class ItemBonusViewpagerBinding extends ViewDataBinding {
  /**
   * The layout's view pager; final, so it is assigned once by the constructor.
   */
  @NonNull
  public final WrapContentHeightViewPager vpBonus;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; vpBonus must be the
   * view pager already found in the inflated tree.
   */
  protected ItemBonusViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WrapContentHeightViewPager vpBonus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpBonus = vpBonus;
  }

  @NonNull
  @Deprecated
  public static ItemBonusViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // new view is not added to it.
    return ViewDataBinding.<ItemBonusViewpagerBinding>inflateInternal(inflater, R.layout.item_bonus_viewpager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBonusViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a container.
    return ViewDataBinding.<ItemBonusViewpagerBinding>inflateInternal(inflater, R.layout.item_bonus_viewpager, null, false, component);
  }

  @Deprecated
  public static ItemBonusViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBonusViewpagerBinding)bind(component, view, R.layout.item_bonus_viewpager);
  }

  public static ItemBonusViewpagerBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_bonus_viewpager, since the result is
    // cast to this type.
    return (ItemBonusViewpagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bonus_viewpager);
  }

  public static ItemBonusViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemBonusViewpagerBinding>inflateInternal(inflater, R.layout.item_bonus_viewpager, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBonusViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBonusViewpagerBinding>inflateInternal(inflater, R.layout.item_bonus_viewpager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
