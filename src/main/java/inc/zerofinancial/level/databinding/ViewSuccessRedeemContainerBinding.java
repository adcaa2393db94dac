/*
 * Binds the layout shown after a successful redemption: an icon, a title, an amount and two
 * cashback text views under a ConstraintLayout root, each kept as a final field. inflate builds
 * R.layout.view_success_redeem_container and passes the root to bind. bind resolves the five
 * children by id in a fixed order, then casts the root. It throws, naming the first id it could
 * not find, or returns the binding.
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

public final class ViewSuccessRedeemContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as successRedeemContainer, so both name one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashback;

  @NonNull
  public final TextView cashbackBody;

  @NonNull
  public final ImageView redeemSuccessIcon;

  @NonNull
  public final TextView rewardsSuccessAmount;

  @NonNull
  public final TextView rewardsSuccessTitle;

  /**
   * The root itself, taken by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout successRedeemContainer;

  private ViewSuccessRedeemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashback, @NonNull TextView cashbackBody,
      @NonNull ImageView redeemSuccessIcon, @NonNull TextView rewardsSuccessAmount,
      @NonNull TextView rewardsSuccessTitle, @NonNull ConstraintLayout successRedeemContainer) {
    this.rootView = rootView;
    this.cashback = cashback;
    this.cashbackBody = cashbackBody;
    this.redeemSuccessIcon = redeemSuccessIcon;
    this.rewardsSuccessAmount = rewardsSuccessAmount;
    this.rewardsSuccessTitle = rewardsSuccessTitle;
    this.successRedeemContainer = successRedeemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessRedeemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessRedeemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a parent only supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_success_redeem_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessRedeemContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so breaking out leaves the id of the first missing view
    // for the message below.
    missingId: {
      id = R.id.cashback;
      TextView cashback = ViewBindings.findChildViewById(rootView, id);
      if (cashback == null) {
        break missingId;
      }

      id = R.id.cashbackBody;
      TextView cashbackBody = ViewBindings.findChildViewById(rootView, id);
      if (cashbackBody == null) {
        break missingId;
      }

      // The only ImageView required here; a view under this id of another type would fail the
      // implicit cast rather than return null.
      id = R.id.redeemSuccessIcon;
      ImageView redeemSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (redeemSuccessIcon == null) {
        break missingId;
      }

      id = R.id.rewardsSuccessAmount;
      TextView rewardsSuccessAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSuccessAmount == null) {
        break missingId;
      }

      id = R.id.rewardsSuccessTitle;
      TextView rewardsSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSuccessTitle == null) {
        break missingId;
      }

      // Cast only after all five lookups, so a root of the wrong type throws ClassCastException
      // only when every child exists.
      ConstraintLayout successRedeemContainer = (ConstraintLayout) rootView;

      // Reached with all five children found, so every public field of the result is non-null.
      return new ViewSuccessRedeemContainerBinding((ConstraintLayout) rootView, cashback,
          cashbackBody, redeemSuccessIcon, rewardsSuccessAmount, rewardsSuccessTitle,
          successRedeemContainer);
    }
    // For example, if cashbackBody is missing, id is R.id.cashbackBody and the message ends with
    // its resource name, "<package>:id/cashbackBody".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
