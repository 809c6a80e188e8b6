/*
 * View binding for a list row that holds one TextView inside a FrameLayout root. inflate first
 * inflates without attaching and then adds the root to the parent itself when attachToParent is
 * true. bind looks up the text view by id and throws when it is absent.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.belveren.core.R;

public final class BelverenSdkItemNationalityBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public TextView tvNationality;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelverenSdkItemNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelverenSdkItemNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params, while bind
    // still runs on the standalone root before it is added.
    View root = inflater.inflate(R.layout.belveren_sdk_item_nationality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelverenSdkItemNationalityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path, which names the missing
    // view's resource in a NullPointerException. rootView must be a FrameLayout, or the cast
    // fails.
    missingId: {
      id = R.id.tvNationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      return new BelverenSdkItemNationalityBinding((FrameLayout) rootView, tvNationality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BelverenSdkItemNationalityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNationality) {
    this.rootView = rootView;
    this.tvNationality = tvNationality;
  }
}
