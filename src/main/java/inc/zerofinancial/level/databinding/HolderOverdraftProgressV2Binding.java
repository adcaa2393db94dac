/*
 * Binds the second overdraft progress holder layout. Besides plain views, it nests a
 * HolderFeatureMenuSimpleBinding: the menu child is found by id and handed to that class's bind,
 * so the included layout is exposed as one field holding its own binding. It also keeps a
 * ShimmerFrameLayout skeleton and an inner ConstraintLayout alongside the progress bar and amount
 * texts. inflate and bind follow the same sequence as the other holder bindings, and the first
 * missing id ends binding with an exception naming it.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.HorizontalProgressBar;

public final class HolderOverdraftProgressV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableAmount;

  @NonNull
  public final RelativeLayout labelContainer;

  /**
   * Holds a nested binding object rather than a View, so callers reach the menu's children through
   * its fields.
   */
  @NonNull
  public final HolderFeatureMenuSimpleBinding menu;

  @NonNull
  public final HorizontalProgressBar progress;

  /**
   * A ConstraintLayout found by id under the root, separate from the rootView that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * A ShimmerFrameLayout from the shimmer library, which draws a shimmer animation over its
   * children.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final LinearLayout totalLabelContainer;

  @NonNull
  public final TextView usedAmount;

  @NonNull
  public final LinearLayout usedLabelContainer;

  private HolderOverdraftProgressV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableAmount, @NonNull RelativeLayout labelContainer,
      @NonNull HolderFeatureMenuSimpleBinding menu, @NonNull HorizontalProgressBar progress,
      @NonNull ConstraintLayout rootContainer, @NonNull ShimmerFrameLayout skeletonContainer,
      @NonNull LinearLayout textContainer, @NonNull LinearLayout totalLabelContainer,
      @NonNull TextView usedAmount, @NonNull LinearLayout usedLabelContainer) {
    this.rootView = rootView;
    this.availableAmount = availableAmount;
    this.labelContainer = labelContainer;
    this.menu = menu;
    this.progress = progress;
    this.rootContainer = rootContainer;
    this.skeletonContainer = skeletonContainer;
    this.textContainer = textContainer;
    this.totalLabelContainer = totalLabelContainer;
    this.usedAmount = usedAmount;
    this.usedLabelContainer = usedLabelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOverdraftProgressV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOverdraftProgressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_overdraft_progress_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOverdraftProgressV2Binding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup breaks out it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.available_amount;
      TextView availableAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      RelativeLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.menu;
      // Looked up as a plain View, since only the nested binding needs a more specific type.
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // Nested binding happens in the middle of the lookups, so any exception thrown by
      // HolderFeatureMenuSimpleBinding.bind propagates out of this method before the later ids are
      // checked, and never reaches the missing-id path below.
      HolderFeatureMenuSimpleBinding binding_menu = HolderFeatureMenuSimpleBinding.bind(menu);

      id = R.id.progress;
      HorizontalProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.skeletonContainer;
      ShimmerFrameLayout skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.total_label_container;
      LinearLayout totalLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelContainer == null) {
        break missingId;
      }

      id = R.id.used_amount;
      TextView usedAmount = ViewBindings.findChildViewById(rootView, id);
      if (usedAmount == null) {
        break missingId;
      }

      id = R.id.used_label_container;
      LinearLayout usedLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (usedLabelContainer == null) {
        break missingId;
      }

      // Passes the nested binding, not the menu View, to the constructor; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new HolderOverdraftProgressV2Binding((ConstraintLayout) rootView, availableAmount,
          labelContainer, binding_menu, progress, rootContainer, skeletonContainer, textContainer,
          totalLabelContainer, usedAmount, usedLabelContainer);
    }
    // Only reached through a break; resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
