/*
 * Binds the feedback confirmation layout, exposing its image, title, description, action
 * container, two buttons, and a toolbar that is wrapped in a separate binding. inflate builds the
 * root and forwards it to bind, which resolves the children in a set order. The toolbar entry is
 * found as a plain View and handed to ToolbarBinding.bind, so its field holds that binding rather
 * than the view. Any id not found stops the sequence with a NullPointerException naming it.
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

public final class FragmentFeedbackConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ZeroLoadingButtonView backHomeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton laterButton;

  /**
   * Typed as the nested ToolbarBinding rather than as a view, so toolbar access from callers goes
   * through that binding.
   */
  @NonNull
  public final ToolbarBinding ratingToolbar;

  @NonNull
  public final TextView title;

  private FragmentFeedbackConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull ZeroLoadingButtonView backHomeButton,
      @NonNull TextView description, @NonNull ImageView image, @NonNull AppCompatButton laterButton,
      @NonNull ToolbarBinding ratingToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backHomeButton = backHomeButton;
    this.description = description;
    this.image = image;
    this.laterButton = laterButton;
    this.ratingToolbar = ratingToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below when
    // requested, and true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, so the error names the missing view.
    int id;
    missingId: {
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

      id = R.id.later_button;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.ratingToolbar;
      // Looked up as a plain View, because only its presence is checked here; the typed work is
      // done by the nested bind call.
      View ratingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingToolbar == null) {
        break missingId;
      }
      // Runs before the title lookup, so any exception raised inside the nested bind surfaces
      // before a missing title could be reported.
      ToolbarBinding binding_ratingToolbar = ToolbarBinding.bind(ratingToolbar);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup passed; the cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new FragmentFeedbackConfirmationBinding((ConstraintLayout) rootView, actionContainer,
          backHomeButton, description, image, laterButton, binding_ratingToolbar, title);
    }
    // The id left from the failing step becomes a package:id/entry string, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
