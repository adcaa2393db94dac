/*
 * Holds typed references to the view_badge layout: a LinearLayout root with a CardView background
 * and a TextView for the badge text. The inflate overloads create the layout and hand it to bind.
 * bind finds both children by ID and throws if either is absent.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ViewBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView backgroundView;

  @NonNull
  public final TextView badgeTextView;

  private ViewBadgeBinding(@NonNull LinearLayout rootView, @NonNull CardView backgroundView,
      @NonNull TextView badgeTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here. Attaching happens below when attachToParent
    // is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it names the missing view. If
    // backgroundView is found but badgeTextView is not, the message reports badgeTextView's
    // resource name.
    missingId: {
      id = R.id.backgroundView;
      CardView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ViewBadgeBinding((LinearLayout) rootView, backgroundView, badgeTextView);
    }
    // getResourceName turns the ID left by the break into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
