/*
 * Binds three views of holder_feature_simple_item under a LinearLayout root: a description, a name
 * and a tip icon. inflate inflates detached, optionally adds the root to a parent, and hands it to
 * bind. bind resolves description, name and tipIcon in that order. It builds the instance only if
 * all resolve, and otherwise it throws a NullPointerException naming the first missing id.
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
 * Views of holder_feature_simple_item, rooted at a LinearLayout.
 * bind never returns an instance with a view missing.
 */
public final class HolderFeatureSimpleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tipIcon;

  private HolderFeatureSimpleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView name, @NonNull ImageView tipIcon) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
    this.tipIcon = tipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.holder_feature_simple_item, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureSimpleItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the failing id.
    int id;
    // A break skips the return and falls through to the throw.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      // Only reached when description, name and tipIcon are all present.
      return new HolderFeatureSimpleItemBinding((LinearLayout) rootView, description, name,
          tipIcon);
    }
    // Builds the message from the full resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
