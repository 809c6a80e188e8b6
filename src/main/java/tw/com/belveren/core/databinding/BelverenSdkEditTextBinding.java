/*
 * View binding that inflates the belveren_sdk_edit_text layout and resolves its nine child views
 * by ID. Both inflate overloads end in bind. bind looks the children up one at a time in a fixed
 * order and calls the private constructor only when every lookup succeeds. The root must be a
 * ConstraintLayout, since bind casts it to that type.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * View binding for the belveren_sdk_edit_text layout. Every listed child view is required, and bind
 * throws if any one is absent.
 */
public final class BelverenSdkEditTextBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public PPEditText etInput;

  @NonNull
  public ImageView ivArrowDown;

  @NonNull
  public ImageView ivDelete;

  @NonNull
  public ImageView ivLeadingIcon;

  @NonNull
  public LinearLayout llTextField;

  @NonNull
  public TextView tvError;

  @NonNull
  public TextView tvRequiredSymbol;

  @NonNull
  public TextView tvTitle;

  /**
   * Typed as a plain View, so any widget with this ID satisfies bind.
   */
  @NonNull
  public View vClickMask;

  private BelverenSdkEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull PPEditText etInput,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLeadingIcon, @NonNull LinearLayout llTextField,
      @NonNull TextView tvError, @NonNull TextView tvRequiredSymbol, @NonNull TextView tvTitle,
      @NonNull View vClickMask) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivArrowDown = ivArrowDown;
    this.ivDelete = ivDelete;
    this.ivLeadingIcon = ivLeadingIcon;
    this.llTextField = llTextField;
    this.tvError = tvError;
    this.tvRequiredSymbol = tvRequiredSymbol;
    this.tvTitle = tvTitle;
    this.vClickMask = vClickMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelverenSdkEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters declared on the layout's root are not resolved
    // against any container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelverenSdkEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs; it is then added by hand. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.belveren_sdk_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelverenSdkEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to that view's ID and breaks out of this block, so the
    // exception names only the first missing view in this order. For example, if ivDelete and
    // tvTitle are both absent, only ivDelete is reported.
    missingId: {
      id = R.id.etInput;
      // Searches the root's descendants. A view with this ID but another type fails the cast with
      // ClassCastException rather than producing the missing-view error.
      PPEditText etInput = (PPEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLeadingIcon;
      ImageView ivLeadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeadingIcon == null) {
        break missingId;
      }

      id = R.id.llTextField;
      LinearLayout llTextField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextField == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRequiredSymbol;
      TextView tvRequiredSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClickMask;
      View vClickMask = ViewBindings.findChildViewById(rootView, id);
      if (vClickMask == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null.
      return new BelverenSdkEditTextBinding((ConstraintLayout) rootView, etInput, ivArrowDown,
          ivDelete, ivLeadingIcon, llTextField, tvError, tvRequiredSymbol, tvTitle, vClickMask);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
