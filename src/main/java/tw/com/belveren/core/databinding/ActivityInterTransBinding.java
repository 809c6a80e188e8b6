/*
 * Exposes the inter-transfer screen as a binding that holds one view reference, the toolbar,
 * filled in through the protected constructor. Static factories inflate the activity_inter_trans
 * layout or bind an existing view through ViewDataBinding, which resolves the layout to its
 * concrete binding class. The overloads differ by parent, attach flag and binding component. The
 * deprecated ones take the component explicitly, and the rest use the default from
 * DataBindingUtil.
 */
package tw.com.belveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


/**
 * Holds no bindable variables; the only public state is the toolbar reference.
 */
public abstract class ActivityInterTransBinding extends ViewDataBinding {

    // variables
    @NonNull
    public final tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout;

    // methods
    protected ActivityInterTransBinding(Object _bindingComponent, View _root, int _localFieldCount
            , tw.com.belveren.core.ui.appbar.ToolbarLayout toolbarLayout
    ) {
        // The local field count reserves observable slots; ActivityInterTransBindingImpl passes 0
        // because it watches nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Inflates against root with an explicit component; with attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityInterTransBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot
            , @Nullable Object component
    ) {
            return androidx.databinding.ViewDataBinding
        .<tw.com.belveren.core.databinding.ActivityInterTransBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_inter_trans, root, attachToRoot, component);
        }

    /**
     * Inflates with no parent and no attach, using the given component.
     */
    @NonNull
    @Deprecated
    public static ActivityInterTransBinding inflate(@NonNull android.view.LayoutInflater inflater
            , @Nullable Object component
    ) {
        return androidx.databinding.ViewDataBinding
        .<tw.com.belveren.core.databinding.ActivityInterTransBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_inter_trans, null, false, component);
        }

    /**
     * Binds an existing view with an explicit component and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityInterTransBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInterTransBinding)bind(component, view, tw.com.belveren.core.R.layout.activity_inter_trans);
        }

    /**
     * Binds an existing view with the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivityInterTransBinding bind(@NonNull View view) {
        return (ActivityInterTransBinding) bind(DataBindingUtil.getDefaultComponent(), view, tw.com.belveren.core.R.layout.activity_inter_trans);
        }

    /**
     * Parent-less inflation with the default component.
     */
    @NonNull
    public static ActivityInterTransBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ActivityInterTransBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_inter_trans, null, false, DataBindingUtil.getDefaultComponent());
        }

    /**
     * Inflates into root, attaching if requested, with the default component.
     */
    @NonNull
    public static ActivityInterTransBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityInterTransBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.activity_inter_trans, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
}
