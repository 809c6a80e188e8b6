/*
 * Typed handle for the item_select_trans_friend layout: it exposes four views, namely an
 * add-friend image button, a shapeable account photo, the content ConstraintLayout and an
 * account-name text view. It also exposes one bindable Friend variable named model. setModel is
 * abstract and getModel returns the last stored Friend, which may be null. The static factories
 * inflate that layout or bind to an already inflated view. They use either a caller-given binding
 * component or DataBindingUtil's default one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.api.res.model.item.Friend;

public abstract class ItemSelectTransFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAddFriend;

  @NonNull
  public final ShapeableImageView imgAccountPhoto;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final AppCompatTextView txtAccountName;

  /**
   * Holds the Friend last passed to setModel; the subclass reads it when it binds views.
   */
  @Bindable
  protected Friend mModel;

  /**
   * The views are passed in already found and cast by the subclass constructor, and are stored
   * unchanged in the final public fields.
   */
  protected ItemSelectTransFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnAddFriend, ShapeableImageView imgAccountPhoto,
      ConstraintLayout layContent, AppCompatTextView txtAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.imgAccountPhoto = imgAccountPhoto;
    this.layContent = layContent;
    this.txtAccountName = txtAccountName;
  }

  public abstract void setModel(@Nullable Friend model);

  @Nullable
  public Friend getModel() {
    return mModel;
  }

  @NonNull
  @Deprecated
  public static ItemSelectTransFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes the binding component explicitly; root may be null, in which
    // case attachToRoot has no parent to use.
    return ViewDataBinding.<ItemSelectTransFriendBinding>inflateInternal(inflater, R.layout.item_select_trans_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectTransFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<ItemSelectTransFriendBinding>inflateInternal(inflater, R.layout.item_select_trans_friend, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectTransFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_select_trans_friend, cast to this type.
    return (ItemSelectTransFriendBinding)bind(component, view, R.layout.item_select_trans_friend);
  }

  @NonNull
  public static ItemSelectTransFriendBinding bind(@NonNull View view) {
    // Same as the overload above, but with DataBindingUtil's default component.
    return (ItemSelectTransFriendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_select_trans_friend);
  }

  @NonNull
  public static ItemSelectTransFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation with the default component.
    return ViewDataBinding.<ItemSelectTransFriendBinding>inflateInternal(inflater, R.layout.item_select_trans_friend, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectTransFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and attachment; the default component is used.
    return ViewDataBinding.<ItemSelectTransFriendBinding>inflateInternal(inflater, R.layout.item_select_trans_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
