/*
 * View binding for the alert-tips layout, without data binding: inflate builds the view tree and
 * bind looks up the icon, content and title children by id, returning a binding that holds them
 * and the root. If any child is missing, bind throws a NullPointerException naming that id's
 * resource.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import tw.com.belveren.core.R;

public final class BelverenSdkAlertTipsBinding implements ViewBinding {

  public ImageView ivIcon;
  public TextView tvContent;
  public TextView tvTitle;

  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static BelverenSdkAlertTipsBinding inflate(LayoutInflater inflater) {
    return BelverenSdkAlertTipsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static BelverenSdkAlertTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself, not the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.belveren_sdk_alert_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return BelverenSdkAlertTipsBinding.bind(root);
  }

  @NonNull
  public static BelverenSdkAlertTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view that was not found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws.
      return new BelverenSdkAlertTipsBinding((ConstraintLayout) rootView, ivIcon, tvContent, tvTitle
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BelverenSdkAlertTipsBinding(ConstraintLayout rootView1, ImageView ivIcon,
      TextView tvContent, TextView tvTitle) {
    this.rootView = rootView1;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

}
