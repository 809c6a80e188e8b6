/*
 * Gives typed access to the three child views of the kingnet_layout_item layout. An inflate
 * overload loads the layout and passes its root to bind, which looks up each child by id and
 * either builds the holder or throws. The holder keeps only references, so each view stays part of
 * the tree it came from, and getRoot returns that tree's top view.
 */
package chk.kingnet.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chk.kingnet.app.R;

public final class KingnetLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetListItemImg;

  @NonNull
  public final TextView widgetListItemText;

  @NonNull
  public final ImageView widgetListItemTextImg;

  private KingnetLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetListItemImg, @NonNull TextView widgetListItemText,
      @NonNull ImageView widgetListItemTextImg) {
    this.rootView = rootView;
    this.widgetListItemImg = widgetListItemImg;
    this.widgetListItemText = widgetListItemText;
    this.widgetListItemTextImg = widgetListItemTextImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingnetLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingnetLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the explicit addView,
    // which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.kingnet_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingnetLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id that failed,
    // and the message below names that one view.
    missingId: {
      id = R.id.widget_list_item_img;
      ImageView widgetListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetListItemImg == null) {
        break missingId;
      }

      id = R.id.widget_list_item_text;
      TextView widgetListItemText = ViewBindings.findChildViewById(rootView, id);
      if (widgetListItemText == null) {
        break missingId;
      }

      id = R.id.widget_list_item_text_img;
      ImageView widgetListItemTextImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetListItemTextImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root ends in a
      // ClassCastException rather than the missing-view exception.
      return new KingnetLayoutItemBinding((RelativeLayout) rootView, widgetListItemImg,
          widgetListItemText, widgetListItemTextImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
