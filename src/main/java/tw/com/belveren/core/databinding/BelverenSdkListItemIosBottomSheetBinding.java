/*
 * Base binding for the bottom-sheet list item layout. It holds the two bound views and the model
 * and presenter variables, and leaves the setters to a subclass. Its static inflate and bind
 * methods all resolve belveren_sdk_list_item_ios_bottom_sheet through ViewDataBinding.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.bottomsheet.model.BottomSheetItemModel;
import tw.com.belveren.core.ui.bottomsheet.presenter.BottomSheetItemPresenter;

public abstract class BelverenSdkListItemIosBottomSheetBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass setters, then read during binding and on clicks.
     */
    @Bindable
    protected BottomSheetItemModel mModel;
    @Bindable
    protected BottomSheetItemPresenter mPresenter;
    public final RelativeLayout rlListItemRoot;
    public final TextView tvLabel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already cast from its bindings array.
     */
    protected BelverenSdkListItemIosBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlListItemRoot, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlListItemRoot = rlListItemRoot;
        this.tvLabel = tvLabel;
    }
    public abstract void setModel(BottomSheetItemModel Model);
    public BottomSheetItemModel getModel() {
        return mModel;
    }

    public abstract void setPresenter(BottomSheetItemPresenter Presenter);
    public BottomSheetItemPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The deprecated overloads take an explicit binding component. The others pass
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static BelverenSdkListItemIosBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (BelverenSdkListItemIosBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_list_item_ios_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkListItemIosBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (BelverenSdkListItemIosBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_list_item_ios_bottom_sheet, null, false, component);
    }

    @Deprecated
    public static BelverenSdkListItemIosBottomSheetBinding bind(View view, Object component) {
        return (BelverenSdkListItemIosBottomSheetBinding) bind(component, view, R.layout.belveren_sdk_list_item_ios_bottom_sheet);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static BelverenSdkListItemIosBottomSheetBinding bind(View view) {
        return (BelverenSdkListItemIosBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_list_item_ios_bottom_sheet);
    }

    public static BelverenSdkListItemIosBottomSheetBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkListItemIosBottomSheetBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_ios_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated root is added to root.
     */
    public static BelverenSdkListItemIosBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkListItemIosBottomSheetBinding>inflateInternal(inflater, R.layout.belveren_sdk_list_item_ios_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
