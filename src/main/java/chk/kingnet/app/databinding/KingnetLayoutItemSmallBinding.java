/*
 * Binds the kingnet_layout_item_small layout to a holder with the same three typed fields as the
 * full-size item binding; only the inflated layout differs. Callers go through inflate, which
 * hands the new root to bind, or call bind directly on a view they already inflated. bind checks
 * every required child before anything is built, so a returned holder never has a null field.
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

public final class KingnetLayoutItemSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetListItemImg;

  @NonNull
  public final TextView widgetListItemText;

  @NonNull
  public final ImageView widgetListItemTextImg;

  private KingnetLayoutItemSmallBinding(@NonNull RelativeLayout rootView,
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
  public static KingnetLayoutItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingnetLayoutItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kingnet_layout_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingnetLayoutItemSmallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; if both the text and its image were
    // absent, only widget_list_item_text would be reported, because the break leaves id at that
    // value.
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

      return new KingnetLayoutItemSmallBinding((RelativeLayout) rootView, widgetListItemImg,
          widgetListItemText, widgetListItemTextImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
