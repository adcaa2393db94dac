/*
 * Binds the views of the holder_credit_product_loading layout to typed fields: four
 * ShimmerFrameLayout containers, three plain skeleton views and a LinearLayout text container.
 * Both inflate overloads inflate the layout unattached and pass its root to bind. bind looks up
 * all eight children by id in order and either builds the binding or throws, naming the first id
 * it could not find. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import inc.zerofinancial.level.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is set
 * to a view that was found.
 */
public final class HolderCreditProductLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShimmerFrameLayout comes from the Facebook Shimmer library; these fields expose the containers
   * so callers can reach the Shimmer API on them.
   */
  @NonNull
  public final ShimmerFrameLayout container1;

  @NonNull
  public final ShimmerFrameLayout container2;

  @NonNull
  public final ShimmerFrameLayout container3;

  @NonNull
  public final ShimmerFrameLayout container4;

  /**
   * Typed as plain View, so the view with this id is accepted whatever its class, with no
   * narrowing cast.
   */
  @NonNull
  public final View skeleton1;

  @NonNull
  public final View skeleton2;

  @NonNull
  public final View skeleton3;

  @NonNull
  public final LinearLayout textContainer;

  private HolderCreditProductLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout container1, @NonNull ShimmerFrameLayout container2,
      @NonNull ShimmerFrameLayout container3, @NonNull ShimmerFrameLayout container4,
      @NonNull View skeleton1, @NonNull View skeleton2, @NonNull View skeleton3,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCreditProductLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCreditProductLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, and parent only supplies layout
    // params; addView below attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_credit_product_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCreditProductLoadingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a failed lookup, getResourceName reads it for
    // the message.
    int id;
    missingId: {
      // Checks run container1 to container4, then skeleton1 to skeleton3, then textContainer; if
      // container3 and textContainer are both missing, the message names container3.
      id = R.id.container1;
      ShimmerFrameLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      ShimmerFrameLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      ShimmerFrameLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      ShimmerFrameLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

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

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new HolderCreditProductLoadingBinding((ConstraintLayout) rootView, container1,
          container2, container3, container4, skeleton1, skeleton2, skeleton3, textContainer);
    }
    // Reached only through a break; converts the stored id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
