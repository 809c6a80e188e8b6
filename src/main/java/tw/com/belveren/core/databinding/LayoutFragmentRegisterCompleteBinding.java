/*
 * Gives typed access to the views of the registration-complete layout and holds its two bindable
 * variables, a page model and a presenter. Each view reference comes in through the constructor
 * and is final. The static factories either inflate the layout resource or bind an already
 * inflated view, and all of them go through ViewDataBinding. Some factories take a caller-supplied
 * binding component, and the others use the default component from DataBindingUtil. The setters
 * are abstract, so the concrete subclass decides whether setting a variable schedules a rebind.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.RegisterCompletePageModel;
import tw.com.belveren.core.register.presenter.RegisterCompletePagePresenter;

/**
 * Base type callers hold; the returned object is the subclass that fills these fields and
 * implements the setters.
 */
public abstract class LayoutFragmentRegisterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final CardView containerIdCardBtns;

  @NonNull
  public final TextView reg2Text;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvNoIdCard;

  @NonNull
  public final TextView tvResidentCertificate;

  /**
   * Page model given to setMModel; null until one is set, and the getter returns the same
   * reference.
   */
  @Bindable
  protected RegisterCompletePageModel mMModel;

  /**
   * Presenter whose methods the click callbacks invoke; it is read at click time, so it may be
   * null or replaced after the listeners are attached.
   */
  @Bindable
  protected RegisterCompletePagePresenter mMPresenter;

  /**
   * The views arrive already cast by the subclass and are assigned one to one; _localFieldCount is
   * the number of observable fields the base class tracks for change notification.
   */
  protected LayoutFragmentRegisterCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatImageView appCompatImageView1, AppCompatImageView appCompatImageView2,
      ConstraintLayout constraintlayout, CardView containerIdCardBtns, TextView reg2Text,
      NestedScrollView scrollView, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView8, TextView tvIdCard, TextView tvNoIdCard,
      TextView tvResidentCertificate) {
    // The base constructor must run first because it records the root view and binding component
    // before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView2 = appCompatImageView2;
    this.constraintlayout = constraintlayout;
    this.containerIdCardBtns = containerIdCardBtns;
    this.reg2Text = reg2Text;
    this.scrollView = scrollView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.tvIdCard = tvIdCard;
    this.tvNoIdCard = tvNoIdCard;
    this.tvResidentCertificate = tvResidentCertificate;
  }

  /**
   * Implementations store the model; whether a rebind follows depends on the subclass.
   */
  public abstract void setMModel(@Nullable RegisterCompletePageModel mModel);

  @Nullable
  public RegisterCompletePageModel getMModel() {
    return mMModel;
  }

  /**
   * Implementations store the presenter; a null presenter makes every click callback do nothing.
   */
  public abstract void setMPresenter(@Nullable RegisterCompletePagePresenter mPresenter);

  @Nullable
  public RegisterCompletePagePresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated hierarchy is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutFragmentRegisterCompleteBinding>inflateInternal(inflater, R.layout.layout_fragment_register_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_* attributes on the layout's root view have no parent to
    // apply them and are ignored.
    return ViewDataBinding.<LayoutFragmentRegisterCompleteBinding>inflateInternal(inflater, R.layout.layout_fragment_register_complete, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentRegisterCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast holds because the binding
    // is looked up by this layout resource.
    return (LayoutFragmentRegisterCompleteBinding)bind(component, view, R.layout.layout_fragment_register_complete);
  }

  public static LayoutFragmentRegisterCompleteBinding bind(View view) {
    // Same as the deprecated bind, but with the default component from DataBindingUtil.
    return (LayoutFragmentRegisterCompleteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_register_complete);
  }

  public static LayoutFragmentRegisterCompleteBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, as in the two-argument inflate, with the default component.
    return ViewDataBinding.<LayoutFragmentRegisterCompleteBinding>inflateInternal(inflater, R.layout.layout_fragment_register_complete, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFragmentRegisterCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // Usual form inside a fragment's onCreateView: pass the container and false so the fragment
    // attaches the view itself.
    return ViewDataBinding.<LayoutFragmentRegisterCompleteBinding>inflateInternal(inflater, R.layout.layout_fragment_register_complete, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
