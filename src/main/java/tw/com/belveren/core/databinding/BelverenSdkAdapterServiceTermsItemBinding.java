/*
 * Declares the abstract binding for a service-terms list item: one text view, txtTermItem, plus
 * two bindable variables, a Term model and a ServiceTermsListItemPresenter. The setters are
 * abstract; the Impl subclass implements them by recording dirty bits and scheduling a rebind,
 * while the getters here return the protected fields those setters write. The static inflate and
 * bind methods create or attach the binding through ViewDataBinding, either with a caller-supplied
 * binding component in the deprecated overloads or with DataBindingUtil's default component.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.api.res.model.item.Term;
import tw.com.belveren.core.member.serviceterm.ServiceTermsListItemPresenter;

public abstract class BelverenSdkAdapterServiceTermsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtTermItem;

  /**
   * Written by the subclass's setModel and read both at bind time and when a click arrives.
   */
  @Bindable
  protected Term mModel;

  @Bindable
  protected ServiceTermsListItemPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the Impl passes 0.
   */
  protected BelverenSdkAdapterServiceTermsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtTermItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTermItem = txtTermItem;
  }

  public abstract void setModel(@Nullable Term model);

  @Nullable
  public Term getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable ServiceTermsListItemPresenter presenter);

  @Nullable
  public ServiceTermsListItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkAdapterServiceTermsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkAdapterServiceTermsItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_service_terms_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkAdapterServiceTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkAdapterServiceTermsItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_service_terms_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkAdapterServiceTermsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the service-terms item layout, whose
    // id selects the binding class.
    return (BelverenSdkAdapterServiceTermsItemBinding)bind(component, view, R.layout.belveren_sdk_adapter_service_terms_item);
  }

  @NonNull
  public static BelverenSdkAdapterServiceTermsItemBinding bind(@NonNull View view) {
    // Same as the deprecated overload but uses the default component, which is null unless one was
    // set.
    return (BelverenSdkAdapterServiceTermsItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_service_terms_item);
  }

  @NonNull
  public static BelverenSdkAdapterServiceTermsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<BelverenSdkAdapterServiceTermsItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_service_terms_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkAdapterServiceTermsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkAdapterServiceTermsItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_service_terms_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
