/*
 * Holds typed references to the verification-failed registration layout's bottom bar and confirm
 * button, together with its bindable page model and presenter. The static factories inflate the
 * layout or attach to an existing view of it, and return the concrete binding the data binding
 * library builds. The model and presenter are supplied through the abstract setters; the getters
 * return whatever was last stored, null included.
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
import tw.com.belveren.core.register.model.RegisterVerificationFailedPageModel;
import tw.com.belveren.core.register.presenter.RegisterVerificationFailedPagePresenter;

public abstract class BelverenSdkFragmentRegisterVerificationFailedBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final afterwards, so callers can keep and reuse the reference.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  /**
   * Updated only by the subclass setter, which also marks the binding dirty so the remark text is
   * refreshed.
   */
  @Bindable
  protected RegisterVerificationFailedPageModel mMModel;

  @Bindable
  protected RegisterVerificationFailedPagePresenter mMPresenter;

  /**
   * The subclass passes one observable slot in _localFieldCount, which the parent reserves for
   * watching the remark text field.
   */
  protected BelverenSdkFragmentRegisterVerificationFailedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
  }

  public abstract void setMModel(@Nullable RegisterVerificationFailedPageModel mModel);

  @Nullable
  public RegisterVerificationFailedPageModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable RegisterVerificationFailedPagePresenter mPresenter);

  @Nullable
  public RegisterVerificationFailedPagePresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Marked deprecated because it takes an explicit component; attachToRoot decides whether the
   * inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentRegisterVerificationFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BelverenSdkFragmentRegisterVerificationFailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_register_verification_failed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentRegisterVerificationFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BelverenSdkFragmentRegisterVerificationFailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_register_verification_failed, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from this layout; any other layout's binding would fail
   * the cast.
   */
  @Deprecated
  public static BelverenSdkFragmentRegisterVerificationFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentRegisterVerificationFailedBinding)bind(component, view, R.layout.belveren_sdk_fragment_register_verification_failed);
  }

  /**
   * Uses DataBindingUtil's default component in place of a caller-supplied one.
   */
  public static BelverenSdkFragmentRegisterVerificationFailedBinding bind(@NonNull View view) {
      return (BelverenSdkFragmentRegisterVerificationFailedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_register_verification_failed);
  }

  /**
   * Inflates without a parent container, so the result is not attached anywhere.
   */
  public static BelverenSdkFragmentRegisterVerificationFailedBinding inflate(@NonNull LayoutInflater inflater) {
      return ViewDataBinding.<BelverenSdkFragmentRegisterVerificationFailedBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_register_verification_failed, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentRegisterVerificationFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<BelverenSdkFragmentRegisterVerificationFailedBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_register_verification_failed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
