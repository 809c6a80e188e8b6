/*
 * Declares typed references to the twelve views of the alert-with-checkbox dialog layout: title,
 * message, checkbox and the left and right button areas. It also declares the static factories
 * that produce the binding. The inflate overloads inflate R.layout.dialog_alert_with_checkbox
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a view already built from
 * that layout. Both return a concrete subclass, such as DialogAlertWithCheckboxBindingImpl, which
 * supplies the views through the constructor. The fields are final, so callers read them directly
 * once a binding exists.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class DialogAlertWithCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout layCheckbox;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Typed as a plain View, not a widget, so only View methods are available on it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtRight;

  /**
   * The views arrive sorted by field name, from checkbox to txtRight, and a subclass must pass
   * them in exactly that order. _localFieldCount tells the superclass how many observable fields
   * to track.
   */
  protected DialogAlertWithCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, LinearLayout layCheckbox, RelativeLayout layoutLeft,
      RelativeLayout layoutMessage, RelativeLayout layoutRight, RelativeLayout layoutTitle,
      RelativeLayout layoutTop, View lineView, TextView message, TextView title, TextView txtLeft,
      TextView txtRight) {
    // The superclass must be constructed before any field is assigned. The views are stored as
    // given, so each @NonNull promise depends on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.layCheckbox = layCheckbox;
    this.layoutLeft = layoutLeft;
    this.layoutMessage = layoutMessage;
    this.layoutRight = layoutRight;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.lineView = lineView;
    this.message = message;
    this.title = title;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
  }

  @NonNull
  public static DialogAlertWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout params and
    // does not receive the new view.
    return ViewDataBinding.<DialogAlertWithCheckboxBinding>inflateInternal(inflater, R.layout.dialog_alert_with_checkbox, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form, but the caller passes the component, which may be null.
    return ViewDataBinding.<DialogAlertWithCheckboxBinding>inflateInternal(inflater, R.layout.dialog_alert_with_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the dialog's root are not applied until it is
    // added to a container.
    return ViewDataBinding.<DialogAlertWithCheckboxBinding>inflateInternal(inflater, R.layout.dialog_alert_with_checkbox, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the single-argument inflate, with an explicit component.
    return ViewDataBinding.<DialogAlertWithCheckboxBinding>inflateInternal(inflater, R.layout.dialog_alert_with_checkbox, null, false, component);
  }

  public static DialogAlertWithCheckboxBinding bind(@NonNull View view) {
    // Passes the view and this layout id to ViewDataBinding.bind. That call returns the general
    // ViewDataBinding type, hence the cast.
    return (DialogAlertWithCheckboxBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_alert_with_checkbox);
  }

  @Deprecated
  public static DialogAlertWithCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same as the single-argument bind, but the caller supplies the component.
    return (DialogAlertWithCheckboxBinding)bind(component, view, R.layout.dialog_alert_with_checkbox);
  }
}
