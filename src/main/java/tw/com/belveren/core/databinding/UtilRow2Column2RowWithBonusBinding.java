/*
 * Declares the binding for the row layout with a bonus area. It exposes five views as final
 * fields: an arrow container, two images and two text views. There are no bindable variables, so
 * callers fill the views directly. The static factories inflate or bind
 * R.layout.util_row_2_column_2_row_with_bonus through DataBindingUtil, or through inflateInternal
 * for the deprecated overloads that take a component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public abstract class UtilRow2Column2RowWithBonusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBonusArrow;

  @NonNull
  public final ImageView imgBonusArrow;

  @NonNull
  public final ImageView imgBonusIcon;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvBonusNotice;

  /**
   * Only assigns the views that the subclass has already resolved; the parameter order must match
   * the order the subclass passes them in.
   */
  protected UtilRow2Column2RowWithBonusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBonusArrow, ImageView imgBonusArrow,
      ImageView imgBonusIcon, TextView tvBonusAmount, TextView tvBonusNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBonusArrow = clBonusArrow;
    this.imgBonusArrow = imgBonusArrow;
    this.imgBonusIcon = imgBonusIcon;
    this.tvBonusAmount = tvBonusAmount;
    this.tvBonusNotice = tvBonusNotice;
  }

  @Deprecated
  @NonNull
  public static UtilRow2Column2RowWithBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses inflateInternal so the given component is used in place of the default one.
    return ViewDataBinding.<UtilRow2Column2RowWithBonusBinding>inflateInternal(inflater, R.layout.util_row_2_column_2_row_with_bonus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UtilRow2Column2RowWithBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<UtilRow2Column2RowWithBonusBinding>inflateInternal(inflater, R.layout.util_row_2_column_2_row_with_bonus, null, false, component);
  }

  @Deprecated
  public static UtilRow2Column2RowWithBonusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view through the inherited bind, using this layout's
    // ID.
    return (UtilRow2Column2RowWithBonusBinding)bind(component, view, R.layout.util_row_2_column_2_row_with_bonus);
  }

  public static UtilRow2Column2RowWithBonusBinding bind(@NonNull View view) {
    // DataBindingUtil infers the binding class from the layout the view was inflated from.
    return DataBindingUtil.bind(view);
  }

  public static UtilRow2Column2RowWithBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached; the caller places the root in a container.
    return DataBindingUtil.inflate(inflater, R.layout.util_row_2_column_2_row_with_bonus, null, false);
  }

  public static UtilRow2Column2RowWithBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return DataBindingUtil.<UtilRow2Column2RowWithBonusBinding>inflate(inflater, R.layout.util_row_2_column_2_row_with_bonus, root, attachToRoot);
  }
}
