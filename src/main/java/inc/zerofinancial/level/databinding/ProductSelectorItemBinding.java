/*
 * Wraps a layout whose root is a LinearLayoutCompat and exposes seven child views, six TextViews
 * and one plain View, as typed fields. Both inflate overloads end in bind, which looks the
 * children up one by one in a fixed order. Bind builds the binding only when all seven are found;
 * otherwise it throws an exception naming the first one missing.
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

public final class ProductSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain View because no subclass-specific calls are exposed for it.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final TextView labelPrincipal;

  @NonNull
  public final TextView productId;

  @NonNull
  public final TextView secondaryAmount;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final TextView status;

  private ProductSelectorItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomDivider, @NonNull TextView currentBalance,
      @NonNull TextView labelPrincipal, @NonNull TextView productId,
      @NonNull TextView secondaryAmount, @NonNull TextView secondaryLabel, @NonNull TextView status) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.currentBalance = currentBalance;
    this.labelPrincipal = labelPrincipal;
    this.productId = productId;
    this.secondaryAmount = secondaryAmount;
    this.secondaryLabel = secondaryLabel;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but attaching is left to addView, so the inflated root
    // is what bind receives; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectorItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so a break leaves id naming the view that was not
    // found.
    int id;
    missingId: {
      // Order matters for the error: if currentBalance and status are both missing, the exception
      // names currentBalance, the earlier lookup.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.currentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      // The resource IDs for labelPrincipal and productId use underscores, unlike the field names,
      // so renaming either side needs both changed.
      id = R.id.label_principal;
      TextView labelPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (labelPrincipal == null) {
        break missingId;
      }

      id = R.id.product_id;
      TextView productId = ViewBindings.findChildViewById(rootView, id);
      if (productId == null) {
        break missingId;
      }

      id = R.id.secondaryAmount;
      TextView secondaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAmount == null) {
        break missingId;
      }

      id = R.id.secondaryLabel;
      TextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ProductSelectorItemBinding((LinearLayoutCompat) rootView, bottomDivider,
          currentBalance, labelPrincipal, productId, secondaryAmount, secondaryLabel, status);
    }
    // getResourceName yields a string of the form package:id/name, for example ending in id/status
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
