/*
 * Gives typed access to the views of the collection success review layout and holds its page model
 * and presenter. The static inflate methods build the view tree from the layout resource and bind
 * it in one step, while bind wraps a view tree that already exists; both return the concrete
 * subclass that the data binding library creates for this layout. Callers pass the model and
 * presenter through the abstract setters and read them back through the getters.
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
import tw.com.belveren.core.wallet.collection.model.CollectionSuccessReviewPageModel;
import tw.com.belveren.core.wallet.collection.presenter.CollectionSuccessReviewPagePresenter;

public abstract class BelverenSdkFragmentCollectionSuccessReviewBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the views found in the layout and never
   * reassigned, so a reference to it stays valid for the binding's life.
   */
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
  protected CollectionSuccessReviewPageModel mMModel;

  @Bindable
  protected CollectionSuccessReviewPagePresenter mMPresenter;

  protected BelverenSdkFragmentCollectionSuccessReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView messageText, LinearLayout regLayout,
      LinearLayout statusLayout, TextView statusText) {
    // Forwards the local field count so the base class can set up tracking for that many observed
    // fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.messageText = messageText;
    this.regLayout = regLayout;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  /**
   * Abstract so the subclass decides whether a new model marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setMModel(@Nullable CollectionSuccessReviewPageModel mModel);

  @Nullable
  public CollectionSuccessReviewPageModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable CollectionSuccessReviewPagePresenter mPresenter);

  @Nullable
  public CollectionSuccessReviewPagePresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  public static BelverenSdkFragmentCollectionSuccessReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself; the binding is returned either way.
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentCollectionSuccessReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success_review, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkFragmentCollectionSuccessReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success_review, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentCollectionSuccessReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success_review, null, false, component);
  }

  public static BelverenSdkFragmentCollectionSuccessReviewBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout resource for the cast to this type to
    // hold.
    return (BelverenSdkFragmentCollectionSuccessReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_success_review);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentCollectionSuccessReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentCollectionSuccessReviewBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_success_review);
  }
}
