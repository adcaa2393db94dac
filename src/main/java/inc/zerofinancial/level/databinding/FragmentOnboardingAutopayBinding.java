/*
 * Binds the autopay onboarding layout, whose root is a `ConstraintLayout`, to six typed child
 * views. `inflate` builds the tree from `fragment_onboarding_autopay` and optionally adds it to a
 * parent, then calls `bind`. `bind` resolves each child by id in a fixed order and constructs the
 * binding only when all six are present. Otherwise it throws with the resource name of the first
 * missing id.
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

public final class FragmentOnboardingAutopayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoPayImg;

  @NonNull
  public final AppCompatButton autoPayLaterButton;

  @NonNull
  public final TextView autoPaySubtitle;

  @NonNull
  public final TextView autoPayTitle;

  @NonNull
  public final ZeroLoadingButtonView enrollAutoPayButton;

  /**
   * A child `ConstraintLayout` looked up by its own id; it is a separate object from `rootView`,
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout onBoardingStarAutopay;

  private FragmentOnboardingAutopayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoPayImg, @NonNull AppCompatButton autoPayLaterButton,
      @NonNull TextView autoPaySubtitle, @NonNull TextView autoPayTitle,
      @NonNull ZeroLoadingButtonView enrollAutoPayButton,
      @NonNull ConstraintLayout onBoardingStarAutopay) {
    this.rootView = rootView;
    this.autoPayImg = autoPayImg;
    this.autoPayLaterButton = autoPayLaterButton;
    this.autoPaySubtitle = autoPaySubtitle;
    this.autoPayTitle = autoPayTitle;
    this.enrollAutoPayButton = enrollAutoPayButton;
    this.onBoardingStarAutopay = onBoardingStarAutopay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes `inflate` return the layout root, which `bind` needs. The
    // root is added to `parent` only afterwards, so `attachToParent` true with a null `parent`
    // throws.
    View root = inflater.inflate(R.layout.fragment_onboarding_autopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAutopayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes `id` first, then breaks out on null, so the code after the block always
    // knows which id failed. `autoPayImg` is checked first, so it is reported first when several
    // views are missing.
    missingId: {
      id = R.id.autoPayImg;
      ImageView autoPayImg = ViewBindings.findChildViewById(rootView, id);
      if (autoPayImg == null) {
        break missingId;
      }

      id = R.id.autoPayLaterButton;
      AppCompatButton autoPayLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPayLaterButton == null) {
        break missingId;
      }

      id = R.id.autoPaySubtitle;
      TextView autoPaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySubtitle == null) {
        break missingId;
      }

      id = R.id.autoPayTitle;
      TextView autoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPayTitle == null) {
        break missingId;
      }

      id = R.id.enrollAutoPayButton;
      // Assigning to a `ZeroLoadingButtonView` variable means a view of another class under this
      // id throws `ClassCastException` instead of being treated as missing.
      ZeroLoadingButtonView enrollAutoPayButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollAutoPayButton == null) {
        break missingId;
      }

      id = R.id.onBoardingStarAutopay;
      ConstraintLayout onBoardingStarAutopay = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingStarAutopay == null) {
        break missingId;
      }

      // Only reached after all six lookups returned non-null; the root must itself be a
      // `ConstraintLayout` for this cast to succeed.
      return new FragmentOnboardingAutopayBinding((ConstraintLayout) rootView, autoPayImg,
          autoPayLaterButton, autoPaySubtitle, autoPayTitle, enrollAutoPayButton,
          onBoardingStarAutopay);
    }
    // Looks up the name of the id left by the failed step, so the message reads as a resource name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
