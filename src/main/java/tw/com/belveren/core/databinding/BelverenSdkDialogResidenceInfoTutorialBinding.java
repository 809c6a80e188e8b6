/*
 * Binding base type for the residence-information tutorial dialog. It holds its views as public
 * final fields: front and back images with their titles, an info image, four numbered text lines
 * and a title. The static `inflate` and `bind` factories build the concrete binding through the
 * data-binding library for this layout. The plain overloads use the default component, while the
 * deprecated ones take an explicit component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

/**
 * Abstract: a concrete subclass supplies the view lookup and binding logic, and the factories
 * return that subclass typed as this base.
 */
public abstract class BelverenSdkDialogResidenceInfoTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvFontTitle;

  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvNo3;

  @NonNull
  public final TextView tvNo4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved. `_localFieldCount` tells the base class how many observable
   * fields the subclass may register.
   */
  protected BelverenSdkDialogResidenceInfoTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivFont, ImageView ivInfo,
      TextView tvBackTitle, TextView tvFontTitle, TextView tvNo1, TextView tvNo2, TextView tvNo3,
      TextView tvNo4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFont = ivFont;
    this.ivInfo = ivInfo;
    this.tvBackTitle = tvBackTitle;
    this.tvFontTitle = tvFontTitle;
    this.tvNo1 = tvNo1;
    this.tvNo2 = tvNo2;
    this.tvNo3 = tvNo3;
    this.tvNo4 = tvNo4;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkDialogResidenceInfoTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With `attachToRoot` true, the inflated layout is added to `root`. The explicit component is
    // passed to the library unchanged.
    return ViewDataBinding.<BelverenSdkDialogResidenceInfoTutorialBinding>inflateInternal(inflater, R.layout.belveren_sdk_dialog_residence_info_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkDialogResidenceInfoTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, using the caller's component.
    return ViewDataBinding.<BelverenSdkDialogResidenceInfoTutorialBinding>inflateInternal(inflater, R.layout.belveren_sdk_dialog_residence_info_tutorial, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkDialogResidenceInfoTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view was inflated from this layout.
    return (BelverenSdkDialogResidenceInfoTutorialBinding)bind(component, view, R.layout.belveren_sdk_dialog_residence_info_tutorial);
  }

  @NonNull
  public static BelverenSdkDialogResidenceInfoTutorialBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return (BelverenSdkDialogResidenceInfoTutorialBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_dialog_residence_info_tutorial);
  }

  @NonNull
  public static BelverenSdkDialogResidenceInfoTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere, so the caller must add it to a hierarchy.
    return ViewDataBinding.<BelverenSdkDialogResidenceInfoTutorialBinding>inflateInternal(inflater, R.layout.belveren_sdk_dialog_residence_info_tutorial, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkDialogResidenceInfoTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // `viewGroup` supplies layout parameters; it becomes the parent only when `attachToParent` is
    // true.
    return ViewDataBinding.<BelverenSdkDialogResidenceInfoTutorialBinding>inflateInternal(inflater, R.layout.belveren_sdk_dialog_residence_info_tutorial, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
