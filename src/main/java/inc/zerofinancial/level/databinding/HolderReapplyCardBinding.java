/*
 * Holds the six required child views of the holder_reapply_card layout under a CardView root.
 * inflate builds the layout, optionally adds it to a parent and delegates to bind, which can also
 * be called directly on a view that is already inflated. bind looks up the IDs in a fixed order
 * and returns a binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing ID. The lookups use the same action_button,
 * image, product_description, product_title and statusLabel IDs as the pending application card,
 * plus product_description2.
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

public final class HolderReapplyCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productDescription2;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView statusLabel;

  /**
   * Called only from bind; actionButton through statusLabel arrive in the same order as the
   * lookups, and productDescription and productDescription2 share a type, so their positions must
   * not be swapped.
   */
  private HolderReapplyCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView image,
      @NonNull TextView productDescription, @NonNull TextView productDescription2,
      @NonNull TextView productTitle, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.image = image;
    this.productDescription = productDescription;
    this.productDescription2 = productDescription2;
    this.productTitle = productTitle;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReapplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReapplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated card, not the parent, comes back from inflate;
    // the manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_reapply_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderReapplyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names are camelCase while several IDs are snake_case, so renaming a field does
      // not change which ID it is bound from.
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      // A second description view that is also required; a layout without product_description2
      // passes the first three checks and breaks here with id equal to R.id.product_description2.
      id = R.id.product_description2;
      TextView productDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (productDescription2 == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null; the cast requires the layout root to be a
      // CardView.
      return new HolderReapplyCardBinding((CardView) rootView, actionButton, image, productDescription, productDescription2, productTitle, statusLabel);
    }
    // id still holds the ID of the failing lookup, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
