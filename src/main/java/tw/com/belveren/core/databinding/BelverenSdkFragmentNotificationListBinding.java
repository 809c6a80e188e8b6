/*
 * Gives typed access to the views of the notification list layout: a SwipeRefreshLayout, a
 * RecyclerView, and a LinearLayout holding an ImageView. The static bind and inflate methods pass
 * that layout id to ViewDataBinding, which builds the concrete subclass. That subclass fills the
 * public final fields through the protected constructor.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import tw.com.belveren.core.R;

public abstract class BelverenSdkFragmentNotificationListBinding extends ViewDataBinding {

  @NonNull
  public static BelverenSdkFragmentNotificationListBinding bind(@NonNull android.view.View view) {
    // Only a view tree inflated from the notification list layout can be bound here, and the
    // result is cast to this type.
    return (BelverenSdkFragmentNotificationListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_notification_list);
  }

  @NonNull
  public static BelverenSdkFragmentNotificationListBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<BelverenSdkFragmentNotificationListBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_notification_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentNotificationListBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent with attachToParent false only provides layout parameters for the root.
    // With true, the root is attached during inflation.
    return ViewDataBinding.<BelverenSdkFragmentNotificationListBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_notification_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public final ImageView bearHappyImage;

  @NonNull
  public final LinearLayout noMsgLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView ultimateRecyclerView;

  /**
   * Subclasses pass the four views by position, so the parameter order here and in the subclasses
   * must match.
   */
  protected BelverenSdkFragmentNotificationListBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView bearHappyImage, LinearLayout noMsgLayout, SwipeRefreshLayout swipeRefresh, RecyclerView ultimateRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.bearHappyImage = bearHappyImage;
    this.noMsgLayout = noMsgLayout;
    this.swipeRefresh = swipeRefresh;
    this.ultimateRecyclerView = ultimateRecyclerView;
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Like the three-argument inflate, but it takes an explicit component instead of the default
    // one.
    return (BelverenSdkFragmentNotificationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_notification_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the one-argument inflate, but it takes an explicit component; the root is still left
    // unattached.
    return (BelverenSdkFragmentNotificationListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_notification_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BelverenSdkFragmentNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Like bind(View), but it takes an explicit component.
    return (BelverenSdkFragmentNotificationListBinding) ViewDataBinding.bind(component, view, R.layout.belveren_sdk_fragment_notification_list);
  }
}
