/*
 * Declares the typed view binding for the transaction record layout: it exposes a filter button,
 * the layout around it, an empty-state layout, a RecyclerView list and a SwipeRefreshLayout as
 * public final fields, plus a bindable TransactionRecordViewModel slot. Instances come from the
 * static inflate methods, which build a new tree from the layout, or from bind, which attaches to
 * a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component on. getViewModel returns the field that the concrete
 * subclass's setViewModel writes.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel;

/**
 * Abstract because setViewModel has no body here, so every instance comes from the static
 * factories.
 */
public abstract class FragmentTransactionRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final LinearLayout layBtnFilter;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until setViewModel is called, since the constructor leaves it unassigned.
   */
  @Bindable
  protected TransactionRecordViewModel mViewModel;

  /**
   * The five view arguments are stored as given; _localFieldCount goes to the base class with the
   * component and root.
   */
  protected FragmentTransactionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFilter, LinearLayout layBtnFilter, LinearLayout layEmpty,
      RecyclerView rvList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.layBtnFilter = layBtnFilter;
    this.layEmpty = layEmpty;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable TransactionRecordViewModel viewModel);

  @Nullable
  public TransactionRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the binding typed as this class.
    return ViewDataBinding.<FragmentTransactionRecordBinding>inflateInternal(inflater, R.layout.fragment_transaction_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentTransactionRecordBinding>inflateInternal(inflater, R.layout.fragment_transaction_record, null, false, component);
  }

  public static FragmentTransactionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the fragment_transaction_record layout.
    return (FragmentTransactionRecordBinding)bind(component, view, R.layout.fragment_transaction_record);
  }
}
