/*
 * Gives typed access to the etSearch field, imgClearInput image, laySearchBar layout, rvList list
 * and vSearchLine view of the fragment_select_trans_bank layout, together with the
 * BankInfoViewModel bound to it. Static factories inflate the layout or wrap an existing view by
 * passing its id to ViewDataBinding, which creates the concrete binding; the constructor then
 * stores the five views in order. A subclass implements setViewModel, while getViewModel returns
 * the stored field, which stays null until a model is set.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.intertransfer.viewmodel.BankInfoViewModel;

public abstract class FragmentSelectTransBankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgClearInput;

  @NonNull
  public final ConstraintLayout laySearchBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vSearchLine;

  @Bindable
  protected BankInfoViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class, which sizes its observer slots from it.
   */
  protected FragmentSelectTransBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, AppCompatImageView imgClearInput,
      ConstraintLayout laySearchBar, RecyclerView rvList, View vSearchLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgClearInput = imgClearInput;
    this.laySearchBar = laySearchBar;
    this.rvList = rvList;
    this.vSearchLine = vSearchLine;
  }

  public abstract void setViewModel(@Nullable BankInfoViewModel viewModel);

  @Nullable
  public BankInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTransBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit component; attachToRoot true adds the inflated layout to root, otherwise root only
    // supplies layout parameters.
    return (FragmentSelectTransBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_trans_bank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTransBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSelectTransBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_trans_bank, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTransBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_select_trans_bank instead of inflating a new
    // one.
    return (FragmentSelectTransBankBinding)bind(component, view, R.layout.fragment_select_trans_bank);
  }

  @Nullable
  public static FragmentSelectTransBankBinding bind(@NonNull View view) {
    // Same as the deprecated bind, but with the default component from DataBindingUtil.
    return (FragmentSelectTransBankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_trans_bank);
  }

  @Nullable
  public static FragmentSelectTransBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false return a hierarchy with no parent.
    return ViewDataBinding.<FragmentSelectTransBankBinding>inflateInternal(inflater, R.layout.fragment_select_trans_bank, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentSelectTransBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the layout is added to root.
    return ViewDataBinding.<FragmentSelectTransBankBinding>inflateInternal(inflater, R.layout.fragment_select_trans_bank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
