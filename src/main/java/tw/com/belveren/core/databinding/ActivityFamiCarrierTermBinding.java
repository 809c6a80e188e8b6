/*
 * Binds the FamiPort carrier-terms layout with view binding. It looks up the fragment container
 * and the toolbar under a LinearLayout root, with no data binding or dirty tracking. The inflate
 * overloads both end in bind. bind checks each required id in turn and throws, naming the first id
 * it cannot find.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

/**
 * The fields are not final, but they are set only by the private constructor, which bind calls.
 */
public final class ActivityFamiCarrierTermBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    public FragmentContainerView container;

    @NonNull
    public ToolbarLayout toolbarLayout;

    private ActivityFamiCarrierTermBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView container, @NonNull ToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.container = container;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFamiCarrierTermBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so parent layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFamiCarrierTermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout's own root and not the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_fami_carrier_term, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated root, whether or not it was attached, gives the same lookups.
        return bind(root);
    }

    @NonNull
    public static ActivityFamiCarrierTermBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out of this block with id still holding its resource id.
        // Control then falls through to the exception, so only one lookup fails per call.
        missingId: {
            id = R.id.container;
            FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The cast assumes the root of this layout is a LinearLayout; bind is meant for that
            // root view.
            return new ActivityFamiCarrierTermBinding((LinearLayout) rootView, container,
                    toolbarLayout);
        }
        // Turns the numeric id into its resource name, so the message shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
