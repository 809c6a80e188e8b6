/*
 * Declares the typed binding for the select-friend layout. It exposes the search bar, list,
 * section titles and containers as public final fields, along with a nested binding for an
 * included stranger list item. It holds three bindable values: a SelectFriendModel, an
 * AddFriendFromContactsItemModel for the stranger entry, and a SelectFriendPresenter. The concrete
 * subclass sets and binds these. The static inflate and bind methods create or attach a binding
 * for R.layout.belveren_sdk_fragment_select_friend through ViewDataBinding.
 */
package tw.com.belveren.transfer.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.transfer.R;

public abstract class BelverenSdkFragmentSelectFriendBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etSearch;
    /**
     * The binding of an included list-item layout, so its own views and variables are reached
     * through this object rather than as views of this layout.
     */
    @NonNull
    public final BelverenSdkListItemAddFriendFromContactsBinding iStranger;
    @NonNull
    public final AppCompatImageView ivEraseInput;
    @NonNull
    public final LinearLayout layContacts;
    @NonNull
    public final ConstraintLayout layContent;
    @NonNull
    public final LinearLayout layQrCode;
    @NonNull
    public final ConstraintLayout rlSearchBar;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvEmptyHint;
    @NonNull
    public final TextView tvFriendListTitle;
    @NonNull
    public final TextView tvStrangerTitle;
    @NonNull
    public final View vDivider;

    /**
     * These three fields are written only through the abstract setters below; each getter returns
     * null until its setter has run.
     */
    @Bindable
    protected tw.com.belveren.transfer.transfer.model.SelectFriendModel mModel;
    @Bindable
    protected tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel mStrangerModel;
    @Bindable
    protected tw.com.belveren.transfer.transfer.presenter.SelectFriendPresenter mPresenter;

    /**
     * Subclasses pass the views in this positional order, so adding or moving a parameter needs
     * the same change in the subclass's constructor call.
     */
    protected BelverenSdkFragmentSelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etSearch
        , tw.com.belveren.transfer.databinding.BelverenSdkListItemAddFriendFromContactsBinding iStranger
        , androidx.appcompat.widget.AppCompatImageView ivEraseInput
        , android.widget.LinearLayout layContacts
        , androidx.constraintlayout.widget.ConstraintLayout layContent
        , android.widget.LinearLayout layQrCode
        , androidx.constraintlayout.widget.ConstraintLayout rlSearchBar
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvEmptyHint
        , android.widget.TextView tvFriendListTitle
        , android.widget.TextView tvStrangerTitle
        , android.view.View vDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.iStranger = iStranger;
        this.ivEraseInput = ivEraseInput;
        this.layContacts = layContacts;
        this.layContent = layContent;
        this.layQrCode = layQrCode;
        this.rlSearchBar = rlSearchBar;
        this.rvList = rvList;
        this.tvEmptyHint = tvEmptyHint;
        this.tvFriendListTitle = tvFriendListTitle;
        this.tvStrangerTitle = tvStrangerTitle;
        this.vDivider = vDivider;
    }

    /**
     * Each setter is implemented by the concrete subclass, which stores the value and schedules a
     * rebind; the getters only read what was stored.
     */
    public abstract void setModel(@Nullable tw.com.belveren.transfer.transfer.model.SelectFriendModel Model);
    @Nullable
    public tw.com.belveren.transfer.transfer.model.SelectFriendModel getModel() {
        return mModel;
    }

    public abstract void setStrangerModel(@Nullable tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel StrangerModel);
    @Nullable
    public tw.com.belveren.transfer.transfer.model.AddFriendFromContactsItemModel getStrangerModel() {
        return mStrangerModel;
    }

    public abstract void setPresenter(@Nullable tw.com.belveren.transfer.transfer.presenter.SelectFriendPresenter Presenter);
    @Nullable
    public tw.com.belveren.transfer.transfer.presenter.SelectFriendPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static BelverenSdkFragmentSelectFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentSelectFriendBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_select_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentSelectFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkFragmentSelectFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_select_friend, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkFragmentSelectFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkFragmentSelectFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_select_friend, null, false, component);
    }

    @Deprecated
    public static BelverenSdkFragmentSelectFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view, expected to be the root of this layout, with the given
        // component.
        return (BelverenSdkFragmentSelectFriendBinding) bind(component, view, R.layout.belveren_sdk_fragment_select_friend);
    }
    @NonNull
    public static BelverenSdkFragmentSelectFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentSelectFriendBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_select_friend, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the deprecated bind, using the default binding component from DataBindingUtil.
     */
    public static BelverenSdkFragmentSelectFriendBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentSelectFriendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_select_friend);
    }
}
