/*
 * Declares the abstract data binding for the belveren_sdk_fragment_approve_minor layout. It holds
 * fourteen view references, including a CheckBox, a WebView and nine TextViews, plus a bindable
 * model and presenter. The subclass resolves the views, hands them to the protected constructor,
 * and implements setModel and setPresenter. Every static inflate and bind overload delegates to
 * ViewDataBinding with this layout's resource ID, using the default component from DataBindingUtil
 * or a caller-supplied one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorModel;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorPresenter;

public abstract class BelverenSdkFragmentApproveMinorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbApprove;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llReplyDeadlineNotes;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyDateTitle;

  @NonNull
  public final TextView tvBtnDisapprove;

  @NonNull
  public final TextView tvCellphone;

  @NonNull
  public final TextView tvCellphoneTitle;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvReplyDeadlineDate;

  @NonNull
  public final TextView tvReplyDeadlineDateTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Only referenced here; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView wvTerms;

  /**
   * The variable is named model, so its accessors are setModel and getModel rather than the
   * mM-prefixed pairs of the other bindings. getModel returns null until setModel runs.
   */
  @Bindable
  protected ApproveMinorModel mModel;

  /**
   * Null until setPresenter is called; getPresenter returns it as is.
   */
  @Bindable
  protected ApproveMinorPresenter mPresenter;

  /**
   * Arguments follow field order. Nine are TextView, so exchanging two of them, such as
   * tvApplyDate and tvApplyDateTitle, compiles but binds each field to the other's view.
   */
  protected BelverenSdkFragmentApproveMinorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbApprove, LinearLayout llBottomBtn,
      LinearLayout llReplyDeadlineNotes, RelativeLayout rlBottom, TextView tvApplyDate,
      TextView tvApplyDateTitle, TextView tvBtnDisapprove, TextView tvCellphone,
      TextView tvCellphoneTitle, TextView tvMemberName, TextView tvReplyDeadlineDate,
      TextView tvReplyDeadlineDateTitle, TextView tvSubtitle, WebView wvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbApprove = cbApprove;
    this.llBottomBtn = llBottomBtn;
    this.llReplyDeadlineNotes = llReplyDeadlineNotes;
    this.rlBottom = rlBottom;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDateTitle = tvApplyDateTitle;
    this.tvBtnDisapprove = tvBtnDisapprove;
    this.tvCellphone = tvCellphone;
    this.tvCellphoneTitle = tvCellphoneTitle;
    this.tvMemberName = tvMemberName;
    this.tvReplyDeadlineDate = tvReplyDeadlineDate;
    this.tvReplyDeadlineDateTitle = tvReplyDeadlineDateTitle;
    this.tvSubtitle = tvSubtitle;
    this.wvTerms = wvTerms;
  }

  /**
   * Abstract so the subclass stores the model and handles any rebind.
   */
  public abstract void setModel(@Nullable ApproveMinorModel model);

  @Nullable
  public ApproveMinorModel getModel() {
    return mModel;
  }

  /**
   * Implemented by the subclass, which decides how the presenter is stored.
   */
  public abstract void setPresenter(@Nullable ApproveMinorPresenter presenter);

  @Nullable
  public ApproveMinorPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BelverenSdkFragmentApproveMinorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default binding component.
    return ViewDataBinding.<BelverenSdkFragmentApproveMinorBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_approve_minor, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentApproveMinorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot requires a non-null root.
    return ViewDataBinding.<BelverenSdkFragmentApproveMinorBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_approve_minor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentApproveMinorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component in place of the default.
    return ViewDataBinding.<BelverenSdkFragmentApproveMinorBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_approve_minor, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkFragmentApproveMinorBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return (BelverenSdkFragmentApproveMinorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_approve_minor);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentApproveMinorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's ID, so the view should come from
    // belveren_sdk_fragment_approve_minor.
    return (BelverenSdkFragmentApproveMinorBinding)bind(component, view, R.layout.belveren_sdk_fragment_approve_minor);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentApproveMinorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the one-argument inflate, but with the caller's component.
    return ViewDataBinding.<BelverenSdkFragmentApproveMinorBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_approve_minor, null, false, component);
  }
}
