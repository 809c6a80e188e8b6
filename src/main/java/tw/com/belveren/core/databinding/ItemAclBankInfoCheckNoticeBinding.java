/*
 * Binding for the item_acl_bank_info_check_notice layout, which exposes no views as fields but
 * carries two nullable variables, content and isDot. The getters return the protected fields
 * directly. The setters are abstract, so the subclass stores each value, marks its dirty bit and
 * schedules a rebind. The static inflate and bind overloads follow the same shape as the other
 * bindings: those without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the ones that take one.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ItemAclBankInfoCheckNoticeBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Integer mContent;

  @Bindable
  protected java.lang.Boolean mIsDot;

  protected ItemAclBankInfoCheckNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set through this method rather than the field, since only the setter marks the binding dirty
   * and notifies listeners.
   */
  public abstract void setContent(@Nullable java.lang.Integer content);

  @Nullable
  public java.lang.Integer getContent() {
    return mContent;
  }

  /**
   * Null is accepted, and is stored and returned by getIsDot as it is.
   */
  public abstract void setIsDot(@Nullable java.lang.Boolean isDot);

  @Nullable
  public java.lang.Boolean getIsDot() {
    return mIsDot;
  }

  @NonNull
  public static ItemAclBankInfoCheckNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_acl_bank_info_check_notice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAclBankInfoCheckNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAclBankInfoCheckNoticeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.item_acl_bank_info_check_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAclBankInfoCheckNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAclBankInfoCheckNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, for a caller such as a
    // list adapter to place.
    return ViewDataBinding.<ItemAclBankInfoCheckNoticeBinding>inflateInternal(inflater, tw.com.belveren.core.R.layout.item_acl_bank_info_check_notice, null, false, component);
  }

  public static ItemAclBankInfoCheckNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAclBankInfoCheckNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_acl_bank_info_check_notice.
    return (ItemAclBankInfoCheckNoticeBinding)bind(component, view, tw.com.belveren.core.R.layout.item_acl_bank_info_check_notice);
  }
}
