/*
 * Binds the title text and bottom border of the holder_feature_menu_list_header layout, whose
 * LinearLayoutCompat root also serves as the public container field. inflate builds the tree and
 * calls bind. bind first casts the root, then looks up the two children and throws naming
 * whichever is first missing.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderFeatureMenuListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView textViewHeaderTitle;

  @NonNull
  public final View viewHeaderBottomBorder;

  private HolderFeatureMenuListHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView textViewHeaderTitle,
      @NonNull View viewHeaderBottomBorder) {
    this.rootView = rootView;
    this.container = container;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.viewHeaderBottomBorder = viewHeaderBottomBorder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeatureMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeatureMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes the layout params. Attaching needs
    // attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.holder_feature_menu_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeatureMenuListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of another type throws ClassCastException before
      // any missing child is reported.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // Resource ids here are snake_case while the fields are camelCase, so a rename must update
      // both the layout id and this lookup.
      id = R.id.text_view_header_title;
      TextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      // Reached only if the title was found. A missing border leaves id as
      // R.id.view_header_bottom_border.
      id = R.id.view_header_bottom_border;
      View viewHeaderBottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBottomBorder == null) {
        break missingId;
      }

      return new HolderFeatureMenuListHeaderBinding((LinearLayoutCompat) rootView, container,
          textViewHeaderTitle, viewHeaderBottomBorder);
    }
    // Converts the held id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
