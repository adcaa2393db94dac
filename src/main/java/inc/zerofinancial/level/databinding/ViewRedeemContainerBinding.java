/*
 * Holds typed references to the views of the redeem container layout, so callers use fields
 * instead of id lookups. Callers get an instance from an inflate method, which inflates
 * R.layout.view_redeem_container and passes the root to bind, or they call bind on a root that is
 * already inflated. bind resolves each required child by id in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find. Every view reference is final and set
 * once in the private constructor, so a binding stays tied to one view tree.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.ui.SlideToConfirmView;

public final class ViewRedeemContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final ConstraintLayout pointsContainer;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout redeemContainer;

  @NonNull
  public final TextView rewardsBodyTitle2;

  @NonNull
  public final TextView rewardsBodysubtitle;

  @NonNull
  public final TextView rewardsMoneyCasback;

  @NonNull
  public final TextView rewardsMoneyEquality;

  @NonNull
  public final TextView rewardsMoneyEqualityLabel;

  @NonNull
  public final TextView rewardsTotalPoints;

  @NonNull
  public final TextView rewardsTotalPointsLabel;

  @NonNull
  public final SlideToConfirmView slideRedeemButton;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments as given and
   * relies on bind having already rejected nulls.
   */
  private ViewRedeemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull ConstraintLayout pointsContainer,
      @NonNull ConstraintLayout redeemContainer, @NonNull TextView rewardsBodyTitle2,
      @NonNull TextView rewardsBodysubtitle, @NonNull TextView rewardsMoneyCasback,
      @NonNull TextView rewardsMoneyEquality, @NonNull TextView rewardsMoneyEqualityLabel,
      @NonNull TextView rewardsTotalPoints, @NonNull TextView rewardsTotalPointsLabel,
      @NonNull SlideToConfirmView slideRedeemButton) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pointsContainer = pointsContainer;
    this.redeemContainer = redeemContainer;
    this.rewardsBodyTitle2 = rewardsBodyTitle2;
    this.rewardsBodysubtitle = rewardsBodysubtitle;
    this.rewardsMoneyCasback = rewardsMoneyCasback;
    this.rewardsMoneyEquality = rewardsMoneyEquality;
    this.rewardsMoneyEqualityLabel = rewardsMoneyEqualityLabel;
    this.rewardsTotalPoints = rewardsTotalPoints;
    this.rewardsTotalPointsLabel = rewardsTotalPointsLabel;
    this.slideRedeemButton = slideRedeemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedeemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedeemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the view is added by hand below, so a non-null parent still
    // supplies layout params during inflation while attachment follows attachToParent.
    View root = inflater.inflate(R.layout.view_redeem_container, parent, false);
    // A caller that asks to attach must pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedeemContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first view
    // not found; for example, if pointsContainer is absent, id equals R.id.pointsContainer and
    // nothing after it is searched.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pointsContainer;
      ConstraintLayout pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout fails here with
      // a ClassCastException instead of the missing-view error.
      ConstraintLayout redeemContainer = (ConstraintLayout) rootView;

      id = R.id.rewardsBodyTitle2;
      TextView rewardsBodyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBodyTitle2 == null) {
        break missingId;
      }

      id = R.id.rewardsBodysubtitle;
      TextView rewardsBodysubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBodysubtitle == null) {
        break missingId;
      }

      id = R.id.rewardsMoneyCasback;
      TextView rewardsMoneyCasback = ViewBindings.findChildViewById(rootView, id);
      if (rewardsMoneyCasback == null) {
        break missingId;
      }

      id = R.id.rewardsMoneyEquality;
      TextView rewardsMoneyEquality = ViewBindings.findChildViewById(rootView, id);
      if (rewardsMoneyEquality == null) {
        break missingId;
      }

      id = R.id.rewardsMoneyEqualityLabel;
      TextView rewardsMoneyEqualityLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsMoneyEqualityLabel == null) {
        break missingId;
      }

      id = R.id.rewardsTotalPoints;
      TextView rewardsTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTotalPoints == null) {
        break missingId;
      }

      id = R.id.rewardsTotalPointsLabel;
      TextView rewardsTotalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTotalPointsLabel == null) {
        break missingId;
      }

      id = R.id.slideRedeemButton;
      SlideToConfirmView slideRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (slideRedeemButton == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded, so every public field of the result is
      // non-null.
      return new ViewRedeemContainerBinding((ConstraintLayout) rootView, cancel, pointsContainer,
          redeemContainer, rewardsBodyTitle2, rewardsBodysubtitle, rewardsMoneyCasback,
          rewardsMoneyEquality, rewardsMoneyEqualityLabel, rewardsTotalPoints,
          rewardsTotalPointsLabel, slideRedeemButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/cancel" instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time instead of later, when a null field would be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
