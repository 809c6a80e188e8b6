/*
 * Looks up the four child views of a photo card layout and keeps them together with the root. Both
 * inflate overloads end in bind, which checks each id in turn and reaches the private constructor
 * only when all four are found.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.belveren.core.R;

/**
 * Binding for belveren_item_photo_card. All four child views are required, and bind throws if any
 * is absent.
 */
public final class BelverenItemPhotoCardBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView ivAdd;

  @NonNull
  public ImageView ivClose;

  @NonNull
  public ShapeableImageView ivPhoto;

  @NonNull
  public TextView tvTips;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private BelverenItemPhotoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivPhoto, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelverenItemPhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelverenItemPhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.belveren_item_photo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelverenItemPhotoCardBinding bind(@NonNull View rootView) {
    int id;
    // id stays in scope after the block, so a break leaves it holding the id of the first view not
    // found.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root of belveren_item_photo_card must stay a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new BelverenItemPhotoCardBinding((ConstraintLayout) rootView, ivAdd, ivClose, ivPhoto,
          tvTips);
    }
    // getResourceName gives the id's "package:id/entry" form; with ivClose missing, the message
    // ends in "id/ivClose" even if tvTips is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
