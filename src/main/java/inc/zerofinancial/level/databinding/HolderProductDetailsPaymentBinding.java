/*
 * Binds twenty required child views of the holder_product_details_payment layout, whose root is a
 * FrameLayout, to public final fields. The views are text fields, containers, two buttons, a
 * spacer view and an image. The inflate overloads inflate that layout, optionally attach it and
 * delegate to bind. bind runs twenty lookups in the same order as the fields, which is name order,
 * and stops at the first missing ID. It throws with that ID's resource name, so when several views
 * are missing only the earliest in this sequence is reported. A successful bind passes all twenty
 * views, plus the cast root, to the private constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderProductDetailsPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avantAccountNumber;

  @NonNull
  public final TextView avantAddress;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Declared as plain View, so the layout may give this ID to a view of any type and the lookup
   * only checks that it exists.
   */
  @NonNull
  public final View buttonGapView;

  @NonNull
  public final AppCompatButton makePaymentButton;

  @NonNull
  public final LinearLayout payOffContainer;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final LinearLayout paymentFailureContainer;

  @NonNull
  public final LinearLayout paymentStatusContainer;

  @NonNull
  public final TextView paymentStatusLabel;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView payoffAmount;

  @NonNull
  public final TextView payoffDescription;

  /**
   * Bound as LinearLayout even though its name suggests a button, so the layout must give this ID
   * to a LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout payoffDetailsButton;

  @NonNull
  public final LinearLayout payoffEmailDetailContainer;

  @NonNull
  public final AppCompatButton setupAutopayButton;

  @NonNull
  public final LinearLayout soldContainer;

  @NonNull
  public final TextView soldMinimunPayment;

  @NonNull
  public final LinearLayout trxLayoutContainer;

  @NonNull
  public final ImageView warningSign;

  /**
   * Parameters are positional and several share a type, so swapping two TextView or LinearLayout
   * arguments in the call from bind would still compile yet wire the wrong views; keep the call
   * and this list in the same order.
   */
  private HolderProductDetailsPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView avantAccountNumber, @NonNull TextView avantAddress,
      @NonNull LinearLayout buttonContainer, @NonNull View buttonGapView,
      @NonNull AppCompatButton makePaymentButton, @NonNull LinearLayout payOffContainer,
      @NonNull TextView paymentDescription, @NonNull LinearLayout paymentFailureContainer,
      @NonNull LinearLayout paymentStatusContainer, @NonNull TextView paymentStatusLabel,
      @NonNull TextView paymentTitle, @NonNull TextView payoffAmount,
      @NonNull TextView payoffDescription, @NonNull LinearLayout payoffDetailsButton,
      @NonNull LinearLayout payoffEmailDetailContainer, @NonNull AppCompatButton setupAutopayButton,
      @NonNull LinearLayout soldContainer, @NonNull TextView soldMinimunPayment,
      @NonNull LinearLayout trxLayoutContainer, @NonNull ImageView warningSign) {
    this.rootView = rootView;
    this.avantAccountNumber = avantAccountNumber;
    this.avantAddress = avantAddress;
    this.buttonContainer = buttonContainer;
    this.buttonGapView = buttonGapView;
    this.makePaymentButton = makePaymentButton;
    this.payOffContainer = payOffContainer;
    this.paymentDescription = paymentDescription;
    this.paymentFailureContainer = paymentFailureContainer;
    this.paymentStatusContainer = paymentStatusContainer;
    this.paymentStatusLabel = paymentStatusLabel;
    this.paymentTitle = paymentTitle;
    this.payoffAmount = payoffAmount;
    this.payoffDescription = payoffDescription;
    this.payoffDetailsButton = payoffDetailsButton;
    this.payoffEmailDetailContainer = payoffEmailDetailContainer;
    this.setupAutopayButton = setupAutopayButton;
    this.soldContainer = soldContainer;
    this.soldMinimunPayment = soldMinimunPayment;
    this.trxLayoutContainer = trxLayoutContainer;
    this.warningSign = warningSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-derived layout params
    // while still returning the root itself, and attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.holder_product_details_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductDetailsPaymentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the failing view; for
    // instance, if only warningSign is missing, all nineteen earlier checks pass and the break
    // leaves id equal to R.id.warningSign.
    int id;
    missingId: {
      id = R.id.avantAccountNumber;
      // Each lookup searches below rootView and is cast to the declared type; a missing ID gives
      // null, which the check turns into a break.
      TextView avantAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (avantAccountNumber == null) {
        break missingId;
      }

      id = R.id.avantAddress;
      TextView avantAddress = ViewBindings.findChildViewById(rootView, id);
      if (avantAddress == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonGapView;
      View buttonGapView = ViewBindings.findChildViewById(rootView, id);
      if (buttonGapView == null) {
        break missingId;
      }

      id = R.id.makePaymentButton;
      AppCompatButton makePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentButton == null) {
        break missingId;
      }

      id = R.id.payOffContainer;
      LinearLayout payOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (payOffContainer == null) {
        break missingId;
      }

      id = R.id.paymentDescription;
      TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentFailureContainer;
      LinearLayout paymentFailureContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailureContainer == null) {
        break missingId;
      }

      id = R.id.paymentStatusContainer;
      LinearLayout paymentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusContainer == null) {
        break missingId;
      }

      id = R.id.paymentStatusLabel;
      TextView paymentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusLabel == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.payoffAmount;
      TextView payoffAmount = ViewBindings.findChildViewById(rootView, id);
      if (payoffAmount == null) {
        break missingId;
      }

      id = R.id.payoffDescription;
      TextView payoffDescription = ViewBindings.findChildViewById(rootView, id);
      if (payoffDescription == null) {
        break missingId;
      }

      id = R.id.payoffDetailsButton;
      LinearLayout payoffDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (payoffDetailsButton == null) {
        break missingId;
      }

      id = R.id.payoffEmailDetailContainer;
      LinearLayout payoffEmailDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (payoffEmailDetailContainer == null) {
        break missingId;
      }

      id = R.id.setupAutopayButton;
      AppCompatButton setupAutopayButton = ViewBindings.findChildViewById(rootView, id);
      if (setupAutopayButton == null) {
        break missingId;
      }

      id = R.id.soldContainer;
      LinearLayout soldContainer = ViewBindings.findChildViewById(rootView, id);
      if (soldContainer == null) {
        break missingId;
      }

      id = R.id.soldMinimunPayment;
      TextView soldMinimunPayment = ViewBindings.findChildViewById(rootView, id);
      if (soldMinimunPayment == null) {
        break missingId;
      }

      id = R.id.trxLayoutContainer;
      LinearLayout trxLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (trxLayoutContainer == null) {
        break missingId;
      }

      id = R.id.warningSign;
      ImageView warningSign = ViewBindings.findChildViewById(rootView, id);
      if (warningSign == null) {
        break missingId;
      }

      // Reached only after all twenty checks passed; the FrameLayout cast is the only step here
      // that can still fail.
      return new HolderProductDetailsPaymentBinding((FrameLayout) rootView, avantAccountNumber,
          avantAddress, buttonContainer, buttonGapView, makePaymentButton, payOffContainer,
          paymentDescription, paymentFailureContainer, paymentStatusContainer, paymentStatusLabel,
          paymentTitle, payoffAmount, payoffDescription, payoffDetailsButton,
          payoffEmailDetailContainer, setupAutopayButton, soldContainer, soldMinimunPayment,
          trxLayoutContainer, warningSign);
    }
    // The message carries the package:type/entry name from the resources, and a bad id would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
