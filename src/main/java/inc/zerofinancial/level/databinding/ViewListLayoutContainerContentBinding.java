/*
 * Holds typed references to the view_list_layout_container_content layout: a FrameLayout root
 * wrapping one LinearLayout. The inflate overloads create the layout and pass it to bind. bind
 * finds that LinearLayout by ID and returns the holder, or throws naming the ID when it is absent.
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

public final class ViewListLayoutContainerContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout listContainerContent;

  private ViewListLayoutContainerContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout listContainerContent) {
    this.rootView = rootView;
    this.listContainerContent = listContainerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListLayoutContainerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListLayoutContainerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. It is added to below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_list_layout_container_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListLayoutContainerContentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id equal to R.id.list_container_content, so that
    // is the only view the error can name.
    missingId: {
      id = R.id.list_container_content;
      LinearLayout listContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (listContainerContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found; a root of another type
      // raises ClassCastException.
      return new ViewListLayoutContainerContentBinding((FrameLayout) rootView,
          listContainerContent);
    }
    // Turns the ID into its resource name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
