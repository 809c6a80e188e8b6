/*
 * Abstract base for the success-review binding of layout
 * belveren_sdk_fragment_collection_success_review. It keeps the five views that have ids as final
 * fields, plus a @Bindable model and presenter that subclasses store through the abstract setters.
 * Static inflate and bind methods pass the layout id to ViewDataBinding, which returns the
 * concrete subclass. The getters return the last stored value, or null if nothing was set.
 */
package tw.com.belveren.collection.databinding;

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


import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.CollectionSuccessReviewPageModel;
import tw.com.belveren.collection.presenter.CollectionSuccessReviewPagePresenter;

public abstract class BelverenSdkFragmentCollectionSuccessReviewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so callers can use these views right
   * after inflate or bind.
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

  /**
   * Protected so that implementations of setMModel can assign it directly.
   */
  @Bindable
  protected CollectionSuccessReviewPageModel mMModel;

  /**
   * Protected so that implementations of setMPresenter can assign it directly.
   */
  @Bindable
  protected CollectionSuccessReviewPagePresenter mMPresenter;

  protected BelverenSdkFragmentCollectionSuccessReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView messageText,
      LinearLayout regLayout, LinearLayout statusLayout, TextView statusText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.messageText = messageText;
    this.regLayout = regLayout;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  /**
   * Implementations choose whether a new value sets a dirty bit and requests a rebind.
   */
  public abstract void setMModel(@Nullable CollectionSuccessReviewPageModel mMModel);

  @Nullable
  public CollectionSuccessReviewPageModel getMModel() {
    return mMModel;
  }

  /**
   * The same choice applies to the presenter; getMPresenter returns null until this is called.
   */
  public abstract void setMPresenter(@Nullable CollectionSuccessReviewPagePresenter mMPresenter);

  @Nullable
  public CollectionSuccessReviewPagePresenter getMPresenter() {
    return mMPresenter;
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentCollectionSuccessReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout parameters; when attachToRoot is true it also becomes the
    // parent.
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentCollectionSuccessReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success_review, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentCollectionSuccessReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from
    // belveren_sdk_fragment_collection_success_review.
    return (BelverenSdkFragmentCollectionSuccessReviewBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_success_review);
  }

  public static BelverenSdkFragmentCollectionSuccessReviewBinding bind(@NonNull View view) {
    // Looks the binding up by layout id using the default component, which may be null.
    return (BelverenSdkFragmentCollectionSuccessReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_success_review);
  }

  public static BelverenSdkFragmentCollectionSuccessReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success_review, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentCollectionSuccessReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in the deprecated four-argument inflate.
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessReviewBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
