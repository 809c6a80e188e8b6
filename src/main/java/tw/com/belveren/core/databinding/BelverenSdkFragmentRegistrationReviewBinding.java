/*
 * Holds typed references to the registration-review layout's bottom bar and confirm button, and to
 * a single bindable presenter, with no page model. The static factories inflate the layout or
 * attach to a view that already holds it, and return the concrete binding the data binding library
 * builds. The presenter is given through the abstract setter and read back through the getter.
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
import tw.com.belveren.core.register.presenter.RegistrationReviewPagePresenter;

public abstract class BelverenSdkFragmentRegistrationReviewBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it always points to the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  /**
   * The only variable this layout binds; the getter may return null until a presenter is set.
   */
  @Bindable
  protected RegistrationReviewPagePresenter mMPresenter;

  /**
   * The subclass passes 0 here because nothing observable is watched.
   */
  protected BelverenSdkFragmentRegistrationReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
  }

  public abstract void setMPresenter(@Nullable RegistrationReviewPagePresenter mPresenter);

  @Nullable
  public RegistrationReviewPagePresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Marked deprecated because it takes an explicit component; root and attachToRoot behave as in
   * LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentRegistrationReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BelverenSdkFragmentRegistrationReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_registration_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentRegistrationReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BelverenSdkFragmentRegistrationReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_registration_review, null, false, component);
  }

  /**
   * The cast holds only for views inflated from this layout.
   */
  @Deprecated
  public static BelverenSdkFragmentRegistrationReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentRegistrationReviewBinding)bind(component, view, R.layout.belveren_sdk_fragment_registration_review);
  }

  /**
   * Uses the default component in place of a caller-supplied one.
   */
  public static BelverenSdkFragmentRegistrationReviewBinding bind(@NonNull View view) {
      return (BelverenSdkFragmentRegistrationReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_registration_review);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  public static BelverenSdkFragmentRegistrationReviewBinding inflate(@NonNull LayoutInflater inflater) {
      return ViewDataBinding.<BelverenSdkFragmentRegistrationReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_registration_review, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentRegistrationReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<BelverenSdkFragmentRegistrationReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_registration_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
