/*
 * Binds the kingnet_widget_community_tools layout, exposing six LinearLayout children and the root
 * LinearLayout as public fields. Both inflate overloads end in bind, which resolves the six
 * children by id in declaration order and aborts with a NullPointerException at the first one
 * missing. Because bind either returns a complete holder or throws, callers can use each field
 * without null checks.
 */
package chk.kingnet.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chk.kingnet.app.R;

public final class KingnetWidgetCommunityToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout communityToolsCallingATaxi;

  @NonNull
  public final LinearLayout communityToolsCenterContent;

  @NonNull
  public final LinearLayout communityToolsDelivery;

  @NonNull
  public final LinearLayout communityToolsLaundry;

  @NonNull
  public final LinearLayout communityToolsMore;

  @NonNull
  public final LinearLayout communityToolsWidgetTitle;

  /**
   * Same object as rootView; bind assigns it by casting the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout kingnetWidgetCommunityTools;

  private KingnetWidgetCommunityToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout communityToolsCallingATaxi,
      @NonNull LinearLayout communityToolsCenterContent,
      @NonNull LinearLayout communityToolsDelivery, @NonNull LinearLayout communityToolsLaundry,
      @NonNull LinearLayout communityToolsMore, @NonNull LinearLayout communityToolsWidgetTitle,
      @NonNull LinearLayout kingnetWidgetCommunityTools) {
    this.rootView = rootView;
    this.communityToolsCallingATaxi = communityToolsCallingATaxi;
    this.communityToolsCenterContent = communityToolsCenterContent;
    this.communityToolsDelivery = communityToolsDelivery;
    this.communityToolsLaundry = communityToolsLaundry;
    this.communityToolsMore = communityToolsMore;
    this.communityToolsWidgetTitle = communityToolsWidgetTitle;
    this.kingnetWidgetCommunityTools = kingnetWidgetCommunityTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KingnetWidgetCommunityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KingnetWidgetCommunityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent throws at addView; passing parent here only
    // affects the layout params the root receives.
    View root = inflater.inflate(R.layout.kingnet_widget_community_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KingnetWidgetCommunityToolsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break the exception reports the first absent child.
    // A layout lacking only community_tools_more would yield a message ending in
    // id/community_tools_more, even though the five views before it were found.
    missingId: {
      id = R.id.community_tools_calling_a_taxi;
      LinearLayout communityToolsCallingATaxi = ViewBindings.findChildViewById(rootView, id);
      if (communityToolsCallingATaxi == null) {
        break missingId;
      }

      id = R.id.community_tools_center_content;
      LinearLayout communityToolsCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (communityToolsCenterContent == null) {
        break missingId;
      }

      id = R.id.community_tools_delivery;
      LinearLayout communityToolsDelivery = ViewBindings.findChildViewById(rootView, id);
      if (communityToolsDelivery == null) {
        break missingId;
      }

      id = R.id.community_tools_laundry;
      LinearLayout communityToolsLaundry = ViewBindings.findChildViewById(rootView, id);
      if (communityToolsLaundry == null) {
        break missingId;
      }

      id = R.id.community_tools_more;
      LinearLayout communityToolsMore = ViewBindings.findChildViewById(rootView, id);
      if (communityToolsMore == null) {
        break missingId;
      }

      id = R.id.community_tools_widget_title;
      LinearLayout communityToolsWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityToolsWidgetTitle == null) {
        break missingId;
      }

      // The root is taken by cast rather than by a child lookup; if it is not a LinearLayout, this
      // throws ClassCastException, not the missing-view exception.
      LinearLayout kingnetWidgetCommunityTools = (LinearLayout) rootView;

      return new KingnetWidgetCommunityToolsBinding((LinearLayout) rootView,
          communityToolsCallingATaxi, communityToolsCenterContent, communityToolsDelivery,
          communityToolsLaundry, communityToolsMore, communityToolsWidgetTitle,
          kingnetWidgetCommunityTools);
    }
    // Reached only by a break from the block above; a successful bind returns before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
