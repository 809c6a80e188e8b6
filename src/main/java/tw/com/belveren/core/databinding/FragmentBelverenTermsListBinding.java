package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Abstract holder for the terms-list views. Implementations supply the bound instances through the
 * constructor.
 */
public abstract class FragmentBelverenTermsListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAgreeAll;

  @NonNull
  public final LinearLayoutCompat lyAgreeAll;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * _localFieldCount is the number of observable local fields. The Impl passes 0.
   */
  protected FragmentBelverenTermsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAgreeAll, LinearLayoutCompat lyAgreeAll, RecyclerView recycleView,
      ToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeAll = btnAgreeAll;
    this.lyAgreeAll = lyAgreeAll;
    this.recycleView = recycleView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Inflates R.layout.fragment_belveren_terms_list with an explicit binding component. root may be
   * null when attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static FragmentBelverenTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBelverenTermsListBinding>inflateInternal(inflater, R.layout.fragment_belveren_terms_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBelverenTermsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentBelverenTermsListBinding>inflateInternal(inflater, R.layout.fragment_belveren_terms_list, null, false, component);
  }

  @Deprecated
  public static FragmentBelverenTermsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_belveren_terms_list.
    return (FragmentBelverenTermsListBinding)bind(component, view, R.layout.fragment_belveren_terms_list);
  }
  public static FragmentBelverenTermsListBinding bind(View view) {
    return (FragmentBelverenTermsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_belveren_terms_list);
  }
  /**
   * Inflate a new FragmentBelverenTermsListBinding object.
   *
   * @param inflater The LayoutInflater to be used to inflate views.
   * @return A new FragmentBelverenTermsListBinding for the inflated View.
   */
  public static FragmentBelverenTermsListBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBelverenTermsListBinding>inflateInternal(inflater, R.layout.fragment_belveren_terms_list, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflate a new FragmentBelverenTermsListBinding object with optional parent ViewGroup and attachment.
   *
   * @param inflater The LayoutInflater to be used to inflate views.
   * @param parent The ViewGroup to be the parent (optional).
   * @param attachToParent If true, the newly inflated view will be added as a child of {@code parent}.
   * @return A new FragmentBelverenTermsListBinding for the inflated View.
   */
  public static FragmentBelverenTermsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<FragmentBelverenTermsListBinding>inflateInternal(inflater, R.layout.fragment_belveren_terms_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
