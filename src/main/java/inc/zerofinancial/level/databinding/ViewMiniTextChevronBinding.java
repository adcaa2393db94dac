/*
 * Holds typed references to the view_mini_text_chevron layout: a ConstraintLayout root containing
 * a chevron TextView. The inflate overloads create the layout and pass it to bind. bind looks up
 * the chevron by ID and then exposes the root both as rootView and as miniTextChevronRootView.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ViewMiniTextChevronBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chevronTextView;

  @NonNull
  public final ConstraintLayout miniTextChevronRootView;

  private ViewMiniTextChevronBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chevronTextView, @NonNull ConstraintLayout miniTextChevronRootView) {
    this.rootView = rootView;
    this.chevronTextView = chevronTextView;
    this.miniTextChevronRootView = miniTextChevronRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniTextChevronBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniTextChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. It is added to below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_mini_text_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiniTextChevronBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only ID search, so a break always leaves id at R.id.chevron_text_view.
      id = R.id.chevron_text_view;
      TextView chevronTextView = ViewBindings.findChildViewById(rootView, id);
      if (chevronTextView == null) {
        break missingId;
      }

      // The root is cast only after the chevron view is found, so a missing chevron is reported by
      // the message below before any cast can fail. The cast result is the same object later
      // stored as rootView.
      ConstraintLayout miniTextChevronRootView = (ConstraintLayout) rootView;

      return new ViewMiniTextChevronBinding((ConstraintLayout) rootView, chevronTextView,
          miniTextChevronRootView);
    }
    // Converts the chevron's ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
