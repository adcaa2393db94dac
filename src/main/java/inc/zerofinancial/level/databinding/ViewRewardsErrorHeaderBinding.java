/*
 * Wraps the error header layout: a ConstraintLayout root holding a title, an image, a progress bar
 * and a retry text view, each kept as a final field. It is used standalone through inflate, which
 * builds R.layout.view_rewards_error_header and calls bind. It is also used nested, when another
 * binding finds a child view and passes it to bind. bind checks the four children in order and
 * throws on the first one missing.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ViewRewardsErrorHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it by casting the root.
   */
  @NonNull
  public final ConstraintLayout errorHeader;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retry;

  private ViewRewardsErrorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorHeader, @NonNull TextView errorTitle,
      @NonNull ImageView imageView6, @NonNull ProgressBar progressBar, @NonNull TextView retry) {
    this.rootView = rootView;
    this.errorHeader = errorHeader;
    this.errorTitle = errorTitle;
    this.imageView6 = imageView6;
    this.progressBar = progressBar;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsErrorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsErrorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps parent-derived layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rewards_error_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsErrorHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as errorHeader, so when another binding passes in an included view, that
      // view must itself be a ConstraintLayout or this cast throws.
      ConstraintLayout errorHeader = (ConstraintLayout) rootView;

      // Lookups run errorTitle, imageView6, progressBar, retry; the first absent one is reported
      // and later ones are not searched.
      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // All four children were found by this point, so every public field is non-null.
      return new ViewRewardsErrorHeaderBinding((ConstraintLayout) rootView, errorHeader, errorTitle,
          imageView6, progressBar, retry);
    }
    // Converts the id left by the failed lookup into its resource name, for example
    // "<package>:id/retry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
