/*
 * Wraps the residence-upload layout in a view binding that holds only its root LinearLayout, since
 * no child views are referenced. The inflate methods build the view and then delegate to bind,
 * which checks for null and casts the root.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.com.belveren.core.R;

public final class BelverenSdkFragmentResidenceUploadBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  private BelverenSdkFragmentResidenceUploadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelverenSdkFragmentResidenceUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelverenSdkFragmentResidenceUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent supplies layout parameters without adding
    // the view yet. The next step adds the view explicitly. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.belveren_sdk_fragment_residence_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelverenSdkFragmentResidenceUploadBinding bind(@NonNull View rootView) {
    // Fails fast with a named exception, before the cast, when given a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    
    // A root view that is not a LinearLayout throws ClassCastException here.
    return new BelverenSdkFragmentResidenceUploadBinding((LinearLayout) rootView);
  }
}
