/*
 * Gives typed handles to the five views with ids in the activity_close_account layout: a TextView,
 * a toolbar and three AppCompatTextViews. It also provides static factories that inflate or bind
 * the layout. Each factory passes the same layout id to ViewDataBinding, and the non-deprecated
 * ones use DataBindingUtil's default component, so the object returned is the concrete binding
 * registered for that layout.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class ActivityCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnServiceForm;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtRemind;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Subclasses must pass views in parameter order; the three AppCompatTextViews share one type, so
   * swapping them would compile and mislabel the fields.
   */
  protected ActivityCloseAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnServiceForm, ToolbarLayout toolbarLayout,
      AppCompatTextView txtContent, AppCompatTextView txtRemind, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnServiceForm = btnServiceForm;
    this.toolbarLayout = toolbarLayout;
    this.txtContent = txtContent;
    this.txtRemind = txtRemind;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent always supplies layout params, but it becomes the attachment target only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_close_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_close_account, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A component supplied by the caller replaces the default one.
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_close_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_close_account, null, false, component);
  }

  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_close_account.
    return (ActivityCloseAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.activity_close_account);
  }

  @Deprecated
  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCloseAccountBinding)bind(component, view, tw.com.belveren.core.R.layout.activity_close_account);
  }
}
