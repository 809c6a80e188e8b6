/*
 * Declares the binding for a two-column row that shows a title, a description and a divider. It
 * has three bindable variables: desc, title and lastItem. The divider is the only view exposed as
 * a field. The static factories inflate or bind R.layout.util_row_2_column through
 * DataBindingUtil, which returns the concrete binding that implements the abstract setters.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;

public abstract class UtilRow2ColumnBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Value shown in the second text view; it is read by the subclass when views are refreshed.
   */
  @Bindable
  protected String mDesc;

  /**
   * Boxed Boolean, so it can be null; the subclass treats null as false when it decides whether to
   * show the divider.
   */
  @Bindable
  protected Boolean mLastItem;

  @Bindable
  protected String mTitle;

  protected UtilRow2ColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * Abstract so the concrete binding can mark the value dirty and schedule a refresh.
   */
  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Controls whether the divider is hidden.
   */
  public abstract void setLastItem(@Nullable Boolean lastItem);

  @Nullable
  public Boolean getLastItem() {
    return mLastItem;
  }

  @Deprecated
  @NonNull
  public static UtilRow2ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an explicit component through inflateInternal.
    return ViewDataBinding.<UtilRow2ColumnBinding>inflateInternal(inflater, R.layout.util_row_2_column, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UtilRow2ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UtilRow2ColumnBinding>inflateInternal(inflater, R.layout.util_row_2_column, null, false, component);
  }

  @Deprecated
  public static UtilRow2ColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind for this layout with the given component.
    return (UtilRow2ColumnBinding)bind(component, view, R.layout.util_row_2_column);
  }

  public static UtilRow2ColumnBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this layout.
    return DataBindingUtil.bind(view);
  }

  public static UtilRow2ColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root.
    return DataBindingUtil.inflate(inflater, R.layout.util_row_2_column, null, false);
  }

  public static UtilRow2ColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged.
    return DataBindingUtil.<UtilRow2ColumnBinding>inflate(inflater, R.layout.util_row_2_column, root, attachToRoot);
  }
}
