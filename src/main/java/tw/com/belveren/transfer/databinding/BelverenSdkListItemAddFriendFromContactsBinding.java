/*
 * Declares the typed view handles and bindable variables for a contacts list row (a circular
 * profile picture, a root layout and an add-friend label), plus static factories that inflate or
 * bind that row's layout. The setters are abstract, so a subclass has to store the model,
 * presenter and select presenter. The getters here return the stored fields as they are. Every
 * factory uses the same layout resource, and the non-deprecated ones use the default binding
 * component.
 */
package tw.com.belveren.transfer.databinding;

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


import de.hdodenhof.circleimageview.CircleImageView;

import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel;
import tw.com.belveren.transfer.transfer.presenter.AddFriendFromContactsItemPresenter;
import tw.com.belveren.transfer.transfer.presenter.SelectFriendItemPresenter;

public abstract class BelverenSdkListItemAddFriendFromContactsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProfilePicture;

  @NonNull
  public final LinearLayout rlListItemRoot;

  @NonNull
  public final TextView tvAddFriend;

  /**
   * The three bindable fields are returned unchanged by the getters and stay null until something
   * assigns them.
   */
  @Bindable
  protected AddFriendFromContactsItemModel mModel;

  @Bindable
  protected AddFriendFromContactsItemPresenter mPresenter;

  @Bindable
  protected SelectFriendItemPresenter mSelectPresenter;

  /**
   * Keeps the three view references passed in by the subclass. _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected BelverenSdkListItemAddFriendFromContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivProfilePicture, LinearLayout rlListItemRoot,
      TextView tvAddFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePicture = ivProfilePicture;
    this.rlListItemRoot = rlListItemRoot;
    this.tvAddFriend = tvAddFriend;
  }

  public abstract void setModel(@Nullable AddFriendFromContactsItemModel model);

  @Nullable
  public AddFriendFromContactsItemModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(
      @Nullable AddFriendFromContactsItemPresenter presenter);

  @Nullable
  public AddFriendFromContactsItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The row takes a selection presenter in addition to the add-friend presenter, and each one has
   * its own abstract setter.
   */
  public abstract void setSelectPresenter(@Nullable SelectFriendItemPresenter selectPresenter);

  @Nullable
  public SelectFriendItemPresenter getSelectPresenter() {
    return mSelectPresenter;
  }

  /**
   * Inflates the row layout with the default component. When attachToRoot is false, root supplies
   * only layout parameters.
   */
  @NonNull
  public static BelverenSdkListItemAddFriendFromContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkListItemAddFriendFromContactsBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_add_friend_from_contacts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkListItemAddFriendFromContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the row's root element have no container to
    // resolve against.
    return ViewDataBinding.<BelverenSdkListItemAddFriendFromContactsBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_add_friend_from_contacts, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkListItemAddFriendFromContactsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this row layout, using the default component.
    return (BelverenSdkListItemAddFriendFromContactsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_list_item_add_friend_from_contacts);
  }

  /**
   * @deprecated This method is deprecated.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkListItemAddFriendFromContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Same as the three-argument inflate, but with a component chosen by the caller instead of the
    // default.
    return (BelverenSdkListItemAddFriendFromContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_list_item_add_friend_from_contacts, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated This method is deprecated.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkListItemAddFriendFromContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Parentless inflate with a component chosen by the caller.
    return (BelverenSdkListItemAddFriendFromContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_list_item_add_friend_from_contacts, null, false, bindingComponent);
  }

  /**
   * @deprecated This method is deprecated.
   */
  @Deprecated
  public static BelverenSdkListItemAddFriendFromContactsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing row view with a component chosen by the caller.
    return (BelverenSdkListItemAddFriendFromContactsBinding)bind(bindingComponent, view, R.layout.belveren_sdk_list_item_add_friend_from_contacts);
  }
}
