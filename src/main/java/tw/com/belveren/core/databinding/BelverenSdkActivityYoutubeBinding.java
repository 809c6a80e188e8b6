/*
 * Exposes the frame_layout container of the YouTube layout, two @Bindable variables (a
 * YoutubeModel and a YoutubePresenter), and the static methods that inflate or bind that layout.
 * The setters are abstract, so the concrete subclass decides which of them mark the binding dirty;
 * the getters here return the protected fields that the subclass writes. The inflate and bind
 * overloads differ only in whether the caller or DataBindingUtil's default supplies the component,
 * and whether a parent is given.
 */
package tw.com.belveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


import tw.com.belveren.core.R;
import tw.com.belveren.core.web.model.YoutubeModel;
import tw.com.belveren.core.web.presenter.YoutubePresenter;

public abstract class BelverenSdkActivityYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected YoutubeModel mMModel;

  /**
   * The subclass reads this field when a click arrives rather than when it binds, so a replacement
   * takes effect on the next click.
   */
  @Bindable
  protected YoutubePresenter mMPresenter;

  protected BelverenSdkActivityYoutubeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super( _bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  /**
   * Accepts null; the getter then returns null as well.
   */
  public abstract void setMModel(@Nullable YoutubeModel mMModel);

  @Nullable
  public YoutubeModel getMModel() {
    return mMModel;
  }

  public abstract void setMPresenter(@Nullable YoutubePresenter mMPresenter);

  @Nullable
  public YoutubePresenter getMPresenter() {
    return mMPresenter;
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<BelverenSdkActivityYoutubeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_youtube, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BelverenSdkActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent and therefore no layout params on the root.
    return ViewDataBinding.<BelverenSdkActivityYoutubeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_youtube, null, false, component);
  }

  @Deprecated
  public static BelverenSdkActivityYoutubeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of belveren_sdk_activity_youtube.
    return (BelverenSdkActivityYoutubeBinding)bind(component, view, R.layout.belveren_sdk_activity_youtube);
  }

    public static BelverenSdkActivityYoutubeBinding bind(@NonNull View view) {
        return (BelverenSdkActivityYoutubeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.belveren_sdk_activity_youtube);
    }

    /**
     * Uses the default component, which is null unless one was set through DataBindingUtil.
     */
    public static BelverenSdkActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BelverenSdkActivityYoutubeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_youtube, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BelverenSdkActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root gets layout params from root without
        // being added to it.
        return ViewDataBinding.<BelverenSdkActivityYoutubeBinding>inflateInternal(inflater, R.layout.belveren_sdk_activity_youtube, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
