/*
 * Abstract base for the success-page binding of layout belveren_sdk_fragment_collection_success.
 * It holds the seven views that have ids, among them the buttonDetermine TextView, plus a
 * @Bindable model and presenter that a subclass stores through the abstract setters. The static
 * inflate and bind methods obtain the concrete subclass from ViewDataBinding. The getters return
 * the value last stored, or null before any setter call.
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
import tw.com.belveren.collection.model.CollectionSuccessPageModel;
import tw.com.belveren.collection.presenter.CollectionSuccessPagePresenter;

public abstract class BelverenSdkFragmentCollectionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * The success binding attaches its click listener to this view.
   */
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

  /**
   * Assigned only by the subclass setter, so getMModel returns null until setMModel runs.
   */
  @Bindable
  protected CollectionSuccessPageModel mMModel;

  /**
   * The success binding reads this at tap time, so a presenter set after inflation still receives
   * taps.
   */
  @Bindable
  protected CollectionSuccessPagePresenter mMPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * BelverenSdkFragmentCollectionSuccessBindingImpl passes 0.
   */
  protected BelverenSdkFragmentCollectionSuccessBinding(Object _bindingComponent, View _root,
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

  /**
   * The implementation decides whether a new value schedules a rebind; the success binding only
   * stores it.
   */
  public abstract void setMModel(@Nullable CollectionSuccessPageModel mMModel);

  @Nullable
  public CollectionSuccessPageModel getMModel() {
    return mMModel;
  }

  /**
   * In the success binding, this sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setMPresenter(@Nullable CollectionSuccessPagePresenter mMPresenter);

  @Nullable
  public CollectionSuccessPagePresenter getMPresenter() {
    return mMPresenter;
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; when attachToRoot is true it also becomes the
    // parent.
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentCollectionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from belveren_sdk_fragment_collection_success.
    return (BelverenSdkFragmentCollectionSuccessBinding)bind(component, view, R.layout.belveren_sdk_fragment_collection_success);
  }

  public static BelverenSdkFragmentCollectionSuccessBinding bind(@NonNull View view) {
    // Looks the binding up by layout id using the default component, which may be null.
    return (BelverenSdkFragmentCollectionSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_collection_success);
  }

  public static BelverenSdkFragmentCollectionSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkFragmentCollectionSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in the deprecated four-argument inflate.
    return ViewDataBinding.<BelverenSdkFragmentCollectionSuccessBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_collection_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
