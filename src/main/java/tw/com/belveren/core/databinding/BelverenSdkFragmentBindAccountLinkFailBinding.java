/*
 * Declares the typed handle for the account-link failure page: two public views, a model and a
 * presenter, plus static inflate and bind methods that pass this layout's id to ViewDataBinding.
 * The implementation subclass fills the views from its bindings array. It also overrides both
 * setters to record dirty bits and request a rebind.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.other.model.BindAccountLinkFailPageModel;
import tw.com.belveren.core.other.presenter.BindAccountLinkFailPagePresenter;

/**
 * Binding for the belveren_sdk_fragment_bind_account_link_fail layout. Only the bottom bar and the
 * confirm button are public; the other bound views stay private to the implementation class.
 */
public abstract class BelverenSdkFragmentBindAccountLinkFailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonDetermine;

  /**
   * Named mMModel because the layout variable itself is called mModel. The subclass's setVariable
   * maps BR.mModel to setMModel.
   */
  @Bindable
  protected BindAccountLinkFailPageModel mMModel;

  @Bindable
  protected BindAccountLinkFailPagePresenter mMPresenter;

  /**
   * In the implementation, bottomLayout comes from bindings index 5 and buttonDetermine from index
   * 4. _localFieldCount there is 4, one slot per observed ObservableField.
   */
  protected BelverenSdkFragmentBindAccountLinkFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, TextView buttonDetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.buttonDetermine = buttonDetermine;
  }

  /**
   * The implementation stores the model, sets its dirty bit, announces BR.mModel and requests a
   * rebind. Passing null clears all four model-driven texts on the next pass.
   */
  public abstract void setMModel(@Nullable BindAccountLinkFailPageModel mModel);

  @Nullable
  public BindAccountLinkFailPageModel getMModel() {
    return mMModel;
  }

  /**
   * Null is accepted. buttonDetermine clicks then do nothing, because the click handler checks for
   * a null presenter.
   */
  public abstract void setMPresenter(@Nullable BindAccountLinkFailPagePresenter mPresenter);

  @Nullable
  public BindAccountLinkFailPagePresenter getMPresenter() {
    return mMPresenter;
  }

  /**
   * The explicit component is typed as Object, and the untyped result is cast to this class.
   */
  @NonNull
  @Deprecated
  public static BelverenSdkFragmentBindAccountLinkFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BelverenSdkFragmentBindAccountLinkFailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_fragment_bind_account_link_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentBindAccountLinkFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BelverenSdkFragmentBindAccountLinkFailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.belveren_sdk_fragment_bind_account_link_fail, null, false, component);
  }

  /**
   * Uses the default component. A non-null root supplies layout parameters and becomes the parent
   * only if attachToRoot is true.
   */
  @NonNull
  public static BelverenSdkFragmentBindAccountLinkFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BelverenSdkFragmentBindAccountLinkFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentBindAccountLinkFailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BelverenSdkFragmentBindAccountLinkFailBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_bind_account_link_fail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout with an explicit component.
   */
  @Nullable
  @Deprecated
  public static BelverenSdkFragmentBindAccountLinkFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentBindAccountLinkFailBinding) bind(component, view,
        R.layout.belveren_sdk_fragment_bind_account_link_fail);
  }

  /**
   * Returns a binding for a view already inflated from this layout. The result may be null, so
   * callers should check it.
   */
  @Nullable
  public static BelverenSdkFragmentBindAccountLinkFailBinding bind(@NonNull View view) {
    return (BelverenSdkFragmentBindAccountLinkFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_bind_account_link_fail);
  }
}
