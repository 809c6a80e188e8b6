/*
 * Gives typed access to the product type selection layout: a header with a search field and icons,
 * a RecyclerView, and a bottom layout with a button. The constructor fixes the seven view
 * references. The presenter and model are stored in protected fields that subclasses fill through
 * the abstract setters, and the getters read those fields back. Static factories inflate or bind
 * the layout through ViewDataBinding and return this type.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.component.PPEditText;
import tw.com.belveren.core.wallet.collection.model.SelectProductTypePageModel;
import tw.com.belveren.core.wallet.collection.presenter.SelectProductTypePagePresenter;

/**
 * Holds the views of layout belveren_sdk_fragment_select_product_type, plus two bindable variables:
 * a presenter and a model.
 */
public abstract class BelverenSdkFragmentSelectProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  @NonNull
  public final ImageView clearSearchImage;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Only the reference is held; this type sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as PPEditText rather than a platform widget, so changing the element's class in the
   * layout also means changing this field and the constructor parameter.
   */
  @NonNull
  public final PPEditText searchEdit;

  @NonNull
  public final ImageView searchImage;

  @Bindable
  protected SelectProductTypePagePresenter mMPresenter;

  @Bindable
  protected SelectProductTypePageModel mMModel;

  /**
   * Protected, so only subclasses build it, and the view order must match their super call.
   */
  protected BelverenSdkFragmentSelectProductTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine,
      ImageView clearSearchImage, LinearLayout headerLayout, RecyclerView recyclerView,
      PPEditText searchEdit, ImageView searchImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
    this.clearSearchImage = clearSearchImage;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchImage = searchImage;
  }

  /**
   * Abstract so a subclass can store the value and react to it. getMPresenter returns whatever was
   * last stored, or null.
   */
  public abstract void setMPresenter(@Nullable SelectProductTypePagePresenter mPresenter);

  @Nullable
  public SelectProductTypePagePresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * Same pattern as the presenter: getMModel returns the last value a subclass stored, or null.
   */
  public abstract void setMModel(@Nullable SelectProductTypePageModel mModel);

  @Nullable
  public SelectProductTypePageModel getMModel() {
    return mMModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentSelectProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentSelectProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_select_product_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentSelectProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<BelverenSdkFragmentSelectProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_select_product_type, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentSelectProductTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentSelectProductTypeBinding)bind(component, view, R.layout.belveren_sdk_fragment_select_product_type);
  }

  @NonNull
  public static BelverenSdkFragmentSelectProductTypeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was registered with
    // setDefaultComponent.
    return (BelverenSdkFragmentSelectProductTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_select_product_type);
  }

  @NonNull
  public static BelverenSdkFragmentSelectProductTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentSelectProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_select_product_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentSelectProductTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, but with the default component.
    return ViewDataBinding.<BelverenSdkFragmentSelectProductTypeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_select_product_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
