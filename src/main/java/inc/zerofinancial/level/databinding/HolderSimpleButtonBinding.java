/*
 * Gives typed access to the holder_simple_button layout, which is a FrameLayout root wrapping one
 * ZeroLoadingButtonView. The inflate overloads create the tree and delegate to bind. bind finds
 * the button by id and throws if it is absent, so the returned binding's fields are never null.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.ZeroLoadingButtonView;

public final class HolderSimpleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup result is cast to this custom type on assignment, so a view of another class under
   * R.id.button throws ClassCastException in bind.
   */
  @NonNull
  public final ZeroLoadingButtonView button;

  private HolderSimpleButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ZeroLoadingButtonView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSimpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller owns placing getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the root at most once; a
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_simple_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSimpleButtonBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.button;
      ZeroLoadingButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new HolderSimpleButtonBinding((FrameLayout) rootView, button);
    }
    // The message ends in the id's entry name, such as id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
