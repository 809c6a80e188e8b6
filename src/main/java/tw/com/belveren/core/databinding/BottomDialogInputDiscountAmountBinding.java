/*
 * Declares the binding type for the discount amount input bottom dialog layout. It exposes the
 * confirm TextView, the EditTextInputBonusAmount field and the notice TextView as final fields,
 * each set once in the constructor. The static inflate and bind methods supply the default
 * DataBindingComponent when none is given. They resolve the layout resource through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, so callers get a typed binding without
 * looking up views.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class BottomDialogInputDiscountAmountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final tw.com.belveren.core.payment.customview.bonus.EditTextInputBonusAmount edInputBonusAmount;

  @NonNull
  public final android.widget.TextView tvInputDiscountNotice;

  /**
   * The three views arrive already found and cast by the subclass in table order: confirm, input,
   * then notice.
   */
  protected BottomDialogInputDiscountAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, tw.com.belveren.core.payment.customview.bonus.EditTextInputBonusAmount edInputBonusAmount, android.widget.TextView tvInputDiscountNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edInputBonusAmount = edInputBonusAmount;
    this.tvInputDiscountNotice = tvInputDiscountNotice;
  }

  @NonNull
  public static BottomDialogInputDiscountAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_dialog_input_discount_amount, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomDialogInputDiscountAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogInputDiscountAmountBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.bottom_dialog_input_discount_amount, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogInputDiscountAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the dialog content is returned unattached
    // for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogInputDiscountAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogInputDiscountAmountBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.bottom_dialog_input_discount_amount, null, false, component);
  }

  public static BottomDialogInputDiscountAmountBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog view, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogInputDiscountAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogInputDiscountAmountBinding)bind(component, view, tw.com.belveren.core.R.layout.bottom_dialog_input_discount_amount);
  }
}
