/*
 * Declares the nine typed view fields of a data-bound layout and the static entry points that
 * inflate that layout or bind a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_webview and a binding component; the
 * overloads without one use DataBindingUtil's current default. The fields are set once through the
 * protected constructor, which LayoutWebviewBindingImpl calls with views it has collected from the
 * layout.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.zerofinancial.level.R;

public abstract class LayoutWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button retry;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout webContainerLayout;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * _localFieldCount sizes the set of observable fields ViewDataBinding watches for changes;
   * LayoutWebviewBindingImpl passes 0, so nothing is observed.
   */
  protected LayoutWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout errorContainer, ImageView image, Button retry, AppCompatButton retryButton,
      ProgressBar spinner, TextView subTitle, TextView title, ConstraintLayout webContainerLayout,
      FrameLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.image = image;
    this.retry = retry;
    this.retryButton = retryButton;
    this.spinner = spinner;
    this.subTitle = subTitle;
    this.title = title;
    this.webContainerLayout = webContainerLayout;
    this.webviewContainer = webviewContainer;
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless one was registered, and
   * forwards to the four-argument overload.
   */
  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout parameters and may be null.
    return ViewDataBinding.<LayoutWebviewBinding>inflateInternal(inflater, R.layout.layout_webview, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent and the caller must add it to a view tree.
   */
  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWebviewBinding>inflateInternal(inflater, R.layout.layout_webview, null, false, component);
  }

  /**
   * Expects a view inflated from layout_webview; the cast fails if the library returns a binding
   * of another type for it.
   */
  public static LayoutWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWebviewBinding)bind(component, view, R.layout.layout_webview);
  }
}
