/*
 * Keeps references to the arrow, icon, tvDesc, tvPaymentName and txtMaintainTag views of the
 * layout_payment_select_view layout, together with a bindable PaymentMethodModel that a subclass
 * applies through setPaymentMethodModel. The static inflate methods build a new view tree from the
 * layout, and bind wraps a tree that already exists. Each of them casts its result to this type.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.model.PaymentMethodModel;

public abstract class LayoutPaymentSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPaymentName;

  @NonNull
  public final TextView txtMaintainTag;

  /**
   * Starts null. getPaymentMethodModel returns whatever the subclass setter last stored here.
   */
  @Bindable
  protected PaymentMethodModel mPaymentMethodModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots. Each view
   * argument is stored in the final field of the same name.
   */
  protected LayoutPaymentSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, AppCompatImageView icon, AppCompatTextView tvDesc,
      AppCompatTextView tvPaymentName, TextView txtMaintainTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.tvDesc = tvDesc;
    this.tvPaymentName = tvPaymentName;
    this.txtMaintainTag = txtMaintainTag;
  }

  /**
   * Abstract. The subclass decides which of the five views take values from the model.
   */
  public abstract void setPaymentMethodModel(@Nullable PaymentMethodModel paymentMethodModel);

  @Nullable
  public PaymentMethodModel getPaymentMethodModel() {
    return mPaymentMethodModel;
  }
  /**
   * Uses the default DataBindingComponent and casts the binding found for this layout to this
   * type.
   */
  public static LayoutPaymentSelectViewBinding bind(@NonNull View view ) { return (LayoutPaymentSelectViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_payment_select_view); }

  /**
   * Deprecated overload that takes an explicit component. root and attachToRoot work as in
   * LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static LayoutPaymentSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentSelectViewBinding>inflateInternal(inflater, R.layout.layout_payment_select_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentSelectViewBinding>inflateInternal(inflater, R.layout.layout_payment_select_view, null, false, component);
  }
/**
 * No parent, not attached, and the default component; the caller adds the root view to a parent.
 */
public static LayoutPaymentSelectViewBinding inflate(@NonNull LayoutInflater inflater ) { return ViewDataBinding.<LayoutPaymentSelectViewBinding>inflateInternal(inflater, R.layout.layout_payment_select_view, null, false, DataBindingUtil.getDefaultComponent()); }

  /**
   * When attachToRoot is true the tree is added to root at once. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutPaymentSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<LayoutPaymentSelectViewBinding>inflateInternal(inflater, R.layout.layout_payment_select_view, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }

  /**
   * Deprecated bind that takes an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static LayoutPaymentSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPaymentSelectViewBinding)bind(component, view, R.layout.layout_payment_select_view);
  }
}
