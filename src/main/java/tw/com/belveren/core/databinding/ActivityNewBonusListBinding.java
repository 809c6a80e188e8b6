/*
 * Gives typed access to the activity_new_bonus_list layout: a swipe-to-refresh container, a list,
 * an empty-state layout and a toolbar. It also holds a bindable view model. The subclass supplies
 * the four views through the constructor and implements setViewModel. getViewModel returns
 * whatever mViewModel currently holds. The static factories either inflate the layout or bind an
 * existing view through ViewDataBinding, using DataBindingUtil.getDefaultComponent() unless the
 * caller passes a component to a deprecated overload.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.wallet.bonus.viewmodel.NewBonusListViewModel;

public abstract class ActivityNewBonusListBinding extends ViewDataBinding {
  /**
   * layEmpty is a separate LinearLayout beside the list, so empty-state visibility is controlled
   * on this view, not on rvList.
   */
  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RecyclerView rvList;

  /**
   * swipeRefresh is the refresh container, and the refreshing indicator state is set on this view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @Bindable
  protected NewBonusListViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. The four views are stored in the
   * order of these parameters.
   */
  protected ActivityNewBonusListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layEmpty, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresh, ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layEmpty = layEmpty;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract, so how the view model is stored and when a rebind follows depend entirely on the
   * subclass.
   */
  public abstract void setViewModel(@Nullable NewBonusListViewModel viewModel);

  @Nullable
  public NewBonusListViewModel getViewModel() {
    // Can return null, for instance when it is read before any view model has been set.
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static ActivityNewBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent; otherwise root only supplies layout
    // params.
    return (ActivityNewBonusListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_bonus_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewBonusListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_bonus_list, null, false, component);
  }

  @Deprecated
  public static ActivityNewBonusListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_new_bonus_list instead of inflating a new one.
    return (ActivityNewBonusListBinding)bind(component, view, R.layout.activity_new_bonus_list);
  }

  @NonNull
  public static ActivityNewBonusListBinding bind(@NonNull View view) {
    return (ActivityNewBonusListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_bonus_list);
  }

  @NonNull
  public static ActivityNewBonusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root and sets the view model afterwards.
    return ViewDataBinding.<ActivityNewBonusListBinding>inflateInternal(inflater, R.layout.activity_new_bonus_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNewBonusListBinding>inflateInternal(inflater, R.layout.activity_new_bonus_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
