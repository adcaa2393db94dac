/*
 * Provides typed access to the five required child views of the holder_savvy_money_card layout,
 * under a CardView root. The inflate overloads build the layout and hand it to bind, and bind
 * resolves every ID before constructing the binding. The first ID that cannot be found ends bind
 * with a NullPointerException carrying that resource name. The private constructor only stores the
 * resolved views, so each instance holds non-null references that never change.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderSavvyMoneyCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Required like the others: a layout without R.id.linearLayout makes bind throw even though this
   * container may hold no content of its own.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView title;

  private HolderSavvyMoneyCardBinding(@NonNull CardView rootView, @NonNull AppCompatButton button,
      @NonNull TextView description, @NonNull ImageView image,
      @NonNull LinearLayout linearLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.image = image;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSavvyMoneyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSavvyMoneyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the card itself, which bind requires, while
    // the parent still supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_savvy_money_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSavvyMoneyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view that has this ID but is not an AppCompatButton or subclass makes the assignment
      // throw ClassCastException, while a missing view gives null and leads to the break.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new HolderSavvyMoneyCardBinding((CardView) rootView, button, description, image, linearLayout, title);
    }
    // Reached only through a break; id names the view that was not found, and getResourceName
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
