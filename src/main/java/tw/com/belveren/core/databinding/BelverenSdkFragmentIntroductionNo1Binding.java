/*
 * Declares the five views of the introduction_no1 layout, among them a TextView named
 * buttonDetermine and a ConstraintLayout named lyBackground, plus the view model slot that the
 * concrete subclass fills through setMViewModel. The static factories inflate the layout or attach
 * to an existing view through ViewDataBinding, which builds the subclass and hands the five views
 * to the constructor in a fixed order. getMViewModel only reads the protected field, so it returns
 * whatever the latest setMViewModel call stored.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.viewmodel.IntroductionPagViewModel;

/**
 * Binding for R.layout.belveren_sdk_fragment_introduction_no1. It has five views and an
 * IntroductionPagViewModel that may be null.
 */
public abstract class BelverenSdkFragmentIntroductionNo1Binding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDetermine;

  @NonNull
  public final ImageView introductionImage;

  @NonNull
  public final ConstraintLayout lyBackground;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected IntroductionPagViewModel mMViewModel;

  /**
   * Parameter order matters: the subclass passes txtMsg from slot 4 and txtTitle from slot 3, and
   * because both are TextView, swapping them would still compile but cross the two text views.
   */
  protected BelverenSdkFragmentIntroductionNo1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonDetermine, ImageView introductionImage,
      ConstraintLayout lyBackground, TextView txtMsg, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDetermine = buttonDetermine;
    this.introductionImage = introductionImage;
    this.lyBackground = lyBackground;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies BR.mViewModel and schedules
   * a rebind. Null is accepted and turns later clicks into no-ops.
   */
  public abstract void setMViewModel(@Nullable IntroductionPagViewModel mViewModel);

  @Nullable
  public IntroductionPagViewModel getMViewModel() {
    // Returns null until a model has been set.
    return mMViewModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentIntroductionNo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and is not checked until ViewDataBinding uses it.
    return ViewDataBinding.<BelverenSdkFragmentIntroductionNo1Binding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_introduction_no1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentIntroductionNo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentIntroductionNo1Binding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_introduction_no1, null, false, component);
  }

  @Deprecated
  public static BelverenSdkFragmentIntroductionNo1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, because the layout id passed here selects
    // which binding class is built.
    return (BelverenSdkFragmentIntroductionNo1Binding)bind(component, view, R.layout.belveren_sdk_fragment_introduction_no1);
  }

  public static BelverenSdkFragmentIntroductionNo1Binding bind(@NonNull View view) {
    return (BelverenSdkFragmentIntroductionNo1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_introduction_no1);
  }

  @NonNull
  public static BelverenSdkFragmentIntroductionNo1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The binding comes back detached, and because root is null the top view's layout_ attributes
    // are ignored.
    return ViewDataBinding.<BelverenSdkFragmentIntroductionNo1Binding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_introduction_no1, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentIntroductionNo1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument inflate, but with the default component.
    return ViewDataBinding.<BelverenSdkFragmentIntroductionNo1Binding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_introduction_no1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
