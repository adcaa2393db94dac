/*
 * Gives typed references to the views of the holder_generic_error layout, so callers do not repeat
 * lookups. Both inflate methods end in bind, and a view that is already inflated can go straight
 * to bind. bind looks up each required child in a fixed order and builds the instance, or throws
 * on the first id it cannot find. An instance holds only final references and never changes after
 * construction.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderGenericErrorBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. rootContainer below refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton tryAgainButton;

  private HolderGenericErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonsContainer, @NonNull ImageView image,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull AppCompatButton tryAgainButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.image = image;
    this.rootContainer = rootContainer;
    this.subTitle = subTitle;
    this.title = title;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so the parent only supplies layout parameters. The view is
   * added afterwards when attachToParent is true, which means passing true needs a non-null
   * parent.
   */
  @NonNull
  public static HolderGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGenericErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the missing
    // view, skips the return and reaches the throw below.
    missingId: {
      id = R.id.buttons_container;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This step is not a lookup: the root itself is this view. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      id = R.id.try_again_button;
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new HolderGenericErrorBinding((ConstraintLayout) rootView, buttonsContainer, image,
          rootContainer, subTitle, title, tryAgainButton);
    }
    // For example, if only subTitle is absent, id still holds R.id.subTitle, and the message ends
    // with its resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
