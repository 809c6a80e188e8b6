/*
 * Gives typed access to the views of the belveren_sdk_fragment_home layout and holds two bindable
 * variables, a HomePageModel and a HomePagePresenter. Callers get an instance from one of the
 * static inflate or bind helpers. Each helper hands this layout id to ViewDataBinding and casts
 * the result. Callers then supply the model and presenter through the abstract setters, which a
 * concrete subclass implements. The getters only return what those setters stored, so they give
 * null until a setter has run.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import tw.com.belveren.core.R;
import tw.com.belveren.core.main.model.HomePageModel;
import tw.com.belveren.core.main.presenter.HomePagePresenter;
import tw.com.belveren.core.ui.component.LoadingCover;

/**
 * Abstract binding for the belveren_sdk_fragment_home layout. Every view field is final and
 * assigned once, in the constructor, from views the subclass has already mapped.
 */
public abstract class BelverenSdkFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator adDotsIndicator;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ViewPager2 adViewpage;

  @NonNull
  public final FloatingActionButton homeFloatingActionButton;

  @NonNull
  public final LinearLayout homeItemLayout;

  @NonNull
  public final ViewPager2 homeItemViewpage;

  @NonNull
  public final RecyclerView homePaymentRecyclerView;

  @NonNull
  public final AppCompatImageView imgLeftBtnBg;

  @NonNull
  public final AppCompatImageView imgLeftBtnIcon;

  @NonNull
  public final AppCompatImageView imgRightBtnBg;

  @NonNull
  public final AppCompatImageView imgRightBtnIcon;

  @NonNull
  public final ConstraintLayout layLeftBtn;

  @NonNull
  public final LoadingCover layLoadingCover;

  @NonNull
  public final ConstraintLayout layRightBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Backing store for the model variable; only the subclass setter writes it, and getMModel
   * returns it unchanged, null included.
   */
  @Bindable
  protected HomePageModel mMModel;

  /**
   * Backing store for the presenter variable, written by the subclass setter and read back by
   * getMPresenter.
   */
  @Bindable
  protected HomePagePresenter mMPresenter;

  /**
   * Stores each view argument as passed, in parameter order. Several parameters share a type (two
   * LinearLayouts, two ViewPager2s, four image views, two ConstraintLayouts), so a subclass that
   * swaps two of them still compiles but wires the wrong view. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass will register.
   */
  protected BelverenSdkFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator adDotsIndicator, LinearLayout adLayout, ViewPager2 adViewpage,
      FloatingActionButton homeFloatingActionButton, LinearLayout homeItemLayout,
      ViewPager2 homeItemViewpage, RecyclerView homePaymentRecyclerView,
      AppCompatImageView imgLeftBtnBg, AppCompatImageView imgLeftBtnIcon,
      AppCompatImageView imgRightBtnBg, AppCompatImageView imgRightBtnIcon,
      ConstraintLayout layLeftBtn, LoadingCover layLoadingCover, ConstraintLayout layRightBtn,
      NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDotsIndicator = adDotsIndicator;
    this.adLayout = adLayout;
    this.adViewpage = adViewpage;
    this.homeFloatingActionButton = homeFloatingActionButton;
    this.homeItemLayout = homeItemLayout;
    this.homeItemViewpage = homeItemViewpage;
    this.homePaymentRecyclerView = homePaymentRecyclerView;
    this.imgLeftBtnBg = imgLeftBtnBg;
    this.imgLeftBtnIcon = imgLeftBtnIcon;
    this.imgRightBtnBg = imgRightBtnBg;
    this.imgRightBtnIcon = imgRightBtnIcon;
    this.layLeftBtn = layLeftBtn;
    this.layLoadingCover = layLoadingCover;
    this.layRightBtn = layRightBtn;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Implementations store the model in mMModel; getMModel reflects it only after this has run.
   */
  public abstract void setMModel(@Nullable HomePageModel mModel);

  @Nullable
  public HomePageModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable HomePagePresenter mPresenter);

  @Nullable
  public HomePagePresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Deprecated overload that inflates with an explicit binding component. root supplies layout
   * parameters and becomes the parent only when attachToRoot is true.
   */
  @Deprecated
  public static BelverenSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentHomeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  public static BelverenSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no parent layout
    // parameters.
    return ViewDataBinding.<BelverenSdkFragmentHomeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_home, null, false, component);
  }

  @Deprecated
  public static BelverenSdkFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (BelverenSdkFragmentHomeBinding)bind(component, view, R.layout.belveren_sdk_fragment_home);
  }

  public static BelverenSdkFragmentHomeBinding bind(@NonNull View view) {
    // Same as the deprecated overload but with the default component that DataBindingUtil holds.
    return (BelverenSdkFragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_home);
  }

  public static BelverenSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated form: no parent, not attached, default component.
    return ViewDataBinding.<BelverenSdkFragmentHomeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the four-argument form but with the default component.
    return ViewDataBinding.<BelverenSdkFragmentHomeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
