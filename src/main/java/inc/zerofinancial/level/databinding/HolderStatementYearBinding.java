/*
 * Gives typed access to the holder_statement_year layout, which is a ConstraintLayout root with
 * account-info and year TextViews and a divider view. Both inflate overloads end by calling bind.
 * bind resolves the three children by id in a fixed order and throws on the first one missing, so
 * a returned binding's fields are never null.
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

public final class HolderStatementYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountInfo;

  /**
   * Typed as plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView year;

  private HolderStatementYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountInfo, @NonNull View bottomDivider, @NonNull TextView year) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.bottomDivider = bottomDivider;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStatementYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStatementYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.holder_statement_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStatementYearBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookups run in the order accountInfo, bottom_divider, year, and the first one missing
      // is the one reported.
      id = R.id.accountInfo;
      TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      // The id here is bottom_divider with an underscore, even though the field is named
      // bottomDivider; renaming the id in the layout breaks this lookup.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new HolderStatementYearBinding((ConstraintLayout) rootView, accountInfo, bottomDivider,
          year);
    }
    // For a missing divider, the name ends in id/bottom_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
