/*
 * Binds the feedback list layout, exposing every piece as a final typed field. The layout offers
 * five options, each built from a container, a radio view and a text, plus a title, a toolbar and
 * several action buttons. inflate creates the root and passes it to bind, the only place an
 * instance is built. bind looks up all twenty-four children in a fixed order and wraps the toolbar
 * in its own binding. It calls the private constructor only when every lookup succeeded; otherwise
 * it throws, naming the first id it could not find.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentFeedbackListBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the layout, returned with that type by getRoot and distinct from
   * contentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ZeroLoadingButtonView backHomeButton;

  /**
   * A second ConstraintLayout, found by id under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final AppCompatButton laterButton;

  /**
   * A LinearLayout like actionContainer and the five option containers, which matters where the
   * constructor's parameters are matched by position.
   */
  @NonNull
  public final LinearLayout nextActionContainer;

  /**
   * Each of the five options is three fields, container, radio and text, numbered 1 to 5; code
   * that walks the options must pair all three by the same number.
   */
  @NonNull
  public final LinearLayout option1Container;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View option1Radio;

  @NonNull
  public final TextView option1Text;

  @NonNull
  public final LinearLayout option2Container;

  @NonNull
  public final View option2Radio;

  @NonNull
  public final TextView option2Text;

  @NonNull
  public final LinearLayout option3Container;

  @NonNull
  public final View option3Radio;

  @NonNull
  public final TextView option3Text;

  @NonNull
  public final LinearLayout option4Container;

  @NonNull
  public final View option4Radio;

  @NonNull
  public final TextView option4Text;

  @NonNull
  public final LinearLayout option5Container;

  @NonNull
  public final View option5Radio;

  @NonNull
  public final TextView option5Text;

  /**
   * Holds the nested ToolbarBinding built in bind rather than the raw included view.
   */
  @NonNull
  public final ToolbarBinding ratingToolbar;

  /**
   * Two AppCompatButton fields sit next to each other, skip then submit, in the same order here,
   * in the constructor and in bind.
   */
  @NonNull
  public final AppCompatButton skipFeedbackButton;

  @NonNull
  public final AppCompatButton submitFeedbackButton;

  /**
   * Takes every view in the same order as the fields and as bind looks them up; reordering the
   * parameters without the call in bind would place views in the wrong fields wherever types
   * match, for example among the LinearLayout containers or the three AppCompatButton fields.
   */
  private FragmentFeedbackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull ZeroLoadingButtonView backHomeButton,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView feedbackTitle,
      @NonNull AppCompatButton laterButton, @NonNull LinearLayout nextActionContainer,
      @NonNull LinearLayout option1Container, @NonNull View option1Radio,
      @NonNull TextView option1Text, @NonNull LinearLayout option2Container,
      @NonNull View option2Radio, @NonNull TextView option2Text,
      @NonNull LinearLayout option3Container, @NonNull View option3Radio,
      @NonNull TextView option3Text, @NonNull LinearLayout option4Container,
      @NonNull View option4Radio, @NonNull TextView option4Text,
      @NonNull LinearLayout option5Container, @NonNull View option5Radio,
      @NonNull TextView option5Text, @NonNull ToolbarBinding ratingToolbar,
      @NonNull AppCompatButton skipFeedbackButton, @NonNull AppCompatButton submitFeedbackButton) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backHomeButton = backHomeButton;
    this.contentContainer = contentContainer;
    this.feedbackTitle = feedbackTitle;
    this.laterButton = laterButton;
    this.nextActionContainer = nextActionContainer;
    this.option1Container = option1Container;
    this.option1Radio = option1Radio;
    this.option1Text = option1Text;
    this.option2Container = option2Container;
    this.option2Radio = option2Radio;
    this.option2Text = option2Text;
    this.option3Container = option3Container;
    this.option3Radio = option3Radio;
    this.option3Text = option3Text;
    this.option4Container = option4Container;
    this.option4Radio = option4Radio;
    this.option4Text = option4Text;
    this.option5Container = option5Container;
    this.option5Radio = option5Radio;
    this.option5Text = option5Text;
    this.ratingToolbar = ratingToolbar;
    this.skipFeedbackButton = skipFeedbackButton;
    this.submitFeedbackButton = submitFeedbackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params while attachment stays off here; the addView
    // below attaches on request, and true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, so the error names the missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with option3Radio and option4Text
      // both absent, the block breaks at option3Radio and the message names only that id.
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

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.later_button;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.nextActionContainer;
      LinearLayout nextActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextActionContainer == null) {
        break missingId;
      }

      // Option views are checked container, radio, text for option 1, then the same three for each
      // of options 2 to 5 in turn.
      id = R.id.option1Container;
      LinearLayout option1Container = ViewBindings.findChildViewById(rootView, id);
      if (option1Container == null) {
        break missingId;
      }

      id = R.id.option1Radio;
      // Accepted as any View, so this lookup fails only when no view with the id exists, never
      // because of its class.
      View option1Radio = ViewBindings.findChildViewById(rootView, id);
      if (option1Radio == null) {
        break missingId;
      }

      id = R.id.option1Text;
      TextView option1Text = ViewBindings.findChildViewById(rootView, id);
      if (option1Text == null) {
        break missingId;
      }

      id = R.id.option2Container;
      LinearLayout option2Container = ViewBindings.findChildViewById(rootView, id);
      if (option2Container == null) {
        break missingId;
      }

      id = R.id.option2Radio;
      View option2Radio = ViewBindings.findChildViewById(rootView, id);
      if (option2Radio == null) {
        break missingId;
      }

      id = R.id.option2Text;
      TextView option2Text = ViewBindings.findChildViewById(rootView, id);
      if (option2Text == null) {
        break missingId;
      }

      id = R.id.option3Container;
      LinearLayout option3Container = ViewBindings.findChildViewById(rootView, id);
      if (option3Container == null) {
        break missingId;
      }

      id = R.id.option3Radio;
      View option3Radio = ViewBindings.findChildViewById(rootView, id);
      if (option3Radio == null) {
        break missingId;
      }

      id = R.id.option3Text;
      TextView option3Text = ViewBindings.findChildViewById(rootView, id);
      if (option3Text == null) {
        break missingId;
      }

      id = R.id.option4Container;
      LinearLayout option4Container = ViewBindings.findChildViewById(rootView, id);
      if (option4Container == null) {
        break missingId;
      }

      id = R.id.option4Radio;
      View option4Radio = ViewBindings.findChildViewById(rootView, id);
      if (option4Radio == null) {
        break missingId;
      }

      id = R.id.option4Text;
      TextView option4Text = ViewBindings.findChildViewById(rootView, id);
      if (option4Text == null) {
        break missingId;
      }

      id = R.id.option5Container;
      LinearLayout option5Container = ViewBindings.findChildViewById(rootView, id);
      if (option5Container == null) {
        break missingId;
      }

      id = R.id.option5Radio;
      View option5Radio = ViewBindings.findChildViewById(rootView, id);
      if (option5Radio == null) {
        break missingId;
      }

      id = R.id.option5Text;
      TextView option5Text = ViewBindings.findChildViewById(rootView, id);
      if (option5Text == null) {
        break missingId;
      }

      id = R.id.ratingToolbar;
      // Only presence is checked on the raw view; typing it is left to the nested bind on the next
      // step.
      View ratingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingToolbar == null) {
        break missingId;
      }
      // Runs before the skip and submit lookups, so an exception raised by the nested bind is
      // reported ahead of either of those buttons being missing.
      ToolbarBinding binding_ratingToolbar = ToolbarBinding.bind(ratingToolbar);

      // The error names the resource entry, skip_feedback_button, not the field
      // skipFeedbackButton.
      id = R.id.skip_feedback_button;
      AppCompatButton skipFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (skipFeedbackButton == null) {
        break missingId;
      }

      id = R.id.submit_feedback_button;
      AppCompatButton submitFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackButton == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast throws ClassCastException if
      // bind was given a root that is not a ConstraintLayout.
      return new FragmentFeedbackListBinding((ConstraintLayout) rootView, actionContainer,
          backHomeButton, contentContainer, feedbackTitle, laterButton, nextActionContainer,
          option1Container, option1Radio, option1Text, option2Container, option2Radio, option2Text,
          option3Container, option3Radio, option3Text, option4Container, option4Radio, option4Text,
          option5Container, option5Radio, option5Text, binding_ratingToolbar, skipFeedbackButton,
          submitFeedbackButton);
    }
    // id still holds the value set just before the failing lookup, which getResourceName turns
    // into the package:id/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
