/*
 * Gives the date-range selection screen typed handles to five views, plus a presenter and a model.
 * Static inflate and bind methods send this layout's id to ViewDataBinding, which builds or wraps
 * the views and returns the concrete subclass. Subclasses implement setPresenter and setModel. The
 * getters return whatever the protected fields hold, which is null until they are assigned. Views
 * are available right after creation, but anything that depends on the presenter or model needs
 * those setters called first.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.SelectDateRangeModel;
import tw.com.belveren.core.transactionhistory.presenter.SelectDateRangePresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Binding for R.layout.belveren_sdk_activity_select_date_range. It holds five final view references
 * plus a bindable presenter and model.
 */
public abstract class BelverenSdkActivitySelectDateRangeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final LinearLayout llSelectDateRange;
    @NonNull
    public final RelativeLayout rlBody;
    @NonNull
    public final ToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvBtnDisapprove;
    @Bindable
    protected SelectDateRangePresenter mPresenter;
    /**
     * Also starts as null and has its own BR id.
     */
    @Bindable
    protected SelectDateRangeModel mModel;

    /**
     * Takes two LinearLayout parameters in a row, so swapping them would compile but attach the
     * wrong view. Arguments must follow the declared order.
     */
    protected BelverenSdkActivitySelectDateRangeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llBottomBtn, LinearLayout llSelectDateRange,
            RelativeLayout rlBody, ToolbarLayout toolbarLayout, TextView tvBtnDisapprove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottomBtn = llBottomBtn;
        this.llSelectDateRange = llSelectDateRange;
        this.rlBody = rlBody;
        this.toolbarLayout = toolbarLayout;
        this.tvBtnDisapprove = tvBtnDisapprove;
    }

    /**
     * Abstract, so each subclass decides how a new presenter triggers a rebind. Null is accepted
     * by the annotation.
     */
    public abstract void setPresenter(@Nullable SelectDateRangePresenter presenter);

    /**
     * Returns the field without any check, so callers must handle null.
     */
    @Nullable
    public SelectDateRangePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract like setPresenter. The annotation permits null.
     */
    public abstract void setModel(@Nullable SelectDateRangeModel model);

    /**
     * Returns mModel directly, which is null until assigned.
     */
    @Nullable
    public SelectDateRangeModel getModel() {
        return mModel;
    }

    /**
     * Deprecated entry point that takes an explicit component. It adds the tree to root only when
     * attachToRoot is true and casts the result.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivitySelectDateRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BelverenSdkActivitySelectDateRangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_select_date_range, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent using the given component. The root has no container layout
     * parameters until it is attached.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivitySelectDateRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BelverenSdkActivitySelectDateRangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_activity_select_date_range, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout, using the supplied component.
     */
    @NonNull
    @Deprecated
    public static BelverenSdkActivitySelectDateRangeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BelverenSdkActivitySelectDateRangeBinding)bind(component, view, R.layout.belveren_sdk_activity_select_date_range);
    }

    /**
     * Wraps an existing view with DataBindingUtil.getDefaultComponent(), which may be null.
     */
    @NonNull
    public static BelverenSdkActivitySelectDateRangeBinding bind(@NonNull View view) {
        return (BelverenSdkActivitySelectDateRangeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_select_date_range);
    }

    /**
     * Detached inflation with the default component. The typed call needs no cast.
     */
    @NonNull
    public static BelverenSdkActivitySelectDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkActivitySelectDateRangeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_select_date_range, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses root for layout parameters and attaches only when attachToRoot is true, with the
     * default component.
     */
    @NonNull
    public static BelverenSdkActivitySelectDateRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkActivitySelectDateRangeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_select_date_range, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
