/*
 * Wraps an inflated support-menu card header layout, keeping its root and three required children
 * as typed fields. Both inflate methods build the tree from the layout resource and pass it to
 * bind. bind checks that each required child exists and has the expected type, then calls the
 * private constructor. As a result, an instance only ever exists for a complete tree, and a
 * missing child ends in a NullPointerException that names its resource ID.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderSupportMenuCardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not looked up by ID: bind casts the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout firstItem;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final TextView optionTitle;

  private HolderSupportMenuCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstItem, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView indicator, @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.icon = icon;
    this.indicator = indicator;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSupportMenuCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSupportMenuCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it,
    // while this method decides whether to attach. If attachToParent is true but parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.holder_support_menu_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSupportMenuCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // message below names the first missing view. For example, if icon is present and indicator is
    // absent, the message ends in id/indicator. A root that is not a ConstraintLayout fails first,
    // at the cast below, with a ClassCastException.
    missingId: {
      ConstraintLayout firstItem = (ConstraintLayout) rootView;

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      return new HolderSupportMenuCardHeaderBinding((ConstraintLayout) rootView, firstItem, icon,
          indicator, optionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
