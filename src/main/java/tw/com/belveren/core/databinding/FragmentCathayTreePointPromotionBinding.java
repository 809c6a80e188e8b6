/*
 * Holds the views of the fragment_cathay_tree_point_promotion layout through plain id lookups,
 * with no bound variables. The views are two buttons, two images, two linear containers, a title
 * container with two texts, and a ToolbarLayout. bind looks up each required child by id in a
 * fixed order and throws at the first one it cannot find. The inflate overloads build the view
 * tree and then delegate to bind. The root is a ConstraintLayout and also fills the
 * cathayTreePointBindPromotion field.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.appbar.ToolbarLayout;

public final class FragmentCathayTreePointPromotionBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialButton btnCancel;

  @NonNull
  public MaterialButton btnGoBind;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public ConstraintLayout cathayTreePointBindPromotion;

  @NonNull
  public ImageView imgTitlePoint;

  @NonNull
  public ImageView imgWith;

  @NonNull
  public LinearLayoutCompat lyBottom;

  @NonNull
  public LinearLayoutCompat lyContent;

  @NonNull
  public ConstraintLayout lyTitles;

  @NonNull
  public ToolbarLayout toolbarLayout;

  @NonNull
  public TextView tvTitle1;

  @NonNull
  public TextView tvTitle2;

  private FragmentCathayTreePointPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnGoBind,
      @NonNull ConstraintLayout cathayTreePointBindPromotion, @NonNull ImageView imgTitlePoint,
      @NonNull ImageView imgWith, @NonNull LinearLayoutCompat lyBottom,
      @NonNull LinearLayoutCompat lyContent, @NonNull ConstraintLayout lyTitles,
      @NonNull ToolbarLayout toolbarLayout, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoBind = btnGoBind;
    this.cathayTreePointBindPromotion = cathayTreePointBindPromotion;
    this.imgTitlePoint = imgTitlePoint;
    this.imgWith = imgWith;
    this.lyBottom = lyBottom;
    this.lyContent = lyContent;
    this.lyTitles = lyTitles;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCathayTreePointPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCathayTreePointPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent supply layout
    // params while still returning the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cathay_tree_point_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentCathayTreePointPromotionBinding.bind(root);
  }

  @NonNull
  public static FragmentCathayTreePointPromotionBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches below rootView and returns null when the id is absent; the
      // break then leads to the exception at the end.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGoBind;
      MaterialButton btnGoBind = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBind == null) {
        break missingId;
      }

      // The root itself is used here rather than a child lookup, so it cannot be missing; a root
      // of any other type fails with a ClassCastException.
      ConstraintLayout cathayTreePointBindPromotion = (ConstraintLayout) rootView;

      id = R.id.imgTitlePoint;
      ImageView imgTitlePoint = ViewBindings.findChildViewById(rootView, id);
      if (imgTitlePoint == null) {
        break missingId;
      }

      id = R.id.imgWith;
      ImageView imgWith = ViewBindings.findChildViewById(rootView, id);
      if (imgWith == null) {
        break missingId;
      }

      id = R.id.lyBottom;
      LinearLayoutCompat lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.lyContent;
      LinearLayoutCompat lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.lyTitles;
      ConstraintLayout lyTitles = ViewBindings.findChildViewById(rootView, id);
      if (lyTitles == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new FragmentCathayTreePointPromotionBinding((ConstraintLayout) rootView, btnCancel,
          btnGoBind, cathayTreePointBindPromotion, imgTitlePoint, imgWith, lyBottom, lyContent,
          lyTitles, toolbarLayout, tvTitle1, tvTitle2);
    }
    // getResourceName turns the failing id into its full resource name, so a missing tvTitle2
    // yields a message ending in ":id/tvTitle2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
