/*
 * Declares the fixed view fields and the model slot for a layout with a question spinner and an
 * answer field. It also offers static helpers that inflate the layout or attach to an existing
 * view. A subclass supplies setMModel. The helpers resolve the binding through the layout id and
 * the data binding library, using either a component the caller gives (deprecated forms) or
 * DataBindingUtil's default.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.register.model.AuthIdentityBaseModel;
import tw.com.belveren.core.ui.component.PPEditText;

/**
 * Abstract binding for belveren_sdk_custom_view_answer_question_view. The six views are fixed at
 * construction, and the model is the only variable.
 */
public abstract class BelverenSdkCustomViewAnswerQuestionViewBinding extends ViewDataBinding {
  @NonNull
   public final PPEditText etAnswer;

  @NonNull
   public final RelativeLayout layoutAnswer;

  @NonNull
   public final AppCompatSpinner spinnerQuestion;

  @NonNull
   public final TextView tvAnswer;

  @NonNull
   public final TextView tvAnswerWarning;

  @NonNull
   public final TextView tvCountAnswer;

  @Bindable
   protected AuthIdentityBaseModel mMModel;

  /**
   * Views arrive by position and each is assigned once, so the subclass must pass them in this
   * parameter order. _localFieldCount sizes the observable slots the base class tracks.
   */
  protected BelverenSdkCustomViewAnswerQuestionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PPEditText etAnswer, RelativeLayout layoutAnswer,
      AppCompatSpinner spinnerQuestion, TextView tvAnswer, TextView tvAnswerWarning,
      TextView tvCountAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.layoutAnswer = layoutAnswer;
    this.spinnerQuestion = spinnerQuestion;
    this.tvAnswer = tvAnswer;
    this.tvAnswerWarning = tvAnswerWarning;
    this.tvCountAnswer = tvCountAnswer;
  }

  /**
   * The signature allows null, in which case getMModel then returns null.
   */
  public abstract void setMModel(@Nullable AuthIdentityBaseModel mModel);

  @Nullable
  public AuthIdentityBaseModel getMModel() {
    return mMModel;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkCustomViewAnswerQuestionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Following LayoutInflater, attachToRoot has an effect only when root is not null.
    return ViewDataBinding.<BelverenSdkCustomViewAnswerQuestionViewBinding>inflateInternal(inflater, R.layout.belveren_sdk_custom_view_answer_question_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkCustomViewAnswerQuestionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout params from a container are not applied.
    return ViewDataBinding.<BelverenSdkCustomViewAnswerQuestionViewBinding>inflateInternal(inflater, R.layout.belveren_sdk_custom_view_answer_question_view, null, false, component);
  }

  public static BelverenSdkCustomViewAnswerQuestionViewBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, and the result is cast to this type.
    return (BelverenSdkCustomViewAnswerQuestionViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_custom_view_answer_question_view);
  }

  @Deprecated
  public static BelverenSdkCustomViewAnswerQuestionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkCustomViewAnswerQuestionViewBinding)bind(component, view, R.layout.belveren_sdk_custom_view_answer_question_view);
  }

  public static BelverenSdkCustomViewAnswerQuestionViewBinding inflate(LayoutInflater inflater) {
    // Default-component counterpart of the deprecated two-argument inflate.
    return ViewDataBinding.<BelverenSdkCustomViewAnswerQuestionViewBinding>inflateInternal(inflater, R.layout.belveren_sdk_custom_view_answer_question_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BelverenSdkCustomViewAnswerQuestionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Pass the intended container as parent so its layout params are generated even when
    // attachToParent is false.
    return ViewDataBinding.<BelverenSdkCustomViewAnswerQuestionViewBinding>inflateInternal(inflater, R.layout.belveren_sdk_custom_view_answer_question_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
