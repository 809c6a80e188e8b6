/*
 * Declares typed, non-null handles for the ten id-bearing views of the fragment_traffic_qr_detail
 * layout, plus static entry points that inflate or bind it. The views include three PickerButtons,
 * a QueryRangePicker, a SwipeRefreshLayout, a RecyclerView and a query Button. All inflate
 * overloads pass R.layout.fragment_traffic_qr_detail to ViewDataBinding.inflateInternal and differ
 * only in parent, attach flag and component. bind calls ViewDataBinding.bind with the same id and
 * casts the result. FragmentTrafficQrDetailBindingImpl supplies the views through the protected
 * constructor.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import tw.com.belveren.core.R;
import tw.com.belveren.core.component.button.PickerButton;
import tw.com.belveren.core.component.widget.QueryRangePicker;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * No observable variables are declared, and the subclass in this document passes 0 as the local
 * field count.
 */
public abstract class FragmentTrafficQrDetailBinding extends ViewDataBinding {

    @NonNull
    public final PickerButton bt30Days;

    @NonNull
    public final PickerButton bt7Days;

    @NonNull
    public final PickerButton btCustom;

    @NonNull
    public final Button btQuery;

    @NonNull
    public final LinearLayout llQueryRange;

    @NonNull
    public final QueryRangePicker queryPicker;

    @NonNull
    public final RecyclerView rvTrafficQrDetail;

    @NonNull
    public final SwipeRefreshLayout srRefresh;

    @NonNull
    public final ToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvStatus;

    /**
     * Each view is stored in the same-named field. The three PickerButton parameters come first in
     * 30-day, 7-day, custom order, so a caller must pass them in that order rather than the
     * 7-day-first order of the id table in FragmentTrafficQrDetailBindingImpl.
     */
    protected FragmentTrafficQrDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PickerButton bt30Days, PickerButton bt7Days, PickerButton btCustom,
        Button btQuery, LinearLayout llQueryRange, QueryRangePicker queryPicker,
        RecyclerView rvTrafficQrDetail, SwipeRefreshLayout srRefresh, ToolbarLayout toolbarLayout,
        TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bt30Days = bt30Days;
        this.bt7Days = bt7Days;
        this.btCustom = btCustom;
        this.btQuery = btQuery;
        this.llQueryRange = llQueryRange;
        this.queryPicker = queryPicker;
        this.rvTrafficQrDetail = rvTrafficQrDetail;
        this.srRefresh = srRefresh;
        this.toolbarLayout = toolbarLayout;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static FragmentTrafficQrDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is
        // added to root.
        return ViewDataBinding.<FragmentTrafficQrDetailBinding>inflateInternal(inflater, R.layout.fragment_traffic_qr_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrafficQrDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentTrafficQrDetailBinding>inflateInternal(inflater, R.layout.fragment_traffic_qr_detail, null, false, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentTrafficQrDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed in as a plain Object instead of the default one.
        return ViewDataBinding.<FragmentTrafficQrDetailBinding>inflateInternal(inflater, R.layout.fragment_traffic_qr_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTrafficQrDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentTrafficQrDetailBinding>inflateInternal(inflater, R.layout.fragment_traffic_qr_detail, null, false, component);
    }

    public static FragmentTrafficQrDetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component and the same layout
        // id as inflate.
        return (FragmentTrafficQrDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_traffic_qr_detail);
    }

    @Deprecated
    public static FragmentTrafficQrDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentTrafficQrDetailBinding)bind(component, view, R.layout.fragment_traffic_qr_detail);
    }
}
