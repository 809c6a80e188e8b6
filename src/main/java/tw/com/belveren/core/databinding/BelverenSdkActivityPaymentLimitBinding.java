/*
 * Binds the payment-limit layout without data binding. inflate loads it detached and optionally
 * adds it to parent, and bind then looks up frame_layout, throwing if it is absent.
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

/**
 * View binding for belveren_sdk_activity_payment_limit, whose root is a LinearLayout holding one
 * FragmentContainerView.
 */
public final class BelverenSdkActivityPaymentLimitBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public FragmentContainerView frameLayout;

  private BelverenSdkActivityPaymentLimitBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelverenSdkActivityPaymentLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelverenSdkActivityPaymentLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterwards, so the result is always the
    // inflated root and not the parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.belveren_sdk_activity_payment_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelverenSdkActivityPaymentLimitBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block to the error path, which reports the id by its
    // resource name.
    missingId: {
      id = R.id.frame_layout;
      FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast.
      return new BelverenSdkActivityPaymentLimitBinding((LinearLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
