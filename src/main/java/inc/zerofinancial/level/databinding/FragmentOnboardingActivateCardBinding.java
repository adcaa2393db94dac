/*
 * Binds the card activation onboarding layout to typed view fields. `inflate` creates the view
 * tree from `fragment_onboarding_activate_card` and hands its root to `bind`. `bind` fetches seven
 * child views by id in a fixed order and builds the binding only if every one is found. The
 * `RelativeLayout` root stays private and is reached through `getRoot`. The children are public
 * final fields that stay the same for the binding's lifetime.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

public final class FragmentOnboardingActivateCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activateCardImg;

  @NonNull
  public final TextView activateCardSubtitle;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final AppCompatButton laterButton;

  @NonNull
  public final ConstraintLayout onboardingStartContainer;

  @NonNull
  public final TextView title;

  /**
   * Typed as the app's `ZeroLoadingButtonView`, so the view with this id must be that class or a
   * subclass, or the assignment in `bind` fails.
   */
  @NonNull
  public final ZeroLoadingButtonView toActivateCardButton;

  private FragmentOnboardingActivateCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activateCardImg, @NonNull TextView activateCardSubtitle,
      @NonNull NestedScrollView container, @NonNull AppCompatButton laterButton,
      @NonNull ConstraintLayout onboardingStartContainer, @NonNull TextView title,
      @NonNull ZeroLoadingButtonView toActivateCardButton) {
    this.rootView = rootView;
    this.activateCardImg = activateCardImg;
    this.activateCardSubtitle = activateCardSubtitle;
    this.container = container;
    this.laterButton = laterButton;
    this.onboardingStartContainer = onboardingStartContainer;
    this.title = title;
    this.toActivateCardButton = toActivateCardButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays false so the returned view is the layout root, which `bind` needs. When
    // `attachToParent` is true, the root is added to `parent` afterwards, so `parent` must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_activate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingActivateCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below. The
    // checks run in field order, so if both `laterButton` and `title` were missing, the exception
    // would name `laterButton`.
    missingId: {
      id = R.id.activateCardImg;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with `ClassCastException` rather than returning null.
      ImageView activateCardImg = ViewBindings.findChildViewById(rootView, id);
      if (activateCardImg == null) {
        break missingId;
      }

      id = R.id.activateCardSubtitle;
      TextView activateCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (activateCardSubtitle == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.laterButton;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.onboardingStartContainer;
      ConstraintLayout onboardingStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStartContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toActivateCardButton;
      ZeroLoadingButtonView toActivateCardButton = ViewBindings.findChildViewById(rootView, id);
      if (toActivateCardButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast to `RelativeLayout`, so a
      // different root element type throws here.
      return new FragmentOnboardingActivateCardBinding((RelativeLayout) rootView, activateCardImg,
          activateCardSubtitle, container, laterButton, onboardingStartContainer, title,
          toActivateCardButton);
    }
    // `id` still holds the value set just before the failed lookup, which is how the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
