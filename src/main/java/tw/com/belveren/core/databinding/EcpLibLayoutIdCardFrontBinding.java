/*
 * Typed handle for the ID card front layout: an image view and a text view, both taken from the
 * implementation's mapped view array, and no bindable variables. Instances come from inflate, from
 * bind on an already inflated view, or from the camera page binding, which includes this layout
 * and keeps it as a nested binding.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class EcpLibLayoutIdCardFrontBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ecpLibLayoutIdCardFrontImageView;

  @NonNull
  public final TextView ecpLibLayoutIdCardFrontTextView;

  /**
   * The implementation passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected EcpLibLayoutIdCardFrontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ecpLibLayoutIdCardFrontImageView,
      TextView ecpLibLayoutIdCardFrontTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecpLibLayoutIdCardFrontImageView = ecpLibLayoutIdCardFrontImageView;
    this.ecpLibLayoutIdCardFrontTextView = ecpLibLayoutIdCardFrontTextView;
  }

  /**
   * With attachToRoot true the new views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static EcpLibLayoutIdCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EcpLibLayoutIdCardFrontBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_id_card_front, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component is passed on as is.
   */
  @NonNull
  @Deprecated
  public static EcpLibLayoutIdCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((EcpLibLayoutIdCardFrontBinding)inflateInternal(inflater, R.layout.ecp_lib_layout_id_card_front, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent: root is null and attachToRoot false.
   */
  @NonNull
  public static EcpLibLayoutIdCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EcpLibLayoutIdCardFrontBinding>inflateInternal(inflater, R.layout.ecp_lib_layout_id_card_front, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EcpLibLayoutIdCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((EcpLibLayoutIdCardFrontBinding)inflateInternal(inflater, R.layout.ecp_lib_layout_id_card_front, null, false, component));
  }

  /**
   * Wraps a view already inflated from ecp_lib_layout_id_card_front; the layout id selects which
   * binding class is created.
   */
  public static EcpLibLayoutIdCardFrontBinding bind(@NonNull View view) {
    return (EcpLibLayoutIdCardFrontBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ecp_lib_layout_id_card_front);
  }

  @Deprecated
  public static EcpLibLayoutIdCardFrontBinding bind(@NonNull View view, @Nullable Object component) {
    return (EcpLibLayoutIdCardFrontBinding)bind(component, view, R.layout.ecp_lib_layout_id_card_front);
  }
}
