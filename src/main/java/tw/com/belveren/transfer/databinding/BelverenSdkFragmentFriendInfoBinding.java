/*
 * Gives typed access to the friend-info layout: three named views, plus a model and a presenter
 * variable whose setters the concrete subclass implements. The static inflate and bind overloads
 * create an instance either from the layout resource or from views already inflated, always using
 * that one layout id. Callers then supply the model for display and the presenter for actions.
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


import de.hdodenhof.circleimageview.CircleImageView;

import tw.com.belveren.transfer.R;
import tw.com.belveren.transfer.transfer.model.FriendInfoModel;
import tw.com.belveren.transfer.transfer.presenter.FriendInfoPresenter;

public abstract class BelverenSdkFragmentFriendInfoBinding extends ViewDataBinding {
    /**
     * The three view fields are resolved once by the subclass and never reassigned.
     */
    public final CircleImageView ivProfilePicture;
    public final TextView tvDisplayName;
    public final TextView tvEPaymentAccount;
    @Bindable
    protected FriendInfoModel mModel;
    @Bindable
    protected FriendInfoPresenter mPresenter;
    /**
     * _localFieldCount is forwarded unchanged; the subclass passes the number of observable slots
     * it watches.
     */
    protected BelverenSdkFragmentFriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivProfilePicture, TextView tvDisplayName, TextView tvEPaymentAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfilePicture = ivProfilePicture;
        this.tvDisplayName = tvDisplayName;
        this.tvEPaymentAccount = tvEPaymentAccount;
    }
    /**
     * The subclass stores the model, sets a dirty bit and requests a rebind.
     */
    public abstract void setModel(@Nullable FriendInfoModel model);

    /**
     * Returns null until setModel has been called.
     */
    @Nullable
    public FriendInfoModel getModel() {
        return mModel;
    }

    public abstract void setPresenter(@Nullable FriendInfoPresenter presenter);

    @Nullable
    public FriendInfoPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * attachToRoot only matters when root is non-null; in that case the inflated layout is added
     * to root.
     */
    @NonNull
    public static BelverenSdkFragmentFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentFriendInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_friend_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkFragmentFriendInfoBinding)ViewDataBinding.<BelverenSdkFragmentFriendInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_friend_info, root, attachToRoot, component);
    }
    /**
     * With no parent, no layout params are produced for the root, and the root stays detached.
     */
    @NonNull
    public static BelverenSdkFragmentFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkFragmentFriendInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_friend_info, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (BelverenSdkFragmentFriendInfoBinding)ViewDataBinding.<BelverenSdkFragmentFriendInfoBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_friend_info, null, false, component);
    }
    /**
     * Uses the default component; the view is expected to come from this same layout.
     */
    public static BelverenSdkFragmentFriendInfoBinding bind(@NonNull View view) {
        return (BelverenSdkFragmentFriendInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_friend_info);
    }
    @Deprecated
    public static BelverenSdkFragmentFriendInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentFriendInfoBinding)bind(component, view, R.layout.belveren_sdk_fragment_friend_info);
    }
}
