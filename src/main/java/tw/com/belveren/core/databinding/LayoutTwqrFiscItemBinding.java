/*
 * Gives typed access to the views of an item row: an editable field, its container, a title text
 * view and a plain View used as a line. The row declares no bindable variables, so the binding
 * only supplies view references and a way to create or attach the layout. The static factories
 * inflate or bind the item layout through ViewDataBinding. They use either a caller-given
 * component or the default one from DataBindingUtil.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Callers set text and listeners directly on these fields, because no variables drive the views.
 */
public abstract class LayoutTwqrFiscItemBinding extends ViewDataBinding {
  @NonNull
  public final PPEditText etItem;

  @NonNull
  public final ConstraintLayout layItem;

  @NonNull
  public final AppCompatTextView txtItemTitle;

  /**
   * Typed as plain View because only its layout position and drawing matter to the binding.
   */
  @NonNull
  public final View vItemLine;

  /**
   * Views arrive already cast by the subclass; _localFieldCount is the number of observable fields
   * tracked, and the subclass passes zero.
   */
  protected LayoutTwqrFiscItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PPEditText etItem, ConstraintLayout layItem, AppCompatTextView txtItemTitle, View vItemLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etItem = etItem;
    this.layItem = layItem;
    this.txtItemTitle = txtItemTitle;
    this.vItemLine = vItemLine;
  }

  @NonNull
  @Deprecated
  public static LayoutTwqrFiscItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the row to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<LayoutTwqrFiscItemBinding>inflateInternal(inflater, R.layout.layout_twqr_fisc_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTwqrFiscItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<LayoutTwqrFiscItemBinding>inflateInternal(inflater, R.layout.layout_twqr_fisc_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTwqrFiscItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the item layout, using the given component.
    return (LayoutTwqrFiscItemBinding)bind(component, view, R.layout.layout_twqr_fisc_item);
  }

  public static LayoutTwqrFiscItemBinding bind(View view) {
    // Default-component form of bind.
    return (LayoutTwqrFiscItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_twqr_fisc_item);
  }

  public static LayoutTwqrFiscItemBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<LayoutTwqrFiscItemBinding>inflateInternal(inflater, R.layout.layout_twqr_fisc_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTwqrFiscItemBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Typical for list rows: pass the parent and false so the list adds the row itself.
    return ViewDataBinding.<LayoutTwqrFiscItemBinding>inflateInternal(inflater, R.layout.layout_twqr_fisc_item, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
