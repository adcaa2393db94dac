/*
 * Wraps the holder_feature_link_button layout, whose root is itself the only bound widget, an
 * AppCompatButton. HolderFeatureFooterBinding.bind calls bind on the view it finds under
 * linkButtonContainer, so that included view must be such a button.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import inc.zerofinancial.level.R;

public final class HolderFeatureLinkButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  /**
   * Same instance as rootView, because the layout has no child views to look up.
   */
  @NonNull
  public final AppCompatButton linkButton;

  private HolderFeatureLinkButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton linkButton) {
    this.rootView = rootView;
    this.linkButton = linkButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureLinkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureLinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_feature_link_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureLinkButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, there is no missing-id path, so a null root is rejected directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    AppCompatButton linkButton = (AppCompatButton) rootView;

    return new HolderFeatureLinkButtonBinding((AppCompatButton) rootView, linkButton);
  }
}
