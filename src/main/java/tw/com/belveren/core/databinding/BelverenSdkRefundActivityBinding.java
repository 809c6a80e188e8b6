/*
 * Declares the binding type for the refund screen layout. It exposes the btnOk text view, the
 * refundAmountApi edit text, the toolbar and the txtError text view as final fields, and holds a
 * RefundModel and a RefundPresenter as bindable variables. Both setters are abstract, so a
 * concrete subclass applies the variables to the views. The static inflate and bind factories
 * resolve that subclass through this layout's id.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.transactionhistory.model.RefundModel;
import tw.com.belveren.core.transactionhistory.presenter.RefundPresenter;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class BelverenSdkRefundActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final PPEditText refundAmountApi;

    @NonNull
    public final ToolbarLayout toolbarLayout;

    @NonNull
    public final TextView txtError;

    /**
     * Both variables are stored by the subclass setters and returned as-is by the getters; either
     * one may be null.
     */
    @Bindable
    protected RefundModel mMModel;

    @Bindable
    protected RefundPresenter mMPresenter;

    /**
     * This constructor is typically used by data binding.
     *
     * @param bindingComponent  Used to satisfy the base class
     *                          {@link ViewDataBinding} requirement. This param can be null.
     * @param root              The root for this Layout presenter.
     * @param _localFieldCount  The number of dirty fields for the full view.
     */
    protected BelverenSdkRefundActivityBinding(@Nullable Object bindingComponent, @NonNull View root, int _localFieldCount
        , @NonNull TextView btnOk
        , @NonNull PPEditText refundAmountApi
        , @NonNull ToolbarLayout toolbarLayout
        , @NonNull TextView txtError
    ) {
        // Each view reference is assigned once here and cannot change afterwards.
        super(bindingComponent, root, _localFieldCount);
        this.btnOk = btnOk;
        this.refundAmountApi = refundAmountApi;
        this.toolbarLayout = toolbarLayout;
        this.txtError = txtError;
    }

    public abstract void setMModel(@Nullable RefundModel MModel);

    /**
     * Returns whatever setMModel last stored, or null if it was never called.
     */
    @Nullable
    public RefundModel getMModel() {
        return mMModel;
    }

    /**
     * Follows the same contract as setMModel, for the presenter variable.
     */
    public abstract void setMPresenter(@Nullable RefundPresenter MPresenter);

    @Nullable
    public RefundPresenter getMPresenter() {
        return mMPresenter;
    }

    /**
     * Deprecated because it takes a caller-supplied binding component instead of
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static BelverenSdkRefundActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BelverenSdkRefundActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_refund_activity, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BelverenSdkRefundActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with false returns the screen's root view unattached to any parent.
        return (BelverenSdkRefundActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_refund_activity, null, false, bindingComponent);
    }
    @Deprecated
    public static BelverenSdkRefundActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BelverenSdkRefundActivityBinding)bind(bindingComponent, view, R.layout.belveren_sdk_refund_activity);
    }
    @NonNull
    public static BelverenSdkRefundActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default binding component.
        return (BelverenSdkRefundActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_refund_activity);
    }
    @NonNull
    public static BelverenSdkRefundActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the parent only supplies layout parameters for the
        // inflated root.
        return ViewDataBinding.<BelverenSdkRefundActivityBinding>inflateInternal(inflater, R.layout.belveren_sdk_refund_activity, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BelverenSdkRefundActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkRefundActivityBinding>inflateInternal(inflater, R.layout.belveren_sdk_refund_activity, null, false, DataBindingUtil.getDefaultComponent());
    }
}
