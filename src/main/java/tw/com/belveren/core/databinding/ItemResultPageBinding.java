/*
 * Typed handle for the item_result_page layout: it exposes the tvTitle view and three bindable
 * String variables, content, tipAlertText and title. Each variable has a getter that returns the
 * last stored value. The setters are abstract, so a subclass decides how each value reaches the
 * views. The static factories inflate the layout or attach to an already inflated view. Overloads
 * with no component argument use DataBindingUtil's default component, and the deprecated ones take
 * the component explicitly.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ItemResultPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mTipAlertText;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; tvTitle must be the
   * view already taken from the mapped layout.
   */
  protected ItemResultPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTipAlertText(@Nullable String tipAlertText);

  @Nullable
  public String getTipAlertText() {
    return mTipAlertText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  @Deprecated
  public static ItemResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater has no parent to attach to and attachToRoot has no effect.
    return ViewDataBinding.<ItemResultPageBinding>inflateInternal(inflater, R.layout.item_result_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving layout params to whoever adds the
    // view.
    return ViewDataBinding.<ItemResultPageBinding>inflateInternal(inflater, R.layout.item_result_page, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemResultPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for a view inflated from item_result_page and casts it to
    // this type.
    return (ItemResultPageBinding)bind(component, view, R.layout.item_result_page);
  }

  @NonNull
  public static ItemResultPageBinding bind(@NonNull View view) {
    // Same lookup as the overload above, using the default component instead of a caller-supplied
    // one.
    return (ItemResultPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_result_page);
  }

  @NonNull
  public static ItemResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the deprecated inflate(inflater, component) with the default component.
    return ViewDataBinding.<ItemResultPageBinding>inflateInternal(inflater, R.layout.item_result_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Caller controls parent and attachment; the default component is used.
    return ViewDataBinding.<ItemResultPageBinding>inflateInternal(inflater, R.layout.item_result_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
