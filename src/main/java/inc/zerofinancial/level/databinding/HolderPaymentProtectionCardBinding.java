/*
 * Gives typed, final access to the five required child views of the holder_payment_protection_card
 * layout, so callers never repeat ID lookups. Both inflate overloads end in bind, and a view that
 * is already inflated can go straight to bind. bind checks every required ID in a fixed order. It
 * builds the instance only when all of them resolve, and otherwise throws with the name of the
 * first ID that is missing. Apart from these view references the class keeps no state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderPaymentProtectionCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatButton learnMoreButton;

  @NonNull
  public final TextView paymentAutoPay;

  @NonNull
  public final TextView paymentProtectionBody;

  private HolderPaymentProtectionCardBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewCross, @NonNull ImageView img,
      @NonNull AppCompatButton learnMoreButton, @NonNull TextView paymentAutoPay,
      @NonNull TextView paymentProtectionBody) {
    this.rootView = rootView;
    this.imageViewCross = imageViewCross;
    this.img = img;
    this.learnMoreButton = learnMoreButton;
    this.paymentAutoPay = paymentAutoPay;
    this.paymentProtectionBody = paymentProtectionBody;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPaymentProtectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPaymentProtectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can build layout params
    // from the parent yet still returns the card itself, not the parent; attaching is then done by
    // hand below, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_payment_protection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPaymentProtectionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found; a layout without img passes the first check and breaks at the second with id
    // equal to R.id.img.
    missingId: {
      id = R.id.imageViewCross;
      ImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      AppCompatButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.paymentAutoPay;
      TextView paymentAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentAutoPay == null) {
        break missingId;
      }

      id = R.id.paymentProtectionBody;
      TextView paymentProtectionBody = ViewBindings.findChildViewById(rootView, id);
      if (paymentProtectionBody == null) {
        break missingId;
      }

      return new HolderPaymentProtectionCardBinding((CardView) rootView, imageViewCross, img,
          learnMoreButton, paymentAutoPay, paymentProtectionBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
