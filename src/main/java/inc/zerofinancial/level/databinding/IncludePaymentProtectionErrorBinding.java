/*
 * Holds the four child views of the include_payment_protection_error layout (title, description,
 * image and a dismiss button) plus the ConstraintLayout root. inflate builds the tree from that
 * layout and passes the root to bind. bind looks up each child by id in a fixed order and
 * constructs the holder through the private constructor, or throws, naming the first id it could
 * not find. Once built, every field is final and refers to a view inside the tree returned by
 * getRoot.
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

public final class IncludePaymentProtectionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorDescription;

  /**
   * Typed as AppCompatButton, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton errorDismissButton;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  /**
   * Only bind reaches this, once all four lookups have returned non-null.
   */
  private IncludePaymentProtectionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorDescription, @NonNull AppCompatButton errorDismissButton,
      @NonNull ImageView errorImage, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorDismissButton = errorDismissButton;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentProtectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentProtectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; with attachToParent set to true, a non-null parent is
    // required for the addView that follows.
    View root = inflater.inflate(R.layout.include_payment_protection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after any addView, so the root may already sit in parent at
    // that point.
    return bind(root);
  }

  @NonNull
  public static IncludePaymentProtectionErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      // Lookups stop at the first failure. If errorDescription and errorTitle are both missing,
      // the message names errorDescription.
      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorDismissButton;
      AppCompatButton errorDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (errorDismissButton == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new IncludePaymentProtectionErrorBinding((ConstraintLayout) rootView,
          errorDescription, errorDismissButton, errorImage, errorTitle);
    }
    // Reached only by a break, after id was set to the failed lookup; getResourceName expands it
    // to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
