/*
 * Holds the five child views of the include_payment_protection_success layout (title, description,
 * body, image and a go-back-home button) plus the ConstraintLayout root. inflate builds the tree
 * and passes the root to bind. bind searches for each child by id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. After construction, the
 * fields are final and all point into the tree returned by getRoot.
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

public final class IncludePaymentProtectionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be an AppCompatButton or subclass; otherwise the lookup's unchecked
   * cast throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton goBackHomeButton;

  @NonNull
  public final TextView successBody;

  @NonNull
  public final TextView successDescription;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successTitle;

  /**
   * Called only from bind, after all five children have been found.
   */
  private IncludePaymentProtectionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton goBackHomeButton, @NonNull TextView successBody,
      @NonNull TextView successDescription, @NonNull ImageView successImage,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.goBackHomeButton = goBackHomeButton;
    this.successBody = successBody;
    this.successDescription = successDescription;
    this.successImage = successImage;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentProtectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentProtectionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater; the explicit addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_payment_protection_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child surfaces as an exception with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static IncludePaymentProtectionSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by name.
    int id;
    missingId: {
      // Order decides which id is reported. For example, with goBackHomeButton and successTitle
      // both missing, goBackHomeButton is named.
      id = R.id.goBackHomeButton;
      AppCompatButton goBackHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackHomeButton == null) {
        break missingId;
      }

      id = R.id.successBody;
      TextView successBody = ViewBindings.findChildViewById(rootView, id);
      if (successBody == null) {
        break missingId;
      }

      id = R.id.successDescription;
      TextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // The final cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new IncludePaymentProtectionSuccessBinding((ConstraintLayout) rootView, goBackHomeButton,
          successBody, successDescription, successImage, successTitle);
    }
    // id holds the lookup that broke out; getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
