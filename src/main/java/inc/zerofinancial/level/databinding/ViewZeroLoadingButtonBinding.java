/*
 * Binds the view_zero_loading_button layout, a FrameLayout root holding an AppCompatButton and a
 * ProgressBar, to typed fields. Callers either inflate through one of the two inflate methods or
 * pass an existing tree to bind. Both paths end in bind, which resolves the two children by id and
 * builds the binding only when both exist.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ViewZeroLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton loadingButton;

  @NonNull
  public final ProgressBar progressBar;

  private ViewZeroLoadingButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton loadingButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZeroLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZeroLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_zero_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZeroLoadingButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.loadingButton;
      AppCompatButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      // This child's id uses the resource name progress_bar while the field is named progressBar,
      // so the layout must keep that exact id for the lookup to succeed.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewZeroLoadingButtonBinding((FrameLayout) rootView, loadingButton, progressBar);
    }
    // Reached only through a break, with id set to whichever lookup failed. If loadingButton is
    // absent, the progress bar is never looked up, and the message names loadingButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
