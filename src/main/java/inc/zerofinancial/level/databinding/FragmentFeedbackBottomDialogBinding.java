/*
 * Holds typed references to the views of the feedback bottom-dialog layout: title, subtitle,
 * message field, and a screenshot row with its label, scroll view and add tile, plus a submit
 * button. Callers get an instance through either inflate method or directly through bind. bind
 * checks the eight children one by one and either returns a binding with all of them set or throws
 * before any instance exists, so no field is ever left null.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class FragmentFeedbackBottomDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout addScreenshotTile;

  /**
   * An AppCompatEditText, so callers read the typed message through getText on this field.
   */
  @NonNull
  public final AppCompatEditText messageField;

  @NonNull
  public final TextView screenshotsLabel;

  /**
   * The binding only references this row; any child views added to it at runtime are managed by
   * the caller, not by this class.
   */
  @NonNull
  public final LinearLayoutCompat screenshotsRow;

  @NonNull
  public final HorizontalScrollView screenshotsScroll;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentFeedbackBottomDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout addScreenshotTile, @NonNull AppCompatEditText messageField,
      @NonNull TextView screenshotsLabel, @NonNull LinearLayoutCompat screenshotsRow,
      @NonNull HorizontalScrollView screenshotsScroll, @NonNull AppCompatButton submitButton,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.addScreenshotTile = addScreenshotTile;
    this.messageField = messageField;
    this.screenshotsLabel = screenshotsLabel;
    this.screenshotsRow = screenshotsRow;
    this.screenshotsScroll = screenshotsScroll;
    this.submitButton = submitButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation while attachment stays off; the explicit
    // addView below attaches only on request and requires a non-null parent when it does.
    View root = inflater.inflate(R.layout.fragment_feedback_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, so the error names the missing view.
    int id;
    missingId: {
      // Lookup order is fixed, addScreenshotTile first and title last, so when both are missing
      // the error names addScreenshotTile.
      id = R.id.addScreenshotTile;
      FrameLayout addScreenshotTile = ViewBindings.findChildViewById(rootView, id);
      if (addScreenshotTile == null) {
        break missingId;
      }

      id = R.id.messageField;
      AppCompatEditText messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.screenshotsLabel;
      TextView screenshotsLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsLabel == null) {
        break missingId;
      }

      id = R.id.screenshotsRow;
      LinearLayoutCompat screenshotsRow = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsRow == null) {
        break missingId;
      }

      id = R.id.screenshotsScroll;
      HorizontalScrollView screenshotsScroll = ViewBindings.findChildViewById(rootView, id);
      if (screenshotsScroll == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all eight views were found; the cast throws ClassCastException if bind
      // received a root that is not a NestedScrollView.
      return new FragmentFeedbackBottomDialogBinding((NestedScrollView) rootView,
          addScreenshotTile, messageField, screenshotsLabel, screenshotsRow, screenshotsScroll,
          submitButton, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
