/*
 * Declares the view handles and bindable variables for a collection-failure page, plus static
 * helpers that inflate or bind its layout. The constructor fills the seven view fields once, from
 * a concrete subclass. mMModel and mMPresenter are read through getters and written only through
 * the abstract setters, which a subclass implements to schedule a rebind.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.wallet.collection.model.CollectionFailPageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionFailPagePresenter;

public abstract class BelverenSdkFragmentCollectionFailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout regLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected CollectionFailPageModel mMModel;

  @Bindable
  protected CollectionFailPagePresenter mMPresenter;

  protected BelverenSdkFragmentCollectionFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine,
      LinearLayout headerLayout, TextView messageText, LinearLayout regLayout,
      LinearLayout statusLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
    this.headerLayout = headerLayout;
    this.messageText = messageText;
    this.regLayout = regLayout;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  public abstract void setMModel(@Nullable CollectionFailPageModel mModel);

  public CollectionFailPageModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable CollectionFailPagePresenter mPresenter);

  public CollectionFailPagePresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  public static BelverenSdkFragmentCollectionFailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent (null root, not attached) and uses the default binding component.
    return ViewDataBinding.<BelverenSdkFragmentCollectionFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentCollectionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object obj) {
    // Deprecated overload that takes the binding component as a plain Object; the cast covers
    // inflateInternal's generic return.
    return (BelverenSdkFragmentCollectionFailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_fragment_collection_fail, null, false, obj);
  }

  @NonNull
  public static BelverenSdkFragmentCollectionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true, the inflated tree is added to root; root also supplies the
    // layout params.
    return ViewDataBinding.<BelverenSdkFragmentCollectionFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_fail, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentCollectionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object obj) {
    return (BelverenSdkFragmentCollectionFailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_fragment_collection_fail, root, attachToParent, obj);
  }

  public static BelverenSdkFragmentCollectionFailBinding bind(@NonNull View root) {
    // Binds an already-inflated view; the layout id selects which binding to create for root.
    return (BelverenSdkFragmentCollectionFailBinding) bind(DataBindingUtil.getDefaultComponent(), root, R.layout.belveren_sdk_fragment_collection_fail);
  }

  @Deprecated
  public static BelverenSdkFragmentCollectionFailBinding bind(@NonNull View root,
      @Nullable Object obj) {
    return (BelverenSdkFragmentCollectionFailBinding) bind(obj, root, R.layout.belveren_sdk_fragment_collection_fail);
  }
}
