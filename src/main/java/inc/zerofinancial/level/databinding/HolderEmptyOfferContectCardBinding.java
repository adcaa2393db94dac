/*
 * Binds the holder_empty_offer_contect_card layout, rooted at a LinearLayout, to an image and two
 * text views. Callers inflate through either inflate overload or pass an existing root to bind.
 * bind looks up image, subTitle and title in that order and returns a binding only when all three
 * exist; otherwise it throws with the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * Instances come only from bind, so every field refers to a view found under the root.
 */
public final class HolderEmptyOfferContectCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private HolderEmptyOfferContectCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEmptyOfferContectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEmptyOfferContectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, and parent only contributes layout params;
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_empty_offer_contect_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEmptyOfferContectCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If image is found but subTitle is not, id has already moved on to subTitle, so the message
      // names subTitle.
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

      // The LinearLayout cast is checked here, after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-id error.
      return new HolderEmptyOfferContectCardBinding((LinearLayout) rootView, image, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
