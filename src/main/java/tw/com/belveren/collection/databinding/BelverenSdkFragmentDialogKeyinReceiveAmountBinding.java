/*
 * Declares the binding type for the dialog where an amount is typed. Public fields hold the amount
 * EditText and the symbol TextView. Protected bindable fields hold the model and presenter that
 * the layout's expressions read. The setters are abstract, and the concrete binding uses them to
 * mark dirty flags and request a rebind. The getters return the stored fields directly. Static
 * factories inflate the dialog layout or bind an existing view, passing either a given component
 * or DataBindingUtil's default component to ViewDataBinding.
 */
package tw.com.belveren.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.collection.R;
import tw.com.belveren.collection.model.KeyInReceiveAmountDialogModel;
import tw.com.belveren.collection.presenter.KeyInReceiveAmountDialogPresenter;

public abstract class BelverenSdkFragmentDialogKeyinReceiveAmountBinding extends ViewDataBinding {
    /**
     * The amount input. The concrete binding writes model.amount into it and copies typed text
     * back through an inverse listener.
     */
    @NonNull
    public final EditText amountEdit;
    /**
     * Reached only through its view id. No expression in the concrete binding writes to it.
     */
    @NonNull
    public final TextView symbolText;
    /**
     * Read during a rebind. Its amount ObservableField carries the text shown in and typed into
     * amountEdit.
     */
    @Bindable
    protected KeyInReceiveAmountDialogModel mMModel;
    /**
     * Its onCancel and onDetermine methods are called from the dialog's two clickable text views.
     */
    @Bindable
    protected KeyInReceiveAmountDialogPresenter mMPresenter;
    protected BelverenSdkFragmentDialogKeyinReceiveAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText amountEdit, TextView symbolText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
        this.symbolText = symbolText;
    }
    /**
     * Implementations store the model, then set its dirty bit and request a rebind so amountEdit
     * shows the new model's amount.
     */
    public abstract void setMModel(@Nullable KeyInReceiveAmountDialogModel MModel);
    @Nullable
    public KeyInReceiveAmountDialogModel getMModel() {
        // Returns null until a model is set.
        return mMModel;
    }
    /**
     * The implementation only needs to store the presenter, because clicks read it at tap time.
     */
    public abstract void setMPresenter(@Nullable KeyInReceiveAmountDialogPresenter MPresenter);
    @Nullable
    public KeyInReceiveAmountDialogPresenter getMPresenter() {
        return mMPresenter;
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the root only supplies layout params and the inflated view
        // is not added to it.
        return ViewDataBinding.<BelverenSdkFragmentDialogKeyinReceiveAmountBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BelverenSdkFragmentDialogKeyinReceiveAmountBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount, null, false, component);
    }
    @Deprecated
    public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the keyin receive amount layout.
        return (BelverenSdkFragmentDialogKeyinReceiveAmountBinding)bind(component, view, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount);
    }
    // from InflateMethod
    @NonNull
    public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding inflate(@NonNull LayoutInflater inflater) { return ViewDataBinding.<BelverenSdkFragmentDialogKeyinReceiveAmountBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount, null, false, DataBindingUtil.getDefaultComponent()); }


    // from InflateMethod
    @NonNull
    public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<BelverenSdkFragmentDialogKeyinReceiveAmountBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }


    // from BindMethod
    @NonNull
    public static BelverenSdkFragmentDialogKeyinReceiveAmountBinding bind(@NonNull View view) { return (BelverenSdkFragmentDialogKeyinReceiveAmountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_dialog_keyin_receive_amount); }


}
