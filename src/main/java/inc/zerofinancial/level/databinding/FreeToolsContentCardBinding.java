/*
 * Gives typed access to free_tools_content_card's button, description text and grid RecyclerView
 * under a LinearLayout root. inflate creates the tree, and bind resolves the three ids in that
 * order before calling the private constructor. If an id is missing, bind throws
 * NullPointerException with the resource name of the first id it could not find.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

/**
 * Views of free_tools_content_card, rooted at a LinearLayout.
 * bind never returns an instance with a view missing.
 */
public final class FreeToolsContentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView gridRecyclerView;

  private FreeToolsContentCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull TextView description,
      @NonNull RecyclerView gridRecyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.gridRecyclerView = gridRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeToolsContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a card that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeToolsContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the card root that bind expects.
    // The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.free_tools_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeToolsContentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so the error path can name the failing
      // view.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gridRecyclerView;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FreeToolsContentCardBinding((LinearLayout) rootView, button, description,
          gridRecyclerView);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
