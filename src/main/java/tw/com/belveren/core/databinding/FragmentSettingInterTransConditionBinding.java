/*
 * Holds the view references and the bindable SettingInterTransConditionViewModel for the
 * inter-transfer condition screen: two checkboxes with their labels, a title, a message,
 * verification instructions and a bottom bar. Static inflate and bind factories produce instances
 * for R.layout.fragment_setting_inter_trans_condition. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload taking one. A concrete subclass
 * implements setViewModel and the view updates.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;
import tw.com.belveren.core.intertransfer.viewmodel.SettingInterTransConditionViewModel;

public abstract class FragmentSettingInterTransConditionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox imgFirstCheck;

  @NonNull
  public final AppCompatCheckBox imgSecondCheck;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final AppCompatTextView txtFirstCheck;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtSecondCheck;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtVerifyInstructions;

  /**
   * Written only by the subclass's setViewModel; getViewModel may return null before a model is
   * set.
   */
  @Bindable
  protected SettingInterTransConditionViewModel mViewModel;

  protected FragmentSettingInterTransConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox imgFirstCheck, AppCompatCheckBox imgSecondCheck,
      LinearLayout layBottom, AppCompatTextView txtFirstCheck, AppCompatTextView txtMsg,
      AppCompatTextView txtSecondCheck, AppCompatTextView txtTitle,
      AppCompatTextView txtVerifyInstructions) {
    // _localFieldCount is the number of observable slots the subclass tracks; the base class sizes
    // its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFirstCheck = imgFirstCheck;
    this.imgSecondCheck = imgSecondCheck;
    this.layBottom = layBottom;
    this.txtFirstCheck = txtFirstCheck;
    this.txtMsg = txtMsg;
    this.txtSecondCheck = txtSecondCheck;
    this.txtTitle = txtTitle;
    this.txtVerifyInstructions = txtVerifyInstructions;
  }

  public abstract void setViewModel(@Nullable SettingInterTransConditionViewModel viewModel);

  @Nullable
  public SettingInterTransConditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingInterTransConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingInterTransConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
       {
    // inflateInternal inflates the fixed layout and returns its binding, attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingInterTransConditionBinding>inflateInternal(inflater, R.layout.fragment_setting_inter_trans_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingInterTransConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingInterTransConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is detached, and its layout params are not taken from any
    // parent.
    return ViewDataBinding.<FragmentSettingInterTransConditionBinding>inflateInternal(inflater, R.layout.fragment_setting_inter_trans_condition, null, false, component);
  }

  @NonNull
  
  public static FragmentSettingInterTransConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingInterTransConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_setting_inter_trans_condition.
    return (FragmentSettingInterTransConditionBinding)bind(component, view, R.layout.fragment_setting_inter_trans_condition);
  }
}
