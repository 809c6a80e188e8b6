/*
 * Exposes the two views of layout context_dodo_speech_balloon, an image and a text view, as final
 * fields so callers can reach them without findViewById. The static inflate overloads create a new
 * view tree from the layout, and the bind overloads wrap a view tree that already exists. Both
 * paths go through ViewDataBinding, which builds the concrete subclass that fills these fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;

public abstract class ContextDodoSpeechBalloonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDodo;

  @NonNull
  public final TextView tvDodoSpeechBalloon;

  /**
   * Only a subclass can call this, after it has found both views in the inflated tree; the fields
   * are final, so they are set once here and cannot change afterwards.
   */
  protected ContextDodoSpeechBalloonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDodo, TextView tvDodoSpeechBalloon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDodo = imgDodo;
    this.tvDodoSpeechBalloon = tvDodoSpeechBalloon;
  }

  /**
   * Deprecated form taking an explicit component; when attachToRoot is true the new tree is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ContextDodoSpeechBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContextDodoSpeechBalloonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.context_dodo_speech_balloon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContextDodoSpeechBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContextDodoSpeechBalloonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.context_dodo_speech_balloon, null, false, component);
  }

  @Deprecated
  public static ContextDodoSpeechBalloonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContextDodoSpeechBalloonBinding)bind(component, view, R.layout.context_dodo_speech_balloon);
  }

  /**
   * Wraps a view already inflated from context_dodo_speech_balloon instead of inflating a new one.
   */
  public static ContextDodoSpeechBalloonBinding bind(@NonNull View view) {
    return (ContextDodoSpeechBalloonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.context_dodo_speech_balloon);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it to one.
   */
  public static ContextDodoSpeechBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ContextDodoSpeechBalloonBinding>inflateInternal(inflater, R.layout.context_dodo_speech_balloon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ContextDodoSpeechBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ContextDodoSpeechBalloonBinding>inflateInternal(inflater, R.layout.context_dodo_speech_balloon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
