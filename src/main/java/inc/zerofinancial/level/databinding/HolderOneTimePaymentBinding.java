/*
 * Binds the one-time payment holder layout, whose root is a LinearLayoutCompat. inflate creates
 * the views from the layout resource, and bind resolves editPayment, paymentContainer,
 * paymentLabel and paymentText into public fields in that fixed order. Lookup stops at the first
 * missing id, which is named in the thrown exception.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderOneTimePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView editPayment;

  @NonNull
  public final LinearLayoutCompat paymentContainer;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView paymentText;

  private HolderOneTimePaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView editPayment, @NonNull LinearLayoutCompat paymentContainer,
      @NonNull TextView paymentLabel, @NonNull TextView paymentText) {
    this.rootView = rootView;
    this.editPayment = editPayment;
    this.paymentContainer = paymentContainer;
    this.paymentLabel = paymentLabel;
    this.paymentText = paymentText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOneTimePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root comes back detached and without parent-derived layout
    // params, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOneTimePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time; it is attached separately below,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_one_time_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOneTimePaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the id that failed.
    int id;
    missingId: {
      id = R.id.editPayment;
      TextView editPayment = ViewBindings.findChildViewById(rootView, id);
      if (editPayment == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      LinearLayoutCompat paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentLabel;
      TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.paymentText;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the layout's root must itself be a
      // LinearLayoutCompat for this cast to pass.
      return new HolderOneTimePaymentBinding((LinearLayoutCompat) rootView, editPayment,
          paymentContainer, paymentLabel, paymentText);
    }
    // A missing view is reported as NullPointerException carrying the resource name, so a caller
    // that wants to catch a binding failure must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
