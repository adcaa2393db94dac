/*
 * Wraps a layout whose root is a LinearLayoutCompat and exposes two children, a TextView and an
 * ImageView, as typed fields. Both inflate overloads end in bind, which looks both children up and
 * either builds the binding or throws an exception naming the first one it could not find.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class OnboardingPaymentMethodSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final ImageView paymentMethodIcon;

  private OnboardingPaymentMethodSelectorItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView accountType, @NonNull ImageView paymentMethodIcon) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.paymentMethodIcon = paymentMethodIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPaymentMethodSelectorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPaymentMethodSelectorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the return value, while the parent
    // still supplies layout parameters; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_payment_method_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPaymentMethodSelectorItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the message names accountType.
      id = R.id.accountType;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.paymentMethodIcon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view's root is not a LinearLayoutCompat.
      return new OnboardingPaymentMethodSelectorItemBinding((LinearLayoutCompat) rootView,
          accountType, paymentMethodIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
