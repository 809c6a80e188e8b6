/*
 * Holds the progress indicator of the item_record_footer_loading_more layout and a bindable
 * transaction-record view model. Static methods inflate that layout or bind to an existing view.
 * The setter is abstract, so the subclass decides what storing the model triggers, and the getter
 * returns whatever was last stored.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel;
import tw.com.belveren.core.ui.component.ProgressBonus;

public abstract class ItemRecordFooterLoadingMoreBinding extends ViewDataBinding {
  /**
   * Typed reference to the custom ProgressBonus view placed in the footer.
   */
  @NonNull
  public final ProgressBonus progressBonus;

  /**
   * Held for the layout; the subclass in this document stores it without using it in any binding
   * expression.
   */
  @Bindable
  protected TransactionRecordViewModel mViewModel;

  protected ItemRecordFooterLoadingMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBonus progressBonus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBonus = progressBonus;
  }

  /**
   * Implemented by the subclass, which only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable TransactionRecordViewModel viewModel);

  @Nullable
  public TransactionRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static ItemRecordFooterLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant; passing root lets layout parameters come from it even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemRecordFooterLoadingMoreBinding>inflateInternal(inflater, R.layout.item_record_footer_loading_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecordFooterLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordFooterLoadingMoreBinding>inflateInternal(inflater, R.layout.item_record_footer_loading_more, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecordFooterLoadingMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRecordFooterLoadingMoreBinding)bind(component, view, R.layout.item_record_footer_loading_more);
  }

  @NonNull
  public static ItemRecordFooterLoadingMoreBinding bind(@NonNull View view) {
    // The view must have been inflated from item_record_footer_loading_more for the cast to
    // succeed.
    return (ItemRecordFooterLoadingMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_record_footer_loading_more);
  }

  @NonNull
  public static ItemRecordFooterLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemRecordFooterLoadingMoreBinding>inflateInternal(inflater, R.layout.item_record_footer_loading_more, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordFooterLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecordFooterLoadingMoreBinding>inflateInternal(inflater, R.layout.item_record_footer_loading_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
