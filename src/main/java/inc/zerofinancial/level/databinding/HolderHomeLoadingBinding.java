/*
 * Binds the holder_home_loading layout: a FrameLayout root with a ShimmerFrameLayout and three
 * placeholder views. The inflate methods route to bind, which finds the four children in order.
 * bind returns the binding or throws naming the first one absent. The binding keeps no state
 * besides these final references.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import inc.zerofinancial.level.R;

public final class HolderHomeLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so any kind of view with this id is accepted. No type check can fail for
   * skeleton1 to skeleton3.
   */
  @NonNull
  public final View skeleton1;

  @NonNull
  public final View skeleton2;

  @NonNull
  public final View skeleton3;

  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  private HolderHomeLoadingBinding(@NonNull FrameLayout rootView, @NonNull View skeleton1,
      @NonNull View skeleton2, @NonNull View skeleton3,
      @NonNull ShimmerFrameLayout skeletonContainer) {
    this.rootView = rootView;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.skeletonContainer = skeletonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_home_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.skeleton1;
      View skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton2;
      View skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton3;
      View skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      // The container is checked last. Its absence is reported only when all three placeholders
      // were found.
      id = R.id.skeletonContainer;
      ShimmerFrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeded.
      return new HolderHomeLoadingBinding((FrameLayout) rootView, skeleton1, skeleton2, skeleton3,
          skeletonContainer);
    }
    // For example, with skeleton2 missing, id holds R.id.skeleton2 when the break happens, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
