/*
 * Abstract base for the review-wait binding. It holds the five views that have ids in layout
 * belveren_sdk_fragment_collection_review_wait, and its static inflate and bind methods build the
 * concrete binding through ViewDataBinding. It declares no data variables, so the layout is shown
 * as inflated and nothing is bound to it.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.collection.R;

public abstract class BelverenSdkFragmentCollectionReviewWaitBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once from the lookup the subclass passes to the
   * constructor.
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
   * _localFieldCount is the number of observable fields the subclass watches.
   * BelverenSdkFragmentCollectionReviewWaitBindingImpl passes 0.
   */
  protected BelverenSdkFragmentCollectionReviewWaitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView messageText,
      LinearLayout regLayout, LinearLayout statusLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.messageText = messageText;
    this.regLayout = regLayout;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  /**
   * The deprecated forms take an explicit binding component. The forms below pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static BelverenSdkFragmentCollectionReviewWaitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout parameters to the inflated view; when attachToRoot is also
    // true, root becomes its parent.
    return ViewDataBinding.<BelverenSdkFragmentCollectionReviewWaitBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_review_wait, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentCollectionReviewWaitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root view gets no layout parameters until a caller adds it to a
    // container.
    return ViewDataBinding.<BelverenSdkFragmentCollectionReviewWaitBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_review_wait, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentCollectionReviewWaitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from belveren_sdk_fragment_collection_review_wait.
    return (BelverenSdkFragmentCollectionReviewWaitBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_review_wait);
  }

  public static BelverenSdkFragmentCollectionReviewWaitBinding bind(@NonNull View view) {
    // The default component is whatever was last set on DataBindingUtil, and it may be null.
    return (BelverenSdkFragmentCollectionReviewWaitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_review_wait);
  }

  public static BelverenSdkFragmentCollectionReviewWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless deprecated inflate, but it uses the default component.
    return ViewDataBinding.<BelverenSdkFragmentCollectionReviewWaitBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_review_wait, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentCollectionReviewWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in the four-argument deprecated inflate.
    return ViewDataBinding.<BelverenSdkFragmentCollectionReviewWaitBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_review_wait, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
