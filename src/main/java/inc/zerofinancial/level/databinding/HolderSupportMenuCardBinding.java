/*
 * Gives typed access to the holder_support_menu_card layout, which is a FrameLayout root wrapping
 * one ExpandableItemView. Both inflate overloads delegate to bind. bind finds the item view by id,
 * throwing if it is missing, and exposes the root itself as topContainer.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ExpandableItemView;

public final class HolderSupportMenuCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableItemView itemView;

  /**
   * The same object as the root view, not a child found by id.
   */
  @NonNull
  public final FrameLayout topContainer;

  private HolderSupportMenuCardBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableItemView itemView, @NonNull FrameLayout topContainer) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSupportMenuCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSupportMenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.holder_support_menu_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSupportMenuCardBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.itemView;
      // The result is cast to ExpandableItemView on assignment, so a view of another class under
      // this id throws ClassCastException.
      ExpandableItemView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Runs only after the item view is found, so a missing itemView is reported even when the
      // root is not a FrameLayout.
      FrameLayout topContainer = (FrameLayout) rootView;

      return new HolderSupportMenuCardBinding((FrameLayout) rootView, itemView, topContainer);
    }
    // For a missing item view, the name ends in id/itemView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
