/*
 * Gives typed references to the views of the holder_app_settings_menu_item layout. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up seven child views by id
 * in a fixed order, reuses the root itself as container, and hands everything to the private
 * constructor. The first id that cannot be found stops the lookup and is reported in a
 * NullPointerException. All view fields are final and set once, so a binding stays tied to the
 * single tree it was built from.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderAppSettingsMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * Not a separate child: bind fills this with the root cast to ConstraintLayout, so it is the
   * same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textViewBadgeEnd;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View topLayer;

  private HolderAppSettingsMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout container, @NonNull ImageView image,
      @NonNull TextView subTitle, @NonNull TextView textViewBadgeEnd, @NonNull TextView title,
      @NonNull View topDivider, @NonNull View topLayer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.image = image;
    this.subTitle = subTitle;
    this.textViewBadgeEnd = textViewBadgeEnd;
    this.title = title;
    this.topDivider = topDivider;
    this.topLayer = topLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAppSettingsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without layout params from any parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAppSettingsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of the layout's own root that bind expects; addView attaches afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_app_settings_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAppSettingsMenuItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout, before
      // the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textViewBadgeEnd;
      TextView textViewBadgeEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadgeEnd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topLayer;
      View topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      return new HolderAppSettingsMenuItemBinding((ConstraintLayout) rootView, bottomDivider,
          container, image, subTitle, textViewBadgeEnd, title, topDivider, topLayer);
    }
    // Reached only through a break, with id holding the failed lookup; for example, if only
    // topLayer is absent, the six earlier lookups pass and the message names topLayer's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
