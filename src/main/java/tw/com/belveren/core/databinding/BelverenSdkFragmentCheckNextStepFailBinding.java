/*
 * Typed binding for the check-next-step failure fragment layout, exposing one text view and two
 * bindable variables, a page model and a presenter. The static helpers inflate or bind that single
 * layout through ViewDataBinding. The abstract setters let the concrete implementation decide
 * which variable changes cause a rebind.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.CheckNextStepFailPageModel;
import tw.com.belveren.core.register.presenter.CheckNextStepFailPagePresenter;

public abstract class BelverenSdkFragmentCheckNextStepFailBinding extends ViewDataBinding {
  public final TextView nextStepText;

  /**
   * Both variables start null; the getters below return them as last set, and layout expressions
   * reach them through the BR ids mModel and mPresenter.
   */
  @Bindable
  protected CheckNextStepFailPageModel mMModel;

  @Bindable
  protected CheckNextStepFailPagePresenter mMPresenter;

  /**
   * localFieldCount is passed through to ViewDataBinding and bounds the local field ids a subclass
   * may register observers under.
   */
  protected BelverenSdkFragmentCheckNextStepFailBinding(Object bindingComponent, View root, int localFieldCount, TextView nextStepText) {
    super(bindingComponent, root, localFieldCount);
    this.nextStepText = nextStepText;
  }

  public CheckNextStepFailPageModel getMModel() {
    return mMModel;
  }

  public CheckNextStepFailPagePresenter getMPresenter() {
    return mMPresenter;
  }

  public abstract void setMModel(CheckNextStepFailPageModel model);

  public abstract void setMPresenter(CheckNextStepFailPagePresenter presenter);

  /**
   * Deprecated overloads take an explicit binding component; the non-deprecated ones below
   * substitute DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static BelverenSdkFragmentCheckNextStepFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (BelverenSdkFragmentCheckNextStepFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_check_next_step_fail, root, attachToRoot, component);
  }

  @Deprecated
  public static BelverenSdkFragmentCheckNextStepFailBinding inflate(LayoutInflater inflater, Object component) {
    return (BelverenSdkFragmentCheckNextStepFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_check_next_step_fail, null, false, component);
  }

  @Deprecated
  public static BelverenSdkFragmentCheckNextStepFailBinding bind(View view, Object component) {
    return (BelverenSdkFragmentCheckNextStepFailBinding)bind(component, view, R.layout.belveren_sdk_fragment_check_next_step_fail);
  }

  /**
   * Expects a view that was inflated from this same layout, and returns the binding for it rather
   * than inflating anything.
   */
  public static BelverenSdkFragmentCheckNextStepFailBinding bind(View view) {
      return (BelverenSdkFragmentCheckNextStepFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_check_next_step_fail);
  }

  /**
   * Parent is null and attachToRoot is false, so the returned root is detached and must be added
   * to a container by the caller.
   */
  public static BelverenSdkFragmentCheckNextStepFailBinding inflate(LayoutInflater inflater) {
      return ViewDataBinding.<BelverenSdkFragmentCheckNextStepFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_check_next_step_fail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentCheckNextStepFailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<BelverenSdkFragmentCheckNextStepFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_check_next_step_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
