/*
 * Holds the views and variable slots for the product sub-type row layout, whose only exposed child
 * is a CheckedTextView. Callers get an instance from the static inflate or bind methods, which all
 * use the same layout resource. They then pass a model and presenter through the abstract setters,
 * and the concrete subclass decides how those values reach the view.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.AdapterProductSubTypeModel;
import tw.com.belveren.collection.presenter.AdapterProductSubTypePresenter;

public abstract class BelverenSdkAdapterProductSubTypeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the binding machinery found in the
   * inflated layout. The subclass writes both the checked state and the text onto it.
   */
  @NonNull
  public final CheckedTextView checkedTextView;

  @Bindable
  protected AdapterProductSubTypeModel mMModel;

  @Bindable
  protected AdapterProductSubTypePresenter mMPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected BelverenSdkAdapterProductSubTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView checkedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTextView = checkedTextView;
  }

  /**
   * Left abstract so each subclass can mark its own dirty bits and request a rebind after storing
   * the model.
   */
  public abstract void setMModel(@Nullable AdapterProductSubTypeModel mModel);

  @Nullable
  public AdapterProductSubTypeModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable AdapterProductSubTypePresenter mPresenter);

  @Nullable
  public AdapterProductSubTypePresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * The deprecated overloads take the binding component as a plain Object, while the others supply
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static BelverenSdkAdapterProductSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkAdapterProductSubTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type, root, attachToRoot, component);
  }

  @Deprecated
  public static BelverenSdkAdapterProductSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkAdapterProductSubTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type, null, false, component);
  }

  @Deprecated
  public static BelverenSdkAdapterProductSubTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkAdapterProductSubTypeBinding)bind(component, view, R.layout.belveren_sdk_adapter_product_sub_type);
  }

  /**
   * Casts the result of ViewDataBinding.bind, which is looked up with the layout resource id given
   * here. The cast holds only for a view inflated from that layout.
   */
  public static BelverenSdkAdapterProductSubTypeBinding bind(@NonNull View view) {
    return (BelverenSdkAdapterProductSubTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_product_sub_type);
  }

  /**
   * Inflates without a parent, so the root view is not attached to any container.
   */
  public static BelverenSdkAdapterProductSubTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkAdapterProductSubTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters.
   */
  public static BelverenSdkAdapterProductSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkAdapterProductSubTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
