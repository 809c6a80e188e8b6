/*
 * Gives typed access to the two named views of the add-friend-from-contacts layout and holds a
 * nullable presenter variable. It also provides the static ways to create or attach an instance.
 * The inflate overloads build the view tree from the layout resource through
 * ViewDataBinding.inflateInternal, while bind wraps a tree already inflated from that same layout.
 * Either path returns the concrete subclass, which implements setPresenter. Callers then use
 * rvList and tvHint directly and pass the presenter in through setPresenter.
 */
package tw.com.belveren.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.transfer.presenter.AddFriendFromContactsPresenter;

public abstract class BelverenSdkFragmentAddFriendFromContactsBinding extends ViewDataBinding {
    /**
     * Both view fields are final, so they keep the views the subclass resolved for the whole life
     * of this binding.
     */
    public final RecyclerView rvList;
    public final TextView tvHint;
    @Bindable
    protected AddFriendFromContactsPresenter mPresenter;
    /**
     * Receives views the subclass has already resolved and forwards the local field count, which
     * is the number of observable slots the subclass tracks.
     */
    protected BelverenSdkFragmentAddFriendFromContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvList, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvHint = tvHint;
    }
    /**
     * The subclass decides whether storing a presenter also schedules a rebind.
     */
    public abstract void setPresenter(@Nullable AddFriendFromContactsPresenter presenter);

    /**
     * Returns the value setPresenter last stored, or null before any call.
     */
    @Nullable
    public AddFriendFromContactsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component; attachToRoot only has an effect when root is non-null,
     * in which case the inflated layout is added to root.
     */
    @NonNull
    public static BelverenSdkFragmentAddFriendFromContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentAddFriendFromContactsBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_add_friend_from_contacts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentAddFriendFromContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkFragmentAddFriendFromContactsBinding)ViewDataBinding.<BelverenSdkFragmentAddFriendFromContactsBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_add_friend_from_contacts, root, attachToRoot, component);
    }
    /**
     * With no parent, no layout params are produced for the root, and the root is left detached.
     */
    @NonNull
    public static BelverenSdkFragmentAddFriendFromContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentAddFriendFromContactsBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_add_friend_from_contacts, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentAddFriendFromContactsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (BelverenSdkFragmentAddFriendFromContactsBinding)ViewDataBinding.<BelverenSdkFragmentAddFriendFromContactsBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_add_friend_from_contacts, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static BelverenSdkFragmentAddFriendFromContactsBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentAddFriendFromContactsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_add_friend_from_contacts);
    }
    /**
     * Same as bind above, but takes the component explicitly instead of using the default.
     */
    @Deprecated
    public static BelverenSdkFragmentAddFriendFromContactsBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentAddFriendFromContactsBinding)bind(component, view, R.layout.belveren_sdk_fragment_add_friend_from_contacts);
    }
}
