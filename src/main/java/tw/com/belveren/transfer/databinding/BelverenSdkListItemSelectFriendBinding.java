/*
 * Declares the row binding for the select-friend layout. It exposes the image view and root
 * LinearLayout that the subclass fills in, and holds the bindable model and presenter that the
 * subclass reads while binding and on clicks. The static inflate and bind methods create or attach
 * an instance for this layout. Both setters are abstract, so the subclass can mark its dirty bits
 * and request a rebind.
 */
package tw.com.belveren.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import de.hdodenhof.circleimageview.CircleImageView;

import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.transfer.model.SelectFriendItemModel;
import tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter;

public abstract class BelverenSdkListItemSelectFriendBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView ivProfilePicture;

  @NonNull
  public final LinearLayout rlListItemRoot;

  @Bindable
  protected SelectFriendItemModel mModel;

  /**
   * Read only when the row is clicked, not while views are bound.
   */
  @Bindable
  protected SelectFriendItemPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration.
   */
  protected BelverenSdkListItemSelectFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivProfilePicture, LinearLayout rlListItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePicture = ivProfilePicture;
    this.rlListItemRoot = rlListItemRoot;
  }

  public abstract void setModel(@Nullable SelectFriendItemModel model);

  @Nullable
  public SelectFriendItemModel getModel() {
    // Returns whatever was last set, which may be null; reading it does not trigger a rebind.
    return mModel;
  }

  public abstract void setPresenter(@Nullable SelectFriendItemPresenter presenter);

  @Nullable
  public SelectFriendItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BelverenSdkListItemSelectFriendBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent.
    return ViewDataBinding.<BelverenSdkListItemSelectFriendBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_select_friend, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkListItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes the binding component as a plain Object instead of using the
    // default one.
    return ViewDataBinding.<BelverenSdkListItemSelectFriendBinding>inflateInternal(inflater, 
      R.layout.belveren_sdk_list_item_select_friend, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkListItemSelectFriendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The usual overload for list adapters, because the parent is supplied for layout params.
    return ViewDataBinding.<BelverenSdkListItemSelectFriendBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_select_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkListItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkListItemSelectFriendBinding>inflateInternal(inflater, 
      R.layout.belveren_sdk_list_item_select_friend, null, false, component);
  }

  public static BelverenSdkListItemSelectFriendBinding bind(View view) {
    // Attaches a binding to a view that was already inflated from this layout, using the default
    // component.
    return (BelverenSdkListItemSelectFriendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_list_item_select_friend);
  }

  @Deprecated
  public static BelverenSdkListItemSelectFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id ties the view to this binding's layout,
    // belveren_sdk_list_item_select_friend.
    return (BelverenSdkListItemSelectFriendBinding)bind(component, view, R.layout.belveren_sdk_list_item_select_friend);
  }
}
