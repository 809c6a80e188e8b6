/*
 * Declares the fourteen views of an approve minor list item, among them a root RelativeLayout, a
 * View named line, a reply deadline notes layout and paired title and value TextViews for apply
 * date, cellphone and reply dates, along with model and presenter bindable variables. Views arrive
 * already located through the constructor and stay final. The model and presenter setters are
 * abstract and left to the concrete subclass, while the getters return the stored fields. Static
 * inflate and bind overloads fill in the default binding component and pass this layout's id to
 * the data binding library.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListItemModel;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListItemPresenter;

public abstract class BelverenSdkListItemApproveMinorBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llReplyDeadlineNotes;

  @NonNull
  public final RelativeLayout rlListItemRoot;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvApplyDateTitle;

  @NonNull
  public final TextView tvCellphone;

  @NonNull
  public final TextView tvCellphoneTitle;

  @NonNull
  public final TextView tvFinishStatus;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvReceiveSettings;

  @NonNull
  public final TextView tvReplyDate;

  @NonNull
  public final TextView tvReplyDateTitle;

  @NonNull
  public final TextView tvReplyDeadlineDate;

  @NonNull
  public final TextView tvReplyDeadlineDateTitle;

  /**
   * Stays null until assigned; getModel returns the stored reference.
   */
  @Bindable
  protected ApproveMinorListItemModel mModel;

  @Bindable
  protected ApproveMinorListItemPresenter mPresenter;

  /**
   * Each view argument goes unchanged into its final public field, and the local field count goes
   * to ViewDataBinding.
   */
  protected BelverenSdkListItemApproveMinorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, LinearLayout llReplyDeadlineNotes,
      RelativeLayout rlListItemRoot, TextView tvApplyDate, TextView tvApplyDateTitle,
      TextView tvCellphone, TextView tvCellphoneTitle, TextView tvFinishStatus,
      TextView tvMemberName, TextView tvReceiveSettings, TextView tvReplyDate,
      TextView tvReplyDateTitle, TextView tvReplyDeadlineDate, TextView tvReplyDeadlineDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llReplyDeadlineNotes = llReplyDeadlineNotes;
    this.rlListItemRoot = rlListItemRoot;
    this.tvApplyDate = tvApplyDate;
    this.tvApplyDateTitle = tvApplyDateTitle;
    this.tvCellphone = tvCellphone;
    this.tvCellphoneTitle = tvCellphoneTitle;
    this.tvFinishStatus = tvFinishStatus;
    this.tvMemberName = tvMemberName;
    this.tvReceiveSettings = tvReceiveSettings;
    this.tvReplyDate = tvReplyDate;
    this.tvReplyDateTitle = tvReplyDateTitle;
    this.tvReplyDeadlineDate = tvReplyDeadlineDate;
    this.tvReplyDeadlineDateTitle = tvReplyDeadlineDateTitle;
  }

  /**
   * Abstract; the concrete subclass implements it, while getModel below only reads mModel.
   */
  public abstract void setModel(@Nullable ApproveMinorListItemModel model);

  @Nullable
  public ApproveMinorListItemModel getModel() {
    return mModel;
  }

  /**
   * Like setModel, left to the subclass; getPresenter returns mPresenter as stored.
   */
  public abstract void setPresenter(@Nullable ApproveMinorListItemPresenter presenter);

  @Nullable
  public ApproveMinorListItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BelverenSdkListItemApproveMinorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkListItemApproveMinorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<BelverenSdkListItemApproveMinorBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_approve_minor, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkListItemApproveMinorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkListItemApproveMinorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<BelverenSdkListItemApproveMinorBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_approve_minor, null, false, component);
  }

  public static BelverenSdkListItemApproveMinorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelverenSdkListItemApproveMinorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this item layout, whose id tells the library which
    // binding to build.
    return (BelverenSdkListItemApproveMinorBinding)bind(component, view, R.layout.belveren_sdk_list_item_approve_minor);
  }
}
