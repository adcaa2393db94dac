/*
 * Binds the eligibility container layout: a ConstraintLayout root holding a title and a
 * description TextView, exposed as final fields. inflate builds
 * R.layout.view_rewards_elegible_container and hands the root to bind. bind finds both text views
 * by id and either returns the filled binding or throws, naming the first one that is absent.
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

public final class ViewRewardsElegibleContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so it and getRoot() are the same view.
   */
  @NonNull
  public final ConstraintLayout rewardsElegibleContainer;

  @NonNull
  public final TextView rewardsElegibleDescription;

  @NonNull
  public final TextView rewardsElegibleTitle;

  private ViewRewardsElegibleContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rewardsElegibleContainer,
      @NonNull TextView rewardsElegibleDescription, @NonNull TextView rewardsElegibleTitle) {
    this.rootView = rootView;
    this.rewardsElegibleContainer = rewardsElegibleContainer;
    this.rewardsElegibleDescription = rewardsElegibleDescription;
    this.rewardsElegibleTitle = rewardsElegibleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsElegibleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsElegibleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that a parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_rewards_elegible_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsElegibleContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast without a lookup, because the root serves both as this field and as getRoot; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rewardsElegibleContainer = (ConstraintLayout) rootView;

      // The description is searched before the title, so when both are missing the error names
      // rewardsElegibleDescription.
      id = R.id.rewardsElegibleDescription;
      TextView rewardsElegibleDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardsElegibleDescription == null) {
        break missingId;
      }

      id = R.id.rewardsElegibleTitle;
      TextView rewardsElegibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsElegibleTitle == null) {
        break missingId;
      }

      return new ViewRewardsElegibleContainerBinding((ConstraintLayout) rootView,
          rewardsElegibleContainer, rewardsElegibleDescription, rewardsElegibleTitle);
    }
    // id still holds the value from the lookup that broke the block, and that value becomes the
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
