/*
 * Wraps a radio-group item layout so callers get its root LinearLayout, an ImageView and a
 * TextView as fields. Both inflate overloads inflate the layout and pass the root to bind, which
 * can also be called directly on an existing view. bind looks each child up by id and builds the
 * object only when both are found; otherwise it throws.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.belveren.core.R;

public final class BelverenItemRadioGroupBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView ivChack;

    @NonNull
    public TextView tvContent;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BelverenItemRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BelverenItemRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand, so the value passed to
        // bind is the layout root rather than the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.belveren_item_radio_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BelverenItemRadioGroupBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception names the first view that was
        // not found.
        int id = R.id.ivChack;
        ImageView ivChack = ViewBindings.findChildViewById(rootView, id);
        if (ivChack != null) {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent != null) {
                return new BelverenItemRadioGroupBinding((LinearLayout) rootView, ivChack, tvContent);
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private BelverenItemRadioGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChack,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivChack = ivChack;
        this.tvContent = tvContent;
    }
}
