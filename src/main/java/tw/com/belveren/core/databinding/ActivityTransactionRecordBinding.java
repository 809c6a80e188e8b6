/*
 * Gives typed, non-null handles to the four views of the activity_transaction_record layout: a
 * TabLayout, a ViewPager2, a ToolbarLayout and a divider View. Static factories either inflate
 * that layout or bind to a view already inflated from it. Each factory passes
 * R.layout.activity_transaction_record to ViewDataBinding, which builds the concrete subclass;
 * that subclass finds the views and hands them to the protected constructor. No bindable variable
 * is declared, so callers only read the view fields.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class ActivityTransactionRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout layTab;

  @NonNull
  public final ViewPager2 layViewPager;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final View vLine;

  /**
   * Each view field is assigned once here and never changes; _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected ActivityTransactionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout layTab, ViewPager2 layViewPager, ToolbarLayout toolbarLayout,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layTab = layTab;
    this.layViewPager = layViewPager;
    this.toolbarLayout = toolbarLayout;
    this.vLine = vLine;
  }

  /**
   * Uses a caller-supplied component; root is the parent, and with attachToRoot false the inflated
   * view is returned without being added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTransactionRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (ActivityTransactionRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_record, null, false, component);
  }

  @Deprecated
  public static ActivityTransactionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_transaction_record, because
    // that layout id is passed along with it.
    return (ActivityTransactionRecordBinding)bind(component, view, R.layout.activity_transaction_record);
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated form, except the component comes from
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityTransactionRecordBinding>inflateInternal(inflater, R.layout.activity_transaction_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTransactionRecordBinding>inflateInternal(inflater, R.layout.activity_transaction_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTransactionRecordBinding bind(@NonNull View view) {
    return (ActivityTransactionRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transaction_record);
  }
}
