/*
 * Declares the view references of the overlay-ad layout and static factories that inflate or bind
 * R.layout.activity_overlay_ad into this type. Each factory goes through
 * ViewDataBinding.inflateInternal or bind with that layout id. The base constructor receives the
 * views that the concrete subclass picked out of the inflated tree.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ActivityOverlayAdBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDialog;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAd;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvSkip;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    /**
     * For subclasses, which pass the observable-slot count and each view already cast from the
     * mapped bindings array. The fields are final, so they keep these views for the binding's
     * lifetime.
     */
    protected ActivityOverlayAdBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clDialog, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, com.google.android.material.imageview.ShapeableImageView ivAd, android.widget.TextView tvAction, android.widget.TextView tvSkip, android.view.View view1, android.view.View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDialog = clDialog;
        this.constraintLayout = constraintLayout;
        this.ivAd = ivAd;
        this.tvAction = tvAction;
        this.tvSkip = tvSkip;
        this.view1 = view1;
        this.view2 = view2;
    }
    /**
     * Overloads marked deprecated take an explicit binding component, while the others use
     * DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type.
     */
    @Deprecated
    public static ActivityOverlayAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOverlayAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_ad, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    @Deprecated
    public static ActivityOverlayAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOverlayAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_ad, null, false, component);
    }
    @Deprecated
    public static ActivityOverlayAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOverlayAdBinding) bind(component, view, R.layout.activity_overlay_ad);
    }
    /**
     * Wraps an already inflated view. The layout id passed along tells bind which binding class to
     * build for it.
     */
    public static ActivityOverlayAdBinding bind(@NonNull View view) {
        return (ActivityOverlayAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_overlay_ad);
    }
    public static ActivityOverlayAdBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityOverlayAdBinding>inflateInternal(inflater, R.layout.activity_overlay_ad, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters.
     */
    public static ActivityOverlayAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityOverlayAdBinding>inflateInternal(inflater, R.layout.activity_overlay_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
