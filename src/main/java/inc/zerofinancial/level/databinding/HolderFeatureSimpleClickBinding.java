/*
 * Binds four views of holder_feature_simple_click: an action TextView, a container LinearLayout,
 * an image and a title. inflate inflates the layout detached, optionally adds it to a parent, and
 * passes the root to bind. bind checks action, container, image and title in that order. It either
 * returns a fully populated instance or throws a NullPointerException that names the first id it
 * did not find.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * Views of holder_feature_simple_click, rooted at a FrameLayout.
 * bind never returns an instance with a view missing.
 */
public final class HolderFeatureSimpleClickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after each argument was found.
   */
  private HolderFeatureSimpleClickBinding(@NonNull FrameLayout rootView, @NonNull TextView action,
      @NonNull LinearLayout container, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.container = container;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureSimpleClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureSimpleClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; the parent is passed only so the inflater can build matching layout
    // params.
    View root = inflater.inflate(R.layout.holder_feature_simple_click, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent ends in a NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureSimpleClickBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error message.
    int id;
    // The first null lookup breaks out of this block to the throw; lookups after it are not made.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // Runs only when all four lookups succeeded.
      return new HolderFeatureSimpleClickBinding((FrameLayout) rootView, action, container, image,
          title);
    }
    // For example, if image is absent, the message gives image's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
