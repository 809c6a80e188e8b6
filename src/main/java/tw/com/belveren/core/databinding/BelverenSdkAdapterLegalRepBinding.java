/*
 * Holds the two views of the belveren_sdk_adapter_legal_rep layout, the PPEditText cnameEdit and
 * the TextView cnameWarningText. It also holds a @Bindable LegalRepAdapterModel and a
 * LegalRepAdapterPresenter. Every inflate and bind method targets that one layout. The setters are
 * abstract, so a concrete subclass decides how a new model or presenter reaches the views, while
 * the getters return the protected fields. Methods with a component argument take it from the
 * caller; the rest use DataBindingUtil's default.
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
import tw.com.belveren.core.register.model.LegalRepAdapterModel;
import tw.com.belveren.core.register.presenter.LegalRepAdapterPresenter;
import tw.com.belveren.core.ui.component.PPEditText;

public abstract class BelverenSdkAdapterLegalRepBinding extends ViewDataBinding {
  @NonNull
  public final PPEditText cnameEdit;

  @NonNull
  public final TextView cnameWarningText;

  /**
   * The getter returns whatever the subclass's setter last stored, including null.
   */
  @Bindable
  protected LegalRepAdapterModel mMModel;

  @Bindable
  protected LegalRepAdapterPresenter mMPresenter;

  protected BelverenSdkAdapterLegalRepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PPEditText cnameEdit, TextView cnameWarningText) {
    // The count goes to ViewDataBinding, which allocates one observer slot per observed field from
    // it.
    super( _bindingComponent, _root, _localFieldCount);
    this.cnameEdit = cnameEdit;
    this.cnameWarningText = cnameWarningText;
  }

  /**
   * Takes null as well; getMModel then returns null.
   */
  public abstract void setMModel(@Nullable LegalRepAdapterModel mMModel);

  @Nullable
  public LegalRepAdapterModel getMModel() {
    return mMModel;
  }

  /**
   * The subclass decides whether a new presenter schedules a rebind.
   */
  public abstract void setMPresenter(@Nullable LegalRepAdapterPresenter mMPresenter);

  @Nullable
  public LegalRepAdapterPresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkAdapterLegalRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates belveren_sdk_adapter_legal_rep. root supplies the layout params, and the view is
    // attached only when attachToRoot is true.
    return ViewDataBinding.<BelverenSdkAdapterLegalRepBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_legal_rep, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkAdapterLegalRepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the item root has no layout params until something adds it to a
    // parent.
    return ViewDataBinding.<BelverenSdkAdapterLegalRepBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_legal_rep, null, false, component);
  }

  @Deprecated
  public static BelverenSdkAdapterLegalRepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of belveren_sdk_adapter_legal_rep.
    return (BelverenSdkAdapterLegalRepBinding)bind(component, view, R.layout.belveren_sdk_adapter_legal_rep);
  }

    public static BelverenSdkAdapterLegalRepBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, using the default
        // component; the cast fails for a view from another layout.
        return (BelverenSdkAdapterLegalRepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_adapter_legal_rep);
    }

    public static BelverenSdkAdapterLegalRepBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component; the result is not attached to any parent.
        return ViewDataBinding.<BelverenSdkAdapterLegalRepBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_legal_rep, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelverenSdkAdapterLegalRepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root takes its layout params from root while
        // adding it stays up to the caller.
        return ViewDataBinding.<BelverenSdkAdapterLegalRepBinding>inflateInternal(inflater, R.layout.belveren_sdk_adapter_legal_rep, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
