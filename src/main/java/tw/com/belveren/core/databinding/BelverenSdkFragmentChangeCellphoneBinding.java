/*
 * Declares the views and bindable variables of the change-cellphone layout: two PPEditText fields
 * and eight TextViews, plus a ChangeCellphoneModel and a ChangeCellphonePresenter. The constructor
 * only stores the views that a subclass hands it. The static inflate and bind methods all go
 * through ViewDataBinding with R.layout.belveren_sdk_fragment_change_cellphone, which yields the
 * concrete subclass. Unlike the bind-card bindings, the variables here are named model and
 * presenter, so their setters are setModel and setPresenter.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphoneModel;
import tw.com.belveren.core.member.personalinfo.changephone.ChangeCellphonePresenter;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class BelverenSdkFragmentChangeCellphoneBinding extends ViewDataBinding {
  @NonNull
  public final PPEditText etCellphone;

  @NonNull
  public final PPEditText etIdentityNumber;

  @NonNull
  public final TextView tvCellphoneHint;

  @NonNull
  public final TextView tvCellphoneTitle;

  @NonNull
  public final TextView tvIdentityNumberHint;

  @NonNull
  public final TextView tvIdentityNumberNote;

  @NonNull
  public final TextView tvIdentityNumberTitle;

  @NonNull
  public final TextView tvInputCellphoneTitle;

  @NonNull
  public final TextView tvInputIdentityNumberTitle;

  @NonNull
  public final TextView tvSend;

  /**
   * The subclass setters write these fields; the getters below return them as they are.
   */
  @Bindable
  protected ChangeCellphoneModel mModel;

  @Bindable
  protected ChangeCellphonePresenter mPresenter;

  /**
   * The arguments follow the order of the field declarations; swapping two TextView arguments
   * would still compile but would bind the wrong view.
   */
  protected BelverenSdkFragmentChangeCellphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PPEditText etCellphone, PPEditText etIdentityNumber,
      TextView tvCellphoneHint, TextView tvCellphoneTitle, TextView tvIdentityNumberHint,
      TextView tvIdentityNumberNote, TextView tvIdentityNumberTitle,
      TextView tvInputCellphoneTitle, TextView tvInputIdentityNumberTitle, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCellphone = etCellphone;
    this.etIdentityNumber = etIdentityNumber;
    this.tvCellphoneHint = tvCellphoneHint;
    this.tvCellphoneTitle = tvCellphoneTitle;
    this.tvIdentityNumberHint = tvIdentityNumberHint;
    this.tvIdentityNumberNote = tvIdentityNumberNote;
    this.tvIdentityNumberTitle = tvIdentityNumberTitle;
    this.tvInputCellphoneTitle = tvInputCellphoneTitle;
    this.tvInputIdentityNumberTitle = tvInputIdentityNumberTitle;
    this.tvSend = tvSend;
  }

  /**
   * The subclass decides which dirty bits a new model sets and whether a rebind follows.
   */
  public abstract void setModel(@Nullable ChangeCellphoneModel model);

  @Nullable
  public ChangeCellphoneModel getModel() {
    return mModel;
  }

  /**
   * The same applies to the presenter: the subclass chooses what a new value triggers.
   */
  public abstract void setPresenter(@Nullable ChangeCellphonePresenter presenter);

  @Nullable
  public ChangeCellphonePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes the binding component explicitly instead of using the default
    // one.
    return ViewDataBinding.<BelverenSdkFragmentChangeCellphoneBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_change_cellphone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<BelverenSdkFragmentChangeCellphoneBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_change_cellphone, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentChangeCellphoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated change-cellphone layout, since the layout
    // id tells the helper which binding to build.
    return (BelverenSdkFragmentChangeCellphoneBinding)bind(component, view, R.layout.belveren_sdk_fragment_change_cellphone);
  }

  public static BelverenSdkFragmentChangeCellphoneBinding bind(View view) {
    // Same as above, with DataBindingUtil.getDefaultComponent() as the component.
    return (BelverenSdkFragmentChangeCellphoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_change_cellphone);
  }

  @NonNull
  public static BelverenSdkFragmentChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The simplest entry point: unattached inflation with the default component.
    return ViewDataBinding.<BelverenSdkFragmentChangeCellphoneBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_change_cellphone, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<BelverenSdkFragmentChangeCellphoneBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_change_cellphone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
