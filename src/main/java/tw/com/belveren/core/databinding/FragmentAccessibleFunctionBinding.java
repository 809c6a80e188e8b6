package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.accessible.viewmodel.AccessibleFunctionViewModel;

/**
 * Abstract binding for fragment_accessible_function. It exposes four buttons and the toolbar, plus
 * one viewModel variable.
 */
public abstract class FragmentAccessibleFunctionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactService;

  @NonNull
  public final MaterialButton btnPaymentCode;

  @NonNull
  public final MaterialButton btnScanner;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialButton txtBtnExit;

  /**
   * Nullable. It is only written by setViewModel in the subclass, and getViewModel returns the
   * last value stored.
   */
  @Bindable
  protected AccessibleFunctionViewModel mViewModel;

  /**
   * Parameter order matters. The Impl passes bindings[4], [2], [3], [6], [5] in this order, so
   * reordering parameters would bind the wrong views to these fields.
   */
  protected FragmentAccessibleFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContactService, MaterialButton btnPaymentCode,
      MaterialButton btnScanner, ConstraintLayout toolbar, MaterialButton txtBtnExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactService = btnContactService;
    this.btnPaymentCode = btnPaymentCode;
    this.btnScanner = btnScanner;
    this.toolbar = toolbar;
    this.txtBtnExit = txtBtnExit;
  }

  /**
   * The Impl stores the value, sets dirty flag 0x1, notifies BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AccessibleFunctionViewModel viewModel);

  @Nullable
  public AccessibleFunctionViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentAccessibleFunctionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAccessibleFunctionBinding>inflateInternal(inflater, R.layout.fragment_accessible_function, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static FragmentAccessibleFunctionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_accessible_function with the given component, which may be null.
    return ViewDataBinding.<FragmentAccessibleFunctionBinding>inflateInternal(inflater, R.layout.fragment_accessible_function, root, attachToRoot, component);
  }

  public static FragmentAccessibleFunctionBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAccessibleFunctionBinding>inflateInternal(inflater, R.layout.fragment_accessible_function, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static FragmentAccessibleFunctionBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the caller must attach the
    // returned view.
    return ViewDataBinding.<FragmentAccessibleFunctionBinding>inflateInternal(inflater, R.layout.fragment_accessible_function, null, false, component);
  }

  public static FragmentAccessibleFunctionBinding bind(View view) {
    return (FragmentAccessibleFunctionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_accessible_function);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override errors in absence of Data Binding.
   *
   * Use the DataBindingComponent version in subclasses instead.
   */
  @Deprecated
  public static FragmentAccessibleFunctionBinding bind(View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int). The cast holds only if view is
    // the root of fragment_accessible_function.
    return (FragmentAccessibleFunctionBinding)bind(component, view, R.layout.fragment_accessible_function);
  }
}
