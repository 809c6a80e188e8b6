/*
 * Declares the typed handle for the fragment_key_in_email layout: seven final view fields, a
 * @Bindable KeyInEmailViewModel slot, and static factories that inflate or bind the layout through
 * ViewDataBinding, which creates the concrete subclass from the layout id.
 * FragmentKeyInEmailBindingImpl implements setViewModel, storing the model in mViewModel and
 * scheduling a rebind, while getViewModel here only reads the field back.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.intertransfer.viewmodel.KeyInEmailViewModel;

public abstract class FragmentKeyInEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNextStep;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final AppCompatTextView txtEmailErrorMsg;

  @NonNull
  public final AppCompatTextView txtMailTitle;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected KeyInEmailViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData fields the subclass observes (2 in
   * FragmentKeyInEmailBindingImpl). The seven views are stored in declaration order and are never
   * reassigned.
   */
  protected FragmentKeyInEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNextStep, AppCompatEditText etEmail, ConstraintLayout layContent,
      AppCompatTextView txtEmailErrorMsg, AppCompatTextView txtMailTitle, AppCompatTextView txtMsg,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.etEmail = etEmail;
    this.layContent = layContent;
    this.txtEmailErrorMsg = txtEmailErrorMsg;
    this.txtMailTitle = txtMailTitle;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  /**
   * FragmentKeyInEmailBindingImpl also marks the view-model flag dirty and requests a rebind here,
   * so assigning mViewModel directly would skip the UI update.
   */
  public abstract void setViewModel(@Nullable KeyInEmailViewModel viewModel);

  @Nullable
  public KeyInEmailViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static FragmentKeyInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeyInEmailBinding>inflateInternal(inflater, R.layout.fragment_key_in_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKeyInEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload with a null parent: the view is inflated detached, and its root layout
    // params are dropped.
    return ViewDataBinding.<FragmentKeyInEmailBinding>inflateInternal(inflater, R.layout.fragment_key_in_email, null, false, component);
  }

  @Deprecated
  public static FragmentKeyInEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKeyInEmailBinding)bind(component, view, R.layout.fragment_key_in_email);
  }

  /**
   * Attaches to a view already inflated from fragment_key_in_email; the cast holds only for such a
   * view.
   */
  public static FragmentKeyInEmailBinding bind(@NonNull View view) {
    return (FragmentKeyInEmailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_key_in_email);
  }

  @NonNull
  public static FragmentKeyInEmailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return ViewDataBinding.<FragmentKeyInEmailBinding>inflateInternal(inflater, R.layout.fragment_key_in_email, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKeyInEmailBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentKeyInEmailBinding>inflateInternal(inflater, R.layout.fragment_key_in_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
