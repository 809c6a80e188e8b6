/*
 * View binding for the nationality list dialog layout. It holds a toolbar, a search row with its
 * edit text and icon, and a recycler view for the list, all as final fields. `inflate` creates the
 * layout and then calls `bind`. `bind` resolves each child by id in a fixed order and throws on
 * the first one missing, so a returned binding always has all five views.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Instances come only from `bind`.
 */
public final class BelverenSdkDialogNationalityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PPEditText etSearch;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final RecyclerView rvNationality;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  /**
   * Private, so every instance has passed the lookups in `bind`.
   */
  private BelverenSdkDialogNationalityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PPEditText etSearch, @NonNull LinearLayout lySearch,
      @NonNull RecyclerView rvNationality, @NonNull ImageView searchImage,
      @NonNull ToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.lySearch = lySearch;
    this.rvNationality = rvNationality;
    this.searchImage = searchImage;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelverenSdkDialogNationalityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelverenSdkDialogNationalityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so `bind` gets the layout root rather
    // than the parent. If `attachToParent` is true with a null parent, `addView` throws.
    View root = inflater.inflate(R.layout.belveren_sdk_dialog_nationality_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelverenSdkDialogNationalityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if both `etSearch` and `rvNationality` are absent,
    // the error names `etSearch`.
    missingId: {
      id = R.id.etSearch;
      PPEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lySearch;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.rvNationality;
      RecyclerView rvNationality = ViewBindings.findChildViewById(rootView, id);
      if (rvNationality == null) {
        break missingId;
      }

      // The id here has an underscore, while the field name does not.
      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `ConstraintLayout`.
      return new BelverenSdkDialogNationalityListBinding((ConstraintLayout) rootView, etSearch,
          lySearch, rvNationality, searchImage, toolbarLayout);
    }
    // The id left in `id` is the one that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
