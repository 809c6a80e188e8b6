/*
 * Declares the view references and the bindable SelectTransFriendViewModel for the
 * friend-selection layout, plus static factories that inflate or bind that layout. Each inflate
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. The twin calls inflateInternal with R.layout.fragment_select_trans_friend, and bind casts
 * the result of the base bind for the same layout id. A concrete subclass supplies setViewModel
 * and the view updates.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.intertransfer.viewmodel.SelectTransFriendViewModel;

public abstract class FragmentSelectTransFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgClearInput;

  @NonNull
  public final AppCompatImageView imgGuild;

  @NonNull
  public final ConstraintLayout laySearchBar;

  /**
   * The included stranger row is exposed as its own binding, not as a plain view.
   */
  @NonNull
  public final ItemSelectTransFriendBinding layStranger;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final RecyclerView rvFriendList;

  @NonNull
  public final AppCompatTextView tvGuild;

  @NonNull
  public final AppCompatTextView txtContact;

  @NonNull
  public final AppCompatTextView txtSearchEmptyMsg;

  @NonNull
  public final View vSearchLine;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it, and it may be null.
   */
  @Bindable
  protected SelectTransFriendViewModel mViewModel;

  protected FragmentSelectTransFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppCompatImageView imgClearInput, AppCompatImageView imgGuild,
      ConstraintLayout laySearchBar, ItemSelectTransFriendBinding layStranger, LinearLayout layTitle,
      RecyclerView rvFriendList, AppCompatTextView tvGuild, AppCompatTextView txtContact,
      AppCompatTextView txtSearchEmptyMsg, View vSearchLine) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgClearInput = imgClearInput;
    this.imgGuild = imgGuild;
    this.laySearchBar = laySearchBar;
    this.layStranger = layStranger;
    this.layTitle = layTitle;
    this.rvFriendList = rvFriendList;
    this.tvGuild = tvGuild;
    this.txtContact = txtContact;
    this.txtSearchEmptyMsg = txtSearchEmptyMsg;
    this.vSearchLine = vSearchLine;
  }

  public abstract void setViewModel(@Nullable SelectTransFriendViewModel viewModel);

  @Nullable
  public SelectTransFriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectTransFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTransFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
       {
    // When root is given and attachToRoot is false, the parent is used only for layout parameters.
    return ViewDataBinding.<FragmentSelectTransFriendBinding>inflateInternal(inflater, R.layout.fragment_select_trans_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTransFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTransFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree whose layout params are not taken
    // from any parent.
    return ViewDataBinding.<FragmentSelectTransFriendBinding>inflateInternal(inflater, R.layout.fragment_select_trans_friend, null, false, component);
  }

  @NonNull
  
  public static FragmentSelectTransFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTransFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_select_trans_friend.
    return (FragmentSelectTransFriendBinding)bind(component, view, R.layout.fragment_select_trans_friend);
  }
}
