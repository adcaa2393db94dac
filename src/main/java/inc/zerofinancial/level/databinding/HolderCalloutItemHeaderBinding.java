/*
 * Binds the holder_callout_item_header layout, whose root is a CardView. bind looks up firstItem,
 * icon, indicator and title in that order and throws a NullPointerException naming the first one
 * absent. Otherwise it casts the root to CardView and builds the binding. No field aliases the
 * root, so getRoot is the only handle to it.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderCalloutItemHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child looked up by id, not the root, even though its type is a layout.
   */
  @NonNull
  public final ConstraintLayout firstItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final TextView title;

  private HolderCalloutItemHeaderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout firstItem, @NonNull ImageView icon,
      @NonNull AppCompatImageView indicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.icon = icon;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCalloutItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCalloutItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation with addView, so bind receives the CardView root;
    // a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_callout_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCalloutItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.firstItem;
      ConstraintLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast comes only after every lookup, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new HolderCalloutItemHeaderBinding((CardView) rootView, firstItem, icon, indicator,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
