/*
 * Binds the paperless onboarding layout, whose `ConstraintLayout` root holds six typed child
 * views. `inflate` builds the tree from `fragment_onboarding_paperless` and passes the root to
 * `bind`. `bind` resolves each child by id in a fixed order and constructs the binding only when
 * all of them exist. A missing child produces an exception naming the first absent id.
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
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

public final class FragmentOnboardingPaperlessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by its own id; it is a separate object from the private `rootView`,
   * although both are `ConstraintLayout`s.
   */
  @NonNull
  public final ConstraintLayout onBoardingSetPaperless;

  @NonNull
  public final TextView paperlessBody;

  @NonNull
  public final ZeroLoadingButtonView paperlessButton;

  @NonNull
  public final ImageView paperlessImg;

  @NonNull
  public final AppCompatButton paperlessLaterButton;

  @NonNull
  public final TextView paperlessTitle;

  private FragmentOnboardingPaperlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout onBoardingSetPaperless, @NonNull TextView paperlessBody,
      @NonNull ZeroLoadingButtonView paperlessButton, @NonNull ImageView paperlessImg,
      @NonNull AppCompatButton paperlessLaterButton, @NonNull TextView paperlessTitle) {
    this.rootView = rootView;
    this.onBoardingSetPaperless = onBoardingSetPaperless;
    this.paperlessBody = paperlessBody;
    this.paperlessButton = paperlessButton;
    this.paperlessImg = paperlessImg;
    this.paperlessLaterButton = paperlessLaterButton;
    this.paperlessTitle = paperlessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPaperlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPaperlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays false so this returns the layout root for `bind`. Attaching happens
    // afterwards by hand, and `parent` must be non-null if `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_paperless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPaperlessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all six lookups one shared failure exit. Because `id` is set before
    // each lookup, a missing `paperlessButton` with a present `onBoardingSetPaperless` and
    // `paperlessBody` reports the `paperlessButton` id.
    missingId: {
      id = R.id.onBoardingSetPaperless;
      ConstraintLayout onBoardingSetPaperless = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingSetPaperless == null) {
        break missingId;
      }

      id = R.id.paperlessBody;
      TextView paperlessBody = ViewBindings.findChildViewById(rootView, id);
      if (paperlessBody == null) {
        break missingId;
      }

      id = R.id.paperlessButton;
      // The variable's type drives the inferred cast, so a view of another class under this id
      // throws `ClassCastException` rather than counting as missing.
      ZeroLoadingButtonView paperlessButton = ViewBindings.findChildViewById(rootView, id);
      if (paperlessButton == null) {
        break missingId;
      }

      id = R.id.paperlessImg;
      ImageView paperlessImg = ViewBindings.findChildViewById(rootView, id);
      if (paperlessImg == null) {
        break missingId;
      }

      id = R.id.paperlessLaterButton;
      AppCompatButton paperlessLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (paperlessLaterButton == null) {
        break missingId;
      }

      id = R.id.paperlessTitle;
      TextView paperlessTitle = ViewBindings.findChildViewById(rootView, id);
      if (paperlessTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root element must be a `ConstraintLayout`
      // for this cast.
      return new FragmentOnboardingPaperlessBinding((ConstraintLayout) rootView,
          onBoardingSetPaperless, paperlessBody, paperlessButton, paperlessImg, paperlessLaterButton,
          paperlessTitle);
    }
    // Resolves the id kept from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
