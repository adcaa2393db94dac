/*
 * Binds the holder_callout_item_content layout, whose root is a LinearLayoutCompat. bind looks up
 * four children in the order actionButton, buttonContainer, description, dismissButton, and stops
 * at the first one absent with a NullPointerException naming it. Otherwise it reuses the root as
 * secondItem and builds the binding. Both inflate overloads create the tree and delegate to bind.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderCalloutItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatButton dismissButton;

  /**
   * Not looked up: bind stores the root here, so secondItem and getRoot() are the same view.
   */
  @NonNull
  public final LinearLayoutCompat secondItem;

  private HolderCalloutItemContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton actionButton, @NonNull LinearLayoutCompat buttonContainer,
      @NonNull TextView description, @NonNull AppCompatButton dismissButton,
      @NonNull LinearLayoutCompat secondItem) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.dismissButton = dismissButton;
    this.secondItem = secondItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCalloutItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCalloutItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView afterwards, so the layout root, not the
    // parent, reaches bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_callout_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCalloutItemContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      AppCompatButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast fails with ClassCastException if the
      // root is not a LinearLayoutCompat.
      LinearLayoutCompat secondItem = (LinearLayoutCompat) rootView;

      return new HolderCalloutItemContentBinding((LinearLayoutCompat) rootView, actionButton,
          buttonContainer, description, dismissButton, secondItem);
    }
    // id is the last value assigned, e.g. R.id.dismissButton when the first three were found, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
