/*
 * Holds typed references to the views of the fragment_debit_manage layout and the bindable
 * DebitManageViewModel, plus static factories that inflate that layout or wrap a view already
 * inflated from it. A concrete subclass hands the five views to the protected constructor and
 * implements setViewModel, which fills the field that getViewModel returns. Each factory uses
 * R.layout.fragment_debit_manage, and the ones without a component argument take DataBindingUtil's
 * default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.subscribemanage.viewmodel.DebitManageViewModel;

public abstract class FragmentDebitManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layPartners;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final RecyclerView rvPaymentCycle;

  @NonNull
  public final AppCompatTextView txtDebitPartnersTitle;

  @NonNull
  public final AppCompatTextView txtReadMore;

  @Bindable
  protected DebitManageViewModel mViewModel;

  /**
   * The views are stored as given, so they must come from the layout that produced _root. The Impl
   * passes a _localFieldCount of 0 because it observes no LiveData.
   */
  protected FragmentDebitManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layPartners, RecyclerView rvPartners, RecyclerView rvPaymentCycle,
      AppCompatTextView txtDebitPartnersTitle, AppCompatTextView txtReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layPartners = layPartners;
    this.rvPartners = rvPartners;
    this.rvPaymentCycle = rvPaymentCycle;
    this.txtDebitPartnersTitle = txtDebitPartnersTitle;
    this.txtReadMore = txtReadMore;
  }

  public abstract void setViewModel(@Nullable DebitManageViewModel viewModel);

  @Nullable
  public DebitManageViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static FragmentDebitManageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentDebitManageBinding>inflateInternal(inflater, R.layout.fragment_debit_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDebitManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebitManageBinding>inflateInternal(inflater, R.layout.fragment_debit_manage, null, false, component);
  }

  @Deprecated
  public static FragmentDebitManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_debit_manage, since the cast depends on that layout id.
    return (FragmentDebitManageBinding)bind(component, view, R.layout.fragment_debit_manage);
  }

  public static FragmentDebitManageBinding bind(View view) {
    return (FragmentDebitManageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_debit_manage);
  }

  public static FragmentDebitManageBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return ViewDataBinding.<FragmentDebitManageBinding>inflateInternal(inflater, R.layout.fragment_debit_manage, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDebitManageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDebitManageBinding>inflateInternal(inflater, R.layout.fragment_debit_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
