/*
 * Declares the binding base for the bind-card failure layout. It exposes the bottom layout and
 * confirm button views and holds presenter and model variables whose setters a concrete subclass
 * supplies. The static inflate methods build an instance by inflating
 * belveren_sdk_fragment_bind_card_fail, and the bind methods wrap a view that is already inflated.
 * The variants taking a component are deprecated and pass that component through; the others use
 * the default component from DataBindingUtil.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.other.model.BindCardFailPageModel;
import tw.com.belveren.core.other.presenter.BindCardFailPagePresenter;

public abstract class BelverenSdkFragmentBindCardFailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  @Bindable
  protected BindCardFailPagePresenter mMPresenter;

  @Bindable
  protected BindCardFailPageModel mMModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected BelverenSdkFragmentBindCardFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
  }

  public abstract void setMPresenter(@Nullable BindCardFailPagePresenter mPresenter);

  @Nullable
  public BindCardFailPagePresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setMModel(@Nullable BindCardFailPageModel mModel);

  @Nullable
  public BindCardFailPageModel getMModel() {
    return mMModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentBindCardFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id ties this binding to belveren_sdk_fragment_bind_card_fail, so the cast only
    // holds for that layout.
    return ViewDataBinding.<BelverenSdkFragmentBindCardFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_card_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentBindCardFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and the caller
    // must add it.
    return ViewDataBinding.<BelverenSdkFragmentBindCardFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_card_fail, null, false, component);
  }

  @NonNull
  public static BelverenSdkFragmentBindCardFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentBindCardFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_card_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentBindCardFailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentBindCardFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_card_fail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentBindCardFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for this view; the cast assumes
    // the view came from this layout.
    return (BelverenSdkFragmentBindCardFailBinding)bind(component, view, R.layout.belveren_sdk_fragment_bind_card_fail);
  }

  @NonNull
  public static BelverenSdkFragmentBindCardFailBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentBindCardFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_bind_card_fail);
  }
}
