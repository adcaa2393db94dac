/*
 * Looks up and holds the four required child views of the holder_placeholder layout, whose root is
 * a ConstraintLayout. inflate builds the layout, optionally adds it to a parent and passes it to
 * bind. bind resolves each ID in turn, constructs the binding once all four are present, and
 * otherwise throws naming the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyTrxContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private HolderPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyTrxContainer, @NonNull ImageView image, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyTrxContainer = emptyTrxContainer;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyTrxContainer;
      // The result of findChildViewById is assigned to a LinearLayout, so a view that carries this
      // ID but has another type causes a ClassCastException here instead of a null check failure.
      LinearLayout emptyTrxContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyTrxContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when none of the four lookups broke out of the block; the cast requires the
      // layout root to be a ConstraintLayout.
      return new HolderPlaceholderBinding((ConstraintLayout) rootView, emptyTrxContainer, image,
          subTitle, title);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
