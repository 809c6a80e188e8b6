/*
 * Declares the home screen's view fields and the static factories that build a binding for
 * belveren_fragment_home. Every factory passes that layout id to ViewDataBinding, which inflates
 * or binds the view and creates the matching concrete subclass. The subclass then fills these
 * fields through the protected constructor. The deprecated overloads take an explicit binding
 * component, while the others use DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.ColumnItem;
import tw.com.belveren.core.ui.ad.AdViewUtil;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Abstract base for the belveren_fragment_home data binding; the concrete instance is
 * BelverenFragmentHomeBindingImpl. Each view field is final and set once in the constructor.
 */
public abstract class BelverenFragmentHomeBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are in name order, which differs from the order in which the
   * subclass assigns view slots; for example, adLayout comes first here but takes slot 15.
   */
  @NonNull
  public final AdViewUtil adLayout;

  @NonNull
  public final ColumnItem btnPaymentCode;

  @NonNull
  public final ColumnItem btnReceive;

  @NonNull
  public final ColumnItem btnScanner;

  @NonNull
  public final ColumnItem btnTransfer;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout lyAnnounce;

  @NonNull
  public final ShapeableImageView lyJpPromote;

  @NonNull
  public final ConstraintLayout lyLeftBtnMonthlyPromote;

  @NonNull
  public final LinearLayout lyPromote;

  @NonNull
  public final ConstraintLayout lyRightUpgrade;

  @NonNull
  public final LinearLayout lyShortcutFunction;

  @NonNull
  public final RecyclerView recyclerViewHomeItems;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAnnounce;

  /**
   * _root is the inflated layout root, and _localFieldCount sizes the base class's table of
   * observed fields; the subclass passes 0, so this binding observes nothing.
   */
  protected BelverenFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdViewUtil adLayout, ColumnItem btnPaymentCode, ColumnItem btnReceive,
      ColumnItem btnScanner, ColumnItem btnTransfer, ImageView imgLeft, ImageView imgRight,
      LinearLayout lyAnnounce, ShapeableImageView lyJpPromote,
      ConstraintLayout lyLeftBtnMonthlyPromote, LinearLayout lyPromote,
      ConstraintLayout lyRightUpgrade, LinearLayout lyShortcutFunction,
      RecyclerView recyclerViewHomeItems, NestedScrollView scrollView, ToolbarLayout toolbarLayout,
      TextView tvAnnounce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnPaymentCode = btnPaymentCode;
    this.btnReceive = btnReceive;
    this.btnScanner = btnScanner;
    this.btnTransfer = btnTransfer;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.lyAnnounce = lyAnnounce;
    this.lyJpPromote = lyJpPromote;
    this.lyLeftBtnMonthlyPromote = lyLeftBtnMonthlyPromote;
    this.lyPromote = lyPromote;
    this.lyRightUpgrade = lyRightUpgrade;
    this.lyShortcutFunction = lyShortcutFunction;
    this.recyclerViewHomeItems = recyclerViewHomeItems;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    this.tvAnnounce = tvAnnounce;
  }

  /**
   * Overloads that take a binding component go through ViewDataBinding.inflateInternal, which
   * inflates R.layout.belveren_fragment_home with the given root and attach flag.
   */
  @NonNull
  @Deprecated
  public static BelverenFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, yet the result is still the
    // binding for the inflated layout rather than for root.
    return ViewDataBinding.<BelverenFragmentHomeBinding>inflateInternal(inflater, R.layout.belveren_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no root and no attaching, so the root's layout_ attributes
    // are not resolved against a parent.
    return ViewDataBinding.<BelverenFragmentHomeBinding>inflateInternal(inflater, R.layout.belveren_fragment_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind ties the view to R.layout.belveren_fragment_home. The cast
    // fails if the view was inflated from another layout.
    return (BelverenFragmentHomeBinding)bind(component, view, R.layout.belveren_fragment_home);
  }

  /**
   * The result is cast, so whatever comes back must be a BelverenFragmentHomeBinding or a
   * ClassCastException is thrown.
   */
  public static BelverenFragmentHomeBinding bind(View view) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called earlier.
    return (BelverenFragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_fragment_home);
  }

  @NonNull
  public static BelverenFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated equivalent of inflate(inflater, component), with the default component in
    // place of an explicit one.
    return ViewDataBinding.<BelverenFragmentHomeBinding>inflateInternal(inflater, R.layout.belveren_fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated equivalent of the four-argument inflate, again with the default component.
    return ViewDataBinding.<BelverenFragmentHomeBinding>inflateInternal(inflater, R.layout.belveren_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
