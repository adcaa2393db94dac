/*
 * Resolves the five required child views of the holder_pending_application_card layout into public
 * final fields, or fails at once. The two inflate overloads only inflate the layout and then
 * delegate to bind. bind performs the checked lookups in order and hands the results to the
 * private constructor, so every instance holds only non-null views. getRoot returns the CardView
 * that bind received.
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

public final class HolderPendingApplicationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView statusLabel;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what upholds the
   * NonNull marks on the fields.
   */
  private HolderPendingApplicationCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView image,
      @NonNull TextView productDescription, @NonNull TextView productTitle,
      @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.image = image;
    this.productDescription = productDescription;
    this.productTitle = productTitle;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPendingApplicationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPendingApplicationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_pending_application_card, parent, false);
    // Attaching after inflation rather than through the inflater keeps the returned root equal to
    // the card, so bind always receives the card and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPendingApplicationCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing matches; with a duplicated ID the first match in child order is bound.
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

      return new HolderPendingApplicationCardBinding((CardView) rootView, actionButton, image,
          productDescription, productTitle, statusLabel);
    }
    // getResourceName yields the full package:type/entry form, and it throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
