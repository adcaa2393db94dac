/*
 * Binds a menu navigation row layout to typed fields: an icon area with badge and alert images,
 * title and subtitle text, an end badge, a progress bar, a toggle switch and top and bottom
 * borders. The inflate overloads build the tree from R.layout.holder_menu_list_nav_item and pass
 * the root to bind. bind takes the root itself as the container field, then looks up fourteen
 * children by id in a fixed order. It either returns a filled binding or throws
 * NullPointerException naming the first missing id.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import inc.zerofinancial.level.R;

public final class HolderMenuListNavItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root returned by getRoot(); bind assigns both from the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout endContained;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ImageView imageViewAlertIndicator;

  @NonNull
  public final ImageView imageViewIconBadge;

  @NonNull
  public final ImageView imageViewMenuIcon;

  @NonNull
  public final LinearLayout linearLayoutSubInfo;

  @NonNull
  public final ProgressBar progressBarPending;

  @NonNull
  public final ImageView rightIndicatorImageView;

  @NonNull
  public final TextView textViewBadgeEnd;

  @NonNull
  public final TextView textViewMenuSubtitle;

  @NonNull
  public final TextView textViewMenuTitle;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  @NonNull
  public final View viewBorderBottom;

  @NonNull
  public final View viewBorderTop;

  private HolderMenuListNavItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout endContained,
      @NonNull ConstraintLayout iconContainer, @NonNull ImageView imageViewAlertIndicator,
      @NonNull ImageView imageViewIconBadge, @NonNull ImageView imageViewMenuIcon,
      @NonNull LinearLayout linearLayoutSubInfo, @NonNull ProgressBar progressBarPending,
      @NonNull ImageView rightIndicatorImageView, @NonNull TextView textViewBadgeEnd,
      @NonNull TextView textViewMenuSubtitle, @NonNull TextView textViewMenuTitle,
      @NonNull SwitchMaterial toggleSwitch, @NonNull View viewBorderBottom,
      @NonNull View viewBorderTop) {
    this.rootView = rootView;
    this.container = container;
    this.endContained = endContained;
    this.iconContainer = iconContainer;
    this.imageViewAlertIndicator = imageViewAlertIndicator;
    this.imageViewIconBadge = imageViewIconBadge;
    this.imageViewMenuIcon = imageViewMenuIcon;
    this.linearLayoutSubInfo = linearLayoutSubInfo;
    this.progressBarPending = progressBarPending;
    this.rightIndicatorImageView = rightIndicatorImageView;
    this.textViewBadgeEnd = textViewBadgeEnd;
    this.textViewMenuSubtitle = textViewMenuSubtitle;
    this.textViewMenuTitle = textViewMenuTitle;
    this.toggleSwitch = toggleSwitch;
    this.viewBorderBottom = viewBorderBottom;
    this.viewBorderTop = viewBorderTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMenuListNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so placing getRoot() in a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMenuListNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here means the view is added only by the explicit addView below, never twice.
    // parent still lets the inflater size the root.
    View root = inflater.inflate(R.layout.holder_menu_list_nav_item, parent, false);
    // Needs a non-null parent when true; a null parent with true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMenuListNavItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root view cast directly, with no id lookup and no null check. This
      // cast runs before any lookup, so a root that is not a ConstraintLayout fails at once with
      // ClassCastException, before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here, id is set before each search, so a break reports the first missing child in
      // this order. For example, if both progressBarPending and toggleSwitch are absent, the
      // message names progressBarPending.
      id = R.id.endContained;
      LinearLayout endContained = ViewBindings.findChildViewById(rootView, id);
      if (endContained == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      ConstraintLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.imageViewAlertIndicator;
      ImageView imageViewAlertIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlertIndicator == null) {
        break missingId;
      }

      id = R.id.imageViewIconBadge;
      ImageView imageViewIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconBadge == null) {
        break missingId;
      }

      id = R.id.imageViewMenuIcon;
      ImageView imageViewMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenuIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubInfo;
      LinearLayout linearLayoutSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubInfo == null) {
        break missingId;
      }

      id = R.id.progressBarPending;
      ProgressBar progressBarPending = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPending == null) {
        break missingId;
      }

      id = R.id.rightIndicatorImageView;
      ImageView rightIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.textViewBadgeEnd;
      TextView textViewBadgeEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadgeEnd == null) {
        break missingId;
      }

      id = R.id.textViewMenuSubtitle;
      TextView textViewMenuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuSubtitle == null) {
        break missingId;
      }

      id = R.id.textViewMenuTitle;
      TextView textViewMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuTitle == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      // The switch is returned already typed; a view under this id of another type would raise
      // ClassCastException, not the missing-view error.
      SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.viewBorderBottom;
      View viewBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderBottom == null) {
        break missingId;
      }

      id = R.id.viewBorderTop;
      View viewBorderTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderTop == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the root and once as container, so both
      // fields hold the same object.
      return new HolderMenuListNavItemBinding((ConstraintLayout) rootView, container, endContained,
          iconContainer, imageViewAlertIndicator, imageViewIconBadge, imageViewMenuIcon,
          linearLayoutSubInfo, progressBarPending, rightIndicatorImageView, textViewBadgeEnd,
          textViewMenuSubtitle, textViewMenuTitle, toggleSwitch, viewBorderBottom, viewBorderTop);
    }
    // Only reached through a break, so id always holds a looked-up child id, never the root's. The
    // resource name makes the failure readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
