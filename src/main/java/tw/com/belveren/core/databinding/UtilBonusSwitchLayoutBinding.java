/*
 * Gives typed access to every child view of the bonus switch layout, so callers do not have to
 * look each view up by ID. inflate builds the view tree from R.layout.util_bonus_switch_layout and
 * passes the root to bind. bind looks up fifteen child IDs in a fixed order and stops at the first
 * one that is absent. If all are found, the private constructor stores the root and each child in
 * final fields. If one is missing, bind throws and names the resource of that ID.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tw.com.belveren.core.R;
import tw.com.belveren.core.payment.customview.bonus.EditTextInputBonusAmount;
import tw.com.belveren.core.ui.CustomClickSwitch;
import tw.com.belveren.core.ui.component.ProgressBonusV2;

/**
 * Instances come only from inflate or bind, because the constructor is private; every field is
 * therefore non-null once an instance exists.
 */
public final class UtilBonusSwitchLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept privately and handed out through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextInputBonusAmount edInputBonusAmount;

  @NonNull
  public final ImageView imgBonus;

  @NonNull
  public final ConstraintLayout lyBonus;

  @NonNull
  public final LinearLayout lyBonusStyleWithInputAmount;

  @NonNull
  public final ProgressBonusV2 progressBonus;

  @NonNull
  public final ShimmerFrameLayout shimmerBonusNoticeWithSoonAmount;

  @NonNull
  public final ShimmerFrameLayout shimmerImgBonus;

  @NonNull
  public final ShimmerFrameLayout shimmerSwitchBonus;

  @NonNull
  public final ShimmerFrameLayout shimmerTvBonusTitle;

  @NonNull
  public final CustomClickSwitch switchBonus;

  @NonNull
  public final TextView tvBonusCount;

  @NonNull
  public final TextView tvBonusCountUnit;

  @NonNull
  public final TextView tvBonusNoticeWithSoonAmount;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final View vSwitchClickArea;

  /**
   * Only stores references; bind must find every view first, so callers never see a half-filled
   * binding.
   */
  private UtilBonusSwitchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextInputBonusAmount edInputBonusAmount, @NonNull ImageView imgBonus,
      @NonNull ConstraintLayout lyBonus, @NonNull LinearLayout lyBonusStyleWithInputAmount,
      @NonNull ProgressBonusV2 progressBonus,
      @NonNull ShimmerFrameLayout shimmerBonusNoticeWithSoonAmount,
      @NonNull ShimmerFrameLayout shimmerImgBonus, @NonNull ShimmerFrameLayout shimmerSwitchBonus,
      @NonNull ShimmerFrameLayout shimmerTvBonusTitle, @NonNull CustomClickSwitch switchBonus,
      @NonNull TextView tvBonusCount, @NonNull TextView tvBonusCountUnit,
      @NonNull TextView tvBonusNoticeWithSoonAmount, @NonNull TextView tvBonusTitle,
      @NonNull View vSwitchClickArea) {
    this.rootView = rootView;
    this.edInputBonusAmount = edInputBonusAmount;
    this.imgBonus = imgBonus;
    this.lyBonus = lyBonus;
    this.lyBonusStyleWithInputAmount = lyBonusStyleWithInputAmount;
    this.progressBonus = progressBonus;
    this.shimmerBonusNoticeWithSoonAmount = shimmerBonusNoticeWithSoonAmount;
    this.shimmerImgBonus = shimmerImgBonus;
    this.shimmerSwitchBonus = shimmerSwitchBonus;
    this.shimmerTvBonusTitle = shimmerTvBonusTitle;
    this.switchBonus = switchBonus;
    this.tvBonusCount = tvBonusCount;
    this.tvBonusCountUnit = tvBonusCountUnit;
    this.tvBonusNoticeWithSoonAmount = tvBonusNoticeWithSoonAmount;
    this.tvBonusTitle = tvBonusTitle;
    this.vSwitchClickArea = vSwitchClickArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static UtilBonusSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static UtilBonusSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the layout's own root and not the parent,
    // while parent still supplies layout params; attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.util_bonus_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree under rootView for each required ID; rootView itself must be a
   * LinearLayout, or the cast at construction fails.
   */
  @NonNull
  public static UtilBonusSwitchLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a failed lookup it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, landing on the
    // throw below; for example, if img_bonus is absent, id stays R.id.img_bonus and the message
    // names that resource.
    missingId: {
      id = R.id.ed_input_bonus_amount;
      EditTextInputBonusAmount edInputBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (edInputBonusAmount == null) {
        break missingId;
      }

      id = R.id.img_bonus;
      ImageView imgBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgBonus == null) {
        break missingId;
      }

      id = R.id.ly_bonus;
      ConstraintLayout lyBonus = ViewBindings.findChildViewById(rootView, id);
      if (lyBonus == null) {
        break missingId;
      }

      id = R.id.ly_bonus_style_with_input_amount;
      LinearLayout lyBonusStyleWithInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyBonusStyleWithInputAmount == null) {
        break missingId;
      }

      id = R.id.progress_bonus;
      ProgressBonusV2 progressBonus = ViewBindings.findChildViewById(rootView, id);
      if (progressBonus == null) {
        break missingId;
      }

      id = R.id.shimmer_bonus_notice_with_soon_amount;
      ShimmerFrameLayout shimmerBonusNoticeWithSoonAmount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBonusNoticeWithSoonAmount == null) {
        break missingId;
      }

      id = R.id.shimmer_img_bonus;
      ShimmerFrameLayout shimmerImgBonus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImgBonus == null) {
        break missingId;
      }

      id = R.id.shimmer_switch_bonus;
      ShimmerFrameLayout shimmerSwitchBonus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSwitchBonus == null) {
        break missingId;
      }

      id = R.id.shimmer_tv_bonus_title;
      ShimmerFrameLayout shimmerTvBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTvBonusTitle == null) {
        break missingId;
      }

      id = R.id.switch_bonus;
      CustomClickSwitch switchBonus = ViewBindings.findChildViewById(rootView, id);
      if (switchBonus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_count;
      TextView tvBonusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCount == null) {
        break missingId;
      }

      id = R.id.tv_bonus_count_unit;
      TextView tvBonusCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_bonus_notice_with_soon_amount;
      TextView tvBonusNoticeWithSoonAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNoticeWithSoonAmount == null) {
        break missingId;
      }

      id = R.id.tv_bonus_title;
      TextView tvBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.vSwitchClickArea;
      View vSwitchClickArea = ViewBindings.findChildViewById(rootView, id);
      if (vSwitchClickArea == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed, so every argument is non-null.
      return new UtilBonusSwitchLayoutBinding((LinearLayout) rootView, edInputBonusAmount, imgBonus,
          lyBonus, lyBonusStyleWithInputAmount, progressBonus, shimmerBonusNoticeWithSoonAmount,
          shimmerImgBonus, shimmerSwitchBonus, shimmerTvBonusTitle, switchBonus, tvBonusCount,
          tvBonusCountUnit, tvBonusNoticeWithSoonAmount, tvBonusTitle, vSwitchClickArea);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
