/*
 * Binds the three id-bearing views of holder_feature_menu_with_options: an outer LinearLayout, an
 * options LinearLayout and a title TextView. inflate inflates without attaching, adds the root to
 * the parent on request, and calls bind. bind looks up container, optionsContainer and title in
 * that order. It returns the instance only if all three are found, else it throws a
 * NullPointerException naming the missing id.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * Views of holder_feature_menu_with_options, rooted at a FrameLayout.
 * bind never returns an instance with a view missing.
 */
public final class HolderFeatureMenuWithOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView title;

  private HolderFeatureMenuWithOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout optionsContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.optionsContainer = optionsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureMenuWithOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureMenuWithOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if any, is done by the following addView.
    View root = inflater.inflate(R.layout.holder_feature_menu_with_options, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureMenuWithOptionsBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the message after the block names the one that failed.
    int id;
    // Any failed lookup breaks here and skips the return.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when container, optionsContainer and title were all found.
      return new HolderFeatureMenuWithOptionsBinding((FrameLayout) rootView, container,
          optionsContainer, title);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
