/*
 * Exposes five views of the belveren_sdk_fragment_residence_picker layout: a toolbar, an alert
 * row, front and back photo cards and a submit button. The static factories pass this layout's id
 * to ViewDataBinding, which builds the matching subclass and supplies the views to the protected
 * constructor. Non-deprecated factories use DataBindingUtil's default component; deprecated ones
 * take the component from the caller.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.component.PhotoCard;
import tw.com.belveren.core.ui.RowAlert;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * Binding for belveren_sdk_fragment_residence_picker. The five final view fields are assigned once,
 * in parameter order, by the subclass constructor.
 */
public abstract class BelverenSdkFragmentResidencePickerBinding extends ViewDataBinding {
    public final RowAlert alertTips;

    public final MaterialButton btnSubmit;

    /**
     * cardBackPhoto and cardFrontPhoto share the PhotoCard type, so only their position in the
     * constructor's parameters decides which card each field holds.
     */
    public final PhotoCard cardBackPhoto;

    public final PhotoCard cardFrontPhoto;

    public final ToolbarLayout toolbarLayout;

    /**
     * Back comes before front because the parameter order is alphabetical; swapping the two
     * arguments would still compile but cross the cards.
     */
    protected BelverenSdkFragmentResidencePickerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RowAlert alertTips, MaterialButton btnSubmit,
        PhotoCard cardBackPhoto, PhotoCard cardFrontPhoto, ToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTips = alertTips;
        this.btnSubmit = btnSubmit;
        this.cardBackPhoto = cardBackPhoto;
        this.cardFrontPhoto = cardFrontPhoto;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * attachToRoot decides whether root receives the inflated tree or only lends it layout
     * parameters.
     */
    @Deprecated
    public static BelverenSdkFragmentResidencePickerBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_picker,
            root, attachToRoot, component);
    }

    @Deprecated
    public static BelverenSdkFragmentResidencePickerBinding inflate(
        LayoutInflater inflater, Object component) {
        return ViewDataBinding.<BelverenSdkFragmentResidencePickerBinding>inflateInternal(
            inflater, R.layout.belveren_sdk_fragment_residence_picker, null, false, component);
    }

    @Deprecated
    public static BelverenSdkFragmentResidencePickerBinding bind(View view,
        Object component) {
        // The cast assumes view was inflated from this layout.
        return (BelverenSdkFragmentResidencePickerBinding)bind(component, view, R.layout.belveren_sdk_fragment_residence_picker);
    }

    public static BelverenSdkFragmentResidencePickerBinding bind(View view) {
        return (BelverenSdkFragmentResidencePickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_residence_picker);
    }

    public static BelverenSdkFragmentResidencePickerBinding inflate(
        LayoutInflater inflater) {
        // Inflates detached with no parent; the caller attaches the root view.
        return ViewDataBinding.<BelverenSdkFragmentResidencePickerBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_picker, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BelverenSdkFragmentResidencePickerBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BelverenSdkFragmentResidencePickerBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_residence_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
