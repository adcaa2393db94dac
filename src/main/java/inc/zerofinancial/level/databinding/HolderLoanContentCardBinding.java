/*
 * Binds the holder_loan_content_card layout: a CardView root with two buttons, an image and a
 * title text. Both inflate overloads end in bind. bind looks up the four children in order and
 * returns the binding, or throws naming the first id not found.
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

public final class HolderLoanContentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * header is typed as an AppCompatButton, not a text view. A view with this id of another type
   * throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final AppCompatButton header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private HolderLoanContentCardBinding(@NonNull CardView rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatButton header, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.header = header;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLoanContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLoanContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. It is attached below, and must then be non-null.
    View root = inflater.inflate(R.layout.holder_loan_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLoanContentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is button, header, image, title. When several are missing, the earliest in
      // that order is reported.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatButton header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here rather than stored in a separate container field, so a non-CardView
      // root fails only after all lookups succeed.
      return new HolderLoanContentCardBinding((CardView) rootView, button, header, image, title);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into the
    // readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
