/*
 * Holds typed references to a GridView, a TextView and an ImageView inside the kingnet_widget
 * layout, whose top view is cast to RelativeLayout. inflate loads the layout, optionally attaches
 * it, and always finishes in bind. Both entry points therefore share one validation path, which
 * throws a NullPointerException naming the first required id that cannot be found.
 */
package chk.kingnet.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chk.kingnet.app.R;

public final class KingnetWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView widgetList;

  @NonNull
  public final TextView widgetListItemText;

  @NonNull
  public final ImageView widgetListItemTextImg;

  private KingnetWidgetBinding(@NonNull RelativeLayout rootView, @NonNull GridView widgetList,
      @NonNull TextView widgetListItemText, @NonNull ImageView widgetListItemTextImg) {
    this.rootView = rootView;
    this.widgetList = widgetList;
    this.widgetListItemText = widgetListItemText;
    this.widgetListItemTextImg = widgetListItemTextImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingnetWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingnetWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent's type shape the root's layout
    // params; the separate addView keeps attaching optional, and a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.kingnet_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingnetWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_list;
      GridView widgetList = ViewBindings.findChildViewById(rootView, id);
      if (widgetList == null) {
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

      return new KingnetWidgetBinding((RelativeLayout) rootView, widgetList, widgetListItemText,
          widgetListItemTextImg);
    }
    // getResourceName turns the numeric id into its resource name, so a missing list view yields a
    // message ending in id/widget_list rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
