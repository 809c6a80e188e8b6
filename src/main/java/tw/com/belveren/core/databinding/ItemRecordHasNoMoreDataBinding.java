/*
 * Declares the image view of the item_record_has_no_more_data layout, held in a field named
 * progressBonus, along with a bindable transaction-record view model. Static methods inflate the
 * layout or bind an existing view. The abstract setter leaves to a subclass what storing the model
 * triggers, and the getter returns the stored value.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.viewmodel.TransactionRecordViewModel;

public abstract class ItemRecordHasNoMoreDataBinding extends ViewDataBinding {
  /**
   * An image view here, while the field of the same name in the loading-more footer binding holds
   * a ProgressBonus.
   */
  @NonNull
  public final AppCompatImageView progressBonus;

  /**
   * Null until a subclass setter writes it.
   */
  @Bindable
  protected TransactionRecordViewModel mViewModel;

  protected ItemRecordHasNoMoreDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView progressBonus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBonus = progressBonus;
  }

  public abstract void setViewModel(@Nullable TransactionRecordViewModel viewModel);

  @Nullable
  public TransactionRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static ItemRecordHasNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component; with attachToRoot true the view is added to root.
    return ViewDataBinding.<ItemRecordHasNoMoreDataBinding>inflateInternal(inflater, R.layout.item_record_has_no_more_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecordHasNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordHasNoMoreDataBinding>inflateInternal(inflater, R.layout.item_record_has_no_more_data, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecordHasNoMoreDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordHasNoMoreDataBinding)bind(component, view, R.layout.item_record_has_no_more_data);
  }

  @NonNull
  public static ItemRecordHasNoMoreDataBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component; the cast
    // requires that layout.
    return (ItemRecordHasNoMoreDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_record_has_no_more_data);
  }

  @NonNull
  public static ItemRecordHasNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRecordHasNoMoreDataBinding>inflateInternal(inflater, R.layout.item_record_has_no_more_data, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordHasNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the row should take parent layout parameters from root.
    return ViewDataBinding.<ItemRecordHasNoMoreDataBinding>inflateInternal(inflater, R.layout.item_record_has_no_more_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
