/*
 * Declares the binding type for the expire auth identity layout, exposing its eleven views as
 * public final fields together with bindable ExpireAuthIdentityPageModel and
 * ExpireAuthIdentityPagePresenter variables. An implementing subclass locates the views, passes
 * them to the constructor in a fixed order and implements the two variable setters. The static
 * inflate and bind helpers all target belveren_sdk_fragment_expire_auth_identity; the deprecated
 * overloads take an explicit binding component, and the others use the default one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.ExpireAuthIdentityPageModel;
import tw.com.belveren.core.register.presenter.ExpireAuthIdentityPagePresenter;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class BelverenSdkFragmentExpireAuthIdentityBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can assign it; getMModel returns whatever was last set, or
   * null.
   */
  @Bindable
  protected ExpireAuthIdentityPageModel mMModel;

  @Bindable
  protected ExpireAuthIdentityPagePresenter mMPresenter;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  @NonNull
  public final LinearLayout certificateInfoLayout;

  @NonNull
  public final PPEditText idnoEdit;

  @NonNull
  public final PPEditText issueDateEdit;

  @NonNull
  public final PPEditText issueLocEdit;

  /**
   * The three radio buttons and their group are held as separate fields, so each button can be
   * reached without searching the group.
   */
  @NonNull
  public final AppCompatRadioButton issueTypeRadiobutton1;

  @NonNull
  public final AppCompatRadioButton issueTypeRadiobutton2;

  @NonNull
  public final AppCompatRadioButton issueTypeRadiobutton3;

  @NonNull
  public final RadioGroup issueTypeRadiogroup;

  @NonNull
  public final TextView tvNotice;

  /**
   * The parameters after _localFieldCount are assigned to the fields in the same order, so the
   * subclass must pass views in exactly this order; swapping two views of the same type would
   * compile but bind the wrong view.
   */
  protected BelverenSdkFragmentExpireAuthIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine,
      LinearLayout certificateInfoLayout, PPEditText idnoEdit, PPEditText issueDateEdit,
      PPEditText issueLocEdit, AppCompatRadioButton issueTypeRadiobutton1,
      AppCompatRadioButton issueTypeRadiobutton2, AppCompatRadioButton issueTypeRadiobutton3,
      RadioGroup issueTypeRadiogroup, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
    this.certificateInfoLayout = certificateInfoLayout;
    this.idnoEdit = idnoEdit;
    this.issueDateEdit = issueDateEdit;
    this.issueLocEdit = issueLocEdit;
    this.issueTypeRadiobutton1 = issueTypeRadiobutton1;
    this.issueTypeRadiobutton2 = issueTypeRadiobutton2;
    this.issueTypeRadiobutton3 = issueTypeRadiobutton3;
    this.issueTypeRadiogroup = issueTypeRadiogroup;
    this.tvNotice = tvNotice;
  }

  /**
   * Abstract so the subclass decides which dirty flags each variable marks and whether a rebind
   * follows.
   */
  public abstract void setMModel(ExpireAuthIdentityPageModel mModel);

  public abstract void setMPresenter(ExpireAuthIdentityPagePresenter mPresenter);

  @Nullable
  public ExpireAuthIdentityPageModel getMModel() {
    return mMModel;
  }

  @Nullable
  public ExpireAuthIdentityPagePresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Deprecated overloads accept an explicit binding component; the plain overloads below
   * substitute DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentExpireAuthIdentityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentExpireAuthIdentityBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_expire_auth_identity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentExpireAuthIdentityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentExpireAuthIdentityBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_expire_auth_identity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentExpireAuthIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentExpireAuthIdentityBinding)bind(component, view, R.layout.belveren_sdk_fragment_expire_auth_identity);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static BelverenSdkFragmentExpireAuthIdentityBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentExpireAuthIdentityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_expire_auth_identity);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not added to any
   * container and no parent layout params are applied.
   */
  @NonNull
  public static BelverenSdkFragmentExpireAuthIdentityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentExpireAuthIdentityBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_expire_auth_identity, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentExpireAuthIdentityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentExpireAuthIdentityBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_expire_auth_identity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
