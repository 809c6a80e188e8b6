/*
 * Holds the views and variable slots for the product sub-type item row layout, exposing its image
 * and its name text view. Callers get an instance from the static inflate or bind methods, which
 * all use the same layout resource. They then pass a model and presenter through the abstract
 * setters, which the concrete subclass implements to mark dirty bits and schedule rebinds.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.AdapterProductSubTypeItemModel;
import tw.com.belveren.collection.presenter.AdapterProductSubTypeItemPresenter;

public abstract class BelverenSdkAdapterProductSubTypeItemBinding extends ViewDataBinding {
  /**
   * The subclass finds this view by its id alone, and no binding writes to it, so its content is
   * left to callers.
   */
  @NonNull
  public final ImageView image;

  /**
   * Receives the model's name from the subclass's bindings, so text set here directly is replaced
   * on the next rebind.
   */
  @NonNull
  public final TextView nameText;

  @Bindable
  protected AdapterProductSubTypeItemModel mMModel;

  /**
   * The subclass reads this field when a click arrives, not during binding.
   */
  @Bindable
  protected AdapterProductSubTypeItemPresenter mMPresenter;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 1, for the name
   * field.
   */
  protected BelverenSdkAdapterProductSubTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
  }

  public abstract void setMModel(@Nullable AdapterProductSubTypeItemModel mModel);

  @Nullable
  public AdapterProductSubTypeItemModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable AdapterProductSubTypeItemPresenter mPresenter);

  @Nullable
  public AdapterProductSubTypeItemPresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * The deprecated overloads take the binding component as a plain Object, while the others supply
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static BelverenSdkAdapterProductSubTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkAdapterProductSubTypeItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type_item, root, attachToRoot, component);
  }

  @Deprecated
  public static BelverenSdkAdapterProductSubTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkAdapterProductSubTypeItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type_item, null, false, component);
  }

  @Deprecated
  public static BelverenSdkAdapterProductSubTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkAdapterProductSubTypeItemBinding)bind(component, view, R.layout.belveren_sdk_adapter_product_sub_type_item);
  }

  /**
   * The cast holds only for a view inflated from the same layout resource named here.
   */
  public static BelverenSdkAdapterProductSubTypeItemBinding bind(@NonNull View view) {
    return (BelverenSdkAdapterProductSubTypeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_product_sub_type_item);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  public static BelverenSdkAdapterProductSubTypeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkAdapterProductSubTypeItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root. With false, root only supplies layout
   * parameters.
   */
  public static BelverenSdkAdapterProductSubTypeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkAdapterProductSubTypeItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_sub_type_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
