/*
 * Exposes the e-bike screen's layout as a binding object. It holds two view references, which a
 * subclass fills in through the protected constructor. Static factories either inflate the
 * activity_ebike layout or bind a view that already exists, and each one goes through
 * ViewDataBinding, which resolves the layout to its concrete binding class. The overloads differ
 * only in parent, attach flag and binding component. The deprecated ones take the component
 * explicitly, and the others use the default from DataBindingUtil.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


public abstract class ActivityEbikeBinding extends ViewDataBinding {

    // variables
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout_2;
    @NonNull
    public final tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout;

    // methods
    protected ActivityEbikeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout layout_2
            , tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout
    ) {
        // The local field count tells the base class how many observable slots to reserve; the
        // subclass in ActivityEbikeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout_2 = layout_2;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Inflates activity_ebike against root; with attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    @Deprecated
    public static ActivityEbikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot
            , @Nullable Object component
    ) {
            return androidx.databinding.ViewDataBinding
        .<tw.com.belveren.core.databinding.ActivityEbikeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_ebike, root, attachToRoot, component);
        }

    /**
     * Inflates with no parent and no attach, so no parent layout parameters are applied to the
     * root view.
     */
    @NonNull
    @Deprecated
    public static ActivityEbikeBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable Object component
    ) {
        return androidx.databinding.ViewDataBinding
        .<tw.com.belveren.core.databinding.ActivityEbikeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_ebike, null, false, component);
        }

    @NonNull
    @Deprecated
    public static ActivityEbikeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view with a caller-supplied component and casts the base-class result
        // to this type.
        return (ActivityEbikeBinding)bind(component, view, tw.com.belveren.core.R.layout.activity_ebike);
        }

    @NonNull
    public static ActivityEbikeBinding bind(@NonNull View view) {
        // Same as the deprecated overload, but uses whatever component was set as the default
        // through DataBindingUtil.
        return (ActivityEbikeBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.activity_ebike);
        }

    @NonNull
    public static ActivityEbikeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parent-less inflation with the default component: root null, attach false.
        return ViewDataBinding.<ActivityEbikeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_ebike, null, false, DataBindingUtil.getDefaultComponent());
        }

    @NonNull
    public static ActivityEbikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates into root, attaching when attachToRoot is true, using the default component.
        return ViewDataBinding.<ActivityEbikeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_ebike, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
}
