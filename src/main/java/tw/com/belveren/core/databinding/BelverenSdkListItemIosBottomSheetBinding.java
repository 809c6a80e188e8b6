package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.appGuard.sdk.DexWall;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.bottomsheet.model.BottomSheetItemModel;
import tw.com.belveren.core.ui.bottomsheet.presenter.BottomSheetItemPresenter;

/**
 * Abstract base for a bottom sheet row binding. It exposes the root layout and the label, and
 * holds the model and presenter that the subclass binds.
 */
public abstract class BelverenSdkListItemIosBottomSheetBinding extends ViewDataBinding {
    @Bindable
    protected BottomSheetItemModel mModel;
    @Bindable
    protected BottomSheetItemPresenter mPresenter;
    public final RelativeLayout rlListItemRoot;
    public final TextView tvLabel;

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
     * These overloads take an explicit binding component. The second one always inflates without a
     * parent and without attaching.
     */
    @Deprecated
    public static BelverenSdkListItemIosBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (BelverenSdkListItemIosBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_list_item_ios_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkListItemIosBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        return (BelverenSdkListItemIosBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.belveren_sdk_list_item_ios_bottom_sheet, null, false, component);
    }

    @Deprecated
    public static BelverenSdkListItemIosBottomSheetBinding bind(View view, Object component) {
        return (BelverenSdkListItemIosBottomSheetBinding) bind(component, view, R.layout.belveren_sdk_list_item_ios_bottom_sheet);
    }

    /**
     * The overloads without a component go through DexWall.cL, each with its own fixed id. The
     * result is cast to this binding type.
     */
    public static BelverenSdkListItemIosBottomSheetBinding bind(View view) {
        return (BelverenSdkListItemIosBottomSheetBinding) DexWall.cL(view, 3579);
    }

    public static BelverenSdkListItemIosBottomSheetBinding inflate(LayoutInflater inflater) {
        return (BelverenSdkListItemIosBottomSheetBinding) DexWall.cL(inflater, 3580);
    }

    public static BelverenSdkListItemIosBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BelverenSdkListItemIosBottomSheetBinding) DexWall.cL(inflater, root, attachToRoot, 3581);
    }

}
