/*
 * Holds typed references to the views of the fragment_custom_range_record layout together with the
 * bindable TransactionRecordViewModel, and offers static factories that inflate that layout or
 * wrap a view already inflated from it. A concrete subclass passes the views into the protected
 * constructor and implements setViewModel, which fills the mViewModel field that getViewModel
 * returns. Every factory goes through ViewDataBinding with R.layout.fragment_custom_range_record.
 * The overloads without a component argument use DataBindingUtil's default component, and the
 * deprecated ones pass the caller's component through.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel;

public abstract class FragmentCustomRangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final AppCompatImageView imgSelectMode;

  @NonNull
  public final LinearLayout layBtnFilter;

  @NonNull
  public final ConstraintLayout layDataMode;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout laySelectBegin;

  @NonNull
  public final LinearLayout laySelectEnd;

  @NonNull
  public final ConstraintLayout laySelectMode;

  @NonNull
  public final LinearLayout lyQueryBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout sfLoading;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView txtBeginTitle;

  @NonNull
  public final AppCompatTextView txtCancelSelect;

  @NonNull
  public final AppCompatTextView txtEndTitle;

  @NonNull
  public final AppCompatTextView txtSelectAction;

  @NonNull
  public final AppCompatTextView txtSelectBegin;

  @NonNull
  public final AppCompatTextView txtSelectEnd;

  @NonNull
  public final AppCompatTextView txtSelectMode;

  @NonNull
  public final AppCompatTextView txtUntil;

  @NonNull
  public final View vSelectBegin;

  @NonNull
  public final View vSelectEnd;

  @Bindable
  protected TransactionRecordViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, for
   * example 3 in FragmentCustomRangeRecordBindingImpl. The view arguments are stored as given, so
   * each must come from the same inflated layout as _root.
   */
  protected FragmentCustomRangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFilter, AppCompatImageView imgSelectMode, LinearLayout layBtnFilter,
      ConstraintLayout layDataMode, LinearLayout layEmpty, LinearLayout laySelectBegin,
      LinearLayout laySelectEnd, ConstraintLayout laySelectMode, LinearLayout lyQueryBar,
      RecyclerView rvList, ShimmerFrameLayout sfLoading, SwipeRefreshLayout swipeRefresh,
      AppCompatTextView txtBeginTitle, AppCompatTextView txtCancelSelect,
      AppCompatTextView txtEndTitle, AppCompatTextView txtSelectAction,
      AppCompatTextView txtSelectBegin, AppCompatTextView txtSelectEnd,
      AppCompatTextView txtSelectMode, AppCompatTextView txtUntil, View vSelectBegin,
      View vSelectEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.imgSelectMode = imgSelectMode;
    this.layBtnFilter = layBtnFilter;
    this.layDataMode = layDataMode;
    this.layEmpty = layEmpty;
    this.laySelectBegin = laySelectBegin;
    this.laySelectEnd = laySelectEnd;
    this.laySelectMode = laySelectMode;
    this.lyQueryBar = lyQueryBar;
    this.rvList = rvList;
    this.sfLoading = sfLoading;
    this.swipeRefresh = swipeRefresh;
    this.txtBeginTitle = txtBeginTitle;
    this.txtCancelSelect = txtCancelSelect;
    this.txtEndTitle = txtEndTitle;
    this.txtSelectAction = txtSelectAction;
    this.txtSelectBegin = txtSelectBegin;
    this.txtSelectEnd = txtSelectEnd;
    this.txtSelectMode = txtSelectMode;
    this.txtUntil = txtUntil;
    this.vSelectBegin = vSelectBegin;
    this.vSelectEnd = vSelectEnd;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and leaves the bound
   * values at their defaults.
   */
  public abstract void setViewModel(@Nullable TransactionRecordViewModel viewModel);

  @Nullable
  public TransactionRecordViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null if none has been set.
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters for the returned root view.
   */
  @Deprecated
  @NonNull
  public static FragmentCustomRangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomRangeRecordBinding>inflateInternal(inflater, R.layout.fragment_custom_range_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCustomRangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCustomRangeRecordBinding>inflateInternal(inflater, R.layout.fragment_custom_range_record, null, false, component);
  }

  @Deprecated
  public static FragmentCustomRangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_custom_range_record, because the cast relies
    // on that layout id.
    return (FragmentCustomRangeRecordBinding)bind(component, view, R.layout.fragment_custom_range_record);
  }

  public static FragmentCustomRangeRecordBinding bind(View view) {
    // Same as the deprecated bind, but with the default component.
    return (FragmentCustomRangeRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_custom_range_record);
  }

  public static FragmentCustomRangeRecordBinding inflate(LayoutInflater inflater) {
    // Parentless inflation with the default component; the caller attaches the returned root
    // itself.
    return ViewDataBinding.<FragmentCustomRangeRecordBinding>inflateInternal(inflater, R.layout.fragment_custom_range_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCustomRangeRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Like the deprecated four-argument inflate, but using the default component.
    return ViewDataBinding.<FragmentCustomRangeRecordBinding>inflateInternal(inflater, R.layout.fragment_custom_range_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
