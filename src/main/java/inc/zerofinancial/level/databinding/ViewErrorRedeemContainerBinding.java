/*
 * Holds typed references to the view_error_redeem_container layout: an error icon, a return-home
 * button, and title and subtitle text views under a ConstraintLayout root. Inflate creates the
 * layout and passes it to bind, which checks each child by ID before building the holder. The root
 * is exposed twice, as rootView and as errorRedeemContainer, because the container is the root
 * view itself.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ViewErrorRedeemContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout errorRedeemContainer;

  @NonNull
  public final ImageView redeemErrorIcon;

  @NonNull
  public final AppCompatButton returnHomeBtn;

  @NonNull
  public final TextView rewardsErrorSubtitle;

  @NonNull
  public final TextView rewardsErrorTitle;

  private ViewErrorRedeemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorRedeemContainer, @NonNull ImageView redeemErrorIcon,
      @NonNull AppCompatButton returnHomeBtn, @NonNull TextView rewardsErrorSubtitle,
      @NonNull TextView rewardsErrorTitle) {
    this.rootView = rootView;
    this.errorRedeemContainer = errorRedeemContainer;
    this.redeemErrorIcon = redeemErrorIcon;
    this.returnHomeBtn = returnHomeBtn;
    this.rewardsErrorSubtitle = rewardsErrorSubtitle;
    this.rewardsErrorTitle = rewardsErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorRedeemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorRedeemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. It is added to below when attachToParent is
    // true, which then needs it non-null.
    View root = inflater.inflate(R.layout.view_error_redeem_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorRedeemContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first. If the icon and button are found but rewardsErrorSubtitle
    // is not, id still holds R.id.rewardsErrorSubtitle at the break, so the message names it and
    // rewardsErrorTitle is not searched.
    missingId: {
      // The container is the root, so it is cast rather than searched for, since the child lookup
      // only covers views under rootView. The cast precedes every ID check, so a wrong root type
      // fails with ClassCastException instead of the missing-view message.
      ConstraintLayout errorRedeemContainer = (ConstraintLayout) rootView;

      id = R.id.redeemErrorIcon;
      ImageView redeemErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (redeemErrorIcon == null) {
        break missingId;
      }

      id = R.id.returnHomeBtn;
      AppCompatButton returnHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnHomeBtn == null) {
        break missingId;
      }

      id = R.id.rewardsErrorSubtitle;
      TextView rewardsErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.rewardsErrorTitle;
      TextView rewardsErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsErrorTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, filling both rootView and errorRedeemContainer.
      return new ViewErrorRedeemContainerBinding((ConstraintLayout) rootView, errorRedeemContainer,
          redeemErrorIcon, returnHomeBtn, rewardsErrorSubtitle, rewardsErrorTitle);
    }
    // Builds the error text from the resource name of the ID left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
