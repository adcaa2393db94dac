/*
 * Binds the holder_trx_report_item_view layout, a ConstraintLayout root holding two image views
 * and a text view, to typed fields. inflate hands the new root to bind, which looks up the three
 * children in order and throws a NullPointerException naming the first one missing.
 * reportContainer is the root itself, the same object that getRoot returns.
 */
package inc.zerofinancial.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import inc.zerofinancial.level.R;

public final class HolderTrxReportItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView questionImageView;

  @NonNull
  public final ConstraintLayout reportContainer;

  @NonNull
  public final TextView reportTextView;

  private HolderTrxReportItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull ImageView questionImageView,
      @NonNull ConstraintLayout reportContainer, @NonNull TextView reportTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.questionImageView = questionImageView;
    this.reportContainer = reportContainer;
    this.reportTextView = reportTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTrxReportItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrxReportItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root. Attaching is done only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_trx_report_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTrxReportItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if question_image_view is absent, id holds it at the break and report_text_view
    // is never looked up.
    missingId: {
      id = R.id.arrow_image_view;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.question_image_view;
      ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionImageView == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup. A root of another type throws ClassCastException
      // here, before report_text_view is looked up.
      ConstraintLayout reportContainer = (ConstraintLayout) rootView;

      id = R.id.report_text_view;
      TextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      return new HolderTrxReportItemViewBinding((ConstraintLayout) rootView, arrowImageView,
          questionImageView, reportContainer, reportTextView);
    }
    // Reached only through a break. The message names the resource of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
