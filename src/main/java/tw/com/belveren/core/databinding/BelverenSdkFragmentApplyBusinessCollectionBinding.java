/*
 * Declares the abstract data binding for the belveren_sdk_fragment_apply_business_collection
 * layout. It holds nineteen view references of five types, among them PPEditText inputs, TextView
 * labels, two ImageViews and two RecyclerViews, plus a bindable page model and presenter. The
 * subclass resolves the views and passes them to the protected constructor, which assigns each to
 * its final field, and it implements both setters. All static inflate and bind overloads delegate
 * to ViewDataBinding with this layout's resource ID, using the default component from
 * DataBindingUtil unless a component is passed.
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
import tw.com.belveren.core.wallet.collection.model.ApplyBusinessCollectionPageModel;
import tw.com.belveren.core.wallet.collection.presenter.ApplyBusinessCollectionPagePresenter;

public abstract class BelverenSdkFragmentApplyBusinessCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressAsteriskText;

  @NonNull
  public final PPEditText addressEdit;

  @NonNull
  public final PPEditText areaEdit;

  @NonNull
  public final ImageView arrowDown1;

  @NonNull
  public final ImageView arrowDown2;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  @NonNull
  public final TextView commodityDescriptionAsteriskText;

  @NonNull
  public final PPEditText commodityDescriptionEdit;

  @NonNull
  public final PPEditText countyEdit;

  @NonNull
  public final TextView emailAsteriskText;

  @NonNull
  public final PPEditText emailEdit;

  @NonNull
  public final TextView englishStoreNameAsteriskText;

  @NonNull
  public final PPEditText englishStoreNameEdit;

  /**
   * Both RecyclerViews are only referenced here; no adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView productImageRecyclerview;

  @NonNull
  public final RecyclerView productTypeRecyclerview;

  @NonNull
  public final TextView storeNameAsteriskText;

  @NonNull
  public final PPEditText storeNameEdit;

  @NonNull
  public final PPEditText websiteEdit;

  /**
   * Set by the subclass through setMModel; getMModel returns null until then.
   */
  @Bindable
  protected ApplyBusinessCollectionPageModel mMModel;

  /**
   * Set through setMPresenter; like the model, it is null until assigned.
   */
  @Bindable
  protected ApplyBusinessCollectionPagePresenter mMPresenter;

  /**
   * Views arrive in the same alphabetical order as the fields. Eight arguments are PPEditText and
   * six are TextView, so swapping two of the same type still compiles and silently binds each
   * field to the wrong view.
   */
  protected BelverenSdkFragmentApplyBusinessCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressAsteriskText, PPEditText addressEdit,
      PPEditText areaEdit, ImageView arrowDown1, ImageView arrowDown2, LinearLayout bottomLayout,
      TextView buttonDetermine, TextView commodityDescriptionAsteriskText,
      PPEditText commodityDescriptionEdit, PPEditText countyEdit, TextView emailAsteriskText,
      PPEditText emailEdit, TextView englishStoreNameAsteriskText,
      PPEditText englishStoreNameEdit, RecyclerView productImageRecyclerview,
      RecyclerView productTypeRecyclerview, TextView storeNameAsteriskText,
      PPEditText storeNameEdit, PPEditText websiteEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAsteriskText = addressAsteriskText;
    this.addressEdit = addressEdit;
    this.areaEdit = areaEdit;
    this.arrowDown1 = arrowDown1;
    this.arrowDown2 = arrowDown2;
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
    this.commodityDescriptionAsteriskText = commodityDescriptionAsteriskText;
    this.commodityDescriptionEdit = commodityDescriptionEdit;
    this.countyEdit = countyEdit;
    this.emailAsteriskText = emailAsteriskText;
    this.emailEdit = emailEdit;
    this.englishStoreNameAsteriskText = englishStoreNameAsteriskText;
    this.englishStoreNameEdit = englishStoreNameEdit;
    this.productImageRecyclerview = productImageRecyclerview;
    this.productTypeRecyclerview = productTypeRecyclerview;
    this.storeNameAsteriskText = storeNameAsteriskText;
    this.storeNameEdit = storeNameEdit;
    this.websiteEdit = websiteEdit;
  }

  /**
   * Each setter is abstract so the subclass decides how a new value is stored and whether it
   * triggers a rebind.
   */
  public abstract void setMModel(@Nullable ApplyBusinessCollectionPageModel mModel);

  @Nullable
  public ApplyBusinessCollectionPageModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable ApplyBusinessCollectionPagePresenter mPresenter);

  @Nullable
  public ApplyBusinessCollectionPagePresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  public static BelverenSdkFragmentApplyBusinessCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return ViewDataBinding.<BelverenSdkFragmentApplyBusinessCollectionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_apply_business_collection, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentApplyBusinessCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot needs a non-null root to add the inflated view to.
    return ViewDataBinding.<BelverenSdkFragmentApplyBusinessCollectionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_apply_business_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentApplyBusinessCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the caller's component through unchanged instead of the default one.
    return ViewDataBinding.<BelverenSdkFragmentApplyBusinessCollectionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_apply_business_collection, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkFragmentApplyBusinessCollectionBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return (BelverenSdkFragmentApplyBusinessCollectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_apply_business_collection);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentApplyBusinessCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout's ID, so the view should come from
    // belveren_sdk_fragment_apply_business_collection.
    return (BelverenSdkFragmentApplyBusinessCollectionBinding)bind(component, view, R.layout.belveren_sdk_fragment_apply_business_collection);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentApplyBusinessCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the one-argument inflate, but with the caller's component.
    return ViewDataBinding.<BelverenSdkFragmentApplyBusinessCollectionBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_apply_business_collection, null, false, component);
  }
}
