/*
 * Typed handle for the belveren_sdk_ui_topup_accountlink_list_item layout, holding six views:
 * three ImageViews and three TextViews. Every static factory passes this layout id to
 * ViewDataBinding, which returns the binding for that layout cast to this type. The constructor
 * just stores the views the concrete subclass has already found. The fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class BelverenSdkUiTopupAccountlinkListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBank;
    @NonNull
    public final ImageView ivCheckBox;
    @NonNull
    public final ImageView ivMaintain;
    @NonNull
    public final TextView tv5no;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvBankNameEn;

    /**
     * Arguments arrive in alphabetical field order, not in the order of the subclass's array
     * slots. The subclass reorders its slots to match, so a change to either order must be made in
     * both places.
     */
    protected BelverenSdkUiTopupAccountlinkListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBank, ImageView ivCheckBox, ImageView ivMaintain,
            TextView tv5no, TextView tvBankName, TextView tvBankNameEn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBank = ivBank;
        this.ivCheckBox = ivCheckBox;
        this.ivMaintain = ivMaintain;
        this.tv5no = tv5no;
        this.tvBankName = tvBankName;
        this.tvBankNameEn = tvBankNameEn;
    }

    @NonNull
    @Deprecated
    public static BelverenSdkUiTopupAccountlinkListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkUiTopupAccountlinkListItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_ui_topup_accountlink_list_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BelverenSdkUiTopupAccountlinkListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root's layout parameters from the XML are not applied
        // and the caller attaches the root itself.
        return ViewDataBinding.<BelverenSdkUiTopupAccountlinkListItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_ui_topup_accountlink_list_item, null, false, component);
    }

    @Deprecated
    public static BelverenSdkUiTopupAccountlinkListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BelverenSdkUiTopupAccountlinkListItemBinding)bind(component, view, R.layout.belveren_sdk_ui_topup_accountlink_list_item);
    }

    public static BelverenSdkUiTopupAccountlinkListItemBinding bind(View view) {
        // Binds a view already inflated from this layout using the default component. That
        // component is null unless one was set through DataBindingUtil.setDefaultComponent.
        return (BelverenSdkUiTopupAccountlinkListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_ui_topup_accountlink_list_item);
    }

    public static BelverenSdkUiTopupAccountlinkListItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkUiTopupAccountlinkListItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_ui_topup_accountlink_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkUiTopupAccountlinkListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root, so root must then be
        // non-null.
        return ViewDataBinding.<BelverenSdkUiTopupAccountlinkListItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_ui_topup_accountlink_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
