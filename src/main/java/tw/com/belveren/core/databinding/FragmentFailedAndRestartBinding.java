/*
 * Declares typed references to the failed-and-restart fragment layout: restart button, failure
 * image, message and title texts, and the bottom bar. It adds a FailedAndRestartViewModel property
 * the layout can bind against. The inflate and bind overloads produce the binding for
 * R.layout.fragment_failed_and_restart. setViewModel is abstract, so a concrete subclass decides
 * how the model is stored and when the views refresh. getViewModel only reads back the protected
 * field.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.intertransfer.viewmodel.FailedAndRestartViewModel;

public abstract class FragmentFailedAndRestartBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, although its name reads like a button, so callers use TextView methods
   * such as setOnClickListener on it.
   */
  @NonNull
  public final TextView btnRestart;

  @NonNull
  public final AppCompatImageView imgFail;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final AppCompatTextView txtFailMsg;

  @NonNull
  public final AppCompatTextView txtFailTitle;

  @Bindable
  protected FailedAndRestartViewModel mViewModel;

  /**
   * The view model is not a constructor argument, unlike the five views. It arrives later through
   * setViewModel, so the model is still null while the views already exist.
   */
  protected FragmentFailedAndRestartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRestart, AppCompatImageView imgFail,
      LinearLayout layBottom, AppCompatTextView txtFailMsg, AppCompatTextView txtFailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestart = btnRestart;
    this.imgFail = imgFail;
    this.layBottom = layBottom;
    this.txtFailMsg = txtFailMsg;
    this.txtFailTitle = txtFailTitle;
  }

  public abstract void setViewModel(@Nullable FailedAndRestartViewModel viewModel);

  @Nullable
  public FailedAndRestartViewModel getViewModel() {
    // Returns the field as is. A model passed to setViewModel appears here only if the
    // implementation assigned mViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentFailedAndRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root supplies layout params only.
    return ViewDataBinding.<FragmentFailedAndRestartBinding>inflateInternal(inflater, R.layout.fragment_failed_and_restart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFailedAndRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form, but the caller supplies the component.
    return ViewDataBinding.<FragmentFailedAndRestartBinding>inflateInternal(inflater, R.layout.fragment_failed_and_restart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFailedAndRestartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes wait until the view is placed in a
    // container.
    return ViewDataBinding.<FragmentFailedAndRestartBinding>inflateInternal(inflater, R.layout.fragment_failed_and_restart, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFailedAndRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFailedAndRestartBinding>inflateInternal(inflater, R.layout.fragment_failed_and_restart, null, false, component);
  }

  public static FragmentFailedAndRestartBinding bind(@NonNull View view) {
    // Passes the view and this layout id to ViewDataBinding.bind and casts the general
    // ViewDataBinding it returns.
    return (FragmentFailedAndRestartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_failed_and_restart);
  }

  @Deprecated
  public static FragmentFailedAndRestartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same as the single-argument bind, with a caller-chosen component.
    return (FragmentFailedAndRestartBinding)bind(component, view, R.layout.fragment_failed_and_restart);
  }
}
