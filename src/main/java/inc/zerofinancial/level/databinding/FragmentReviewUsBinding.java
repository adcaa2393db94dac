/*
 * Binds a layout with a ConstraintLayout root holding a content container, an icon, a question
 * text, thumb up and thumb down toggles, a later button, a custom loading button and an included
 * toolbar. inflate builds the tree and calls bind, which resolves each child by id in a fixed
 * order and wraps the toolbar include in ToolbarBinding. The binding is constructed only once
 * every child is found. Otherwise bind throws NullPointerException naming the first missing id.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

public final class FragmentReviewUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * Custom view class from the app's own code; the lookup in bind requires the view with this id
   * to be of this type.
   */
  @NonNull
  public final ZeroLoadingButtonView backHomeButton;

  /**
   * A second ConstraintLayout nested inside the root and distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView icRating;

  @NonNull
  public final AppCompatButton laterButton;

  @NonNull
  public final TextView ratingQuestion;

  @NonNull
  public final ToolbarBinding ratingToolbar;

  /**
   * The two toggles are independent fields; nothing in this binding links their checked states.
   */
  @NonNull
  public final ToggleButton toggleThumbDown;

  @NonNull
  public final ToggleButton toggleThumbUp;

  private FragmentReviewUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull ZeroLoadingButtonView backHomeButton,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView icRating,
      @NonNull AppCompatButton laterButton, @NonNull TextView ratingQuestion,
      @NonNull ToolbarBinding ratingToolbar, @NonNull ToggleButton toggleThumbDown,
      @NonNull ToggleButton toggleThumbUp) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backHomeButton = backHomeButton;
    this.contentContainer = contentContainer;
    this.icRating = icRating;
    this.laterButton = laterButton;
    this.ratingQuestion = ratingQuestion;
    this.ratingToolbar = ratingToolbar;
    this.toggleThumbDown = toggleThumbDown;
    this.toggleThumbUp = toggleThumbUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.fragment_review_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the throw after this block, with id holding the failing id.
    missingId: {
      // Ids here mostly use underscore names while the fields use camel case, so an error reads,
      // for example, action_container rather than actionContainer.
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.back_home_button;
      ZeroLoadingButtonView backHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (backHomeButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ic_rating;
      ImageView icRating = ViewBindings.findChildViewById(rootView, id);
      if (icRating == null) {
        break missingId;
      }

      id = R.id.later_button;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.rating_question;
      TextView ratingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuestion == null) {
        break missingId;
      }

      // This include keeps a camel-case id; it is found as a plain View and then wrapped in
      // ToolbarBinding before the toggles are looked up.
      id = R.id.ratingToolbar;
      View ratingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_ratingToolbar = ToolbarBinding.bind(ratingToolbar);

      id = R.id.toggle_thumb_down;
      ToggleButton toggleThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (toggleThumbDown == null) {
        break missingId;
      }

      id = R.id.toggle_thumb_up;
      ToggleButton toggleThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (toggleThumbUp == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded; the root cast requires a ConstraintLayout.
      return new FragmentReviewUsBinding((ConstraintLayout) rootView, actionContainer,
          backHomeButton, contentContainer, icRating, laterButton, ratingQuestion,
          binding_ratingToolbar, toggleThumbDown, toggleThumbUp);
    }
    // Resolves the failing id to its full resource name so that the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
