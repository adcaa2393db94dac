/*
 * Holds the remove button and thumbnail image of the item_feedback_screenshot layout, plus its
 * FrameLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * removeButton, then screenshotThumb, and returns the holder only if both are present; otherwise
 * it throws, naming the first missing id.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ItemFeedbackScreenshotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the root, this is a separate FrameLayout child found by id; clicks would be registered
   * on it, not on a button widget.
   */
  @NonNull
  public final FrameLayout removeButton;

  @NonNull
  public final AppCompatImageView screenshotThumb;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private ItemFeedbackScreenshotBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout removeButton, @NonNull AppCompatImageView screenshotThumb) {
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.screenshotThumb = screenshotThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed; attachToParent set to true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_feedback_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackScreenshotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      id = R.id.removeButton;
      // Checked before screenshotThumb, so if both are missing, only removeButton is reported.
      FrameLayout removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.screenshotThumb;
      AppCompatImageView screenshotThumb = ViewBindings.findChildViewById(rootView, id);
      if (screenshotThumb == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemFeedbackScreenshotBinding((FrameLayout) rootView, removeButton,
          screenshotThumb);
    }
    // Reached only by a break; getResourceName turns the failed id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
