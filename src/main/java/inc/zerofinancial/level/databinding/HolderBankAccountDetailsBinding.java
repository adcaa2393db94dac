/*
 * Binds the holder_bank_account_details layout, a FrameLayout root around one ExpandableItemView
 * with id item_view. Both inflate overloads end in bind, which looks up that child, reuses the
 * root as topContainer, and throws a NullPointerException naming item_view if it is absent.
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

public final class HolderBankAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableItemView itemView;

  /**
   * Same object as the root: bind assigns the cast root here, so topContainer and getRoot() return
   * one view.
   */
  @NonNull
  public final FrameLayout topContainer;

  private HolderBankAccountDetailsBinding(@NonNull FrameLayout rootView,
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
  public static HolderBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind gets the FrameLayout root rather than the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_bank_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBankAccountDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.item_view;
      ExpandableItemView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Runs only after item_view was found; a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout topContainer = (FrameLayout) rootView;

      return new HolderBankAccountDetailsBinding((FrameLayout) rootView, itemView, topContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
