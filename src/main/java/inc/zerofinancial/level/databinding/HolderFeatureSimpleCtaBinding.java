/*
 * Binds four views of holder_feature_simple_cta, whose root is a LinearLayout: description, image,
 * redeem button and title. inflate inflates detached, attaches to the parent only on request, and
 * then calls bind. bind looks the views up in that order. It throws a NullPointerException naming
 * the first absent id, so a returned binding always has all four views.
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
 * Views of holder_feature_simple_cta, rooted at a LinearLayout.
 * bind never returns an instance with a view missing.
 */
public final class HolderFeatureSimpleCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView redeemButton;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private HolderFeatureSimpleCtaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView redeemButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.redeemButton = redeemButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureSimpleCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureSimpleCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; the view is attached below if requested.
    View root = inflater.inflate(R.layout.holder_feature_simple_cta, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureSimpleCtaBinding bind(@NonNull View rootView) {
    // Remembers the current id so the failure message can name it.
    int id;
    missingId: {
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

      // The snake_case id redeem_button is looked up here and stored in the camelCase field
      // redeemButton.
      id = R.id.redeem_button;
      TextView redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached once description, image, redeemButton and title are all found.
      return new HolderFeatureSimpleCtaBinding((LinearLayout) rootView, description, image,
          redeemButton, title);
    }
    // Resolves the failing int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
