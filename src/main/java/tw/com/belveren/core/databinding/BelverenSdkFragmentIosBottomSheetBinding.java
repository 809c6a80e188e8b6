/*
 * Describes the bottom sheet layout as four views plus two bindable variables: a model supplying
 * content and a presenter receiving the cancel action. Static factories either inflate the layout
 * or bind an existing root to it. The setters are abstract so the subclass can mark what must be
 * redrawn, and the getters return only the last stored values. In the Impl, rlBody and rvBody are
 * only looked up by id and never bound, so callers fill rvBody themselves.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import tw.com.belveren.core.ui.bottomsheet.model.IosBottomSheetModel;
import tw.com.belveren.core.ui.bottomsheet.presenter.IosBottomSheetPresenter;

/**
 * Base binding for belveren_sdk_fragment_ios_bottom_sheet. The Impl reads title and showCancel from
 * the model to drive tvTitle and tvCancel.
 */
public abstract class BelverenSdkFragmentIosBottomSheetBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Protected for the subclass setter. While it is null, the bound title and the cancel button
     * are both hidden.
     */
    @Bindable
    protected IosBottomSheetModel mModel;
    /**
     * Gets onClickCancel when tvCancel is clicked; with a null presenter that click does nothing.
     */
    @Bindable
    protected IosBottomSheetPresenter mPresenter;

    /**
     * Exposed for direct use; no binding expression in the Impl touches it.
     */
    @NonNull
    public final RelativeLayout rlBody;
    @NonNull
    public final RecyclerView rvBody;
    /**
     * Its visibility follows the model's showCancel value, and its clicks go to the presenter.
     */
    @NonNull
    public final TextView tvCancel;
    /**
     * Shows the model title and is hidden when that title is null or empty.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the Impl passes
     * 2, one for each observable model field.
     */
    protected BelverenSdkFragmentIosBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlBody, RecyclerView rvBody, TextView tvCancel, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBody = rlBody;
        this.rvBody = rvBody;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }


    /**
     * Abstract so the subclass can mark both model-dependent bindings dirty when the whole model
     * object is replaced.
     */
    public abstract void setModel(@Nullable IosBottomSheetModel Model);

    @Nullable
    public IosBottomSheetModel getModel() {
        return mModel;
    }

    /**
     * Abstract like setModel; a new presenter is picked up at click time rather than through a
     * view change.
     */
    public abstract void setPresenter(@Nullable IosBottomSheetPresenter Presenter);

    @Nullable
    public IosBottomSheetPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static BelverenSdkFragmentIosBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return ViewDataBinding.<BelverenSdkFragmentIosBottomSheetBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_ios_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentIosBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkFragmentIosBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_ios_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static BelverenSdkFragmentIosBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root's layout params are not resolved until
        // the caller adds it somewhere.
        return ViewDataBinding.<BelverenSdkFragmentIosBottomSheetBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_ios_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentIosBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BelverenSdkFragmentIosBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, tw.com.belveren.core.R.layout.belveren_sdk_fragment_ios_bottom_sheet, null, false, component);
    }
    @NonNull
    public static BelverenSdkFragmentIosBottomSheetBinding bind(@NonNull View view) {
        // Expects the root inflated from this layout; the result is cast to this class.
        return (BelverenSdkFragmentIosBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_ios_bottom_sheet);
    }
    @Deprecated
    @NonNull
    public static BelverenSdkFragmentIosBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (BelverenSdkFragmentIosBottomSheetBinding)bind(component, view, tw.com.belveren.core.R.layout.belveren_sdk_fragment_ios_bottom_sheet);
    }

}
