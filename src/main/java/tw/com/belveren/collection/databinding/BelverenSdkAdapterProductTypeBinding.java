/*
 * Holds the views and model slot for the product type row layout, exposing an arrow image and an
 * arrow view. The static inflate and bind methods all use the same layout resource. The abstract
 * setMModel lets the concrete subclass store the model and schedule a rebind. There is no
 * presenter slot here.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.AdapterProductTypeModel;

public abstract class BelverenSdkAdapterProductTypeBinding extends ViewDataBinding {
  /**
   * Neither arrow view has a binding. The subclass finds them by id, so callers change them
   * directly.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View arrowView;

  @Bindable
  protected AdapterProductTypeModel mMModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 1, for the name
   * field.
   */
  protected BelverenSdkAdapterProductTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImage, View arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.arrowView = arrowView;
  }

  public abstract void setMModel(@Nullable AdapterProductTypeModel mModel);

  @Nullable
  public AdapterProductTypeModel getMModel() {
    return mMModel;
  }

  /**
   * The deprecated overloads take the binding component as a plain Object, while the others supply
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static BelverenSdkAdapterProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkAdapterProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_type, root, attachToRoot, component);
  }

  @Deprecated
  public static BelverenSdkAdapterProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkAdapterProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_type, null, false, component);
  }

  @Deprecated
  public static BelverenSdkAdapterProductTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkAdapterProductTypeBinding)bind(component, view, R.layout.belveren_sdk_adapter_product_type);
  }

  /**
   * The cast holds only for a view inflated from the same layout resource named here.
   */
  public static BelverenSdkAdapterProductTypeBinding bind(@NonNull View view) {
    return (BelverenSdkAdapterProductTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_product_type);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  public static BelverenSdkAdapterProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkAdapterProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root. With false, root only supplies layout
   * parameters.
   */
  public static BelverenSdkAdapterProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkAdapterProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_product_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
