/*
 * Exposes the inflated account-page view tree as typed, final references and holds the page's
 * model and presenter for data binding. Callers get an instance through the static inflate or bind
 * methods, which pass this layout's id to ViewDataBinding and cast the result to this type. A
 * concrete subclass then receives every view by position through the protected constructor. The
 * model and presenter live in protected fields that only the subclass setters write and the public
 * getters read.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.hdodenhof.circleimageview.CircleImageView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.main.model.AccountPageModel;
import tw.com.belveren.core.main.presenter.AccountPagePresenter;

/**
 * Binding for the belveren_sdk_fragment_account layout. Every view field is final, set once in the
 * constructor and annotated non-null, so holders of a binding can read them without null checks. A
 * subclass supplies the views and implements the two abstract setters.
 */
public abstract class BelverenSdkFragmentAccountBinding extends ViewDataBinding {
  /**
   * Fields are sorted alphabetically by name, in the same order as the constructor parameters and
   * assignments. Adding a view means adding a field, a parameter at the matching position and an
   * assignment.
   */
  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgExtend;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout layEinvoice;

  @NonNull
  public final LinearLayout llLinks;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPersonalSettings;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llSystemSettings;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentExtend;

  @NonNull
  public final SwitchMaterial sSetNotification;

  @NonNull
  public final SwitchMaterial sSetScreenShot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvItemAppTutorial;

  @NonNull
  public final TextView tvItemContact;

  @NonNull
  public final TextView tvItemEinvoice;

  @NonNull
  public final TextView tvItemFaq;

  @NonNull
  public final TextView tvItemInsurance;

  @NonNull
  public final TextView tvItemMarket;

  @NonNull
  public final TextView tvItemMyCoupon;

  @NonNull
  public final TextView tvItemPersonalProfile;

  @NonNull
  public final TextView tvItemRedeem;

  @NonNull
  public final TextView tvItemSetLocale;

  @NonNull
  public final TextView tvItemTerms;

  @NonNull
  public final TextView tvItemTicketVendor;

  @NonNull
  public final TextView tvItemUnbindFamiMamber;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvOSVersion;

  @NonNull
  public final TextView tvSubtitleLinks;

  @NonNull
  public final TextView tvSubtitlePersonalSettings;

  @NonNull
  public final TextView tvSubtitleSupport;

  @NonNull
  public final TextView tvSubtitleSystemSettings;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view supplied for it must be an
   * AppCompatTextView instance, not just any TextView.
   */
  @NonNull
  public final AppCompatTextView txtEinvoice;

  /**
   * The dividers are typed as plain View, so only visibility and layout operations are available
   * on them without a cast.
   */
  @NonNull
  public final View vLinksDivider1;

  @NonNull
  public final View vLinksDivider2;

  @NonNull
  public final View vLinksDivider3;

  @NonNull
  public final View vPersonalSettingsDivider1;

  @NonNull
  public final View vPersonalSettingsDivider2;

  @NonNull
  public final View vSupportDivider1;

  @NonNull
  public final View vSupportDivider2;

  @NonNull
  public final View vSupportDivider3;

  @NonNull
  public final View vSystemSettingsDivider1;

  @NonNull
  public final View vSystemSettingsDivider2;

  @Bindable
  protected AccountPageModel mModel;

  /**
   * Holds the presenter for the layout's bound expressions. It is null until setPresenter is
   * called with a value.
   */
  @Bindable
  protected AccountPagePresenter mPresenter;

  /**
   * Takes every view by position, and many parameters share the TextView or View type. A caller
   * that swaps two of them still compiles but binds the wrong view to each field.
   */
  protected BelverenSdkFragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout ctlToolbar, ImageView ivBack, ImageView ivBgExtend,
      CircleImageView ivProfileImage, LinearLayout layEinvoice, LinearLayout llLinks,
      LinearLayout llLogout, LinearLayout llPersonalSettings, LinearLayout llSupport,
      LinearLayout llSystemSettings, NestedScrollView nsvContent, RelativeLayout rlContent,
      RelativeLayout rlContentExtend, SwitchMaterial sSetNotification, SwitchMaterial sSetScreenShot,
      Toolbar toolbar, AppBarLayout toolbarLayout, TextView tvAccount, TextView tvDeviceName,
      TextView tvItemAppTutorial, TextView tvItemContact, TextView tvItemEinvoice, TextView tvItemFaq,
      TextView tvItemInsurance, TextView tvItemMarket, TextView tvItemMyCoupon,
      TextView tvItemPersonalProfile, TextView tvItemRedeem, TextView tvItemSetLocale,
      TextView tvItemTerms, TextView tvItemTicketVendor, TextView tvItemUnbindFamiMamber,
      TextView tvMemberName, TextView tvOSVersion, TextView tvSubtitleLinks,
      TextView tvSubtitlePersonalSettings, TextView tvSubtitleSupport, TextView tvSubtitleSystemSettings,
      TextView tvVersion, AppCompatTextView txtEinvoice, View vLinksDivider1, View vLinksDivider2,
      View vLinksDivider3, View vPersonalSettingsDivider1, View vPersonalSettingsDivider2,
      View vSupportDivider1, View vSupportDivider2, View vSupportDivider3,
      View vSystemSettingsDivider1, View vSystemSettingsDivider2) {
    // Passes the binding component, the root view and the count of observable fields the subclass
    // will track. Java requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlToolbar = ctlToolbar;
    this.ivBack = ivBack;
    this.ivBgExtend = ivBgExtend;
    this.ivProfileImage = ivProfileImage;
    this.layEinvoice = layEinvoice;
    this.llLinks = llLinks;
    this.llLogout = llLogout;
    this.llPersonalSettings = llPersonalSettings;
    this.llSupport = llSupport;
    this.llSystemSettings = llSystemSettings;
    this.nsvContent = nsvContent;
    this.rlContent = rlContent;
    this.rlContentExtend = rlContentExtend;
    this.sSetNotification = sSetNotification;
    this.sSetScreenShot = sSetScreenShot;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAccount = tvAccount;
    this.tvDeviceName = tvDeviceName;
    this.tvItemAppTutorial = tvItemAppTutorial;
    this.tvItemContact = tvItemContact;
    this.tvItemEinvoice = tvItemEinvoice;
    this.tvItemFaq = tvItemFaq;
    this.tvItemInsurance = tvItemInsurance;
    this.tvItemMarket = tvItemMarket;
    this.tvItemMyCoupon = tvItemMyCoupon;
    this.tvItemPersonalProfile = tvItemPersonalProfile;
    this.tvItemRedeem = tvItemRedeem;
    this.tvItemSetLocale = tvItemSetLocale;
    this.tvItemTerms = tvItemTerms;
    this.tvItemTicketVendor = tvItemTicketVendor;
    this.tvItemUnbindFamiMamber = tvItemUnbindFamiMamber;
    this.tvMemberName = tvMemberName;
    this.tvOSVersion = tvOSVersion;
    this.tvSubtitleLinks = tvSubtitleLinks;
    this.tvSubtitlePersonalSettings = tvSubtitlePersonalSettings;
    this.tvSubtitleSupport = tvSubtitleSupport;
    this.tvSubtitleSystemSettings = tvSubtitleSystemSettings;
    this.tvVersion = tvVersion;
    this.txtEinvoice = txtEinvoice;
    this.vLinksDivider1 = vLinksDivider1;
    this.vLinksDivider2 = vLinksDivider2;
    this.vLinksDivider3 = vLinksDivider3;
    this.vPersonalSettingsDivider1 = vPersonalSettingsDivider1;
    this.vPersonalSettingsDivider2 = vPersonalSettingsDivider2;
    this.vSupportDivider1 = vSupportDivider1;
    this.vSupportDivider2 = vSupportDivider2;
    this.vSupportDivider3 = vSupportDivider3;
    this.vSystemSettingsDivider1 = vSystemSettingsDivider1;
    this.vSystemSettingsDivider2 = vSystemSettingsDivider2;
  }

  /**
   * Abstract so the subclass can store the value in mModel and schedule its own rebinding. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable AccountPageModel Model);

  /**
   * Returns the mModel field as it stands. It is null until a subclass setter writes it, and after
   * a null is set.
   */
  @Nullable
  public AccountPageModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel, but for mPresenter. Null is accepted.
   */
  public abstract void setPresenter(@Nullable AccountPagePresenter Presenter);

  @Nullable
  public AccountPagePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Takes an explicit binding component typed as Object. The untyped inflateInternal result is
   * cast to this type here.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BelverenSdkFragmentAccountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the supplied component.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BelverenSdkFragmentAccountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_fragment_account, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component. A non-null root supplies layout parameters, and it
   * also becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static BelverenSdkFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentAccountBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the root view gets no layout parameters from a container until it is added
   * to one.
   */
  @NonNull
  public static BelverenSdkFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentAccountBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_account, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout using an explicit component rather than
   * inflating a new tree.
   */
  @Nullable
  @Deprecated
  public static BelverenSdkFragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (BelverenSdkFragmentAccountBinding) bind(component, view, R.layout.belveren_sdk_fragment_account);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating again. The result is
   * annotated nullable, so callers should check it before use.
   */
  @Nullable
  public static BelverenSdkFragmentAccountBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_account);
  }
}
