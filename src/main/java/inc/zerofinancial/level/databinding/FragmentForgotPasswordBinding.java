/*
 * Gives typed access to the views of fragment_forgot_password. Both inflate overloads end in bind,
 * which finds nine views by id in a fixed order and hands them to the private constructor, so
 * instances come only from these static methods. The root LinearLayout is private and reached
 * through getRoot, while the nine child views are public final fields.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

/**
 * Views of fragment_forgot_password, rooted at a LinearLayout.
 * bind never returns an instance with a view missing.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private so the root is read only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout confirmationContainer;

  @NonNull
  public final TextView confirmationMessage;

  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ZeroLoadingButtonView sendResetButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout confirmationContainer,
      @NonNull TextView confirmationMessage, @NonNull TextInputEditText emailField,
      @NonNull TextInputLayout emailInputLayout, @NonNull LinearLayout formContainer,
      @NonNull FrameLayout loadingOverlay, @NonNull ZeroLoadingButtonView sendResetButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmationContainer = confirmationContainer;
    this.confirmationMessage = confirmationMessage;
    this.emailField = emailField;
    this.emailInputLayout = emailInputLayout;
    this.formContainer = formContainer;
    this.loadingOverlay = loadingOverlay;
    this.sendResetButton = sendResetButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any parent
    // and the binding comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build the root's
    // layout params. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the first view that was not
    // found. For example, if both emailField and toolbar are absent, the error names emailField.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmation_container;
      LinearLayout confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_message;
      TextView confirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.sendResetButton;
      ZeroLoadingButtonView sendResetButton = ViewBindings.findChildViewById(rootView, id);
      if (sendResetButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, closeButton,
          confirmationContainer, confirmationMessage, emailField, emailInputLayout, formContainer,
          loadingOverlay, sendResetButton, toolbar);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
