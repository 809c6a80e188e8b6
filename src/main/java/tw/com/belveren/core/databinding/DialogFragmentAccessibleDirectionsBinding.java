/*
 * Declares typed fields for the views of the accessible-directions dialog fragment layout, along
 * with the static factories that inflate or bind that layout. The views are a title, three content
 * texts plus a hint for the second, a top-line card and a close button. The fields are public and
 * final, so callers reach views directly once a binding exists. No variables are declared, so the
 * binding carries only view references. Each factory passes
 * R.layout.dialog_fragment_accessible_directions to the library, which creates the matching
 * concrete binding.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tw.com.belveren.core.R;

public abstract class DialogFragmentAccessibleDirectionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialTextView txtContent1;

  @NonNull
  public final MaterialTextView txtContent2;

  @NonNull
  public final MaterialTextView txtContent2Hint;

  @NonNull
  public final MaterialTextView txtContent3;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialCardView vTopLine;

  /**
   * The parent keeps the root and the local field count. A subclass must pass the seven views in
   * this order, which is alphabetical by field name rather than slot order.
   */
  protected DialogFragmentAccessibleDirectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialTextView txtContent1,
      MaterialTextView txtContent2, MaterialTextView txtContent2Hint, MaterialTextView txtContent3,
      MaterialTextView txtTitle, MaterialCardView vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.txtContent1 = txtContent1;
    this.txtContent2 = txtContent2;
    this.txtContent2Hint = txtContent2Hint;
    this.txtContent3 = txtContent3;
    this.txtTitle = txtTitle;
    this.vTopLine = vTopLine;
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAccessibleDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant taking an explicit binding component, which may be null. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogFragmentAccessibleDirectionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_accessible_directions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAccessibleDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached.
    return ViewDataBinding.<DialogFragmentAccessibleDirectionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_accessible_directions, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAccessibleDirectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from dialog_fragment_accessible_directions.
    return (DialogFragmentAccessibleDirectionsBinding)bind(component, view, R.layout.dialog_fragment_accessible_directions);
  }

  public static DialogFragmentAccessibleDirectionsBinding bind(View view) {
    // Passes the default component from DataBindingUtil in place of an explicit one.
    return (DialogFragmentAccessibleDirectionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_accessible_directions);
  }

  public static DialogFragmentAccessibleDirectionsBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so the XML root's layout parameters are not applied by a
    // parent.
    return ViewDataBinding.<DialogFragmentAccessibleDirectionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_accessible_directions, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentAccessibleDirectionsBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean b) {
    // Parameter b is attachToRoot: when true, the inflated tree is added to container.
    return ViewDataBinding.<DialogFragmentAccessibleDirectionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_accessible_directions, container, b, DataBindingUtil.getDefaultComponent());
  }
}
