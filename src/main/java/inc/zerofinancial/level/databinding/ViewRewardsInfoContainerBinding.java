/*
 * Gives typed access to the rewards info container layout: two images, a title, a description and
 * a fraud text view under a ConstraintLayout root. inflate builds
 * R.layout.view_rewards_info_container, optionally adds it to a parent, and calls bind. bind looks
 * up the five children by id in order and either returns the binding or throws, naming the first
 * id not found.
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

public final class ViewRewardsInfoContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is also the same object stored in rewardsInfoContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView rewardsBodyTitle;

  @NonNull
  public final TextView rewardsDescription;

  @NonNull
  public final TextView rewardsFraud;

  /**
   * Holds the root itself, so it equals getRoot(); unlike the other fields, it is never searched
   * for.
   */
  @NonNull
  public final ConstraintLayout rewardsInfoContainer;

  private ViewRewardsInfoContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull TextView rewardsBodyTitle, @NonNull TextView rewardsDescription,
      @NonNull TextView rewardsFraud, @NonNull ConstraintLayout rewardsInfoContainer) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.rewardsBodyTitle = rewardsBodyTitle;
    this.rewardsDescription = rewardsDescription;
    this.rewardsFraud = rewardsFraud;
    this.rewardsInfoContainer = rewardsInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_rewards_info_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsInfoContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run imageView4, imageView5, rewardsBodyTitle, rewardsDescription, rewardsFraud; if,
    // say, rewardsDescription is absent, id is R.id.rewardsDescription at the break and
    // rewardsFraud is never searched.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.rewardsBodyTitle;
      TextView rewardsBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBodyTitle == null) {
        break missingId;
      }

      id = R.id.rewardsDescription;
      TextView rewardsDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardsDescription == null) {
        break missingId;
      }

      id = R.id.rewardsFraud;
      TextView rewardsFraud = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFraud == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a root of the wrong type fails with
      // ClassCastException only once every child has been found.
      ConstraintLayout rewardsInfoContainer = (ConstraintLayout) rootView;

      // Every argument is non-null here, since each lookup above either succeeded or left the
      // block.
      return new ViewRewardsInfoContainerBinding((ConstraintLayout) rootView, imageView4, imageView5,
          rewardsBodyTitle, rewardsDescription, rewardsFraud, rewardsInfoContainer);
    }
    // Turns the stored id into a package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
