/*
 * Typed handle for the pp_sdk_fragment_term_detail layout, holding five views: a MaterialButton,
 * two LinearLayoutCompat containers, a ToolbarLayout and a WebView. The static factories inflate
 * or bind the layout through ViewDataBinding and cast the result to this type. The constructor
 * stores the views the concrete subclass has already located. Callers reach these views through
 * the final fields rather than looking them up by id.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public abstract class PpSdkFragmentTermDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAgree;
    @NonNull
    public final LinearLayoutCompat lyAgree;
    @NonNull
    public final LinearLayoutCompat lyScrollDown;
    @NonNull
    public final ToolbarLayout toolbarLayout;
    @NonNull
    public final WebView webview;

    /**
     * Parameters come in alphabetical field order. The subclass maps its array slots onto them,
     * for example slot 5 to btnAgree and slot 2 to webview.
     */
    protected PpSdkFragmentTermDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnAgree, LinearLayoutCompat lyAgree,
            LinearLayoutCompat lyScrollDown, ToolbarLayout toolbarLayout, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.lyAgree = lyAgree;
        this.lyScrollDown = lyScrollDown;
        this.toolbarLayout = toolbarLayout;
        this.webview = webview;
    }

    @NonNull
    @Deprecated
    public static PpSdkFragmentTermDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view; the view is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<PpSdkFragmentTermDetailBinding>inflateInternal(inflater, R.layout.pp_sdk_fragment_term_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PpSdkFragmentTermDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PpSdkFragmentTermDetailBinding>inflateInternal(inflater, R.layout.pp_sdk_fragment_term_detail, null, false, component);
    }

    @Deprecated
    public static PpSdkFragmentTermDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (PpSdkFragmentTermDetailBinding)bind(component, view, R.layout.pp_sdk_fragment_term_detail);
    }

    public static PpSdkFragmentTermDetailBinding bind(View view) {
        // Binding an existing view inflates nothing, and the view must be the root of this layout.
        return (PpSdkFragmentTermDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pp_sdk_fragment_term_detail);
    }

    public static PpSdkFragmentTermDetailBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<PpSdkFragmentTermDetailBinding>inflateInternal(inflater, R.layout.pp_sdk_fragment_term_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PpSdkFragmentTermDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Same as the deprecated four-argument form, but with the default component from
        // DataBindingUtil.
        return ViewDataBinding.<PpSdkFragmentTermDetailBinding>inflateInternal(inflater, R.layout.pp_sdk_fragment_term_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
