/*
 * Declares the binding for the fragment_add_trans_from_contacts layout. It holds a search field
 * with a clear icon, a title bar, the contacts RecyclerView and a divider line, plus one bindable
 * AddTransFromContactsViewModel. Instances come from the static factories, all of which resolve to
 * this layout. The abstract setViewModel is left to the subclass, which wires the model's data to
 * these views.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import tw.com.belveren.core.intertransfer.viewmodel.AddTransFromContactsViewModel;

public abstract class FragmentAddTransFromContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgClearInput;

  @NonNull
  public final ConstraintLayout laySearchBar;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final View vSearchLine;

  /**
   * Holds the model passed to setViewModel, or null before the first call;
   * FragmentAddTransFromContactsBindingImpl reads it when it rebinds and when the clear icon is
   * clicked.
   */
  @Bindable
  protected AddTransFromContactsViewModel mViewModel;

  /**
   * Stores the views handed over by the subclass; _localFieldCount sizes the observer slots the
   * superclass keeps for observable fields.
   */
  protected FragmentAddTransFromContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, AppCompatImageView imgClearInput,
      ConstraintLayout laySearchBar, LinearLayout layTitle, RecyclerView rvContacts,
      View vSearchLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgClearInput = imgClearInput;
    this.laySearchBar = laySearchBar;
    this.layTitle = layTitle;
    this.rvContacts = rvContacts;
    this.vSearchLine = vSearchLine;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable AddTransFromContactsViewModel viewModel);

  /**
   * Returns the stored model or null; calling it does not force pending bindings to run.
   */
  @Nullable
  public AddTransFromContactsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The deprecated variants take an explicit binding component. A non-null root with attachToRoot
   * false still supplies layout params to the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentAddTransFromContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTransFromContactsBinding>inflateInternal(inflater, R.layout.fragment_add_trans_from_contacts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddTransFromContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTransFromContactsBinding>inflateInternal(inflater, R.layout.fragment_add_trans_from_contacts, null, false, component);
  }

  @Deprecated
  public static FragmentAddTransFromContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddTransFromContactsBinding)bind(component, view, R.layout.fragment_add_trans_from_contacts);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentAddTransFromContactsBinding bind(@NonNull View view) {
    return (FragmentAddTransFromContactsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_trans_from_contacts);
  }

  /**
   * Inflates without a parent and detached, using the default component.
   */
  public static FragmentAddTransFromContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAddTransFromContactsBinding>inflateInternal(inflater, R.layout.fragment_add_trans_from_contacts, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddTransFromContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAddTransFromContactsBinding>inflateInternal(inflater, R.layout.fragment_add_trans_from_contacts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
