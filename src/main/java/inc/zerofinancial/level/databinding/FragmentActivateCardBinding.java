/*
 * Gives typed access to the views of the R.layout.fragment_activate_card layout. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each of twenty required
 * child views by id and calls the private constructor only after all of them are found, so a
 * binding either holds every view or is never created. Callers keep the returned object and read
 * its public fields, and getRoot yields the layout's top RelativeLayout to use as screen content.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

/**
 * All fields are final and set once in the constructor, and the class is final, so bind is the
 * only way to build an instance.
 */
public final class FragmentActivateCardBinding implements ViewBinding {
  /**
   * The inflated layout's top view: bind casts the view it is given rather than looking it up, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below matches one lookup in bind, in the same order, and is never null once
   * a binding exists.
   */
  @NonNull
  public final ZeroLoadingButtonView activateCardButton;

  @NonNull
  public final TextView activateCardSubtitle;

  @NonNull
  public final LinearLayout activateInputContainer;

  @NonNull
  public final ProgressBar centerProgressBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout closeButtonContainer;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final AppCompatEditText creditCardField;

  @NonNull
  public final TextInputLayout creditCardInputLayout;

  @NonNull
  public final AppCompatEditText emailField;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ZeroLoadingButtonView finishButton;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final AppCompatEditText ssnField;

  @NonNull
  public final TextInputLayout ssnInputLayout;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null; the argument order must match both the assignments below and the call in bind.
   */
  private FragmentActivateCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ZeroLoadingButtonView activateCardButton,
      @NonNull TextView activateCardSubtitle, @NonNull LinearLayout activateInputContainer,
      @NonNull ProgressBar centerProgressBar, @NonNull ImageView closeButton,
      @NonNull LinearLayout closeButtonContainer, @NonNull NestedScrollView container,
      @NonNull AppCompatEditText creditCardField, @NonNull TextInputLayout creditCardInputLayout,
      @NonNull AppCompatEditText emailField, @NonNull TextInputLayout emailInputLayout,
      @NonNull ZeroLoadingButtonView finishButton, @NonNull LinearLayout inputContainer,
      @NonNull AppCompatEditText ssnField, @NonNull TextInputLayout ssnInputLayout,
      @NonNull LinearLayout titleContainer, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView toolbarSubTitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activateCardButton = activateCardButton;
    this.activateCardSubtitle = activateCardSubtitle;
    this.activateInputContainer = activateInputContainer;
    this.centerProgressBar = centerProgressBar;
    this.closeButton = closeButton;
    this.closeButtonContainer = closeButtonContainer;
    this.container = container;
    this.creditCardField = creditCardField;
    this.creditCardInputLayout = creditCardInputLayout;
    this.emailField = emailField;
    this.emailInputLayout = emailInputLayout;
    this.finishButton = finishButton;
    this.inputContainer = inputContainer;
    this.ssnField = ssnField;
    this.ssnInputLayout = ssnInputLayout;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no parent to build layout
    // params from; use the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs, while a non-null parent still lets matching layout params be created.
    View root = inflater.inflate(R.layout.fragment_activate_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's id; reaching
    // the return means all twenty views were found.
    missingId: {
      id = R.id.activateCardButton;
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported.
      ZeroLoadingButtonView activateCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activateCardButton == null) {
        break missingId;
      }

      id = R.id.activateCardSubtitle;
      TextView activateCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (activateCardSubtitle == null) {
        break missingId;
      }

      id = R.id.activate_input_container;
      LinearLayout activateInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (activateInputContainer == null) {
        break missingId;
      }

      id = R.id.center_progress_bar;
      ProgressBar centerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (centerProgressBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_button_container;
      LinearLayout closeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonContainer == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.creditCardField;
      AppCompatEditText creditCardField = ViewBindings.findChildViewById(rootView, id);
      if (creditCardField == null) {
        break missingId;
      }

      id = R.id.creditCardInputLayout;
      TextInputLayout creditCardInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInputLayout == null) {
        break missingId;
      }

      id = R.id.emailField;
      AppCompatEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.finishButton;
      ZeroLoadingButtonView finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.ssnField;
      AppCompatEditText ssnField = ViewBindings.findChildViewById(rootView, id);
      if (ssnField == null) {
        break missingId;
      }

      id = R.id.ssnInputLayout;
      TextInputLayout ssnInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssnInputLayout == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarSubTitle;
      TextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given view is a RelativeLayout, so bind must
      // receive this layout's root, not one of its children.
      return new FragmentActivateCardBinding((RelativeLayout) rootView, activateCardButton,
          activateCardSubtitle, activateInputContainer, centerProgressBar, closeButton,
          closeButtonContainer, container, creditCardField, creditCardInputLayout, emailField,
          emailInputLayout, finishButton, inputContainer, ssnField, ssnInputLayout,
          titleContainer, toolbar, toolbarContainer, toolbarSubTitle, toolbarTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
