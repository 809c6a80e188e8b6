/*
 * View binding for activity_bonus_introduction, whose root is itself a FragmentContainerView, so
 * container and the root are the same object. inflate creates the view and hands it to bind, which
 * casts the root and builds the holder.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tw.com.belveren.core.R;

public final class ActivityBonusIntroductionBinding implements ViewBinding {
    @NonNull
    private FragmentContainerView rootView;

    @NonNull
    public FragmentContainerView container;

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBonusIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBonusIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the view by hand, so root is the inflated
        // view and not the parent; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_bonus_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityBonusIntroductionBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static ActivityBonusIntroductionBinding bind(@NonNull View rootView) {
          if (rootView == null) {
            throw new NullPointerException("rootView");
          }
          
          // Throws ClassCastException if the view is not a FragmentContainerView.
          FragmentContainerView container = (FragmentContainerView) rootView;
          
          return new ActivityBonusIntroductionBinding((FragmentContainerView) rootView, container);
    }
}
