/*
 * Declares the views and bindable values of a titled input row: a title TextView, an ImageView
 * named ivRequire and a PPEditText, plus require, title and hint values. The setters are abstract,
 * so a concrete subclass decides how a new value reaches the views, while the getters only return
 * the stored fields. The static inflate and bind overloads supply the default binding component
 * and pass this row's layout id to the data binding library.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.belveren.core.R;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class BelverenSdkLayoutTwqrItemBinding extends ViewDataBinding {
  @NonNull
  public final PPEditText etItem;

  @NonNull
  public final ImageView ivRequire;

  @NonNull
  public final TextView txtTwqrItemTitle;

  /**
   * Boxed Boolean, so it holds null until a value is set.
   */
  @Bindable
  protected Boolean mRequire;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mHint;

  protected BelverenSdkLayoutTwqrItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PPEditText etItem, ImageView ivRequire, TextView txtTwqrItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etItem = etItem;
    this.ivRequire = ivRequire;
    this.txtTwqrItemTitle = txtTwqrItemTitle;
  }

  /**
   * getRequire returns the field directly, so it reflects whatever the subclass's setter stored.
   */
  public abstract void setRequire(@Nullable Boolean require);

  @Nullable
  public Boolean getRequire() {
    return mRequire;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static BelverenSdkLayoutTwqrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkLayoutTwqrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root before the binding is returned.
    return ViewDataBinding.<BelverenSdkLayoutTwqrItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_layout_twqr_item, root, attachToRoot, component);
  }

  @NonNull
  public static BelverenSdkLayoutTwqrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelverenSdkLayoutTwqrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a view group itself.
    return ViewDataBinding.<BelverenSdkLayoutTwqrItemBinding>inflateInternal(inflater, R.layout.belveren_sdk_layout_twqr_item, null, false, component);
  }

  public static BelverenSdkLayoutTwqrItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelverenSdkLayoutTwqrItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this row's layout.
    return (BelverenSdkLayoutTwqrItemBinding)bind(component, view, R.layout.belveren_sdk_layout_twqr_item);
  }
}
