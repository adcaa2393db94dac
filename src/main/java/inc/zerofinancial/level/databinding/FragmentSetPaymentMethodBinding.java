/*
 * Binds the fragment_set_payment_method layout to typed, final references. Inflate builds the view
 * tree and passes its root to bind, which finds five required children by ID and stores them with
 * the ConstraintLayout root. Both entry points run the same checks, so a returned instance holds
 * every view non-null, and a missing child stops binding with a NullPointerException naming its
 * resource.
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

public final class FragmentSetPaymentMethodBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as the narrower ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZeroLoadingButtonView enablePaymentMethodButton;

  @NonNull
  public final ImageView paymentMethodImg;

  @NonNull
  public final AppCompatButton paymentMethodLaterButton;

  @NonNull
  public final TextView paymentMethodSubtitle;

  @NonNull
  public final TextView paymentMethodTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private FragmentSetPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZeroLoadingButtonView enablePaymentMethodButton, @NonNull ImageView paymentMethodImg,
      @NonNull AppCompatButton paymentMethodLaterButton, @NonNull TextView paymentMethodSubtitle,
      @NonNull TextView paymentMethodTitle) {
    this.rootView = rootView;
    this.enablePaymentMethodButton = enablePaymentMethodButton;
    this.paymentMethodImg = paymentMethodImg;
    this.paymentMethodLaterButton = paymentMethodLaterButton;
    this.paymentMethodSubtitle = paymentMethodSubtitle;
    this.paymentMethodTitle = paymentMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false, so it only supplies layout params and attaching
    // happens below; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_set_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // for example, with only paymentMethodImg absent, the button check passes, id becomes
    // R.id.paymentMethodImg, and the three later lookups never run.
    missingId: {
      id = R.id.enablePaymentMethodButton;
      ZeroLoadingButtonView enablePaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (enablePaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodImg;
      ImageView paymentMethodImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImg == null) {
        break missingId;
      }

      id = R.id.paymentMethodLaterButton;
      AppCompatButton paymentMethodLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLaterButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodSubtitle;
      TextView paymentMethodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSubtitle == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentSetPaymentMethodBinding((ConstraintLayout) rootView,
          enablePaymentMethodButton, paymentMethodImg, paymentMethodLaterButton,
          paymentMethodSubtitle, paymentMethodTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
