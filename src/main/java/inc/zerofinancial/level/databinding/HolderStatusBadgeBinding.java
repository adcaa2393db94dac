/*
 * Gives typed access to the holder_status_badge layout, which is a LinearLayout root holding an
 * ImageView and a TextView. The inflate overloads build the tree and call bind. bind exposes the
 * root itself as the badge container and finds the two children by id, throwing on the first one
 * missing.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderStatusBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so changes made through badgeContainer are changes to getRoot().
   */
  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private HolderStatusBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout badgeContainer, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStatusBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStatusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_status_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStatusBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // A cast of the root, not a lookup, so it cannot reach the missing-id path; a root of
      // another type throws ClassCastException before either child is searched.
      LinearLayout badgeContainer = (LinearLayout) rootView;

      // imageView is checked before textView, so if both ids are absent the error names imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HolderStatusBadgeBinding((LinearLayout) rootView, badgeContainer, imageView,
          textView);
    }
    // Gives a full resource name, for example one ending in id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
