/*
 * Binds the loan product card layout to typed fields, so callers can reach its child views without
 * looking them up one by one. The inflate overloads build the view tree from
 * R.layout.holder_loan_product_card and pass its root to bind. bind finds each required child by
 * id and hands them all to the private constructor. The status_layout child is wrapped in its own
 * HolderLabelStatusBinding, so its inner views are reached through that nested object. All fields
 * are final, so a binding points at the same views for its whole life.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderLoanProductCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final LinearLayoutCompat calloutsContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView loanContainer;

  @NonNull
  public final TextView loanTitle;

  @NonNull
  public final TextView remainingDecimalText;

  @NonNull
  public final TextView remainingIntegerText;

  @NonNull
  public final TextView remainingTitle;

  /**
   * Not a view but a nested binding over the status_layout child, built inside bind from the view
   * found under that id.
   */
  @NonNull
  public final HolderLabelStatusBinding statusLayout;

  @NonNull
  public final TextView viewLoanButton;

  private HolderLoanProductCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountNumberText, @NonNull LinearLayoutCompat calloutsContainer,
      @NonNull ImageView image, @NonNull CardView loanContainer, @NonNull TextView loanTitle,
      @NonNull TextView remainingDecimalText, @NonNull TextView remainingIntegerText,
      @NonNull TextView remainingTitle, @NonNull HolderLabelStatusBinding statusLayout,
      @NonNull TextView viewLoanButton) {
    this.rootView = rootView;
    this.accountNumberText = accountNumberText;
    this.calloutsContainer = calloutsContainer;
    this.image = image;
    this.loanContainer = loanContainer;
    this.loanTitle = loanTitle;
    this.remainingDecimalText = remainingDecimalText;
    this.remainingIntegerText = remainingIntegerText;
    this.remainingTitle = remainingTitle;
    this.statusLayout = statusLayout;
    this.viewLoanButton = viewLoanButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and never attaches, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HolderLoanProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLoanProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attach false lets it size the root for that parent, while
    // the attach itself is left to the step below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_loan_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static HolderLoanProductCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break carries the exact id that failed. Lookups
    // run in field order, so if both accountNumberText and loanTitle are missing, only
    // accountNumberText is reported.
    missingId: {
      id = R.id.accountNumberText;
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.calloutsContainer;
      LinearLayoutCompat calloutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (calloutsContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loanContainer;
      CardView loanContainer = ViewBindings.findChildViewById(rootView, id);
      if (loanContainer == null) {
        break missingId;
      }

      id = R.id.loanTitle;
      TextView loanTitle = ViewBindings.findChildViewById(rootView, id);
      if (loanTitle == null) {
        break missingId;
      }

      id = R.id.remainingDecimalText;
      TextView remainingDecimalText = ViewBindings.findChildViewById(rootView, id);
      if (remainingDecimalText == null) {
        break missingId;
      }

      id = R.id.remainingIntegerText;
      TextView remainingIntegerText = ViewBindings.findChildViewById(rootView, id);
      if (remainingIntegerText == null) {
        break missingId;
      }

      id = R.id.remainingTitle;
      TextView remainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingTitle == null) {
        break missingId;
      }

      id = R.id.status_layout;
      View statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }
      // The nested layout is bound as soon as its view is found, so a failure inside
      // HolderLabelStatusBinding.bind surfaces before view_loan_button is checked.
      HolderLabelStatusBinding binding_statusLayout = HolderLabelStatusBinding.bind(statusLayout);

      id = R.id.view_loan_button;
      TextView viewLoanButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLoanButton == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view error.
      return new HolderLoanProductCardBinding((RelativeLayout) rootView, accountNumberText,
          calloutsContainer, image, loanContainer, loanTitle, remainingDecimalText,
          remainingIntegerText, remainingTitle, binding_statusLayout, viewLoanButton);
    }
    // Turns the numeric id into its resource name, so the message names the view that was not
    // found instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
