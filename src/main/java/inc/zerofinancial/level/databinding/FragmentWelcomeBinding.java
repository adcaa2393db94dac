/*
 * Binds the fragment_welcome layout, the largest in this set. Bind resolves fourteen required
 * children under a FrameLayout root, among them buttons, text views, an EditText, a RecyclerView,
 * a Guideline and a FeatureGuidePageIndicatorView. Inflate builds the tree and defers to bind, so
 * both entry points share one set of checks. Every child, including the dev_token and
 * relogin_notice groups, must exist in the layout. If any is absent, bind throws a
 * NullPointerException naming it, so a layout variant lacking one of these views cannot be bound
 * here.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.app.view.FeatureGuidePageIndicatorView;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed AppCompatButton, while devTokenLoginButton is a plain Button; each lookup's assignment
   * casts to the declared type, so a mismatch with the layout throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton activateCardButton;

  @NonNull
  public final TextView avantDescription;

  @NonNull
  public final ImageView biometricLogin;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final EditText devTokenInput;

  @NonNull
  public final Button devTokenLoginButton;

  @NonNull
  public final LinearLayout devTokenLoginContainer;

  @NonNull
  public final FrameLayout disclosureLayout;

  @NonNull
  public final TextView forgotPasswordLink;

  /**
   * A ConstraintLayout helper, yet bound as a required child like the rest; removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ZeroLoadingButtonView loginButton;

  /**
   * An app-level custom view; the layout must declare this class or a subclass under
   * R.id.pageIndicator for the assignment in bind to succeed.
   */
  @NonNull
  public final FeatureGuidePageIndicatorView pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reloginNoticeBanner;

  /**
   * Private, so instances exist only after bind has found all fourteen children.
   */
  private FragmentWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton activateCardButton, @NonNull TextView avantDescription,
      @NonNull ImageView biometricLogin, @NonNull ConstraintLayout contentContainer,
      @NonNull EditText devTokenInput, @NonNull Button devTokenLoginButton,
      @NonNull LinearLayout devTokenLoginContainer, @NonNull FrameLayout disclosureLayout,
      @NonNull TextView forgotPasswordLink, @NonNull Guideline guideline,
      @NonNull ZeroLoadingButtonView loginButton,
      @NonNull FeatureGuidePageIndicatorView pageIndicator, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout reloginNoticeBanner) {
    this.rootView = rootView;
    this.activateCardButton = activateCardButton;
    this.avantDescription = avantDescription;
    this.biometricLogin = biometricLogin;
    this.contentContainer = contentContainer;
    this.devTokenInput = devTokenInput;
    this.devTokenLoginButton = devTokenLoginButton;
    this.devTokenLoginContainer = devTokenLoginContainer;
    this.disclosureLayout = disclosureLayout;
    this.forgotPasswordLink = forgotPasswordLink;
    this.guideline = guideline;
    this.loginButton = loginButton;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.reloginNoticeBanner = reloginNoticeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Fourteen lookups in declaration order; for example, with guideline absent, the nine lookups
    // before it succeed, id ends as R.id.guideline, and loginButton through reloginNoticeBanner
    // are never searched.
    missingId: {
      id = R.id.activate_card_button;
      AppCompatButton activateCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activateCardButton == null) {
        break missingId;
      }

      id = R.id.avantDescription;
      TextView avantDescription = ViewBindings.findChildViewById(rootView, id);
      if (avantDescription == null) {
        break missingId;
      }

      id = R.id.biometricLogin;
      ImageView biometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (biometricLogin == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dev_token_input;
      // An EditText lookup; a view of another type under this ID would fail the cast rather than
      // return null.
      EditText devTokenInput = ViewBindings.findChildViewById(rootView, id);
      if (devTokenInput == null) {
        break missingId;
      }

      id = R.id.dev_token_login_button;
      Button devTokenLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (devTokenLoginButton == null) {
        break missingId;
      }

      id = R.id.dev_token_login_container;
      LinearLayout devTokenLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (devTokenLoginContainer == null) {
        break missingId;
      }

      id = R.id.disclosure_layout;
      FrameLayout disclosureLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclosureLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordLink;
      TextView forgotPasswordLink = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLink == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loginButton;
      ZeroLoadingButtonView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      FeatureGuidePageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // Uses the same R.id.recyclerView as FragmentSimpleRecyclerBinding; the search is confined
      // to this rootView, so the shared ID does not make the two layouts interfere.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relogin_notice_banner;
      LinearLayout reloginNoticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (reloginNoticeBanner == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the FrameLayout cast throws
      // ClassCastException if the layout root has another type.
      return new FragmentWelcomeBinding((FrameLayout) rootView, activateCardButton,
          avantDescription, biometricLogin, contentContainer, devTokenInput, devTokenLoginButton,
          devTokenLoginContainer, disclosureLayout, forgotPasswordLink, guideline, loginButton,
          pageIndicator, recyclerView, reloginNoticeBanner);
    }
    // Reached only by a break, with id naming the first missing view, which getResourceName
    // renders as package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
