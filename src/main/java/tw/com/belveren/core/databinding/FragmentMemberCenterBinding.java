/*
 * Declares the typed handle for the fragment_member_center layout: twenty-three final view
 * references, one @Bindable MemberCenterViewModel slot, and static factories that inflate or bind
 * the layout through ViewDataBinding. The concrete subclass receives the views from the layout and
 * passes them to the protected constructor, which only stores them. setMViewModel is left abstract
 * for that subclass, while getMViewModel simply reads mMViewModel back. Factories without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.member.membercenter.MemberCenterViewModel;
import tw.com.belveren.core.ui.RowActionBasic;
import tw.com.belveren.core.ui.RowActionBasicWithToggle;
import tw.com.belveren.core.ui.SystemBarPaddingNestedScrollView;

public abstract class FragmentMemberCenterBinding extends ViewDataBinding {
  /**
   * Typed as a ConstraintLayout rather than a Button, so only View-level APIs such as click
   * listeners are available on it.
   */
  @NonNull
  public final ConstraintLayout btnSignOut;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final LinearLayout lyAppInformation;

  @NonNull
  public final ConstraintLayout lyContext;

  /**
   * One of eight RowActionBasic rows; their behaviour lives in their own class, and this binding
   * only exposes them.
   */
  @NonNull
  public final RowActionBasic lyMemberAbnormalNotify;

  @NonNull
  public final RowActionBasic lyMemberAppTutorial;

  @NonNull
  public final RowActionBasic lyMemberCarrier;

  @NonNull
  public final ConstraintLayout lyMemberCenterHeader;

  @NonNull
  public final RowActionBasic lyMemberCostumerService;

  @NonNull
  public final RowActionBasic lyMemberFaq;

  @NonNull
  public final RowActionBasic lyMemberInfo;

  @NonNull
  public final RowActionBasic lyMemberRegion;

  /**
   * One of three rows of the RowActionBasicWithToggle type; the others are lyScreenSheet and
   * lySetArrowSearched.
   */
  @NonNull
  public final RowActionBasicWithToggle lyPaymentRevertScreenSheet;

  @NonNull
  public final RowActionBasicWithToggle lyScreenSheet;

  @NonNull
  public final RowActionBasic lyServiceTerms;

  @NonNull
  public final RowActionBasicWithToggle lySetArrowSearched;

  /**
   * A custom scroll container; this class only exposes it and applies no settings to it.
   */
  @NonNull
  public final SystemBarPaddingNestedScrollView scrollview;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvSystemSetting;

  @NonNull
  public final TextView tvWalletFunction;

  @Bindable
  protected MemberCenterViewModel mMViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The twenty-three
   * views are stored in parameter order, and because the fields are final, the set of views is
   * fixed for the life of the binding.
   */
  protected FragmentMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnSignOut, ImageView imgCopy, ShapeableImageView imgHead,
      LinearLayout lyAppInformation, ConstraintLayout lyContext,
      RowActionBasic lyMemberAbnormalNotify, RowActionBasic lyMemberAppTutorial,
      RowActionBasic lyMemberCarrier, ConstraintLayout lyMemberCenterHeader,
      RowActionBasic lyMemberCostumerService, RowActionBasic lyMemberFaq,
      RowActionBasic lyMemberInfo, RowActionBasic lyMemberRegion,
      RowActionBasicWithToggle lyPaymentRevertScreenSheet,
      RowActionBasicWithToggle lyScreenSheet, RowActionBasic lyServiceTerms,
      RowActionBasicWithToggle lySetArrowSearched,
      SystemBarPaddingNestedScrollView scrollview, TextView tvMemberId, TextView tvMemberName,
      TextView tvSupport, TextView tvSystemSetting, TextView tvWalletFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignOut = btnSignOut;
    this.imgCopy = imgCopy;
    this.imgHead = imgHead;
    this.lyAppInformation = lyAppInformation;
    this.lyContext = lyContext;
    this.lyMemberAbnormalNotify = lyMemberAbnormalNotify;
    this.lyMemberAppTutorial = lyMemberAppTutorial;
    this.lyMemberCarrier = lyMemberCarrier;
    this.lyMemberCenterHeader = lyMemberCenterHeader;
    this.lyMemberCostumerService = lyMemberCostumerService;
    this.lyMemberFaq = lyMemberFaq;
    this.lyMemberInfo = lyMemberInfo;
    this.lyMemberRegion = lyMemberRegion;
    this.lyPaymentRevertScreenSheet = lyPaymentRevertScreenSheet;
    this.lyScreenSheet = lyScreenSheet;
    this.lyServiceTerms = lyServiceTerms;
    this.lySetArrowSearched = lySetArrowSearched;
    this.scrollview = scrollview;
    this.tvMemberId = tvMemberId;
    this.tvMemberName = tvMemberName;
    this.tvSupport = tvSupport;
    this.tvSystemSetting = tvSystemSetting;
    this.tvWalletFunction = tvWalletFunction;
  }

  /**
   * Left to the concrete subclass, which decides how the model is stored and when the layout is
   * refreshed.
   */
  public abstract void setMViewModel(@Nullable MemberCenterViewModel mViewModel);

  @Nullable
  public MemberCenterViewModel getMViewModel() {
    return mMViewModel;
  }

  @Deprecated
  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit binding component; the newer overloads below drop it
    // and use the default component.
    return ViewDataBinding.<FragmentMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_member_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_member_center, null, false, component);
  }

  @Deprecated
  public static FragmentMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberCenterBinding)bind(component, view, R.layout.fragment_member_center);
  }

  public static FragmentMemberCenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from
    // fragment_member_center.
    return (FragmentMemberCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_member_center);
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates detached with a null parent, so the layout root's own layout params are ignored
    // until the caller adds the view to a container.
    return ViewDataBinding.<FragmentMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_member_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_member_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
