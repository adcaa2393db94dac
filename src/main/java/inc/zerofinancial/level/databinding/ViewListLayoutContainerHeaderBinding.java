/*
 * Holds typed references to the view_list_layout_container_header layout: a FrameLayout root
 * wrapping one LinearLayout header. The inflate overloads create the layout and pass it to bind.
 * bind finds that LinearLayout by ID, or throws naming the ID when it is not present below the
 * root.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class ViewListLayoutContainerHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout listContainerHeader;

  private ViewListLayoutContainerHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout listContainerHeader) {
    this.rootView = rootView;
    this.listContainerHeader = listContainerHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListLayoutContainerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListLayoutContainerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout params only; attaching happens below if attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.view_list_layout_container_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListLayoutContainerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always leaves id as R.id.list_container_header and that
    // is the ID reported.
    missingId: {
      id = R.id.list_container_header;
      LinearLayout listContainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (listContainerHeader == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after the header is found; a different root type
      // raises ClassCastException.
      return new ViewListLayoutContainerHeaderBinding((FrameLayout) rootView, listContainerHeader);
    }
    // getResourceName converts the ID into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
