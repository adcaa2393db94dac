/*
 * Binds the onboarding step layout, whose `ConstraintLayout` root holds seven typed children:
 * containers, texts, an image and two buttons. `inflate` builds the tree from
 * `fragment_onboarding_step` and calls `bind`. `bind` resolves each child by id in a fixed order
 * and constructs the binding only if all of them are found. Otherwise it throws with the first
 * missing id's resource name.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

public final class FragmentOnboardingStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase even where the id is snake_case; this one comes from
   * `action_container`.
   */
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton laterButton;

  @NonNull
  public final ZeroLoadingButtonView setupButton;

  @NonNull
  public final TextView title;

  private FragmentOnboardingStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull ConstraintLayout contentContainer,
      @NonNull TextView description, @NonNull ImageView image, @NonNull AppCompatButton laterButton,
      @NonNull ZeroLoadingButtonView setupButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.contentContainer = contentContainer;
    this.description = description;
    this.image = image;
    this.laterButton = laterButton;
    this.setupButton = setupButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so the returned view is the layout root that `bind` expects. When
    // `attachToParent` is true, the root is added afterwards and `parent` must be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves `id` pointing at the first
    // missing view. If `image` and `title` were both absent, `image` is named because it is
    // checked earlier.
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id is `later_button` while the field is `laterButton`; both spellings must stay in
      // step with the layout.
      id = R.id.later_button;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.setupButton;
      // Typed as `ZeroLoadingButtonView`, so a view of a different class under this id throws
      // `ClassCastException` instead of taking the missing-view path.
      ZeroLoadingButtonView setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast requires a `ConstraintLayout`
      // root.
      return new FragmentOnboardingStepBinding((ConstraintLayout) rootView, actionContainer,
          contentContainer, description, image, laterButton, setupButton, title);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
