/*
 * Holds typed references to the views of the fragment_ebike_register_result layout (two action
 * texts, a result container and two result texts) and the bindable EBikeRegisterResultViewModel.
 * It also offers static factories that inflate that layout or wrap a view already inflated from
 * it. A concrete subclass passes the views to the protected constructor and implements
 * setViewModel, which fills the field that getViewModel returns. Every factory uses
 * R.layout.fragment_ebike_register_result, with DataBindingUtil's default component when none is
 * given.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.subscription.ebike.register.viewmodel.EBikeRegisterResultViewModel;

public abstract class FragmentEbikeRegisterResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatTextView btnHome;

  @NonNull
  public final LinearLayout layResult;

  @NonNull
  public final AppCompatTextView txtResult;

  @NonNull
  public final AppCompatTextView txtResultDesc;

  @Bindable
  protected EBikeRegisterResultViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The views are
   * stored as given and must come from the layout behind _root.
   */
  protected FragmentEbikeRegisterResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnAction, AppCompatTextView btnHome,
      LinearLayout layResult, AppCompatTextView txtResult, AppCompatTextView txtResultDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnHome = btnHome;
    this.layResult = layResult;
    this.txtResult = txtResult;
    this.txtResultDesc = txtResultDesc;
  }

  public abstract void setViewModel(@Nullable EBikeRegisterResultViewModel viewModel);

  @Nullable
  public EBikeRegisterResultViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static FragmentEbikeRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<FragmentEbikeRegisterResultBinding>inflateInternal(inflater, R.layout.fragment_ebike_register_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEbikeRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEbikeRegisterResultBinding>inflateInternal(inflater, R.layout.fragment_ebike_register_result, null, false, component);
  }

  @Deprecated
  public static FragmentEbikeRegisterResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_ebike_register_result.
    return (FragmentEbikeRegisterResultBinding)bind(component, view, R.layout.fragment_ebike_register_result);
  }

  public static FragmentEbikeRegisterResultBinding bind(View view) {
    return (FragmentEbikeRegisterResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ebike_register_result);
  }

  public static FragmentEbikeRegisterResultBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return ViewDataBinding.<FragmentEbikeRegisterResultBinding>inflateInternal(inflater, R.layout.fragment_ebike_register_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEbikeRegisterResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Four-argument form with the default component in place of a caller's.
    return ViewDataBinding.<FragmentEbikeRegisterResultBinding>inflateInternal(inflater, R.layout.fragment_ebike_register_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
