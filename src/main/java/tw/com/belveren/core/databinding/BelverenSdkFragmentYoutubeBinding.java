/*
 * Holds the YouTubePlayerView of the video layout, together with two bindable variables: a
 * YoutubePageModel and a YoutubePagePresenter. Static factories inflate
 * belveren_sdk_fragment_youtube or bind a view already inflated from it. Subclasses store the
 * variables through the abstract setters, and the getters here return the stored references, which
 * stay null until something is set. The non-deprecated factories use DataBindingUtil's default
 * component, while the deprecated ones take the component as an argument.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import tw.com.belveren.core.R;
import tw.com.belveren.core.web.model.YoutubePageModel;
import tw.com.belveren.core.web.presenter.YoutubePagePresenter;

public abstract class BelverenSdkFragmentYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @Bindable
  protected YoutubePageModel mMModel;

  @Bindable
  protected YoutubePagePresenter mMPresenter;

  protected BelverenSdkFragmentYoutubeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * The setters are abstract, so the concrete binding decides whether storing a variable also
   * marks it dirty or schedules a pass.
   */
  public abstract void setMModel(@Nullable YoutubePageModel mMModel);

  @Nullable
  public YoutubePageModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable YoutubePagePresenter mMPresenter);

  @Nullable
  public YoutubePagePresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take a component object and inflate
    // R.layout.belveren_sdk_fragment_youtube through inflateInternal.
    return ViewDataBinding.<BelverenSdkFragmentYoutubeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_youtube, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelverenSdkFragmentYoutubeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_youtube, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkFragmentYoutubeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BelverenSdkFragmentYoutubeBinding)bind(component, view, R.layout.belveren_sdk_fragment_youtube);
  }

  @NonNull
  public static BelverenSdkFragmentYoutubeBinding bind(@NonNull View view) {
    // Uses the default component, while the deprecated overload above lets the caller pass its
    // own.
    return (BelverenSdkFragmentYoutubeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_fragment_youtube);
  }

  @NonNull
  public static BelverenSdkFragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must add the root view where it belongs.
    return ViewDataBinding.<BelverenSdkFragmentYoutubeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_youtube, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BelverenSdkFragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only lends layout params to the view and does not receive
    // it as a child.
    return ViewDataBinding.<BelverenSdkFragmentYoutubeBinding>inflateInternal(inflater, R.layout.belveren_sdk_fragment_youtube, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
