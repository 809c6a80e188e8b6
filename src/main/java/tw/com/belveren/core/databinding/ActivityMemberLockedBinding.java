/*
 * Gives typed access to the activity_member_locked layout, which exposes a guideline, an image, a
 * title, a content text and a confirm button. A subclass supplies all five views through the
 * constructor, in the order shown there. The static factories either inflate the layout or bind an
 * existing view through ViewDataBinding. The deprecated overloads accept a caller-supplied
 * component, and the others use DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ActivityMemberLockedBinding extends ViewDataBinding {
  /**
   * btnConfirm is declared as a TextView, so callers attach click handling to a text view rather
   * than to a Button.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Holds the Guideline itself, which positions other views and is not visible content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters follow alphabetical field order, not layout order, so a subclass has to
   * pass each view in exactly this position.
   */
  protected ActivityMemberLockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, Guideline guideline, ImageView img, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.guideline = guideline;
    this.img = img;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Deprecated
  public static ActivityMemberLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent; otherwise root only supplies layout
    // params.
    return (ActivityMemberLockedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_locked, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMemberLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMemberLockedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_locked, null, false, component);
  }

  @Deprecated
  public static ActivityMemberLockedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_member_locked instead of creating a new one.
    return (ActivityMemberLockedBinding)bind(component, view, R.layout.activity_member_locked);
  }

  @NonNull
  public static ActivityMemberLockedBinding bind(@NonNull View view) {
    return (ActivityMemberLockedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_member_locked);
  }

  @NonNull
  public static ActivityMemberLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMemberLockedBinding>inflateInternal(inflater, R.layout.activity_member_locked, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMemberLockedBinding>inflateInternal(inflater, R.layout.activity_member_locked, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
