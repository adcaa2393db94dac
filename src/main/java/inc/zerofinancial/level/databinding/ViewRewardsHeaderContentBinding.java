/*
 * Binds the rewards header content layout, whose root ConstraintLayout holds point figures,
 * labels, an image, a redeem button and an error section. The error section is not kept as a bare
 * view. bind finds it by id and hands it to ViewRewardsErrorHeaderBinding.bind, so the errorHeader
 * field is a nested binding whose own fields reach the error title, progress bar and retry view.
 * inflate builds R.layout.view_rewards_header_content and calls bind, which checks every required
 * child in a fixed order and throws naming the first missing id.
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

public final class ViewRewardsHeaderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorExplanation;

  /**
   * A nested binding rather than a View; its getRoot() returns the child found under
   * R.id.errorHeader, which is a different object from headerContent.
   */
  @NonNull
  public final ViewRewardsErrorHeaderBinding errorHeader;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView lifeTimePoints;

  @NonNull
  public final TextView lifeTimelabel;

  @NonNull
  public final TextView pointsBalance;

  @NonNull
  public final TextView pointsBalanceLabel;

  @NonNull
  public final TextView pointsSufix;

  @NonNull
  public final TextView pointsSufix3;

  @NonNull
  public final TextView pointsToDeleteLabel;

  @NonNull
  public final AppCompatButton redeemButton;

  /**
   * Private, so only bind creates instances, after it has checked each argument for null.
   */
  private ViewRewardsHeaderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorExplanation, @NonNull ViewRewardsErrorHeaderBinding errorHeader,
      @NonNull ConstraintLayout headerContent, @NonNull ImageView imageView3,
      @NonNull TextView lifeTimePoints, @NonNull TextView lifeTimelabel,
      @NonNull TextView pointsBalance, @NonNull TextView pointsBalanceLabel,
      @NonNull TextView pointsSufix, @NonNull TextView pointsSufix3,
      @NonNull TextView pointsToDeleteLabel, @NonNull AppCompatButton redeemButton) {
    this.rootView = rootView;
    this.errorExplanation = errorExplanation;
    this.errorHeader = errorHeader;
    this.headerContent = headerContent;
    this.imageView3 = imageView3;
    this.lifeTimePoints = lifeTimePoints;
    this.lifeTimelabel = lifeTimelabel;
    this.pointsBalance = pointsBalance;
    this.pointsBalanceLabel = pointsBalanceLabel;
    this.pointsSufix = pointsSufix;
    this.pointsSufix3 = pointsSufix3;
    this.pointsToDeleteLabel = pointsToDeleteLabel;
    this.redeemButton = redeemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only contributes layout params; the addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_rewards_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsHeaderContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that the exit path below can name the view that broke
    // the block.
    missingId: {
      id = R.id.errorExplanation;
      TextView errorExplanation = ViewBindings.findChildViewById(rootView, id);
      if (errorExplanation == null) {
        break missingId;
      }

      id = R.id.errorHeader;
      // Typed as a plain View because it only serves as the argument to the nested bind call
      // below.
      View errorHeader = ViewBindings.findChildViewById(rootView, id);
      if (errorHeader == null) {
        break missingId;
      }
      // This runs before the remaining lookups here, so a broken error section is reported first.
      // If its retry child is missing, the exception comes from ViewRewardsErrorHeaderBinding.bind
      // and names R.id.retry, even if redeemButton is also absent. The nested cast also requires
      // the errorHeader view to be a ConstraintLayout.
      ViewRewardsErrorHeaderBinding binding_errorHeader = ViewRewardsErrorHeaderBinding.bind(errorHeader);

      // headerContent is the root itself, the same object getRoot returns.
      ConstraintLayout headerContent = (ConstraintLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.lifeTimePoints;
      TextView lifeTimePoints = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimePoints == null) {
        break missingId;
      }

      id = R.id.lifeTimelabel;
      TextView lifeTimelabel = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimelabel == null) {
        break missingId;
      }

      id = R.id.pointsBalance;
      TextView pointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalance == null) {
        break missingId;
      }

      id = R.id.pointsBalanceLabel;
      TextView pointsBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceLabel == null) {
        break missingId;
      }

      id = R.id.pointsSufix;
      TextView pointsSufix = ViewBindings.findChildViewById(rootView, id);
      if (pointsSufix == null) {
        break missingId;
      }

      id = R.id.pointsSufix3;
      TextView pointsSufix3 = ViewBindings.findChildViewById(rootView, id);
      if (pointsSufix3 == null) {
        break missingId;
      }

      id = R.id.pointsToDeleteLabel;
      TextView pointsToDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsToDeleteLabel == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      AppCompatButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      // binding_errorHeader fills the errorHeader slot, so callers reach the error views as
      // errorHeader.retry, errorHeader.progressBar and so on.
      return new ViewRewardsHeaderContentBinding((ConstraintLayout) rootView, errorExplanation,
          binding_errorHeader, headerContent, imageView3, lifeTimePoints, lifeTimelabel,
          pointsBalance, pointsBalanceLabel, pointsSufix, pointsSufix3, pointsToDeleteLabel,
          redeemButton);
    }
    // Only failures of this binding's own lookups reach here; a failure inside the nested bind
    // throws from that call with its own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
