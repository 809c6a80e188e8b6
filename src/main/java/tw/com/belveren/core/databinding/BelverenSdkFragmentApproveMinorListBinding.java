/*
 * Declares the base binding type for the approve-minor list layout, holding the list and
 * empty-hint views plus a presenter and model that subclasses set. Every static factory inflates
 * or binds the belveren_sdk_fragment_approve_minor_list layout and casts the result to this type;
 * the deprecated ones take an explicit binding component, while the others use DataBindingUtil's
 * default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListModel;
import tw.com.belveren.core.member.personalinfo.approveminor.ApproveMinorListPresenter;

public abstract class BelverenSdkFragmentApproveMinorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMinorList;

  @NonNull
  public final TextView tvEmptyHint;

  @Bindable
  protected ApproveMinorListPresenter mPresenter;

  @Bindable
  protected ApproveMinorListModel mModel;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass will register
   * listeners for.
   */
  protected BelverenSdkFragmentApproveMinorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMinorList, TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMinorList = rvMinorList;
    this.tvEmptyHint = tvEmptyHint;
  }

  /**
   * The concrete subclass decides whether setting a presenter schedules a rebind.
   */
  public abstract void setPresenter(@Nullable ApproveMinorListPresenter presenter);

  @Nullable
  public ApproveMinorListPresenter getPresenter() {
    // Returns the last value stored by the subclass setter, or null if none was set.
    return mPresenter;
  }

  public abstract void setModel(@Nullable ApproveMinorListModel model);

  @Nullable
  public ApproveMinorListModel getModel() {
    return mModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentApproveMinorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BelverenSdkFragmentApproveMinorListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_approve_minor_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentApproveMinorListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BelverenSdkFragmentApproveMinorListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_approve_minor_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentApproveMinorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with a ClassCastException if the view's binding is not of this type.
    return (BelverenSdkFragmentApproveMinorListBinding) bind(component, view, R.layout.belveren_sdk_fragment_approve_minor_list);
  }

  public static BelverenSdkFragmentApproveMinorListBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentApproveMinorListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_approve_minor_list);
  }

  public static BelverenSdkFragmentApproveMinorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<BelverenSdkFragmentApproveMinorListBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_approve_minor_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentApproveMinorListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is required here, and attachToParent decides whether the inflated root is added to
    // it.
    return ViewDataBinding.<BelverenSdkFragmentApproveMinorListBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_approve_minor_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
