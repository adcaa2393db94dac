/*
 * Binds a layout whose root LinearLayout holds a drag indicator image and a RecyclerView. inflate
 * builds the tree and calls bind, which finds the two children by id and stores them. The root
 * itself is stored twice, as rootView and as bottomContainer. A missing child makes bind throw
 * NullPointerException with the resource name.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class FragmentRegisterOverlayDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both fields, so this field is a second
   * public way to reach it besides getRoot.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView imageViewDragIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRegisterOverlayDialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView imageViewDragIndicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.imageViewDragIndicator = imageViewDragIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterOverlayDialogBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterOverlayDialogBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the LinearLayout root is what gets bound; it is added to
    // parent below only on request.
    View root = inflater.inflate(R.layout.fragment_register_overlay_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterOverlayDialogBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is done because the container is the root itself, and findChildViewById searches
      // only below the root; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomContainer = (LinearLayout) rootView;

      id = R.id.imageViewDragIndicator;
      ImageView imageViewDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDragIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again for the private field, so both of these arguments refer to the same
      // view.
      return new FragmentRegisterOverlayDialogBottomSheetBinding((LinearLayout) rootView,
          bottomContainer, imageViewDragIndicator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
