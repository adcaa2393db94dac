/*
 * Binds the views of the holder_credit_product_card layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind on a view they already have. bind looks up
 * each required child by id in a fixed order and wraps the status_layout child in its own nested
 * HolderLabelStatusBinding. It builds the object only when every lookup succeeds; otherwise it
 * throws, naming the first missing id. An instance holds view references and no other state.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view that bind found.
 */
public final class HolderCreditProductCardBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is typed RelativeLayout because bind
   * casts the view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availableCreditDecimalText;

  @NonNull
  public final TextView availableCreditIntegerText;

  @NonNull
  public final TextView availableCreditTitle;

  @NonNull
  public final TextView balanceDecimalText;

  @NonNull
  public final TextView balanceIntegerText;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final LinearLayoutCompat calloutsContainer;

  @NonNull
  public final LinearLayout cardBackground;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView creditCardTitle;

  /**
   * A nested binding over the status_layout child rather than a plain view, so that child's own
   * views are reached through this object.
   */
  @NonNull
  public final HolderLabelStatusBinding statusLayout;

  @NonNull
  public final TextView viewCreditCardButton;

  private HolderCreditProductCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableCreditDecimalText, @NonNull TextView availableCreditIntegerText,
      @NonNull TextView availableCreditTitle, @NonNull TextView balanceDecimalText,
      @NonNull TextView balanceIntegerText, @NonNull TextView balanceTitle,
      @NonNull LinearLayoutCompat calloutsContainer, @NonNull LinearLayout cardBackground,
      @NonNull CardView cardContainer, @NonNull TextView creditCardTitle,
      @NonNull HolderLabelStatusBinding statusLayout, @NonNull TextView viewCreditCardButton) {
    this.rootView = rootView;
    this.availableCreditDecimalText = availableCreditDecimalText;
    this.availableCreditIntegerText = availableCreditIntegerText;
    this.availableCreditTitle = availableCreditTitle;
    this.balanceDecimalText = balanceDecimalText;
    this.balanceIntegerText = balanceIntegerText;
    this.balanceTitle = balanceTitle;
    this.calloutsContainer = calloutsContainer;
    this.cardBackground = cardBackground;
    this.cardContainer = cardContainer;
    this.creditCardTitle = creditCardTitle;
    this.statusLayout = statusLayout;
    this.viewCreditCardButton = viewCreditCardButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static HolderCreditProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCreditProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.holder_credit_product_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCreditProductCardBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup leaves this labeled block early and falls through to the throw; reaching
    // the return means all twelve children were found.
    missingId: {
      // Lookups run in field order, so if several ids are missing only the first in this order is
      // reported; for example, with both balanceTitle and creditCardTitle absent, the message
      // names balanceTitle.
      id = R.id.availableCreditDecimalText;
      TextView availableCreditDecimalText = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditDecimalText == null) {
        break missingId;
      }

      id = R.id.availableCreditIntegerText;
      TextView availableCreditIntegerText = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditIntegerText == null) {
        break missingId;
      }

      id = R.id.availableCreditTitle;
      TextView availableCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditTitle == null) {
        break missingId;
      }

      id = R.id.balanceDecimalText;
      TextView balanceDecimalText = ViewBindings.findChildViewById(rootView, id);
      if (balanceDecimalText == null) {
        break missingId;
      }

      id = R.id.balanceIntegerText;
      TextView balanceIntegerText = ViewBindings.findChildViewById(rootView, id);
      if (balanceIntegerText == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.calloutsContainer;
      LinearLayoutCompat calloutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (calloutsContainer == null) {
        break missingId;
      }

      id = R.id.card_background;
      LinearLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.creditCardTitle;
      TextView creditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTitle == null) {
        break missingId;
      }

      id = R.id.status_layout;
      // Found as a plain View because only its presence is required here; its typed children are
      // resolved by the nested bind on the next line.
      View statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }
      HolderLabelStatusBinding binding_statusLayout = HolderLabelStatusBinding.bind(statusLayout);

      id = R.id.view_credit_card_button;
      TextView viewCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditCardButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new HolderCreditProductCardBinding((RelativeLayout) rootView,
          availableCreditDecimalText, availableCreditIntegerText, availableCreditTitle,
          balanceDecimalText, balanceIntegerText, balanceTitle, calloutsContainer, cardBackground,
          cardContainer, creditCardTitle, binding_statusLayout, viewCreditCardButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause; its message carries the
    // missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
