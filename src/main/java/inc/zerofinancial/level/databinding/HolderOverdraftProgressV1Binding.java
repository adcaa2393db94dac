/*
 * Binds the first overdraft progress holder layout to typed view references. inflate creates the
 * tree from its layout resource and passes the root to bind. bind finds seven children (three
 * amount texts, three label containers and a HorizontalProgressBar from the app's custom view
 * package) in a fixed order and wraps them with the ConstraintLayout root. The first id not found
 * ends binding with an exception that names it.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;
import inc.zerofinancial.level.core.customview.HorizontalProgressBar;

public final class HolderOverdraftProgressV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableAmount;

  @NonNull
  public final TextView limitAmount;

  @NonNull
  public final LinearLayout limitLabelContainer;

  /**
   * Typed as the app's custom bar, so the view with this id in the layout must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final HorizontalProgressBar progress;

  @NonNull
  public final LinearLayout totalLabelContainer;

  @NonNull
  public final TextView usedAmount;

  @NonNull
  public final LinearLayout usedLabelContainer;

  private HolderOverdraftProgressV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableAmount, @NonNull TextView limitAmount,
      @NonNull LinearLayout limitLabelContainer, @NonNull HorizontalProgressBar progress,
      @NonNull LinearLayout totalLabelContainer, @NonNull TextView usedAmount,
      @NonNull LinearLayout usedLabelContainer) {
    this.rootView = rootView;
    this.availableAmount = availableAmount;
    this.limitAmount = limitAmount;
    this.limitLabelContainer = limitLabelContainer;
    this.progress = progress;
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
  public static HolderOverdraftProgressV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOverdraftProgressV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the manual addView below is what
    // attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_overdraft_progress_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOverdraftProgressV1Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still holds the id that was not found.
    int id;
    missingId: {
      // Layout ids here are snake_case while the fields are camelCase, so searching the layout for
      // a field name will not find its id.
      id = R.id.available_amount;
      TextView availableAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.limit_amount;
      TextView limitAmount = ViewBindings.findChildViewById(rootView, id);
      if (limitAmount == null) {
        break missingId;
      }

      id = R.id.limit_label_container;
      LinearLayout limitLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (limitLabelContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById returns the found view cast to the target type, so a view of another
      // class under this id fails with ClassCastException instead of taking the missing-id path.
      HorizontalProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // Runs only after all seven lookups succeed; the layout's root has to be a ConstraintLayout
      // or this cast throws.
      return new HolderOverdraftProgressV1Binding((ConstraintLayout) rootView, availableAmount,
          limitAmount, limitLabelContainer, progress, totalLabelContainer, usedAmount,
          usedLabelContainer);
    }
    // On the break path, id is the first one missing, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
