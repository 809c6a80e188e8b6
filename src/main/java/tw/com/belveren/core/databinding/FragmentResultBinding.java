/*
 * Holds typed references to the views of the fragment_result layout and the ResultViewModel bound
 * to it, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each factory passes the layout id to ViewDataBinding, which creates the
 * concrete binding and calls the constructor, which stores the seven views as given. A subclass
 * implements setViewModel, and getViewModel returns whatever was last stored in mViewModel.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.result.viewmodel.ResultViewModel;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFailDesc;

  @NonNull
  public final TextView tvRedEmphasize;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the base class sizes
   * its listener slots from it.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView4, RecyclerView rvInfo, View topView, TextView tvDesc,
      TextView tvFailDesc, TextView tvRedEmphasize, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.rvInfo = rvInfo;
    this.topView = topView;
    this.tvDesc = tvDesc;
    this.tvFailDesc = tvFailDesc;
    this.tvRedEmphasize = tvRedEmphasize;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ResultViewModel viewModel);

  @Nullable
  public ResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes an explicit binding component; when attachToRoot is true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_result instead of inflating a new hierarchy.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }

  @Nullable
  public static FragmentResultBinding bind(@NonNull View view) {
    // Same as the deprecated bind, but uses the default component held by DataBindingUtil.
    return (FragmentResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result);
  }

  @Nullable
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false returns a hierarchy with no parent, which the caller
    // must add itself.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
